package com.calbevex.luzhouapp.mvp.ui.adapter.nine;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.calbevex.luzhouapp.mvp.ui.widget.SquareGridView;

/**
 * Grid of up to nine pictures in three columns of square cells, space pixels apart. Tapping a
 * picture tells the OnImageClickListener its index.
 */
public class NineGridView extends SquareGridView {

    private OnImageClickListener imageClickListener;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        // Three columns and at most nine cells, so up to three rows.
        super(context, attrs, 3, 9);
    }

    public void setSpace(int space) {
        // The value is in pixels, not dp.
        this.space = space;
        // Needed so the next layout re-sizes the cells with the new gap.
        requestLayout();
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        this.imageClickListener = listener;
    }

    /** Replaces the pictures with the adapter's first ones; no pictures hides the grid. */
    public void setAdapter(final NineGridAdapter adapter) {
        setCells(adapter.getCount(), new CellSource() {
            @Override
            public View getView(int position) {
                return adapter.getView(position);
            }
        });
    }

    @Override
    protected void onCellClick(int index, View cell) {
        // The listener is optional; without one, taps do nothing.
        if (imageClickListener != null) {
            imageClickListener.onImageClick(index, cell);
        }
    }

    public interface OnImageClickListener {
        void onImageClick(int position, View view);
    }
}
