package com.calbevex.luzhouapp.mvp.presenter;

import android.app.Application;

import com.calbevex.luzhouapp.mvp.contract.UpdateContract;
import com.calbevex.luzhouapp.mvp.model.entity.CheckUpdataResponse;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@com.jess.arms.a.c.a_2
public class CheckUpdatePresenter extends com.jess.arms.d.b_2<UpdateContract.Model, UpdateContract.View2> {

    private me.jessyan.rxerrorhandler.a.a_2 errorHandler;
    private Application application;
    private com.jess.arms.widget.imageloader.c imageLoader;
    private com.jess.arms.c.c appManager;


    @Inject
    public CheckUpdatePresenter(UpdateContract.Model model, UpdateContract.View2 view, me.jessyan.rxerrorhandler.a.a_2 errorHandler, Application application, com.jess.arms.widget.imageloader.c imageLoader, com.jess.arms.c.c appManager) {
        super(model, view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * Asks the model for update info off the main thread and shows the update prompt on the main
     * thread.
     */
    public void checkUpdate() {
        c_3.fetchUpdate().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.e.k.a(d))
                .subscribe(new me.jessyan.rxerrorhandler.b.a_2(errorHandler) {
                    @Override
                    public void onNext(Object response) {
                        handleUpdateResponse((CheckUpdataResponse) response);
                    }

                    // Any difference from the installed version name triggers the prompt, not only
                    // a newer one; equal strings suppress it.
                    public void handleUpdateResponse(CheckUpdataResponse response) {
                        if (response.isSuccess()) {
                            // versionName is the receiver of equals, so a null here throws instead
                            // of showing the prompt.
                            String versionName = com.blankj.utilcode.util.b_2.f(application);
                            CheckUpdataResponse.CheckData data = response.data;
                            if (!versionName.equals(data.version)){
                                CheckUpdatePresenter.this.d.showUpdata(data);
                            }
                        }
                    }
                });
    }


    /**
     * Clears the held dependencies after the base teardown so the presenter keeps no reference to
     * the application once released.
     */
    @Override
    public void b() {
        super.b();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
