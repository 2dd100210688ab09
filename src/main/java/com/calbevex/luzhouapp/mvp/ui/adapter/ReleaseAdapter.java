/*
 * Adapter that shows ReleaseItemData entries in release_item rows, each one bound by a
 * ReleaseItemHolder. Every row is inflated from the context given to the constructor.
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

public class ReleaseAdapter extends DefaultAdapter<ReleaseItemHolder.ReleaseItemData> {
    private Context context;

    public ReleaseAdapter(Context context, List<ReleaseItemHolder.ReleaseItemData> data) {
        super(data);
        this.context = context;
    }

    @Override
    public BaseHolder<ReleaseItemHolder.ReleaseItemData> getHolder(ViewGroup parent, int viewType) {
        // A null parent means the root layout params from the XML are not applied when the row is
        // inflated.
        View view = LayoutInflater.from(context).inflate(R.layout.release_item, null, false);
        return new ReleaseItemHolder(view);
    }
}
