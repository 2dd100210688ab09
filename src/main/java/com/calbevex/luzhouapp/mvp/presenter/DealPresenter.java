package com.calbevex.luzhouapp.mvp.presenter;

import android.app.Application;

import com.calbevex.luzhouapp.mvp.contract.DealContract;

import javax.inject.Inject;

@com.jess.arms.a.c.b_2
public class DealPresenter extends com.jess.arms.d.b_2<DealContract.DealModel, DealContract.DealView> {
    private me.jessyan.rxerrorhandler.a.a_2 errorHandler;
    private Application application;
    private com.jess.arms.widget.imageloader.c imageLoader;
    private com.jess.arms.c.c appManager;

    @Inject
    public DealPresenter(DealContract.DealModel model, DealContract.DealView rootView
            , me.jessyan.rxerrorhandler.a.a_2 errorHandler
            , Application application
            , com.jess.arms.widget.imageloader.c imageLoader
            , com.jess.arms.c.c appManager
    ) {
        super(model, rootView);
        this.errorHandler = errorHandler;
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
