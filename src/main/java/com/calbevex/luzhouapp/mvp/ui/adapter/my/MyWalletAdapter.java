/*
 * Binds each MyWalletList entry to the item_my_money row: its type as the title, its time
 * formatted by GlideUtils.formatMonthDayTime, and its price with a yen sign in front.
 */
package com.calbevex.luzhouapp.mvp.ui.adapter.my;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.MyWalletList;
import com.calbevex.luzhouapp.mvp.ui.utils.GlideUtils;

import java.util.List;

public class MyWalletAdapter extends BaseQuickAdapter<MyWalletList, BaseViewHolder> {

    private Context context;

    public MyWalletAdapter(@Nullable List<MyWalletList> data) {
        super(R.layout.item_my_money, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyWalletList item) {
        helper.setText(R.id.tv_title, item.getType());
        helper.setText(R.id.tv_time, GlideUtils.formatMonthDayTime(item.getTime()));
        // String concatenation adds the sign, so a price of 12.5 shows as ¥12.5.
        helper.setText(R.id.tv_money_price, "¥" + item.getPrice());
    }

}
