/*
 * Lets the user reorder the column names held by a ColumnsAdapter2 by dragging, and remove them by
 * swiping in list layouts. ItemTouchHelper asks getMovementFlags which gestures are allowed, calls
 * onMove at each step of a drag, and calls onSwiped when a row is flung away. Both edit the
 * adapter's own list from getItems() and then notify the adapter. swipeEnabled gates swiping, and
 * fixedHeader turns off long-press drag and refuses drops onto position 0; both flags are fixed at
 * construction.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.columns;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import java.util.Collections;

public class ColumnDragCallback extends ItemTouchHelper.Callback {


    RecyclerView.Adapter adapter;

    boolean swipeEnabled;
    boolean fixedHeader;


    public  ColumnDragCallback(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        swipeEnabled = true;
        fixedHeader = false;
    }
    public  ColumnDragCallback(RecyclerView.Adapter adapter, boolean swipeEnabled, boolean fixedHeader) {
        this.adapter = adapter;
        this.swipeEnabled = swipeEnabled;
        this.fixedHeader = fixedHeader;
    }


    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {

        // grid: drag in all four directions; list: vertical drag, horizontal swipe
        if(recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            // 15 is UP|DOWN|LEFT|RIGHT with no swipe directions; in the list branch 3 is UP|DOWN
            // and 48 is START|END.
            return makeMovementFlags(15, 0);
        } else {
            return makeMovementFlags(3, 48);
        }

    }


    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {

        int fromPosition = viewHolder.getAdapterPosition(); //得到拖动ViewHolder的position
        int toPosition = target.getAdapterPosition(); //得到目标ViewHolder的position

        // Returning false leaves both the list and the view untouched, so the first row keeps its
        // place.
        if (fixedHeader && toPosition == 0) {

            return false;
        }

        // Adjacent swaps carry the dragged item one step at a time and shift each row in between
        // by one. Dragging from 1 to 4 swaps (1,2), (2,3) and (3,4), which matches what
        // notifyItemMoved(1, 4) tells the view.
        if (fromPosition < toPosition) {

            for (int i = fromPosition; i < toPosition; i++) {

                Collections.swap(((ColumnsAdapter2) adapter).getItems(), i, i + 1);
            }
        } else {

            for (int i = fromPosition; i > toPosition; i--) {

                Collections.swap(((ColumnsAdapter2) adapter).getItems(), i, i - 1);
            }
        }

        adapter.notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        int index = viewHolder.getAdapterPosition();
        adapter.notifyItemRemoved(index);
        ((ColumnsAdapter2)adapter).getItems().remove(index);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int i) {

        super.onSelectedChanged(viewHolder, i);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // With fixedHeader set, a long press never starts a drag, on top of the position 0 check
        // in onMove.
        return !fixedHeader;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return this.swipeEnabled;
    }
}
