/*
 * Shows the detail of one wallet record whose id arrives in the intent extras under "id". initData
 * fetches the record through the IMy Retrofit service on an IO thread, unwraps its data and passes
 * it to bindDetail on the main thread. bindDetail hides rows whose text is empty and fills in the
 * texts. It also picks the type label, sign and colour from the record's top tag. Errors are only
 * logged, so the screen stays unfilled.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.wallet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.api.my.IMy;
import com.calbevex.luzhouapp.mvp.model.entity.BaseMain;
import com.calbevex.luzhouapp.mvp.model.entity.WalletDetailData;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseWhiteActivity;
import com.calbevex.luzhouapp.mvp.ui.utils.GlideUtils;
import com.calbevex.luzhouapp.mvp.ui.utils.RetrofitHelper;
import com.trello.rxlifecycle.LifecycleTransformer;

import javax.annotation.Nonnull;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class WalletDetailContentActivity extends ToolBarBaseWhiteActivity {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_program)
    TextView tvProgram;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.ll_number)
    LinearLayout llNumber;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    @BindView(R.id.ll_project)
    LinearLayout llProject;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    private String mId;

    @Override
    protected int initContentView() {
        return R.layout.activity_wallet_detail_content;
    }

    @Override
    protected void initData() {
        setTitle("金额详情");
        // Expects the intent to carry extras with an "id" string, as WalletDetailActivity supplies
        // when a row is tapped.
        mId = getIntent().getExtras().getString("id");
        getMivBack().setImageResource(R.mipmap.button_top_close_black);
        RetrofitHelper.getInstance().create(IMy.class)
                .walletDetail(mId)
                .map(new Func1<BaseMain<WalletDetailData>, WalletDetailData>() {
                    @Override
                    public WalletDetailData call(BaseMain<WalletDetailData> result) {
                        // The BaseMain wrapper is dropped here, and only getData() flows on to the
                        // subscriber.
                        return result.getData();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<WalletDetailData>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure is only logged; the views keep whatever the layout sets.
                        LogUtils.e("失败了 complteted:" + e.toString());
                    }

                    @Override
                    public void onNext(WalletDetailData walletDetailData) {
                        bindDetail(walletDetailData);
                    }
                });
    }

    private void bindDetail(WalletDetailData detailData) {
        // Each optional value hides both its text view and its row when its string is empty.
        // length() is called directly, so these strings must not be null. Time has no such check,
        // so its row always stays visible.
        if (detailData.getOrderName().length() == 0) {
            tvName.setVisibility(View.GONE);
            llName.setVisibility(View.GONE);
        }
        if (detailData.getOrderNo().length() == 0) {
            tvNumber.setVisibility(View.GONE);
            llNumber.setVisibility(View.GONE);
        }
        if (detailData.getSource().length() == 0) {
            tvPay.setVisibility(View.GONE);
            llPay.setVisibility(View.GONE);
        }
        if (detailData.getType().length() == 0) {
            tvProgram.setVisibility(View.GONE);
            llProject.setVisibility(View.GONE);
        }

        // The "" + prefix turns each value into a String. Texts are set even for rows that were
        // just hidden.
        tvName.setText("" + detailData.getOrderName());
        tvTime.setText("" + GlideUtils.formatMonthDayTime(detailData.getTime()));
        tvNumber.setText("" + detailData.getOrderNo());
        tvPay.setText("" + detailData.getSource());
        tvProgram.setText("" + detailData.getType());
        // topTag 1 shows "收入" with a "+" sign in blue, and 2 shows "支出" with "-" in black. Any
        // other value, such as 0 or 3, falls through to "冻结" with no sign. For example, price 5
        // with tag 2 displays "-5".
        if (detailData.getTopTag() == 1) {
            tvType.setText("收入");
            tvMoney.setText("+" + detailData.getPrice());
            tvMoney.setTextColor(getResources().getColor(R.color.wallet_text_blue));
        } else if (detailData.getTopTag() == 2) {
            tvType.setText("支出");
            tvMoney.setText("-" + detailData.getPrice());
            tvMoney.setTextColor(getResources().getColor(R.color.black));
        }else {
            tvType.setText("冻结");
            tvMoney.setText("" + detailData.getPrice());
            tvMoney.setTextColor(getResources().getColor(R.color.colorSmallText));
        }


    }

    @Override
    @Nonnull
    public LifecycleTransformer bindUntilEvent(@Nonnull Object event) {
        return null;
    }
}
