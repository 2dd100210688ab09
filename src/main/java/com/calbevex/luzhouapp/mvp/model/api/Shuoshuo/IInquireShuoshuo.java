/*
 * Retrofit form-post calls for the shuoshuo screens: paged lists, a detail view with its comment
 * and dianzan lists, dianzan toggles, reports, adding and replying to comments, and deletions.
 * Paged calls pass a page index, and int arguments go out as their decimal text. Several endpoints
 * are reached by more than one method with different field sets, so the method a caller picks
 * decides which fields the server receives.
 */
package com.calbevex.luzhouapp.mvp.model.api.Shuoshuo;

import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.BaseMainClass;
import com.calbevex.luzhouapp.mvp.model.entity.Detail;
import com.calbevex.luzhouapp.mvp.model.entity.DianzanListResult;
import com.calbevex.luzhouapp.mvp.model.entity.InquireShuoshuoResult;
import com.calbevex.luzhouapp.mvp.model.entity.MessageResponse;
import com.calbevex.luzhouapp.mvp.model.entity.ShuoshuoDetailResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface IInquireShuoshuo {
    @FormUrlEncoded
    @POST("ShuoshuoInq")
    Observable<BaseJson<InquireShuoshuoResult>> getItemData(@Field("page") int page,@Field("my_id") String my_id);

    /**
     * The three MyShuoshuo_clickInq methods hit one endpoint: this one adds type, the overload
     * below leaves type out of the form, and homepagerShuoshuoItemData sends friend_id instead.
     */
    @FormUrlEncoded
    @POST("MyShuoshuo_clickInq")
    Observable<BaseJson<InquireShuoshuoResult>> getMyShuoshuoItemData(@Field("page") int page,@Field("my_id") String my_id,@Field("type") String type);

    @FormUrlEncoded
    @POST("MyShuoshuo_clickInq")
    Observable<BaseJson<InquireShuoshuoResult>> getMyShuoshuoItemData(@Field("page") int page,@Field("my_id") String my_id);
    @FormUrlEncoded
    @POST("MyShuoshuo_clickInq")
    Observable<BaseJson<InquireShuoshuoResult>> homepagerShuoshuoItemData(@Field("page") int page, @Field("my_id")String my_id, @Field("friend_id")String friend_id);
    /**
     * Detail and comment list take the same id, my_id and page triple; the detail reply is typed
     * ShuoshuoDetailResult, while Pinglun_listInq replies are parsed as a BaseJson of
     * Detail.Comment.
     */
    @FormUrlEncoded
    @POST("Shuoshuo_clickInq")
    Observable<BaseJson<ShuoshuoDetailResult>> getDetailData(@Field("id") String id,
                                                             @Field("my_id") String myId,
                                                             @Field("page") int page);

    @FormUrlEncoded
    @POST("Pinglun_listInq")
    Observable<BaseJson<Detail.Comment>> getCommentList(@Field("id") String id,
                                                        @Field("my_id") String myId,
                                                        @Field("page") int page);

    /**
     * The Java parameter is named type, but it is sent as the dianzan_Tag form field.
     */
    @FormUrlEncoded
    @POST("Dianzan_listInq")
    Observable<BaseJson<DianzanListResult>> getDianzanList(@Field("my_id") String my_id,
                                                           @Field("tiaomu_id") String tiaomu_id,
                                                           @Field("page") int page,
                                                           @Field("dianzan_Tag") int type);

    /**
     * Unlike ICommonApi.getDianzan, this variant posts to the path with no type query and sends no
     * releaser_id.
     */
    @FormUrlEncoded
    @POST("Dianzan_clickInq")
    Observable<BaseMainClass> getDianzan(@Field("my_id") String my_id,
                                           @Field("tiaomu_id") String tiaomu_id,
                                           @Field("type") int type,
                                         @Field("cancel") int cancel);

    /**
     * Type is fixed to 3 in the query string, so callers pass only the comment id as tiaomu_id,
     * the cancel flag and the releaser.
     */
    @FormUrlEncoded
    @POST("Dianzan_clickInq?type=3")
    Observable<MessageResponse> commentFavour(@Field("tiaomu_id") String commentId,
                                         @Field("my_id") String myId,
                                         @Field("cancel") int cancel,
                                         @Field("releaser_id") String releaser_id);

    @FormUrlEncoded
    @POST("Jubao_clickInq")
    Observable<MessageResponse> requestInform(@Field("tiaomu_id") String commentId,
                                          @Field("my_id") String myId,
                                          @Field("content") String content,
                                          @Field("type") String type);

    /**
     * Any image URL goes in the picture field; Retrofit leaves a null field out of the form rather
     * than sending it empty.
     */
    @FormUrlEncoded
    @POST("AddPinglunInq")
    Observable<BaseJson<Detail.Comment>> requestAddComment(@Field("tiaomu_id") String shuoshuoId,
                                                           @Field("my_id") String myId,
                                                           @Field("content") String content,
                                                           @Field("releaser_id") String releaser_id,
                                                           @Field("picture") String imageUrl,
                                                           @Field("type") String type);

    /**
     * The comment being replied to is sent as tiaomu_id and the user being answered as
     * be_huifu_id; the server's reply is parsed as a BaseJson of Detail.ReplyComment.
     */
    @FormUrlEncoded
    @POST("AddHuifu")
    Observable<BaseJson<Detail.ReplyComment>> replyComment(@Field("releaser_id") String releaser_id,
                                                     @Field("tiaomu_id") String commentId,
                                                     @Field("my_id") String myId,
                                                     @Field("content") String content,
                                                     @Field("be_huifu_id") String beHuifuId,
                                                           @Field("picture") String imageUrl);

    @FormUrlEncoded
    @POST("Shuoshuo_DeleteInq")
    Observable<BaseMainClass> deleteShuoshuo(@Field("id") String id);

    @FormUrlEncoded
    @POST("Shuoshuo_Pinglun_DeleteInq")
    Observable<MessageResponse> deleteComment(@Field("id") String id);


    /**
     * deleteMyRelease and visitorDelect repeat the ICommonApi declarations with the same paths and
     * fields.
     */
    @FormUrlEncoded
    @POST("Delete_MyReleaseInq")
    Observable<BaseMainClass> deleteMyRelease(@Field("tiaomu_id") String tiaomu_id, @Field("type") String type);

    @FormUrlEncoded
    @POST("Fangke_DeleteInq")
    Observable<BaseMainClass> visitorDelect(@Field("tiaomu_id") String tiaomu_id);
}
