/*
 * Declares a wallet list view with an adapter and empty and non-empty states, and a model of three
 * loaders that each take a user and a page.
 */
package com.calbevex.luzhouapp.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJsonList;
import com.calbevex.luzhouapp.mvp.model.entity.MyWalletList;
import com.calbevex.luzhouapp.mvp.model.entity.MyWalletMainClass;
import com.calbevex.luzhouapp.mvp.ui.adapter.my.MyWalletAdapter;

import rx.Observable;

public interface WalletListContract {
    interface WalletListView extends IView {
        void bindAdapter(MyWalletAdapter myWalletAdapter);

        void empty();

        void notEmpty();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface WalletListModel extends IModel {
        /**
         * Returns MyWalletMainClass directly, while the income and records loaders both emit
         * BaseJsonList of MyWalletList.
         */
        Observable<MyWalletMainClass> loadWalletBalance(String userId, int page);

        Observable<BaseJsonList<MyWalletList>> loadWalletIncome(String userId, int page);

        Observable<BaseJsonList<MyWalletList>> loadWalletRecords(String userId, int page);
    }
}
