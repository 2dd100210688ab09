/*
 * Pages a list of users into a UserAdapter. Each page is keyed by the id of the last user loaded,
 * and the model's cache is bypassed on pull-to-refresh except for the very first refresh.
 * requestUsers makes the model call on the io scheduler, shows and hides either the refresh or the
 * load-more indicator on the main thread, and appends or replaces data in the list the adapter
 * wraps.
 */
package com.calbevex.luzhouapp.mvp.presenter;

import android.app.Application;

import com.calbevex.luzhouapp.mvp.contract.UserListContract;
import com.calbevex.luzhouapp.mvp.model.entity.User;
import com.calbevex.luzhouapp.mvp.ui.adapter.UserAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Activity-scoped. users, lastUserId and isFirst are kept across every requestUsers call for the
 * life of this presenter.
 */
@com.jess.arms.di.scope.ActivityScope
public class UserListPresenter extends com.jess.arms.mvp.BasePresenter<UserListContract.UserListModel, UserListContract.UserListView> {
    private me.jessyan.rxerrorhandler.core.RxErrorHandler rxErrorHandler;
    private com.jess.arms.integration.AppManager appManager;
    private Application application;

    /**
     * The list the adapter was built over. onNext changes it in place, so the adapter sees each
     * change once it is notified.
     */
    private List<User> users = new ArrayList<>();
    private com.jess.arms.base.DefaultAdapter adapter;//rv的适配器

    /**
     * 上一次请求到的最后一个用户 id
     */
    private int lastUserId = 1;
    /**
     * 是否第一次请求数据
     */
    private boolean isFirst = true;


    /**
     * The adapter is created and handed to the view during construction, so the view must accept
     * it before any request is made.
     */
    @Inject
    public UserListPresenter(UserListContract.UserListModel model, UserListContract.UserListView rootView
            , me.jessyan.rxerrorhandler.core.RxErrorHandler rxErrorHandler, com.jess.arms.integration.AppManager appManager, Application application) {
        super(model, rootView);
        this.application = application;
        this.rxErrorHandler = rxErrorHandler;
        this.appManager = appManager;
        //初始化适配器
        this.adapter = new UserAdapter(application, users);
        mRootView.setAdapter(adapter);
    }

    /**
     * 请求用户列表
     *
     * @param pullToRefresh 是否是下拉刷新
     */
    public void requestUsers(boolean pullToRefresh) {
        // Example: the first pull-to-refresh sets lastUserId to 1 and uses the cache (evict
        // false), then clears isFirst. Later refreshes evict the cache. Load-more keeps the last
        // id and never evicts.
        if (pullToRefresh) lastUserId = 1;//下拉刷新默认只请求第一页
        boolean isEvictCache = pullToRefresh;//是否驱逐缓存
        if (pullToRefresh && isFirst) {//默认在第一次下拉刷新时使用缓存
            isEvictCache = false;
            isFirst = false;
        }
        // The model call runs on io because that is the subscribeOn nearest the source. The later
        // subscribeOn(mainThread) makes doOnSubscribe, which sits above it, run on the main
        // thread.
        mModel.loadUsers(lastUserId, isEvictCache)
                .subscribeOn(Schedulers.io())
                .retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3, 2))//遇到错误时重试
                .doOnSubscribe(() -> showLoadingState(pullToRefresh))//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> hideLoadingState(pullToRefresh))//隐藏进度条
                .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
                .subscribe(new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<List<User>>(rxErrorHandler) {
                    @Override
                    public void onNext(List<User> users) {
                        //记录最后一个id,用于下次向服务器请求数据
                        if (!users.isEmpty()) lastUserId = users.get(users.size() - 1).getId();
                        //下拉刷新时先清空旧数据
                        if (pullToRefresh) UserListPresenter.this.users.clear();
                        // oldSize is read after any clear, so with 10 users held, a 5-user
                        // load-more notifies the inserted range from 10 for 5 items.
                        oldSize = UserListPresenter.this.users.size();
                        UserListPresenter.this.users.addAll(users);
                        //刷新适配器
                        if (pullToRefresh)
                            adapter.notifyDataSetChanged();
                        else
                            adapter.notifyItemRangeInserted(oldSize, users.size());
                    }
                });
    }


    /**
     * 显示加载状态
     */
    private void showLoadingState(boolean pullToRefresh) {
        // Refresh and load-more use separate view indicators, and the same flag picks which one to
        // show here and which to hide below.
        if (pullToRefresh)
            mRootView.showLoading();
        else
            mRootView.startLoadMore();
    }

    /**
     * 隐藏加载状态
     */
    private void hideLoadingState(boolean pullToRefresh) {
        if (pullToRefresh)
            mRootView.hideLoading();
        else
            mRootView.endLoadMore();
    }

    /**
     * 旧数据集 size
     */
    private int oldSize;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The users list and adapter are dropped along with the injected references.
        this.adapter = null;
        this.users = null;
        this.rxErrorHandler = null;
        this.appManager = null;
        this.application = null;
    }
}
