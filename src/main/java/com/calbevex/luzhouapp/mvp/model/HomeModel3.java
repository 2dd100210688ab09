/*
 * Supplies the home screen's banner data as an Observable taken straight from a Retrofit service
 * that the constructor obtains from the repository manager. The model keeps no other state that
 * fetchBanner depends on.
 */
package com.calbevex.luzhouapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.calbevex.luzhouapp.mvp.contract.BannerContract;
import com.calbevex.luzhouapp.mvp.model.api.service.HomeService;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.HomeBanner;

import javax.inject.Inject;

import rx.Observable;

@com.jess.arms.di.scope.FragmentScope
public class HomeModel3 extends com.jess.arms.mvp.BaseModel implements BannerContract.Model {
    /**
     * gson and application are only held until onDestroy() runs; fetchBanner does not use them.
     */
    private Gson gson;
    private Application application;
    private HomeService homeService;

    @Inject
    public HomeModel3(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
        // Looked up once; fetchBanner reuses this reference on every call, and onDestroy() leaves
        // it set.
        homeService = repositoryManager.obtainRetrofitService(HomeService.class);
    }


    @Override
    public void onDestroy() {
        // Base teardown runs before the local references are dropped.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson<HomeBanner>> fetchBanner() {
        // Returns the service's Observable without subscribing, so the request starts only when
        // the caller subscribes.
        return homeService.requestBanner();
    }
}
