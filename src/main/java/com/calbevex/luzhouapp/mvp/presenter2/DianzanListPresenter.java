/*
 * Loads the like records for an id and shows them in an adapter that the constructor builds over
 * dataList and hands to the view. requestDianzanList asks the model for a page, and applyLoading
 * wraps that stream through applySchedulers. That step retries with a delay, works on the io
 * scheduler, delivers on the main thread, unwraps BaseJson to its result list, shows loading at
 * subscribe and hides it after the stream ends. The subscriber from createSubscriber then replaces
 * or appends adapter rows, or reports the error.
 */
package com.calbevex.luzhouapp.mvp.presenter2;

import android.app.Application;

import androidx.annotation.NonNull;

import com.jess.arms.mvp.IView;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.contract.LikeListContract;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.DianzanListResult;
import com.calbevex.luzhouapp.mvp.model.entity.InitUser;
import com.calbevex.luzhouapp.mvp.ui.adapter.shuoshuo.DianzanListAdapter;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import org.litepal.crud.DataSupport;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * 我的点赞列表
 */

@com.jess.arms.di.scope.ActivityScope
public class DianzanListPresenter extends com.jess.arms.mvp.BasePresenter<LikeListContract.Model, LikeListContract.View2> {
    /**
     * Set to null in onDestroy(); the Rx subscriber built later reads this field when it is created, so a
     * request sent after onDestroy() gets a null handler.
     */
    private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.widget.imageloader.ImageLoader imageLoader;
    private com.jess.arms.integration.AppManager appManager;
    private DianzanListAdapter adapter;

    private List dataList = new ArrayList<>();
    private InitUser user;
    private String uid = "8888";
    private int page = 1;

    @Inject
    public DianzanListPresenter(LikeListContract.Model model, LikeListContract.View2 rootView, me.jessyan.rxerrorhandler.core.RxErrorHandler handler, Application application, com.jess.arms.widget.imageloader.ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;

        // LitePal's findFirst reads the first stored InitUser row; when there is none, uid keeps
        // its initial value and is sent as is.
        user = DataSupport.findFirst(InitUser.class);
        if (user != null) {
            uid = user.getUid();
        }

        adapter = new DianzanListAdapter(R.layout.item_dianzan_list, dataList, application);
        // The view gets the adapter once here, so every later data change goes through this same
        // adapter instance.
        mRootView.bindAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.imageLoader = null;
        this.appManager = null;
    }

    public void requestDianzanList(String id) {
        // The last argument is always 2 and page restarts at 1, so every call asks for the
        // first page.
        page = 1;
        mModel.fetchDianzanList(uid, id, page, 2)
                .compose(applyLoading(mRootView))
                .subscribe(createSubscriber(true));
    }

    /**
     * Upstream errors resubscribe the source up to 3 times, with a delay, before they reach the
     * subscriber; map sits after observeOn, so extractResult runs on the main thread.
     */
    private Observable applySchedulers(IView view, Observable observable) {
        return observable.retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3, 3)) //遇到错误时重试
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map((x) -> extractResult((BaseJson) x) )
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading();
                    }
                })
                //网络请求完成
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        // doAfterTerminate fires after both onCompleted and onError, so loading is
                        // hidden and the list redrawn whether the request succeeded or failed.
                        view.hideLoading();
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    public <T> Observable.Transformer<BaseJson<T>, List<T>> applyLoading(final IView view) {
        return observable -> applySchedulers(view, observable);
    }

    /**
     * A response whose isSuccess() is false yields null instead of an error, so it reaches onNext,
     * not onError, and the retry above never sees it.
     */
    @SuppressWarnings("unchecked")
    private static List extractResult(BaseJson json) {
        if (json.isSuccess()) {
            return json.data.result;
        }
        return null;
    }

    @NonNull
    private me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<List<DianzanListResult>> createSubscriber(boolean isRefresh) {
        return new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber(errorHandler) {

            @Override
            public void onNext(Object o) {
                handleList((List) o);
            }

            public void handleList(List<DianzanListResult> data) {


                if(isRefresh) {
                    // A refresh moves page forward by one, so a later load of more rows asks for
                    // the following page.
                    ++page;
                    // Old rows are cleared before setNewData, so the refreshed list holds only
                    // this response.
                    adapter.getData().clear();
                    adapter.setNewData(data); //替换数据
                    mRootView.hideLoading();
                }else {
                    adapter.addData((Collection) data);
                    adapter.loadMoreComplete();
                }
            }

            // super.onError hands the throwable to RxErrorHandler first; a failed refresh then
            // hides loading and picks a message by type, while a failed append only marks
            // load-more as failed.
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                if(!isRefresh) {

                    adapter.loadMoreFail();
                }else {
                    mRootView.hideLoading();
                    if (t instanceof ConnectException) {
                        mRootView.showMessage("网络连接失败");
                    } else {
                        mRootView.showMessage("好像断网");
                    }

                }
            }

        };
    }
}
