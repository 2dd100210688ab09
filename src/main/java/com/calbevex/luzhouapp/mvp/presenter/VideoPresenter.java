/*
 * Pages the current user's videos into a VideoAdapter that this presenter owns. The constructor
 * creates the adapter over videoList and binds it to the view at once. requestVideos then fetches
 * a page for the current user id and pageIndex. createTransformer runs that page through
 * applyRequestPipeline, which retries, switches threads, unwraps the BaseJson and binds to the
 * lifecycle. Finally the subscriber from createSubscriber either replaces the adapter data on
 * refresh or appends to it on load-more. pageIndex is the state shared between calls.
 */
package com.calbevex.luzhouapp.mvp.presenter;

import android.app.Application;

import androidx.annotation.NonNull;

import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.calbevex.luzhouapp.mvp.contract.VideoContract;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.VideoResult;
import com.calbevex.luzhouapp.mvp.ui.adapter.VideoAdapter;
import com.calbevex.luzhouapp.mvp.ui.utils.UserManager;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Collection;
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
public class VideoPresenter extends BasePresenter<VideoContract.VideoModel, VideoContract.VideoView> {
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;
    
    /**
     * Backing list handed to the adapter at construction. Later changes go through adapter
     * methods, not through this field.
     */
    private List<VideoResult> videoList = new ArrayList<>();
    private VideoAdapter videoAdapter;
    /**
     * Next page to request, counted from 1. For example, a refresh requests page 1 and a non-null
     * result moves this to 2; the next load-more then requests 2 and moves it to 3.
     */
    private int pageIndex = 1;

    @Inject
    public VideoPresenter(VideoContract.VideoModel model, VideoContract.VideoView rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    
        // The adapter is created before bindAdapter so the view receives one that is ready to use.
        // mRootView is usable here because super has already received the view.
        videoAdapter = new VideoAdapter(videoList);
        
        mRootView.bindAdapter(videoAdapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void requestVideos(final boolean pullToRefresh) {
        // Only a refresh resets paging; a load-more reuses the current pageIndex.
        if (pullToRefresh) pageIndex = 1;
        String userId = UserManager.getInstance().getUserId();
        mModel.loadVideos(userId, pageIndex)
                .compose(createTransformer(pullToRefresh))
                .subscribe(createSubscriber(pullToRefresh));
    }

    /**
     * The observable is raw here, so the response type is restored by the cast in the map step.
     * Retries are capped at 3 with a 3-second delay. No loading indicator is shown in this
     * pipeline; doAfterTerminate only hides it, and only for a refresh.
     */
    private Observable applyRequestPipeline(boolean pullToRefresh,Observable observable){
        return observable
                .retryWhen(new RetryWithDelay(3, 3))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(baseJsonList -> extractResult((BaseJson) baseJsonList)) // 拆包
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        if (pullToRefresh){
                            mRootView.hideLoading();
                        }
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView));
    }
    public <T> Observable.Transformer<BaseJson<T>, List<T>> createTransformer(final boolean pullToRefresh) {
        // Wraps applyRequestPipeline as a typed Transformer so the compose call in requestVideos
        // type-checks. The cast is unchecked.
        return (Observable.Transformer<BaseJson<T>, List<T>>) observable -> applyRequestPipeline(pullToRefresh,observable);
    }

    private static List extractResult(final BaseJson result) {
        // A successful response yields the nested data.result list. An unsuccessful one becomes
        // null rather than an error, so it still arrives in onNext.
        return result.isSuccess() ? result.data.result : null;
    }
    
    /**
     * 创建订阅者，处理刷新与加载更多的结果
     */
    @NonNull
    private ErrorHandleSubscriber<List<VideoResult>> createSubscriber(final boolean pullToRefresh) {
        return new ErrorHandleSubscriber<List<VideoResult>>(errorHandler) {
            @Override
            public void onNext(List<VideoResult> videos) {
                handleVideos(videos);
            }

            public void handleVideos(List<VideoResult> videos) {
                // A null page leaves pageIndex where it was, so the next request asks for the same
                // page again.
                if (videos != null) pageIndex++;
                // A refresh passes the page to setNewData as it is, replacing everything shown.
                // The value passed can be null.
                if (pullToRefresh) {
                    videoAdapter.setNewData(videos);
                } else {
                    // On load-more, an empty page marks the end of the list. A non-empty page is
                    // appended and the load-more state is marked complete.
                    if (videos.isEmpty()) {
                        videoAdapter.loadMoreEnd();
                    } else {
                        videoAdapter.addData((Collection<VideoResult>) videos);
                        videoAdapter.loadMoreComplete();
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // super.onError hands the error to the RxErrorHandler first. A failed load-more
                // then marks the load-more footer as failed. A failed refresh hides the indicator
                // and shows one message for ConnectException and a different one for any other
                // error.
                super.onError(throwable);
                if (!pullToRefresh) {
                    videoAdapter.loadMoreFail();
                } else {
                    mRootView.hideLoading();
                    if (throwable instanceof ConnectException) {
                        mRootView.showMessage("网络连接失败");
                    } else {
                        mRootView.showMessage("好像断网");
                    }
                }
            }
            
        };
    }
}
