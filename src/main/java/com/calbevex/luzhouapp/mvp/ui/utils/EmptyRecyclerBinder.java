/*
 * One static method takes a RecyclerView, adapter and click listener; its empty body leaves all
 * three untouched.
 */
package com.calbevex.luzhouapp.mvp.ui.utils;

import androidx.recyclerview.widget.RecyclerView;

public class EmptyRecyclerBinder {
    public static void setupNoop(RecyclerView recyclerView, com.jess.arms.base.DefaultAdapter adapter, com.jess.arms.base.DefaultAdapter.OnRecyclerViewItemClickListener listener){

    }
}
