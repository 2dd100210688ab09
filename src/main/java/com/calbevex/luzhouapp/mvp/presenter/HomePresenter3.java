/*
 * Fragment-scoped presenter that loads paged FindItem lists from eight model calls and shows them
 * in a FindAdapter and a HomeItemAdapter, both sized from the screen width and built over one
 * items list. Every loader resets pageIndex on refresh, reads the current uid, passes the model's
 * observable through transformerFor and subscribes an observer from createItemsObserver. The one
 * exception is requestRecommendData, whose observer fills homeAdapter. transformerFor retries,
 * moves the fetch off the main thread, unwraps the response, hides loading after a refresh and
 * ties the subscription to the view's lifecycle.
 */
package com.calbevex.luzhouapp.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxUtils;
import com.calbevex.luzhouapp.mvp.constant.MyConstant;
import com.calbevex.luzhouapp.mvp.contract.FindListContract;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.FindItem;
import com.calbevex.luzhouapp.mvp.ui.adapter.FindAdapter;
import com.calbevex.luzhouapp.mvp.ui.adapter.HomeItemAdapter;
import com.calbevex.luzhouapp.mvp.ui.utils.UserInfoHelper;
import com.calbevex.luzhouapp.mvp.ui.utils.UserManager;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

@com.jess.arms.di.scope.FragmentScope
public class HomePresenter3
        extends BasePresenter<FindListContract.Model, FindListContract.View2>
        implements FindListContract.Toggles {

    /**
     * Both adapters are constructed over this one list instance.
     */
    private List<FindItem> items = new ArrayList<>();
    /**
     * Shared by every loader, so a call with refresh false continues from whatever page the last
     * loader reached. For example, after loadGoodsItems(true) succeeds pageIndex is 2, and a
     * following loadServiceItems(false) asks for page 2.
     */
    private int pageIndex = 1;

    private RxErrorHandler errorHandler;
    private Application application;
    private AppManager appManager;

    /**
     * Filled only by requestRecommendData through createHomeItemsObserver.
     */
    private HomeItemAdapter homeAdapter;

    private final FindAdapter adapter;

    @Inject
    public HomePresenter3(FindListContract.Model model, FindListContract.View2 view,
                          RxErrorHandler errorHandler, Application application, AppManager appManager) {
        super(model, view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.appManager = appManager;
        // item width: screen width minus 36dp
        int windowWidth = ((WindowManager) application.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        // Example: on a screen 1080 pixels wide with density 3.0, 36dp is 108 pixels, so both
        // adapters get an item width of 972.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36.0F, this.application.getResources().getDisplayMetrics());
        homeAdapter = new HomeItemAdapter(items, windowWidth - padding, application);
        adapter = new FindAdapter(items, windowWidth - padding, application);
        // mRootView is already set by BasePresenter's constructor, so both adapters are bound
        // before any load can run.
        mRootView.bindAdapter(adapter);
        mRootView.bindFHAdapter(homeAdapter);
    }

    /**
     * Base teardown runs first; the adapters stay referenced.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    /**
     * fetchItemsByName takes the uid before the page, and the T of transformerFor is inferred as
     * FindItem from the observer.
     */
    @Override
    public void loadGoodsItems(boolean refresh) {
        if (refresh) {
            this.pageIndex = 1;
        }
        String uid = UserManager.getInstance().getUid();
        ((FindListContract.Model) this.mModel).fetchItemsByName(uid, pageIndex)
                .compose(transformerFor(refresh))
                .subscribe(createItemsObserver(refresh));
    }

    /**
     * Same steps as the other loaders, but the result goes to homeAdapter; fetchItemsById takes
     * the page before the uid.
     */
    public void requestRecommendData(boolean refresh) {
        if (refresh) {
            this.pageIndex = 1;
        }
        String uid = UserManager.getInstance().getUid();
        ((FindListContract.Model) this.mModel).fetchItemsById(pageIndex, uid)
                .compose(transformerFor(refresh))
                .subscribe(createHomeItemsObserver(refresh));
    }

    @Override
    public void loadServiceItems(boolean refresh) {
        if (refresh) {
            this.pageIndex = 1;
        }
        String uid = UserManager.getInstance().getUid();
        ((FindListContract.Model) this.mModel).fetchCategoryPage(uid, pageIndex)
                .compose(transformerFor(refresh))
                .subscribe(createItemsObserver(refresh));
    }

    /**
     * fetchCategoryItems also takes the page before the uid.
     */
    public void loadRecommendItems(boolean refresh) {
        if (refresh) {
            this.pageIndex = 1;
        }
        String uid = UserManager.getInstance().getUid();

        ((FindListContract.Model) this.mModel).fetchCategoryItems(pageIndex, uid)
                .compose(transformerFor(refresh))
                .subscribe(createItemsObserver(refresh));
    }

    @Override
    public void loadSecretItems(boolean refresh) {
        if (refresh) {
            this.pageIndex = 1;
        }
        String uid = UserManager.getInstance().getUid();

        ((FindListContract.Model) this.mModel).fetchSearchItems(uid, pageIndex)
                .compose(transformerFor(refresh))
                .subscribe(createItemsObserver(refresh));
    }

    @Override
    public void loadWhitherItems(boolean refresh) {
        if (refresh) {
            this.pageIndex = 1;
        }
        String uid = UserManager.getInstance().getUid();

        ((FindListContract.Model) this.mModel).fetchRecentItems(uid, pageIndex)
                .compose(transformerFor(refresh))
                .subscribe(createItemsObserver(refresh));
    }


    /**
     * The first argument is the current uid unless MyConstant.HOMEPAGE_USERID is non-empty, in
     * which case that value replaces it. The second argument comes from
     * UserInfoHelper.getUidOrOne.
     */
    public void requestMyHomeFindSecret(boolean refresh) {
        if (refresh) {
            this.pageIndex = 1;
        }
        String uid = UserManager.getInstance().getUid();
        String userId = uid;
        if (!TextUtils.isEmpty(MyConstant.HOMEPAGE_USERID)) {
            userId = MyConstant.HOMEPAGE_USERID;
        }
        ((FindListContract.Model) this.mModel).fetchItemsPaged(userId, UserInfoHelper.getInstance().getUidOrOne(), pageIndex)
                .compose(transformerFor(refresh))
                .subscribe(createItemsObserver(refresh));
    }

    public void requestMyHomeCommodity(boolean refresh) {
        if (refresh) {
            this.pageIndex = 1;
        }
        // Same user id choice as requestMyHomeFindSecret, logged before the fetch.
        String userId = UserManager.getInstance().getUid();
        if (!TextUtils.isEmpty(MyConstant.HOMEPAGE_USERID)) {
            userId = MyConstant.HOMEPAGE_USERID;
        }
        com.blankj.utilcode.util.LogUtils.e("userID : " + userId);
        ((FindListContract.Model) this.mModel).fetchCategoryPaged(userId, UserInfoHelper.getInstance().getUidOrOne(), pageIndex)
                .compose(transformerFor(refresh))
                .subscribe(createItemsObserver(refresh));
    }

    /**
     * Raw Observable types let one chain serve every response type, so the cast in map is
     * unchecked. The fetch is retried up to three times with a delay of 3 between tries,
     * resubscribing upstream each time, and map runs on the main thread after observeOn. No
     * showLoading happens here; the chain only hides loading once a refresh ends, whether by
     * completion or error.
     */
    private Observable applyCommonTransform(final boolean refresh, Observable observable) {
        return observable
                .retryWhen(new RetryWithDelay(3, 3))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(json -> extractResult((BaseJson) json))
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        if (refresh) {
                            ((FindListContract.View2) mRootView).hideLoading();
                        }
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView));
    }

    /**
     * Wraps applyCommonTransform so compose can infer a BaseJson<T> to List<T> conversion at each
     * call site; the conversion itself is unchecked.
     */
    public <T> Observable.Transformer<BaseJson<T>, List<T>> transformerFor(final boolean refresh) {
        return observable -> applyCommonTransform(refresh, observable);
    }

    /**
     * A response whose success flag is false maps to null; in RxJava 1 that null is passed to
     * onNext, and handleItems marks it as a failed load-more on non-refresh paths.
     */
    private static List extractResult(BaseJson json) {
        // When success is true but data is null, reading result throws a NullPointerException
        // inside map, which RxJava routes to onError instead of onNext.
        if (json.isSuccess()) {
            return json.data.result;
        }
        return null;
    }

    @NonNull
    private ErrorHandleSubscriber<List<FindItem>> createItemsObserver(final boolean refresh) {
        return new ErrorHandleSubscriber<List<FindItem>>(errorHandler) {

            @Override
            public void onNext(List<FindItem> data) {
                handleItems(data);
            }

            // A load-more that receives null calls loadMoreFail and leaves pageIndex unchanged, so
            // the same page is asked for again. A refresh replaces the data with the list as given
            // and hides loading. A load-more with an empty list ends paging; otherwise the items
            // are appended. pageIndex advances in every case except the first.
            public void handleItems(List<FindItem> list) {
                if (!refresh && list == null) {
                    adapter.loadMoreFail();
                    return;
                }
                HomePresenter3.this.pageIndex++;
                if (refresh) {
                    adapter.setNewData(list);
                    ((FindListContract.View2) mRootView).hideLoading();
                } else if (list.isEmpty()) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.addData(list);
                    adapter.loadMoreComplete();
                }
            }

            @Override
            public void onError(Throwable error) {
                // super.onError hands the error to the RxErrorHandler first. Then a load-more is
                // marked failed, or a refresh hides loading and shows one message for
                // ConnectException and another for any other error. handleError is called on the
                // view in both cases.
                super.onError(error);
                if (!refresh) {
                    adapter.loadMoreFail();
                } else {
                    ((FindListContract.View2) mRootView).hideLoading();
                    if (error instanceof ConnectException) {
                        ((FindListContract.View2) mRootView).showMessage("网络连接失败");
                    } else {
                        ((FindListContract.View2) mRootView).showMessage("好像断网");
                    }
                }
                ((FindListContract.View2) mRootView).handleError(error);
            }
        };
    }


    @NonNull
    private ErrorHandleSubscriber<List<FindItem>> createHomeItemsObserver(final boolean refresh) {
        return new ErrorHandleSubscriber<List<FindItem>>(errorHandler) {

            @Override
            public void onNext(List<FindItem> data) {
                handleItems(data);
            }

            // Same cases as createItemsObserver's handleItems, applied to homeAdapter.
            public void handleItems(List<FindItem> list) {
                if (!refresh && list == null) {
                    homeAdapter.loadMoreFail();
                    return;
                }
                HomePresenter3.this.pageIndex++;
                if (refresh) {
                    homeAdapter.setNewData(list);
                    ((FindListContract.View2) mRootView).hideLoading();
                } else if (list.isEmpty()) {
                    homeAdapter.loadMoreEnd();
                } else {
                    homeAdapter.addData(list);
                    homeAdapter.loadMoreComplete();
                }
            }

            @Override
            public void onError(Throwable error) {
                // Same order of steps as createItemsObserver's onError, differing only in which
                // adapter it updates.
                super.onError(error);
                if (!refresh) {
                    // This marks load-more failure on the homeAdapter that this observer fills.
                    homeAdapter.loadMoreFail();
                } else {
                    ((FindListContract.View2) mRootView).hideLoading();
                    if (error instanceof ConnectException) {
                        ((FindListContract.View2) mRootView).showMessage("网络连接失败");
                    } else {
                        ((FindListContract.View2) mRootView).showMessage("好像断网");
                    }
                }
                ((FindListContract.View2) mRootView).handleError(error);
            }
        };
    }
}
