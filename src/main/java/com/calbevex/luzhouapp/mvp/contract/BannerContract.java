/*
 * Pairs an empty banner view with a model whose one parameterless call returns HomeBanner data in
 * a BaseJson.
 */
package com.calbevex.luzhouapp.mvp.contract;

import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.HomeBanner;

import rx.Observable;

public interface BannerContract {

    interface View2 extends com.jess.arms.mvp.IView {
    }

    interface Model extends com.jess.arms.mvp.IModel {

        Observable<BaseJson<HomeBanner>> fetchBanner();
    }
}
