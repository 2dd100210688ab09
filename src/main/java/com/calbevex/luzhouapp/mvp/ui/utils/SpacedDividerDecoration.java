/*
 * Decorates RecyclerView items with thin light-grey lines or, in horizontal mode, with a divider
 * drawable. In vertical mode drawVertical paints a one-pixel line along the top of each visible
 * child with the shared Paint, inset by dividerMargin at both ends, while getItemOffsets adds a
 * 4-pixel gap below every item except the last two adapter positions. Horizontal mode instead
 * draws the drawable to the right of each child. The orientation set through setOrientation
 * chooses the path in onDraw.
 */
package com.calbevex.luzhouapp.mvp.ui.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView 分割线装饰类
 */
public class SpacedDividerDecoration extends RecyclerView.ItemDecoration {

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

    /**
     * Read only by drawHorizontal; vertical lines are drawn with paint instead.
     */
    private Drawable divider;
    private Paint paint;
    private int orientation;
    /**
     * Inset in pixels at both ends of each vertical line; stays 0 with the two-argument
     * constructor.
     */
    private int dividerMargin = 0;

    /**
     * 使用系统 listDivider 作为分割线
     *
     * @param context     上下文
     * @param orientation 列表方向
     */
    public SpacedDividerDecoration(Context context, int orientation) {
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        divider = a.getDrawable(0);
        a.recycle();
        paint = new Paint();
        paint.setColor(Color.parseColor("#e8e8e8"));
        setOrientation(orientation);
    }

    /**
     * @param dividerColor 分割线 drawable 资源 id，-1 表示使用系统 listDivider
     */
    public SpacedDividerDecoration(Context context, int orientation, int dividerColor) {
        paint = new Paint();

        // 16 dp converted to pixels for the screen density, for example 32 px at density 2.
        dividerMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());

        paint.setColor(Color.parseColor("#e8e8e8"));

        if (dividerColor == -1) {
            final TypedArray a = context.obtainStyledAttributes(ATTRS);
            divider = a.getDrawable(0);
            a.recycle();
        } else {
            divider = ContextCompat.getDrawable(context, dividerColor);
        }

        setOrientation(orientation);
    }


    /**
     * 设置列表的方向
     *
     * @param orientation 方向
     */
    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("invalid orientation");
        }
        this.orientation = orientation;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent) {
        if (orientation == VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    /**
     * Works from the adapter position, so with 5 items positions 0 to 2 get a 4-pixel bottom gap
     * and positions 3 and 4 get none; the gap is in raw pixels, not dp.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int itemCount = parent.getAdapter().getItemCount();

        // 最后两项不留间距
        if (!(position == itemCount - 1 - 1 || position == itemCount - 1)) {
            outRect.set(0, 0, 0, 4);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    /**
     * Makes the same comparison as getItemOffsets, against itemCount - 1 here and against
     * itemCount - 2 in the method below.
     */
    private boolean isLastItem(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        int itemCount = parent.getAdapter().getItemCount();
        return position == itemCount - 1;
    }

    private boolean isSecondLastItem(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        int itemCount = parent.getAdapter().getItemCount();
        return position == itemCount - 2;
    }


    /**
     * 在每个列表项顶部绘制左右留白的分割线
     *
     * @param c      画布
     * @param parent 视图父容器
     */
    public void drawVertical(Canvas c, RecyclerView parent) {
        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            int position = parent.getChildAdapterPosition(child);

            // The line covers the single pixel row just above the child's top, from dividerMargin
            // to the child's right edge minus dividerMargin, so after an item that received the
            // 4-pixel gap it lands on that gap's last row.
            c.drawRect(dividerMargin, child.getTop() - 1, child.getRight() - dividerMargin, child.getTop(), paint);
        }
    }

    /**
     * 绘制列表项之间的水平分割线
     *
     * @param c      画布
     * @param parent 视图父容器
     */
    public void drawHorizontal(Canvas c, RecyclerView parent) {
        // Strips span the list's height inside its vertical padding.
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getRight() + params.rightMargin;
            // The strip's width is taken from the drawable's intrinsic height.
            final int right = left + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }
}
