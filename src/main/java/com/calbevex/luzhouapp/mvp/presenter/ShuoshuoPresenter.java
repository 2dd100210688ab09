/*
 * Presents paged lists of posts for a friends feed and for one user's homepage, and handles
 * deleting a post and adding a comment. The constructor reads the first stored InitUser to set
 * uid, creates a FriendsAdapter and a HomepageAdapter from the same shuoshuoList, and binds both
 * to the view. Both list requests share one pageNum and pass through bindLoading, which adds
 * retries, threading, unwrapping of the response and lifecycle binding. The matching observer then
 * advances pageNum and either replaces or appends adapter data. Delete and comment requests use
 * their own pipelines and either update the friends list or open the detail screen.
 */
package com.calbevex.luzhouapp.mvp.presenter;

import android.app.Application;

import com.calbevex.luzhouapp.mvp.contract.FriendsContract;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.BaseMainClass;
import com.calbevex.luzhouapp.mvp.model.entity.Detail;
import com.calbevex.luzhouapp.mvp.model.entity.InitUser;
import com.calbevex.luzhouapp.mvp.model.entity.InquireShuoshuoResult;
import com.calbevex.luzhouapp.mvp.ui.adapter.friends.FriendsAdapter;
import com.calbevex.luzhouapp.mvp.ui.adapter.friends.HomepageAdapter;
import com.calbevex.luzhouapp.mvp.ui.utils.UserInfoHelper;
import com.calbevex.luzhouapp.mvp.ui.utils.UserManager;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToast;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import org.litepal.crud.DataSupport;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

@com.jess.arms.di.scope.FragmentScope
public class ShuoshuoPresenter extends com.jess.arms.mvp.BasePresenter<FriendsContract.Model, FriendsContract.View2> {
    /**
     * Passed to both adapters in the constructor. After that, list contents change only through
     * the adapters' getData(), setNewData and addData.
     */
    private List shuoshuoList = new ArrayList();// 说说列表
    /**
     * Next page to request, starting at 1. A refresh resets it to 1, and each successful page from
     * either list adds 1, so the friends and homepage lists share this counter.
     */
    private int pageNum = 1;
    private FriendsAdapter friendsAdapter;// 列表adapter
    private HomepageAdapter homepageAdapter;
    private Application application;
    private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    private com.jess.arms.widget.imageloader.ImageLoader imageLoader;
    private com.jess.arms.integration.AppManager appManager;
    private InitUser initUser;
    private String uid;

    @Inject
    public ShuoshuoPresenter(FriendsContract.Model model, FriendsContract.View2 rootView,
                             me.jessyan.rxerrorhandler.core.RxErrorHandler handler, Application application,
                             com.jess.arms.widget.imageloader.ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        // Stays "1" when no InitUser row is stored.
        this.uid = "1";
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
        /*获取这个应用程序的用户模块实例*/
        initUser = DataSupport.findFirst(InitUser.class);
        if (initUser != null) {
            uid = initUser.getUid();
        }
        // The view receives both adapters during construction, so it must be able to bind adapters
        // before this presenter is returned.
        this.friendsAdapter = new FriendsAdapter(shuoshuoList, application);
        this.homepageAdapter = new HomepageAdapter(shuoshuoList, application);
        mRootView.bindAdapter(friendsAdapter);
        mRootView.bindHomepagerAdapter(homepageAdapter);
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
     * 说说列表
     * @param isRefresh 是否刷新
     */
    public void requestShuoshuoList(final boolean isRefresh) {
        // Without a refresh, the current pageNum is sent as it is. For example, after a refresh
        // and one load-more that both succeed, pageNum is 3.
        if (isRefresh) {
            pageNum = 1;
        }
        // The user id here comes from UserInfoHelper, not from the uid field set in the
        // constructor.
        mModel.fetchInquireShuoshuo(pageNum, UserInfoHelper.getUid()) // 说说列表
                .compose(bindLoading(mRootView))
                .subscribe(shuoshuoObserver(isRefresh));
    }

    /**
     * 删除说说
     * @param shuoshuoId 说说id
     * @param ape 列表位置
     */
    public void deleteShuoshuo(String shuoshuoId, int ape) {
        // This request does not go through bindLoading, so it has no retries, no loading indicator
        // and no lifecycle binding. Errors reach the empty onError, so a failed delete leaves the
        // list unchanged and shows nothing.
        mModel.fetchShuoshuoList(shuoshuoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object o) {
                        BaseMainClass bmc = (BaseMainClass) o;
                        handleDelete(bmc);
                    }

                    @SuppressWarnings("unchecked")
                    public void handleDelete(BaseMainClass bmc) {
                        // Only code "0000" removes the item at position ape from the friends list;
                        // for example, ape 2 drops the third row. The toast with bmc.getData()
                        // shows on success and on failure alike.
                        if (bmc.getCode().equals("0000")) {
                            friendsAdapter.getData().remove(ape);
                            friendsAdapter.notifyDataSetChanged();
                        }
                        MyToast.showError(bmc.getData());
                    }
                });
    }

    /**
     * 说说提交评论
     * @param shuoshuoId 说说id
     * @param content 说说内容
     * @param replyContent 回复内容
     * @param replyId 回复id
     */
    public void addComment(String shuoshuoId, String content, String replyContent, String replyId,
                           String replyReplyId) {
        // The refer id from the UserManager singleton is sent along with the comment fields.
        String referId = UserManager.getInstance().getReferId();
        mModel.
                fetchShuoshuoComments(shuoshuoId, referId, content, replyContent, replyId, replyReplyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading();
                    }
                })
                // 完成请求，不管是否有数据
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        mRootView.hideLoading();
                    }
                })
                .map(new Func1() {
                    @Override
                    public Object call(Object json) {
                        return extractComment((BaseJson<Detail.Comment>) json);
                    }

                    // A failed response shows the error dialog and maps to null. A successful one
                    // yields the first element of data.result, so an empty result list throws
                    // inside map and goes to onError.
                    Detail.Comment extractComment(BaseJson<Detail.Comment> json) {
                        if (!json.isSuccess()) {
                            mRootView.showErrorDialog(json.msg);
                            return null;
                        }
                        return json.data.result.get(0);
                    }
                })
                .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
                // 请求成功才执行
                .subscribe(new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        showComment((Detail.Comment) o);
                    }

                    // The null produced for a failed response arrives here and is skipped. Only a
                    // successful comment shows the message and opens the detail screen for
                    // shuoshuoId.
                    void showComment(Detail.Comment comment) {
                        if (comment != null) {
                            mRootView.showMessage("评论成功");
                            // 跳去
                            mRootView.intentDetail(shuoshuoId);
                        }
                    }
                });
    }

    /**
     * 列表
     * @param isRefresh 是否刷新
     * @param phone 手机号
     */
    public void requestUserShuoshuo(boolean isRefresh, String phone) {
        // Pages the same way as requestShuoshuoList, but filters by phone and delivers to
        // homepageObserver. It resets and advances the same pageNum.
        if (isRefresh) {
            pageNum = 1;
        }
        mModel.fetchInquireShuoshuoPage(pageNum, phone)
                .compose(bindLoading(mRootView))
                .subscribe(homepageObserver(isRefresh));
    }

    /**
     * Shared request pipeline: up to 3 retries, network work on io, results on the main thread.
     * The response is unwrapped to its result list, or an error is raised when it is not a success.
     */
    private Observable bindResult(final com.jess.arms.mvp.IView loading, Observable src) {
        // RetryWithDelay resubscribes up to 3 times, with a delay between attempts. Because
        // retryWhen sits above map, only failures of the request itself are retried; a non-success
        // response raised by extractResult goes straight to the subscriber. subscribeOn runs the
        // request and its retries on the io scheduler, and observeOn moves unwrapping and
        // callbacks to the main thread.
        return src.retryWhen(
                new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3, 3)) // 重试3次
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(json -> extractResult((BaseJson) json)) // 数据转化，抽取必要数据
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        loading.hideLoading();
                        friendsAdapter.notifyDataSetChanged();
                    }
                }) // 完成请求，不管是否有数据
                .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView)); // 请求成功才执行
    }

    /**
     * Wraps bindResult as a Transformer so callers can attach the whole pipeline with compose. The
     * loading argument is the view whose hideLoading runs at the end.
     */
    public <T> Observable.Transformer<BaseJson<T>, List<T>> bindLoading(final com.jess.arms.mvp.IView loading) {
        return src -> bindResult(loading, src);
    }

    /**
     * Static and keeps no state; it reads only isSuccess, data.result and msg from the response.
     */
    private static List extractResult(BaseJson json) {
        if (json.isSuccess()) {
            // For a non-success response an error is raised, so the observers' onError runs.
            return json.data.result;
        }
        // The response's msg becomes the exception message that the error handler receives.
        throw new IllegalStateException(String.valueOf(json.msg));
    }

    /**
     * 说说列表，刷新
     * @param isRefresh 是否刷新
     */
    @androidx.annotation.NonNull
    private me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<List<InquireShuoshuoResult>> shuoshuoObserver(final boolean isRefresh) {
        // The raw ErrorHandleSubscriber is returned under a typed signature, so onNext receives
        // Object and casts it to the list.
        return new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber(errorHandler) {
            @Override
            public void onNext(Object object) {
                showShuoshuoList((List<InquireShuoshuoResult>) object);
            }

            void showShuoshuoList(List<InquireShuoshuoResult> foodList) {
                // Counted before the list is examined, so an empty page still advances pageNum.
                // For example, a refresh sets 1 and its success makes 2, so the next load-more
                // asks for page 2.
                ShuoshuoPresenter.this.pageNum += 1;
                if (isRefresh) {
                    // A refresh replaces the adapter data and switches the view between its empty
                    // and non-empty states by list size.
                    friendsAdapter.getData().clear();
                    friendsAdapter.setNewData(foodList);
                    mRootView.hideLoading();
                    if (foodList.isEmpty()) {
                        com.blankj.utilcode.util.LogUtils.e("isEmpty");
                        mRootView.empty();
                    } else {
                        mRootView.notEmpty();
                    }
                } else {
                    // On load-more, an empty page ends paging through loadMoreEnd, and a non-empty
                    // page is appended before loadMoreComplete.
                    if (foodList.isEmpty()) {
                        friendsAdapter.loadMoreEnd();
                    } else {
                        friendsAdapter.addData((Collection<InquireShuoshuoResult>)foodList);
                        friendsAdapter.loadMoreComplete();
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                // super.onError passes the error to the RxErrorHandler first. pageNum does not
                // advance on failure, so retrying a load-more asks for the same page.
                super.onError(t);
                if (!isRefresh) {
                    friendsAdapter.loadMoreFail();
                } else {
                    mRootView.hideLoading();
                    // On refresh, only a ConnectException shows a message; any other error just
                    // hides the loading indicator.
                    if (t instanceof ConnectException) {
                        mRootView.showMessage("网络连接失败");
                    }
                }
            }
        };
    }

    /**
     * 用户列表，刷新
     * @param isRefresh 是否刷新
     */
    @androidx.annotation.NonNull
    private me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<List<InquireShuoshuoResult>> homepageObserver(final boolean isRefresh) {
        // Same structure as shuoshuoObserver, but it drives homepageAdapter.
        return new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber(errorHandler) {
            @Override
            public void onNext(Object object) {
                showHomepageList((List<InquireShuoshuoResult>) object);
            }

            void showHomepageList(List<InquireShuoshuoResult> foodList) {
                // Shares pageNum with the friends list and counts the same way, including for
                // empty pages.
                ShuoshuoPresenter.this.pageNum += 1;
                if (isRefresh) {
                    homepageAdapter.getData().clear();
                    homepageAdapter.setNewData(foodList);
                    mRootView.hideLoading();
                    // 加载非空逻辑
                    if (foodList.isEmpty()) {
                        com.blankj.utilcode.util.LogUtils.e("isEmpty");
                        mRootView.empty();
                    } else {
                        mRootView.notEmpty();
                    }
                } else {
                    if (foodList.isEmpty()) {
                        homepageAdapter.loadMoreEnd();
                    } else {
                        homepageAdapter.addData((Collection<InquireShuoshuoResult>) foodList);
                        homepageAdapter.loadMoreComplete();
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // A failed load-more marks the adapter as failed. pageNum stays the same, so the
                // next attempt repeats that page.
                if (!isRefresh) {
                    homepageAdapter.loadMoreFail();
                } else {
                    mRootView.hideLoading();
                    // Unlike the friends observer, a refresh failure always shows a message: one
                    // text for ConnectException and another for any other error.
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
