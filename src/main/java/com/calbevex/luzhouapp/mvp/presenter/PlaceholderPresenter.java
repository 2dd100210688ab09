/*
 * Joins a PlaceholderContract model and view to BasePresenter and keeps four injected
 * collaborators in fields: the error handler, Application, image loader and app manager. onDestroy
 * releases them.
 */
package com.calbevex.luzhouapp.mvp.presenter;

import android.app.Application;

import com.calbevex.luzhouapp.mvp.contract.PlaceholderContract;

import javax.inject.Inject;

@com.jess.arms.di.scope.FragmentScope
public class PlaceholderPresenter extends com.jess.arms.mvp.BasePresenter<PlaceholderContract.PlaceholderModel, PlaceholderContract.PlaceholderView> {
    private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.widget.imageloader.ImageLoader imageLoader;
    private com.jess.arms.integration.AppManager appManager;

    /**
     * Injection calls this constructor. Model and view are handed to the base class; the other
     * four arguments are stored without change.
     */
    @Inject
    public PlaceholderPresenter(PlaceholderContract.PlaceholderModel model, PlaceholderContract.PlaceholderView rootView
            , me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler
            , Application application
            , com.jess.arms.widget.imageloader.ImageLoader imageLoader
            , com.jess.arms.integration.AppManager appManager
    ) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs before the fields are nulled. After that, the destroyed presenter
        // keeps no reference to the Application or the managers.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
