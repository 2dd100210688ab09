/*
 * Declares Retrofit calls for the find feeds, each a form-encoded POST against the base URL the
 * application supplies. Every call returns an rx Observable of a BaseJson page of FindItem.
 * Callers page with an int page and pass my_id, and some calls also take a type or friend_id
 * string.
 */
package com.calbevex.luzhouapp.mvp.model.api.service;

import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.FindItem;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * The find feeds by column (201 secret … 207 activity) and a user's finds and commodities.
 */
public interface FindService {
    /**
     * Posts to a different endpoint from requestFindRecomment below, though both take page and
     * my_id and return the same FindItem page.
     */
    @FormUrlEncoded
    @POST("Faxian_TuijianInq")
    Observable<BaseJson<FindItem>> requestHomeRecomment(@Field("page") int page, @Field("my_id") String my_id);

    /**
     * Same endpoint as HomeService.requestFindRecomment.
     */
    @FormUrlEncoded
    @POST("Tuijian_FaxianInq")
    Observable<BaseJson<FindItem>> requestFindRecomment(@Field("page") int page, @Field("my_id") String my_id);

    /**
     * Takes my_id before page, the reverse of the two recommendation calls.
     */
    @FormUrlEncoded
    @POST("HaowuInq")
    Observable<BaseJson<FindItem>> requestGoods(@Field("my_id") String my_id, @Field("page") int page);

    @FormUrlEncoded
    @POST("FuwuInq")
    Observable<BaseJson<FindItem>> requestService(@Field("type") String type, @Field("my_id") String my_id, @Field("page") int page);

    @FormUrlEncoded
    @POST("QuchuInq")
    Observable<BaseJson<FindItem>> requestWhither(@Field("type") String type, @Field("my_id") String my_id, @Field("page") int page);

    /**
     * Argument order is my_id, page, type, unlike requestService and requestWhither, which put
     * type first. Callers must pass the arguments in this order.
     */
    @FormUrlEncoded
    @POST("Faxian_MimiInq")
    Observable<BaseJson<FindItem>> requestSecret(@Field("my_id") String my_id, @Field("page") int page, @Field("type") String type);

    /**
     * friend_id is the user whose homepage is shown.
     */
    @FormUrlEncoded
    @POST("Zhuye_FaxianInq")
    Observable<BaseJson<FindItem>> myHomeFindSecret(@Field("my_id") String my_id, @Field("page") int page, @Field("friend_id") String friend_id);

    /**
     * friend_id is the user whose homepage is shown.
     */
    @FormUrlEncoded
    @POST("Zhuye_CommodityInq")
    Observable<BaseJson<FindItem>> myHomeCommodity(@Field("type") String type, @Field("my_id") String my_id, @Field("page") int page, @Field("friend_id") String friend_id);
}
