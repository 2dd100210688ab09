/*
 * Shows a String amount as the text of the bound tv_money view.
 */
package com.calbevex.luzhouapp.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.calbevex.luzhouapp.R;

public class DetailRewardMoneyHolder extends BaseHolder<String> {
    @BindView(R.id.tv_money) TextView mMoneyView;

    public DetailRewardMoneyHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(String data, int position) {
        // The "%s" format prints a null amount as "null".
        mMoneyView.setText(String.format("%s", data));
    }
}
