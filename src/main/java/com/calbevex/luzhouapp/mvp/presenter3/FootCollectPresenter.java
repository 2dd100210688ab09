package com.calbevex.luzhouapp.mvp.presenter3;

import android.app.Application;
import android.content.Context;
import android.util.TypedValue;
import android.view.WindowManager;

import androidx.annotation.ag;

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

/**
 * Presenter for the footprint and collection lists, with plain and filtered loads of both, and
 * deletion.
 */
@com.jess.arms.a.c.b_2
public class FootCollectPresenter extends com.jess.arms.d.b_2<FootCollectContract.FootCollectModel, FootCollectContract.FootCollectView> {

    private me.jessyan.rxerrorhandler.a.a_2 errorHandler;
    private Application application;
    private com.jess.arms.widget.imageloader.c imageLoader;
    private com.jess.arms.c.c appManager;
    private int page = 1;

    private List<MyFootCollectCheckResult> dataList = new ArrayList();

    private FootCollectAdapter adapter;

    @Inject
    public FootCollectPresenter(FootCollectContract.FootCollectModel model, FootCollectContract.FootCollectView rootView
            , me.jessyan.rxerrorhandler.a.a_2 handler
            , Application application
            , com.jess.arms.widget.imageloader.c imageLoader
            , com.jess.arms.c.c appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;

        // Item width is the screen width minus 32dp; for example, a 1080px screen at density 3
        // gives 1080 - 96 = 984px.
        WindowManager manager = (WindowManager) application.getSystemService(Context.WINDOW_SERVICE);
        int width = manager.getDefaultDisplay().getWidth();// 手机屏幕像素值
        int padding = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, this.application.getResources().getDisplayMetrics());
        // 根据手机分辨率从DP转成PX
        int realItemW = width - padding;
        adapter = new FootCollectAdapter(R.layout.layout_item_foot_collect,dataList,realItemW);
        d.bindAdapter(adapter);

    }

    @Override
    public void b() {
        super.b();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * All four load methods share page and one adapter, so switching between them without a
     * refresh continues at the other list's page number.
     */
    public void loadSearchResults(boolean showLoading, String item) {
        if (showLoading) {
            page = 1;
        }
        c_3.loadFootCollectsFiltered(page, UserInfoHelper.getUid(),item).compose(transformer(showLoading))
                .subscribe(responseSubscriber(showLoading));
    }

    public void loadFilteredResults(boolean showLoading, String item) {
        if (showLoading) {
            page = 1;
        }
        c_3.loadFootCollectHistoryFiltered(page, UserInfoHelper.getUid(),item).compose(transformer(showLoading))
                .subscribe(responseSubscriber(showLoading));
    }

    public void loadFootCollect(boolean showLoading) {
        if (showLoading) {
            page = 1;
        }
        c_3.loadFootCollects(page, UserInfoHelper.getUid()).compose(transformer(showLoading))
                .subscribe(responseSubscriber(showLoading));
    }

    public void loadCheckedFootCollect(boolean showLoading) {
        if (showLoading) {
            page = 1;
        }
        c_3.loadFootCollectHistory(page, UserInfoHelper.getUid()).compose(transformer(showLoading))
                .subscribe(responseSubscriber(showLoading));
    }

    /**
     * The result is only logged; nothing in the adapter or view changes, so the caller must reload
     * to see the deletion. Errors are shown raw as a toast.
     */
    public void deleteFootCollect(String id) {
        c_3.deleteFootCollectHistory(id).subscribeOn(Schedulers.io())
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
                        com.blankj.utilcode.util.t.e(baseJsonNoArray.msg);
                        com.blankj.utilcode.util.t.e(baseJsonNoArray.data);
                    }
                });

    }

    /**
     * Same handling as deleteFootCollect: the reply is logged and failures are toasted, with no
     * list update.
     */
    public void checkFootCollect(String id) {
        c_3.deleteFootCollects(id).subscribeOn(Schedulers.io())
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
                        com.blankj.utilcode.util.t.e(baseJsonNoArray.msg);
                        com.blankj.utilcode.util.t.e(baseJsonNoArray.data);
                    }
                });

    }

    // Transformer

    private Observable loadData2(boolean isRetry, Observable observable) {

        // Retries with the (3, 3) policy, then maps each wrapper to its result list, or to null
        // when unsuccessful.
        return observable.retryWhen(new me.jessyan.rxerrorhandler.b.c(3, 3))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> extractResult((BaseJson) response))
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        if (isRetry) {
                            d.hideLoading();
                        }
                    }
                }).compose(com.jess.arms.e.k.b(d));
    }

    public <T> Observable.Transformer<BaseJson<T>, List<T>> transformer(boolean isRetry) {
        return observable -> loadData2(isRetry, observable);
    }

    // Yields null when the response is not successful
    private static List extractResult(BaseJson data) {
        if (data.isSuccess()) {
            return data.data.result;
        }
        return null;
    }
    //ResponseSubscriber

    @ag
    private me.jessyan.rxerrorhandler.b.a_2<List<MyFootCollectCheckResult>> responseSubscriber(final boolean isRetry) {
        return new me.jessyan.rxerrorhandler.b.a_2<List<MyFootCollectCheckResult>>(errorHandler) {
            @Override
            public void onNext(List<MyFootCollectCheckResult> list) {

                page++;

                // A refresh empties the adapter's data before adding the new page, so no old rows
                // survive; an empty refresh also puts the view in its empty state.
                if (isRetry) {
                    adapter.n().clear();
                    adapter.a(list);
                    adapter.k();
                    if (list.isEmpty()) {
                        com.blankj.utilcode.util.t.e("isEmpty");
                        d.empty();
                    }
                } else {
                    // On load-more, loading is hidden here because doAfterTerminate hides it only
                    // for refreshes.
                    if (list.isEmpty()) {
                        adapter.j();
                        d.hideLoading();
                    } else {
                        adapter.a((Collection) list);
                        adapter.k();
                        d.hideLoading();
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // Load-more failures go to the adapter footer; refresh failures hide loading and
                // show a connection message.
                if (!isRetry) {
                    adapter.l();
                } else {
                    d.hideLoading();
                    if (t instanceof ConnectException) {
                        d.showMessage("网络连接失败");
                    } else {
                        d.showMessage("好像断网");
                    }
                }
            }
        };
    }

}
