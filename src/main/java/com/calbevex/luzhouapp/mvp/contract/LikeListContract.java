/*
 * Defines the roles for the DianzanListResult list: the view binds a DianzanListAdapter and the
 * model fetches one page.
 */
package com.calbevex.luzhouapp.mvp.contract;

import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.DianzanListResult;
import com.calbevex.luzhouapp.mvp.ui.adapter.shuoshuo.DianzanListAdapter;

import rx.Observable;

public interface LikeListContract {

    interface View2 extends com.jess.arms.mvp.IView {

        void bindAdapter(DianzanListAdapter adapter);
    }

    interface Model extends com.jess.arms.mvp.IModel {

      /**
       * Besides the int pageNum, the caller supplies a lastNoticeTime String and an int state; the
       * result is a BaseJson of DianzanListResult.
       */
      Observable<BaseJson<DianzanListResult>> fetchDianzanList(String userID, String lastNoticeTime, int state, int pageNum);
    }
}
