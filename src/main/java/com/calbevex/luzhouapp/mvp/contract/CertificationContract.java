/*
 * Defines the certification screen's roles: the model loads a RenzhengMainClass page and submits a
 * form, and the view shows the data or an error dialog.
 */
package com.calbevex.luzhouapp.mvp.contract;

import com.calbevex.luzhouapp.mvp.model.entity.BaseMainClass;
import com.calbevex.luzhouapp.mvp.model.entity.RenzhengMainClass;

import rx.Observable;

public interface CertificationContract {

    interface View2 extends com.jess.arms.mvp.IView {

        void fillData(RenzhengMainClass data);

        void showErrorDialog(String message);
    }

    interface Model extends com.jess.arms.mvp.IModel {
        Observable<RenzhengMainClass> fetchCertification(String shuoshuo_id, int pageIndex);

        /**
         * Seven of the eight parameters are Strings, so swapping two of them still compiles;
         * isDefault is the only int.
         */
        Observable<BaseMainClass> submitCertification(String extra, String note, String orderID, String payChannel, String userId, int isDefault, String name, String idNumber);
    }

}
