/*
 * Declares a view that only receives a WalletDetailAdapter and a model that loads one page of
 * DetailWallet entries for a user, wrapped in BaseJsonList rather than BaseJson.
 */
package com.calbevex.luzhouapp.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJsonList;
import com.calbevex.luzhouapp.mvp.model.entity.DetailWallet;
import com.calbevex.luzhouapp.mvp.ui.adapter.my.WalletDetailAdapter;

import rx.Observable;

public interface WalletDetailContract {
    interface WalletDetailView extends IView {
        void bindAdapter(WalletDetailAdapter walletDetailAdapter);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface WalletDetailModel extends IModel {
        Observable<BaseJsonList<DetailWallet>> loadWalletDetails(String userId, int page);
    }
}
