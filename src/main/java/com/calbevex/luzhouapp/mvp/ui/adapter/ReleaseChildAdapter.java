/*
 * Adapter that shows ReleaseItemData entries in item_dynamic_column rows, each one bound by a
 * ReleaseItemHolder. Rows are inflated from the context handed to the constructor.
 */
package com.calbevex.luzhouapp.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.holder.ReleaseItemHolder;

import java.util.List;

public class ReleaseChildAdapter extends DefaultAdapter<ReleaseItemHolder.ReleaseItemData> {
    private Context context;

    public ReleaseChildAdapter(Context context, List<ReleaseItemHolder.ReleaseItemData> data) {
        super(data);
        this.context = context;
    }

    @Override
    public BaseHolder<ReleaseItemHolder.ReleaseItemData> getHolder(ViewGroup parent, int viewType) {
        // Passing no parent leaves the layout params on the row's XML root unapplied when it is
        // inflated.
        View view = LayoutInflater.from(context).inflate(R.layout.item_dynamic_column, null, false);
        return new ReleaseItemHolder(view);
    }
}
