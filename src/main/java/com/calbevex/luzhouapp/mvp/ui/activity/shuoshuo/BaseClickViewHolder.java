package com.calbevex.luzhouapp.mvp.ui.activity.shuoshuo;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.e.g;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * Wires the whole item view to one click handler and scales it with AutoUtils when it is built.
 */
public class BaseClickViewHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {
    protected final String tag = getClass().getSimpleName();

    protected com.jess.arms.base.e.a_2 listener = null;
    protected Context context;

    public BaseClickViewHolder(View itemView) {
        super(itemView);
        this.context = itemView.getContext();
        itemView.setOnClickListener(this);
        AutoUtils.autoSize(itemView);
        g.a(this, itemView);
    }

    @Override
    public void onClick(View view) {
        // Clicks the b_2.a check rejects are dropped; with no listener set, clicks are ignored.
        if (!com.jess.arms.e.b_2.a()) return;
        if (listener != null) listener.a(view, getPosition());
    }

    public void setListener(com.jess.arms.base.e.a_2 listener) {
        this.listener = listener;
    }

    protected void reset() {
    }

    public void bind(T data, int position) {
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
