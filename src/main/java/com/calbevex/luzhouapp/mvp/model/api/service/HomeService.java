/*
 * Declares the Retrofit calls behind the home feed columns, the banner, videos, and the user's
 * footprints and collections. Each call returns an RxJava 1 Observable wrapping the server's
 * BaseJson envelope, and the request goes out only when it is subscribed. Form fields are matched
 * by name, so their order in the body does not matter. The Java parameter order does matter, and
 * it changes from method to method. The delete calls answer a BaseJsonNoArray with no rows.
 */
package com.calbevex.luzhouapp.mvp.model.api.service;

import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJsonNoArray;
import com.calbevex.luzhouapp.mvp.model.entity.HomeBanner;
import com.calbevex.luzhouapp.mvp.model.entity.HomeItem;
import com.calbevex.luzhouapp.mvp.model.entity.MyFootCollectCheckResult;
import com.calbevex.luzhouapp.mvp.model.entity.VideoResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * The home feeds by column, the banner, videos, and the user's footprints and collections. type is
 * the column code (101 headline … 207 activity) or a one-digit family (1 all home columns, 3 all
 * 说说).
 */
public interface HomeService {
    /**
     * No form fields, so this one is a plain POST.
     */
    @POST("LunboInq")
    Observable<BaseJson<HomeBanner>> requestBanner();

    /**
     * Arguments go page, my_id, type, with type as the column code or family written as text.
     */
    @FormUrlEncoded
    @POST("TupianInq")
    Observable<BaseJson<HomeItem>> requestPicture(@Field("page") int page, @Field("my_id") String my_id, @Field("type") String type);

    /**
     * The order here is type, my_id, page; both strings compile in either slot, so swapping them
     * silently sends the user id as the column code.
     */
    @FormUrlEncoded
    @POST("ZhoubianInq")
    Observable<BaseJson<HomeItem>> requestPeriphery(@Field("type") String type, @Field("my_id") String my_id, @Field("page") int page);

    /**
     * Same argument order as requestPeriphery: type, my_id, page.
     */
    @FormUrlEncoded
    @POST("HuodongInq")
    Observable<BaseJson<HomeItem>> requestActivity(@Field("type") String type, @Field("my_id") String my_id, @Field("page") int page);

    /**
     * Same argument order as requestPeriphery: type, my_id, page.
     */
    @FormUrlEncoded
    @POST("WenzhangInq")
    Observable<BaseJson<HomeItem>> requestActical(@Field("type") String type, @Field("my_id") String my_id, @Field("page") int page);

    /**
     * my_id comes first here, then page, then type.
     */
    @FormUrlEncoded
    @POST("MimiInq")
    Observable<BaseJson<HomeItem>> requestSecret(@Field("my_id") String my_id, @Field("page") int page, @Field("type") String type);

    /**
     * Same argument order as requestPeriphery: type, my_id, page.
     */
    @FormUrlEncoded
    @POST("GouwuInq")
    Observable<BaseJson<HomeItem>> requestShopping(@Field("type") String type, @Field("my_id") String my_id, @Field("page") int page);

    /**
     * page sits second here, between type and my_id.
     */
    @FormUrlEncoded
    @POST("RenwuInq")
    Observable<BaseJson<HomeItem>> requestPersion(@Field("type") String type, @Field("page") int page, @Field("my_id") String my_id);

    /**
     * Same argument order as requestPersion: type, page, my_id.
     */
    @FormUrlEncoded
    @POST("BangzhuInq")
    Observable<BaseJson<HomeItem>> requestHelp(@Field("type") String type, @Field("page") int page, @Field("my_id") String my_id);

    /**
     * Same argument order as requestPicture: page, my_id, type.
     */
    @FormUrlEncoded
    @POST("GushiInq")
    Observable<BaseJson<HomeItem>> requestStory(@Field("page") int page, @Field("my_id") String my_id, @Field("type") String type);

    /**
     * Same argument order as requestPicture: page, my_id, type.
     */
    @FormUrlEncoded
    @POST("RedianInq")
    Observable<BaseJson<HomeItem>> requestHot(@Field("page") int page, @Field("my_id") String my_id, @Field("type") String type);

    /**
     * type is an int here; the form encodes it as decimal text, so 101 reaches the server as
     * "101", as the String form does elsewhere.
     */
    @FormUrlEncoded
    @POST("Tuijian_ToutiaoInq")
    Observable<BaseJson<HomeItem>> requestRecomment(@Field("type") int type, @Field("page") int page, @Field("my_id") String my_id);

    /**
     * Same int type and argument order as requestRecomment.
     */
    @FormUrlEncoded
    @POST("ToutiaoInq")
    Observable<BaseJson<HomeItem>> requestHeadlin(@Field("type") int type, @Field("page") int page, @Field("my_id") String my_id);

    /**
     * No type field, only the page and the viewer.
     */
    @FormUrlEncoded
    @POST("Tuijian_FaxianInq")
    Observable<BaseJson<HomeItem>> requestFindRecomment(@Field("page") int page, @Field("my_id") String my_id);

    /**
     * int type again, with the order type, page, my_id.
     */
    @FormUrlEncoded
    @POST("RijiInq")
    Observable<BaseJson<HomeItem>> requestDiary(@Field("type") int type, @Field("page") int page, @Field("my_id") String my_id);

    /**
     * friend_id is the user whose homepage is shown.
     */
    @FormUrlEncoded
    @POST("Zhuye_ToutiaoInq")
    Observable<BaseJson<HomeItem>> myHomeHeadline(@Field("my_id") String my_id, @Field("page") int page, @Field("friend_id") String friend_id);

    /**
     * Answers VideoResult rows instead of HomeItem, with no type filter.
     */
    @FormUrlEncoded
    @POST("ShipinInq")
    Observable<BaseJson<VideoResult>> requestVideo(@Field("my_id") String my_id, @Field("page") int page);

    /**
     * The viewer's footprints as MyFootCollectCheckResult rows, the same row type the collection
     * and search calls below use.
     */
    @FormUrlEncoded
    @POST("ZujiInq")
    Observable<BaseJson<MyFootCollectCheckResult>> requestFootprint(@Field("my_id") String my_id, @Field("page") int page);

    /**
     * Same shape as requestFootprint, for the viewer's collections.
     */
    @FormUrlEncoded
    @POST("ShoucangInq")
    Observable<BaseJson<MyFootCollectCheckResult>> requestCollect(@Field("my_id") String my_id, @Field("page") int page);

    /**
     * field carries the search text that narrows the footprints.
     */
    @FormUrlEncoded
    @POST("Sousuo_ZujiInq")
    Observable<BaseJson<MyFootCollectCheckResult>> searchFootprint(@Field("my_id") String my_id, @Field("page") int page, @Field("field") String field);

    /**
     * field carries the search text that narrows the collections.
     */
    @FormUrlEncoded
    @POST("Sousuo_ShoucangInq")
    Observable<BaseJson<MyFootCollectCheckResult>> searchCollect(@Field("my_id") String my_id, @Field("page") int page, @Field("field") String field);

    /**
     * The collections of friend_id, as his homepage shows them.
     */
    @FormUrlEncoded
    @POST("Zhuye_ShoucangInq")
    Observable<BaseJson<MyFootCollectCheckResult>> homepageCollect(@Field("my_id") String my_id, @Field("page") int page, @Field("friend_id") String friend_id);

    /**
     * Same endpoint as IDelete.deleteFootprient; tiaomu_id may hold several ids joined by commas.
     */
    @FormUrlEncoded
    @POST("Delect_ZujiInq")
    Observable<BaseJsonNoArray> deleteFootprint(@Field("tiaomu_id") String tiaomu_id);

    /**
     * Same endpoint as IDelete.deleteCollect; tiaomu_id may hold several ids joined by commas.
     */
    @FormUrlEncoded
    @POST("Delect_shoucangInq")
    Observable<BaseJsonNoArray> deleteCollect(@Field("tiaomu_id") String tiaomu_id);
}
