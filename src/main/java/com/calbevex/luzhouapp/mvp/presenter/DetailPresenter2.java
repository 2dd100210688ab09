package com.calbevex.luzhouapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.c;
import com.jess.arms.d.b_2;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.calbevex.luzhouapp.mvp.contract.BlankContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter with no logic of its own beyond holding its dependencies and releasing them in b().
 */
@com.jess.arms.a.c.a_2
public class DetailPresenter2
        extends b_2<BlankContract.Model, BlankContract.View2> {

    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private c appManager;


    @Inject
    public DetailPresenter2(BlankContract.Model model, BlankContract.View2 view,
                            RxErrorHandler errorHandler, Application application,
                            ImageLoader imageLoader, c appManager) {
        super(model, view);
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
