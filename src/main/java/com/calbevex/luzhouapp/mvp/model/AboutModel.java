/*
 * Supplies the About screen's data as RxJava observables, each method a direct pass-through to the
 * IMy Retrofit service obtained once in the constructor. The version, privacy policy and user
 * agreement loaders each send the same fixed argument, while the about-data loader forwards its
 * status string unchanged. Nothing here subscribes, so no request goes out until a caller
 * subscribes to the returned observable.
 */
package com.calbevex.luzhouapp.mvp.model;

import android.app.Application;

import com.calbevex.luzhouapp.mvp.contract.AboutContract;
import com.calbevex.luzhouapp.mvp.model.api.my.IMy;
import com.calbevex.luzhouapp.mvp.model.entity.AboutData;
import com.calbevex.luzhouapp.mvp.model.entity.BaseMainClass;
import com.calbevex.luzhouapp.mvp.model.entity.BaseMainObjectClass;

import javax.inject.Inject;

import rx.Observable;

@com.jess.arms.di.scope.ActivityScope
public class AboutModel extends com.jess.arms.mvp.BaseModel implements AboutContract.AboutModel {
    private com.google.gson.Gson gson;
    private Application application;
    private IMy myService;

    @Inject
    public AboutModel(com.jess.arms.integration.IRepositoryManager repositoryManager,com.google.gson.Gson gson, Application application) {
        super(repositoryManager);
        this.gson=gson;
        this.application=application;
        this.myService=repositoryManager.obtainRetrofitService(IMy.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only Gson and Application are released after the base cleanup; myService stays assigned,
        // so a call made after onDestroy still reaches the service.
        this.gson=null;
        this.application=null;
    }

    @Override
    public Observable<BaseMainClass> loadVersion() {
        return myService.requestMine("a");
    }

    @Override
    public Observable<BaseMainClass> loadPrivacyPolicy() {
        return myService.requestProtocol("a");
    }

    @Override
    public Observable<BaseMainClass> loadUserAgreement() {
        return myService.requestLicense("a");
    }

    @Override
    public Observable<BaseMainObjectClass<AboutData>> loadAboutData(String Status) {
        return myService.getAboutInq(Status);
    }
}
