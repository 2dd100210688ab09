/*
 * Attaches a BaseQuickAdapter to a RecyclerView with either a vertical linear layout or a grid
 * layout, registering the given listener for item clicks first.
 */
package com.calbevex.luzhouapp.mvp.ui.utils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class RecyclerViewSetup {
    public static void setupLinearAdapter(RecyclerView recyclerView, BaseQuickAdapter baseQuickAdapter, BaseQuickAdapter.OnItemClickListener onItemChildClickListener) {
        // The layout manager is built from the application-wide context held by Utils rather than
        // from the view's own context.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(Utils.getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The listener is set through setOnItemClickListener before the adapter is attached.
        baseQuickAdapter.setOnItemClickListener(onItemChildClickListener);
        recyclerView.setAdapter(baseQuickAdapter);
    }

    public static void setupGridAdapter(RecyclerView recyclerView, int spanCount, BaseQuickAdapter baseQuickAdapter, BaseQuickAdapter.OnItemClickListener onItemChildClickListener) {
        // spanCount becomes the number of columns; a value below 1 makes GridLayoutManager throw
        // IllegalArgumentException.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(Utils.getContext(), spanCount);
        recyclerView.setLayoutManager(gridLayoutManager);
        baseQuickAdapter.setOnItemClickListener(onItemChildClickListener);
        recyclerView.setAdapter(baseQuickAdapter);
    }

}
