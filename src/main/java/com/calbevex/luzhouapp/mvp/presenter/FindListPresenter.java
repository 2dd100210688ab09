/*
 * Fragment-scoped presenter that pages FindItem lists from the model into a FindAdapter bound to
 * the view at construction. requestShoppingList fetches one page for a given id and the current
 * user's uid, retries failed fetches and unwraps the response. It then either replaces the
 * adapter's data on refresh or appends it for load-more. pageIndex is the only paging state: a
 * refresh resets it to 1 and every page delivered to onNext advances it, so the next call asks for
 * the following page.
 */
package com.calbevex.luzhouapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.calbevex.luzhouapp.mvp.contract.FindContract;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.FindItem;
import com.calbevex.luzhouapp.mvp.ui.adapter.FindAdapter;
import com.calbevex.luzhouapp.mvp.ui.utils.UserManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

@com.jess.arms.di.scope.FragmentScope
public class FindListPresenter
        extends BasePresenter<FindContract.Model, FindContract.View2> {

    /**
     * Handed to FindAdapter as its backing list.
     */
    private List<FindItem> items = new ArrayList<>();
    private int pageIndex = 1;

    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;

    private FindAdapter adapter;

    @Inject
    public FindListPresenter(FindContract.Model model, FindContract.View2 view,
                             RxErrorHandler errorHandler, Application application,
                             ImageLoader imageLoader, AppManager appManager) {
        super(model, view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
        // Creating and binding the adapter here relies on BasePresenter's constructor having
        // already set mRootView from the view argument.
        adapter = new FindAdapter(items);
        mRootView.bindRecycler(adapter);
    }


    /**
     * Example: a refresh resets pageIndex to 1 and requests page 1. After that page arrives
     * pageIndex is 2, so a following call with refresh false requests page 2.
     */
    public void requestShoppingList(final boolean refresh, String id) {
        if (refresh) {
            this.pageIndex = 1;
        }
        // The uid is read once per call. The chain then retries the model request up to three
        // times with a delay of 2 between tries and runs it on the io scheduler. It switches to
        // the main thread before map, so extractItems and the subscriber callbacks run on the UI
        // thread.
        String uid = UserManager.getInstance().getUid();
        ((FindContract.Model) this.mModel).fetchFindItems(id, uid, this.pageIndex)
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<BaseJson<FindItem>, List<FindItem>>() {
                    @Override
                    public List<FindItem> call(BaseJson<FindItem> response) {
                        return extractItems(response);
                    }

                    public List<FindItem> extractItems(BaseJson<FindItem> json) {
                        // A failed response, or one without data or result, is passed on as an
                        // error instead of reaching handleItems.
                        if (!json.isSuccess() || json.data == null || json.data.result == null) {
                            throw new IllegalStateException("No items in response");
                        }
                        return json.data.result;
                    }
                })
                .doOnSubscribe(new Action0() {
                    // Loading is shown only for a refresh, matching the hide in doAfterTerminate,
                    // which fires after both completion and error.
                    public void call() {
                        if (refresh) {
                            ((FindContract.View2) mRootView).showLoading();
                        }
                    }
                })
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        if (refresh) {
                            ((FindContract.View2) mRootView).hideLoading();
                        }
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<FindItem>>(errorHandler) {

                    @Override
                    public void onNext(List<FindItem> data) {
                        handleItems(data);
                    }

                    public void handleItems(List<FindItem> list) {
                        // pageIndex advances on every delivered page, including empty ones and
                        // refreshes. An empty page calls loadMoreEnd in both modes, so a refresh
                        // that returns nothing leaves the adapter's earlier data in place.
                        FindListPresenter.this.pageIndex++;
                        if (list.isEmpty()) {
                            adapter.loadMoreEnd();
                        } else {
                            if (refresh) {
                                adapter.setNewData(list);
                            } else {
                                adapter.addData(list);
                                adapter.loadMoreComplete();
                            }
                        }
                    }
                });
    }

    /**
     * Base teardown runs first, then the four service references are dropped; the adapter and
     * items stay referenced.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
