package com.calbevex.luzhouapp.mvp.presenter;

import android.app.Application;

import com.calbevex.luzhouapp.mvp.contract.BannerContract;

import javax.inject.Inject;

@com.jess.arms.a.c.b_2
public class DetailPresenter3 extends com.jess.arms.d.b_2<BannerContract.Model, BannerContract.View2> {
    private me.jessyan.rxerrorhandler.a.a_2 errorHandler;
    private Application application;
    private com.jess.arms.widget.imageloader.c imageLoader;
    private com.jess.arms.c.c appManager;

    @Inject
    public DetailPresenter3(BannerContract.Model model, BannerContract.View2 rootView,
                            me.jessyan.rxerrorhandler.a.a_2 handler, Application application,
                            com.jess.arms.widget.imageloader.c imageLoader,
                            com.jess.arms.c.c appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;


    }

    @Override
    public void b() {
        super.b();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

}
