package com.calbevex.luzhouapp.mvp.model.api.service;

import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.Detail;
import com.calbevex.luzhouapp.mvp.model.entity.DetailPicture;
import com.calbevex.luzhouapp.mvp.model.entity.MessageResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Publishing: every kind of item and 说说, and reloading an item into its editor. caogao 1 keeps the
 * item as a draft; tiaomu_id -1 (or empty) makes a new item, another id rewrites that one.
 */
public interface ReleaseService {
    /**
     * Parameter order is the order of the form body: type, caogao, tiaomu_id, muban_Tag, picture,
     * title, token, content, my_id. The next eight methods share it, but releasePicture moves
     * picture to the end, so take care when copying a call between them.
     */
    @FormUrlEncoded
    @POST("Release_ToutiaoInq")
    Observable<MessageResponse> releaseHeadline(@Field("type") String type, @Field("caogao") String caogao, @Field("tiaomu_id") String tiaomu_id, @Field("muban_Tag") String muban_Tag, @Field("picture") String picture, @Field("title") String title, @Field("token") String token, @Field("content") String content, @Field("my_id") String my_id);

    /**
     * caogao is a String here but an int in releaseFind, releaseShop, releaseCommodity and
     * releaseVideoDetail. Both reach the body as the same text, so "1" and 1 mean the same.
     */
    @FormUrlEncoded
    @POST("Release_RedianInq")
    Observable<MessageResponse> releaseHot(@Field("type") String type, @Field("caogao") String caogao, @Field("tiaomu_id") String tiaomu_id, @Field("muban_Tag") String muban_Tag, @Field("picture") String picture, @Field("title") String title, @Field("token") String token, @Field("content") String content, @Field("my_id") String my_id);

    /**
     * muban_Tag goes out as a String, while Detail reads it back as an int. Turn the reloaded
     * value into text, e.g. 3 into "3", before resending it here.
     */
    @FormUrlEncoded
    @POST("Release_RenwuInq")
    Observable<MessageResponse> releasePersion(@Field("type") String type, @Field("caogao") String caogao, @Field("tiaomu_id") String tiaomu_id, @Field("muban_Tag") String muban_Tag, @Field("picture") String picture, @Field("title") String title, @Field("token") String token, @Field("content") String content, @Field("my_id") String my_id);

    /**
     * A null argument drops that field from the form body instead of sending it empty. So a new
     * item needs tiaomu_id "-1" or "" rather than null.
     */
    @FormUrlEncoded
    @POST("Release_GushiInq")
    Observable<MessageResponse> releaseStory(@Field("type") String type, @Field("caogao") String caogao, @Field("tiaomu_id") String tiaomu_id, @Field("muban_Tag") String muban_Tag, @Field("picture") String picture, @Field("title") String title, @Field("token") String token, @Field("content") String content, @Field("my_id") String my_id);

    /**
     * token is sent beside my_id here, in the other eight item endpoints and in releaseService. It
     * is not sent by releaseFind, releaseShop, releaseCommodity or releaseVideoDetail.
     */
    @FormUrlEncoded
    @POST("Release_BangzhuInq")
    Observable<MessageResponse> releaseHelp(@Field("type") String type, @Field("caogao") String caogao, @Field("tiaomu_id") String tiaomu_id, @Field("muban_Tag") String muban_Tag, @Field("picture") String picture, @Field("title") String title, @Field("token") String token, @Field("content") String content, @Field("my_id") String my_id);

    /**
     * Same fields and order as releaseHeadline; only the endpoint path differs. Every parameter is
     * a String, so a swapped argument still compiles.
     */
    @FormUrlEncoded
    @POST("Release_FaxianInq")
    Observable<MessageResponse> releaseNewFind(@Field("type") String type, @Field("caogao") String caogao, @Field("tiaomu_id") String tiaomu_id, @Field("muban_Tag") String muban_Tag, @Field("picture") String picture, @Field("title") String title, @Field("token") String token, @Field("content") String content, @Field("my_id") String my_id);

    /**
     * picture is one string field here. Detail reads the same key back as a list of picture
     * objects, so its shape differs between sending and reloading.
     */
    @FormUrlEncoded
    @POST("Release_GouwuInq")
    Observable<MessageResponse> releaseShopping(@Field("type") String type, @Field("caogao") String caogao, @Field("tiaomu_id") String tiaomu_id, @Field("muban_Tag") String muban_Tag, @Field("picture") String picture, @Field("title") String title, @Field("token") String token, @Field("content") String content, @Field("my_id") String my_id);

    @FormUrlEncoded
    @POST("Release_ZhoubianInq")
    Observable<MessageResponse> releasePeryphery(@Field("type") String type, @Field("caogao") String caogao, @Field("tiaomu_id") String tiaomu_id, @Field("muban_Tag") String muban_Tag, @Field("picture") String picture, @Field("title") String title, @Field("token") String token, @Field("content") String content, @Field("my_id") String my_id);

    /**
     * Same fields as releaseHeadline. The Observable is cold: nothing is posted until it is
     * subscribed, and each new subscription or retry posts the item again.
     */
    @FormUrlEncoded
    @POST("Release_HuodongInq")
    Observable<MessageResponse> releaseActivity(@Field("type") String type, @Field("caogao") String caogao, @Field("tiaomu_id") String tiaomu_id, @Field("muban_Tag") String muban_Tag, @Field("picture") String picture, @Field("title") String title, @Field("token") String token, @Field("content") String content, @Field("my_id") String my_id);

    /**
     * The pictures come last here.
     */
    @FormUrlEncoded
    @POST("Release_TupianInq")
    Observable<MessageResponse> releasePicture(@Field("type") String type, @Field("caogao") String caogao, @Field("tiaomu_id") String tiaomu_id, @Field("muban_Tag") String muban_Tag, @Field("title") String title, @Field("token") String token, @Field("content") String content, @Field("my_id") String my_id, @Field("picture") String picture);

    /**
     * picture_text and text hold the JSON of the pictures and of the text blocks.
     */
    @FormUrlEncoded
    @POST("Release_MimiInq")
    Observable<MessageResponse> releaseFind(@Field("type") String type, @Field("caogao") int caogao, @Field("tiaomu_id") String tiaomu_id, @Field("my_id") String my_id, @Field("title") String title, @Field("leibie") String leibie, @Field("picture_text") String picture_text, @Field("text") String text);

    /**
     * A shop: address, phone and its avatar (touxiang).
     */
    @FormUrlEncoded
    @POST("Release_DianpuInq")
    Observable<MessageResponse> releaseShop(@Field("type") String type, @Field("caogao") int caogao, @Field("tiaomu_id") String tiaomu_id, @Field("my_id") String my_id, @Field("title") String title, @Field("address") String address, @Field("phone") String phone, @Field("picture") String picture, @Field("content") String content, @Field("touxiang") String touxiang);

    /**
     * A commodity: stock (number), freight, price per unit.
     */
    @FormUrlEncoded
    @POST("Release_CommodityInq")
    Observable<MessageResponse> releaseCommodity(@Field("type") String type, @Field("caogao") int caogao, @Field("tiaomu_id") String tiaomu_id, @Field("picture") String picture, @Field("title") String title, @Field("number") String number, @Field("freight") String freight, @Field("my_id") String my_id, @Field("price") String price, @Field("unit") String unit, @Field("phone") String phone, @Field("content") String content);

    /**
     * A service: price per unit and phone.
     */
    @FormUrlEncoded
    @POST("Release_FuwuInq")
    Observable<MessageResponse> releaseService(@Field("type") String type, @Field("caogao") String caogao, @Field("tiaomu_id") String tiaomu_id, @Field("picture") String picture, @Field("title") String title, @Field("token") String token, @Field("price") String price, @Field("unit") String unit, @Field("phone") String phone, @Field("content") String content, @Field("my_id") String my_id);

    /**
     * A 说说: text and the JSON of its pictures.
     */
    @FormUrlEncoded
    @POST("Release_ShuoshuoInq")
    Observable<MessageResponse> releaseSay(@Field("content") String content, @Field("my_id") String my_id, @Field("type") String type, @Field("picture") String picture);

    /**
     * A video 说说, after the video is uploaded.
     */
    @FormUrlEncoded
    @POST("Release_ShuoshuoInq")
    Observable<MessageResponse> releaseVideoSay(@Field("my_id") String my_id, @Field("content") String content, @Field("video_url") String video_url, @Field("video_picture") String video_picture, @Field("type") String type);

    /**
     * A video item, after the video is uploaded.
     */
    @FormUrlEncoded
    @POST("Release_ShipinInq")
    Observable<MessageResponse> releaseVideoDetail(@Field("type") String type, @Field("caogao") int caogao, @Field("tiaomu_id") String tiaomu_id, @Field("my_id") String my_id, @Field("title") String title, @Field("file_id") String file_id, @Field("video_picture") String video_picture, @Field("video_url") String video_url);

    /**
     * Same endpoint as IMy.getTencent_sign: the signature for uploading a video.
     */
    @FormUrlEncoded
    @POST("Tencent_sign")
    Observable<MessageResponse> releaseTencent(@Field("my_id") String my_id);

    /**
     * Same endpoint as IMy.requestPictureClick, read as the picture editor needs it.
     */
    @FormUrlEncoded
    @POST("Tiaomu_clickInq")
    Observable<BaseJson<DetailPicture>> requestPictureClick(@Field("id") String id, @Field("my_id") String my_id);

    /**
     * A commodity or service (guangjie_fenlei_Tag 1 or 2).
     */
    @FormUrlEncoded
    @POST("Commodity_clickInq")
    Observable<BaseJson<Detail>> requestCommodity(@Field("id") String id, @Field("guangjie_fenlei_Tag") int guangjie_fenlei_Tag, @Field("my_id") String my_id);

    /**
     * Same endpoint as IMy.requestHeadline: one item with its comments and recommendations.
     */
    @FormUrlEncoded
    @POST("Tiaomu_clickInq")
    Observable<BaseJson<Detail>> requestHeadline(@Field("id") String id, @Field("my_id") String my_id);

    /**
     * Same endpoint as IMy.requestHeadline: one item with its comments and recommendations.
     */
    @FormUrlEncoded
    @POST("Tiaomu_clickInq")
    Observable<BaseJson<Detail>> requestVideo(@Field("id") String id, @Field("my_id") String my_id);

    /**
     * Same endpoint as IMy.requestHeadline: one item with its comments and recommendations.
     */
    @FormUrlEncoded
    @POST("Tiaomu_clickInq")
    Observable<BaseJson<Detail>> requestHot(@Field("id") String id, @Field("my_id") String my_id);

    /**
     * Same endpoint as IMy.requestHeadline: one item with its comments and recommendations.
     */
    @FormUrlEncoded
    @POST("Tiaomu_clickInq")
    Observable<BaseJson<Detail>> requestCharacter(@Field("id") String id, @Field("my_id") String my_id);

    /**
     * Same endpoint as IMy.requestHeadline: one item with its comments and recommendations.
     */
    @FormUrlEncoded
    @POST("Tiaomu_clickInq")
    Observable<BaseJson<Detail>> requestStory(@Field("id") String id, @Field("my_id") String my_id);

    /**
     * Same endpoint as IMy.requestHeadline: one item with its comments and recommendations.
     */
    @FormUrlEncoded
    @POST("Tiaomu_clickInq")
    Observable<BaseJson<Detail>> requestHelp(@Field("id") String id, @Field("my_id") String my_id);

    /**
     * Same endpoint as IMy.requestHeadline: one item with its comments and recommendations.
     */
    @FormUrlEncoded
    @POST("Tiaomu_clickInq")
    Observable<BaseJson<Detail>> requestShop1(@Field("id") String id, @Field("my_id") String my_id);

    /**
     * Same endpoint as IMy.requestHeadline: one item with its comments and recommendations.
     */
    @FormUrlEncoded
    @POST("Tiaomu_clickInq")
    Observable<BaseJson<Detail>> requestPeryphery(@Field("id") String id, @Field("my_id") String my_id);

    /**
     * Same endpoint as IMy.requestHeadline: one item with its comments and recommendations.
     */
    @FormUrlEncoded
    @POST("Tiaomu_clickInq")
    Observable<BaseJson<Detail>> requestActivity(@Field("id") String id, @Field("my_id") String my_id);

    /**
     * Same endpoint as IMy.requestHeadline: one item with its comments and recommendations.
     */
    @FormUrlEncoded
    @POST("Tiaomu_clickInq")
    Observable<BaseJson<Detail>> requestDiary(@Field("id") String id, @Field("my_id") String my_id);

    /**
     * Same endpoint as IMy.requestHeadline: one item with its comments and recommendations.
     */
    @FormUrlEncoded
    @POST("Tiaomu_clickInq")
    Observable<BaseJson<Detail>> requestSecret(@Field("id") String id, @Field("my_id") String my_id);

    /**
     * Same endpoint as IMy.requestHeadline: one item with its comments and recommendations.
     */
    @FormUrlEncoded
    @POST("Tiaomu_clickInq")
    Observable<BaseJson<Detail>> requestGoodGoods(@Field("id") String id, @Field("my_id") String my_id);

    /**
     * Same endpoint as IMy.requestHeadline: one item with its comments and recommendations.
     */
    @FormUrlEncoded
    @POST("Tiaomu_clickInq")
    Observable<BaseJson<Detail>> requestFuwu(@Field("id") String id, @Field("my_id") String my_id);

    /**
     * Same endpoint as IMy.requestHeadline: one item with its comments and recommendations.
     */
    @FormUrlEncoded
    @POST("Tiaomu_clickInq")
    Observable<BaseJson<Detail>> requestShop(@Field("id") String id, @Field("my_id") String my_id);
}
