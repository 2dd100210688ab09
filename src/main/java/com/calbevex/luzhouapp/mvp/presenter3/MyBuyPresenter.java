/*
 * Loads the user's bought or sold deal records one page at a time and feeds them into a list
 * adapter that the view shows. fetchBuyList and fetchSaleList both request the page in pageIndex
 * from the model, run the stream through resultTransformer and hand it to a subscriber made by
 * createSubscriber. resultTransformer retries, switches threads and unwraps the response into a
 * plain list. The subscriber then either replaces the adapter's rows on a pull-to-refresh or
 * appends them on load-more. The adapter is built once in the constructor and shared by both
 * lists.
 */
package com.calbevex.luzhouapp.mvp.presenter3;

import android.app.Application;

import androidx.annotation.NonNull;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.contract.DealListContract;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.MyDealResult;
import com.calbevex.luzhouapp.mvp.ui.adapter.my.MyOrderAdapter;
import com.calbevex.luzhouapp.mvp.ui.utils.UserInfoHelper;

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
public class MyBuyPresenter extends com.jess.arms.mvp.BasePresenter<DealListContract.DealListModel, DealListContract.DealListView> {

    private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.widget.imageloader.ImageLoader imageLoader;
    private com.jess.arms.integration.AppManager appManager;

    private MyOrderAdapter adapter;
    /**
     * Initial backing list handed to the adapter; the presenter never touches it directly
     * afterwards.
     */
    private List items = new ArrayList<>();
    /**
     * Next page to request, starting at 1. It is reset to 1 on every refresh and raised by one
     * after each non-null page, and both fetch methods share it.
     */
    private int pageIndex = 1;

    @Inject
    public MyBuyPresenter(DealListContract.DealListModel model, DealListContract.DealListView rootView,
                          me.jessyan.rxerrorhandler.core.RxErrorHandler handler, Application application,
                          com.jess.arms.widget.imageloader.ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
        // mRootView is already set by the super call, so the view must be able to return its
        // activity while the presenter is being constructed.
        adapter = new MyOrderAdapter(R.layout.item_my_buy, items, application, mRootView.getAcivity());
        mRootView.bindAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only injected references are dropped; the adapter and items stay in place.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * A refresh restarts from page 1, while a load-more asks for the current pageIndex. The same
     * flag decides loading handling in the transformer and replace versus append in the
     * subscriber.
     */
    public void fetchBuyList(boolean pullToRefresh) {
        if (pullToRefresh) {
            pageIndex = 1;
        }
        ((DealListContract.DealListModel)mModel).getMyBuy(UserInfoHelper.getInstance().getUidOrOne(),pageIndex)
                .compose(resultTransformer(pullToRefresh))
                .subscribe(createSubscriber(pullToRefresh));
    }

    /**
     * Same flow as fetchBuyList against the model's sell list, using the same pageIndex counter.
     */
    public void fetchSaleList(boolean pullToRefresh) {
        if (pullToRefresh) {
            pageIndex = 1;
        }
        ((DealListContract.DealListModel)mModel).getMySell(UserInfoHelper.getInstance().getUidOrOne(),pageIndex)
                .compose(resultTransformer(pullToRefresh))
                .subscribe(createSubscriber(pullToRefresh));
    }

    /**
     * observeOn places the unwrapping map and every later callback on the main thread, where the
     * adapter and view are changed. The lifecycle binding is applied last so it covers the whole
     * chain.
     */
    private Observable applySchedulers(boolean pullToRefresh, Observable source) {
        Observable res = source
                .retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3, 3))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(baseJson -> MyBuyPresenter.extractData((BaseJson) baseJson))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .doAfterTerminate(new Action0() {//订阅扔完成后扔出去的回调
                    @Override
                    public void call() {
                        // Runs after either completion or error. Only refreshes hide the loading
                        // indicator here.
                        if(pullToRefresh){
                            mRootView.hideLoading();
                        }
                    }
                }).compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView));
        return res;
    }

    /**
     * Generic wrapper that lets compose() take the model's BaseJson stream and emit the unwrapped
     * list.
     */
    public <T> Observable.Transformer<BaseJson<T>, List<T>> resultTransformer(boolean pullToRefresh) {
        return observable -> applySchedulers(pullToRefresh, observable);
    }

    /**
     * An unsuccessful response becomes a null list rather than an error, so it reaches onNext
     * instead of onError.
     */
    private static List extractData(BaseJson json) {
        if (json.isSuccess()) {
            return json.data.result;
        } else {
            return null;
        }
    }

    @NonNull
    private me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<List<MyDealResult>> createSubscriber(boolean pullToRefresh) {
        return new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<List<MyDealResult>>(errorHandler) {

            @Override
            public void onNext(List list) {
                handleResult(list);
            }

            // A null list here means the request did not succeed; it is handled like a failure
            // and pageIndex stays put.
            public void handleResult(List<MyDealResult> subscriptionGroupList) {
                if (subscriptionGroupList == null) {
                    if (pullToRefresh) {
                        mRootView.hideLoading();
                    } else {
                        adapter.loadMoreFail();
                    }
                    return;
                }
                // Advances even for an empty page. For example, a refresh loads page 1 and sets
                // pageIndex to 2, so the next load-more asks for page 2 and then sets 3.
                pageIndex++;
                if (pullToRefresh) {
                    // notEmpty is called before the rows are checked, and empty is called
                    // afterwards when the page has no rows.
                    mRootView.notEmpty();
                    adapter.getData().clear();
                    adapter.setNewData(subscriptionGroupList);
                    if (subscriptionGroupList.isEmpty()) {
                        com.blankj.utilcode.util.LogUtils.e("isEmpty");
                        mRootView.empty();
                    }
                    mRootView.hideLoading();
                } else {
                    // An empty load-more page marks the end of the list. Otherwise rows are
                    // appended and the adapter's load-more is marked complete.
                    if (subscriptionGroupList.isEmpty()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.addData((Collection<MyDealResult>) subscriptionGroupList);
                        adapter.loadMoreComplete();
                    }
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                // super.onError hands the error to the injected RxErrorHandler first. A load-more
                // failure marks the adapter's load-more as failed. A refresh failure hides loading
                // and shows one message for ConnectException and another for every other error.
                super.onError(e);
                if (!pullToRefresh) {
                    adapter.loadMoreFail();
                } else {
                    mRootView.hideLoading();
                    if(e instanceof ConnectException){
                        mRootView.showMessage("网络连接失败");
                    }else{
                        mRootView.showMessage("好像断网");
                    }
                }
            }
        };
    }

}
