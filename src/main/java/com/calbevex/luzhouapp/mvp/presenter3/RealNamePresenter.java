/*
 * Submits and loads the current user's real-name certification through the model, with the view's
 * loading indicator shown while each request runs. Both methods pass UserManager's uid along with
 * their own arguments. Both run the call on an io thread, deliver on the main thread, bind to the
 * view's lifecycle and route errors through the RxErrorHandler. A submission shows either an error
 * dialog or a message depending on the response code; a load fills the view with the returned
 * certification data.
 */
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

@com.jess.arms.di.scope.ActivityScope
public class RealNamePresenter extends com.jess.arms.mvp.BasePresenter<CertificationContract.Model, CertificationContract.View2> {
    private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.widget.imageloader.ImageLoader imageLoader;
    private com.jess.arms.integration.AppManager appManager;

    @Inject
    public RealNamePresenter(CertificationContract.Model model, CertificationContract.View2 view, me.jessyan.rxerrorhandler.core.RxErrorHandler rxErrorHandler, Application application, com.jess.arms.widget.imageloader.ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager) {
        super(model, view);
        this.errorHandler = rxErrorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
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
     * All arguments go to the model unchanged, together with the current uid placed first.
     */
    public void submitRealName(String name, String idcard, String front, String back,int modifyNum
            ,String phone,String code){
        mModel
                .submitCertification(UserManager.getInstance().getUid(),name,idcard,front,back,modifyNum,phone,code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Loading shows when the request is subscribed and hides after it
                        // completes or fails.
                        mRootView.showLoading();
                    }
                })
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        mRootView.hideLoading();
                    }
                })
                .compose(com.jess.arms.utils.RxUtils.<BaseMainClass>bindToLifecycle(mRootView))
                .subscribe(new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<BaseMainClass>(errorHandler) {
                    @Override
                    public void onNext(BaseMainClass bmc) {
                        handleResult(bmc);
                    }

                    public void handleResult(BaseMainClass bmc){
                        // Response code "0008" shows the server message in an error dialog; any
                        // other code shows the data field as a plain message.
                        if (bmc.getCode().equals("0008")){
                            mRootView.showErrorDialog(bmc.getMsg());
                        }else
                        mRootView.showMessage(bmc.getData());
                    }
                });
    }
    /**
     * Fetches the saved certification details for the uid and modifyNum and passes the whole
     * response to the view.
     */
    public void loadRealNameInfo(int modifyNum){
        mModel
                .fetchCertification(UserManager.getInstance().getUid(),modifyNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading();
                    }
                })
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        // Hides the indicator shown on subscribe once the fetch completes or
                        // fails.
                        mRootView.hideLoading();
                    }
                })
                .compose(com.jess.arms.utils.RxUtils.<RenzhengMainClass>bindToLifecycle(mRootView))
                .subscribe(new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<RenzhengMainClass>(errorHandler) {
                    @Override
                    public void onNext(RenzhengMainClass rmc) {
                        handleRealNameInfo(rmc);
                    }

                    public void handleRealNameInfo(RenzhengMainClass rmc){
                        // No code check is made here, so fillData receives the response as
                        // returned, whatever its status.
                        mRootView.fillData(rmc);
                    }
                });
    }
}
