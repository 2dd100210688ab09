/*
 * Declares Retrofit form POSTs that fetch the hot search words and page through search results,
 * one kind of content per call. Every paged call takes field, my_id, page in that order. The row
 * type in the BaseJson envelope depends on the kind searched.
 */
package com.calbevex.luzhouapp.mvp.model.api.service;

import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.FindItem;
import com.calbevex.luzhouapp.mvp.model.entity.HomeItem;
import com.calbevex.luzhouapp.mvp.model.entity.MyFootCollectCheckResult;
import com.calbevex.luzhouapp.mvp.model.entity.SearchHot;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Search: hot words and search results by kind; field is the search text.
 */
public interface SearchService {
    /**
     * No form fields, so this one is a plain POST.
     */
    @POST("Sousuo_HotInq")
    Observable<BaseJson<SearchHot>> searchHot();

    /**
     * Headline results arrive as HomeItem, the same rows the home feeds use.
     */
    @FormUrlEncoded
    @POST("Sousuo_ToutiaoInq")
    Observable<BaseJson<HomeItem>> searchHeadline(@Field("field") String field, @Field("my_id") String my_id, @Field("page") int page);

    /**
     * Asks the Sousuo_FaxianInq endpoint and reads FindItem rows, the same row type as the
     * commodity and shop searches.
     */
    @FormUrlEncoded
    @POST("Sousuo_FaxianInq")
    Observable<BaseJson<FindItem>> searchSecret(@Field("field") String field, @Field("my_id") String my_id, @Field("page") int page);

    @FormUrlEncoded
    @POST("Sousuo_CommodityInq")
    Observable<BaseJson<FindItem>> searchCommodity(@Field("field") String field, @Field("my_id") String my_id, @Field("page") int page);

    @FormUrlEncoded
    @POST("Sousuo_DianpuInq")
    Observable<BaseJson<FindItem>> searchShop(@Field("field") String field, @Field("my_id") String my_id, @Field("page") int page);

    /**
     * Mixed results across kinds come back as MyFootCollectCheckResult rows, the footprint and
     * collection row type.
     */
    @FormUrlEncoded
    @POST("Sousuo_AllInq")
    Observable<BaseJson<MyFootCollectCheckResult>> searchAll(@Field("field") String field, @Field("my_id") String my_id, @Field("page") int page);
}
