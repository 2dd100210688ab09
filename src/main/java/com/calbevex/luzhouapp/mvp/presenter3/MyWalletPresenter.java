/*
 * Loads two paged wallet lists, income and records, from the model into one MyWalletAdapter that
 * the constructor hands to the view. Each request reads the shared page counter and passes through
 * transformList, which retries, switches threads, unwraps the response and binds to the view's
 * lifecycle. It ends in listSubscriber, which replaces the adapter data on a pull or appends it on
 * load-more, then advances the page. Both lists share the same page counter and adapter.
 */
package com.calbevex.luzhouapp.mvp.presenter3;

import android.app.Application;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.calbevex.luzhouapp.mvp.contract.WalletListContract;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJsonList;
import com.calbevex.luzhouapp.mvp.model.entity.InitUser;
import com.calbevex.luzhouapp.mvp.model.entity.MyWalletList;
import com.calbevex.luzhouapp.mvp.ui.activity.my.wallet.MyWalletActivity;
import com.calbevex.luzhouapp.mvp.ui.adapter.my.MyWalletAdapter;
import com.calbevex.luzhouapp.mvp.ui.utils.UserManager;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.litepal.crud.DataSupport;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

@com.jess.arms.di.scope.FragmentScope
public class MyWalletPresenter extends com.jess.arms.mvp.BasePresenter<WalletListContract.WalletListModel,WalletListContract.WalletListView>{
    @Inject
    public MyWalletPresenter(WalletListContract.WalletListModel model, WalletListContract.WalletListView rootView, me.jessyan.rxerrorhandler.core.RxErrorHandler handler, Application application, com.jess.arms.widget.imageloader.ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
        adapter = new MyWalletAdapter(walletList);
        // Reads the first InitUser row stored through LitePal; when no row exists, uid stays null.
        initUser = DataSupport.findFirst(InitUser.class);
        if (initUser != null){
            uid = initUser.getUid();
        }
        // Binds the adapter during construction, so the view must already accept bindAdapter when
        // the presenter is built.
        mRootView.bindAdapter(adapter);
    }
    private String uid;
    private InitUser initUser;;
    private MyWalletAdapter adapter;
    private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    private com.jess.arms.widget.imageloader.ImageLoader imageLoader;
    private com.jess.arms.integration.AppManager appManager;
    private Application application;
    private MyWalletActivity activity;
    private List list = new ArrayList();
    private List<MyWalletList> walletList = new ArrayList<>();
    private int page = 1;

    private double money;
    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        appManager = null;
        imageLoader = null;
        application = null;
    }
    // pull == true restarts from the first page
    public void requestWalletList(boolean pull){
        if (pull){
            page = 1;
        }
        mModel.loadWalletIncome(UserManager.getInstance().getUserId(),page)
                .compose(listTransformer(pull))
                .subscribe(listSubscriber(pull));
    }
    public void requestWalletRecordList(boolean pull){
        if (pull){
            page = 1;
        }
        // Same flow as requestWalletList but from loadWalletRecords; because both share page and
        // adapter, switching lists needs pull set to true to restart at page 1 and replace the
        // rows.
        mModel.loadWalletRecords(UserManager.getInstance().getUserId(),page)
                .compose(listTransformer(pull))
                .subscribe(listSubscriber(pull));
    }
    /**
     * retryWhen wraps the model call first, so each error goes to RetryWithDelay(3, 3) before it
     * can reach the subscriber; results then arrive on the main thread, are unwrapped by
     * extractData, hide loading after termination on a pull, and stop with the view's lifecycle.
     */
    private Observable transformList(final boolean showLoading,Observable observable){
        return observable.retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3, 3))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> extractData((BaseJsonList) response))
                .doAfterTerminate(new Action0(){
                    @Override
                    public void call() {
                        if (showLoading){
                            mRootView.hideLoading();
                        }
                    }
                })
                .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView));
    }
    /**
     * Exposes transformList as a Transformer for compose; showLoading is the pull flag, which
     * decides whether loading is hidden after termination.
     */
    public <T>Observable.Transformer<BaseJsonList<T>,List<T>> listTransformer(final boolean showLoading){
        return observable -> transformList(showLoading,observable);
    }
    // null when the response reports failure
    private static List extractData(BaseJsonList list){
        if (list.isSuccess()){
            return list.data;
        }
        return null;
    }


    @NonNull
    private me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<List<MyWalletList>> listSubscriber(final boolean showLoading) {
        return new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<List<MyWalletList>>(errorHandler) {
            @Override
            public void onNext(List<MyWalletList> myWalletLists) {
                handleList(myWalletLists);
            }
            // Advances page on every delivered list, even an empty or failed one; for example, a
            // pull loads page 1 and leaves page at 2 for the next load-more.
            public void handleList(List<MyWalletList> myWalletLists){
                if (myWalletLists == null){
                    myWalletLists = new ArrayList<>();
                }
                page += 1;
                if (showLoading){
                    // On a pull the view is first marked notEmpty and then switched to empty only
                    // when nothing came back, so an earlier empty state is cleared.
                    adapter.setNewData(myWalletLists);
                    mRootView.notEmpty();
                    if (myWalletLists.isEmpty()){
                        LogUtils.e("isEmpty");
                        mRootView.empty();
                    }
                }
                else {
                    // An empty load-more page ends paging; otherwise the rows are appended and the
                    // adapter is told that loading finished.
                    if (myWalletLists.isEmpty()){
                        adapter.loadMoreEnd();
                    }
                    else {
                        adapter.addData(myWalletLists);
                        adapter.loadMoreComplete();
                    }
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (!showLoading){
                    LogUtils.e("e:"+e.toString());
                    adapter.loadMoreFail();
                }
                else {
                    mRootView.hideLoading();
                    if (e instanceof ConnectException){
                        mRootView.showMessage("网络连接失败");
                    }
                    else {
                        mRootView.showMessage("好像断网");
                    }
                }
            }
        };
    }

}
