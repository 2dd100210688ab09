package com.calbevex.luzhouapp.mvp.ui.adapter.friends;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.InquireShuoshuoResult;
import com.calbevex.luzhouapp.mvp.ui.holder.ShuoshuoViewHolder;

import java.util.List;

/**
 * The friends feed: one 说说 per row, with likes, comments, sharing and deleting handed to the
 * action listener.
 */
public class FriendsAdapter extends BaseQuickAdapter<InquireShuoshuoResult, BaseViewHolder> {

    /**
     * Handed to every holder this adapter creates.
     */
    private Context context;
    private ShuoshuoViewHolder.ShuoshuoActionListener actionListener;

    public FriendsAdapter(List<InquireShuoshuoResult> data, Context context) {
        super(R.layout.item_friends_shuoshuo, data);
        this.context = context;
    }

    public void setActionListener(ShuoshuoViewHolder.ShuoshuoActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Always a ShuoshuoViewHolder, which the cast in convert relies on. It uses the layout
        // given to super.
        return new ShuoshuoViewHolder(getItemView(mLayoutResId, parent), context);
    }

    @Override
    protected void convert(BaseViewHolder helper, InquireShuoshuoResult item) {
        ShuoshuoViewHolder holder = (ShuoshuoViewHolder) helper;
        // Set on every bind, so rows made before setActionListener get it too.
        holder.setOnActionListener(actionListener);
        // The position is the row's place in the adapter at bind time, passed on to the listener's
        // callbacks.
        holder.bindData(item, holder.getAdapterPosition());
    }
}
