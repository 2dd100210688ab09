/*
 * Builds the promotion screen for one published item, where the user adds recommendation days,
 * share red packets and like red packets, sees a running total, and pays. The item arrives as a
 * Parcelable Detail in the arguments; initData reads it, fills the status texts and a preview that
 * matches its template tag, and asks the presenter for the daily price, which comes back through
 * setPrice. Each choice dialog writes its count and amount into fields, and then updataSumMoney
 * recomputes the total and turns the pay button on or off; the delete handlers and clear() zero
 * the same fields. Paying runs checkFormat and then a presenter call. Success arrives as a WeChat
 * or Alipay event, or through recommentSuccess, and shows a summary dialog built from the three
 * message strings.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SpannableStringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jess.arms.di.component.AppComponent;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.component.DaggerDetailRecommendComponent;
import com.calbevex.luzhouapp.di.module.RecommendPayModule;
import com.calbevex.luzhouapp.mvp.contract.RecommendPayContract;
import com.calbevex.luzhouapp.mvp.presenter.PayPresenter2;
import com.calbevex.luzhouapp.mvp.model.entity.AliPayResult;
import com.calbevex.luzhouapp.mvp.model.entity.Detail;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseDetailFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.my.set.WebActivity;
import com.calbevex.luzhouapp.mvp.ui.dialog.LoadingDialog;
import com.calbevex.luzhouapp.mvp.ui.dialog.OneButtonDialog;
import com.calbevex.luzhouapp.mvp.ui.dialog.PayWayDialog;
import com.calbevex.luzhouapp.mvp.ui.dialog.RecommendDialog;
import com.calbevex.luzhouapp.mvp.ui.dialog.RecommentDayDialog;
import com.calbevex.luzhouapp.mvp.ui.dialog.RecommentMoneyDialog;
import com.calbevex.luzhouapp.mvp.ui.dialog.RecommentMoneyShareDialog;
import com.calbevex.luzhouapp.mvp.ui.dialog.ReleaseLoadingDialog;
import com.calbevex.luzhouapp.mvp.ui.utils.PayDialogHelper;
import com.calbevex.luzhouapp.mvp.ui.utils.UserInfoHelper;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToast;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 推荐生成
 */

public class DetailRecommendFragment extends ToolBarBaseDetailFragment<PayPresenter2>
        implements RecommendPayContract.View2{
    /**
     * Row for the chosen recommendation days. It is shown after the day dialog confirms and hidden
     * by deleteDay and clear().
     */
    @BindView(R.id.ll_day)
    LinearLayout llDay;
    @BindView(R.id.tv_day_money)
    TextView tvDayMoney;
    /**
     * Status line for like red packets, set once in initData from the item's remaining packet
     * count; the two views below do the same for share packets and for recommendation.
     */
    @BindView(R.id.tv_favour_money)
    TextView mFMoneyView;
    @BindView(R.id.tv_share_money)
    TextView mSMoneyView;
    @BindView(R.id.tv_recommend_money)
    TextView mRMoneyView;
    @BindView(R.id.ll_dianzan)
    LinearLayout llDianzan;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.tv_favour_money_text)
    TextView tvFavourText;
    @BindView(R.id.tv_share_money_text)
    TextView tvShareText;
    /**
     * Shows the total computed by updataSumMoney as "¥ " followed by the double's default string
     * form, for example "¥ 3000.5".
     */
    @BindView(R.id.tv_sum_money)
    TextView mSumMoneyView;
    /**
     * Enabled only while the total is above zero; tapping it opens the pay-way dialog through
     * onPay.
     */
    @BindView(R.id.tv_pay)
    TextView tvPay;
    /**
     * Visible only while updataSumMoney finds a total above zero.
     */
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.msg_layout)
    LinearLayout msgLayout;

    /**
     * The three preview layouts that follow are one per template tag; initData makes at most one
     * of them visible and fills it with the item's title, pictures and the current user's name.
     */
    @BindView(R.id.ll_type_one)
    LinearLayout llTypeOne;
    @BindView(R.id.iv_cover_type_onemore)
    ImageView ivCoverTypeOnemore;
    @BindView(R.id.tv_title_type_one)
    TextView tvTitleTypeOne;
    @BindView(R.id.tv_name_type_one)
    TextView tvNameTypeOne;
    @BindView(R.id.ll_type_two)
    LinearLayout llTypeTwo;
    @BindView(R.id.iv_cover_type_threemore_one)
    ImageView ivCoverTypeThreemoreOne;
    @BindView(R.id.iv_cover_type_threemore_two)
    ImageView ivCoverTypeThreemoreTwo;
    @BindView(R.id.iv_cover_type_threemore_three)
    ImageView ivCoverTypeThreemoreThree;
    @BindView(R.id.tv_title_type_two)
    TextView tvTitleTypeTwo;
    @BindView(R.id.tv_name_type_two)
    TextView tvNameTypeTwo;
    @BindView(R.id.ll_type_three)
    LinearLayout llTypeThree;
    @BindView(R.id.iv_cover_type_bigimage)
    ImageView ivCoverTypeBigimage;
    @BindView(R.id.tv_title_type_three)
    TextView tvTitleTypeThree;
    @BindView(R.id.tv_name_type_three)
    TextView tvNameTypeThree;

    //每推荐一天的价格，可由服务端返回的价格覆盖
    private static double DEFAULT_DAY_PRICE = 999.0;

    private int tuijianday;
    /**
     * Share red packet dialog, built once in initDialog and reused; its confirm handler clears its
     * input after reading it.
     */
    private RecommentMoneyShareDialog moneyDialog;
    /**
     * Like red packet dialog, rebuilt on every tap of its trigger views in
     * setmRecommentFaourMoney.
     */
    private RecommentMoneyDialog favorDialog;
    /**
     * Day picker, built once in initDialog; confirming it sets mRecommentDay and the day summary
     * text.
     */
    private RecommentDayDialog mDayDialog;
    /**
     * Offers three paths, Alipay, WeChat and a direct recommend call, and each checks checkFormat
     * before reaching the presenter.
     */
    private PayWayDialog payWayDialog;
    /**
     * Progress dialog driven by the presenter through loading() and dismiss().
     */
    private ReleaseLoadingDialog mLoading;
    /**
     * Summary dialog shown after success. It is rebuilt right before each pay-way presenter call
     * and in recommentSuccess, so it carries the messages current at that moment.
     */
    private RecommendDialog mRecommendDialog;
    private LoadingDialog mLoadingDialog;
    /**
     * Shared error dialog shown on the WeChatErrorCallBack event; its button only hides it, so the
     * same instance can be shown again.
     */
    private OneButtonDialog mPayError;
    /**
     * Days of recommendation picked; 0 means none is being bought.
     */
    private int mRecommentDay;
    /**
     * Item being promoted, read from the arguments in initData; its type, title, id and author
     * fields go into every presenter call.
     */
    private Detail detail;
    private com.tbruyelle.rxpermissions.RxPermissions mRxPermissions;
    /**
     * One-line summaries for the confirmation dialog, one per section; each is set to an empty
     * string when its section is deleted or cleared.
     */
    private String dianzanMessage;
    private String fenxiangMessage;
    private String tuijianMessage;
    /**
     * Counts taken from detail.favourMoney and detail.shareMonery and shown as remaining like and
     * share packets; a value of 0 selects the prompt text instead.
     */
    private int dianzanhongbao;
    private int fenxianghongbao;
    /**
     * Item's current recommendation text from detail.tuijianday; the literal "0" means it has not
     * been recommended yet.
     */
    private String tuijianstringday;
    /**
     * Usable width in pixels for the preview images: screen width minus 36dp.
     */
    private int widthEnd;
    /**
     * Total to pay: share amount plus like amount plus days times the day price, kept current by
     * updataSumMoney.
     */
    private double mSumPrice;
    /**
     * Recommendation part of the total, sent to the presenter separately from the sum.
     */
    private double tuijianPrice;
    /**
     * Amounts and counts of the share and like packets as last confirmed in their dialogs; the
     * delete handlers and clear() reset the amounts to 0 but leave the counts as they are.
     */
    private double mSharePrice = 0.0;
    private double mFavourPrice = 0.0;
    private int mShareCount = 0;
    private int mFavourCount = 0;

    /**
     * Stores the item under the key extra_data, which initData reads back and uses without a null
     * check, so the fragment needs this factory or an equal bundle.
     */
    public static DetailRecommendFragment newInstance(Detail detail) {
        Bundle bundle=new Bundle();
        bundle.putParcelable("extra_data",detail);
        DetailRecommendFragment detailFragment=new DetailRecommendFragment();
        detailFragment.setArguments(bundle);
        return detailFragment;
    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_recommend_detail;
    }

    /**
     * Left empty; the progress dialog in this fragment is driven by loading() and dismiss().
     */
    @Override
    public void showLoading() {

    }


    @Override
    public void hideLoading() {

    }

    /**
     * Dagger builds the component with RecommendPayModule bound to this view and injects
     * mPresenter, which initData needs already set when it calls loadPrice.
     */
    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerDetailRecommendComponent.builder()
                .appComponent(appComponent)
                .detailRecommendModule(new RecommendPayModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        super.initData();
        setSwipeBackEnable(false);
        // Requests the daily recommendation price; the answer arrives through setPrice and
        // replaces DEFAULT_DAY_PRICE for every later calculation.
        mPresenter.loadPrice();
        // Built once and reused for each WeChat error event.
        mPayError = new OneButtonDialog.Builder(getContext())
                .setButtonClickListener(new OneButtonDialog.ButtonClickListener() {
                    @Override
                    public void onClick(OneButtonDialog oneButtonDialog, View contentView) {
                        mPayError.hide();
                    }
                })
                .setIcon(R.mipmap.tab_window_error)
                .setButtonText("知道了")
                .setMessage(getResources().getString(R.string.pay_cancel))
                .build();
        WindowManager manager= (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        // Example: a 1080px-wide screen at density 3 has 36dp = 108px, so widthEnd = 972.
        widthEnd=manager.getDefaultDisplay().getWidth()-((int)(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,36,getActivity().getResources().getDisplayMetrics()) ));
        setTitle(R.string.generalize);
        // The help button opens WebActivity with a fixed type extra.
        setupActionThree(R.mipmap.button_top_help, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick()) {
                    return;
                }
                Intent intent=new Intent(getActivity(), WebActivity.class);
                intent.putExtra("type","3005");
                DetailRecommendFragment.this.startActivity(intent);
            }
        });
        // initDialog must run before any click reaches the dialogs. Its listeners read detail only
        // when clicked, so assigning detail afterwards still works.
        initDialog();
        detail=getArguments().getParcelable("extra_data");
        dianzanhongbao=detail.favourMoney;
        fenxianghongbao=detail.shareMonery;
        tuijianstringday=detail.tuijianday;
        // A count of 0 shows the prompt text; any other count shows how many packets remain, with
        // the amount kept hidden.
        if (dianzanhongbao==0){
            mFMoneyView.setText("用户点赞后获得手气红包");
        }else {
            mFMoneyView.setText(String.format("还有红包%s个 金额保密", dianzanhongbao));
        }
        if (fenxianghongbao==0){
            mSMoneyView.setText("用户分享后获得手气红包");
        }else {
            mSMoneyView.setText(String.format("还有红包%s个 金额保密", fenxianghongbao));
        }
        // Calling equals on the literal also copes with a null value, which falls to the else
        // branch.
        if ("0".equals(tuijianstringday)){
            mRMoneyView.setText("将该内容投放到推荐栏目");
        }else {
            mRMoneyView.setText(String.format("已推荐到%s", tuijianstringday));
        }
        mRxPermissions=new com.tbruyelle.rxpermissions.RxPermissions(getActivity());
        mLoadingDialog=new LoadingDialog(mActivity);
        // The template tag picks the preview: 2 is one small cover, 1 is three covers in a row,
        // and 3 is one wide image; any other value makes no preview visible here.
        int type = detail.muban_Tag;
        LogUtils.e("type:"+type);
        if (type == 2) {
            ViewGroup.LayoutParams layoutParams = ivCoverTypeOnemore.getLayoutParams();
            // With widthEnd 972, integer division gives 324, and 324 × 0.6667 ≈ 216.01 is
            // truncated to a height of 216px.
            layoutParams.height = (int) (widthEnd/3*0.6667);
            ivCoverTypeOnemore.setLayoutParams(layoutParams);
            llTypeOne.setVisibility(View.VISIBLE);
            tvTitleTypeOne.setText(detail.title);
            Glide.with(getActivity()).load(detail.pictures.get(0).pictureUrl)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(ivCoverTypeOnemore);
            tvNameTypeOne.setText(UserInfoHelper.getName()+"");

        } else if (type == 1) {
            // One LayoutParams object is shared by all three covers, so they get the same size:
            // with widthEnd 972 each is 324 × 215px. This branch reads pictures 0 to 2, so the
            // item must have at least three pictures.
            ViewGroup.LayoutParams layoutParams = ivCoverTypeThreemoreOne.getLayoutParams();
            layoutParams.width = widthEnd/3;
            layoutParams.height = (int) (widthEnd/3*0.666);
            ivCoverTypeThreemoreOne.setLayoutParams(layoutParams);
            ivCoverTypeThreemoreTwo.setLayoutParams(layoutParams);
            ivCoverTypeThreemoreThree.setLayoutParams(layoutParams);
            llTypeTwo.setVisibility(View.VISIBLE);
            tvTitleTypeTwo.setText(detail.title);
            Glide.with(getActivity()).load(detail.pictures.get(0).pictureUrl)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(ivCoverTypeThreemoreOne);
            Glide.with(getActivity()).load(detail.pictures.get(1).pictureUrl)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(ivCoverTypeThreemoreTwo);
            Glide.with(getActivity()).load(detail.pictures.get(2).pictureUrl)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(ivCoverTypeThreemoreThree);
            tvNameTypeTwo.setText(UserInfoHelper.getName()+"");
        } else if (type == 3) {
            ViewGroup.LayoutParams layoutParams = ivCoverTypeBigimage.getLayoutParams();
            // 0.5625 is a 16:9 ratio; with widthEnd 972 the height is 546.75, truncated to 546px.
            layoutParams.height = (int) (widthEnd*0.5625);
            ivCoverTypeBigimage.setLayoutParams(layoutParams);
            llTypeThree.setVisibility(View.VISIBLE);
            tvTitleTypeThree.setText(detail.title);
            Glide.with(getActivity()).load(detail.pictures.get(0).pictureUrl)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(ivCoverTypeBigimage);
            tvNameTypeThree.setText(UserInfoHelper.getName()+"");
        }
    }
    /**
     * Receives events posted with the WeChatErrorCallBack tag and shows the shared payment error
     * dialog.
     */
    @Subscriber(tag = "WeChatErrorCallBack")
    public void update(String message) {
        LogUtils.e("WeChatErrorCallBack");
        mPayError.show();
    }
    /**
     * Builds the day, share and pay-way dialogs once; each confirm handler stores its values in
     * fields and calls updataSumMoney so the total stays consistent.
     */
    private void initDialog() {
        mLoading=new ReleaseLoadingDialog(getContext());
        mDayDialog=new RecommentDayDialog
                .RecommentDayDialogBuilder(getContext())
                .setClickListener(new RecommentDayDialog.RecommentDayDialogClickListener() {//选定推荐天数后计算金额
                    @Override
                    public void onClick(RecommentDayDialog dialog, View contentView) {
                        // Example: picking 3 days at a price of 999.0 sets tuijianPrice to 2997.0
                        // and shows "2997.0元" in the row.
                        int day = dialog.getDay();
                        mRecommentDay = day;
                        updataSumMoney();
                        SpannableStringBuilder builder;
                        if (tuijianday==0){
                            builder = new SpannableStringUtils.Builder()
                                    .append("增加推荐")
                                    .append(mRecommentDay + "天 金额")
                                    .append(mRecommentDay * DEFAULT_DAY_PRICE + "元")
                                    .create();
                        }else {
                            builder = new SpannableStringUtils.Builder()
                                    .append("投放到推荐")
                                    .append(mRecommentDay + "天 金额")
                                    .append(mRecommentDay * DEFAULT_DAY_PRICE + "元")
                                    .create();
                        }

                        tvDayMoney.setText(builder);
                        tuijianMessage="推荐"+day+"天 金额"+mRecommentDay * DEFAULT_DAY_PRICE+"元";
                        llDay.setVisibility(View.VISIBLE);
                        mDayDialog.dismiss();

                    }
                })
                .build();
        // Share packets: the confirmed amount is the total across all packets, and the count is
        // how many packets share it.
        moneyDialog=new RecommentMoneyShareDialog
                .RecommentMoneyShareDialogBuilder(getContext())
                .setTitle("发分享红包")
                .setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    moneyDialog.dismiss();
            }
        })
                .setClickListener(new RecommentMoneyShareDialog.RecommentMoneyShareDialogClickListener() {
            @Override
            public void onClick(RecommentMoneyShareDialog dialog, View contentView) {
               String money= dialog.getPrice();
               String count = dialog.getCount();
               // The count text must parse as an int or parseInt throws. An empty amount is read
               // as 0.
               mShareCount=Integer.parseInt(count);
               mSharePrice=Double.valueOf(TextUtils.isEmpty(money)?"0":money.toString());
                SpannableStringBuilder builder;

                if (fenxianghongbao==0){
                    builder= new SpannableStringUtils.Builder()
                            .append("增加分享红包")
                            .append(count+"个  金额")
                            .append(mSharePrice+"元")
                            .create();
                }else {
                    builder= new SpannableStringUtils.Builder()
                            .append("发放分享红包")
                            .append(count+"个  金额")
                            .append(mSharePrice+"元")
                            .create();
                }
                tvShareText.setText(builder);
                fenxiangMessage="分享红包"+count+"个  金额"+mSharePrice+"元";
                updataSumMoney();
                dialog.clearInput();
                llShare.setVisibility(View.VISIBLE);
                moneyDialog.dismiss();
            }
        })
                .build();
        // Both payment listeners build mRecommendDialog before calling the presenter, so the
        // success event handlers have a dialog holding the current summary to show.
        payWayDialog = new PayWayDialog.Builder(getContext())
                .setAliPayListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkFormat()) {
                            if (payWayDialog!=null){
                                payWayDialog.dismiss();
                            }
                            mRecommendDialog = new RecommendDialog.RecommendDialogBuilder(getContext())
                                    .setIcon(R.mipmap.tab_window_success)
                                    .setTuijianMessage(tuijianMessage)
                                    .setDianzanMessage(dianzanMessage)
                                    .setFenxiangMessage(fenxiangMessage)
                                    .setTotalMessage("共花费" + mSumPrice + "元")
                                    .setClickListener(new RecommendDialog.RecommendDialogClickListener() {
                                @Override
                                public void onClick(RecommendDialog dialog, View contentView) {
                                 getActivity().onBackPressed();

                                    mRecommendDialog.dismiss();
                                }
                            })
                            .build();
                            mPresenter.payAliPay(detail.type, detail.title, mSumPrice + "", detail.title, detail.id,
                                    mRecommentDay, mFavourCount, mFavourPrice,
                                    mShareCount, mSharePrice,
                                    tuijianPrice);
                        }
                        payWayDialog.hide();
                    }
                })
                .setWeChatListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkFormat()) {
                            if (payWayDialog!=null){
                                payWayDialog.dismiss();
                            }
                            mRecommendDialog = new RecommendDialog.RecommendDialogBuilder(getActivity())
                                    .setIcon(R.mipmap.tab_window_success)
                                    .setTuijianMessage(tuijianMessage)
                                    .setDianzanMessage(dianzanMessage)
                                    .setFenxiangMessage(fenxiangMessage)
                                    .setTotalMessage("共花费" + mSumPrice + "元")
                                    .setClickListener(new RecommendDialog.RecommendDialogClickListener() {
                                        @Override
                                        public void onClick(RecommendDialog dialog, View contentView) {
                               getActivity().onBackPressed();
                                            mRecommendDialog.dismiss();
                                        }
                                    })
                                    .build();
                            // The WeChat call is made only when the client is installed; otherwise
                            // an error toast asks the user to update it.
                            if (PayDialogHelper.getInstance().isWeChatInstalled(getActivity())) {
                                mPresenter.payWeChat(detail.type, detail.title, mSumPrice + "", detail.id,
                                        mRecommentDay, mFavourCount, mFavourPrice,
                                        mShareCount, mSharePrice, tuijianPrice);
                            }else{
                                MyToast.showError("请更新微信客户端");
                            }
                        }
                        payWayDialog.hide();
                    }
                })
                .setRecommendListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkFormat()) {
                            // This path sends the author id and name as well, and its success
                            // comes back through recommentSuccess, which builds its own summary
                            // dialog.
                            mPresenter.recommend(detail.type,detail.title,mSumPrice + "",detail.id,
                                    mRecommentDay, mFavourCount,mFavourPrice,
                                    mShareCount, mSharePrice,detail.authorId,detail.authorName, tuijianPrice);
                        }
                        payWayDialog.hide();
                    }
                })
                .build();
    }

    /**
     * Example: 3 days at 999.0, a 2.0 share amount and a 1.5 like amount give tuijianPrice 2997.0
     * and mSumPrice 3000.5; a total of 0 hides the content row and disables pay.
     */
    private void updataSumMoney() {
        tuijianPrice = mRecommentDay * DEFAULT_DAY_PRICE;
        mSumPrice = mSharePrice + mFavourPrice + mRecommentDay * DEFAULT_DAY_PRICE;
        mSumMoneyView.setText(String.format("¥ %s", mSumPrice));
        if (mSumPrice>0){
            llContent.setVisibility(View.VISIBLE);
            tvPay.setEnabled(true);
        }else {
            llContent.setVisibility(View.GONE);
            tvPay.setEnabled(false);
        }
    }
    /**
     * Bound by raw resource ids to two views; both open the day dialog.
     */
    @OnClick({2131297358, 2131297223})
    public void setmRecommentDay(View view){
        mDayDialog.show();
    }
    /**
     * Bound by raw resource ids to two views; both open the share packet dialog.
     */
    @OnClick({2131297377, 2131297224})
    public void setmRecommentMoney(View view){
        moneyDialog.show();
    }
    /**
     * Bound by raw resource ids to two views; a new like packet dialog is built each time and then
     * shown.
     */
    @OnClick({2131297284, 2131297222})
    public void setmRecommentFaourMoney(View view){
        favorDialog=new RecommentMoneyDialog
                .RecommentMoneyDialogBuilder(getContext())
                .setTitle("发点赞红包")
                .setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        favorDialog.dismiss();
                    }
                })
                .setClickListener(new RecommentMoneyDialog.RecommentMoneyDialogClickListener() {
            @Override
            public void onClick(RecommentMoneyDialog dialog, View contentView) {

                String money= dialog.getPrice();
                String count=dialog.getCount();
                // As with share packets, the count must parse as an int, and an empty amount
                // becomes 0.
                mFavourCount=Integer.parseInt(count);
                mFavourPrice=Double.valueOf(TextUtils.isEmpty(money)?"0":money.toString());
                SpannableStringBuilder builder;

                if (dianzanhongbao==0){
                    builder = new SpannableStringUtils.Builder()
                            .append("增加点赞红包")
                            .append(count+"个  金额")
                            .append(mFavourPrice+"元")
                            .create();
                }else {
                    builder = new SpannableStringUtils.Builder()
                            .append("发放点赞红包")
                            .append(count+"个  金额")
                            .append(mFavourPrice+"元")
                            .create();
                }
                tvFavourText.setText(builder);
                dianzanMessage="点赞红包"+count+"个  金额"+mFavourPrice+"元";
                updataSumMoney();
                dialog.clearInput();
                llDianzan.setVisibility(View.VISIBLE);
                favorDialog.dismiss();
            }
        })
                .build();
        favorDialog.show();
    }
    /**
     * Hides the day row, shows zeroed text, and resets the days and message so the total drops by
     * the day cost.
     */
    @OnClick(R.id.delete_day)
    public void deleteDay(View view){
        llDay.setVisibility(View.GONE);
        SpannableStringBuilder builder = new SpannableStringUtils.Builder()
                .append("新增加推荐")
                .append("0天/金额")
                .append("0元")
                .create();
        tvDayMoney.setText(builder);
        mRecommentDay=0;
        tuijianMessage="";
        updataSumMoney();

    }
    /**
     * Zeroes only the share amount and message; mShareCount is kept, but checkFormat reads it only
     * while the amount is nonzero.
     */
    @OnClick(R.id.delete_share)
    public void deleteShare(View view){
        llShare.setVisibility(View.GONE);
        SpannableStringBuilder builder = new SpannableStringUtils.Builder()
                .append("新增加分享红包")
                .append("0个/金额")
                .append("0元")
                .create();
        tvShareText.setText(builder);
        mSharePrice=0;
        fenxiangMessage="";
        updataSumMoney();

    }
    /**
     * Same reset as deleteShare, applied to the like packet amount and message.
     */
    @OnClick(R.id.delete_dianzan)
    public void deleteFavour(View view){
        llDianzan.setVisibility(View.GONE);
        SpannableStringBuilder builder = new SpannableStringUtils.Builder()
                .append("新增加点赞红包")
                .append("0个/金额")
                .append("0元")
                .create();
        tvFavourText.setText(builder);
        mFavourPrice=0;
        dianzanMessage="";
        updataSumMoney();
    }
    /**
     * Bound by raw resource id; runs checkFormat and then starts a WeChat payment with the current
     * amounts.
     */
    @OnClick(2131297463)
    public void onWechat(View view){
        if (checkFormat()){
            mPresenter.payWeChat(detail.type, detail.title, mSumPrice + "", detail.id,
                    mRecommentDay, mFavourCount, mFavourPrice,
                    mShareCount, mSharePrice, tuijianPrice);
        }
    }
    /**
     * Bound by raw resource id; runs checkFormat and then starts an Alipay payment through the
     * presenter with the current amounts.
     */
    @OnClick(2131296311)
    public void onAliPay(View view){
        if (checkFormat()) {
            LogUtils.e("title??"+detail.title);
            mPresenter.payAliPay(detail.type, detail.title, mSumPrice + "", detail.authorName,
                    detail.id, mRecommentDay, mFavourCount,mFavourPrice,
                    mShareCount, mSharePrice, tuijianPrice);
        }
    }
    /**
     * Opens the pay-way dialog, whose listeners do the validation.
     */
    @OnClick(R.id.tv_pay)
    public void onPay(View view){
        payWayDialog.show();
    }
    /**
     * Rejects a payment when either packet type averages under 0.1 per packet after rounding to
     * two decimals, or when the total is not above zero; each rejection shows its own toast.
     */
    private boolean checkFormat(){
        if (mSharePrice!=0){
            double format;
            // Example: 1.0 over 20 packets is 0.05, times 100 rounds to 5, and 5 / 100 = 0.05 <
            // 0.1, so it is rejected; 2.0 over 20 gives exactly 0.1 and passes.
            format = (double) Math.round( Double.valueOf( mSharePrice/mShareCount) * 100) / 100; //单个红包金额，保留两位小数
            String money =""+format;
            if (format<0.1){
                MyToast.showError("单个分享红包金额不可以低于0.1元，请重新填写金额");
                    return false;
            }
        }
        if (mFavourPrice!=0){
            double format;
            format = (double) Math.round( Double.valueOf( mFavourPrice/mFavourCount) * 100) / 100; //单个红包金额，保留两位小数
            String money =""+format;
            if (format<0.1){
                MyToast.showError("单个点赞红包金额不可以低于0.1元，请重新填写金额");
                    return false;
            }
        }
        // This catches the case where every section was deleted or never set.
        if (mSumPrice<=0){
            MyToast.showError("支付的金额不能低于0.0元，请重新填写");
            return false;
        }
        return true;
    }
    /**
     * Empty messages are dropped so no blank toast appears.
     */
    @Override
    public void showMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            MyToast.showSuccess(message);
        }
    }

    /**
     * Resets all three sections the same way the three delete handlers do, then recomputes, which
     * brings the total to 0, hides the content row and disables pay.
     */
    @Override
    public void clear() {
        llShare.setVisibility(View.GONE);
        llDianzan.setVisibility(View.GONE);
        llDay.setVisibility(View.GONE);
        SpannableStringBuilder builder  = new SpannableStringUtils.Builder()
                .append("新增加推荐")
                .append("0天/金额")
                .append("0元")
                .create();
        tvDayMoney.setText(builder);
        mRecommentDay=0;
        tuijianMessage="";

        SpannableStringBuilder builder2 = new SpannableStringUtils.Builder()
                .append("新增加分享红包")
                .append("0个/金额")
                .append("0元")
                .create();
        tvShareText.setText(builder2);
        mSharePrice=0;
        fenxiangMessage="";

        SpannableStringBuilder builder3 = new SpannableStringUtils.Builder()
                .append("新增加点赞红包")
                .append("0个/金额")
                .append("0元")
                .create();
        tvFavourText.setText(builder3);
        mFavourPrice=0;
        dianzanMessage="";
        updataSumMoney();
    }

    /**
     * Returns the instance created in initData; before initData runs it is null.
     */
    @Override
    public com.tbruyelle.rxpermissions.RxPermissions getPermissions() {
        return mRxPermissions;
    }
    /**
     * Shows the summary dialog built in the pay-way WeChat listener on a payment success event.
     */
    @Subscriber
    public void wxPaySuccess(BaseResp resp){
        mRecommendDialog.show();
    }
    /**
     * Shows the summary dialog built in the pay-way Alipay listener on a payment success event.
     */
    @Subscriber
    public void aliPaySuccess(AliPayResult result){
        mRecommendDialog.show();
    }

    @Override
    public void loading() {
        mLoading.show();
    }

    @Override
    public void dismiss() {
        mLoading.dismiss();
    }

    /**
     * Closes the pay-way dialog and builds a fresh summary from the current messages and total.
     * Its button returns to the previous screen and posts request_detail.
     */
    @Override
    public void recommentSuccess() {
        if (payWayDialog!=null){
            payWayDialog.dismiss();
        }
        mRecommendDialog = new RecommendDialog.RecommendDialogBuilder(getActivity())
                .setIcon(R.mipmap.tab_window_success)
                .setTuijianMessage(tuijianMessage)
                .setDianzanMessage(dianzanMessage)
                .setFenxiangMessage(fenxiangMessage)
                .setTotalMessage("共花费" + mSumPrice + "元")
                .setClickListener(new RecommendDialog.RecommendDialogClickListener() {
                    @Override
                    public void onClick(RecommendDialog dialog, View contentView) {
                        getActivity().onBackPressed();
                        // Posts an empty payload with the request_detail tag.
                        EventBus.getDefault().post("", "request_detail");
                        LogUtils.e("onClick");
                        mRecommendDialog.dismiss();
                    }
                })
                .build();

        mRecommendDialog.show();
    }

    /**
     * Returns the same RxPermissions object as getPermissions.
     */
    @Override
    public com.tbruyelle.rxpermissions.RxPermissions getPermisition() {
        return mRxPermissions;
    }

    //推荐的日价格
    @Override
    public void setPrice(String price) {
        // The price string must be numeric or Double.valueOf throws. The field is static, so the
        // new price also applies to any other instance of this fragment.
        this.DEFAULT_DAY_PRICE=Double.valueOf(price);
        LogUtils.e("推荐价格是："+DEFAULT_DAY_PRICE);
    }

    /**
     * Each call builds a new dialog holding the given message, and its button dismisses it.
     */
    @Override
    public void showErrorDialog(String message) {
        OneButtonDialog errorDialog = new OneButtonDialog.Builder(getActivity())
                .setButtonClickListener(new OneButtonDialog.ButtonClickListener() {
                    @Override
                    public void onClick(OneButtonDialog oneButtonDialog, View contentView) {
                        oneButtonDialog.dismiss();
                    }
                })
                .setIcon(R.mipmap.tab_window_error)
                .setButtonText("知道了")
                .setMessage(message)
                .build();
        errorDialog.show();

    }
    /**
     * Only logs after the base class detaches.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        LogUtils.e("onDetach");

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.e("onDestroy");

    }

    /**
     * Drops the three choice dialogs with the view; favorDialog is rebuilt on its next tap anyway.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtils.e("onDestroyView");
        mDayDialog=null;
        moneyDialog=null;
        favorDialog=null;
    }
}
