/*
 * Draws a divider between RecyclerView items, taken either from the theme's listDivider attribute
 * or from a given drawable resource. getItemOffsets reserves a strip the size of the drawable
 * after every item, and onDraw paints the drawable into that strip, below items in a vertical list
 * or to their right in a horizontal one. Both paths read the orientation stored by setOrientation,
 * which every constructor calls last.
 */
package com.calbevex.luzhouapp.mvp.ui.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView 分割线装饰类
 */
public class ListDividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Single-attribute array, so the drawable sits at index 0 of the TypedArray.
     */
    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    /**
     * 水平方向
     */
    public static final int HORIZONTAL = 0;

    /**
     * 垂直方向
     */
    public static final int VERTICAL = 1;

    private Drawable divider;
    private int orientation;

    /**
     * 使用系统 listDivider 作为分割线
     *
     * @param context     上下文
     * @param orientation 列表方向
     */
    public ListDividerDecoration(Context context, int orientation) {
        // The TypedArray is recycled right after index 0 is read, since it is a pooled resource.
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        divider = a.getDrawable(0);
        a.recycle();
        setOrientation(orientation);
    }


    /**
     * 使用指定的 drawable 作为分割线
     *
     * @param context     上下文
     * @param orientation 列表方向
     * @param dividerRes  分割线 drawable 资源 id
     */
    public ListDividerDecoration(Context context, int orientation, int dividerRes) {
        divider = ContextCompat.getDrawable(context, dividerRes);
        setOrientation(orientation);
    }

    /**
     * 设置列表的方向
     *
     * @param orientation 方向
     */
    public void setOrientation(int orientation) {
        // Only 0 or 1 is accepted; any other value throws, and when that happens in a constructor
        // no decoration is built.
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("invalid orientation");
        }
        this.orientation = orientation;
    }

    /**
     * Overrides the older two-argument overload, which RecyclerView's default three-argument
     * onDraw calls.
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent) {
        if (orientation == VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }


    /**
     * 绘制列表项之间的垂直分割线
     *
     * @param c      画布
     * @param parent 视图父容器
     */
    public void drawVertical(Canvas c, RecyclerView parent) {
        // Dividers span the list's width inside its horizontal padding, regardless of each child's
        // own margins.
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            RecyclerView v = new RecyclerView(parent.getContext());

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The strip starts below the child's bottom margin; for example bottom 100, margin 8
            // and intrinsic height 2 give bounds from 108 to 110.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    /**
     * 绘制列表项之间的水平分割线
     *
     * @param c      画布
     * @param parent 视图父容器
     */
    public void drawHorizontal(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Mirrors drawVertical: the strip starts after the right margin and is as wide as the
            // drawable's intrinsic width.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + divider.getIntrinsicWidth();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    /**
     * Older overload, reached through the default four-argument getItemOffsets; every item, the
     * last included, gets the offset.
     */
    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        if (orientation == VERTICAL) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }
}
