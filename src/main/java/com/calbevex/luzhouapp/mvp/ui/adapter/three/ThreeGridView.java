package com.calbevex.luzhouapp.mvp.ui.adapter.three;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

/**
 * Grid of up to nine pictures of a comment or reply in three columns of square cells, a few dp apart. Tapping a picture tells the ImageClickListener its index.
 */
public class ThreeGridView extends ViewGroup {

    private static final int MAX_COUNT = 9;
    private static final int COLUMNS = 3;

    private final int space;
    private ImageClickListener imageClickListener;

    public ThreeGridView(Context context) {
        this(context, null);
    }

    public ThreeGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        space = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, context.getResources().getDisplayMetrics());
    }

    public void setOnImageClickListener(ImageClickListener listener) {
        this.imageClickListener = listener;
    }

    /** Replaces the pictures with the adapter's first ones; no pictures hides the grid. */
    public void setAdapter(ThreeGridAdapter adapter) {
        removeAllViews();
        int count = Math.min(adapter.getCount(), MAX_COUNT);
        for (int i = 0; i < count; i++) {
            final int index = i;
            final View child = adapter.getView(i);
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (imageClickListener != null) {
                        imageClickListener.onImageClick(index, child);
                    }
                }
            });
            addView(child);
        }
        setVisibility(count > 0 ? VISIBLE : GONE);
    }

    private int cellSize(int width) {
        return Math.max(0, (width - getPaddingLeft() - getPaddingRight() - space * (COLUMNS - 1)) / COLUMNS);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = cellSize(width);
        int count = getChildCount();
        int rows = (count + COLUMNS - 1) / COLUMNS;
        int cellSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(cellSpec, cellSpec);
        }
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * space;
        setMeasuredDimension(width, height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize(r - l);
        for (int i = 0; i < getChildCount(); i++) {
            int left = getPaddingLeft() + (i % COLUMNS) * (cell + space);
            int top = getPaddingTop() + (i / COLUMNS) * (cell + space);
            getChildAt(i).layout(left, top, left + cell, top + cell);
        }
    }

    public interface ImageClickListener {
        void onImageClick(int position, View view);
    }
}
