package com.calbevex.luzhouapp.mvp.model;

import android.app.Application;

import com.calbevex.luzhouapp.mvp.contract.VideoContract;
import com.calbevex.luzhouapp.mvp.model.api.service.HomeService;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.VideoResult;

import javax.inject.Inject;

import rx.Observable;

@com.jess.arms.a.c.b_2
public class VideoModel extends com.jess.arms.d.a_2 implements VideoContract.VideoModel {
    private com.google.gson.e gson;
    private Application application;
    private HomeService homeService;

    @Inject
    public VideoModel(com.jess.arms.c.f repositoryManager, com.google.gson.e gson,Application application) {
        super(repositoryManager);
        this.gson=gson;
        this.application=application;
        // The service is fetched once here and kept, so every loadVideos call reuses this instance
        // instead of asking the repository manager again.
        homeService=repositoryManager.a(HomeService.class);
    }

    @Override
    public void a() {
        super.a();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson<VideoResult>> loadVideos(final String type, int page) {
        // This passes the request straight through with no caching or mapping; page and type reach
        // the service unchanged.
        Observable<BaseJson<VideoResult>> requestVideo = homeService.requestVideo(type, page);
        return requestVideo;
    }
}
