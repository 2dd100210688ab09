/*
 * Defines the roles for the find tab's lists. The view binds either a FindAdapter or a
 * HomeItemAdapter and handles errors, and the model offers eight FindItem fetches with short id
 * parameters. Toggles declares one loader per list kind, each taking a refresh flag.
 */
package com.calbevex.luzhouapp.mvp.contract;

import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.FindItem;
import com.calbevex.luzhouapp.mvp.ui.adapter.FindAdapter;
import com.calbevex.luzhouapp.mvp.ui.adapter.HomeItemAdapter;

import rx.Observable;

public interface FindListContract {

    interface View2 extends com.jess.arms.mvp.IView {

        void bindAdapter(FindAdapter findAdapter);

        void bindFHAdapter(HomeItemAdapter adapter);

        void handleError(Throwable error);
    }

    interface Model extends com.jess.arms.mvp.IModel {

      /**
       * The eight fetches mix int and String ids in different orders, int then String here and
       * String then int in fetchItemsByName, so check the argument order for each call.
       */
      Observable<BaseJson<FindItem>> fetchItemsById(int vID, String oID);

        Observable<BaseJson<FindItem>> fetchItemsByName(String sName, int aID);

        Observable<BaseJson<FindItem>> fetchItemsPaged(String oID, String mID, int lID);

        Observable<BaseJson<FindItem>> fetchCategoryItems(int cID, String pID);

        Observable<BaseJson<FindItem>> fetchCategoryPage(String tID, int page);

        Observable<BaseJson<FindItem>> fetchCategoryPaged(String iID, String dID, int sID);

        Observable<BaseJson<FindItem>> fetchSearchItems(String hID, int eID);

        Observable<BaseJson<FindItem>> fetchRecentItems(String fID, int rID);
    }

    /**
     * The find-tab list loads: secrets, places to go, goods and services.
     */
    interface Toggles {
        /**
         * Each loader returns void and takes only the refresh flag, so no result comes back
         * through the call itself.
         */
        void loadSecretItems(boolean refresh);

        void loadWhitherItems(boolean refresh);

        void loadGoodsItems(boolean refresh);

        void loadServiceItems(boolean refresh);
    }
}
