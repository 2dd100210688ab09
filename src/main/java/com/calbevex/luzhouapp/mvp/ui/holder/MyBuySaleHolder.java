/*
 * Fills a buy and sell list row with fixed content: setData ignores its data and position, sets
 * name, goods, introduction and price texts to constant strings, loads two mipmap icons with Glide
 * into the goods and head images, and gives each button a short toast.
 */
package com.calbevex.luzhouapp.mvp.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseHolder;
import com.calbevex.luzhouapp.R;

public class MyBuySaleHolder extends BaseHolder {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_goods)
    TextView tvGoods;
    @BindView(R.id.tv_introduction)
    TextView tvIntroduction;
    @BindView(R.id.iv_headimage)
    ImageView ivHeadimage;
    @BindView(R.id.iv_goods)
    ImageView ivGoods;
    @BindView(R.id.btn_my_item_right)
    Button btnRight;
    @BindView(R.id.btn_my_item_left)
    Button btnLeft;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    /**
     * Context passed at construction, used both as the Glide request context and for the toasts.
     */
    private Context context;

    public MyBuySaleHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
    }

    @Override
    public void setData(Object data, int position) {
        tvName.setText("厉害了");
        tvGoods.setText("我是商品的内容");
        tvIntroduction.setText("我是个人介绍");
        Glide.with(context).load(R.mipmap.tab_wechat).into(ivGoods);
        Glide.with(context).load(R.mipmap.tab_qq).into(ivHeadimage);
        // setOnClickListener replaces any earlier listener, so rebinding a recycled row leaves one
        // listener per button rather than adding more.
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(context, "电机事件zuo", Toast.LENGTH_SHORT).show();
            }
        });
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(context, "电机事件you", Toast.LENGTH_SHORT).show();
            }
        });
        tvPrice.setText("待付款 2000元");

    }
}
