/*
 * Declares a view that is handed a HomeItemAdapter2, a model whose one loader takes no arguments
 * and emits BaseJson of HomeItem, and a separate HomeListener callback with a single onDataLoaded
 * hook.
 */
package com.calbevex.luzhouapp.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.HomeItem;
import com.calbevex.luzhouapp.mvp.ui.adapter.HomeItemAdapter2;

import rx.Observable;

public interface HomeContract {
    interface HomeView extends IView {

        void bindAdapter(HomeItemAdapter2 adapter);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface HomeModel extends IModel {
        Observable<BaseJson<HomeItem>> loadHomeItems();
    }

    interface HomeListener {
        void onDataLoaded();
    }
}
