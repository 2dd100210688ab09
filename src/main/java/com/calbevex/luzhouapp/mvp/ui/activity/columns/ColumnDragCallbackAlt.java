package com.calbevex.luzhouapp.mvp.ui.activity.columns;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.m;

import java.util.Collections;

public class ColumnDragCallbackAlt extends m.a_2 {
    RecyclerView.Adapter adapter;
    boolean swipeEnabled;
    boolean fixedHeader;


    public  ColumnDragCallbackAlt(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        swipeEnabled = true;
        fixedHeader = false;
    }
    public  ColumnDragCallbackAlt(RecyclerView.Adapter adapter, boolean swipeEnabled, boolean fixedHeader) {
        this.adapter = adapter;
        this.swipeEnabled = swipeEnabled;
        this.fixedHeader = fixedHeader;
    }


    @Override
    public int a(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {

        // grid: drag in all four directions; list: vertical drag, horizontal swipe
        if(recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            return b(15, 0);
        } else {
            return b(3, 48);
        }

    }


    @Override
    public boolean b(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int fromPosition = viewHolder.getAdapterPosition(); //得到拖动ViewHolder的position
        int toPosition = target.getAdapterPosition(); //得到目标ViewHolder的position

        if (fixedHeader && toPosition == 0) {

            return false;
        }

        if (fromPosition < toPosition) {

            for (int i = fromPosition; i < toPosition; i++) {

                Collections.swap(((ColumnsAdapter) adapter).getItems(), i, i + 1);
            }
        } else {

            for (int i = fromPosition; i > toPosition; i--) {

                Collections.swap(((ColumnsAdapter) adapter).getItems(), i, i - 1);
            }
        }

        adapter.notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void a(RecyclerView.ViewHolder viewHolder, int i) {
        int index = viewHolder.getAdapterPosition();
        adapter.notifyItemRemoved(index);
        ((ColumnsAdapter)adapter).getItems().remove(index);
    }

    @Override
    public void b(RecyclerView.ViewHolder viewHolder, int i) {

        super.b(viewHolder, i);
    }

    @Override
    public void e(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.e(recyclerView, viewHolder);
    }

    @Override
    public boolean b() {
        return !fixedHeader;
    }

    @Override
    public boolean c() {
        return this.swipeEnabled;
    }
}
