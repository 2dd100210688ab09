/*
 * Backs the reward screen. On construction it sets up list adapters for the preset reward amounts
 * and for the users who have given rewards, and sizes the avatar strip from the screen width. The
 * public methods then send reward requests through the model. loadRewardUsers fills both user
 * adapters from one copied list. requestAliPay and requestWeChatBuyPay fetch payment orders and
 * hand them to PayDialogHelper. headlineRewardUser, the reply methods and updateStatus post a
 * change and report the server's message. Each request runs on an IO thread and delivers on the
 * main thread, and most are bound to the view's lifecycle; onDestroy clears the injected
 * references.
 */
package com.calbevex.luzhouapp.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.WindowManager;

import com.calbevex.luzhouapp.mvp.constant.DetailConstant;
import com.calbevex.luzhouapp.mvp.contract.RewardContract;
import com.calbevex.luzhouapp.mvp.model.entity.AliPayResponse;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.MessageResponse;
import com.calbevex.luzhouapp.mvp.model.entity.RewardUser;
import com.calbevex.luzhouapp.mvp.model.entity.WXPayResponse;
import com.calbevex.luzhouapp.mvp.ui.adapter.RewardMoneyAdapter;
import com.calbevex.luzhouapp.mvp.ui.adapter.RewardUserAdapter;
import com.calbevex.luzhouapp.mvp.ui.adapter.RewardUserImageAdapter;
import com.calbevex.luzhouapp.mvp.ui.utils.PayDialogHelper;
import com.calbevex.luzhouapp.mvp.ui.utils.UserInfoHelper;
import com.calbevex.luzhouapp.mvp.ui.utils.UserManager;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

@com.jess.arms.di.scope.FragmentScope
public class RewardPresenter extends com.jess.arms.mvp.BasePresenter<RewardContract.Model, RewardContract.View2> {

    /**
     * Java runs the field initializers for moneyList and rewardUsers before this body, even though
     * they are declared below it, so both lists exist when the adapters are built on them.
     */
    @Inject
    public RewardPresenter(RewardContract.Model model, RewardContract.View2 rootView,
                           me.jessyan.rxerrorhandler.core.RxErrorHandler handler, Application application, com.jess.arms.widget.imageloader.ImageLoader iImageLoader,
                           com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);

        this.errorHandler = handler;
        this.mApplication = application;
        this.mIimageLoader = iImageLoader;
        this.mAppManager = appManager;
        moneyAdapter = new RewardMoneyAdapter(moneyList);
        // The money adapter is bound before DetailConstant.DEFAULT_MONEYS are appended. The
        // amounts are added to the list the adapter was built with, not through the adapter.
        mRootView.bindMoneyAdapter(moneyAdapter);
        moneyList.addAll(Arrays.asList(DetailConstant.DEFAULT_MONEYS));
        // Only the money and head adapters are passed to the view in this constructor;
        // rewardUserAdapter is built on the same rewardUsers list as userHeadAdapter.
        rewardUserAdapter = new RewardUserAdapter(rewardUsers);
        int screenWidth = ((WindowManager) application.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        // Converts 110 dp to pixels with the display density. At density 3.0 that is 330 px, so on
        // a 1080 px wide screen the head adapter gets 1080 - 330 = 750 px.
        int padding = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 110, mApplication.getResources().getDisplayMetrics());

        userHeadAdapter = new RewardUserImageAdapter(rewardUsers, screenWidth - padding);
        // The view receives the raw width and the padding, while the adapter above received their
        // difference.
        mRootView.bindUserHeadAdapter(userHeadAdapter, screenWidth,padding);
    }

    private final RewardMoneyAdapter moneyAdapter;

    private List<String> moneyList = new ArrayList<>();

    private RewardUserAdapter rewardUserAdapter;

    private RewardUserImageAdapter userHeadAdapter;

    /**
     * Raw list used as the starting data of both user adapters.
     */
    private List rewardUsers = new ArrayList<>();


    private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    private Application mApplication;
    private com.jess.arms.widget.imageloader.ImageLoader mIimageLoader;
    private com.jess.arms.integration.AppManager mAppManager;


    public void loadRewardUsers(String id,String type) {
        String userId = UserManager.getInstance().getUserId();
        // RetryWithDelay(3, 3) retries a failing fetch up to 3 times, 3 seconds apart, before the
        // error view is shown.
        mModel.fetchRewardUsers(id, userId,type)
                .retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3, 3))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<BaseJson<RewardUser>, RewardUser>() {
                    @Override
                    public RewardUser call(BaseJson<RewardUser> response) {
                        // On success only the first entry of data.result is used; an empty result
                        // makes get(0) throw, and that exception reaches onError. A failure
                        // response is mapped to null and passed on to onNext.
                        if (response.isSuccess()) {
                            return response.data.result.get(0);
                        }
                        return null;
                    }
                })
                .doOnSubscribe(() -> mRootView.showLoading())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
                .subscribe(new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<RewardUser>(errorHandler) {
                    @Override
                    public void onNext(RewardUser rewardUser) {
                        handleUser(rewardUser);
                    }

                    public void handleUser(RewardUser rewardUser) {
                        // Both adapters' data is cleared before the header is filled, so a refresh
                        // does not mix old and new payers.
                        rewardUserAdapter.getData().clear();
                        userHeadAdapter.getData().clear();
                        mRootView.fillData(rewardUser);
                        // payUsers is copied into a new list, and that one copy goes to both
                        // adapters, so they show the same payers in the same order.
                        List list = new ArrayList<>();
                        for (int i = 0; i < rewardUser.payUsers.size(); i++) {
                            list.add(rewardUser.payUsers.get(i));
                        }
                        // An empty payUsers switches the view to its empty state; the adapters are
                        // still set, with an empty list.
                        if (rewardUser.payUsers.size() == 0) {
                            mRootView.empty();
                        } else {
                            mRootView.showView();
                        }
                        rewardUserAdapter.setData(list);
                        userHeadAdapter.setData(list);

                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError passes the failure to RxErrorHandler before the view shows
                        // its error state.
                        super.onError(t);
                        mRootView.showError();
                    }
                });


    }

    public void requestAliPay(String sid, String buyType, String title, String subTitle, String previewUrl, String gid, String mid, String status, int count, int rid) {
        String userId = UserManager.getInstance().getUserId();
        // The request carries two user identifiers: UserInfoHelper.getUid() and the UserManager
        // user id.
        mModel.submitAliReward(sid, buyType, title, UserInfoHelper.getUid(), subTitle, mid, userId, gid, previewUrl, status, count, rid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<AliPayResponse, String>() {
                    @Override
                    public String call(AliPayResponse response) {
                        // A failure response becomes null. handleOrder skips it, so no Alipay
                        // client opens and no message is shown; the dismiss still runs.
                        if (response.isSuccess()) {
                            return response.data;
                        }
                        return null;
                    }
                })
                .doOnSubscribe(() -> mRootView.loading())
                .doAfterTerminate(() -> mRootView.dismiss())
                .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
                .subscribe(new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<String>(errorHandler) {
                    @Override
                    public void onNext(String s) {
                        handleOrder(s);
                    }

                    public void handleOrder(String s) {
                        if (!TextUtils.isEmpty(s)) {
                            PayDialogHelper.getInstance().payWithAlipay(mRootView.getActivity(), s);
                        }
                    }
                });
    }


    public void requestWeChatBuyPay(String sid, String buyType, String title, String silverPrice, String outTradeNo,String subTitle, String gid, int count, int rid) {
        com.blankj.utilcode.util.LogUtils.e("requestWeChatBuyPay");
        String userId = UserManager.getInstance().getUserId();
        // Unlike requestAliPay, the caller supplies the trade number and price for this request.
        mModel.submitWxReward(sid, buyType, title, buyType, userId, outTradeNo, silverPrice, gid, count, rid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<WXPayResponse, WXPayResponse.WeChatPay>() {
                    @Override
                    public WXPayResponse.WeChatPay call(WXPayResponse wxPayResponse) {
                        // A failure response is logged and mapped to null, which handlePay
                        // ignores.
                        if (wxPayResponse.isSuccess()) {
                            return wxPayResponse.data;
                        }
                        com.blankj.utilcode.util.LogUtils.e("response call");
                        return null;
                    }
                })
                .doOnSubscribe(() -> mRootView.loading())
                .doAfterTerminate(() -> mRootView.dismiss())
                .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
                .subscribe(new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<WXPayResponse.WeChatPay>(errorHandler) {
                    @Override
                    public void onNext(WXPayResponse.WeChatPay weChatPay) {
                        handlePay(weChatPay);
                    }

                    @Override
                    public void onError(Throwable t) {
                        com.blankj.utilcode.util.LogUtils.e("微信支付错误 ： " + t.toString());

                    }

                    public void handlePay(WXPayResponse.WeChatPay weChatPay) {
                        if (weChatPay != null) {
                            PayReq req = weChatPay.clonPayReq();
                            PayDialogHelper.getInstance().sendWechatPay(mRootView.getActivity(), req);
                        }
                    }
                });


    }

    public void headlineRewardUser(String bookId, String target, String tagId, String output, String reward, int mid, int rewardId) {
        String userId = UserManager.getInstance().getUserId();
        // No loading indicator is shown for this request.
        mModel.submitReward(bookId, output, userId, tagId, target, reward, mid, rewardId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
                .subscribe(new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<MessageResponse>(errorHandler) {
                    @Override
                    public void onNext(MessageResponse response) {
                        handleResult(response);
                    }

                    public void handleResult(MessageResponse response) {
                        // On success the server's data text is shown and the view reloads its
                        // list; otherwise the same field is shown as an error message.
                        if (response.isSuccess()) {
                            com.blankj.utilcode.util.LogUtils.e("headlineRewardUser");
                            mRootView.showMessage(response.data);
                            mRootView.refreshList();
                        } else {
                            mRootView.showErrorMessage(response.data);
                        }
                    }
                });
    }

    public void submitReply(String bookId, String target, String tagId, String output) {
        String userId = UserManager.getInstance().getUserId();
        mModel.sendReward(tagId, userId, target, bookId, output)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
                .subscribe(new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<MessageResponse>(errorHandler) {
                    @Override
                    public void onNext(MessageResponse response) {
                        handleResult(response);
                    }

                    public void handleResult(MessageResponse response) {
                        if (response.isSuccess()) {
                            // On success the screen is closed by a back press first. The server
                            // message is shown in either case, after that back press.
                            mRootView.getActivity().onBackPressed();
                        }
                        mRootView.showMessage(response.data);
                    }
                });
    }

    public void removeReply(String bookId, String target, String tagId, String output) {
        String userId = UserManager.getInstance().getUserId();
        mModel.cancelReward(tagId, userId, target, bookId, output)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
                .subscribe(new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<MessageResponse>(errorHandler) {
                    @Override
                    public void onNext(MessageResponse response) {
                        handleResult(response);
                    }

                    public void handleResult(MessageResponse response) {
                        if (response.isSuccess()) {
                            // Same flow as submitReply: close on success, then show the message
                            // either way.
                            mRootView.getActivity().onBackPressed();
                        }
                        mRootView.showMessage(response.data);
                    }
                });
    }

    public void updateReply(String bookId, String target, String tagId, String output) {
        String userId = UserManager.getInstance().getUserId();
        mModel.markReward(tagId, userId, target, bookId, output)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
                .subscribe(new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<MessageResponse>(errorHandler) {
                    @Override
                    public void onNext(MessageResponse response) {
                        handleResult(response);
                    }

                    public void handleResult(MessageResponse response) {
                        if (response.isSuccess()) {
                            // Same flow as submitReply: close on success, then show the message
                            // either way.
                            mRootView.getActivity().onBackPressed();
                        }
                        mRootView.showMessage(response.data);
                    }
                });
    }


    public void updateStatus(String target, int status) {
        String userId = UserManager.getInstance().getUserId();
        // Not bound to the view's lifecycle, so the request runs to the end even if the screen has
        // closed. Both branches show the same data text, so success and failure look the same to
        // the user.
        mModel.updateRewardCount(target, userId, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<MessageResponse>(errorHandler) {
                    @Override
                    public void onNext(MessageResponse response) {
                        handleResult(response);
                    }

                    public void handleResult(MessageResponse response) {
                        if (response.isSuccess()) {
                            mRootView.showMessage(response.data);

                        } else {
                            mRootView.showMessage(response.data);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first. Afterwards errorHandler is null, so any request method called
        // later would build its subscriber without a handler.
        super.onDestroy();
        this.errorHandler = null;
        this.mAppManager = null;
        this.mIimageLoader = null;
        this.mApplication = null;
    }

}
