/*
 * Manages the user's own ad list: it builds a MyAdAdapter sized to the screen, binds it to the
 * view, pages data in through loadAds and offers three per-ad actions. Each request retries with a
 * delay, runs on the IO scheduler and is delivered on the main thread. Each is also tied to the
 * view through RxUtils.bindToLifecycle and sends its errors to the injected RxErrorHandler. The
 * three actions share one pattern: a response code of "0000" triggers a refresh through
 * loadAds(true), and the server's message is toasted for every response.
 */
package com.calbevex.luzhouapp.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.util.TypedValue;
import android.view.WindowManager;

import com.calbevex.luzhouapp.mvp.contract.AdContract;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJsonList;
import com.calbevex.luzhouapp.mvp.model.entity.BaseMainClass;
import com.calbevex.luzhouapp.mvp.model.entity.ad.MyAdListData;
import com.calbevex.luzhouapp.mvp.ui.adapter.my.MyAdAdapter;
import com.calbevex.luzhouapp.mvp.ui.utils.UserManager;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToast;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

@com.jess.arms.di.scope.FragmentScope
public class MyAdPresenter extends com.jess.arms.mvp.BasePresenter<AdContract.Model, AdContract.View2> {

    private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.widget.imageloader.ImageLoader imageLoader;
    private com.jess.arms.integration.AppManager appManager;
    private MyAdAdapter adapter;
    /**
     * Reset to 1 by a refresh and incremented once per delivered page; only this class touches it.
     */
    private int pageNumber;
    /**
     * Handed to the adapter at construction; afterwards the list is changed through the adapter's
     * setNewData and addData calls.
     */
    private List<MyAdListData> adList = new ArrayList<>();

    @Inject
    public MyAdPresenter(AdContract.Model model, AdContract.View2 view, me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler, Application application, com.jess.arms.widget.imageloader.ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager) {
        super(model, view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
        WindowManager wm = (WindowManager) application.getSystemService(Context.WINDOW_SERVICE);
        int imageWidth = wm.getDefaultDisplay().getWidth();
        int paddings = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,32,application.getResources().getDisplayMetrics());
        adapter = new MyAdAdapter(adList, imageWidth - paddings);
        // Images get the screen width minus 32dp in pixels; for example, 720px at density 2 gives
        // 720 - 64 = 656.
        mRootView.bindAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /***
     * 请求数据
     * @param isRefresh 是否刷新
     */
    public void loadAds(boolean isRefresh) {
        if (isRefresh){
            pageNumber = 1;
        }
        String token = UserManager.getInstance().getToken();
        // RetryWithDelay(3,2) resubscribes up to three times, two seconds apart, before the error
        // reaches the subscriber.
        mModel.fetchAdList(token)
                .retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3,2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Only a refresh shows the view's loading indicator; a load-more call
                        // shows none.
                        if (isRefresh){
                            mRootView.showLoading();
                        }
                    }
                })

                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        // doAfterTerminate fires after either completion or a final error, so a
                        // refresh hides its indicator even when all retries fail.
                        if (isRefresh){
                            mRootView.hideLoading();
                        }
                    }
                })
                .compose(com.jess.arms.utils.RxUtils.<BaseJsonList<MyAdListData>>bindToLifecycle(mRootView))
                .subscribe(new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object response) {
                       handleAdList((BaseJsonList<MyAdListData>) response);
                    }

                    public void handleAdList(BaseJsonList<MyAdListData> result) {
                        // The counter moves before the page is inspected, so an empty page still
                        // advances it: a refresh sets 1 and this step makes it 2.
                        pageNumber++;
                        // An empty page ends load-more even on a refresh; a refresh that
                        // returns nothing also clears the old items.
                        if (result.data.isEmpty()) {
                            if (isRefresh) {
                                adapter.setNewData(result.data);
                            }
                            adapter.loadMoreEnd();
                        } else {
                            if (isRefresh) {
                                // A refresh replaces the list; no loadMoreComplete call follows in
                                // this branch.
                                adapter.setNewData(result.data);
                            } else {
                                // Load-more appends the page and then signals that this load-more
                                // round is complete.
                                adapter.addData(result.data);
                                adapter.loadMoreComplete();
                            }
                        }
                    }
                });
    }

    public void dislikeAd(String adId) {
        // dislikeAd calls fetchAdDetail with the ad id only; no token is sent.
        mModel.fetchAdDetail(adId).
                retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3,2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxUtils.<BaseMainClass>bindToLifecycle(mRootView))

                .subscribe(new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object response) {
                        handleDislikeResult((BaseMainClass) response);
                    }

                    public void handleDislikeResult(BaseMainClass response) {
                        // The list is refreshed only when the code is exactly "0000"; the toast
                        // below runs for every response, through MyToast.showSuccess whichever
                        // code came back.
                        if (response.getCode().equals("0000")){
                            loadAds(true);
                        }
                        MyToast.showSuccess(response.getMsg());
                    }
                });
    }

    public void blockAd(String adId) {
        // blockAd calls fetchAdStatus and handles its result exactly as dislikeAd does.
        mModel.fetchAdStatus(adId).
                retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3,2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxUtils.<BaseMainClass>bindToLifecycle(mRootView))

                .subscribe(new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object response) {
                        handleBlockResult((BaseMainClass) response);
                    }

                    public void handleBlockResult(BaseMainClass response) {
                        if (response.getCode().equals("0000")){
                            loadAds(true);
                        }
                        MyToast.showSuccess(response.getMsg());
                    }
                });
    }

    public void removeAd(String adId, final int position) {
        // removeAd calls fetchAdStats; position is final so the callback can use it after the
        // request returns.
        mModel.fetchAdStats(adId).
                retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3,2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxUtils.<BaseMainClass>bindToLifecycle(mRootView))

                .subscribe(new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object response) {
                        handleRemoveResult((BaseMainClass) response);
                    }

                    public void handleRemoveResult(BaseMainClass response) {
                        if (response.getCode().equals("0000")){
                            loadAds(true);
                            // This removal and notify run right after loadAds(true) has only
                            // started its request, so they act on the list currently shown;
                            // position must still be a valid index there or remove throws
                            // IndexOutOfBoundsException.
                            adapter.getData().remove(position);
                            adapter.notifyDataSetChanged();
                        }
                        MyToast.showSuccess(response.getMsg());
                    }
                });
    }
}
