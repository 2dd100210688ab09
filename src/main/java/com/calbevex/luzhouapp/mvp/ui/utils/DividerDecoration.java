/*
 * getItemOffsets uses a child's adapter position and the layout's span count to decide whether the
 * child is in the last column or the last row. onDraw asks for those same offsets again and paints
 * the drawable into the gaps. A horizontal LinearLayoutManager is treated as one row with
 * unlimited span. A vertical linear layout, or any other manager, is treated as one column.
 */
package com.calbevex.luzhouapp.mvp.ui.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider for grids and lists drawn with a drawable: its intrinsic width is the gap between
 * columns, its intrinsic height the gap between rows. The last column and the last row get none.
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;

    public DividerDecoration(Context context, @DrawableRes int dividerRes) {
        divider = ContextCompat.getDrawable(context, dividerRes);
    }

    private int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            return ((GridLayoutManager) manager).getSpanCount();
        }
        if (manager instanceof LinearLayoutManager
                && ((LinearLayoutManager) manager).getOrientation() == RecyclerView.HORIZONTAL) {
            // MAX_VALUE marks a single row; getItemOffsets tests for this value before it divides.
            return Integer.MAX_VALUE;
        }
        return 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        // A position of -1, for a child that is being removed or is not yet bound, gets no gap.
        if (position < 0) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int span = spanCount(parent);
        // With 3 spans and 7 items, positions 2 and 5 are last columns. (7-1)/3 = 2, so only
        // position 6 is in the last row, and it still gets a right gap because (6+1)%3 is 1.
        boolean lastColumn = span == Integer.MAX_VALUE ? position == count - 1 : (position + 1) % span == 0;
        boolean lastRow = span == Integer.MAX_VALUE || position / span == (count - 1) / span;
        // Drawables without an intrinsic size, such as colors, report -1. That becomes 0, so no
        // gap.
        int right = lastColumn ? 0 : Math.max(divider.getIntrinsicWidth(), 0);
        int bottom = lastRow ? 0 : Math.max(divider.getIntrinsicHeight(), 0);
        outRect.set(0, 0, right, bottom);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // One Rect is reused for every child.
        Rect offsets = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            getItemOffsets(offsets, child, parent, state);
            if (offsets.right > 0) {
                // The right strip reaches down by the bottom offset, so the corner where the two
                // gaps meet is filled.
                divider.setBounds(child.getRight(), child.getTop(), child.getRight() + offsets.right, child.getBottom() + offsets.bottom);
                divider.draw(c);
            }
            if (offsets.bottom > 0) {
                divider.setBounds(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + offsets.bottom);
                divider.draw(c);
            }
        }
    }
}
