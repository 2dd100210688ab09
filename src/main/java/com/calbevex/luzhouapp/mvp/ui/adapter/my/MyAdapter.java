/*
 * Supplies a MyItemHolder row for each MenuItemData entry, inflating item_my with the Context
 * given at construction whatever the view type.
 */
package com.calbevex.luzhouapp.mvp.ui.adapter.my;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.holder.MyItemHolder;

import java.util.List;

public class MyAdapter extends DefaultAdapter<MyItemHolder.MenuItemData> {

    private Context context;

    public MyAdapter(Context context, List infos) {
        super(infos);
        this.context = context;
    }

    @Override
    public BaseHolder<MyItemHolder.MenuItemData> getHolder(ViewGroup v, int viewType) {
        // Inflated with a null parent, so the layout params on item_my's root are not applied;
        // RecyclerView gives the view default params when it is attached.
        View view = LayoutInflater.from(context).inflate(R.layout.item_my, null, false);
        MyItemHolder holder = new MyItemHolder(view);
        return holder;
    }
}
