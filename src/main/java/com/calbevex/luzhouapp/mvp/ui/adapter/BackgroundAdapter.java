/*
 * Shows BackgroundResult items in a RecyclerView built on BaseQuickAdapter. onCreateDefViewHolder
 * inflates layout_item_background into a BackgroundHolder, and convert casts the holder and item
 * and passes them to bindData with the holder's current adapter position. Because the list is raw,
 * every element must be a BackgroundResult, or the cast in convert fails.
 */
package com.calbevex.luzhouapp.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.BackgroundResult;
import com.calbevex.luzhouapp.mvp.ui.holder.BackgroundHolder;
import com.calbevex.luzhouapp.mvp.ui.holder.BaseImageHolder;

import java.util.List;

public class BackgroundAdapter extends BaseQuickAdapter {


    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Goes through a protected factory, so a subclass can change the holder or layout by
        // overriding createBackgroundHolder.
        return createBackgroundHolder(parent, viewType);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindBackground((BaseImageHolder) helper, (BackgroundResult) item);
    }

    public BackgroundAdapter(List list) {
        super(list);
    }

    protected BaseImageHolder createBackgroundHolder(ViewGroup parent, int viewType) {

        // Inflating against parent with attachToRoot false applies the parent's layout params
        // without adding the row to it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_item_background, parent, false);
        return new BackgroundHolder(view, mContext);
    }

    protected void bindBackground(BaseImageHolder holder, BackgroundResult item) {
        holder.bindData(item, holder.getAdapterPosition());
    }


    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }
}
