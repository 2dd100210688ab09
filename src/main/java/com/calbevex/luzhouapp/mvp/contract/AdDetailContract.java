/*
 * Declares a view that can show a GuanggaoDetailData, a plain content state, an error state and a
 * money amount, and a model of three Observable-returning loaders that feed it.
 */
package com.calbevex.luzhouapp.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calbevex.luzhouapp.mvp.model.entity.BaseMain;
import com.calbevex.luzhouapp.mvp.model.entity.BaseMainClass;
import com.calbevex.luzhouapp.mvp.model.entity.MyWalletMainClass;
import com.calbevex.luzhouapp.mvp.model.entity.ad.GuanggaoDetailData;

import rx.Observable;

public interface AdDetailContract {
    interface AdDetailView extends IView {

        void fillScreenDetailContent(GuanggaoDetailData guanggaoDetailData);

        void fillContent();

        void fillError();

        void setMoney(double money);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface AdDetailModel extends IModel {
        /**
         * Takes a parameter named userId and emits BaseMain whose payload type matches the
         * argument of fillScreenDetailContent.
         */
        Observable<BaseMain<GuanggaoDetailData>> loadAdDetail(String userId);

        Observable<MyWalletMainClass> loadWallet(String category);

        Observable<BaseMainClass> loadAccountInfo(String category);
    }
}
