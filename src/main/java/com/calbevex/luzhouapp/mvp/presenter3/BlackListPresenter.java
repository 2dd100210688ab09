/*
 * Loads the current user's blacklist page by page into a list adapter that the view displays.
 * requestBlackList asks the model for one page. composeResult moves that request to a background
 * thread, unwraps the JSON body into a list and ties the stream to the view's lifecycle.
 * getSubscriber then decides whether the rows replace the list, extend it or end paging. The
 * request and the subscriber share the pageNum field: a refresh resets it to 1 and each delivered
 * page advances it, so a refresh has to come before any load-more call.
 */
package com.calbevex.luzhouapp.mvp.presenter3;

import android.app.Application;

import androidx.annotation.NonNull;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.contract.BlackListContract;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.BlackListResult;
import com.calbevex.luzhouapp.mvp.ui.adapter.my.BlackListAdapter;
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

@com.jess.arms.di.scope.FragmentScope
public class BlackListPresenter extends com.jess.arms.mvp.BasePresenter<BlackListContract.Model, BlackListContract.View2> {
    private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.widget.imageloader.ImageLoader imageLoader;
    private com.jess.arms.integration.AppManager appManager;
    /**
     * Backing list handed to the adapter in the constructor; the adapter's setNewData and addData
     * change what is shown.
     */
    private List<BlackListResult> blackList = new ArrayList<>();
    private BlackListAdapter adapter;
    /**
     * Next page to fetch. It stays 0 until the first refresh sets it to 1, then grows by one per
     * delivered page: a refresh fetches 1 and leaves 2, and a load-more then fetches 2 and leaves
     * 3.
     */
    private int pageNum;

    @Inject
    public BlackListPresenter(BlackListContract.Model model, BlackListContract.View2 view, me.jessyan.rxerrorhandler.core.RxErrorHandler rxErrorHandler, Application application, com.jess.arms.widget.imageloader.ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager) {
        super(model, view);
        this.errorHandler = rxErrorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
        // Runs after super so that mRootView is already set when the adapter is bound to it.
        adapter= new BlackListAdapter(R.layout.layout_item_blacklist,blackList);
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

    /**
     * Pass true to reload from page 1 and replace the rows, or false to append the page pageNum
     * points at.
     */
    public void requestBlackList(boolean isRefresh){
        if (isRefresh){
            pageNum=1;
        }
        mModel
                .fetchBlackList(UserManager.getInstance().getUid(),pageNum)
                .compose(composeResult(isRefresh))
                .subscribe(getSubscriber(isRefresh));
    }
    private <T> Observable<List<T>> transformResult(boolean isRefresh, Observable<BaseJson<T>> observable) {
        // A failed fetch is retried up to three times, with a delay between tries, before the
        // error reaches the subscriber; results are handled on the main thread.
        return observable.retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3, 3))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(BlackListPresenter::extractResult)
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        // Only refreshes show the loading indicator, so only they hide it, after
                        // the stream completes or fails.
                        if (isRefresh) {
                            mRootView.hideLoading();
                        }
                    }
                })
                .compose(com.jess.arms.utils.RxUtils.<List<T>>bindToLifecycle(mRootView));
    }

    /**
     * Wraps transformResult as a Transformer so requestBlackList can apply it with compose,
     * carrying the refresh flag along.
     */
    public <T> Observable.Transformer<BaseJson<T>, List<T>> composeResult(final boolean isRefresh) {
        return observable -> BlackListPresenter.this.transformResult(isRefresh, observable);
    }
    /**
     * Returns an empty list when the response is not a success, so onNext never receives null.
     */
    private static <T> List<T> extractResult(BaseJson<T> json) {
        if (json.isSuccess()) {
            return json.data.result;
        }else {
            return new ArrayList<>();
        }
    }

    /**
     * A new subscriber is built per request, so the refresh flag stays fixed for that request's
     * result and error handling.
     */
    @NonNull
    private me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<List<BlackListResult>> getSubscriber(final boolean isRefresh) {
        me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<List<BlackListResult>> subscriber = new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<List<BlackListResult>>(errorHandler) {
            @Override
            public void onNext(List<BlackListResult> result) {
                handleResult(result);
            }

            public void handleResult(List<BlackListResult> result){
                // Counts the page even when it is empty, so a later load-more asks for the page
                // after it.
                pageNum++;
                if(isRefresh) {
                    // A refresh replaces all rows, and an empty first page switches the view to
                    // its no-content state.
                    adapter.setNewData(result);
                    if (result.isEmpty()){
                        mRootView.setNotContent();
                    }
                }else if(result.isEmpty()){
                    adapter.loadMoreEnd();
                }else {
                    adapter.addData((Collection) result);
                    adapter.loadMoreComplete();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // Lets the RxErrorHandler process the error before the UI is updated.
                super.onError(throwable);
                // A failed load-more marks the adapter's footer as failed. A failed refresh hides
                // loading and shows a message chosen by whether the cause is a ConnectException.
                if(!isRefresh){
                    adapter.loadMoreFail();
                }else {
                    mRootView.hideLoading();
                    if(throwable instanceof ConnectException){
                        mRootView.showMessage("网络连接失败");
                    }else
                        mRootView.showMessage("好像断网");
                }
            }
        };
        return subscriber;
    }
}
