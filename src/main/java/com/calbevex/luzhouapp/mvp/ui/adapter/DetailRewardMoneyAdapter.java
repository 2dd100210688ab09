/*
 * Lists reward amounts as strings and makes the last element a custom-amount row. getItemViewType
 * gives the last position type 2 and every other position type 1. getHolder turns those types into
 * the custom or the preset holder. onBindViewHolder binds preset rows and wires each kind of row
 * to its own callback on OnMoneyClickListener.
 */
package com.calbevex.luzhouapp.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.utils.DoubleClickUtil;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.holder.DetailRewardCustomHolder;
import com.calbevex.luzhouapp.mvp.ui.holder.DetailRewardMoneyHolder;

import java.util.List;

public class DetailRewardMoneyAdapter extends DefaultAdapter<String> {


    /**
     * Gets both kinds of click; while it is null, clicks that pass the double-click check do
     * nothing.
     */
    private OnMoneyClickListener onMoneyClickListenre;


    public void setOnMoneyClickListenre(OnMoneyClickListener onMoneyClickListenre) {
        this.onMoneyClickListenre = onMoneyClickListenre;
    }

    public DetailRewardMoneyAdapter(List<String> data) {
        super(data);
    }

    @Override
    public BaseHolder<String> getHolder(ViewGroup parent, int viewType) {

        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);

        wm.getDefaultDisplay().getWidth();

        // Type 2, the last position, gets the custom-amount layout; type 1 gets a preset-amount
        // holder.
        if (viewType != 1) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_item_reward_custom_new, parent, false);
            return new DetailRewardCustomHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_item_reward_money_new, parent, false);
            return new DetailRewardMoneyHolder(view);
        }

    }


    @Override
    public void onBindViewHolder(BaseHolder<String> holder, int position) {
        // Every row but the last is a preset amount. With 4 strings, positions 0–2 bind their
        // string and report it on click, and position 3 is the custom row.
        if (position < mInfos.size() - 1) {

            holder.setData(mInfos.get(position), position);
            holder.setOnItemClickListener(new BaseHolder.OnViewClickListener() {
                @Override
                public void onViewClick(View view, int position) {
                    // The click is dropped whenever DoubleClickUtil.isFastDoubleClick() returns false, before any listener is
                    // called.
                    if (!DoubleClickUtil.isFastDoubleClick()) {
                        return;
                    }
                    if (onMoneyClickListenre != null) {
                        // Passes the clicked view and the string at the position the click
                        // callback reports.
                        onMoneyClickListenre.onMoneyClick(view, getItem(position));
                    }
                }
            });
            LogUtils.e("金额");
        } else {
            // The last row gets no setData call, so its string is never shown; its click calls the
            // no-argument onMoneyClick.
            LogUtils.e("自定义金额");
            holder.setOnItemClickListener(new BaseHolder.OnViewClickListener() {
                @Override
                public void onViewClick(View view, int position) {
                    if (!DoubleClickUtil.isFastDoubleClick()) {
                        return;
                    }
                    if (onMoneyClickListenre != null) {
                        onMoneyClickListenre.onMoneyClick();
                    }
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With a single element, that element is the custom row, and an empty list produces no
        // rows at all.
        if (position == mInfos.size() - 1) {
            return 2;
        } else {
            return 1;
        }

    }

    @Override
    public int getItemCount() {
        return mInfos.size();
    }

    /**
     * The no-argument callback serves the custom row; the other one receives the clicked view and
     * that row's value.
     */
    public interface OnMoneyClickListener<T> {

        void onMoneyClick();

        void onMoneyClick(View pView, T t);
    }
}
