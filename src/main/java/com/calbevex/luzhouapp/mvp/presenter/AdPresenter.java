/*
 * Loads the current user's ad application entries through the model and shows them in a list
 * adapter that is created and bound to the view while the presenter is constructed. loadAds
 * fetches on the io scheduler and handles results on the main thread. A map step turns each
 * response into its data list, or into null when isSuccess is false. Refresh mode replaces the
 * adapter's data; otherwise the result is appended and the adapter's load-more state is updated.
 * onDestroy runs base cleanup, then drops the injected references.
 */
package com.calbevex.luzhouapp.mvp.presenter;

import android.app.Application;

import com.calbevex.luzhouapp.mvp.contract.GuanggaoApplyContract;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJsonList;
import com.calbevex.luzhouapp.mvp.model.entity.ad.GuanggaoApply;
import com.calbevex.luzhouapp.mvp.ui.adapter.ad.GuanggaoApplyAdapter;
import com.calbevex.luzhouapp.mvp.ui.utils.UserInfoHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

@com.jess.arms.di.scope.FragmentScope
public class AdPresenter extends com.jess.arms.mvp.BasePresenter<GuanggaoApplyContract.GuanggaoApplyModel, GuanggaoApplyContract.GuanggaoApplyView > {


    /**
     * Injected collaborators; onDestroy sets all four to null, so nothing should use them after
     * destroy.
     */
    private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.widget.imageloader.ImageLoader imageLoader;
    private com.jess.arms.integration.AppManager appManager;
    /**
     * Starts empty and is passed to the adapter's constructor as its initial data.
     */
    private List<GuanggaoApply> guanggaoList = new ArrayList<>();
    private GuanggaoApplyAdapter adapter;

    @Inject
    public AdPresenter(GuanggaoApplyContract.GuanggaoApplyModel model, GuanggaoApplyContract.GuanggaoApplyView view, me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler, Application application, com.jess.arms.widget.imageloader.ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager) {
        super(model, view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
        // The adapter is created and bound before any load, so the callbacks in loadAds can use it
        // without a null check.
        this.adapter = new GuanggaoApplyAdapter(guanggaoList);
        mRootView.bindAdapter(adapter);
    }

    /**
     * 加载广告申请列表，isRefresh 为 true 时替换数据，否则追加下一页
     */
    public void loadAds(boolean isRefresh) {
        // The uid is read again on each call and is the only argument the model receives.
        String uid = UserInfoHelper.getUid();
        // Up to 3 retries, with 2 passed as the delay argument, are made before an error reaches
        // the subscriber; a failure after that ends the loading and load-more states.
        mModel.loadGuanggaoApplies(uid)
                .retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3, 2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return extractList((BaseJsonList<GuanggaoApply>) o);
                    }

                    public List<GuanggaoApply> extractList(BaseJsonList<GuanggaoApply> list) {
                        List<GuanggaoApply> data = null;
                        if (list.isSuccess()) {
                            data = list.data;
                        }
                        return data;
                    }
                }).subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // On refresh only the loading indicator is hidden, and the adapter's
                        // load-more state is left unchanged.
                        mRootView.hideLoading();
                        if (!isRefresh) {
                            adapter.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        showAds((List<GuanggaoApply>) o);
                    }

                    public void showAds(List<GuanggaoApply> list) {
                        // Refresh replaces the adapter's data with this result even when it is
                        // null or empty. The append branch below never hides the loading
                        // indicator.
                        if (isRefresh) {
                            adapter.setNewData(list);
                            mRootView.hideLoading();
                        } else {
                            // An empty or null page means no more items, so load-more ends.
                            if (list == null || list.isEmpty()) {
                                adapter.loadMoreEnd();
                            } else {
                                // Appending and then calling loadMoreComplete lets the adapter ask
                                // for more; for example, a 10-item result grows a 20-item list to
                                // 30.
                                adapter.addData(list);
                                adapter.loadMoreComplete();
                            }
                        }
                    }

                });
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first; the adapter and list fields are kept.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
