package com.calbevex.luzhouapp.mvp.model.api.service;

import com.calbevex.luzhouapp.mvp.model.entity.BaseMainClass;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Ad applications.
 */
public interface AdvertisingService {
    /**
     * Applies for an ad slot; picture is the Base64 of the ad image.
     */
    @FormUrlEncoded
    @POST("Advertisement_AddInq")
    Observable<BaseMainClass> addAd(@Field("my_id") String my_id, @Field("picture") String picture, @Field("guanggao_id") String guanggao_id, @Field("weizhi") int weizhi, @Field("name") String name, @Field("url") String url, @Field("price") String price);
}
