/*
 * Pairs a view that is handed a URL string to show with a model whose four loaders each return an
 * rx Observable; only loadAboutData takes an argument.
 */
package com.calbevex.luzhouapp.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calbevex.luzhouapp.mvp.model.entity.AboutData;
import com.calbevex.luzhouapp.mvp.model.entity.BaseMainClass;
import com.calbevex.luzhouapp.mvp.model.entity.BaseMainObjectClass;

import rx.Observable;

/**
 * 关于 契约类
 */

public interface AboutContract {
    interface AboutView extends IView {
        void fillContent(String url);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface AboutModel extends IModel {
        /**
         * Wraps a single AboutData in BaseMainObjectClass, while the other three loaders emit the
         * untyped BaseMainClass.
         */
        Observable<BaseMainObjectClass<AboutData>> loadAboutData(String url);

        Observable<BaseMainClass> loadVersion();

        Observable<BaseMainClass> loadPrivacyPolicy();

        Observable<BaseMainClass> loadUserAgreement();
    }
}
