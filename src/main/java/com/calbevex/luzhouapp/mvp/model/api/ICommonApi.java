/*
 * Declares Retrofit form-post calls that several screens share: deleting a release, a shuoshuo or
 * a visitor entry, following a user and toggling a dianzan. Each returns a cold RxJava Observable
 * that sends its request only when subscribed, and each reply is parsed as BaseMainClass.
 */
package com.calbevex.luzhouapp.mvp.model.api;

import com.calbevex.luzhouapp.mvp.model.entity.BaseMainClass;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface ICommonApi {
    @FormUrlEncoded
    @POST("Delete_MyReleaseInq")
    Observable<BaseMainClass> deleteMyRelease(@Field("tiaomu_id") String tiaomu_id, @Field("type") String type);

    @FormUrlEncoded
    @POST("AddGuanzhuInq")
    Observable<BaseMainClass> getFocus(@Field("my_id") String my_id,
                                     @Field("friend_id") String friend_id,
                                     @Field("focus_Tag") int focus_Tag);

    /**
     * The relative URL already carries type=2 in its query string, so the type argument is sent a
     * second time as a form field next to it.
     */
    @FormUrlEncoded
    @POST("Dianzan_clickInq?type=2")
    Observable<BaseMainClass> getDianzan(@Field("my_id") String my_id,
                                    @Field("tiaomu_id") String tiaomu_id,
                                    @Field("type") int type,
                                    @Field("cancel") int cancel,
                                    @Field("releaser_id") String releaser_id);


    @FormUrlEncoded
    @POST("Shuoshuo_DeleteInq")
    Observable<BaseMainClass> deleteShuoshuo(@Field("id") String id);

    @FormUrlEncoded
    @POST("Fangke_DeleteInq")
    Observable<BaseMainClass> visitorDelect(@Field("tiaomu_id") String tiaomu_id);

}
