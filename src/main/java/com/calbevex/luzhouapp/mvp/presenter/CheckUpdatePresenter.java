/*
 * Asks the model for the latest release info and tells the view to offer an update when the
 * server's version string differs from the installed app's version name. The request is subscribed
 * on the IO scheduler and observed on the main thread. It is also composed through
 * RxUtils.applySchedulers with the view, and errors go to the injected RxErrorHandler.
 */
package com.calbevex.luzhouapp.mvp.presenter;

import android.app.Application;

import com.calbevex.luzhouapp.mvp.contract.UpdateContract;
import com.calbevex.luzhouapp.mvp.model.entity.CheckUpdataResponse;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@com.jess.arms.di.scope.ActivityScope
public class CheckUpdatePresenter extends com.jess.arms.mvp.BasePresenter<UpdateContract.Model, UpdateContract.View2> {

    private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.widget.imageloader.ImageLoader imageLoader;
    private com.jess.arms.integration.AppManager appManager;


    @Inject
    public CheckUpdatePresenter(UpdateContract.Model model, UpdateContract.View2 view, me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler, Application application, com.jess.arms.widget.imageloader.ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager) {
        super(model, view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * Nothing is shown when the response is not a success or when the versions match; the view
     * hears only about a differing version.
     */
    public void checkUpdate() {
        mModel.fetchUpdate().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxUtils.applySchedulers(mRootView))
                .subscribe(new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object response) {
                        handleUpdateResponse((CheckUpdataResponse) response);
                    }

                    public void handleUpdateResponse(CheckUpdataResponse response) {
                        if (response.isSuccess()) {
                            // The Application is needed here to read the installed version name,
                            // which is why it is kept until onDestroy.
                            String versionName = com.blankj.utilcode.util.AppUtils.getAppVersionName(application);
                            CheckUpdataResponse.CheckData data = response.data;
                            // This is a plain string inequality, not an ordering: installed
                            // "1.3.0" against server "1.2.0" still triggers showUpdata, while
                            // "1.2.0" against "1.2.0" does not.
                            if (!versionName.equals(data.version)){
                                CheckUpdatePresenter.this.mRootView.showUpdata(data);
                            }
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
