/*
 * Shows reward amounts given as strings, where the entry "-1" marks a custom-amount tile. Each
 * tile's fl_money view reports taps to the RewardMoneyClickListener: preset amounts through
 * onMoneyClick with their string, the custom tile through onCustomClick. A tap is passed on only
 * when DoubleClickUtil.isFastDoubleClick() returns true and a listener is set.
 */
package com.calbevex.luzhouapp.mvp.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.holder.BaseImageHolder;

import java.util.List;

public class RewardMoneyAdapter extends BaseQuickAdapter<String, BaseImageHolder> {

    private RewardMoneyClickListener clickListener;

    public RewardMoneyAdapter(List<String> data) {
        // This layout matches type 0, but once the delegate is set its registered layouts decide
        // which layout each item inflates.
        super(R.layout.layout_item_reward_money_new, data);

        setMultiTypeDelegate(new com.chad.library.adapter.base.util.MultiTypeDelegate<String>() {
            @Override
            protected int getItemType(String s) {
                // Only the exact string "-1" selects the custom tile (type 1); every other string,
                // null included, is a preset amount (type 0).
                if ("-1".equals(s)) {
                    return 1;
                }
                return 0;
            }
        });

        getMultiTypeDelegate().registerItemType(0, R.layout.layout_item_reward_money_new).registerItemType(1, R.layout.layout_item_reward_custom_new);
    }

    public void setClickListener(RewardMoneyClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected void convert(BaseImageHolder holder, String s) {
        // No default branch is needed, because the delegate only returns 0 or 1.
        switch (holder.getItemViewType()) {
            case 0:
                bindMoney(holder, s);
                break;
            case 1:
                bindCustom(holder, s);
                break;
        }
    }

    private void bindMoney(BaseImageHolder holder, final String money) {
        holder.setText(R.id.tv_money, (CharSequence) String.format("%s", money));

        // The listener is set again on every bind, so a recycled tile reports the amount it shows
        // now.
        holder.getView(R.id.fl_money).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps rejected by DoubleClickUtil.isFastDoubleClick() are dropped before reaching the listener.
                if (!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick()) return;
                if (clickListener != null) clickListener.onMoneyClick(view, money);
            }
        });
    }

    /**
     * The item string is not read; the custom tile only signals that it was tapped.
     */
    private void bindCustom(BaseImageHolder holder, final String s) {

        holder.getView(R.id.fl_money).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same gate as in bindMoney: the tap goes on only when isFastDoubleClick() returns
                // true.
                if (!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick()) return;
                if (clickListener != null) clickListener.onCustomClick();
            }
        });

    }

    /**
     * T is unbound here; this adapter always passes the String amount to onMoneyClick.
     */
    public interface RewardMoneyClickListener<T> {
        void onCustomClick();

        void onMoneyClick(View view, T item);
    }
}
