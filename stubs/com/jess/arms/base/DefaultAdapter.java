// Stand-in for MVPArms 1.5 (com.jess.arms): the members this app calls.
package com.jess.arms.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** A RecyclerView adapter over a list: rows come from getHolder, a click reports the row's item. */
public abstract class DefaultAdapter<T> extends RecyclerView.Adapter<BaseHolder<T>> {

    protected List<T> mInfos;
    protected Context mContext;
    protected OnRecyclerViewItemClickListener mOnItemClickListener;

    public DefaultAdapter(List<T> infos) {
        this.mInfos = infos;
    }

    /**
     * The holder is built from the parent here, while MVPArms's DefaultAdapter inflates the layout
     * from getLayoutId(viewType) and passes the inflated view to getHolder.
     */
    public abstract BaseHolder<T> getHolder(ViewGroup parent, int viewType);

    @Override
    public BaseHolder<T> onCreateViewHolder(ViewGroup parent, final int viewType) {
        mContext = parent.getContext();
        BaseHolder<T> holder = getHolder(parent, viewType);
        holder.setOnItemClickListener(new BaseHolder.OnViewClickListener() {
            @SuppressWarnings("unchecked")
            @Override
            public void onViewClick(View view, int position) {
                if (mOnItemClickListener != null && position >= 0 && position < mInfos.size()) {
                    mOnItemClickListener.onItemClick(view, viewType, mInfos.get(position), position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseHolder<T> holder, int position) {
        holder.setData(mInfos.get(position), position);
    }

    @Override
    public void onViewRecycled(BaseHolder<T> holder) {
        holder.onRelease();
    }

    @Override
    public int getItemCount() {
        return mInfos.size();
    }

    public T getItem(int position) {
        return mInfos == null ? null : mInfos.get(position);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnRecyclerViewItemClickListener<T> {
        void onItemClick(View view, int viewType, T data, int position);
    }
}
