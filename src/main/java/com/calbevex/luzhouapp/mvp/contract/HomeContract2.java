/*
 * Defines the home feed's roles. The view binds a HomeItemAdapter2 and fills banners into that
 * same adapter. The model exposes one banner call and sixteen HomeItem fetches named with
 * ordinals, each returning BaseJson.
 */
package com.calbevex.luzhouapp.mvp.contract;

import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.HomeBanner;
import com.calbevex.luzhouapp.mvp.model.entity.HomeItem;
import com.calbevex.luzhouapp.mvp.ui.adapter.HomeItemAdapter2;

import java.util.List;

import rx.Observable;

public interface HomeContract2 {

    interface View2 extends com.jess.arms.mvp.IView {

        void handleError(Throwable error);

        void bindAdapter(HomeItemAdapter2 adapterTop);

        /**
         * Passes the adapter back together with the banner list, so the view needs no stored
         * reference to fill it.
         */
        void fillBanner(HomeItemAdapter2 adapterTop, List<HomeBanner> data);
    }

    interface Model extends com.jess.arms.mvp.IModel {

        /**
         * Parameter order varies between fetches: the int page comes first here, the String userId
         * comes first in fetchHomeThird, and the keyword is last in fetchHomeFourth but in the
         * middle in fetchHomeFifth.
         */
        Observable<BaseJson<HomeItem>> fetchHomeFirst(int pageIndex, String userId);

        Observable<BaseJson<HomeItem>> fetchHomeSecond(int page, String id, String userId);

        Observable<BaseJson<HomeItem>> fetchHomeThird(String userId, int pageIndex);

        Observable<BaseJson<HomeItem>> fetchHomeFourth(String userId, int pageIndex, String keyword);

        Observable<BaseJson<HomeItem>> fetchHomeFifth(String userId, String keyword, int pageIndex);

        Observable<BaseJson<HomeBanner>> fetchHomeBanner();

        /**
         * From here through fetchHomeFourteenth, the calls alternate between int-first and
         * String-first; the last two are both int-first.
         */
        Observable<BaseJson<HomeItem>> fetchHomeSixth(int id, String ID);

        Observable<BaseJson<HomeItem>> fetchHomeSeventh(String id, int ID);

        Observable<BaseJson<HomeItem>> fetchHomeEighth(int page, String iD);

        Observable<BaseJson<HomeItem>> fetchHomeNinth(String hID, int hot);

        Observable<BaseJson<HomeItem>> fetchHomeTenth(int page, String iD);

        Observable<BaseJson<HomeItem>> fetchHomeEleventh(String tID, int topIndex);

        Observable<BaseJson<HomeItem>> fetchHomeTwelfth(int page, String iD);

        Observable<BaseJson<HomeItem>> fetchHomeThirteenth(String eID, int essenceIndex);

        Observable<BaseJson<HomeItem>> fetchHomeFourteenth(int page, String iD);

        /**
         * fetchHomeFifteenth and fetchHomeSixteenth have identical signatures, so the compiler
         * cannot catch a call to the wrong one.
         */
        Observable<BaseJson<HomeItem>> fetchHomeFifteenth(int e, String iD);

        Observable<BaseJson<HomeItem>> fetchHomeSixteenth(int e, String iD);
    }
}
