package com.calbevex.luzhouapp.mvp.contract;

import com.b.a.d;
import com.jess.arms.base.f;
import com.jess.arms.d.c;
import com.jess.arms.d.e;
import com.calbevex.luzhouapp.mvp.model.entity.User;

import java.util.List;

import rx.Observable;

/**
 * Contract for a paged user list with load-more indicators.
 */
public interface UserListContract {
    interface UserListView extends e {
        void setAdapter(f listAdapter);

        /**
         * startLoadMore and endLoadMore come in pairs around each extra page load.
         */
        void startLoadMore();

        void endLoadMore();

        d getRxPermissions();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface UserListModel extends c {
        /**
         * Paging is by the last id already loaded rather than by page number; update asks for
         * fresh data instead of a cached copy.
         */
        Observable<List<User>> loadUsers(int lastIdQueried, boolean update);
    }
}
