/*
 * Declares a list screen that only accepts an adapter and an empty-state call, and a model with
 * two parallel groups: loadFootCollects with a filtered variant and a delete, and the same three
 * calls for history.
 */
package com.calbevex.luzhouapp.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJsonNoArray;
import com.calbevex.luzhouapp.mvp.model.entity.MyFootCollectCheckResult;
import com.calbevex.luzhouapp.mvp.ui.adapter.my.FootCollectAdapter;

import rx.Observable;

public interface FootCollectContract {
    interface FootCollectView extends IView {
        void bindAdapter(FootCollectAdapter footCollectAdapter);

        void empty();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface FootCollectModel extends IModel {
        Observable<BaseJson<MyFootCollectCheckResult>> loadFootCollects(int page, String userId);

        Observable<BaseJson<MyFootCollectCheckResult>> loadFootCollectsFiltered(int page, String userId, String filter);

        /**
         * Takes all ids in one String rather than a list and returns BaseJsonNoArray;
         * deleteFootCollectHistory has the same shape.
         */
        Observable<BaseJsonNoArray> deleteFootCollects(String ids);

        Observable<BaseJson<MyFootCollectCheckResult>> loadFootCollectHistory(int page, String userId);

        Observable<BaseJson<MyFootCollectCheckResult>> loadFootCollectHistoryFiltered(int page, String userId, String filter);

        Observable<BaseJsonNoArray> deleteFootCollectHistory(String ids);

    }
}
