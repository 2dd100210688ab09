/*
 * Adapter for a user's homepage post list: it inflates item_homepage_shuoshuo rows into
 * ShuoshuoViewHolder2 holders and, on every bind, hands the row the current action listener before
 * binding the post with the row's adapter position.
 */
package com.calbevex.luzhouapp.mvp.ui.adapter.friends;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.InquireShuoshuoResult;
import com.calbevex.luzhouapp.mvp.ui.holder.ShuoshuoViewHolder2;

import java.util.List;

/**
 * The 说说 list of a user's homepage: one post per row, deleting and commenting handed to the
 * action listener.
 */
public class HomepageAdapter extends BaseQuickAdapter<InquireShuoshuoResult, BaseViewHolder> {

    private Context context;
    private ShuoshuoViewHolder2.OnActionListener actionListener;

    public HomepageAdapter(List<InquireShuoshuoResult> data, Context context) {
        super(R.layout.item_homepage_shuoshuo, data);
        this.context = context;
    }

    public void setActionListener(ShuoshuoViewHolder2.OnActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Each row must be a ShuoshuoViewHolder2, because convert casts to it.
        return new ShuoshuoViewHolder2(getItemView(mLayoutResId, parent), context);
    }

    @Override
    protected void convert(BaseViewHolder helper, InquireShuoshuoResult item) {
        ShuoshuoViewHolder2 holder = (ShuoshuoViewHolder2) helper;
        // Passed on each bind, so rows created before setActionListener still get the newest
        // listener, and a listener that was never set is passed on as null.
        holder.setOnActionListener(actionListener);
        holder.bindData(item, holder.getAdapterPosition());
    }
}
