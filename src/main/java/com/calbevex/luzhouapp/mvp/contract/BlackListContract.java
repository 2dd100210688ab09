/*
 * Defines the blacklist screen's roles: the view gets an adapter and an empty-state callback, and
 * the model has one paged fetch.
 */
package com.calbevex.luzhouapp.mvp.contract;

import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.BlackListResult;
import com.calbevex.luzhouapp.mvp.ui.adapter.my.BlackListAdapter;

import rx.Observable;

public interface BlackListContract {

    interface View2 extends com.jess.arms.mvp.IView {

        void setNotContent();

        void bindAdapter(BlackListAdapter adapter);
    }

    interface Model extends com.jess.arms.mvp.IModel {

      /**
       * The caller supplies pageNum as an int, so it keeps its own paging state; the result is a
       * BaseJson of BlackListResult.
       */
      Observable<BaseJson<BlackListResult>> fetchBlackList(String userId, int pageNum);
    }
}
