/*
 * Fetches a page of videos for a fragment by calling HomeService.requestVideo with the given type
 * and page and returning that observable unchanged; the service proxy is obtained once in the
 * constructor.
 */
package com.calbevex.luzhouapp.mvp.model;

import android.app.Application;

import com.calbevex.luzhouapp.mvp.contract.VideoContract;
import com.calbevex.luzhouapp.mvp.model.api.service.HomeService;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.VideoResult;

import javax.inject.Inject;

import rx.Observable;

@com.jess.arms.di.scope.FragmentScope
public class VideoModel extends com.jess.arms.mvp.BaseModel implements VideoContract.VideoModel {
    private com.google.gson.Gson gson;
    private Application application;
    private HomeService homeService;

    @Inject
    public VideoModel(com.jess.arms.integration.IRepositoryManager repositoryManager, com.google.gson.Gson gson,Application application) {
        super(repositoryManager);
        this.gson=gson;
        this.application=application;
        // Kept for the model's whole life; onDestroy clears only gson and application.
        homeService=repositoryManager.obtainRetrofitService(HomeService.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson<VideoResult>> loadVideos(final String type, int page) {
        // Building the observable sends nothing; the request runs when the caller subscribes, and
        // each new subscription issues it again.
        Observable<BaseJson<VideoResult>> requestVideo = homeService.requestVideo(type, page);
        return requestVideo;
    }
}
