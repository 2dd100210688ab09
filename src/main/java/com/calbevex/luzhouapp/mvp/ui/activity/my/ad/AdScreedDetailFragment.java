/*
 * Shows one ad slot before purchase: a preview image sized to the screen width, the current price,
 * the highest price and the estimated views, plus a pay button that opens AdPayFragment. The
 * arguments written by newInstance are read in initData, where fenleitag picks the preview's
 * height ratio and the title. initData then asks the presenter for the slot detail and the wallet.
 * Both replies write tvPrice, and mData decides which one wins.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.ad;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.ad.GuanggaoDetailData;

public class AdScreedDetailFragment extends AdCommentFragment {

    @BindView(R.id.tv_orderby)
    TextView tvOrderBy;
    @BindView(R.id.iv_start_screen)
    ImageView mScreenView;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_max_price)
    TextView tvMaxPrice;
    @BindView(R.id.tv_pay)
    TextView tvPay;//投放广告按钮
    @BindView(R.id.tv_title)
    TextView mTitle;

    private int price;
    private double order;
    /**
     * Stays null until fillScreenDetailContent runs, and setMoney tests it to decide whether it
     * may overwrite the price.
     */
    private GuanggaoDetailData mData;

    /**
     * These argument keys must match the getArguments reads in initData.
     */
    public static AdScreedDetailFragment newInstance(String guanggaoId, int adNumber, double price,int fenleitag,String dsc) {
        Bundle args = new Bundle();
        args.putString("guanggao_id", guanggaoId);
        args.putInt("adNumber", adNumber);
        args.putDouble("price", price);
        args.putInt("fenleitag", fenleitag);
        args.putString("dsc", dsc);
        AdScreedDetailFragment fragment = new AdScreedDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Both tv_pay and tv_record are routed here by the binding class, and the handler branches on
     * the view id.
     */
    @OnClick({R.id.tv_pay, R.id.tv_record})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_pay) {
            start(AdPayFragment.newInstance());
        }
    }



    @Override
    protected void initData() {
        super.initData();

        // Both values are in pixels, with 32dp converted by screen density. For example, a 1080 px
        // wide screen at density 3 gives a padding of 96 and an image width of 984.
        int screenWidth =  ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,32,getActivity().getResources().getDisplayMetrics());

        ViewGroup.LayoutParams params = mScreenView.getLayoutParams();
        params.width = screenWidth - padding;
        String id = getArguments().getString("guanggao_id");

        int fenleitag = getArguments().getInt("fenleitag");
        final String dsc = getArguments().getString("dsc");
        // With a width of 984, tag 1 gives a height of 984 × 1.34 = 1318.56, cast to 1318. Tags 2
        // and 3 use 0.5625, giving 553.5, cast to 553. Any other tag calls neither setLayoutParams
        // nor setTitle.
        if(fenleitag == 1){
            setTitle("开屏广告投放");
            params.height = (int) (((screenWidth - padding) * 1.34));
            mScreenView.setLayoutParams(params);
        }
        // Tags 2 and 3 also show the dsc argument in mTitle, which tag 1 leaves as the layout sets
        // it.
        if(fenleitag == 2){
            params.height = (int) (((screenWidth - padding) * 0.5625));
            mScreenView.setLayoutParams(params);
            setTitle("信息流广告投放");
            mTitle.setText(dsc);
            mTitle.setVisibility(View.VISIBLE);

        }
        if(fenleitag == 3){
            params.height = (int) (((screenWidth - padding) * 0.5625));
            mScreenView.setLayoutParams(params);
            setTitle("详情页广告投放");
            mTitle.setText(dsc);
            mTitle.setVisibility(View.VISIBLE);
        }
        // Both loads are asynchronous, and both write to tvPrice; once the ad detail reply has
        // arrived, its price is what is shown.
        mPresenter.loadAdDetail(id);
        mPresenter.loadWallet();
    }
    @Override
    public void fillScreenDetailContent(GuanggaoDetailData data) {
        LogUtils.e("*******  "+data.getDescription());
        // Assigned before the views are updated, so any later setMoney call keeps this price.
        mData = data;

        tvPrice.setText("" + data.getPrice());
        tvMaxPrice.setText("该广告位当前最高价 " + data.getMaxPrice() + "元/每次展示");
        tvOrderBy.setText("开屏广告  展示量约" + data.getOrderby());
        Glide.with(getActivity()).load(data.getFengmian()).into(mScreenView);

    }

    @Override
    public void setMoney(double pri) {
        if (mData == null) {
            tvPrice.setText("" + pri);
        }
    }


    @Override
    protected int initContentView() {
        return R.layout.fragment_ad_start_screen_detail;
    }


}
