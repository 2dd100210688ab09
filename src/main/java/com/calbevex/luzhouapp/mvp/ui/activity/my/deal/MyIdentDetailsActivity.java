/*
 * Shows one order's details to either its buyer or its seller, and offers the actions allowed in
 * the order's current state. initData reads the order id and the viewer's role from the launching
 * intent and loads the order. When that load completes, initDataView fills the views and
 * statueView hands off to buyer() or seller(); these switch on the order's status tag to set the
 * headline, start a countdown for the remaining time and wire the two bottom buttons. Each action
 * (accept, finish, complain, reply, cancel, pay, delete) posts to the IMy service, and most of
 * them then cancel the running countdown and reload through requestRefresh, which redraws the
 * whole screen. The fields order, surplusTime, priceDouble, appendStart, appendEnd and count are
 * shared by the load callbacks, the state handlers and the countdown timer.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.deal;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.jess.arms.utils.PermissionUtil;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.constant.MyConstant;
import com.calbevex.luzhouapp.mvp.model.api.my.IMy;
import com.calbevex.luzhouapp.mvp.model.entity.AliPayResponse;
import com.calbevex.luzhouapp.mvp.model.entity.AliPayResult;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJsonNoArray;
import com.calbevex.luzhouapp.mvp.model.entity.BaseMainClass;
import com.calbevex.luzhouapp.mvp.model.entity.OrderResult;
import com.calbevex.luzhouapp.mvp.model.entity.WXPayResponse;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseNewActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.im.One2OneIMActivity;
import com.calbevex.luzhouapp.mvp.ui.dialog.CustomMoneyDialog;
import com.calbevex.luzhouapp.mvp.ui.dialog.DealDialog;
import com.calbevex.luzhouapp.mvp.ui.dialog.PayWayOrderDialog;
import com.calbevex.luzhouapp.mvp.ui.utils.CountDownTimerBase;
import com.calbevex.luzhouapp.mvp.ui.utils.GlideUtils;
import com.calbevex.luzhouapp.mvp.ui.utils.PayDialogHelper;
import com.calbevex.luzhouapp.mvp.ui.utils.RetrofitHelper;
import com.calbevex.luzhouapp.mvp.ui.utils.UserInfoHelper;
import com.calbevex.luzhouapp.mvp.ui.utils.UserManager;
import com.calbevex.luzhouapp.mvp.ui.widget.MultiStateView;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToast;
import com.calbevex.luzhouapp.mvp.ui.widget.comment.BottomSheetBar;
import com.tencent.mm.opensdk.modelpay.PayReq;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Map;

import org.simple.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class MyIdentDetailsActivity extends ToolBarBaseNewActivity {
    /**
     * tvOne holds the status headline that each state case sets. tvTwo holds the countdown line,
     * which OrderCountDownTimer rewrites on every tick, or the fixed dispute text that state 8
     * sets.
     */
    @BindView(R.id.tv_one) TextView tvOne;
    @BindView(R.id.tv_two) TextView tvTwo;

    @BindView(R.id.tv_seller_name) TextView sellerName;
    @BindView(R.id.civ_seller_headimage) CircleImageView sellerHeadimage;
    @BindView(R.id.tv_admin_time) TextView adminTime;
    @BindView(R.id.tv_admin_message) TextView adminMessage;
    @BindView(R.id.tv_admin_name) TextView adminName;
    @BindView(R.id.civ_admin_headimage) CircleImageView adminHeadimage;
    @BindView(R.id.tv_huifu_time) TextView huifuTime;
    @BindView(R.id.tv_huifu_message) TextView huifuMessage;
    @BindView(R.id.tv_tousu_time) TextView tousuTime;
    @BindView(R.id.tv_tousu_message) TextView tousuMessage;
    @BindView(R.id.tv_buyer_name) TextView buyerName;
    @BindView(R.id.civ_buyer_headimage) CircleImageView buyerHeadimage;

    /**
     * The complaint, reply and suggestion sections are only ever made visible, in initDataView.
     * Nothing in this class hides them again, so a section shown before a refresh stays shown
     * after it.
     */
    @BindView(R.id.ll_tousu) LinearLayout llTousu;
    @BindView(R.id.ll_huifu) LinearLayout llHuifu;
    @BindView(R.id.ll_suggest) LinearLayout llSuggest;
    /**
     * Set to state 3 when the first load subscribes and to state 0 once initDataView runs. If the
     * first load fails, it stays at 3.
     */
    @BindView(R.id.multistateview) MultiStateView multiStateView;
    @BindView(R.id.tv_name) TextView name;//姓名
    @BindView(R.id.tv_introduction) TextView introduction;
    @BindView(R.id.tv_consignee) TextView consignee;//收货姓名
    @BindView(R.id.tv_telephone) TextView telephone;//联系电话
    @BindView(R.id.iv_headimage) CircleImageView headimage;
    @BindView(R.id.cir_my_headimage) CircleImageView myHeadimage;
    @BindView(R.id.tv_address) TextView address;
    @BindView(R.id.shuliang) TextView shuliang;
    @BindView(R.id.tv_price) TextView price;
    @BindView(R.id.freight) TextView freightce;//运费
    @BindView(R.id.tv_remark) TextView remark;


    /**
     * Order number and creation time, filled from the order in initDataView.
     */
    @BindView(R.id.tv_ident_number) TextView identNumber;
    @BindView(R.id.tv_ident_time) TextView identTime;

    @BindView(R.id.iv_goods) ImageView ivGoods;
    @BindView(R.id.tv_goods) TextView tvGoods;

    /**
     * The two action buttons. Each state case reassigns their text, visibility and click listener,
     * so a refresh replaces the listener from the previous state whenever the button is reused.
     */
    @BindView(R.id.btn_my_item_left) TextView leftView;
    @BindView(R.id.btn_my_item_right) TextView rightView;


    private int recLen = 985;
    /**
     * The countdown currently writing into tvTwo, or null until a state with a non-zero
     * surplusTime starts one. Action callbacks cancel it before refreshing, because the next state
     * may start a new timer, and two live timers would overwrite tvTwo in turn.
     */
    private MyIdentDetailsActivity.OrderCountDownTimer count = null;
    /**
     * Holds the most recent load or refresh subscription. Each call overwrites it, so onDestroy
     * can release only the latest one.
     */
    private Subscription orderSubscription;

    /**
     * Reads the launch extras and starts the first load. A "type" of 1 selects the buyer view and
     * 2 the seller view (see statueView); a missing extra gives -1, so neither handler runs and
     * the buttons keep their layout defaults. A missing "TransactionId" leaves transactionId null,
     * and it is passed on as is.
     */
    @Override protected void initData() {
        getTvTitle().setVisibility(View.VISIBLE);
        setTitle("订单详情");
        Intent intent = getIntent();
        sellType = intent.getIntExtra("type", -1);
        guangjieFenleiTag = intent.getIntExtra("tag", -1);
        transactionId = intent.getStringExtra("TransactionId");
        // The request is asynchronous, so order stays null until onNext stores it. Only
        // initDataView, which runs after that, reads it here.
        requestInit(transactionId, guangjieFenleiTag);
    }

    /**
     * First load of the order. It subscribes on the io scheduler and delivers on the main thread
     * so the callbacks can touch views. onNext stores the order, and onCompleted then draws it. A
     * failed request is only logged, so initDataView never runs and the loading state stays on
     * screen.
     */
    protected void requestInit(String orderId, int tag) {
        LogUtils.e("requestInit ");
        orderSubscription = RetrofitHelper.getInstance()
                .create(IMy.class)
                .requestOrder(UserManager.getInstance().getUid(), orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override public void call() {
                        // Switches the state view when the request is subscribed, before any
                        // network work happens.
                        multiStateView.setViewState(3);
                    }
                })
                .subscribe(new Subscriber() {
                    @Override public void onCompleted() {
                        initDataView();
                    }

                    @Override public void onError(Throwable e) {
                        LogUtils.e("send  onError" + e.toString());
                    }

                    @Override public void onNext(Object o) {
                        handleOrder((BaseJson<OrderResult>) o);

                    }

                    public void handleOrder(BaseJson<OrderResult> json) {
                        // Keeps only the first element of result, so the response must contain at
                        // least one order for get(0) to succeed.
                        order = json.data.result.get(0);
                    }
                });

    }
    /**
     * Same request as requestInit, but it does not switch multiStateView to loading, so the
     * current content stays visible while the order reloads. initDataView then redraws every
     * field. It is called after a successful action and after the reply, complaint and payment
     * calls complete.
     */
    protected void requestRefresh(String orderId, int tag){
        LogUtils.e("requestInit ");
        orderSubscription = RetrofitHelper.getInstance()
                .create(IMy.class)
                .requestOrder(UserManager.getInstance().getUid(), orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override public void call() {
                    }
                })
                .subscribe(new Subscriber() {
                    @Override public void onCompleted() {
                        initDataView();
                    }

                    @Override public void onError(Throwable e) {
                        LogUtils.e("send  onError" + e.toString());
                    }

                    @Override public void onNext(Object o) {
                        handleOrder((BaseJson<OrderResult>) o);
                    }

                    public void handleOrder(BaseJson<OrderResult> json) {
                        order = json.data.result.get(0);

                    }
                });

    }


    /**
     * Copies the loaded order into the views. The three complaint blocks build on each other:
     * status tag 6 shows only the complaint, a reply adds the first reply, and a proposal adds the
     * administrator suggestion. A later block rewrites the views an earlier block already set. For
     * example, an order with both a reply and a proposal runs the second and third blocks and
     * writes the complaint views twice with the same values.
     */
    private void initDataView() {
        // Buyer status tag 6 shows only the complaint section, filled from getComplaint().
        if (order.getBuyer_zhuangtai_Tag() == 6) {
            llTousu.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(order.getTuikuan_message().getComplaint().getTouxiang())
                    .error(R.mipmap.tab_complete)
                    .into(buyerHeadimage);
            buyerName.setText("" + order.getTuikuan_message().getComplaint().getName());
            tousuMessage.setText(order.getTuikuan_message().getComplaint().getContentText());
            tousuTime.setText(TimeUtils.millis2String(order.getTuikuan_message().getComplaint().getTime(),"yyyy-MM-dd mm:ss"));

        }
        // When a reply exists, both the complaint and reply sections are shown, whatever the
        // status tag.
        if (order.isHaveHuifu()) {
            llTousu.setVisibility(View.VISIBLE);
            llHuifu.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(order.getTuikuan_message().getComplaint().getTouxiang())
                    .error(R.mipmap.tab_complete)
                    .into(buyerHeadimage);
            buyerName.setText("" + order.getTuikuan_message().getComplaint().getName());
            tousuMessage.setText(order.getTuikuan_message().getComplaint().getContentText());
            tousuTime.setText(TimeUtils.millis2String(order.getTuikuan_message().getComplaint().getTime(),"yyyy-MM-dd mm:ss"));
            // Only the first entry of getComplaintHuifu() is shown. The list must be non-empty
            // whenever isHaveHuifu() or isHaveProposal() is true, or get(0) fails.
            Glide.with(this)
                    .load(order.getTuikuan_message().getComplaintHuifu().get(0).getTouxiang())
                    .error(R.mipmap.tab_complete)
                    .into(sellerHeadimage);
            sellerName.setText("" + order.getTuikuan_message().getComplaintHuifu().get(0).getName());
            huifuMessage.setText("" + order.getTuikuan_message().getComplaintHuifu().get(0).getContentText());
            huifuTime.setText(TimeUtils.millis2String(order.getTuikuan_message()
                    .getComplaintHuifu()
                    .get(0)
                    .getTime(),"yyyy-MM-dd mm:ss"));

        }

        // A proposal shows all three sections and fills the administrator row from
        // getComplaintProposal().
        if (order.isHaveProposal()) {
            llTousu.setVisibility(View.VISIBLE);
            llHuifu.setVisibility(View.VISIBLE);
            llSuggest.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(order.getTuikuan_message().getComplaint().getTouxiang())
                    .error(R.mipmap.tab_complete)
                    .into(buyerHeadimage);
            buyerName.setText("" + order.getTuikuan_message().getComplaint().getName());
            tousuMessage.setText(order.getTuikuan_message().getComplaint().getContentText());
            tousuTime.setText(TimeUtils.millis2String(order.getTuikuan_message().getComplaint().getTime(),"yyyy-MM-dd mm:ss"));
            Glide.with(this).load(order.getTuikuan_message()
                    .getComplaintHuifu()
                    .get(0)
                    .getTouxiang()).error(R.mipmap.tab_complete).into(sellerHeadimage);
            sellerName.setText("" + order.getTuikuan_message().getComplaintHuifu().get(0).getName());
            huifuMessage.setText("" + order.getTuikuan_message().getComplaintHuifu().get(0).getContentText());
            huifuTime.setText(TimeUtils.millis2String(order.getTuikuan_message()
                    .getComplaintHuifu()
                    .get(0)
                    .getTime(),"yyyy-MM-dd mm:ss"));

            Glide.with(this)
                    .load(order.getTuikuan_message().getComplaintProposal().getTouxiang())
                    .error(R.mipmap.tab_complete)
                    .into(adminHeadimage);
            adminName.setText("" + order.getTuikuan_message().getComplaintProposal().getName());
            adminMessage.setText("" + order.getTuikuan_message().getComplaintProposal().getContentText());
            adminTime.setText(TimeUtils.millis2String(order.getTuikuan_message().getComplaintProposal().getTime(),"yyyy-MM-dd mm:ss"));
        }

        // The state view is switched back before the fields are filled, so a refresh leaves the
        // screen visible throughout.
        multiStateView.setViewState(0);
        tvGoods.setText("" + order.getTitle());
        // Kept so the pay dialog can turn it back into a string for the Alipay and WeChat
        // requests.
        priceDouble = order.getPrice();
        price.setText("¥ " + order.getPrice());
        shuliang.setText("" + order.getShuliang());
        freightce.setText(order.getFreight() + " 元");
        identNumber.setText(order.getTransactionId());
        identTime.setText(GlideUtils.formatYearDayTime(order.getTime()));
        // Shows the first picture of the order, so getPictures() must hold at least one entry.
        Glide.with(this)
                .load(order.getPictures().get(0).getPictureUrl())
                .placeholder(R.mipmap.tab_complete)
                .into(ivGoods);
        Glide.with(this)
                .load(order.getBuyerTouxiang())
                .error(R.mipmap.tab_complete)
                .into(headimage);
        // The current user's own avatar comes from UserInfoHelper, not from the order.
        Glide.with(this)
                .load(UserInfoHelper.getIcon())
                .placeholder(R.mipmap.tab_complete)
                .into(myHeadimage);
        name.setText(order.getBuyerName());
        introduction.setText(order.getBuyerQianming());
        consignee.setText(order.getName());
        telephone.setText(order.getPhone());
        address.setText(order.getAddress());
        // The note row is shown only when the note is non-empty. An empty note leaves the row as
        // the layout or a previous load left it.
        if (!TextUtils.isEmpty(order.getBeizhu())) {
            remark.setVisibility(View.VISIBLE);
            remark.setText(order.getBeizhu());
        }

        // Remaining time is passed as millisInFuture to a timer that ticks every 1000 and divides
        // by 1000, so it is treated as milliseconds. A value of 0 means no state starts a
        // countdown, and tvTwo keeps its previous text.
        surplusTime = order.getSurplus_time();
        LogUtils.e("surplusTime:" + surplusTime);
        // Must run after order and surplusTime are set, because both state handlers read them.
        statueView();

    }

    private long surplusTime;

    /**
     * Text placed before and after the hours/minutes/seconds figure in tvTwo. Each case sets both
     * before starting its timer. onTick reads them on every tick, so changing them later also
     * changes the text of a timer that is already running.
     */
    private String appendStart;
    private String appendEnd;

    /**
     * Dispatches on the role read in initData: 1 runs buyer() and 2 runs seller(). Any other value
     * leaves the headline and buttons untouched.
     */
    public void statueView() {
        if (sellType == 1) {
            buyer();
        }
        if (sellType == 2) {
            seller();
        }
    }

    private long hour = 0;
    private long minute = 0;
    private long second = 0;
    private StringBuilder time;

    /**
     * Seller-side handling for status tags 1 to 8; any other tag matches no case and changes
     * nothing. Dialogs are built once per call and captured by the click listeners, so each
     * refresh builds fresh ones.
     */
    private void seller() {
        LogUtils.e("tag" + order.getSeller_zhuangtai_Tag());
        switch (order.getSeller_zhuangtai_Tag()) {
            case 1:
                tvOne.setText("等待买家付款");
                // A countdown starts only when the server reports remaining time. The same guard
                // repeats in every timed state.
                if (surplusTime != 0) {
                    appendStart = "还有";
                    appendEnd = "到期会自动关闭哦";
                    count = new MyIdentDetailsActivity.OrderCountDownTimer(surplusTime, 1000);
                    count.start();
                }

                leftView.setVisibility(View.GONE);

                rightView.setVisibility(View.VISIBLE);
                rightView.setText("改价");

                // The price-change dialog is built here and only shown on tap. Its confirm
                // listener, mCustomConfirmListener, dismisses the dialog and logs the entered
                // amount.
                final CustomMoneyDialog customDialog = new CustomMoneyDialog.Builder(this).setIcon(R.mipmap.tab_reward)
                        .setConfirmListener(mCustomConfirmListener)
                        .build();
                rightView.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View view) {

                        customDialog.show();
                    }
                });

                break;
            case 2:
                tvOne.setText("待接单");
                if (surplusTime != 0) {
                    appendStart = "还有";
                    appendEnd = "接单 到期会自动关闭哦";
                    count = new MyIdentDetailsActivity.OrderCountDownTimer(surplusTime, 1000);
                    count.start();
                }

                leftView.setVisibility(View.GONE);

                // Tapping the accept button only shows this confirmation. requestJiedan runs from
                // the dialog's confirm button, after the dialog is dismissed.
                final DealDialog dealDialog = new DealDialog.Builder(this).setClickListener(new DealDialog.ClickListener() {
                    @Override public void onClick(DealDialog dialog, View view) {
                        dialog.dismiss();
                        requestJiedan();
                    }
                })
                        .setMessage("确定是否接单")
                        .setIcon(R.mipmap.picture_loading)
                        .build();
                rightView.setVisibility(View.VISIBLE);
                rightView.setText("接单");
                rightView.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View view) {

                        dealDialog.show();
                    }
                });

                break;
            case 3:
                // From state 3 on, the headline wraps the server's status message in "订单%s", so a
                // message X is shown as 订单X.
                tvOne.setText(String.format("订单%s", order.getSeller_zhuangtai_message()));
                if (surplusTime != 0) {
                    appendStart = "还有";
                    appendEnd = "发货 到期会自动关闭哦";
                    count = new MyIdentDetailsActivity.OrderCountDownTimer(surplusTime, 1000);
                    count.start();
                }

                leftView.setVisibility(View.GONE);

                // Confirmation for marking the order shipped or served. Confirming calls
                // requestSellerFinish.
                final DealDialog dealDialog1 = new DealDialog.Builder(this).setClickListener(new DealDialog.ClickListener() {
                    @Override public void onClick(DealDialog dialog, View view) {
                        dialog.dismiss();
                        requestSellerFinish();
                    }
                })
                        .setMessage("确定已发货或者完成服务")
                        .setIcon(R.mipmap.picture_loading)
                        .build();

                rightView.setVisibility(View.VISIBLE);
                rightView.setText("完成");
                rightView.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View view) {

                        dealDialog1.show();

                    }
                });

                break;
            case 4:
                tvOne.setText(String.format("订单%s", order.getSeller_zhuangtai_message()));
                if (surplusTime != 0) {
                    appendStart = "还有";
                    appendEnd = "买家确认收货 到期会自动完成哦";
                    count = new MyIdentDetailsActivity.OrderCountDownTimer(surplusTime, 1000);
                    count.start();
                }

                // Waiting for the buyer to confirm receipt, so both buttons are hidden and only
                // the countdown shows.
                rightView.setVisibility(View.GONE);
                leftView.setVisibility(View.GONE);

                break;
            case 5:
                tvOne.setText(String.format("订单%s", order.getSeller_zhuangtai_message()));
                rightView.setVisibility(View.GONE);
                leftView.setVisibility(View.GONE);
                break;
            case 6:
                // The complaint state uses a different prefix, so the countdown reads as a
                // deadline for handling the complaint.
                if (surplusTime != 0) {
                    appendStart = "请在";
                    appendEnd = "内处理投诉 到期会自动退款哦";
                    count = new MyIdentDetailsActivity.OrderCountDownTimer(surplusTime, 1000);
                    count.start();
                }
                tvOne.setText(String.format("订单%s", order.getSeller_zhuangtai_message()));
                leftView.setVisibility(View.GONE);
                rightView.setVisibility(View.VISIBLE);
                rightView.setText("回复");
                rightView.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View view) {
                        // The bottom sheet collects the reply text. Its commit listener posts that
                        // text together with transactionId and the current uid.
                        final BottomSheetBar bar = BottomSheetBar.delegation(MyIdentDetailsActivity.this);
                        bar.show("请输入回复内容");
                        bar.setCommitListener(new View.OnClickListener() {
                            @Override public void onClick(View view) {
                                // The text is read with getCommentText while the request is built,
                                // before bar.dismiss below, so dismissing the sheet cannot lose
                                // it. Because of the "" + prefix, a null text is sent as "null".
                                RetrofitHelper.getInstance()
                                        .create(IMy.class)
                                        .requestComplanintHuifuInq(transactionId, "" + bar.getCommentText(),
                                                UserInfoHelper.getUid())
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Subscriber() {
                                            @Override public void onCompleted() {
                                                LogUtils.e("成功投诉回复");

                                                // The old timer is stopped first, because the
                                                // refreshed state may start its own timer writing
                                                // into the same tvTwo.
                                                if (count != null) {
                                                    count.cancel();
                                                }

                                                requestRefresh(transactionId, guangjieFenleiTag);
                                            }

                                            @Override public void onError(Throwable e) {
                                                LogUtils.e("e :" + e.toString());
                                            }

                                            @Override public void onNext(Object o) {
                                                handleResult((BaseMainClass) o);
                                            }

                                            public void handleResult(BaseMainClass bmc) {
                                                LogUtils.e("成功了回复");
                                                LogUtils.e(bmc.toString());
                                            }
                                        });

                                // The sheet closes as soon as the request is launched; the request
                                // continues on its own and refreshes when it completes.
                                bar.dismiss();
                            }
                        });
                    }
                });
                break;

            case 7:
                tvOne.setText(String.format("订单%s", order.getSeller_zhuangtai_message()));
                leftView.setVisibility(View.GONE);
                rightView.setVisibility(View.VISIBLE);
                rightView.setText("删除");
                rightView.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View view) {
                        LogUtils.e("点击了");
                        // Deletes the order and closes the screen once the stream completes,
                        // whatever the response code. The code only picks the toast: "0000" shows
                        // success, "0001" shows an error, and any other code shows nothing.
                        baseRequestIMy().requestDelectOrder(transactionId, UserInfoHelper.getUid())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Subscriber() {
                                    @Override public void onCompleted() {
                                        finish();
                                    }

                                    @Override public void onError(Throwable e) {
                                        LogUtils.e("e" + e.toString());
                                    }

                                    @Override public void onNext(Object o) {
                                        handleResult((BaseMainClass) o);
                                    }

                                    public void handleResult(BaseMainClass bmc) {
                                        LogUtils.e("baseMainClass" + bmc.getMsg().toString());
                                        if (bmc.getCode().equals("0000")) {
                                            MyToast.showSuccess("删除成功");
                                        }
                                        if (bmc.getCode().equals("0001")) {
                                            MyToast.showError("有错误");
                                        }
                                    }
                                });

                    }
                });
                break;
            case 8:
                // The dispute state writes a fixed line into tvTwo in place of a countdown and
                // hides both buttons.
                tvTwo.setText("有投诉和争议的订单 等待处理");
                tvOne.setText(String.format("订单%s", order.getSeller_zhuangtai_message()));
                rightView.setVisibility(View.GONE);
                leftView.setVisibility(View.GONE);
                break;
        }

    }

    /**
     * Buyer-side handling. It switches on the same tag and numbers as seller(), with buyer wording
     * and buyer actions; any tag outside 1 to 8 changes nothing.
     */
    private void buyer() {
        LogUtils.e("tag" + order.getSeller_zhuangtai_Tag());
        switch (order.getSeller_zhuangtai_Tag()) {
            case 1:
                tvOne.setText("订单待付款");
                if (surplusTime != 0) {
                    appendStart = "还有";
                    appendEnd = "支付订单 到期会自动关闭哦";
                    count = new MyIdentDetailsActivity.OrderCountDownTimer(surplusTime, 1000);
                    count.start();
                }
                leftView.setVisibility(View.VISIBLE);
                leftView.setText("取消");
                // Cancel confirmation. Confirming sends the order's transaction id to the cancel
                // endpoint and, on completion, stops the countdown and reloads. The response body
                // is only logged.
                final DealDialog dealDialog = new DealDialog.Builder(this).setClickListener(new DealDialog.ClickListener() {
                    @Override public void onClick(DealDialog dialog, View view) {
                        dialog.dismiss();
                        RetrofitHelper.getInstance()
                                .create(IMy.class)
                                .cancel(order.getTransactionId())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Subscriber<BaseJsonNoArray>() {
                                    @Override public void onCompleted() {
                                        LogUtils.e("取消订单 onCompleted");
                                        if (count != null) {
                                            count.cancel();
                                        }
                                        requestRefresh(transactionId, guangjieFenleiTag);
                                    }

                                    @Override public void onError(Throwable e) {
                                        LogUtils.e("e :" + e.toString());
                                    }

                                    @Override public void onNext(BaseJsonNoArray baseJsonNoArray) {
                                        handleCancel(baseJsonNoArray);
                                    }

                                    public void handleCancel(BaseJsonNoArray baseJsonNoArray) {
                                        LogUtils.e("取消订单");
                                        LogUtils.e(baseJsonNoArray.data);
                                    }
                                });
                    }
                }).setMessage("确定取消这条订单").setIcon(R.mipmap.picture_loading).build();

                leftView.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View view) {
                        dealDialog.show();
                    }
                });

                rightView.setVisibility(View.VISIBLE);
                rightView.setText("付款");

                // Payment chooser. The Alipay and WeChat options turn priceDouble into a string
                // with + "", so 12.5 is sent as "12.5" and 10.0 as "10.0". Alipay gets a fixed
                // body, the title as subject and transactionId as the order id. Both options
                // cancel the dialog after starting their request. The balance option only shows a
                // toast and leaves the dialog open.
                final PayWayOrderDialog dialog = new PayWayOrderDialog.Builder(this).setAliPayListener(new PayWayOrderDialog.AliPayListener() {
                    @Override public void onClick(PayWayOrderDialog dialog, View view) {
                        requestAliPay("我买到商品内容", priceDouble + "", order.getTitle(), transactionId);
                        dialog.cancel();
                    }
                }).setWeChatPayListener(new PayWayOrderDialog.WeChatPayListener() {
                    @Override public void onClick(PayWayOrderDialog dialog, View view) {
                        requestWeChatPay(order.getTitle(), priceDouble + "", order);
                        dialog.cancel();
                    }
                }).setBalancePayListener(new PayWayOrderDialog.BalancePayListener() {
                    @Override public void onClick(PayWayOrderDialog dialog, View view) {
                        MyToast.showSuccess("酒币支付");
                    }
                }).build();

                rightView.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View view) {

                        dialog.show();
                    }
                });
                break;
            case 2:
                // Waiting for the seller to accept. The buyer has no action here, only the
                // countdown.
                tvOne.setText("请等待卖家接单");
                if (surplusTime != 0) {
                    appendStart = "还有";
                    appendEnd = " 到期会自动关闭哦";
                    count = new MyIdentDetailsActivity.OrderCountDownTimer(surplusTime, 1000);
                    count.start();
                }
                leftView.setVisibility(View.GONE);
                rightView.setVisibility(View.GONE);

                break;
            case 3:
                // Waiting for shipment. Both buttons are hidden, and the headline comes from the
                // buyer-side status message.
                tvOne.setText(String.format("订单%s", order.getBuyer_zhuangtai_message()));
                if (surplusTime != 0) {
                    appendStart = "还有";
                    appendEnd = "卖家发货 到期会自动关闭哦";
                    count = new MyIdentDetailsActivity.OrderCountDownTimer(surplusTime, 1000);
                    count.start();
                }

                leftView.setVisibility(View.GONE);
                rightView.setVisibility(View.GONE);

                break;
            case 4:
                tvOne.setText(String.format("订单%s", order.getBuyer_zhuangtai_message()));
                if (surplusTime != 0) {
                    appendStart = "还有";
                    appendEnd = "确认收货 到期会自动确认收货哦";
                    count = new MyIdentDetailsActivity.OrderCountDownTimer(surplusTime, 1000);
                    count.start();
                }

                // In the receipt state the buyer can either complain with the left button or
                // confirm completion with the right one.
                leftView.setVisibility(View.VISIBLE);
                leftView.setText("投诉");
                leftView.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View view) {
                        final BottomSheetBar bar = BottomSheetBar.delegation(MyIdentDetailsActivity.this);
                        bar.show("请输入投诉内容");
                        bar.setCommitListener(new View.OnClickListener() {

                            @Override public void onClick(View view) {
                                // The complaint request carries only transactionId and the text,
                                // unlike the seller reply, which also sends the uid. The same "" +
                                // prefix turns a null text into "null".
                                RetrofitHelper.getInstance()
                                        .create(IMy.class)
                                        .requestComplanintInq(transactionId,
                                                "" + bar.getCommentText())
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Subscriber() {
                                            @Override public void onCompleted() {
                                                LogUtils.e("成功投诉");
                                                if (count != null) {
                                                    count.cancel();
                                                }
                                                requestRefresh(transactionId, guangjieFenleiTag);
                                            }

                                            @Override public void onError(Throwable e) {
                                                LogUtils.e("e :" + e.toString());
                                            }

                                            @Override public void onNext(Object o) {
                                                handleResult((BaseMainClass) o);
                                            }

                                            public void handleResult(BaseMainClass bmc) {
                                                LogUtils.e("成功了回复");
                                                LogUtils.e(bmc.toString());
                                            }
                                        });

                                bar.dismiss();
                            }
                        });
                    }
                });

                rightView.setVisibility(View.VISIBLE);
                rightView.setText("完成");
                rightView.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View view) {
                        LogUtils.e("完成");
                        // A new confirmation dialog is built on every tap, unlike the other
                        // states, which build theirs once per refresh.
                        new DealDialog.Builder(MyIdentDetailsActivity.this).setClickListener(new DealDialog.ClickListener() {
                            @Override public void onClick(DealDialog dialog, View view) {
                                dialog.dismiss();
                                RetrofitHelper.getInstance()
                                        .create(IMy.class)
                                        .requestBuyerFinish(transactionId)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Subscriber() {
                                            // Reloads after the finish request completes, whatever
                                            // the response code. The code only chooses the toast:
                                            // "0000" success, "0001" error, any other none.
                                            @Override public void onCompleted() {
                                                if (count != null) {
                                                    count.cancel();
                                                }
                                                requestRefresh(transactionId, guangjieFenleiTag);

                                            }

                                            @Override public void onError(Throwable e) {
                                                LogUtils.e("e" + e.toString());
                                            }

                                            @Override public void onNext(Object o) {
                                                handleResult((BaseMainClass) o);
                                            }

                                            public void handleResult(BaseMainClass bmc) {
                                                LogUtils.e("baseMainClass" + bmc.getMsg().toString());
                                                if (bmc.getCode().equals("0000")) {
                                                    MyToast.showSuccess("买家完成成功");
                                                }
                                                if (bmc.getCode().equals("0001")) {
                                                    MyToast.showError("有错误");
                                                }
                                                LogUtils.e(" " + bmc.getData() );

                                            }
                                        });
                            }
                        }).setMessage("确定已收货或者完成服务").setIcon(R.mipmap.picture_loading).build().show();
                    }
                });

                break;
            case 5:
                // Finished orders show only the headline.
                tvOne.setText(String.format("订单%s", order.getBuyer_zhuangtai_message()));
                leftView.setVisibility(View.GONE);
                rightView.setVisibility(View.GONE);
                break;
            case 6:
                // During a complaint the buyer sees only a countdown worded as the seller's
                // deadline, with no buttons.
                if (surplusTime != 0) {
                    appendStart = "卖家会在";
                    appendEnd = "内处理投诉";
                    count = new MyIdentDetailsActivity.OrderCountDownTimer(surplusTime, 1000);
                    count.start();
                }
                tvOne.setText(String.format("订单%s", order.getBuyer_zhuangtai_message()));
                leftView.setVisibility(View.GONE);
                rightView.setVisibility(View.GONE);
                break;

            case 7:
                tvOne.setText(String.format("订单%s", order.getBuyer_zhuangtai_message()));
                leftView.setVisibility(View.GONE);
                rightView.setVisibility(View.VISIBLE);
                rightView.setText("删除");
                rightView.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View view) {
                        LogUtils.e("点击了");
                        // Same delete request as the seller side, but onCompleted is empty here,
                        // so the screen stays open after the toast.
                        baseRequestIMy().requestDelectOrder(transactionId, UserInfoHelper.getUid())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Subscriber() {
                                    @Override public void onCompleted() {

                                    }

                                    @Override public void onError(Throwable e) {
                                        LogUtils.e("e" + e.toString());
                                    }

                                    @Override public void onNext(Object o) {
                                        handleResult((BaseMainClass) o);
                                    }

                                    public void handleResult(BaseMainClass bmc) {
                                        LogUtils.e("baseMainClass" + bmc.getMsg().toString());
                                        if (bmc.getCode().equals("0000")) {
                                            MyToast.showSuccess("删除成功");
                                        }
                                        if (bmc.getCode().equals("0001")) {
                                            MyToast.showError("有错误");
                                        }
                                    }
                                });

                    }
                });
                break;
            case 8:
                tvTwo.setText("有投诉和争议的订单 等待处理");
                tvOne.setText(String.format("订单%s", order.getSeller_zhuangtai_message()));
                rightView.setVisibility(View.GONE);
                leftView.setVisibility(View.GONE);
                break;
        }


    }

    /**
     * Marks the seller side as shipped or served. On completion it stops the countdown and reloads
     * whatever code came back; "0000" and "0001" only choose which toast appears.
     */
    private void requestSellerFinish() {
        baseRequestIMy().requestSellerFinish(transactionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override public void onCompleted() {
                        if (count != null) {
                            count.cancel();
                        }
                        requestRefresh(transactionId, guangjieFenleiTag);

                    }

                    @Override public void onError(Throwable e) {
                        LogUtils.e("e" + e.toString());
                    }

                    @Override public void onNext(Object o) {
                        handleResult((BaseMainClass) o);
                    }

                    public void handleResult(BaseMainClass bmc) {
                        LogUtils.e("baseMainClass" + bmc.getMsg().toString());
                        if (bmc.getCode().equals("0000")) {
                            MyToast.showSuccess("确认完成");
                        }
                        if (bmc.getCode().equals("0001")) {
                            MyToast.showError("有错误");
                        }
                    }
                });
    }

    /**
     * Accepts the order. The success toast is tied to the stream completing, not to the response
     * code, which is only logged.
     */
    private void requestJiedan() {
        baseRequestIMy().requestJiedanInq(transactionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override public void onCompleted() {
                        MyToast.showSuccess("接单成功");
                        if (count != null) {
                            count.cancel();
                        }
                        requestRefresh(transactionId, guangjieFenleiTag);

                    }

                    @Override public void onError(Throwable e) {
                        LogUtils.e("e" + e.toString());
                    }

                    @Override public void onNext(Object o) {
                        handleResult((BaseMainClass) o);
                    }

                    public void handleResult(BaseMainClass bmc) {
                        LogUtils.e("baseMainClass" + bmc.getMsg().toString());

                    }
                });
    }

    /**
     * Builds a fresh IMy proxy from the RetrofitHelper singleton on each call, the same as the
     * inline create(IMy.class) calls elsewhere in this class.
     */
    private IMy baseRequestIMy() {
        return RetrofitHelper.getInstance().create(IMy.class);
    }

    /**
     * Read from the "tag" extra and passed along unchanged to every load and refresh call.
     */
    private int guangjieFenleiTag;
    /**
     * The order id from the intent. It is sent with every action request and used for each reload.
     */
    private String transactionId;
    private int sellType;

    @Override protected int initContentView() {
        return R.layout.activity_my_ident_details;
    }

    /**
     * Releases the latest load subscription so its callbacks cannot touch views after destruction,
     * and cancels the countdown so onTick stops writing to tvTwo.
     */
    @Override protected void onDestroy() {
        super.onDestroy();
        if (orderSubscription != null && !orderSubscription.isUnsubscribed()) {
            orderSubscription.unsubscribe();
        }
        if (count != null) {
            count.cancel();
        }
    }

    /**
     * Inner class so each tick can read the activity's appendStart and appendEnd and write into
     * tvTwo. Every caller passes 1000 as the interval, so onTick runs about once a second.
     */
    class OrderCountDownTimer extends CountDownTimerBase {
        String secondText = null, minuteText = null;

        public OrderCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Posts an empty string under the tag "refresh_deal" on the default simple EventBus when
         * the time runs out; the screen itself is not reloaded here.
         */
        @Override public void onFinish() {
            LogUtils.e("倒计时完成了");
            EventBus.getDefault().post("", "refresh_deal");

        }

        /**
         * Splits the remaining time into whole hours, minutes and seconds. For example, 3725000 ms
         * gives 3725 s, so hour = 1, minute = (3725 − 3600) / 60 = 2 and second = 3725 − 3600 −
         * 120 = 5, shown as appendStart + "1小时02分05秒" + appendEnd.
         */
        @Override public void onTick(long millisUntilFinished, int tickIndex) {
            //总秒数
            long millis = millisUntilFinished / 1000;
            long hour = millis / 3600;
            long minute = (millis - hour * 60 * 60) / 60;
            long second = millis - hour * 3600 - minute * 60;
            // The four branches zero-pad minutes and seconds below 10 to two digits. Hours are
            // never padded, so 125 hours prints as "125小时".
            if (minute < 10) {
                minuteText = "0" + minute;
                if (second < 10) {
                    secondText = "0" + second;
                    tvTwo.setText(appendStart + hour + "小时" + minuteText + "分" + secondText + "秒" + appendEnd);
                }
                else {
                    tvTwo.setText(appendStart + hour + "小时" + minuteText + "分" + second + "秒" + appendEnd);
                }

            }
            else {
                if (second < 10) {
                    secondText = "0" + second;
                    tvTwo.setText(appendStart + hour + "小时" + minute + "分" + secondText + "秒" + appendEnd);
                }
                else {
                    tvTwo.setText(appendStart + hour + "小时" + minute + "分" + second + "秒" + appendEnd);
                }

            }
        }
    }

    private OrderResult order;

    /**
     * Confirm handler of the price-change dialog. It dismisses the dialog and logs the entered
     * amount; no request is sent.
     */
    private CustomMoneyDialog.ConfirmListener mCustomConfirmListener = new CustomMoneyDialog.ConfirmListener() {
        @Override public void onClick(CustomMoneyDialog dialog, View v) {
            dialog.dismiss();
            LogUtils.e("money" + dialog.getMoney());

        }
    };


    /**
     * Alipay flow. The server first returns a signed order string for the body, price and subject.
     * The Alipay SDK then runs the payment, and on status 9000 the server is told the order is
     * paid before the screen reloads. A failure at the first step is silent, because onError is
     * empty.
     */
    public void requestAliPay(String body, final String price, String subject, final String orderId) {
        final IMy api = RetrofitHelper.getInstance().create(IMy.class);
        api.requestAliPay(body,
                price,
                subject,
                UserInfoHelper.getInstance().getUidOrOne(), 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<AliPayResponse, String>() {
                    @Override public String call(AliPayResponse aliPayResponse) {
                        return extractData(aliPayResponse);
                    }

                    public String extractData(AliPayResponse response) {
                        String data = null;
                        if (response.isSuccess()) {
                            data = response.data;
                        }
                        return data;
                    }
                })
                .doOnSubscribe(new Action0() {
                    @Override public void call() {

                    }
                })
                .doAfterTerminate(new Action0() {
                    @Override public void call() {

                    }
                })
                .subscribe(new Subscriber<String>() {
                    @Override public void onCompleted() {

                    }

                    @Override public void onError(Throwable e) {

                    }

                    @Override public void onNext(String s) {

                        handlePayUrl(s);
                    }

                    public void handlePayUrl(final String payInfo) {
                        // Both null and an empty order string are skipped, so no payment UI opens.
                        if (!TextUtils.isEmpty(payInfo)) {
                            LogUtils.e("s:" + payInfo);
                            // payV2 blocks until the user leaves the Alipay screen, so it runs
                            // inside a map on the io scheduler, and the result map is delivered
                            // back on the main thread.
                            Observable.just(1)

                                    .map(new Func1<Integer, Map<String, String>>() {
                                        @Override public Map<String, String> call(Integer integer) {
                                            // The second argument asks the SDK to show its own
                                            // loading indicator while the payment starts.
                                            return new PayTask(MyIdentDetailsActivity.this).payV2(payInfo, true);
                                        }
                                    })

                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Action1() {
                                        @Override public void call(Object o) {

                                            handlePayResult((Map<String, String>) o);

                                        }

                                        public void handlePayResult(Map<String, String> map) {
                                            AliPayResult aliPayResult = new AliPayResult(map);
                                            aliPayResult.getResult();
                                            String resultStatus = aliPayResult.getResultStatus();
                                            // 判断resultStatus 为9000则代表支付成功
                                            if (TextUtils.equals(resultStatus, "9000")) {
                                                MyToast.showSuccess("支付成功");
                                                // Reports the payment with the same orderId and
                                                // price string that were used to pay. On completion
                                                // it stops the countdown and reloads using orderId,
                                                // which the pay dialog passes as transactionId.
                                                api.requestOrderPayInq(orderId, price,
                                                        UserInfoHelper.getInstance().getUidOrOne())
                                                        .subscribeOn(Schedulers.io())
                                                        .observeOn(AndroidSchedulers.mainThread())
                                                        .doOnSubscribe(new Action0() {
                                                            @Override public void call() {
                                                            }
                                                        })
                                                        .subscribe(new Subscriber() {
                                                            @Override public void onCompleted() {
                                                                if (count != null) {
                                                                    count.cancel();
                                                                }
                                                                requestRefresh(orderId, guangjieFenleiTag);

                                                            }

                                                            @Override public void onError(Throwable e) {
                                                                LogUtils.e("send  onError" + e.toString());
                                                            }

                                                            @Override public void onNext(Object o) {
                                                                handleResult((BaseMainClass) o);

                                                            }

                                                            public void handleResult(BaseMainClass bmc) {
                                                                LogUtils.e("" + bmc.getCode());
                                                                LogUtils.e("" + bmc.getMsg());
                                                                LogUtils.e("" + bmc.getData());
                                                            }
                                                        });

                                                // Posted right after the pay notification is
                                                // launched, not after it completes, so subscribers
                                                // receive the result before the server has confirmed
                                                // the payment.
                                                EventBus.getDefault().post(aliPayResult);

                                            }
                                            else {
                                                // Any status other than 9000, including a cancelled
                                                // payment, shows this failure toast.
                                                MyToast.showError("支付失败");
                                            }
                                        }
                                    });
                        }
                    }
                });
    }

    /**
     * Order price from the last load, set in initDataView and read by the pay dialog listeners.
     */
    private double priceDouble;

    /**
     * WeChat flow. The server returns prepay parameters, which are turned into a PayReq and handed
     * to PayDialogHelper to start the WeChat payment. The response data is used only when
     * isSuccess() is true; otherwise null reaches handlePay, which does nothing.
     */
    public void requestWeChatPay(String body, String price, final OrderResult orderResult) {
        RetrofitHelper.getInstance().create(IMy.class)
                .requestWechatPay(body, price,
                        UserInfoHelper.getInstance().getUidOrOne(), 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<WXPayResponse, WXPayResponse.WeChatPay>() {
                    @Override public WXPayResponse.WeChatPay call(WXPayResponse wxPayResponse) {
                        return extractData(wxPayResponse);
                    }

                    public WXPayResponse.WeChatPay extractData(WXPayResponse response) {
                        WXPayResponse.WeChatPay data = null;
                        if (response.isSuccess()) {
                            data = response.data;
                        }
                        return data;

                    }
                })
                .doOnSubscribe(new Action0() {
                    @Override public void call() {

                    }
                })
                .doAfterTerminate(new Action0() {
                    @Override public void call() {

                    }
                })
                .subscribe(new Subscriber<WXPayResponse.WeChatPay>() {
                    // Fires once the prepay request stream finishes, right after handlePay has
                    // handed the request over. The reload therefore does not wait for the outcome
                    // of the WeChat payment.
                    @Override public void onCompleted() {
                        if (count != null) {
                            count.cancel();
                        }
                        requestRefresh(transactionId, guangjieFenleiTag);

                    }

                    // Errors from the prepay request are dropped, with no toast or log.
                    @Override public void onError(Throwable e) {

                    }

                    @Override public void onNext(WXPayResponse.WeChatPay pay) {

                        handlePay(pay);

                    }

                    public void handlePay(WXPayResponse.WeChatPay pay) {
                        if (null != pay) {
                            // The order id is stored in the static MyConstant.TRANSACTION_ID
                            // before the payment starts, so code outside this activity can read
                            // which order is being paid.
                            MyConstant.TRANSACTION_ID = orderResult.getTransactionId();
                            PayReq payReq = pay.clonPayReq();
                            PayDialogHelper.getInstance().sendWechatPay(MyIdentDetailsActivity.this, payReq);

                        }
                    }
                });
    }

    /**
     * Recreated on each call to onPhone and passed to PermissionUtil for the call-phone permission
     * request.
     */
    protected RxPermissions mPermissions;


    /**
     * Tapping the phone number asks for the call-phone permission. If granted, it opens the dialer
     * prefilled with the order's phone; if refused, it shows an error toast. order must already be
     * loaded, because the success callback reads getPhone().
     */
    @OnClick(R.id.tv_telephone)
    public void onPhone(View v){
        mPermissions=new RxPermissions(this);
        PermissionUtil.callPhone(new PermissionUtil.RequestPermission(){

            @Override public void onRequestPermissionSuccess() {
                Intent intent = IntentUtils.getDialIntent(order.getPhone());
                startActivity(intent);
            }

            @Override public void onRequestPermissionFailure() {
                MyToast.showError("请求失败");
            }
        },mPermissions);

    }

    /**
     * Opens the one-to-one chat screen for both roles, with no extras on the intent; any role
     * other than 1 or 2 does nothing.
     */
    @OnClick(R.id.ll_im)
    public void onIM(View view){
        if (sellType==1) {
            Intent intent=new  Intent(this,One2OneIMActivity.class);
            startActivity(intent);

        }
        if (sellType==2) {
            Intent intent=new  Intent(this,One2OneIMActivity.class);
            startActivity(intent);
        }
    }

}
