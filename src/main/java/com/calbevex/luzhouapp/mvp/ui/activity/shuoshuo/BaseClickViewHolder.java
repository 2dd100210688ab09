/*
 * Base RecyclerView holder that sends taps on the whole item view to an optional
 * OnViewClickListener, along with the holder's position. The constructor makes the holder its own
 * item click listener, scales the item through AutoUtils and binds annotated fields through
 * ThirdViewUtil. Subclasses override bind and reset, which do nothing here.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.shuoshuo;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.utils.ThirdViewUtil;
import com.zhy.autolayout.utils.AutoUtils;

public class BaseClickViewHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {
    protected final String tag = getClass().getSimpleName();

    protected com.jess.arms.base.BaseHolder.OnViewClickListener listener = null;
    protected Context context;

    public BaseClickViewHolder(View itemView) {
        super(itemView);
        this.context = itemView.getContext();
        itemView.setOnClickListener(this);
        AutoUtils.autoSize(itemView);
        ThirdViewUtil.bindTarget(this, itemView);
    }

    @Override
    public void onClick(View view) {
        // Clicks the DoubleClickUtil.isFastDoubleClick() check rejects are dropped; with no listener set, clicks are ignored.
        if (!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick()) return;
        if (listener != null) listener.onViewClick(view, getPosition());
    }

    /**
     * Can be called at any time after construction; passing null stops click forwarding.
     */
    public void setListener(com.jess.arms.base.BaseHolder.OnViewClickListener listener) {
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
