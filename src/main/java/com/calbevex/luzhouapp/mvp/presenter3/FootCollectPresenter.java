/*
 * Presenter for a paged list of foot-collect records. It sizes and builds a FootCollectAdapter,
 * hands it to the view, and fills it page by page from four model queries: plain and filtered, for
 * two record sets. Every query passes through transformer, which retries, works on the io
 * scheduler, delivers on the main thread, unwraps each BaseJson into its result list and binds to
 * the view's lifecycle. The list then goes to responseSubscriber, which either replaces or appends
 * adapter rows. A call with showLoading true restarts the shared page counter at 1, each delivered
 * page advances it, and the two delete calls only log the reply.
 */
package com.calbevex.luzhouapp.mvp.presenter3;

import android.app.Application;
import android.content.Context;
import android.util.TypedValue;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.contract.FootCollectContract;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJsonNoArray;
import com.calbevex.luzhouapp.mvp.model.entity.MyFootCollectCheckResult;
import com.calbevex.luzhouapp.mvp.ui.adapter.my.FootCollectAdapter;
import com.calbevex.luzhouapp.mvp.ui.utils.UserInfoHelper;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToast;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

@com.jess.arms.di.scope.FragmentScope
public class FootCollectPresenter extends com.jess.arms.mvp.BasePresenter<FootCollectContract.FootCollectModel, FootCollectContract.FootCollectView> {

    private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.widget.imageloader.ImageLoader imageLoader;
    private com.jess.arms.integration.AppManager appManager;
    /**
     * Next page to request, shared by all four load methods; reset to 1 by any call with
     * showLoading true and raised by one in responseSubscriber's onNext.
     */
    private int page = 1;

    /**
     * Backing list given to the adapter at construction; later changes go through adapter methods
     * such as setNewData and addData.
     */
    private List<MyFootCollectCheckResult> dataList = new ArrayList();

    private FootCollectAdapter adapter;

    @Inject
    public FootCollectPresenter(FootCollectContract.FootCollectModel model, FootCollectContract.FootCollectView rootView
            , me.jessyan.rxerrorhandler.core.RxErrorHandler handler
            , Application application
            , com.jess.arms.widget.imageloader.ImageLoader imageLoader
            , com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;

        // Item width is the screen width minus 32 dp converted to pixels; e.g. a 1080 px wide
        // screen at density 3.0 gives padding 96 and realItemW 984.
        WindowManager manager = (WindowManager) application.getSystemService(Context.WINDOW_SERVICE);
        int width = manager.getDefaultDisplay().getWidth();// 手机屏幕像素值
        int padding = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, this.application.getResources().getDisplayMetrics());
        // 根据手机分辨率从DP转成PX
        int realItemW = width - padding;
        adapter = new FootCollectAdapter(R.layout.layout_item_foot_collect,dataList,realItemW);
        // The view receives the adapter once here; responseSubscriber later changes this same
        // adapter instance.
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
     * Filtered query on the first record set; the page number does not depend on item, so changing
     * item without showLoading true continues from the current page.
     */
    public void loadSearchResults(boolean showLoading, String item) {
        if (showLoading) {
            page = 1;
        }
        mModel.loadFootCollectsFiltered(page, UserInfoHelper.getUid(),item).compose(transformer(showLoading))
                .subscribe(responseSubscriber(showLoading));
    }

    /**
     * Same paging flow as loadSearchResults, but against loadFootCollectHistoryFiltered.
     */
    public void loadFilteredResults(boolean showLoading, String item) {
        if (showLoading) {
            page = 1;
        }
        mModel.loadFootCollectHistoryFiltered(page, UserInfoHelper.getUid(),item).compose(transformer(showLoading))
                .subscribe(responseSubscriber(showLoading));
    }

    /**
     * Unfiltered query; e.g. a refresh requests page 1 and onNext moves page to 2, so the next
     * call with showLoading false requests page 2.
     */
    public void loadFootCollect(boolean showLoading) {
        if (showLoading) {
            page = 1;
        }
        mModel.loadFootCollects(page, UserInfoHelper.getUid()).compose(transformer(showLoading))
                .subscribe(responseSubscriber(showLoading));
    }

    /**
     * History counterpart of loadFootCollect; both share one page counter, so switching between
     * the two record sets needs a showLoading true call to restart at page 1.
     */
    public void loadCheckedFootCollect(boolean showLoading) {
        if (showLoading) {
            page = 1;
        }
        mModel.loadFootCollectHistory(page, UserInfoHelper.getUid()).compose(transformer(showLoading))
                .subscribe(responseSubscriber(showLoading));
    }

    /**
     * Runs the delete on the io scheduler and handles the reply on the main thread; the reply's
     * msg and data are only logged and the adapter is left unchanged, while a failure shows the
     * throwable's text through MyToast.
     */
    public void deleteCollect(String id) {
        mModel.deleteFootCollectHistory(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseJsonNoArray>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        MyToast.showError(throwable.toString());
                    }

                    @Override
                    public void onNext(BaseJsonNoArray baseJsonNoArray) {
                        handleResponse(baseJsonNoArray);
                    }

                    public void handleResponse(BaseJsonNoArray baseJsonNoArray) {
                        com.blankj.utilcode.util.LogUtils.e(baseJsonNoArray.msg);
                        com.blankj.utilcode.util.LogUtils.e(baseJsonNoArray.data);
                    }
                });

    }

    /**
     * Same handling as deleteCollect: the reply is logged and failures are toasted, with no
     * list update.
     */
    public void deleteFoot(String id) {
        mModel.deleteFootCollects(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseJsonNoArray>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        MyToast.showError(throwable.toString());
                    }

                    @Override
                    public void onNext(BaseJsonNoArray baseJsonNoArray) {
                        handleResponse(baseJsonNoArray);
                    }

                    public void handleResponse(BaseJsonNoArray baseJsonNoArray) {
                        com.blankj.utilcode.util.LogUtils.e(baseJsonNoArray.msg);
                        com.blankj.utilcode.util.LogUtils.e(baseJsonNoArray.data);
                    }
                });

    }

    // Transformer

    private Observable loadData2(boolean isRetry, Observable observable) {

        // Retries with the (3, 3) policy, then maps each wrapper to its result list, or to an
        // empty list when unsuccessful.
        return observable.retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3, 3))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> extractResult((BaseJson) response))
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        // Loading is hidden after completion or error only for refresh requests;
                        // load-more requests hide it in responseSubscriber's onNext instead.
                        if (isRetry) {
                            mRootView.hideLoading();
                        }
                    }
                }).compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView));
    }

    /**
     * Used through compose by every load method; the cast in loadData2's map requires the source
     * to emit BaseJson items, and isRetry is the caller's showLoading flag.
     */
    public <T> Observable.Transformer<BaseJson<T>, List<T>> transformer(boolean isRetry) {
        return observable -> loadData2(isRetry, observable);
    }

    // Yields an empty list when the response is not successful
    private static List extractResult(BaseJson data) {
        if (data.isSuccess()) {
            return data.data.result;
        }
        return new ArrayList();
    }
    //ResponseSubscriber

    @NonNull
    private me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<List<MyFootCollectCheckResult>> responseSubscriber(final boolean isRetry) {
        return new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<List<MyFootCollectCheckResult>>(errorHandler) {
            @Override
            public void onNext(List<MyFootCollectCheckResult> list) {

                // Advanced before the branch, so an empty page also moves the counter forward; on
                // error it stays, and the same page is requested again.
                page++;

                if (isRetry) {
                    // Refresh path: old rows are cleared and replaced by the new page, and the
                    // view is told when that page is empty.
                    adapter.getData().clear();
                    adapter.setNewData(list);
                    adapter.loadMoreComplete();
                    if (list.isEmpty()) {
                        com.blankj.utilcode.util.LogUtils.e("isEmpty");
                        mRootView.empty();
                    }
                } else {
                    // Load-more path: an empty page ends loading more, and since an unsuccessful
                    // response arrives as an empty list, it ends paging too; otherwise the rows
                    // are appended.
                    if (list.isEmpty()) {
                        adapter.loadMoreEnd();
                        mRootView.hideLoading();
                    } else {
                        adapter.addData((Collection) list);
                        adapter.loadMoreComplete();
                        mRootView.hideLoading();
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                // The base class first passes the error to the injected RxErrorHandler; then a
                // load-more failure marks the adapter's load-more as failed, while a refresh
                // failure hides loading and shows a message chosen by whether the error is a
                // ConnectException.
                super.onError(t);
                if (!isRetry) {
                    adapter.loadMoreFail();
                } else {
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
