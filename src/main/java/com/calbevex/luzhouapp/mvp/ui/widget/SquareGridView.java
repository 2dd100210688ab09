package com.calbevex.luzhouapp.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * The picture grids' common part: up to maxCount square cells in rows of a fixed number of
 * columns, space pixels apart. Tapping a cell calls onCellClick with its index.
 */
public abstract class SquareGridView extends ViewGroup {

    private final int columns;
    private final int maxCount;
    /**
     * Defaults to 0, which leaves the cells touching. It is protected so subclasses can set the
     * gap.
     */
    protected int space;

    protected SquareGridView(Context context, AttributeSet attrs, int columns, int maxCount) {
        super(context, attrs);
        this.columns = columns;
        this.maxCount = maxCount;
    }

    /** Gives the view of the cell at a position. */
    protected interface CellSource {
        View getView(int position);
    }

    /** Replaces the cells with the source's first views, up to the maximum; none hides the grid. */
    protected void setCells(int available, CellSource source) {
        // The old cells go first, so repeated calls replace the cells rather than append to them.
        removeAllViews();
        int count = Math.min(available, maxCount);
        for (int i = 0; i < count; i++) {
            // Copied into a final local so the click listener keeps this cell's own index.
            final int index = i;
            final View child = source.getView(i);
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onCellClick(index, child);
                }
            });
            addView(child);
        }
        // An empty grid is GONE, so it takes no room in its parent.
        setVisibility(count > 0 ? VISIBLE : GONE);
    }

    protected abstract void onCellClick(int index, View cell);

    private int cellSize(int width) {
        // Width 300 with no padding, space 6 and 3 columns gives (300 - 12) / 3 = 96. The max
        // keeps the cell at 0 when padding and gaps exceed the width.
        return Math.max(0, (width - getPaddingLeft() - getPaddingRight() - space * (columns - 1)) / columns);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = cellSize(width);
        int count = getChildCount();
        // Ceiling division: 7 cells in 3 columns give 3 rows.
        int rows = (count + columns - 1) / columns;
        int cellSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(cellSpec, cellSpec);
        }
        // Gaps come only between rows, so there is none under the last row, and no cells means
        // zero height.
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * space;
        setMeasuredDimension(width, height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Recomputed from the laid-out width, so the cells match the bounds the parent actually
        // gave.
        int cell = cellSize(r - l);
        for (int i = 0; i < getChildCount(); i++) {
            int left = getPaddingLeft() + (i % columns) * (cell + space);
            int top = getPaddingTop() + (i / columns) * (cell + space);
            getChildAt(i).layout(left, top, left + cell, top + cell);
        }
    }
}
