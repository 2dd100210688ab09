/*
 * Pages through one user's footprints in four categories, each with its own endpoint; all four
 * take my_id and a page number and parse the reply as a BaseJson of HomeItem.
 */
package com.calbevex.luzhouapp.mvp.model.api.my;

import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.HomeItem;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface IFoot {
    /**
     * Only the page index is sent, with no page size; callers raise page to load further results.
     */
    @FormUrlEncoded
    @POST("Zuji_CommodityInq")
    Observable<BaseJson<HomeItem>> commodityFootprint(@Field("my_id")String my_id, @Field("page")int page);        //足迹，商品热推

    @FormUrlEncoded
    @POST("Zuji_FaxianInq")
    Observable<BaseJson<HomeItem>> faxianFootprint(@Field("my_id")String my_id, @Field("page")int page);          //足迹，发现

    @FormUrlEncoded
    @POST("Zuji_ToutiaoInq")
    Observable<BaseJson<HomeItem>> toutiaoFootprint(@Field("my_id")String my_id, @Field("page")int page);         //足迹，头条

    @FormUrlEncoded
    @POST("Zuji_QuchuInq")
    Observable<BaseJson<HomeItem>> quchuFootprint(@Field("my_id")String my_id, @Field("page")int page);           //足迹，去处
}
