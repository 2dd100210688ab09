/*
 * Declares a view that only receives a VideoAdapter and a model that loads one page of VideoResult
 * for a user, wrapped in BaseJson, as an rx Observable.
 */
package com.calbevex.luzhouapp.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.VideoResult;
import com.calbevex.luzhouapp.mvp.ui.adapter.VideoAdapter;

import rx.Observable;

/**
 * Video 契约类
 */

public interface VideoContract {
    interface VideoView extends IView {
        void bindAdapter(VideoAdapter videoAdapter);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface VideoModel extends IModel {
        Observable<BaseJson<VideoResult>> loadVideos(String userId, int page);
    }
}
