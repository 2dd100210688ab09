/*
 * Declares a release-detail screen and a model with many draft, save, load, publish and revoke
 * calls. The view shows errors, fills either a Detail or a DetailPicture, and is told when a
 * release succeeds. Every load call emits BaseJson of Detail except loadDetailPictures, which
 * emits DetailPicture; every write call returns MessageResponse. Arguments are positional Strings
 * except typeId, which is an int in the submitDraft group and loadDetail, so callers convert it
 * per method.
 */
package com.calbevex.luzhouapp.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.Detail;
import com.calbevex.luzhouapp.mvp.model.entity.DetailPicture;
import com.calbevex.luzhouapp.mvp.model.entity.MessageResponse;

import rx.Observable;

public interface ReleaseDetailContract {
    interface ReleaseDetailView extends IView {
        void showErrorDialog(String message);

        void fillReleaseContent(Detail data);

        void fillReleasePictureContent(DetailPicture data);

        void releaseSuccess();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface ReleaseDetailModel extends IModel {
        /**
         * The three submitDraft variants grow from five result Strings to seven and then nine;
         * values are named only by position (result, result2 and so on), so the caller's argument
         * order decides where each lands.
         */
        Observable<MessageResponse> submitDraft(int typeId, String userId, String result, String result2,
                                                String result3, String result4, String result5);

        Observable<MessageResponse> submitDraftWithImages(int typeId, String userId, String result, String result2,
                                                String result3, String result4,String result5, String result6, String result7);

        Observable<MessageResponse> submitDraftWithVideo(int typeId, String userId, String result, String result2,
                                                String result3, String result4,String result5, String result6, String result7, String result8, String result9);

        /**
         * Takes typeId as an int plus a result String, while loadDetailPictures drops typeId and
         * keeps only userId and result.
         */
        Observable<BaseJson<Detail>> loadDetail(String userId, int typeId, String result);

        Observable<BaseJson<DetailPicture>> loadDetailPictures(String userId, String result);

        Observable<MessageResponse> saveDetail(String id, String typeId, String title);

        Observable<MessageResponse> saveDetailWithImages(String id, String typeId, String title, String content, String category, String topic, String thumb, String images);

        /**
         * Takes ten Strings, two more than the other video writes: voteTitle and voteOptions after
         * cover.
         */
        Observable<MessageResponse> saveDetailWithVideo(String id, String typeId, String title, String content, String category, String topic, String video, String cover, String voteTitle, String voteOptions);

        Observable<MessageResponse> clearDraft();

        /**
         * Takes pageId before userId, while the loadDetailByX methods below take userId first, so
         * the two orders must not be mixed.
         */
        Observable<BaseJson<Detail>> loadDetailById(String pageId, String userId);

        /**
         * Each update, delete, publish, unpublish and revoke call takes eight Strings: id, typeId,
         * title, content and category, then three that differ by method; this one matches
         * saveDetailWithImages argument for argument.
         */
        Observable<MessageResponse> updateDetailWithImages(String id, String typeId, String title, String content, String category, String topic, String thumb, String images);

        Observable<BaseJson<Detail>> loadDetailByUser(String userId, String pageId);

        Observable<MessageResponse> updateDetailWithVideo(String id, String typeId, String title, String content, String category, String topic, String video, String cover);

        Observable<BaseJson<Detail>> loadDetailByType(String userId, String pageId);

        Observable<MessageResponse> deleteDetailImages(String id, String typeId, String title, String content, String category, String topic, String thumb, String images);

        Observable<BaseJson<Detail>> loadDetailByCategory(String userId, String pageId);

        Observable<MessageResponse> deleteDetailVideo(String id, String typeId, String title, String content, String category, String topic, String video, String cover);

        Observable<BaseJson<Detail>> loadDetailByTag(String userId, String pageId);

        Observable<MessageResponse> publishDetail(String id, String typeId, String title, String content, String category, String topic, String status, String ratings);

        Observable<BaseJson<Detail>> loadDetailByRegion(String userId, String pageId);

        Observable<MessageResponse> publishDetailWithImages(String id, String typeId, String title, String content, String category, String topic, String images, String image);

        Observable<BaseJson<Detail>> loadDetailByTopic(String userId, String pageId);

        Observable<MessageResponse> publishDetailWithVideo(String id, String typeId, String title, String content, String category, String topic, String video, String cover);

        Observable<BaseJson<Detail>> loadDetailByAuthor(String userId, String pageId);

        /**
         * unpublishDetail and revokeDetail share the exact same parameter list, so only the method
         * chosen tells them apart.
         */
        Observable<MessageResponse> unpublishDetail(String id, String typeId, String title, String content, String category, String notes, String thumb, String audioUrl);

        Observable<BaseJson<Detail>> loadDetailByDate(String userId, String pageId);

        Observable<MessageResponse> revokeDetail(String id, String typeId, String title, String content, String category, String notes, String thumb, String audioUrl);

        /**
         * loadDetailRelated, Comments, Likes, Shares and Views all take (userId, pageId) and all
         * emit BaseJson of Detail.
         */
        Observable<BaseJson<Detail>> loadDetailRelated(String userId, String pageId);

        Observable<BaseJson<Detail>> loadDetailComments(String userId, String pageId);

        Observable<BaseJson<Detail>> loadDetailLikes(String userId, String pageId);

        Observable<BaseJson<Detail>> loadDetailShares(String userId, String pageId);

        Observable<BaseJson<Detail>> loadDetailViews(String userId, String pageId);
    }
}
