/*
 * Binds each MyDealResult to a row of an order list, showing its status, name, title, price,
 * formatted time and first picture. Rows whose status tag is 5 or 7 also show a delete button.
 * Tapping it sends a delete request through an IMy service built by Retrofit, runs the call on an
 * IO thread and handles the reply on the main thread. When the reply code is "0000", the deal is
 * removed from the adapter's data, and the list is then redrawn.
 */
package com.calbevex.luzhouapp.mvp.ui.adapter.my;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.api.my.IMy;
import com.calbevex.luzhouapp.mvp.model.entity.BaseMainClass;
import com.calbevex.luzhouapp.mvp.model.entity.MyDealResult;
import com.calbevex.luzhouapp.mvp.ui.utils.RetrofitHelper;
import com.calbevex.luzhouapp.mvp.ui.utils.UserInfoHelper;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToast;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * BaseQuickAdapter inflates layoutResId for each row and calls convert with that row's holder and
 * item.
 */
public class MyOrderAdapter extends BaseQuickAdapter<MyDealResult, BaseViewHolder> {

    private String transactionId;
    private double price;
    private Context context;

    public MyOrderAdapter(@LayoutRes int layoutResId, @Nullable List<MyDealResult> data, Context context, Activity activity) {
        super(layoutResId, data);
        // Only the context is kept, for Glide image loading in convert.
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final MyDealResult deal) {
        transactionId = deal.getTransactionId();

        ImageView deleteImage = helper.getView(R.id.iv_delete);
        // Tags 5 and 7 are the only states that offer deletion; the click listener captures this
        // row's deal, so a recycled row binds a fresh listener for its new item.
        if (deal.getZhuangtaiTag() == 5||deal.getZhuangtaiTag() == 7){
            deleteImage.setVisibility(View.VISIBLE);
            deleteImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteOrder(deal);
                }
            });
        } else {
            // recycled rows must not keep a delete button from another order
            deleteImage.setVisibility(View.GONE);
            deleteImage.setOnClickListener(null);
        }
        helper.setText(R.id.tv_state, deal.getZhuangtaiMessage());
        helper.setText(R.id.tv_name, deal.getName());
        helper.setText(R.id.tv_goods,deal.getTitle());
        // The price follows a yuan sign, so a price of 12.5 shows as ¥12.5.
        helper.setText(R.id.tv_price,"¥"+deal.getPrice());
        // getTime is read as epoch milliseconds and shown to minute precision.
        helper.setText(R.id.tv_time,TimeUtils.millis2String(deal.getTime(),"yyyy-MM-dd HH:mm"));

        ImageView imageView = helper.getView(R.id.iv_goods);
        // Each deal must carry at least one picture, since the first URL is read with get(0); the
        // error drawable replaces a failed load.
        Glide.with(context)
                .load(deal.getPictures().get(0).getPictureUrl())
                .error(R.mipmap.tab_complete)
                .into(imageView);

    }


    private void deleteOrder(final MyDealResult deal) {
        // The network call runs on the IO scheduler, and results are observed on the main thread
        // so the toast and list changes touch the UI from its own thread.
        getApi().requestDelectOrder(deal.getTransactionId(), UserInfoHelper.getUid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseMainClass>() {
                    @Override
                    public void onNext(BaseMainClass baseMainClass) {
                        handleResult(baseMainClass);
                    }

                    @Override
                    public void onCompleted() {
                        MyToast.showSuccess("改价完成");
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("e"+e.toString());
                    }

                    public void handleResult(BaseMainClass baseMainClass){
                        LogUtils.e("baseMainClass"+baseMainClass.getMsg().toString());
                        MyToast.showSuccess("删除订单成功");
                        // Only code "0000" removes the deal, but notifyDataSetChanged runs either
                        // way, so every row rebinds.
                        if ("0000".equals(baseMainClass.getCode())) {
                            getData().remove(deal);
                        }
                        notifyDataSetChanged();
                    }
                });
    }

    private IMy getApi() {
        // A new IMy proxy is created from RetrofitHelper's Retrofit on each call.
        return RetrofitHelper.getRetrofit().create(IMy.class);

    }

}
