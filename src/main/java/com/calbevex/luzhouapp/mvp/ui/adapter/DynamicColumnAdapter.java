/*
 * Adapter that shows ReleaseItem entries in item_dynamic_column rows, each one bound by a
 * DynamicItemHolder built with the stored context.
 */
package com.calbevex.luzhouapp.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.holder.DynamicItemHolder;

import java.util.List;

public class DynamicColumnAdapter extends DefaultAdapter<DynamicItemHolder.ReleaseItem> {


    private Context context;
    /**
     * Set only by the three-argument constructor; the two-argument one leaves it at 0.
     */
    private int id;

    public DynamicColumnAdapter(Context context, List<DynamicItemHolder.ReleaseItem> data, int id) {
        super(data);
        this.context = context;
        this.id = id;
    }


    public DynamicColumnAdapter(Context context, List<DynamicItemHolder.ReleaseItem> data) {
        super(data);
        this.context = context;
    }

    @Override
    public BaseHolder<DynamicItemHolder.ReleaseItem> getHolder(ViewGroup parent, int viewType) {

        // Inflated with a null parent, so the layout params on the row's XML root are not applied
        // when it is created.
        View view = LayoutInflater.from(context).inflate(R.layout.item_dynamic_column, null, false);
        return new DynamicItemHolder(view, context);
    }

}
