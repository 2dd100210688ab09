/*
 * Wallet screen that inflates activity_money_detail as its content and sends the left item button
 * to MyMoneyWithdrawActivity.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.BaseTitleActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.my.wallet.MyMoneyWithdrawActivity;
import com.calbevex.luzhouapp.mvp.ui.adapter.my.MyWalletAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的资产
 */

public class MyMoneyAcitivity extends BaseTitleActivity {

    @BindView(R.id.recycle_my_money)
    RecyclerView recyclerView;

    private MyWalletAdapter myMoneyAdapter;
    private List data;

    @Override
    protected View initView() {
        // Inflates with a null parent and attachToRoot false, so the view is returned unattached
        // for the base class to place.
        View v = LayoutInflater.from(this).inflate(R.layout.activity_money_detail,null,false);
        return v;
    }

    @Override
    protected void initData() {
        // Fills data with the ten integers 0 through 9.
        data = new ArrayList();
        for(int i =0 ;i < 10;i++){
            data.add(i);
        }
    }

    @OnClick(R.id.btn_my_item_left)
    @Override
    public void onClick(View view) {
        // 处理点击事件
        switch (view.getId()) {
            case R.id.btn_my_item_left:
                $startActivity(MyMoneyWithdrawActivity.class, null);
                break;
        }
    }
}
