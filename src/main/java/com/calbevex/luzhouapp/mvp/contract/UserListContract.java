/*
 * Declares a list view that takes a DefaultAdapter, starts and ends load-more and exposes
 * RxPermissions, and a model that loads users from a last queried id.
 */
package com.calbevex.luzhouapp.mvp.contract;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calbevex.luzhouapp.mvp.model.entity.User;

import java.util.List;

import rx.Observable;

public interface UserListContract {
    interface UserListView extends IView {
        void setAdapter(DefaultAdapter listAdapter);

        void startLoadMore();

        void endLoadMore();

        RxPermissions getRxPermissions();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface UserListModel extends IModel {
        /**
         * Emits a bare List of User, not a BaseJson wrapper.
         */
        Observable<List<User>> loadUsers(int lastIdQueried, boolean update);
    }
}
