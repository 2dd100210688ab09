/*
 * Shows a paged list of posts for a ShuoshuoCommentContract view and handles deleting and
 * commenting on single items. The constructor creates a FriendsAdapter over the data list and
 * binds it to the view at once, so every later result reaches the screen through that adapter.
 * requestList asks the model for page pageNum and passes the response through transformer, which
 * retries, switches threads, unwraps and shows loading. newListSubscriber then either replaces the
 * adapter data on refresh or appends it on load-more, and advances pageNum. deleteShuoshuo and
 * commentShuoshuo are separate one-shot requests whose results edit the adapter or navigate the
 * view.
 */
package com.calbevex.luzhouapp.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.calbevex.luzhouapp.mvp.contract.ShuoshuoCommentContract;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.BaseMainClass;
import com.calbevex.luzhouapp.mvp.model.entity.Detail;
import com.calbevex.luzhouapp.mvp.model.entity.InquireShuoshuoResult;
import com.calbevex.luzhouapp.mvp.ui.adapter.friends.FriendsAdapter;
import com.calbevex.luzhouapp.mvp.ui.utils.UserInfoHelper;
import com.calbevex.luzhouapp.mvp.ui.utils.UserManager;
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

@com.jess.arms.di.scope.ActivityScope
public class FriendsPresenter extends com.jess.arms.mvp.BasePresenter<ShuoshuoCommentContract.ShuoshuoCommentModel, ShuoshuoCommentContract.ShuoshuoCommentView> {
    private List<InquireShuoshuoResult> data = new ArrayList<>();
    /**
     * Next page to request; reset to 1 on refresh and incremented after each non-null page
     * delivered to onNext.
     */
    private int pageNum = 1;
    private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.widget.imageloader.ImageLoader imageLoader;
    private com.jess.arms.integration.AppManager appManager;
    private FriendsAdapter adapter;
    private Context context;
    private String userId;

    @Inject
    public FriendsPresenter(ShuoshuoCommentContract.ShuoshuoCommentModel model, ShuoshuoCommentContract.ShuoshuoCommentView rootView
            , me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler
            , Application application
            , com.jess.arms.widget.imageloader.ImageLoader imageLoader
            , com.jess.arms.integration.AppManager appManager
    ) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
        // Injection constructs this presenter, so the view must already return a usable context
        // and accept an adapter at that moment.
        this.context = mRootView.getContext();
        adapter = new FriendsAdapter(data, context);
        mRootView.bindAdapter(adapter);
        userId = UserInfoHelper.getUid();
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
     * Sends shuoshuoId to the model and casts the reply to BaseMainClass. If the code is "0000",
     * it removes the row at position and refreshes the list. Both outcomes then toast the reply's
     * data. If the list changes before the reply arrives, position may point at a different row.
     */
    public void deleteShuoshuo(String shuoshuoId, int position) {
        ((ShuoshuoCommentContract.ShuoshuoCommentModel) mModel).loadShuoshuoComment(shuoshuoId)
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
                        handleDeleteResult((BaseMainClass) o);
                    }

                    public void handleDeleteResult(BaseMainClass bmc) {

                        if (bmc.getCode().equals("0000")) {
                            adapter.getData().remove(position);
                            adapter.notifyDataSetChanged();

                        }
                        MyToast.showSuccess(bmc.getData());
                    }
                });
    }

    /**
     * Posts a comment as the user UserManager holds at call time; replyId, replyUser and toUid
     * pass through unchanged. On success the subscriber gets the first returned comment, shows a
     * confirmation and opens the post's detail. On failure the server's msg appears in an error
     * dialog.
     */
    public void commentShuoshuo(String shuoshuoId, String content, String replyId, String replyUser, String toUid) {
        String userId = UserManager.getInstance().getUserId();
        ((ShuoshuoCommentContract.ShuoshuoCommentModel) mModel).submitComment(
                shuoshuoId, userId, content, replyId, replyUser, toUid )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()
                )
                .map(baseJson -> {
                    BaseJson<Detail.Comment> baseJson1= (BaseJson<Detail.Comment>) baseJson;
                    Detail.Comment comment;
                    if (baseJson1.isSuccess()) {

                        // Assumes that a successful reply carries at least one comment in result.
                        comment = baseJson1.data.result.get(0);
                        return comment;
                    } else {
                        // This runs on the main thread because map follows observeOn. The null
                        // returned after it makes onNext skip the success branch.
                        mRootView.showErrorDialog(baseJson1.msg);
                    }
                    return null;
                })
                .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
                .subscribe(new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<Detail.Comment>(errorHandler) {
                    @Override
                    public void onNext(Detail.Comment comment) {
                        if (comment!=null){
                            mRootView.showMessage("评论成功");
                            mRootView.intentDetail(shuoshuoId);
                        }

                    }


                });


    }


    /**
     * A refresh resets pageNum to 1 first; a load-more requests whatever pageNum the last good
     * page left. Example: after a refresh returns a page, pageNum is 2, so the next load-more asks
     * for page 2. If that fails, pageNum stays 2 and the next attempt repeats page 2.
     */
    public void requestList(boolean isRefresh) {
        com.blankj.utilcode.util.LogUtils.e("执行了 我的说说");
        if (isRefresh)pageNum=1;
        ((ShuoshuoCommentContract.ShuoshuoCommentModel) mModel).loadShuoshuoComments(
                UserManager.getInstance().getUserId(),
                pageNum
        ).compose(this.transformer(mRootView))
                .subscribe(newListSubscriber(isRefresh));


    }

    /**
     * Turns any BaseJson response into its result list for use with compose. The view passed in is
     * used only to show loading.
     */
    public <T> Observable.Transformer<BaseJson<T>, List<T>> transformer(com.jess.arms.mvp.IView view) {
        return observable -> applyTransformers(view, observable);
    }

    private <T> Observable<List<T>> applyTransformers(com.jess.arms.mvp.IView view, Observable<BaseJson<T>> observable) {
        // RetryWithDelay(3, 3) resubscribes after an error before onError is reached. Because map
        // follows observeOn, extractResult and the subscriber both run on the main thread.
        // doAfterTerminate refreshes the adapter after success and after failure.
        return observable.retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3, 3))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(FriendsPresenter::extractResult)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showLoading();

                    }
                })
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        adapter.notifyDataSetChanged();

                    }
                })
                .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView));


    }

    /**
     * A null return marks a server-side failure. showList treats it differently from an empty
     * page.
     */
    private static <T> List<T> extractResult(BaseJson<T> bean) {
        if (bean.isSuccess()) {
            return bean.data.result;
        }
        return null;
    }

    @androidx.annotation.NonNull
    private me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<List<InquireShuoshuoResult>> newListSubscriber(boolean isRefresh) {
        return new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<List<InquireShuoshuoResult>>(errorHandler) {
            @Override
            public void onNext(List<InquireShuoshuoResult> result) {
                showList(result);
            }

            public void showList(List<InquireShuoshuoResult> result) {

                // On failure pageNum is left alone, and only a load-more reports loadMoreFail to
                // the adapter.
                if (result == null) {
                    mRootView.hideLoading();
                    if (!isRefresh) adapter.loadMoreFail();
                    return;
                }
                // Incremented before the list is examined, so an empty page still advances
                // the page number.
                pageNum++;
                // On a refresh the adapter's data is cleared and replaced, and its load-more state
                // is reset. An empty first page shows the view's empty state instead of hiding
                // loading.
                if (isRefresh) {
                    adapter.getData().clear();
                    adapter.setNewData(result);
                    adapter.loadMoreComplete();
                    if (result.isEmpty()) {
                        com.blankj.utilcode.util.LogUtils.e("为空");
                        mRootView.emptyView();
                    } else {
                        mRootView.hideLoading();
                    }
                } else {
                    if (result.isEmpty()) {
                        adapter.loadMoreEnd();
                    } else {
                        // append the next page
                        adapter.addData((Collection) result);
                        adapter.loadMoreComplete();

                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // The RxErrorHandler sees the error first; the branches below only adjust this
                // screen.
                super.onError(e);
                if (!isRefresh) {
                    com.blankj.utilcode.util.LogUtils.e("e:" + e.toString());
                    adapter.loadMoreFail();
                } else {
                    mRootView.hideLoading();
                    // ConnectException gets the connection-failed message; any other refresh error
                    // gets the generic offline one.
                    if (e instanceof ConnectException) {
                        mRootView.showMessage("网络连接失败");
                    } else {
                        mRootView.showMessage("好像断网");
                    }
                }

            }
        };
    }

}
