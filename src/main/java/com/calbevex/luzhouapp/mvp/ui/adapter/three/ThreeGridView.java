package com.calbevex.luzhouapp.mvp.ui.adapter.three;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.calbevex.luzhouapp.mvp.ui.widget.SquareGridView;

/**
 * Grid of up to nine pictures of a comment or reply in three columns of square cells, a few dp apart. Tapping a picture tells the ImageClickListener its index.
 */
public class ThreeGridView extends SquareGridView {

    private ImageClickListener imageClickListener;

    public ThreeGridView(Context context) {
        this(context, null);
    }

    public ThreeGridView(Context context, AttributeSet attrs) {
        // Three columns and at most nine cells, so up to three rows.
        super(context, attrs, 3, 9);
        // The gap is 4 dp turned into pixels for this screen, e.g. 12 px at density 3.0.
        space = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, context.getResources().getDisplayMetrics());
    }

    public void setOnImageClickListener(ImageClickListener listener) {
        this.imageClickListener = listener;
    }

    /** Replaces the pictures with the adapter's first ones; no pictures hides the grid. */
    public void setAdapter(final ThreeGridAdapter adapter) {
        setCells(adapter.getCount(), new CellSource() {
            @Override
            public View getView(int position) {
                return adapter.getView(position);
            }
        });
    }

    @Override
    protected void onCellClick(int index, View cell) {
        if (imageClickListener != null) {
            // The listener is optional; without one, taps do nothing.
            imageClickListener.onImageClick(index, cell);
        }
    }

    public interface ImageClickListener {
        void onImageClick(int position, View view);
    }
}
