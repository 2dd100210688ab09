/*
 * Activity-scoped presenter for a BlankContract.View2 screen. The model and view go to
 * BasePresenter, while the error handler, Application, image loader and AppManager are kept in
 * fields until teardown.
 */
package com.calbevex.luzhouapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.calbevex.luzhouapp.mvp.contract.BlankContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter with no logic of its own beyond holding its dependencies and releasing them in onDestroy().
 */
@com.jess.arms.di.scope.ActivityScope
public class DetailPresenter2
        extends BasePresenter<BlankContract.Model, BlankContract.View2> {

    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;


    /**
     * Built by DetailPresenter2Factory, which pulls each argument from its own provider.
     */
    @Inject
    public DetailPresenter2(BlankContract.Model model, BlankContract.View2 view,
                            RxErrorHandler errorHandler, Application application,
                            ImageLoader imageLoader, AppManager appManager) {
        super(model, view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }



    /**
     * The base teardown runs before the four fields are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
