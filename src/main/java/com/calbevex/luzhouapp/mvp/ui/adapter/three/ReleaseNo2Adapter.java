/*
 * Adapter for the release-column grid: it inflates one release_item view per ReleaseClassItem and
 * wraps it in a Release2ClassHolder, which does the binding; DefaultAdapter holds the list.
 */
package com.calbevex.luzhouapp.mvp.ui.adapter.three;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.holder.Release2ClassHolder;

import java.util.List;

/**
 * Grid of the second release level: the columns one can publish to, each its icon and name.
 */
public class ReleaseNo2Adapter extends DefaultAdapter<Release2ClassHolder.ReleaseClassItem> {

    private final Context context;

    public ReleaseNo2Adapter(Context context, List<Release2ClassHolder.ReleaseClassItem> data) {
        super(data);
        this.context = context;
    }

    @Override
    public BaseHolder<Release2ClassHolder.ReleaseClassItem> getHolder(ViewGroup parent, int viewType) {
        // The view is inflated against the parent for its layout params but not attached, because
        // the list adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.release_item, parent, false);
        return new Release2ClassHolder(view, context);
    }
}
