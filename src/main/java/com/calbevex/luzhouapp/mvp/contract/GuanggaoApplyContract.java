/*
 * Declares a view that only receives a GuanggaoApplyAdapter and a model whose single loader takes
 * a URL string and emits GuanggaoApply items wrapped in BaseJsonList.
 */
package com.calbevex.luzhouapp.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJsonList;
import com.calbevex.luzhouapp.mvp.model.entity.ad.GuanggaoApply;
import com.calbevex.luzhouapp.mvp.ui.adapter.ad.GuanggaoApplyAdapter;

import rx.Observable;

/**
 * 广告申请 契约类
 */

public interface GuanggaoApplyContract {
    interface GuanggaoApplyView extends IView {
        void bindAdapter(GuanggaoApplyAdapter guanggaoApplyAdapter);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface GuanggaoApplyModel extends IModel {
        /**
         * The caller passes the URL itself; there is no page argument.
         */
        Observable<BaseJsonList<GuanggaoApply>> loadGuanggaoApplies(String url);
    }
}
