package com.calbevex.luzhouapp.mvp.presenter3;

import android.app.Application;

import com.calbevex.luzhouapp.mvp.contract.CertificationContract;
import com.calbevex.luzhouapp.mvp.model.entity.BaseMainClass;
import com.calbevex.luzhouapp.mvp.model.entity.RenzhengMainClass;
import com.calbevex.luzhouapp.mvp.ui.utils.UserManager;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

@com.jess.arms.a.c.a_2
public class RealNamePresenter extends com.jess.arms.d.b_2<CertificationContract.Model, CertificationContract.View2> {
    private me.jessyan.rxerrorhandler.a.a_2 errorHandler;
    private Application application;
    private com.jess.arms.widget.imageloader.c imageLoader;
    private com.jess.arms.c.c appManager;

    @Inject
    public RealNamePresenter(CertificationContract.Model model, CertificationContract.View2 view, me.jessyan.rxerrorhandler.a.a_2 rxErrorHandler, Application application, com.jess.arms.widget.imageloader.c imageLoader, com.jess.arms.c.c appManager) {
        super(model, view);
        this.errorHandler = rxErrorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * Releases references on destroy; a request still in flight keeps the view through its
     * subscriber.
     */
    @Override
    public void b() {
        super.b();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Sends all fields together with the current user's uid, and shows loading for the whole call.
     */
    public void submitRealName(String name, String idcard, String front, String back,int modifyNum
            ,String phone,String code){
        c_3
                .submitCertification(UserManager.getInstance().getUid(),name,idcard,front,back,modifyNum,phone,code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        d.showLoading();
                    }
                })
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        d.hideLoading();
                    }
                })
                .compose(com.jess.arms.e.k.<BaseMainClass>b(d))
                .subscribe(new me.jessyan.rxerrorhandler.b.a_2<BaseMainClass>(errorHandler) {
                    @Override
                    public void onNext(BaseMainClass bmc) {
                        handleResult(bmc);
                    }

                    public void handleResult(BaseMainClass bmc){
                        // Code "0008" shows the message in an error dialog, and any other code
                        // shows data as a short message; getCode must not be null.
                        if (bmc.getCode().equals("0008")){
                            d.showErrorDialog(bmc.getMsg());
                        }else
                        d.showMessage(bmc.getData());
                    }
                });
    }
    /**
     * Loads existing certification data for modifyNum and passes it straight to the view.
     */
    public void loadRealNameInfo(int modifyNum){
        c_3
                .fetchCertification(UserManager.getInstance().getUid(),modifyNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        d.showLoading();
                    }
                })
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        d.hideLoading();
                    }
                })
                .compose(com.jess.arms.e.k.<RenzhengMainClass>b(d))
                .subscribe(new me.jessyan.rxerrorhandler.b.a_2<RenzhengMainClass>(errorHandler) {
                    @Override
                    public void onNext(RenzhengMainClass rmc) {
                        handleRealNameInfo(rmc);
                    }

                    public void handleRealNameInfo(RenzhengMainClass rmc){
                        d.fillData(rmc);
                    }
                });
    }
}
