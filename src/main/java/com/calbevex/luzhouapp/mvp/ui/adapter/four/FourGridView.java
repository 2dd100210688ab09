package com.calbevex.luzhouapp.mvp.ui.adapter.four;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.calbevex.luzhouapp.mvp.ui.widget.SquareGridView;

/**
 * Row of up to four pictures of a user in four square cells, a few dp apart. Tapping a picture tells the OnImageClickListener its index.
 */
public class FourGridView extends SquareGridView {

    private OnImageClickListener imageClickListener;

    public FourGridView(Context context) {
        this(context, null);
    }

    public FourGridView(Context context, AttributeSet attrs) {
        // Four columns and at most four cells, so there is always a single row.
        super(context, attrs, 4, 4);
        // The gap is 4 dp turned into pixels for this screen, e.g. 8 px at density 2.0.
        space = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, context.getResources().getDisplayMetrics());
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        this.imageClickListener = listener;
    }

    /** Replaces the pictures with the adapter's first ones; no pictures hides the grid. */
    public void setAdapter(final FourGridAdapter adapter) {
        setCells(adapter.getCount(), new CellSource() {
            @Override
            public View getView(int position) {
                return adapter.getView(position);
            }
        });
    }

    @Override
    protected void onCellClick(int index, View cell) {
        // The listener is optional; without one, taps on a picture do nothing.
        if (imageClickListener != null) {
            imageClickListener.onImageClick(index, cell);
        }
    }

    public interface OnImageClickListener {
        void onImageClick(int position, View view);
    }
}
