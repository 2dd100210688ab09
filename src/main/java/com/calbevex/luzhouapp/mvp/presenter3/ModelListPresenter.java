/*
 * Presenter for paged lists of the user's posts, replies, favorites, likes and follows, all shown
 * in one ModelListAdapter. Each request method resets or keeps the shared page counter and runs
 * its model query through transformer: retry, io scheduler, main-thread delivery, unwrap to a
 * result list, lifecycle binding. The list then goes to responseSubscriber, which replaces or
 * appends the adapter's rows. An unsuccessful response becomes null and is handled as a failed
 * load without moving the page. deleteModel removes one row after the server confirms.
 */
package com.calbevex.luzhouapp.mvp.presenter3;

import android.app.Application;
import android.content.Context;
import android.util.TypedValue;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.calbevex.luzhouapp.mvp.contract.MyPostsContract;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.BaseMainClass;
import com.calbevex.luzhouapp.mvp.model.entity.MyBaseModelResult;
import com.calbevex.luzhouapp.mvp.ui.adapter.my.ModelListAdapter;
import com.calbevex.luzhouapp.mvp.ui.utils.UserInfoHelper;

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
public class ModelListPresenter extends com.jess.arms.mvp.BasePresenter<MyPostsContract.MyPostsModel, MyPostsContract.MyPostsView> {

    private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.widget.imageloader.ImageLoader imageLoader;
    private com.jess.arms.integration.AppManager appManager;
    /**
     * Next page to request for whichever list is loaded; reset to 1 when showLoading is true and
     * advanced only after a non-null list arrives.
     */
    private int page = 1;

    private List<MyBaseModelResult> models = new ArrayList();

    private ModelListAdapter adapter;

    @Inject
    public ModelListPresenter(MyPostsContract.MyPostsModel model, MyPostsContract.MyPostsView rootView
            , me.jessyan.rxerrorhandler.core.RxErrorHandler handler
            , Application application
            , com.jess.arms.widget.imageloader.ImageLoader imageLoader
            , com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;

        // Item width is the screen width minus 32 dp in pixels; e.g. 720 px at density 2.0 gives
        // 720 - 64 = 656.
        WindowManager manager = (WindowManager) application.getSystemService(Context.WINDOW_SERVICE);
        int width = manager.getDefaultDisplay().getWidth();// 手机屏幕像素值
        int padding = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, application.getResources().getDisplayMetrics());
        // 根据手机分辨率从DP转成PX
        int realItemW = width - padding;
        adapter = new ModelListAdapter(models,realItemW);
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
     * Filtered posts query keyed by the uid from UserInfoHelper.getUid and the search item.
     */
    public void searchReleaseList(boolean showLoading, String item) {
        if (showLoading) {
            page = 1;
        }
        mModel.loadMyPostsFiltered(page, UserInfoHelper.getUid(), item).compose(transformer(showLoading))
                .subscribe(responseSubscriber(showLoading));
    }

    /**
     * Unlike the other request methods, the caller supplies the user id string s instead of it
     * being read from UserInfoHelper.
     */
    public void requestReleaseList(boolean showLoading, String s) {
        if (showLoading) {
            page = 1;
        }
        mModel.loadMyPosts(page, s).compose(transformer(showLoading))
                .subscribe(responseSubscriber(showLoading));
    }

    /**
     * Requests replies with getUidOrOne; e.g. a refresh asks for page 1, and a non-null reply
     * moves page to 2 for the next load-more call.
     */
    public void loadData(boolean showLoading) {
        if (showLoading) {
            page = 1;
        }
        mModel.loadMyReplies(page, UserInfoHelper.getInstance().getUidOrOne()).compose(transformer(showLoading))
                .subscribe(responseSubscriber(showLoading));
    }
    /**
     * Same flow with loadMyFavorites; all request methods share one page counter, so switching
     * lists needs showLoading true to restart at page 1.
     */
    public void requestCommodityList(boolean showLoading) {
        if (showLoading) {
            page = 1;
        }
        mModel.loadMyFavorites(page, UserInfoHelper.getInstance().getUidOrOne()).compose(transformer(showLoading))
                .subscribe(responseSubscriber(showLoading));
    }

    /**
     * Same flow with loadMyLikes.
     */
    public void requestFindList(boolean showLoading) {
        if (showLoading) {
            page = 1;
        }
        mModel.loadMyLikes(page, UserInfoHelper.getInstance().getUidOrOne()).compose(transformer(showLoading))
                .subscribe(responseSubscriber(showLoading));
    }

    /**
     * Same flow with loadMyFollows.
     */
    public void requestQuchuList(boolean showLoading) {
        if (showLoading) {
            page = 1;
        }
        mModel.loadMyFollows(page, UserInfoHelper.getInstance().getUidOrOne()).compose(transformer(showLoading))
                .subscribe(responseSubscriber(showLoading));
    }



    // Transformer

    private Observable loadData2(boolean isRetry, Observable observable) {

        return observable.retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3, 3))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> extractResult((BaseJson) response))
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        // Loading is hidden after completion or error only for refresh requests.
                        if (isRetry) {
                            mRootView.hideLoading();
                        }
                    }
                }).compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView));
    }
    /**
     * Used through compose by each request method; the cast in loadData2's map requires the source
     * to emit BaseJson items.
     */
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

    @NonNull
    private me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<List<MyBaseModelResult>> responseSubscriber(final boolean isRetry) {
        return new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<List<MyBaseModelResult>>(errorHandler) {
            @Override
            public void onNext(List<MyBaseModelResult> list) {

                // A null list is the unsuccessful case. Load-more marks the adapter's load-more as
                // failed and refresh shows a message, while page stays put so the same page is
                // asked for again.
                if (list == null) {
                    if (!isRetry) {
                        adapter.loadMoreFail();
                    } else {
                        mRootView.showMessage("加载失败");
                    }
                    return;
                }

                page++;

                // Refresh path: rows are cleared and replaced, then the view's empty or not-empty
                // state follows the new page's size.
                if (isRetry) {
                    mRootView.notEmpty();
                    adapter.getData().clear();
                    adapter.setNewData(list);
                    if (list.isEmpty()) {
                        com.blankj.utilcode.util.LogUtils.e("isEmpty");
                        mRootView.empty();
                    } else {
                        mRootView.notEmpty();
                    }
                } else {
                    // Load-more path: an empty page ends loading more; otherwise rows are appended
                    // and the load-more indicator is reset for the next page.
                    if (list.isEmpty()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.addData((Collection) list);
                        adapter.loadMoreComplete();
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                // After the RxErrorHandler gets the error, a load-more failure marks load-more as
                // failed, and a refresh failure hides loading and shows a message picked by
                // whether it is a ConnectException.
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

    /**
     * Deletes one post on the io scheduler and handles the reply on the main thread. Only a reply
     * whose code is "0000" removes the row at position, which must still index that post when the
     * reply arrives; a failure is only logged.
     */
    public void deleteModel(String id, String forumType,int position) {
        mModel.deletePost(id, forumType).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        com.blankj.utilcode.util.LogUtils.e(throwable.toString());
                    }


                    @Override
                    public void onNext(Object baseMainClass) {
                        // The raw Subscriber receives Object, so this cast assumes deletePost
                        // emits BaseMainClass.
                        handleDeleteResult((BaseMainClass) baseMainClass);
                    }

                    public void handleDeleteResult(BaseMainClass baseMainClass) {
                        if (baseMainClass.getCode().equals("0000")) {
                            mRootView.showDeleteMessage(baseMainClass.getData());
                            adapter.getData().remove(position);
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }
}
