package com.calbevex.luzhouapp.mvp.ui.adapter.my;

import android.app.Application;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.DetailWallet;
import com.calbevex.luzhouapp.mvp.ui.utils.GlideUtils;

import java.util.List;

/**
 * The wallet's money records, one per row: the kind of record as the title, its time and amount.
 */
public class WalletDetailAdapter extends BaseQuickAdapter<DetailWallet, BaseViewHolder> {

    /** The application is the presenter's; the rows need nothing from it. */
    public WalletDetailAdapter(@LayoutRes int layoutResId, List<DetailWallet> data, Application application) {
        // The application argument is ignored.
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailWallet item) {
        helper.setText(R.id.tv_title, item.getType());
        helper.setText(R.id.tv_time, GlideUtils.formatMonthDayTime(item.getTime()));
        // The price is appended exactly as returned, with nothing rounded or padded, e.g. 12.5
        // shows as "¥12.5".
        helper.setText(R.id.tv_money_price, "¥" + item.getPrice());
    }
}
