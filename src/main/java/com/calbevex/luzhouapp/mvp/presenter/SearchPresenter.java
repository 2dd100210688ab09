/*
 * Drives a search screen: it owns the adapters for hot terms, saved search history and one paged
 * results list, hands them to the view as soon as it is built, and fills them from the model. Hot
 * terms and results are fetched through observables that run on the io scheduler, deliver on the
 * main thread, are tied to the view's lifecycle and report failures to rxErrorHandler. History is
 * read through the model and deleted through LitePal. Five result loaders share pageIndex and the
 * single footCollectAdapter, so the loader that ran last decides what the list shows and where the
 * next page starts.
 */
package com.calbevex.luzhouapp.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.util.TypedValue;
import android.view.WindowManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.contract.SearchContract;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.FindItem;
import com.calbevex.luzhouapp.mvp.model.entity.HomeItem;
import com.calbevex.luzhouapp.mvp.model.entity.MyFootCollectCheckResult;
import com.calbevex.luzhouapp.mvp.model.entity.SearchHistory;
import com.calbevex.luzhouapp.mvp.model.entity.SearchHot;
import com.calbevex.luzhouapp.mvp.ui.adapter.SearchHistoryAdapter;
import com.calbevex.luzhouapp.mvp.ui.adapter.SearchHotAdapter;
import com.calbevex.luzhouapp.mvp.ui.adapter.my.FootCollectAdapter;
import com.calbevex.luzhouapp.mvp.ui.utils.SpacedDividerDecoration;
import com.calbevex.luzhouapp.mvp.ui.utils.UserManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import org.litepal.crud.DataSupport;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * One instance per fragment-scoped component, so pageIndex and the three adapters live as long as
 * that component does.
 */
@com.jess.arms.di.scope.FragmentScope
public class SearchPresenter extends com.jess.arms.mvp.BasePresenter<SearchContract.SearchModel, SearchContract.SearchView> {


    /**
     * Handed to every ErrorHandleSubscriber created by the load methods; set to null in onDestroy.
     */
    private me.jessyan.rxerrorhandler.core.RxErrorHandler rxErrorHandler;
    /**
     * Raw BaseQuickAdapter, so the loaders can fill it with MyFootCollectCheckResult, HomeItem or
     * FindItem elements; it holds the FootCollectAdapter built in the constructor.
     */
    private BaseQuickAdapter footCollectAdapter;
    private com.jess.arms.integration.AppManager appManager;
    private Application application;
    private com.jess.arms.widget.imageloader.ImageLoader imageLoader;
    /**
     * Final and created in the constructor, so it is already bound to the view before any hot-term
     * request can deliver data.
     */
    private final SearchHotAdapter hotSearchAdapter;
    private SearchHistoryAdapter historyAdapter;
    /**
     * Next page to request, shared by all five result loaders: set to 1 when isRefresh is true and
     * raised by one after every successful response, empty ones included. Example: a refresh asks
     * for page 1 and leaves 2; two load-more calls then ask for pages 2 and 3 and leave 4.
     */
    private int pageIndex = 1;
    /**
     * Initial list given to FootCollectAdapter; later loads change the adapter's data through
     * setNewData and addData.
     */
    private List<MyFootCollectCheckResult> footCollectList = new ArrayList<>();

    /**
     * Runs when Dagger builds the presenter and binds all three adapters to mRootView at once, so
     * the view must already accept the bind calls at that point. Each adapter starts with an empty
     * list.
     */
    @Inject
    public SearchPresenter(SearchContract.SearchModel model, SearchContract.SearchView rootView, me.jessyan.rxerrorhandler.core.RxErrorHandler handler, Application application, com.jess.arms.widget.imageloader.ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        this.rxErrorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
        hotSearchAdapter = new SearchHotAdapter(application, new ArrayList<>());
        mRootView.bindHotRecycler(hotSearchAdapter);
        // Screen width in pixels, read once from the default display; a later rotation or resize
        // does not change the item width given to the adapter.
        WindowManager wm = (WindowManager) application.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        // 32dp taken off the screen width for the item width
        int spanLenth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, application.getResources().getDisplayMetrics());
        historyAdapter = new SearchHistoryAdapter(application, new ArrayList<>());
        mRootView.bingHistoryRecycler(historyAdapter);
        // The item width is the screen width minus 32 dp in pixels. applyDimension with
        // COMPLEX_UNIT_DIP multiplies by the display density, so at density 3.0 the 32 dp become
        // 96 px and a 1080 px screen gives an item width of 984 px.
        footCollectAdapter = new FootCollectAdapter(R.layout.layout_item_foot_collect, footCollectList, width - spanLenth);
        // Only the results list gets a divider decoration; the hot and history lists are bound
        // without one.
        mRootView.bindSearchRecycler(footCollectAdapter, new SpacedDividerDecoration(application, 1, R.drawable.common_divider_shape));
    }


    /**
     * Loads hot search terms off the main thread and retries up to 3 times with the arguments 3
     * and 2 before the error reaches rxErrorHandler. The result is delivered on the main thread,
     * and compose(k.b(mRootView)) ties the subscription to the view.
     */
    public void loadHotSearch() {
        mModel.loadSearchHot()
                .retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3, 2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
                .subscribe(new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber(rxErrorHandler) {
                    @Override
                    public void onNext(Object o) {
                        // The subscriber is raw, so the element arrives as Object and the cast to
                        // BaseJson<SearchHot> is checked only at runtime.
                        showHotSearch((BaseJson<SearchHot>) o);
                    }

                    public void showHotSearch(BaseJson<SearchHot> json) {
                        // setNewData replaces the adapter's whole list, so an empty result clears
                        // the terms shown before. A null data field throws here, and the exception
                        // is routed to onError and the error handler.
                        List<SearchHot> data = json.data.result;
                        hotSearchAdapter.setNewData(data);
                    }
                });
    }


    /**
     * Reads stored history through the model and appends it to historyAdapter. No scheduler, retry
     * or lifecycle binding is applied, so the action runs on whatever thread the model's
     * observable emits on. Only an onNext action is given, and each call adds the returned records
     * after those already shown.
     */
    public void loadSearchHistory() {
        mModel.loadSearchHistory().subscribe(new Action1() {
            @Override
            public void call(Object object) {
                showSearchHistory((List<SearchHistory>) object);
            }

            public void showSearchHistory(List<SearchHistory> histories) {
                // An empty list skips addData, leaving the adapter as it was.
                if (!histories.isEmpty())
                    historyAdapter.addData((Collection<? extends SearchHistory>) histories);
            }
        });

    }

    /**
     * Empties the adapter's own list in place and redraws it before deleting every SearchHistory
     * row from the LitePal store; the delete runs synchronously on the calling thread.
     */
    public void clearSearchHistory() {
        historyAdapter.getData().clear();
        historyAdapter.notifyDataSetChanged();
        DataSupport.deleteAll(SearchHistory.class);
    }

    /**
     * Clears only the displayed results; pageIndex keeps its value until the next refresh call
     * sets it back to 1.
     */
    public void clearFootCollect() {
        footCollectAdapter.getData().clear();
        footCollectAdapter.notifyDataSetChanged();
    }

    /**
     * Loads one page of MyFootCollectCheckResult for keyword with the current user's token. When
     * isRefresh is true it restarts at page 1 and replaces the list; otherwise it requests
     * pageIndex and appends.
     */
    public void searchFootCollect(String keyword, boolean isRefresh) {
        if (isRefresh) pageIndex = 1;
        // The token is read on every call, so a change of user takes effect on the next request.
        String token = UserManager.getInstance().getToken();
        mModel.loadFootCollectCheck(keyword, token, pageIndex)
                .retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3, 2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Only refreshes drive the view's loading indicator; load-more calls end
                        // through the adapter's loadMoreComplete or loadMoreEnd instead.
                        if (isRefresh)
                            mRootView.showLoading();//显示下拉刷新的进度条
                    }
                })
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        // doAfterTerminate fires after both completion and error, so the indicator
                        // is hidden even when every retry fails.
                        if (isRefresh)
                            mRootView.hideLoading();//隐藏下拉刷新的进度条
                    }
                })
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        // map sits after observeOn, so the list is taken out of the response on
                        // the main thread. A null data field throws here and the error goes to
                        // rxErrorHandler, leaving pageIndex unchanged.
                        return extractFootCollect((BaseJson<MyFootCollectCheckResult>) o);
                    }

                    public List<MyFootCollectCheckResult> extractFootCollect(BaseJson<MyFootCollectCheckResult> json) {
                        return json.data.result;
                    }
                })
                .subscribe(new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber(rxErrorHandler) {
                    @Override
                    public void onNext(Object o) {
                        showFootCollect((List<MyFootCollectCheckResult>) o);
                    }

                    public void showFootCollect(List<MyFootCollectCheckResult> footCollects) {
                        // It is raised before the empty check, so an empty page still moves
                        // pageIndex forward.
                        pageIndex++;
                        if (isRefresh) {
                            // An empty refresh does not call setNewData, so the adapter keeps the
                            // items it already had and only the view's empty state changes.
                            if (footCollects.size() == 0) {
                                mRootView.isEmpty();
                            } else {
                                footCollectAdapter.setNewData(footCollects);
                                mRootView.isNotEmpty();
                            }
                        } else {
                            if (!footCollects.isEmpty()) {
                                footCollectAdapter.addData((Collection<? extends MyFootCollectCheckResult>) footCollects);
                                // loadMoreComplete() is called after a non-empty appended page and loadMoreEnd() after an
                                // empty one, which ends paging for this adapter.
                                footCollectAdapter.loadMoreComplete();
                            } else {
                                footCollectAdapter.loadMoreEnd();
                            }
                        }
                    }
                });

    }

    /**
     * Same pipeline as searchFootCollect, but it queries the model's loadSearchResults and puts
     * HomeItem elements into the same footCollectAdapter.
     */
    public void loadHomeItems(String keyword, boolean isRefresh) {
        if (isRefresh) pageIndex = 1;
        String token = UserManager.getInstance().getToken();
        mModel.loadSearchResults(keyword, token, pageIndex)
                .retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3, 2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        if (isRefresh)
                            mRootView.showLoading();//显示下拉刷新的进度条
                    }
                })
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        if (isRefresh)
                            mRootView.hideLoading();//隐藏下拉刷新的进度条
                    }
                })
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return extractHomeItems((BaseJson<HomeItem>) o);
                    }

                    public List<HomeItem> extractHomeItems(BaseJson<HomeItem> json) {
                        return json.data.result;
                    }
                })
                .subscribe(new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber(rxErrorHandler) {
                    @Override
                    public void onNext(Object o) {
                        showHomeItems((List<HomeItem>) o);
                    }

                    public void showHomeItems(List<HomeItem> homeItems) {
                        pageIndex++;
                        if (isRefresh) {
                            // Unlike searchFootCollect, a refresh always replaces the list, even
                            // with an empty page, and never calls isEmpty or isNotEmpty on the
                            // view.
                            footCollectAdapter.setNewData(homeItems);
                        } else {
                            if (!homeItems.isEmpty()) {
                                footCollectAdapter.addData((Collection<? extends HomeItem>) homeItems);
                                footCollectAdapter.loadMoreComplete();
                            } else {
                                footCollectAdapter.loadMoreEnd();
                            }
                        }
                    }
                });

    }

    /**
     * Pages FindItem results for keyword through the model's loadFindItems. Success, paging and
     * loading-indicator handling match loadHomeItems.
     */
    public void loadFindItems(String keyword, boolean isRefresh) {
        if (isRefresh) pageIndex = 1;
        String token = UserManager.getInstance().getToken();
        mModel.loadFindItems(keyword, token, pageIndex)
                .retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3, 2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        if (isRefresh)
                            mRootView.showLoading();//显示下拉刷新的进度条
                    }
                })
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        if (isRefresh)
                            mRootView.hideLoading();//隐藏下拉刷新的进度条
                    }
                })
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return extractFindItems((BaseJson<FindItem>) o);
                    }

                    public List<FindItem> extractFindItems(BaseJson<FindItem> json) {
                        return json.data.result;
                    }
                })
                .subscribe(new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber(rxErrorHandler) {
                    @Override
                    public void onNext(Object o) {
                        showFindItems((List<FindItem>) o);
                    }

                    public void showFindItems(List<FindItem> findItems) {
                        pageIndex++;
                        if (isRefresh) {
                            footCollectAdapter.setNewData(findItems);
                        } else {
                            if (!findItems.isEmpty()) {
                                footCollectAdapter.addData((Collection<? extends FindItem>) findItems);
                                footCollectAdapter.loadMoreComplete();
                            } else {
                                footCollectAdapter.loadMoreEnd();
                            }
                        }
                    }
                });

    }

    /**
     * Same as loadFindItems but through loadFindItemsByCategory. Because pageIndex is shared, a
     * call with isRefresh false after another loader continues from that loader's page count.
     */
    public void loadFindItemsByCategory(String keyword, boolean isRefresh) {
        if (isRefresh) pageIndex = 1;
        String token = UserManager.getInstance().getToken();
        mModel.loadFindItemsByCategory(keyword, token, pageIndex)
                .retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3, 2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        if (isRefresh)
                            mRootView.showLoading();//显示下拉刷新的进度条
                    }
                })
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        if (isRefresh)
                            mRootView.hideLoading();//隐藏下拉刷新的进度条
                    }
                })
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return extractFindItems((BaseJson<FindItem>) o);
                    }

                    public List<FindItem> extractFindItems(BaseJson<FindItem> json) {
                        return json.data.result;
                    }
                })
                .subscribe(new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber(rxErrorHandler) {
                    @Override
                    public void onNext(Object o) {
                        showFindItems((List<FindItem>) o);
                    }

                    public void showFindItems(List<FindItem> findItems) {
                        pageIndex++;
                        if (isRefresh) {
                            footCollectAdapter.setNewData(findItems);
                        } else {
                            if (!findItems.isEmpty()) {
                                footCollectAdapter.addData((Collection<? extends FindItem>) findItems);
                                footCollectAdapter.loadMoreComplete();
                            } else {
                                footCollectAdapter.loadMoreEnd();
                            }
                        }
                    }
                });

    }

    /**
     * Same as loadFindItems but through loadFindItemsByTag; its results replace or extend whatever
     * another loader last put in footCollectAdapter.
     */
    public void loadFindItemsByTag(String keyword, boolean isRefresh) {
        if (isRefresh) pageIndex = 1;
        String token = UserManager.getInstance().getToken();
        mModel.loadFindItemsByTag(keyword, token, pageIndex)
                .retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3, 2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        if (isRefresh)
                            mRootView.showLoading();//显示下拉刷新的进度条
                    }
                })
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        if (isRefresh)
                            mRootView.hideLoading();//隐藏下拉刷新的进度条
                    }
                })
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return extractFindItems((BaseJson<FindItem>) o);
                    }

                    public List<FindItem> extractFindItems(BaseJson<FindItem> json) {
                        return json.data.result;
                    }
                })
                .subscribe(new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber(rxErrorHandler) {
                    @Override
                    public void onNext(Object o) {
                        showFindItems((List<FindItem>) o);
                    }

                    public void showFindItems(List<FindItem> findItems) {
                        // Example: after a refresh that returned items, pageIndex is 2; an empty
                        // load-more then requests page 2, leaves 3 and calls loadMoreEnd.
                        pageIndex++;
                        if (isRefresh) {
                            footCollectAdapter.setNewData(findItems);
                        } else {
                            if (!findItems.isEmpty()) {
                                footCollectAdapter.addData((Collection<? extends FindItem>) findItems);
                                footCollectAdapter.loadMoreComplete();
                            } else {
                                footCollectAdapter.loadMoreEnd();
                            }
                        }
                    }
                });

    }

    /**
     * super.onDestroy runs first, then this presenter drops its own references. The adapters and
     * pageIndex are kept, and a load started after this would pass a null rxErrorHandler to
     * ErrorHandleSubscriber.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
