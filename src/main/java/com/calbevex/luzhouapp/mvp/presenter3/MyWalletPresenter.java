package com.calbevex.luzhouapp.mvp.presenter3;

import android.app.Application;

import androidx.annotation.ag;

import com.blankj.utilcode.util.t;
import com.calbevex.luzhouapp.mvp.contract.MyWalletContract;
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

@com.jess.arms.a.c.b_2
public class MyWalletPresenter extends com.jess.arms.d.b_2<MyWalletContract.WalletListModel,MyWalletContract.WalletListView>{
    @Inject
    public MyWalletPresenter(MyWalletContract.WalletListModel model, MyWalletContract.WalletListView rootView, me.jessyan.rxerrorhandler.a.a_2 handler, Application application, com.jess.arms.widget.imageloader.c imageLoader, com.jess.arms.c.c appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
        // Built before the first request, so both list requests fill this same list through the
        // adapter.
        adapter = new MyWalletAdapter(walletList);
        // Reads the first locally stored InitUser; uid stays null when none is stored.
        initUser = DataSupport.findFirst(InitUser.class);
        if (initUser != null){
            uid = initUser.getUid();
        }
        // Binds the adapter to the view in the constructor, so the list is attached before any
        // request runs.
        d.bindAdapter(adapter);
    }
    private String uid;
    private InitUser initUser;;
    private MyWalletAdapter adapter;
    private me.jessyan.rxerrorhandler.a.a_2 errorHandler;
    private com.jess.arms.widget.imageloader.c imageLoader;
    private com.jess.arms.c.c appManager;
    private Application application;
    private MyWalletActivity activity;
    private List list = new ArrayList();
    private List<MyWalletList> walletList = new ArrayList<>();
    private int page = 1;

    private double money;
    @Override
    public void b() {
        super.b();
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
        c_3.getWalletList(UserManager.getInstance().getUserId(),page)
                .compose(listTransformer(pull))
                .subscribe(listSubscriber(pull));
    }
    /**
     * Shares the page counter with requestWalletList, so switching between the two lists without
     * pull continues the other list's page.
     */
    public void requestWalletRecordList(boolean pull){
        if (pull){
            page = 1;
        }
        c_3.getWalletRecordList(UserManager.getInstance().getUserId(),page)
                .compose(listTransformer(pull))
                .subscribe(listSubscriber(pull));
    }
    /**
     * Up to three retries, three apart, run on the io scheduler before results come back on the
     * main thread.
     */
    private Observable transformList(final boolean showLoading,Observable observable){
        return observable.retryWhen(new me.jessyan.rxerrorhandler.b.c(3, 3))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> extractData((BaseJsonList) response))
                .doAfterTerminate(new Action0(){
                    @Override
                    public void call() {
                        if (showLoading){
                            d.hideLoading();
                        }
                    }
                })
                .compose(com.jess.arms.e.k.b(d));
    }
    /**
     * showLoading doubles as the pull flag: true replaces the list, false appends a page.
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


    @ag
    private me.jessyan.rxerrorhandler.b.a_2<List<MyWalletList>> listSubscriber(final boolean showLoading) {
        return new me.jessyan.rxerrorhandler.b.a_2<List<MyWalletList>>(errorHandler) {
            @Override
            public void onNext(List<MyWalletList> myWalletLists) {
                handleList(myWalletLists);
            }
            public void handleList(List<MyWalletList> myWalletLists){
                // Advances even when the page is empty, so a load-more after loadMoreEnd asks for
                // the page after it.
                page += 1;
                if (showLoading){
                    // setNewData comes first so the empty state is judged on the fresh list;
                    // notEmpty is then undone by empty when nothing came back.
                    adapter.setNewData(myWalletLists);
                    d.notEmpty();
                    if (myWalletLists.isEmpty()){
                        t.e("isEmpty");
                        d.empty();
                    }
                }
                else {
                    if (myWalletLists.isEmpty()){
                        // An empty page means no more data and ends load-more.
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
                // A load-more error only marks the footer failed, leaving loaded rows in place.
                if (!showLoading){
                    t.e("e:"+e.toString());
                    adapter.loadMoreFail();
                }
                else {
                    // Also hides loading here, ahead of doAfterTerminate doing it again.
                    d.hideLoading();
                    if (e instanceof ConnectException){
                        d.showMessage("网络连接失败");
                    }
                    else {
                        d.showMessage("好像断网");
                    }
                }
            }
        };
    }

}
