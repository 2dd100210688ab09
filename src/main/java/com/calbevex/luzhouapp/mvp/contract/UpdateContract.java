/*
 * Defines the update-check roles: the model's one call returns a CheckUpdataResponse Observable,
 * and the view shows the nested CheckData entry.
 */
package com.calbevex.luzhouapp.mvp.contract;

import com.calbevex.luzhouapp.mvp.model.entity.CheckUpdataResponse;

import rx.Observable;

public interface UpdateContract {

    interface View2 extends com.jess.arms.mvp.IView {

        void showUpdata(CheckUpdataResponse.CheckData updateBean);
    }

    interface Model extends com.jess.arms.mvp.IModel {

        Observable<CheckUpdataResponse> fetchUpdate();
    }

}
