/*
 * Acts as the data layer for the detail, comment, reward and personal profile screens. Every
 * method that calls the service forwards its arguments to one method of a Retrofit service
 * obtained once in the constructor. It returns that Observable without subscribing. Most calls
 * pass arguments through in order; loadRewardUsers adds a fixed value. The two profile methods
 * loadExtendedInfo and loadFullInfo both route to requestSetPersonalNameData with different
 * argument counts.
 */
package com.calbevex.luzhouapp.mvp.model.mine;

import android.app.Application;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.calbevex.luzhouapp.mvp.contract.DetailContract;
import com.calbevex.luzhouapp.mvp.model.api.my.IMy;
import com.calbevex.luzhouapp.mvp.model.entity.BackgroundResult;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.BaseMainClass;
import com.calbevex.luzhouapp.mvp.model.entity.Detail;
import com.calbevex.luzhouapp.mvp.model.entity.MessageResponse;
import com.calbevex.luzhouapp.mvp.model.entity.PrivateMainClass;
import com.calbevex.luzhouapp.mvp.model.entity.RewardUser;

import javax.inject.Inject;

import rx.Observable;

/**
 * <p> 评论</P>
 * 2: 评论的评论
 */

@com.jess.arms.di.scope.FragmentScope
public class CommentModel extends com.jess.arms.mvp.BaseModel implements DetailContract.DetailModel {
    /**
     * gson and application are dropped in onDestroy(); none of the calls below reads them.
     */
    private Gson gson;
    private Application application;
    private IMy myService;


    @Inject
    public CommentModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
        // Looked up once; every method below uses this same service.
        myService= repositoryManager.obtainRetrofitService(IMy.class);
    }


    @Override
    public void onDestroy() {
        // Base teardown first; the service and any Observables already handed out are left alone.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<PrivateMainClass> loadPrivateData(String userId) {
        // Returns PrivateMainClass directly rather than wrapped in BaseJson, unlike the detail
        // calls.
        return myService.requestGetPersonalData(userId);
    }

    @Override
    public Observable<BaseJson<Detail>> loadDetailPage(String userId, String userIdDetail) {
        // Both ids go to requestPictureClick in the order received, and the result arrives wrapped
        // in BaseJson<Detail>.
        return myService.requestPictureClick(userId, userIdDetail);
    }

    @Override
    public Observable<MessageResponse> submitReport(String userId,String itemId,String informType, String content) {
        // All four strings reach requestInform in the order received; none is checked here.
        return myService.requestInform(userId,itemId,informType,content);
    }
    @Override
    public Observable<MessageResponse> submitSettings(String userId, String itemId, String followed, boolean canBeNull, String userId2) {
        // canBeNull is the only boolean and passes through as is; the four strings keep their
        // order around it.
        return myService.handlineCollect(userId, itemId, followed, canBeNull, userId2);
    }

    @Override
    public Observable<BaseJson<Detail.ReplyComment>> loadReplyComments(String userId, String itemDetailId, String userId2, String replyContent, String userId3, String userId4) {
        // The six strings reach replyComment in the same order, with the reply text fourth.
        return myService.replyComment(userId, itemDetailId, userId2, replyContent, userId3, userId4);
    }

    @Override
    public Observable<MessageResponse> submitReply(String userId, String itemDetailId, int replyComment, String itemId, String userId2) {
        return myService.commentFavour(userId, itemDetailId, replyComment, itemId);
    }

    @Override
    public Observable<MessageResponse> deleteComment(String commentId) {
        // Sends only the comment id; no user id goes with this delete call.
        return myService.deleteComment(commentId);
    }

    @Override
    public Observable<BaseJson<Detail.Comment>> loadCommentPage(String userId, int commentUserId, String userId2) {
        // commentUserId is an int while the other two arguments are strings; all three keep their
        // order.
        return myService.requestAddComment(userId, commentUserId, userId2);
    }


    /**
     * 个人信息
     */
    @Override
    public Observable<BaseMainClass> loadBaseInfo(String contact,
                                                  String secontact,
                                                  String userId,
                                                  String mobile,
                                                  String zhifubao,
                                                  String head,
                                                  String grade,
                                                  String imessage,
                                                  String userName,
                                                  String address) {

        // All ten profile fields are forwarded in parameter order, and none is checked or trimmed
        // here.
        return myService.requestSetPersonalData(contact,secontact,userId, mobile,zhifubao,head,grade,imessage,userName,address);
    }
/*    个人中心*/
@Override
public Observable<BaseMainClass> loadExtendedInfo(String email,
                                                  String carPhoto,
                                                  String lang,
                                                  String driveType,
                                                  String driveNum,
                                                  String userId,
                                                  String fileName1,
                                                  String fileName2,
                                                  String fileName3,
                                                  String fileName4,
                                                  String fileName5) {
    // This eleven-argument call is a different requestSetPersonalNameData overload from the
    // twelve-argument one in loadFullInfo; the five file names go last.
    return myService.requestSetPersonalNameData(email,carPhoto,lang,driveType,driveNum,userId,fileName1,fileName2,fileName3,fileName4,fileName5);
}

    /**
     * 个人中心
     */
    @Override
    public Observable<BaseMainClass> loadFullInfo(
            String job,
            String company,
            String money,
            String address,
            String qq,
            String wechat,
            String email,
            String carPhoto,
            String lang,
            String driveType,
            String driveNum,
            String userId) {
        // Every argument is a String, so a swapped pair would still compile. The order here must
        // match the twelve-parameter service method exactly, and Java picks that overload by
        // argument count alone.
        return myService.requestSetPersonalNameData(
                job,
                company,
                money,
                address,
                qq,
                wechat,
                email,
                carPhoto,
                lang,
                driveType,
                driveNum,
                userId
        );
    }

    @Override
    public Observable<BaseJson<Detail>> loadDetailById(String userId, String itemId) {
        // The log line runs when this method is called, before and whether or not anyone
        // subscribes to the returned Observable.
        LogUtils.e("mDetailService.requestHeadline");
        return myService.requestHeadline(userId,itemId);
    }

    @Override
    public Observable<BaseJson<BackgroundResult>> loadBackground(String userId) {
        // Sends only the user id and returns the background data wrapped in BaseJson.
        return myService.getBackgroundImage( userId);
    }

    /**
     * 打赏
     */
    @Override
    public Observable<BaseJson<RewardUser>> loadRewardUsers(String itemId,
                                                            String content,
                                                            String userId,
                                                            int havedReward) {
        // Inserts the fixed int 1 as the fourth argument, between userId and havedReward; for
        // example, loadRewardUsers("7", "hi", "42", 0) calls requestRewardUsers("7", "hi", "42",
        // 1, 0).
        return myService.requestRewardUsers(itemId,content,userId,1,havedReward);

    }

    @Override
    public Observable<MessageResponse> submitLike(String userId, String friendId, int followed) {
        // friendId goes second and the int followed third, matching requestCare's order.
        return myService.requestCare(userId,friendId,followed);
    }

}
