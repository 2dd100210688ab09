/*
 * Form-post calls that remove collected items and footprints one at a time by tiaomu_id or all at
 * once by my_id, and remove the user's own releases. Each reply is parsed as BaseMainClass.
 */
package com.calbevex.luzhouapp.mvp.model.api.my;

import com.calbevex.luzhouapp.mvp.model.entity.BaseMainClass;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface IDelete {
    @FormUrlEncoded
    @POST("Delect_shoucangInq")
    Observable<BaseMainClass> deleteCollect(@Field("tiaomu_id") String tiaomu_id);          //删除收藏

    /**
     * The bulk clears send their int as the delete_Tag field, even though the parameter is named
     * type.
     */
    @FormUrlEncoded
    @POST("Delect_AllShoucangInq")
    Observable<BaseMainClass> deleteAllCollect(@Field("my_id") String my_id, @Field("delete_Tag") int type);          //清空收藏

    @FormUrlEncoded
    @POST("Delect_ZujiInq")
    Observable<BaseMainClass> deleteFootprient(@Field("tiaomu_id") String tiaomu_id);       //删除足迹

    @FormUrlEncoded
    @POST("Delect_AllZujiInq")
    Observable<BaseMainClass> deleteAllFootprint(@Field("my_id") String my_id, @Field("delete_Tag") int type);          //清空足迹

    @FormUrlEncoded
    @POST("Delete_MyReleaseInq")
    Observable<BaseMainClass> deleteRelease(@Field("tiaomu_id") String tiaomu_id, @Field("type") String type);          //删除发布

    /**
     * Same path as deleteRelease, but this call sends fenlei_Tag and guangjie_fenlei_Tag as ints
     * in place of type.
     */
    @FormUrlEncoded
    @POST("Delete_MyReleaseInq")
    Observable<BaseMainClass> deleteReleaseCommodity(@Field("tiaomu_id") String tiaomu_id, @Field("fenlei_Tag") int fenlei_Tag,@Field("guangjie_fenlei_Tag") int guangjie_fenlei_Tag);          //删除发布

}
