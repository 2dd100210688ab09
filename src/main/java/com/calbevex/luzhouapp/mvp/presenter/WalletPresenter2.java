/*
 * Pages wallet detail records of a given type into a WalletDetailAdapter. The presenter creates
 * the adapter with the item_wallet_list layout and binds it to the view in its constructor.
 * requestWallet fetches the page at pageIndex, and createTransformer routes it through
 * applyRequestPipeline. That pipeline retries, switches threads, unwraps a BaseJsonList, shows
 * loading on subscribe, and afterwards hides loading and redraws the adapter. The subscriber from
 * createSubscriber then replaces or appends rows. pageIndex persists across calls: a refresh
 * resets it to 1, and results move it forward.
 */
package com.calbevex.luzhouapp.mvp.presenter;

import android.app.Application;

import androidx.annotation.NonNull;

import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.IView;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.contract.WalletDetailContract;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJsonList;
import com.calbevex.luzhouapp.mvp.model.entity.DetailWallet;
import com.calbevex.luzhouapp.mvp.ui.adapter.my.WalletDetailAdapter;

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

@com.jess.arms.di.scope.ActivityScope
public class WalletPresenter2 extends BasePresenter<WalletDetailContract.WalletDetailModel, WalletDetailContract.WalletDetailView> {
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;
    
    /**
     * Raw list passed to the adapter as its initial data.
     */
    private List walletList = new ArrayList<>();
    private WalletDetailAdapter walletAdapter;
    /**
     * The page to request next, counted from 1. Every refresh result moves it forward, including a
     * null page, and so does each non-null load-more page.
     */
    private int pageIndex = 1;

    @Inject
    public WalletPresenter2(WalletDetailContract.WalletDetailModel model, WalletDetailContract.WalletDetailView rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
        // The adapter receives the Application and the shared walletList here, so application must
        // be non-null when the presenter is built.
        walletAdapter = new WalletDetailAdapter(R.layout.item_wallet_list, walletList, application);
        
       
        mRootView.bindAdapter(walletAdapter);
    }
    public void requestWallet(String walletType,final boolean pullToRefresh) {
        // A refresh restarts at page 1; a load-more keeps the current page.
        if (pullToRefresh) pageIndex = 1;
        // mRootView is passed as the view argument, so the pipeline's hide step acts on the same
        // view that showLoading uses.
        mModel.loadWalletDetails(walletType, pageIndex).compose(createTransformer(mRootView))
                .subscribe(createSubscriber(pullToRefresh));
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
     * Unlike the video pipeline, this one shows loading for every request, refresh or load-more.
     * No lifecycle binding is applied, so the subscription ends only on completion or error.
     */
    private Observable applyRequestPipeline(IView view,Observable observable){
        return observable
                .retryWhen(new RetryWithDelay(3, 3)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .subscribeOn(Schedulers.io()) // 设置被观察者线程
                .observeOn(AndroidSchedulers.mainThread()) // 设置订阅者线程
                .map(baseJsonList -> extractList((BaseJsonList) baseJsonList)) // 拆包
               .doOnSubscribe(new Action0() { // 被观察者开始前的工作
            // Runs when the subscription starts, on the calling thread, because it sits below
            // subscribeOn. It runs once per request, not once per retry.
            @Override
            public void call() {
                mRootView.showLoading();
            }
        }).doAfterTerminate(new Action0() { // 被观察者结束后的工作
            // Runs after completion or error. It hides loading and redraws the whole list, so a
            // load-more failure also clears the indicator even though onError hides it only on
            // refresh.
            @Override
            public void call() {
                view.hideLoading();
                walletAdapter.notifyDataSetChanged();
            }
        });
    }
    public <T> Observable.Transformer<BaseJsonList<T>, List<T>> createTransformer(final IView view) {
        // Wraps applyRequestPipeline as a typed Transformer for compose; the cast is unchecked.
        return (Observable.Transformer<BaseJsonList<T>, List<T>>) observable -> applyRequestPipeline(view,observable);
    }

    private static List extractList(final BaseJsonList result) {
        // A success yields data as the list itself, with no nested result field as in the video
        // response. A failure becomes null and still arrives in onNext.
        return result.isSuccess() ? result.data : null;
    }
    
    /**
     * 创建订阅者，处理刷新与加载更多的结果
     *
     * @param pullToRefresh 是否刷新
     */
    @NonNull
    private ErrorHandleSubscriber<List<DetailWallet>> createSubscriber(final boolean pullToRefresh) {
        return new ErrorHandleSubscriber<List<DetailWallet>>(errorHandler) {
            @Override
            public void onNext(List<DetailWallet> videos) {
                handleWallet(videos);
            }

            public void handleWallet(List<DetailWallet> videos) {
                // A null load-more page is shown as a load-more failure, and the return leaves
                // pageIndex unchanged so the same page is requested again.
                if (!pullToRefresh && videos == null) {
                    walletAdapter.loadMoreFail();
                    return;
                }
                // Every other case advances the page. For example, a refresh moves it from 1 to 2,
                // and a later load-more of 5 rows requests page 2 and moves it to 3.
                pageIndex++;
                if (pullToRefresh) {
                    // The adapter's current list is cleared before the new page is set. Loading is
                    // hidden here on refresh as well as in doAfterTerminate.
                    walletAdapter.getData().clear();
                    walletAdapter.setNewData(videos);
                    mRootView.hideLoading();
                } else {
                    // An empty load-more page ends paging. Otherwise the rows are appended and
                    // load-more is marked complete.
                    if (videos.isEmpty()) {
                        walletAdapter.loadMoreEnd();
                    } else {
                        walletAdapter.addData((Collection<DetailWallet>) videos);
                        walletAdapter.loadMoreComplete();
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // The error goes to the RxErrorHandler first. A load-more failure then marks the
                // footer as failed. A refresh failure hides loading and shows one message for
                // ConnectException and another for any other error.
                super.onError(throwable);
                if (!pullToRefresh) {
                    walletAdapter.loadMoreFail();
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
