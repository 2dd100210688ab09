/*
 * Acts as the CommentContract data layer for detail pages and their comments: each method makes
 * exactly one DetailService call and returns its Observable unchanged, adding no caching, mapping,
 * threading or error handling. The service is resolved once per instance and shared by all
 * methods, so the only order the code needs is that construction finishes before any call. Nothing
 * here subscribes; with Retrofit's Rx call adapter a request runs only when the caller subscribes
 * to the returned Observable.
 */
package com.calbevex.luzhouapp.mvp.model;

import com.calbevex.luzhouapp.mvp.contract.CommentContract;
import com.calbevex.luzhouapp.mvp.model.api.service.DetailService;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.Detail;
import com.calbevex.luzhouapp.mvp.model.entity.MessageResponse;

import javax.inject.Inject;

import rx.Observable;

/**
 * 详情与评论
 */

@com.jess.arms.di.scope.FragmentScope
public class DetailModel2 extends com.jess.arms.mvp.BaseModel implements CommentContract.Model {
    /**
     * Java runs this initializer after super(repositoryManager) returns and before the rest of the
     * constructor body, so it depends on BaseModel having already stored the manager in
     * mRepositoryManager; the final field then holds the one service every method uses.
     */
    private final DetailService detailService = mRepositoryManager.obtainRetrofitService(DetailService.class);

    /**
     * Built by the DI graph through DetailModelFactory2, which supplies the repository manager and
     * then runs member injection on the new instance.
     */
    @Inject
    public DetailModel2(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Sends only the uid to deleteComment; the response is a plain MessageResponse, not wrapped in
     * BaseJson.
     */
    @Override
    public Observable<MessageResponse> deleteShuoshuo(String uid) {
        return detailService.deleteComment(uid);
    }

    @Override
    public Observable<BaseJson<Detail>> fetchDetail(String usrId, String usrToken) {
        return detailService.requestVideo(usrId,usrToken);
    }

    /**
     * Unlike its neighbours this one logs first: LogUtils.e writes a fixed message at error level
     * each time the Observable is built, which need not match when, or whether, the request
     * actually runs.
     */
    @Override
    public Observable<BaseJson<Detail>> fetchDetailPage(String usrId, String id) {
        com.blankj.utilcode.util.LogUtils.e("mDetailService.requestHeadline");
        return detailService.requestHeadline(usrId,id);
    }

    /**
     * fetchFollowers through fetchNearby share one shape: two strings go in the same order to a
     * distinct DetailService request, each typed as BaseJson<Detail>.
     */
    @Override
    public Observable<BaseJson<Detail>> fetchFollowers(String usrId, String usrToken) {
        return detailService.requestHot(usrId,usrToken);
    }

    @Override
    public Observable<BaseJson<Detail>> fetchCollections(String usrId, String usrToken) {
        return detailService.requestCharacter(usrId,usrToken);
    }

    @Override
    public Observable<BaseJson<Detail>> fetchLikes(String usrId, String usrToken) {
        return detailService.requestStory(usrId,usrToken);
    }

    @Override
    public Observable<BaseJson<Detail>> fetchShares(String usrId, String usrToken) {
        return detailService.requestHelp(usrId,usrToken);
    }

    @Override
    public Observable<BaseJson<Detail>> fetchHistory(String usrId, String usrToken) {
        return detailService.requestShop1(usrId,usrToken);
    }

    @Override
    public Observable<BaseJson<Detail>> fetchRecommend(String usrId, String usrToken) {
        return detailService.requestPeryphery(usrId,usrToken);
    }

    @Override
    public Observable<BaseJson<Detail>> fetchTopics(String usrId, String usrToken) {
        return detailService.requestActivity(usrId,usrToken);
    }

    @Override
    public Observable<BaseJson<Detail>> fetchTags(String usrId, String usrToken) {
        return detailService.requestDiary(usrId,usrToken);
    }

    @Override
    public Observable<BaseJson<Detail>> fetchNearby(String usrId, String usrToken) {
        return detailService.requestSecret(usrId,usrToken);
    }

    /**
     * The three-argument call resolves to a requestAddComment overload separate from the
     * six-argument one addComment uses; page goes as an int and count as a String.
     */
    @Override
    public Observable<BaseJson<Detail.Comment>> fetchComments(String uid, int page, String count) {
        return       detailService.requestAddComment(uid,page,count);
    }

    /**
     * Argument types follow the service signature: replyId String, categoryId int, page String,
     * passed in that order to requestCommodity.
     */
    @Override
    public Observable<BaseJson<Detail>> fetchReplies(String replyId, int categoryId, String page) {
        return detailService.requestCommodity(replyId,categoryId,page);
    }

    /**
     * fetchCity, fetchAreas and fetchCategories follow the same two-string pattern as the other
     * fetch methods, each to its own request.
     */
    @Override
    public Observable<BaseJson<Detail>> fetchCity(String usrId, String usrToken) {
        return detailService.requestGoodGoods(usrId,usrToken);
    }

    @Override
    public Observable<BaseJson<Detail>> fetchAreas(String usrId, String usrToken) {
        return detailService.requestFuwu(usrId,usrToken);
    }

    @Override
    public Observable<BaseJson<Detail>> fetchCategories(String usrId, String usrToken) {
        return detailService.requestShop(usrId,usrToken);
    }

    /**
     * replyUserId stays an int end to end; RewardModel.updateRewardCount calls the same
     * requestCare endpoint.
     */
    @Override
    public Observable<MessageResponse> likeItem(String psId, String topicId, int replyUserId) {
        return detailService.requestCare(psId,topicId,replyUserId);
    }

    @Override
    public Observable<MessageResponse> publishComment(String psId, String topicId, int replyUserId, String comment, String replyId) {
        return     detailService.commentFavour(psId,topicId,replyUserId,comment);
    }

    /**
     * addFollow and removeFollow take the same argument list but reach different endpoints,
     * handlineFavour and secretFavour.
     */
    @Override
    public Observable<MessageResponse> addFollow(String majorId, String logId, String memberId, String type, String state) {
        return detailService.handlineFavour(majorId,logId,memberId,type);
    }

    @Override
    public Observable<MessageResponse> removeFollow(String majorId, String logId, String memberId, String type, String state) {
        return detailService.secretFavour(majorId,logId,memberId,type);
    }

    @Override
    public Observable<MessageResponse> reportItem(String uid, String topicId, String content) {
        return detailService.shopFavour(uid,topicId,content);
    }

    @Override
    public Observable<MessageResponse> removeComment(String itemId, String commentId, String childrenCommentId) {
        return    detailService.serverFavour(itemId,commentId,     childrenCommentId);
    }

    @Override
    public Observable<MessageResponse> cancelFavourItem(String commentId, String replyId, String remark) {
        return detailService.commodityFavour(commentId,replyId,remark);
    }

    @Override
    public Observable<BaseJson<Detail.Comment>> addComment(String videoId, String headlineId, String itemType, String taskId, String shopId, String moneyId) {
        return    detailService.requestAddComment(videoId,headlineId,itemType,taskId,shopId,moneyId);
    }

    /**
     * The boolean type flag and the state string go to handlineCollect as given; the collect-style
     * methods below likewise pass their boolean through without interpreting it.
     */
    @Override
    public Observable<MessageResponse> markShared(String majorId, String logId, String memberId, boolean type, String state) {
        return       detailService.handlineCollect(majorId,logId,memberId,type,state);
    }

    @Override
    public Observable<MessageResponse> toggleItem(String uid, String itemId, boolean collected) {
        return detailService.secretCollect(uid,itemId,collected);
    }

    @Override
    public Observable<MessageResponse> unfollowItem(String uid, String itemId, boolean collected) {
        return detailService.shopCollect(uid,itemId,collected);
    }

    @Override
    public Observable<MessageResponse> setFavourState(String commentId, String replyId, boolean remark) {
        return  detailService.commodityCollect(commentId,replyId,remark);
    }

    @Override
    public Observable<MessageResponse> setLikeState(String uid, String commentId, boolean remark) {
        return detailService.serverCollect(uid,commentId,remark);
    }

    /**
     * cancelLike, cancelShare, cancelReport and cancelHistory each send uid, NotificationId and
     * category, in that order, to a separate Inform request.
     */
    @Override
    public Observable<MessageResponse> cancelLike(String uid, String NotificationId, String category) {
        return detailService.headlineInform(uid,NotificationId,category);
    }

    @Override
    public Observable<MessageResponse> cancelShare(String uid, String NotificationId, String category) {
        return detailService.secretInform(uid,NotificationId,category);
    }

    @Override
    public Observable<MessageResponse> cancelReport(String uid, String NotificationId, String category) {
        return detailService.shopInform(uid,NotificationId,category);
    }

    @Override
    public Observable<MessageResponse> cancelHistory(String uid, String NotificationId, String category) {
        return detailService.commodityInform(uid,NotificationId,category);
    }

    @Override
    public Observable<MessageResponse> cancelRecommend(String NotificationId, String category, String type) {
        return detailService.shareLuckyMoney(NotificationId,category);
    }

    /**
     * markRead goes to favourLuckyMoney, while the other two-argument notification methods around
     * it use shareLuckyMoney.
     */
    @Override
    public Observable<MessageResponse> markRead(String NotificationId, String category) {
        return detailService.favourLuckyMoney(NotificationId,category);
    }

    /**
     * Only collectId is sent, to isDeleteComment.
     */
    @Override
    public Observable<MessageResponse> cancelCollect(String collectId) {
        return detailService.isDeleteComment(collectId);
    }

    @Override
    public Observable<MessageResponse> markUnread(String NotificationId, String category) {
        return detailService.shareLuckyMoney(NotificationId,category);

    }

    @Override
    public Observable<MessageResponse> hideItem(String NotificationId, String category) {
        return detailService.shareLuckyMoney(NotificationId,category);
    }

    @Override
    public Observable<MessageResponse> showItem(String NotificationId, String category) {
        return detailService.shareLuckyMoney(NotificationId,category);
    }

    @Override
    public Observable<MessageResponse> blockUser(String NotificationId, String category) {
        return detailService.shareLuckyMoney(NotificationId,category);
    }

    @Override
    public Observable<MessageResponse> unblockUser(String NotificationId, String category) {
        return detailService.shareLuckyMoney(NotificationId,category);
    }

    /**
     * All four strings go to requestInform in the order received.
     */
    @Override
    public Observable<MessageResponse> addFavour(String uid, String NotificationId, String category, String type) {
        return detailService.requestInform(uid,NotificationId,category,type);
    }

    /**
     * Forwards six strings in order and is the one method here typed as
     * BaseJson<Detail.ReplyComment>.
     */
    @Override
    public Observable<BaseJson<Detail.ReplyComment>> fetchReplyDetail(String videoId, String headlineId, String category, String type, String distance, String remark) {
        return         detailService.replyComment(videoId,headlineId,category,type,distance,remark);
    }
}
