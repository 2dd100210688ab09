/*
 * Adapter that shows ReleaseStringItemData entries in release_one_item rows, each one bound by a
 * ReleaseStringItemHolder. Every row is inflated from the context passed to the constructor.
 */
package com.calbevex.luzhouapp.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.holder.ReleaseStringItemHolder;

import java.util.List;

public class ReleaseOneAdapter extends DefaultAdapter<ReleaseStringItemHolder.ReleaseStringItemData> {
    private Context context;

    public ReleaseOneAdapter(Context context, List<ReleaseStringItemHolder.ReleaseStringItemData> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public BaseHolder<ReleaseStringItemHolder.ReleaseStringItemData> getHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the row's root layout params from the XML are not applied
        // at creation.
        View view = LayoutInflater.from(context).inflate(R.layout.release_one_item, null, false);
        return new ReleaseStringItemHolder(view);
    }
}
