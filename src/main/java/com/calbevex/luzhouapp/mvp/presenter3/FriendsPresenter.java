/*
 * Presenter for the friend screens. Each public request method fetches one page from the model and
 * passes it through a transformer. The transformer retries, runs the call on an IO thread,
 * delivers on the main thread, unwraps the JSON envelope and binds to the view's lifecycle. A
 * callback then fills one adapter. The adapters are built and bound to the view once, in the
 * constructor, so later requests only change their data. Every list shares one pageIndex counter:
 * a refresh resets it to 1 and each delivered page adds 1, so load-more relies on the last refresh
 * having been of the same list.
 */
package com.calbevex.luzhouapp.mvp.presenter3;

import android.app.Application;
import android.content.Context;
import android.util.TypedValue;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.contract.FriendContract;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJsonList;
import com.calbevex.luzhouapp.mvp.model.entity.MyFriendData;
import com.calbevex.luzhouapp.mvp.model.entity.OtherFriendData;
import com.calbevex.luzhouapp.mvp.model.entity.UserGroup;
import com.calbevex.luzhouapp.mvp.ui.adapter.DynamicColumnAdapter;
import com.calbevex.luzhouapp.mvp.ui.adapter.FriendAdapter;
import com.calbevex.luzhouapp.mvp.ui.adapter.OtherFriendAdapter;
import com.calbevex.luzhouapp.mvp.ui.adapter.OtherFriendListAdapter;
import com.calbevex.luzhouapp.mvp.ui.holder.DynamicItemHolder;
import com.calbevex.luzhouapp.mvp.ui.utils.UserManager;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * FragmentScope gives one instance per fragment component, so the adapters and backing lists below
 * live as long as that component does.
 */
@com.jess.arms.di.scope.FragmentScope
public class FriendsPresenter extends com.jess.arms.mvp.BasePresenter<FriendContract.FriendModel, FriendContract.FriendView> {

    private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.widget.imageloader.ImageLoader imageLoader;
    private com.jess.arms.integration.AppManager appManager;

    /**
     * Next page to request, shared by every list in this presenter. A refresh requests page 1 and
     * its callback leaves 2, so the next load-more asks for page 2.
     */
    private int pageIndex = 1;
    /**
     * Backing list handed to both friendsAdapter and visitorAdapter at construction.
     */
    private List<MyFriendData> myFriends = new ArrayList<>();
    /**
     * Backing list handed to all three OtherFriend adapters at construction.
     */
    private List<OtherFriendData> otherFriends = new ArrayList<>();

    private FriendAdapter friendsAdapter;

    private FriendAdapter visitorAdapter;

    private OtherFriendListAdapter otherFriendsAdapter;

    private OtherFriendListAdapter otherFriendsRecommendAdapter;

    private OtherFriendAdapter groupSearchAdapter;

    /**
     * Items shown by groupAdapter; groupsCallback clears and refills this same list in place, and
     * the adapter is then told to refresh.
     */
    private List<DynamicItemHolder.ReleaseItem> groupItems = new ArrayList<>();

    private DynamicColumnAdapter groupAdapter;


    /**
     * Read once in the constructor in pixels; nothing here updates it later, for example after
     * rotation.
     */
    private int screenWidth;
    private int itemPadding;

    @Inject
    public FriendsPresenter(FriendContract.FriendModel model, FriendContract.FriendView rootView
            , me.jessyan.rxerrorhandler.core.RxErrorHandler handler
            , Application application
            , com.jess.arms.widget.imageloader.ImageLoader imageLoader
            , com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;

        groupAdapter = new DynamicColumnAdapter(application, groupItems);

        screenWidth = ((WindowManager) application.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        // Converts 32dp to pixels. At density 3.0 this is 96, so on a 1080-pixel screen the
        // OtherFriend adapters receive 1080 - 96 = 984.
        itemPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, application.getResources().getDisplayMetrics());

        // Both OtherFriendListAdapters and groupSearchAdapter start from the same otherFriends
        // list.
        otherFriendsAdapter = new OtherFriendListAdapter(R.layout.layout_item_other_friends, otherFriends, application, screenWidth - itemPadding);
        otherFriendsRecommendAdapter = new OtherFriendListAdapter(R.layout.layout_item_other_friends, otherFriends, application, screenWidth - itemPadding);

        groupSearchAdapter = new OtherFriendAdapter(R.layout.layout_item_group_search, otherFriends, application, screenWidth - itemPadding);

        friendsAdapter = new FriendAdapter(R.layout.layout_item_friends, myFriends, application);
        // The extra true argument is the only difference from friendsAdapter; visitorsCallback is
        // the only code that fills this adapter.
        visitorAdapter = new FriendAdapter(R.layout.layout_item_friends, myFriends, application,true);

        // mRootView is set by super(), so every adapter is attached to the view before any request
        // can run.
        mRootView.bindAdapter(friendsAdapter);
        mRootView.bindOtherAdapter(otherFriendsRecommendAdapter);
        mRootView.bindFangkeAdapter(visitorAdapter);
        mRootView.bindGroupAdapter(groupAdapter);
        mRootView.bindOtherAdapterFriend(otherFriendsAdapter);
        mRootView.bindLanmuAdapterFriend(groupSearchAdapter);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases injected references after the base class has finished its own teardown.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void requestShurenList(boolean pullToRefresh, String key) {
        // Refresh restarts from page 1; load-more reuses whatever page the last delivered response
        // left in pageIndex.
        if (pullToRefresh) pageIndex = 1;
        // Acquaintances, fans and attention lists all end in myFriendsCallback and therefore share
        // friendsAdapter.
        mModel.fetchShuren(pageIndex, key)
                .compose(this.<MyFriendData>transformMyFriends(pullToRefresh))
                .subscribe(myFriendsCallback(pullToRefresh));
    }
    public void requestFansList(boolean pullToRefresh, String key) {
        if (pullToRefresh) pageIndex = 1;
        mModel.fetchFriendFans(pageIndex, key)
                .compose(this.<MyFriendData>transformMyFriends(pullToRefresh))
                .subscribe(myFriendsCallback(pullToRefresh));
    }
    public void requestVisitors(boolean pullToRefresh, String key) {
        if (pullToRefresh) pageIndex = 1;
        // Visitors are the one MyFriendData list routed to visitorsCallback and visitorAdapter.
        mModel.fetchFriendVisitor(pageIndex, key)
                .compose(this.<MyFriendData>transformMyFriends(pullToRefresh))
                .subscribe(visitorsCallback(pullToRefresh));
    }
    public void requestAttentionList(boolean pullToRefresh, String keyword) {
        if (pullToRefresh) pageIndex = 1;
        mModel.fetchFriendAttention(pageIndex, keyword)
                .compose(this.<MyFriendData>transformMyFriends(pullToRefresh))
                .subscribe(myFriendsCallback(pullToRefresh));
    }

    public void loadAuthenticatedList(boolean pullToRefresh) {
        if (pullToRefresh) pageIndex = 1;
        // Takes the logged-in user's id from UserManager instead of a keyword; the result lands in
        // otherFriendsRecommendAdapter.
        mModel.fetchAuthenticated(pageIndex, UserManager.getInstance().getUserId())
                .compose(this.<OtherFriendData>transformOtherFriends(pullToRefresh))
                .subscribe(otherFriendsCallback(pullToRefresh));
    }
    public void requestRecommendFriends(boolean pullToRefresh) {
        if (pullToRefresh) pageIndex = 1;
        mModel.fetchFriendRecommend(pageIndex, UserManager.getInstance().getUserId())
                .compose(this.<OtherFriendData>transformOtherFriends(pullToRefresh))
                .subscribe(otherFriendsCallback(pullToRefresh));
    }
    public void loadCelebrityList(boolean pullToRefresh) {
        if (pullToRefresh) pageIndex = 1;
        mModel.fetchCelebrity(pageIndex, UserManager.getInstance().getUserId())
                .compose(this.<OtherFriendData>transformOtherFriends(pullToRefresh))
                .subscribe(otherFriendsCallback(pullToRefresh));
    }
    /**
     * Same endpoint as requestRecommendFriendList. Only the callback differs: this one fills
     * groupSearchAdapter.
     */
    public void requestLanmuFriends(boolean pullToRefresh, String keyword) {
        if (pullToRefresh) pageIndex = 1;
        mModel.fetchLanmuOther(pageIndex, UserManager.getInstance().getUserId(), keyword)
                .compose(this.<OtherFriendData>transformOtherFriends(pullToRefresh))
                .subscribe(otherFriendsSearchCallback(pullToRefresh));
    }
    /**
     * Same endpoint as requestLanmuFriends, but results go to groupSearchCallback, which
     * fills otherFriendsAdapter.
     */
    public void requestRecommendFriendList(boolean pullToRefresh, String keyword) {
        if (pullToRefresh) pageIndex = 1;
        mModel.fetchLanmuOther(pageIndex, UserManager.getInstance().getUserId(), keyword)
                .compose(this.<OtherFriendData>transformOtherFriends(pullToRefresh))
                .subscribe(groupSearchCallback(pullToRefresh));
    }
    public void loadMostFocusList(boolean pullToRefresh) {
        if (pullToRefresh) pageIndex = 1;
        mModel.fetchMostAttention(pageIndex, UserManager.getInstance().getUserId())
                .compose(this.<OtherFriendData>transformOtherFriends(pullToRefresh))
                .subscribe(otherFriendsCallback(pullToRefresh));
    }
    public void loadMostFriendsList(boolean pullToRefresh) {
        if (pullToRefresh) pageIndex = 1;
        mModel.fetchMostFans(pageIndex, UserManager.getInstance().getUserId())
                .compose(this.<OtherFriendData>transformOtherFriends(pullToRefresh))
                .subscribe(otherFriendsCallback(pullToRefresh));
    }
    public void requestOtherFriendsPage(boolean pullToRefresh, String keyword,int user_id) {
        if (pullToRefresh) pageIndex = 1;
        // Passes both the current user's id and the given user_id with the keyword, and delivers
        // to otherFriendsCallback.
        mModel.searchFriends(pageIndex, UserManager.getInstance().getUserId(),keyword,user_id)
                .compose(this.<OtherFriendData>transformMyFriends(pullToRefresh))
                .subscribe(otherFriendsCallback(pullToRefresh));
    }

    /**
     * Shared pipeline for BaseJson responses, where rows sit in data.result. Only on refresh does
     * it hide loading once the stream ends, on completion or error. The raw Observable return type
     * is what lets transformMyFriends hand it back as Observable<List<T>>.
     */
    private <T> Observable applyJsonSchedulers(boolean pullToRefresh, Observable<BaseJson<T>> observable) {
        // RetryWithDelay resubscribes after an error, so the model call can run several times
        // before onError reaches the subscriber.
        return observable.retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3, 3))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(tBaseJson -> FriendsPresenter.extractResult(tBaseJson))
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        // Load-more progress is ended by the adapter calls in the callbacks, so
                        // only a refresh needs the view's loading indicator hidden here.
                        if (pullToRefresh) mRootView.hideLoading();
                    }
                })
                .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView));
    }

    /**
     * The Observable transformer func.
     *
     * @param pullToRefresh is pull to refresh
     * @param <T>           the type parameter of observable entity
     * @return a observable transformer
     */
    public <T> Observable.Transformer<BaseJson<T>, List<T>> transformMyFriends(final boolean pullToRefresh) {
        // Wraps applyJsonSchedulers so the request methods can apply it with compose for any
        // entity type.
        return new Observable.Transformer<BaseJson<T>, List<T>>() {
            @Override
            public Observable<List<T>> call(Observable<BaseJson<T>> observable) {
                return applyJsonSchedulers(pullToRefresh, observable);
            }
        };
    }

    /**
     * Unwraps data.result on success and returns a new empty list otherwise. Callers receive that
     * empty list in onNext, not as an error.
     */
    private static <T> List<T> extractResult(BaseJson<T> baseObj) {
        if (baseObj.isSuccess())
            return baseObj.data.result;
        return new ArrayList<>();
    }

    @NonNull
    private ErrorHandleSubscriber<List<MyFriendData>> myFriendsCallback(final boolean pullToRefresh) {
        return new ErrorHandleSubscriber<List<MyFriendData>>(errorHandler) {
            @Override
            public void onNext(List<MyFriendData> myFriendData) {
                handleList(myFriendData);
            }

            void handleList(final List<MyFriendData> myFriendData) {
                // Incremented before the branch, so an empty page also advances the index.
                pageIndex++;
                if (pullToRefresh) {
                    // Clears any empty state first, then shows it again below if the refreshed
                    // page has no rows.
                    FriendsPresenter.this.mRootView.notEmpty();
                    // Refresh replaces the adapter's rows; the load-more branch appends instead.
                    friendsAdapter.setNewData(myFriendData);
                    if (myFriendData.isEmpty()) {
                        com.blankj.utilcode.util.LogUtils.e("isEmpty");
                        FriendsPresenter.this.mRootView.empty();
                    }
                } else {
                    // An empty load-more page marks the end of the list instead of adding rows.
                    if (myFriendData.isEmpty()) {
                        friendsAdapter.loadMoreEnd();
                    } else {
                        friendsAdapter.addData((Collection<? extends MyFriendData>) myFriendData);
                        friendsAdapter.loadMoreComplete();
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // The base ErrorHandleSubscriber reports the error through errorHandler before the
                // screen-specific handling below.
                super.onError(throwable);
                // A load-more failure puts the adapter into its failed state. A refresh failure
                // hides loading and shows one message for ConnectException and another for any
                // other error.
                if (!pullToRefresh) {
                    friendsAdapter.loadMoreFail();
                } else {
                    FriendsPresenter.this.mRootView.hideLoading();
                    if (throwable instanceof ConnectException)
                        FriendsPresenter.this.mRootView.showMessage("网络连接失败");
                    else
                        FriendsPresenter.this.mRootView.showMessage("好像断网");
                }
            }
        };
    }

    @NonNull
    private ErrorHandleSubscriber<List<MyFriendData>> visitorsCallback(final boolean pullToRefresh) {
        return new ErrorHandleSubscriber<List<MyFriendData>>(errorHandler) {
            @Override
            public void onNext(List<MyFriendData> myFriendData) {
                handleList(myFriendData);
            }

            void handleList(final List<MyFriendData> myFriendData) {
                pageIndex++;
                if (pullToRefresh) {
                    FriendsPresenter.this.mRootView.notEmpty();
                    visitorAdapter.setNewData(myFriendData);
                    if (myFriendData.isEmpty()) {
                        com.blankj.utilcode.util.LogUtils.e("isEmpty");
                        FriendsPresenter.this.mRootView.empty();
                    }
                } else {
                    if (myFriendData.isEmpty()) {
                        visitorAdapter.loadMoreEnd();
                    } else {
                        visitorAdapter.addData((Collection<? extends MyFriendData>) myFriendData);
                        visitorAdapter.loadMoreComplete();
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if (!pullToRefresh) {
                    visitorAdapter.loadMoreFail();
                } else {
                    FriendsPresenter.this.mRootView.hideLoading();
                    if (throwable instanceof ConnectException)
                        FriendsPresenter.this.mRootView.showMessage("网络连接失败");
                    else
                        FriendsPresenter.this.mRootView.showMessage("好像断网");
                }
            }
        };
    }

    /**
     * Like applyJsonSchedulers, but for BaseJsonList responses whose list sits directly in data.
     * It also shows loading on every subscribe, while hiding it afterwards only on refresh.
     */
    private <T> Observable applyGroupSchedulers(boolean pullToRefresh, Observable<BaseJsonList<T>> observable) {
        return observable.retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3, 3))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(tBaseJson -> FriendsPresenter.extractGroupResult(tBaseJson))
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        if (pullToRefresh) mRootView.hideLoading();
                    }
                })
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading();
                    }
                })
                .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView));
    }

    /**
     * The Observable transformer func; shows the loading view on subscribe.
     *
     * @param pullToRefresh is pull to refresh
     * @param <T>           the type parameter of observable entity
     * @return a observable transformer
     */
    public <T> Observable.Transformer<BaseJsonList<T>, List<T>> transformGroups(final boolean pullToRefresh) {
        return new Observable.Transformer<BaseJsonList<T>, List<T>>() {
            @Override
            public Observable<List<T>> call(Observable<BaseJsonList<T>> observable) {
                return applyGroupSchedulers(pullToRefresh, observable);
            }
        };
    }

    /**
     * Returns the list on success and null otherwise, unlike extractListResult, which substitutes
     * an empty list.
     */
    private static <T> List<T> extractGroupResult(BaseJsonList<T> baseObj) {
        if (baseObj.isSuccess())
            return baseObj.data;
        return null;
    }

    /**
     * Pipeline used by the OtherFriend requests; same steps as applyJsonSchedulers, with the list
     * taken directly from data.
     */
    private <T> Observable applyListSchedulers(boolean pullToRefresh, Observable<BaseJsonList<T>> observable) {
        return observable.retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3, 3))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(tBaseJson -> FriendsPresenter.extractListResult(tBaseJson))
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        if (pullToRefresh) mRootView.hideLoading();
                    }
                })
                .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView));
    }

    /**
     * The Observable transformer func.
     *
     * @param pullToRefresh is pull to refresh
     * @param <T>           the type parameter of observable entity
     * @return a observable transformer
     */
    public <T> Observable.Transformer<BaseJsonList<T>, List<T>> transformOtherFriends(final boolean pullToRefresh) {
        return new Observable.Transformer<BaseJsonList<T>, List<T>>() {
            @Override
            public Observable<List<T>> call(Observable<BaseJsonList<T>> observable) {
                return applyListSchedulers(pullToRefresh, observable);
            }
        };
    }

    /**
     * An empty list on failure means callbacks treat an unsuccessful response like an empty page:
     * end of list on load-more, empty state on refresh.
     */
    private static <T> List<T> extractListResult(BaseJsonList<T> baseObj) {
        if (baseObj.isSuccess())
            return baseObj.data;
        return new ArrayList<>();
    }

    @NonNull
    private ErrorHandleSubscriber<List<OtherFriendData>> otherFriendsCallback(final boolean pullToRefresh) {
        return new ErrorHandleSubscriber<List<OtherFriendData>>(errorHandler) {
            @Override
            public void onNext(List<OtherFriendData> otherFriendData) {
                handleList(otherFriendData);
            }

            void handleList(final List<OtherFriendData> otherFriendData) {
                com.blankj.utilcode.util.LogUtils.e("朋友推荐~");
                pageIndex++;
                // Unlike the MyFriendData callbacks, notEmpty is called only when the refreshed
                // page has rows.
                if (pullToRefresh) {
                    otherFriendsRecommendAdapter.setNewData(otherFriendData);
                    if (otherFriendData.isEmpty()) {
                        com.blankj.utilcode.util.LogUtils.e("isEmpty");
                        FriendsPresenter.this.mRootView.empty();
                    } else {
                        FriendsPresenter.this.mRootView.notEmpty();
                    }
                } else {
                    if (otherFriendData.isEmpty()) {
                        otherFriendsRecommendAdapter.loadMoreEnd();
                    } else {
                        otherFriendsRecommendAdapter.addData((Collection<? extends OtherFriendData>) otherFriendData);
                        otherFriendsRecommendAdapter.loadMoreComplete();
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if (!pullToRefresh) {
                    otherFriendsRecommendAdapter.loadMoreFail();
                } else {
                    FriendsPresenter.this.mRootView.hideLoading();
                    if (throwable instanceof ConnectException)
                        FriendsPresenter.this.mRootView.showMessage("网络连接失败");
                    else
                        FriendsPresenter.this.mRootView.showMessage("好像断网");
                }
            }
        };
    }

    @NonNull
    private ErrorHandleSubscriber<List<OtherFriendData>> groupSearchCallback(final boolean pullToRefresh) {
        return new ErrorHandleSubscriber<List<OtherFriendData>>(errorHandler) {
            @Override
            public void onNext(List<OtherFriendData> otherFriendData) {
                handleList(otherFriendData);
            }

            // Fills otherFriendsAdapter, even though it is the callback for
            // requestRecommendFriendList.
            void handleList(final List<OtherFriendData> otherFriendData) {
                com.blankj.utilcode.util.LogUtils.e("朋友推荐~");
                pageIndex++;
                if (pullToRefresh) {
                    otherFriendsAdapter.setNewData(otherFriendData);
                    if (otherFriendData.isEmpty()) {
                        com.blankj.utilcode.util.LogUtils.e("isEmpty");
                        FriendsPresenter.this.mRootView.empty();
                    } else {
                        FriendsPresenter.this.mRootView.notEmpty();
                    }
                } else {
                    if (otherFriendData.isEmpty()) {
                        otherFriendsAdapter.loadMoreEnd();
                    } else {
                        otherFriendsAdapter.addData((Collection<? extends OtherFriendData>) otherFriendData);
                        otherFriendsAdapter.loadMoreComplete();
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if (!pullToRefresh) {
                    otherFriendsAdapter.loadMoreFail();
                } else {
                    FriendsPresenter.this.mRootView.hideLoading();
                    if (throwable instanceof ConnectException)
                        FriendsPresenter.this.mRootView.showMessage("网络连接失败");
                    else
                        FriendsPresenter.this.mRootView.showMessage("好像断网");
                }
            }
        };
    }

    @NonNull
    private ErrorHandleSubscriber<List<UserGroup>> groupsCallback(final boolean pullToRefresh) {
        return new ErrorHandleSubscriber<List<UserGroup>>(errorHandler) {
            @Override
            public void onNext(List<UserGroup> groups) {
                handleGroups(groups);
            }

            void handleGroups(final List<UserGroup> groups) {

                // Cleared first so a repeated request replaces the groups rather than appending to
                // them.
                groupItems.clear();
                for (int i = 0; i < groups.size(); i++) {
                    String  url=  groups.get(i).getIcon();
                    String  name=  groups.get(i).getName();
                    int    local_id=  groups.get(i).getId();
                    // Each group becomes a ReleaseItem of icon, name and id, with -1 as the fourth
                    // argument.
                    groupItems.add(new DynamicItemHolder.ReleaseItem(url,name,local_id,-1));
                    // Called once per added item, so n groups trigger n refreshes and an empty
                    // list triggers none.
                    groupAdapter.notifyDataSetChanged();
                }

                // Called whether or not any groups arrived.
                FriendsPresenter.this.mRootView.notEmpty();
            }

            @Override
            public void onError(Throwable throwable) {
                // Only the base handler reacts here; no adapter state or message changes.
                super.onError(throwable);
            }
        };
    }

    public void requestGroups(final boolean pullToRefresh) {
        // Resets the shared pageIndex, although fetchUserGroup takes no page argument.
        if (pullToRefresh) pageIndex = 1;
        mModel.fetchUserGroup()
                .compose(this.<UserGroup>transformGroups(pullToRefresh))
                .subscribe(groupsCallback(pullToRefresh));
    }
    @NonNull
    private ErrorHandleSubscriber<List<OtherFriendData>> otherFriendsSearchCallback(final boolean pullToRefresh) {
        return new ErrorHandleSubscriber<List<OtherFriendData>>(errorHandler) {
            @Override
            public void onNext(List<OtherFriendData> otherFriendData) {
                handleList(otherFriendData);
            }

            // Fills groupSearchAdapter, even though it is the callback for
            // requestLanmuFriends.
            void handleList(final List<OtherFriendData> otherFriendData) {
                com.blankj.utilcode.util.LogUtils.e("朋友推荐~");
                pageIndex++;
                if (pullToRefresh) {
                    groupSearchAdapter.setNewData(otherFriendData);
                    if (otherFriendData.isEmpty()) {
                        com.blankj.utilcode.util.LogUtils.e("isEmpty");
                        FriendsPresenter.this.mRootView.empty();
                    } else {
                        FriendsPresenter.this.mRootView.notEmpty();
                    }
                } else {
                    if (otherFriendData.isEmpty()) {
                        groupSearchAdapter.loadMoreEnd();
                    } else {
                        groupSearchAdapter.addData((Collection<? extends OtherFriendData>) otherFriendData);
                        groupSearchAdapter.loadMoreComplete();
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if (!pullToRefresh) {
                    groupSearchAdapter.loadMoreFail();
                } else {
                    FriendsPresenter.this.mRootView.hideLoading();
                    if (throwable instanceof ConnectException)
                        FriendsPresenter.this.mRootView.showMessage("网络连接失败");
                    else
                        FriendsPresenter.this.mRootView.showMessage("好像断网");
                }
            }
        };
    }

}
