/*
 * Loads the current user's posts page by page and shows them in a FriendsAdapter that the
 * constructor builds from the view's context and binds to the view. requestShuoshuoList either
 * restarts at page 1 or continues from the stored page. The model's stream goes through
 * applyLoading and applySchedulers: retry with a delay, io work, main-thread delivery, BaseJson
 * unwrapped to a list, loading indicators, and binding to the view's lifecycle. The subscriber
 * from createSubscriber advances the page, then replaces or appends rows, shows the empty view, or
 * reports errors.
 */
package com.calbevex.luzhouapp.mvp.presenter2;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.RxUtils;
import com.calbevex.luzhouapp.mvp.contract.FriendsShuoshuoContract;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.InquireShuoshuoResult;
import com.calbevex.luzhouapp.mvp.ui.adapter.friends.FriendsAdapter;
import com.calbevex.luzhouapp.mvp.ui.utils.UserInfoHelper;
import com.calbevex.luzhouapp.mvp.ui.utils.UserManager;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * 我的说说列表
 */

@com.jess.arms.di.scope.FragmentScope
public class ShuoshuoListPresenter extends com.jess.arms.mvp.BasePresenter<FriendsShuoshuoContract.FriendsShuoshuoModel, FriendsShuoshuoContract.FriendsShuoshuoView> {
    private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.widget.imageloader.ImageLoader imageLoader;
    private com.jess.arms.integration.AppManager appManager;
    private FriendsAdapter adapter;
    private Context context;
    private List dataList = new ArrayList<>();
    private String userId;
    private int page = 1;

    @Inject
    public ShuoshuoListPresenter(FriendsShuoshuoContract.FriendsShuoshuoModel model, FriendsShuoshuoContract.FriendsShuoshuoView rootView, me.jessyan.rxerrorhandler.core.RxErrorHandler handler, Application application, com.jess.arms.widget.imageloader.ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;

        // The context comes from the view, so the view must be able to supply it while the
        // presenter is being built.
        context = mRootView.getContext();
        adapter = new FriendsAdapter(dataList, context);
        mRootView.bindAdapter(adapter);


        userId = UserInfoHelper.getUid();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.imageLoader = null;
        this.appManager = null;
    }

    public void requestShuoshuoList(boolean isRefresh) {
        LogUtils.e("执行了 我的说说");
        // Only a refresh resets page to 1; handleList advances it after each page that arrives.
        if (isRefresh) {
            page = 1;
        }

        LogUtils.e(" page :" + page);
        LogUtils.e(" id :" + UserManager.getInstance().getUserId());

        // Page trace: a refresh sends page 1, and success makes it 2; the next load-more sends 2
        // and moves it to 3; a failed load-more leaves page unchanged, so trying again asks for
        // the same page.
        mModel.loadShuoshuoList(UserManager.getInstance().getUserId(), page)
                .compose(applyLoading(mRootView))
                .subscribe(createSubscriber(isRefresh));
    }


    private Observable applySchedulers(IView view, Observable observable) {
        return observable.retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3, 3)) //遇到错误时重试
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map((x) -> extractResult((BaseJson) x))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showLoading();
                    }
                })
                //网络请求完成
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        view.hideLoading();
                        adapter.notifyDataSetChanged();
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView));
    }

    public <T> Observable.Transformer<BaseJson<T>, List<T>> applyLoading(final IView view) {
        return observable -> applySchedulers(view, observable);
    }

    @SuppressWarnings("unchecked")
    private static List extractResult(BaseJson json) {
        if (json.isSuccess()) {
            return json.data.result;
        }
        // A response whose isSuccess() is false becomes an empty list rather than an error, so on
        // a refresh it shows the empty view and page still advances.
        return new ArrayList<>();
    }

    @NonNull
    private me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<List<InquireShuoshuoResult>> createSubscriber(boolean isRefresh) {
        return new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber(errorHandler) {

            @Override
            public void onNext(Object o) {
                handleList((List) o);
            }

            public void handleList(List<InquireShuoshuoResult> data) {
                // The increment runs before the branch, so both refreshed and appended batches,
                // empty ones included, move page forward.
                page++;
                if (isRefresh) {
                    adapter.getData().clear();
                    adapter.setNewData(data); //替换数据
                    // An empty refresh shows the empty view instead of hiding loading; the
                    // doAfterTerminate hook still calls hideLoading once the stream completes.
                    if (data.isEmpty()){
                        LogUtils.e("为空");
                        mRootView.emptyView();
                    }else {
                        mRootView.hideLoading();
                    }
                } else {
                    adapter.addData((Collection) data);
                    adapter.loadMoreComplete();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // After RxErrorHandler gets the throwable, a failed load-more logs it and marks
                // load-more as failed. A failed refresh hides loading and shows the
                // connection-failure text for a ConnectException, or the second text for anything
                // else.
                super.onError(throwable);
                if (!isRefresh) {
                    LogUtils.e("e:" + throwable.toString());
                    adapter.loadMoreFail();
                } else {
                    mRootView.hideLoading();
                    if (throwable instanceof ConnectException) {
                        mRootView.showMessage("网络连接失败");
                    } else {
                        mRootView.showMessage("好像断网");
                    }
                }
            }

        };
    }
}
