/*
 * Fragment-scoped presenter that joins a banner-contract model and its View2 with the error
 * handler, Application, image loader and app manager it receives by injection. The constructor
 * only stores these, and onDestroy lets the base class tear down first and then drops each stored
 * reference.
 */
package com.calbevex.luzhouapp.mvp.presenter;

import android.app.Application;

import com.calbevex.luzhouapp.mvp.contract.BannerContract;

import javax.inject.Inject;

@com.jess.arms.di.scope.FragmentScope
public class DetailPresenter3 extends com.jess.arms.mvp.BasePresenter<BannerContract.Model, BannerContract.View2> {
    private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.widget.imageloader.ImageLoader imageLoader;
    private com.jess.arms.integration.AppManager appManager;

    @Inject
    public DetailPresenter3(BannerContract.Model model, BannerContract.View2 rootView,
                            me.jessyan.rxerrorhandler.core.RxErrorHandler handler, Application application,
                            com.jess.arms.widget.imageloader.ImageLoader imageLoader,
                            com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this runs the four fields are null, so no code may use them once the presenter has
        // been destroyed.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

}
