package com.calbevex.luzhouapp.mvp.ui.utils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.al;
import com.chad.library.adapter.base.c_2;

public class RecyclerViewSetup {
    public static void setupLinearAdapter(RecyclerView recyclerView, c_2 baseQuickAdapter, c_2.d onItemChildClickListener) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(al.a());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        baseQuickAdapter.a(onItemChildClickListener);
        recyclerView.setAdapter(baseQuickAdapter);
    }

    public static void setupGridAdapter(RecyclerView recyclerView, int spanCount, c_2 baseQuickAdapter, c_2.d onItemChildClickListener) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(al.a(), spanCount);
        recyclerView.setLayoutManager(gridLayoutManager);
        baseQuickAdapter.a(onItemChildClickListener);
        recyclerView.setAdapter(baseQuickAdapter);
    }

}
