/*
 * Defines the find screen's roles: one typed, paged item fetch in the model and one adapter
 * binding in the view.
 */
package com.calbevex.luzhouapp.mvp.contract;

import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.FindItem;
import com.calbevex.luzhouapp.mvp.ui.adapter.FindAdapter;

import rx.Observable;

public interface FindContract {

    interface View2 extends com.jess.arms.mvp.IView {

        void bindRecycler(FindAdapter findAdapter);
    }

    interface Model extends com.jess.arms.mvp.IModel {
        /**
         * The String type picks the item kind and the int pageIndex picks the page; the caller
         * chooses both.
         */
        Observable<BaseJson<FindItem>> fetchFindItems(String userID, String type, int pageIndex);
    }

}
