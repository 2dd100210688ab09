/*
 * Turns raw touch events on a RecyclerView into item tap and long-press callbacks. Both the
 * intercept and touch callbacks feed each event to a GestureDetectorCompat. Its listener finds the
 * child view under the touch point and passes that child's ViewHolder to the abstract onItemClick
 * or onItemLongPress. A touch that lands on no child gives no callback.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.columns;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    private GestureDetectorCompat gestureDetector;

    private RecyclerView recyclerView;

    public RecyclerItemClickListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // The detector uses the RecyclerView's context, so the recyclerView passed in must not be
        // null.
        this.gestureDetector = new GestureDetectorCompat(this.recyclerView.getContext(), new GestureListener());

    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        gestureDetector.onTouchEvent(e);
        // Returning false lets the detector only watch events, so scrolling and an attached
        // ItemTouchHelper still receive the gesture.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        gestureDetector.onTouchEvent(e);
    }


    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    public abstract void onItemClick(RecyclerView.ViewHolder viewHolder);

    public abstract void onItemLongPress(RecyclerView.ViewHolder viewHolder);

    private class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // The coordinates are relative to the RecyclerView, which findChildViewUnder expects.
            View view = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (view != null) {
                RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(view);
                RecyclerItemClickListener.this.onItemClick(viewHolder);
            }
            // The tap counts as handled even when it fell between cells.
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            View view = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (view != null) {
                RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(view);
                RecyclerItemClickListener.this.onItemLongPress(viewHolder);
            }
        }
    }
}
