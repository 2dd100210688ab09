/*
 * Loads one detail item and its comments for a screen, then handles the user actions on that
 * screen: comment posting, replies and deletion, follows, favours, shares and reports. Each loader
 * zips a content request with a request for the current comment page and merges the two into one
 * Detail. detailObserver or emptyDetailObserver then fills the label, recommend and comment
 * adapters and the view. The three adapters are created once in the constructor and bound to the
 * view, and later changes go through adapter methods. A single page counter is shared by every
 * loader and comment pager and advances on each non-empty comment batch. The action methods send
 * one request, or zip it with markRead, and report the server's data or msg through the view or a
 * toast.
 */
package com.calbevex.luzhouapp.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.utils.RxUtils;
import com.calbevex.luzhouapp.mvp.contract.CommentContract;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.Detail;
import com.calbevex.luzhouapp.mvp.model.entity.MessageResponse;
import com.calbevex.luzhouapp.mvp.ui.adapter.CommentLoadMoreAdapter;
import com.calbevex.luzhouapp.mvp.ui.adapter.DetailRecommendAdapter;
import com.calbevex.luzhouapp.mvp.ui.adapter.LabelAdapter;
import com.calbevex.luzhouapp.mvp.ui.utils.GlideUtils;
import com.calbevex.luzhouapp.mvp.ui.utils.UserManager;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToast;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

/**
 * Created once per fragment scope by the injector. The model and view handed to the constructor
 * are used throughout as mModel and mRootView.
 */
@com.jess.arms.di.scope.FragmentScope
public class DetailPresenter extends com.jess.arms.mvp.BasePresenter<CommentContract.Model, CommentContract.View2> {

    /**
     * Passed to every ErrorHandleSubscriber built here, so stream errors that reach a subscriber
     * are also reported through this handler. It is cleared in onDestroy.
     */
    private RxErrorHandler rxErrorHandler;
    /**
     * Typed as an AppManager. In this class it is only assigned in the constructor and cleared in
     * onDestroy.
     */
    private com.jess.arms.integration.AppManager imageLoader;
    /**
     * Only stored in the constructor and cleared in onDestroy; no other method here reads it.
     */
    private Application application;

    /**
     * Receives every comment change in this class: appended pages, new comments inserted at index
     * 0, and removals by index or by id.
     */
    private CommentLoadMoreAdapter commentAdapter;
    /**
     * Handed to commentAdapter in bindAdapters. After that this class changes comments only
     * through commentAdapter.
     */
    private List<Detail.Comment> comments = new ArrayList<>();

    private DetailRecommendAdapter recommendAdapter;
    private List<Detail.Recommend> recommends = new ArrayList<>();

    /**
     * Its data is cleared and refilled by the detail observers whenever a loaded Detail carries a
     * non-empty label list.
     */
    private LabelAdapter labelAdapter;
    private List<Detail.Label> labels = new ArrayList<>();

    /**
     * Next comment page to request, starting at 1. Every loader and comment pager sends it, and
     * four places increment it after a non-empty batch. Nothing here resets it, so a second load
     * on the same presenter asks for whatever page the counter has reached.
     */
    private int page = 1;
    /**
     * Written by each loader's zip function from the content response's msg. The detail observers
     * pass it to showEmpty when the merged Detail is null.
     */
    private String lastMessage;
    /**
     * Set by replyComment's map function when the reply fails, and read by the same call's onNext.
     */
    private String errorCode;
    private String errorMessage;

    /**
     * Runs bindAdapters last because it calls mRootView, which must be available once super(model,
     * rootView) has returned.
     */
    @Inject
    public DetailPresenter(CommentContract.Model model, CommentContract.View2 rootView, RxErrorHandler handler, Application application, com.jess.arms.integration.AppManager imageLoader) {
        super(model, rootView);
        this.rxErrorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        bindAdapters();
    }

    /**
     * Creates each adapter over its presenter-owned list and hands it to the view's matching
     * binder, so the recyclers are attached before any data arrives.
     */
    private void bindAdapters() {
        recommendAdapter = new DetailRecommendAdapter(recommends);
        mRootView.bindRecommentRecycler(recommendAdapter);
        commentAdapter = new CommentLoadMoreAdapter(comments);
        mRootView.bindCommentRecycler(commentAdapter);
        labelAdapter = new LabelAdapter(labels);
        mRootView.bindLabelRecycler(labelAdapter);
    }

    /**
     * Content comes from fetchAreas. Both requests are built with the same detailId and userId,
     * and the comment request uses the current page. zipWith merges only when both have emitted,
     * so the slower response sets the timing. The merged Detail goes to detailObserver.
     */
    public void loadDetail(String detailId) {
        String userId = UserManager.getInstance().getUserId();

        Observable<BaseJson<Detail>> area = mModel.fetchAreas(detailId, userId);
        Observable<BaseJson<Detail.Comment>> comment = mModel.fetchComments(detailId, page, userId);
        // compose is applied to the zipped stream, not to each request. The retry in
        // applyLoadingTransformer therefore resubscribes both requests together, and an exception
        // thrown inside the zip function also counts as an error to retry.
        area.zipWith(comment, new Func2<BaseJson<Detail>, BaseJson<Detail.Comment>, Detail>() {
            @Override
            public Detail call(BaseJson<Detail> s, BaseJson<Detail.Comment> s2) {
                // Set before the branches so the content response's msg is kept whatever the
                // outcome, including a success.
                lastMessage = s.msg;
                // Four outcomes: both succeed and the comments are attached to the detail; only
                // the content succeeds and the detail keeps the comments it was deserialized with;
                // the content reports deletion and null is returned after a log line; any other
                // content failure also returns null. A failed comment response alone never blocks
                // the content.
                if (s.isSuccess() && s2.isSuccess()) {
                    // Only the first element of result is used. An empty result list throws inside
                    // the zip function and travels the error path instead of onNext.
                    Detail detail = s.data.result.get(0);
                    detail.comments = s2.data.result;
                    return detail;
                } else if (s.isSuccess()) {
                    return s.data.result.get(0);
                } else if (s.isDelete() ) {
                    LogUtils.e("空的：" + s.isDelete());
                    return null;
                } else {
                    return null;
                }
            }
        }).compose(applyLoadingTransformer(mRootView)).subscribe(detailObserver());
    }

    /**
     * Same merge as loadDetail, with the content from fetchCity and the result passed to
     * detailObserver.
     */
    public void loadArticle(String detailId) {
        String userId = UserManager.getInstance().getUserId();
        Observable<BaseJson<Detail>> city = mModel.fetchCity(detailId, userId);
        Observable<BaseJson<Detail.Comment>> comment = mModel.fetchComments(detailId, page, userId);
        city.zipWith(comment, new Func2<BaseJson<Detail>, BaseJson<Detail.Comment>, Detail>() {
            @Override
            public Detail call(BaseJson<Detail> s, BaseJson<Detail.Comment> s2) {
                lastMessage = s.msg;
                if (s.isSuccess() && s2.isSuccess()) {
                    Detail detail = s.data.result.get(0);
                    detail.comments = s2.data.result;
                    return detail;
                } else if (s.isSuccess()) {
                    return s.data.result.get(0);
                } else if (s.isDelete() ) {
                    LogUtils.e("空的：" + s.isDelete());
                    return null;
                } else {
                    return null;
                }
            }
        }).compose(applyLoadingTransformer(mRootView)).subscribe(detailObserver());
    }

    /**
     * Same merge as loadDetail, with the content from fetchTags.
     */
    public void loadVideo(String detailId) {
        String userId = UserManager.getInstance().getUserId();
        Observable<BaseJson<Detail>> tags = mModel.fetchTags(detailId, userId);
        Observable<BaseJson<Detail.Comment>> comment = mModel.fetchComments(detailId, page, userId);
        tags.zipWith(comment, new Func2<BaseJson<Detail>, BaseJson<Detail.Comment>, Detail>() {
            @Override
            public Detail call(BaseJson<Detail> s, BaseJson<Detail.Comment> s2) {
                lastMessage = s.msg;
                if (s.isSuccess() && s2.isSuccess()) {
                    Detail detail = s.data.result.get(0);
                    detail.comments = s2.data.result;
                    return detail;
                } else if (s.isSuccess()) {
                    return s.data.result.get(0);
                } else if (s.isDelete() ) {
                    LogUtils.e("空的：" + s.isDelete());
                    return null;
                } else {
                    return null;
                }
            }
        }).compose(applyLoadingTransformer(mRootView)).subscribe(detailObserver());
    }

    /**
     * Content comes from fetchDetailPage. The zip function also hands the response's detailAd to
     * the view before the Detail is returned, but only in the branch where both calls succeed.
     */
    public void requestDetail(String detailId) {
        LogUtils.e("头条详情");
        String userId = UserManager.getInstance().getUserId();
        Observable<BaseJson<Detail>> details = mModel.fetchDetailPage(detailId, userId);
        Observable<BaseJson<Detail.Comment>> comment = mModel.fetchComments(detailId, page, userId);
        details.zipWith(comment, new Func2<BaseJson<Detail>, BaseJson<Detail.Comment>, Detail>() {
            @Override
            public Detail call(BaseJson<Detail> s, BaseJson<Detail.Comment> s2) {
                lastMessage = s.msg;
                if (s.isSuccess() && s2.isSuccess()) {
                    // Only this loader and refreshDetail pass the ad content to the view, and
                    // only when both calls succeed.
                    mRootView.adContent(s.detailAd);
                    Detail detail = s.data.result.get(0);
                    detail.comments = s2.data.result;
                    return detail;
                } else if (s.isSuccess()) {
                    return s.data.result.get(0);
                } else if (s.isDelete() ) {
                    LogUtils.e("空的：" + s.isDelete());
                    return null;
                } else {
                    return null;
                }
            }
        }).compose(applyLoadingTransformer(mRootView)).subscribe(detailObserver());
    }



    /**
     * Same request as requestDetail. The only difference is that emptyDetailObserver also calls
     * intentTuijian after filling the content.
     */
    public void refreshDetail(String detailId) {
        LogUtils.e("头条详情");
        String userId = UserManager.getInstance().getUserId();
        // The comment request uses the shared page. After an initial load of page 1 with a
        // non-empty batch, page is 2, so a refresh fetches page 2, and emptyDetailObserver appends
        // it and raises page to 3.
        Observable<BaseJson<Detail>> details = mModel.fetchDetailPage(detailId, userId);
        Observable<BaseJson<Detail.Comment>> comment = mModel.fetchComments(detailId, page, userId);
        details.zipWith(comment, new Func2<BaseJson<Detail>, BaseJson<Detail.Comment>, Detail>() {
            @Override
            public Detail call(BaseJson<Detail> s, BaseJson<Detail.Comment> s2) {
                lastMessage = s.msg;
                if (s.isSuccess() && s2.isSuccess()) {
                    mRootView.adContent(s.detailAd);
                    Detail detail = s.data.result.get(0);
                    detail.comments = s2.data.result;
                    return detail;
                } else if (s.isSuccess()) {
                    return s.data.result.get(0);
                } else if (s.isDelete() ) {
                    LogUtils.e("空的：" + s.isDelete());
                    return null;
                } else {
                    return null;
                }
            }
        }).compose(applyLoadingTransformer(mRootView)).subscribe(emptyDetailObserver());
    }

    /**
     * Same merge as loadDetail, with the content from fetchFollowers. In the deletion branch
     * lastMessage is assigned the same msg again.
     */
    public void loadPhotoDetail(String detailId) {
        String userId = UserManager.getInstance().getUserId();
        Observable<BaseJson<Detail>> follows = mModel.fetchFollowers(detailId, userId);
        Observable<BaseJson<Detail.Comment>> comment = mModel.fetchComments(detailId, page, userId);
        follows.zipWith(comment, new Func2<BaseJson<Detail>, BaseJson<Detail.Comment>, Detail>() {
            @Override
            public Detail call(BaseJson<Detail> s, BaseJson<Detail.Comment> s2) {
                lastMessage = s.msg;
                if (s.isSuccess() && s2.isSuccess()) {
                    Detail detail = s.data.result.get(0);
                    detail.comments = s2.data.result;
                    return detail;
                } else if (s.isSuccess()) {
                    return s.data.result.get(0);
                } else if (s.isDelete() ) {
                    LogUtils.e("空的：" + s.isDelete());
                    lastMessage = s.msg;
                    return null;
                } else {
                    return null;
                }
            }
        }).compose(applyLoadingTransformer(mRootView)).subscribe(detailObserver());
    }

    /**
     * Same merge as loadDetail, with the content from fetchHistory.
     */
    public void loadActivity(String detailId) {
        String userId = UserManager.getInstance().getUserId();
        Observable<BaseJson<Detail>> histories = mModel.fetchHistory(detailId, userId);
        Observable<BaseJson<Detail.Comment>> comment = mModel.fetchComments(detailId, page, userId);
        histories.zipWith(comment, new Func2<BaseJson<Detail>, BaseJson<Detail.Comment>, Detail>() {
            @Override
            public Detail call(BaseJson<Detail> s, BaseJson<Detail.Comment> s2) {
                lastMessage = s.msg;
                if (s.isSuccess() && s2.isSuccess()) {
                    Detail detail = s.data.result.get(0);
                    detail.comments = s2.data.result;
                    return detail;
                } else if (s.isSuccess()) {
                    return s.data.result.get(0);
                } else if (s.isDelete() ) {
                    LogUtils.e("空的：" + s.isDelete());
                    return null;
                } else {
                    return null;
                }
            }
        }).compose(applyLoadingTransformer(mRootView)).subscribe(detailObserver());
    }

    /**
     * Same merge as loadDetail, with the content from fetchRecommend.
     */
    public void loadSpecial(String detailId) {
        String userId = UserManager.getInstance().getUserId();
        Observable<BaseJson<Detail>> recommend = mModel.fetchRecommend(detailId, userId);
        Observable<BaseJson<Detail.Comment>> comment = mModel.fetchComments(detailId, page, userId);
        recommend.zipWith(comment, new Func2<BaseJson<Detail>, BaseJson<Detail.Comment>, Detail>() {
            @Override
            public Detail call(BaseJson<Detail> s, BaseJson<Detail.Comment> s2) {
                lastMessage = s.msg;
                if (s.isSuccess() && s2.isSuccess()) {
                    Detail detail = s.data.result.get(0);
                    detail.comments = s2.data.result;
                    return detail;
                } else if (s.isSuccess()) {
                    return s.data.result.get(0);
                } else if (s.isDelete() ) {
                    LogUtils.e("空的：" + s.isDelete());
                    return null;
                } else {
                    return null;
                }
            }
        }).compose(applyLoadingTransformer(mRootView)).subscribe(detailObserver());
    }

    /**
     * Same merge as loadDetail, with the content from fetchTopics, despite the local variable's
     * name.
     */
    public void loadTopic(String detailId) {
        String userId = UserManager.getInstance().getUserId();
        Observable<BaseJson<Detail>> recommend = mModel.fetchTopics(detailId, userId);
        Observable<BaseJson<Detail.Comment>> comment = mModel.fetchComments(detailId, page, userId);
        recommend.zipWith(comment, new Func2<BaseJson<Detail>, BaseJson<Detail.Comment>, Detail>() {
            @Override
            public Detail call(BaseJson<Detail> s, BaseJson<Detail.Comment> s2) {
                lastMessage = s.msg;
                if (s.isSuccess() && s2.isSuccess()) {
                    Detail detail = s.data.result.get(0);
                    detail.comments = s2.data.result;
                    return detail;
                } else if (s.isSuccess()) {
                    return s.data.result.get(0);
                } else if (s.isDelete() ) {
                    LogUtils.e("空的：" + s.isDelete());
                    return null;
                } else {
                    return null;
                }
            }
        }).compose(applyLoadingTransformer(mRootView)).subscribe(detailObserver());
    }

    /**
     * Same merge as loadDetail, with the content from fetchShares.
     */
    public void loadLive(String detailId) {
        String userId = UserManager.getInstance().getUserId();
        Observable<BaseJson<Detail>> shares = mModel.fetchShares(detailId, userId);
        Observable<BaseJson<Detail.Comment>> comment = mModel.fetchComments(detailId, page, userId);
        shares.zipWith(comment, new Func2<BaseJson<Detail>, BaseJson<Detail.Comment>, Detail>() {
            @Override
            public Detail call(BaseJson<Detail> s, BaseJson<Detail.Comment> s2) {
                lastMessage = s.msg;
                if (s.isSuccess() && s2.isSuccess()) {
                    Detail detail = s.data.result.get(0);
                    detail.comments = s2.data.result;
                    return detail;
                } else if (s.isSuccess()) {
                    return s.data.result.get(0);
                } else if (s.isDelete() ) {
                    LogUtils.e("空的：" + s.isDelete());
                    return null;
                } else {
                    return null;
                }
            }
        }).compose(applyLoadingTransformer(mRootView)).subscribe(detailObserver());
    }

    /**
     * Same merge as loadDetail, with the content from fetchLikes.
     */
    public void loadNotice(String detailId) {
        String userId = UserManager.getInstance().getUserId();
        Observable<BaseJson<Detail>> likes = mModel.fetchLikes(detailId, userId);
        Observable<BaseJson<Detail.Comment>> comment = mModel.fetchComments(detailId, page, userId);
        likes.zipWith(comment, new Func2<BaseJson<Detail>, BaseJson<Detail.Comment>, Detail>() {
            @Override
            public Detail call(BaseJson<Detail> s, BaseJson<Detail.Comment> s2) {
                lastMessage = s.msg;
                if (s.isSuccess() && s2.isSuccess()) {
                    Detail detail = s.data.result.get(0);
                    detail.comments = s2.data.result;
                    return detail;
                } else if (s.isSuccess()) {
                    return s.data.result.get(0);
                } else if (s.isDelete() ) {
                    LogUtils.e("空的：" + s.isDelete());
                    lastMessage = s.msg;
                    return null;
                } else {
                    return null;
                }
            }
        }).compose(applyLoadingTransformer(mRootView)).subscribe(detailObserver());
    }

    /**
     * Same merge as loadDetail, with the content from fetchCollections.
     */
    public void loadNews(String detailId) {
        String userId = UserManager.getInstance().getUserId();
        Observable<BaseJson<Detail>> collections = mModel.fetchCollections(detailId, userId);
        Observable<BaseJson<Detail.Comment>> comment = mModel.fetchComments(detailId, page, userId);
        collections.zipWith(comment, new Func2<BaseJson<Detail>, BaseJson<Detail.Comment>, Detail>() {
            @Override
            public Detail call(BaseJson<Detail> s, BaseJson<Detail.Comment> s2) {
                lastMessage = s.msg;
                if (s.isSuccess() && s2.isSuccess()) {
                    Detail detail = s.data.result.get(0);
                    detail.comments = s2.data.result;
                    return detail;
                } else if (s.isSuccess()) {
                    return s.data.result.get(0);
                } else if (s.isDelete() ) {
                    LogUtils.e("空的：" + s.isDelete());
                    lastMessage = s.msg;
                    return null;
                } else {
                    return null;
                }
            }
        }).compose(applyLoadingTransformer(mRootView)).subscribe(detailObserver());
    }

    /**
     * Same merge as loadDetail, with the content from fetchDetail.
     */
    public void loadStory(String detailId) {
        String userId = UserManager.getInstance().getUserId();
        Observable<BaseJson<Detail>> details = mModel.fetchDetail(detailId, userId);
        Observable<BaseJson<Detail.Comment>> comment = mModel.fetchComments(detailId, page, userId);
        details.zipWith(comment, new Func2<BaseJson<Detail>, BaseJson<Detail.Comment>, Detail>() {
            @Override
            public Detail call(BaseJson<Detail> s, BaseJson<Detail.Comment> s2) {
                lastMessage = s.msg;
                if (s.isSuccess() && s2.isSuccess()) {
                    Detail detail = s.data.result.get(0);
                    detail.comments = s2.data.result;
                    return detail;
                } else if (s.isSuccess()) {
                    return s.data.result.get(0);
                } else if (s.isDelete() ) {
                    LogUtils.e("空的：" + s.isDelete());
                    lastMessage = s.msg;
                    return null;
                } else {
                    return null;
                }
            }
        }).compose(applyLoadingTransformer(mRootView)).subscribe(detailObserver());
    }

    /**
     * Same merge as loadDetail, with the content from fetchNearby. The detail id and user id are
     * logged before the requests are built.
     */
    public void loadSecretDetail(String detailId) {
        String userId = UserManager.getInstance().getUserId();
        LogUtils.e("发现秘密详情   id" + detailId + "uid :" + userId);
        Observable<BaseJson<Detail>> nearby = mModel.fetchNearby(detailId, userId);
        Observable<BaseJson<Detail.Comment>> comment = mModel.fetchComments(detailId, page, userId);
        nearby.zipWith(comment, new Func2<BaseJson<Detail>, BaseJson<Detail.Comment>, Detail>() {
            @Override
            public Detail call(BaseJson<Detail> s, BaseJson<Detail.Comment> s2) {
                lastMessage = s.msg;
                if (s.isSuccess() && s2.isSuccess()) {
                    Detail detail = s.data.result.get(0);
                    detail.comments = s2.data.result;
                    return detail;
                } else if (s.isSuccess()) {
                    return s.data.result.get(0);
                } else if (s.isDelete() ) {
                    LogUtils.e("空的：" + s.isDelete());
                    lastMessage = s.msg;
                    return null;
                } else {
                    return null;
                }
            }
        }).compose(applyLoadingTransformer(mRootView)).subscribe(detailObserver());
    }

    /**
     * Same merge as loadDetail, with the content from fetchCategories.
     */
    public void loadNote(String detailId) {
        String userId = UserManager.getInstance().getUserId();
        Observable<BaseJson<Detail>> categories = mModel.fetchCategories(detailId, userId);
        Observable<BaseJson<Detail.Comment>> comment = mModel.fetchComments(detailId, page, userId);
        categories.zipWith(comment, new Func2<BaseJson<Detail>, BaseJson<Detail.Comment>, Detail>() {
            @Override
            public Detail call(BaseJson<Detail> s, BaseJson<Detail.Comment> s2) {
                lastMessage = s.msg;
                if (s.isSuccess() && s2.isSuccess()) {
                    Detail detail = s.data.result.get(0);
                    detail.comments = s2.data.result;
                    return detail;
                } else if (s.isSuccess()) {
                    return s.data.result.get(0);
                } else if (s.isDelete() ) {
                    LogUtils.e("空的：" + s.isDelete());
                    lastMessage = s.msg;
                    return null;
                } else {
                    return null;
                }
            }
        }).compose(applyLoadingTransformer(mRootView)).subscribe(detailObserver());
    }

    /**
     * Same merge as loadDetail, except that the content request fetchReplies also carries vote.
     * The comment request does not use vote.
     */
    public void requestCommodityDetail(String detailId, int vote) {
        String userId = UserManager.getInstance().getUserId();
        Observable<BaseJson<Detail>> replies = mModel.fetchReplies(detailId, vote, userId);
        Observable<BaseJson<Detail.Comment>> comment = mModel.fetchComments(detailId, page, userId);
        replies.zipWith(comment, new Func2<BaseJson<Detail>, BaseJson<Detail.Comment>, Detail>() {
            @Override
            public Detail call(BaseJson<Detail> s, BaseJson<Detail.Comment> s2) {
                lastMessage = s.msg;
                if (s.isSuccess() && s2.isSuccess()) {
                    Detail detail = s.data.result.get(0);
                    detail.comments = s2.data.result;
                    return detail;
                } else if (s.isSuccess()) {
                    return s.data.result.get(0);
                } else if (s.isDelete() ) {
                    LogUtils.e("空的：" + s.isDelete());
                    lastMessage = s.msg;
                    return null;
                } else {
                    return null;
                }
            }
        }).compose(applyLoadingTransformer(mRootView)).subscribe(detailObserver());
    }

    /**
     * Fetches the next comment page for load-more. bindToList turns the response into a list, or
     * into null when the server reports failure. Null marks load-more as failed, an empty list
     * ends load-more, and a non-empty list is appended while page advances. For example, with page
     * at 2 a batch of 10 comments is appended and page becomes 3.
     */
    public void requestComments(String detailId) {
        String userId = UserManager.getInstance().getUserId();
        LogUtils.e("请求评论了");
        mModel.fetchComments(detailId, page, userId)
                .compose(bindToList(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<Detail.Comment>>(rxErrorHandler) {
                    @Override
                    public void onNext(List<Detail.Comment> comments) {
                        // Null here comes from extractList, meaning the server answered but not
                        // with success. It is handled like a failed load rather than as the end of
                        // the list.
                        if (comments == null) {
                            mRootView.showMessage("评论列表加载失败");
                            commentAdapter.loadMoreFail();
                        } else if (comments.isEmpty()) {
                            commentAdapter.loadMoreEnd();
                        } else {
                            page++;
                            commentAdapter.addData((Collection<? extends Detail.Comment>) comments);
                            commentAdapter.loadMoreComplete();
                        }
                        // Checked after all three outcomes, so the view scrolls to the comments
                        // whenever the static flag is set, even after a failed or empty page.
                        if (GlideUtils.flagOne) {
                            LogUtils.e("onPinglunCommentList();");
                            mRootView.scrollComment();
                        }else {
                            LogUtils.e("onPinglunCommentList(); xxxxxxxxxxx");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showMessage("评论列表加载失败");
                        commentAdapter.loadMoreFail();
                    }
                });
    }

    /**
     * Calls markUnread and, on success, passes the response data to showShareMessage. An
     * unsuccessful response changes nothing in the view, and transport errors go only to
     * rxErrorHandler.
     */
    public void shareLuckyMoney(String detailId) {
        String userId = UserManager.getInstance().getUserId();
        mModel.markUnread(detailId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<MessageResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(MessageResponse response) {
                        if (response.isSuccess()) {
                            mRootView.showShareMessage(response.data);
                        }
                    }
                });
    }

    /**
     * Same request and handling as shareLuckyMoney: markUnread, then showShareMessage with the
     * data on success only.
     */
    public void requestShareLuckyMoney(String detailId) {
        String userId = UserManager.getInstance().getUserId();
        mModel.markUnread(detailId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<MessageResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(MessageResponse response) {
                        if (response.isSuccess()) {
                            mRootView.showShareMessage(response.data);
                        }
                    }
                });
    }

    /**
     * Same request and handling as shareLuckyMoney.
     */
    public void requestShareInfo(String detailId) {
        String userId = UserManager.getInstance().getUserId();
        mModel.markUnread(detailId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<MessageResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(MessageResponse response) {
                        if (response.isSuccess()) {
                            mRootView.showShareMessage(response.data);
                        }
                    }
                });
    }

    /**
     * Same request and handling as shareLuckyMoney.
     */
    public void shareNews(String detailId) {
        String userId = UserManager.getInstance().getUserId();
        mModel.markUnread(detailId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<MessageResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(MessageResponse response) {
                        if (response.isSuccess()) {
                            mRootView.showShareMessage(response.data);
                        }
                    }
                });
    }


    /**
     * Deletes through deleteShuoshuo. On success the adapter entry at position is removed, the
     * whole list is redrawn, and the view rechecks its empty state. position is read when the
     * response arrives, so it must still point at the same comment then. postComment inserts at
     * index 0 and shifts every later index by one.
     */
    public void deleteComment(String id, int position) {
        mModel.deleteShuoshuo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<MessageResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(MessageResponse response) {

                        // Both branches show the response data through the success toast. Only a
                        // successful response touches the adapter.
                        if (response.isSuccess()) {
                            MyToast.showSuccess(response.data);
                            commentAdapter.getData().remove(position);
                            commentAdapter.notifyDataSetChanged();
                            mRootView.judgeEmptyView();
                        } else {
                            MyToast.showSuccess(response.data);
                        }
                    }
                });
    }

    /**
     * Sends the action and a markRead call together. zip waits for both and shows the action's
     * response when it failed, else the markRead response.
     */
    public void collectItem(String id, String uid) {

        String userId = UserManager.getInstance().getUserId();
        Observable<MessageResponse> collect = mModel.reportItem(id, userId, uid);
        Observable<MessageResponse> unread = mModel.markRead(id, userId);
        // The merge picks one of the two responses. For example, if reportItem fails, its response
        // is shown through msg. If reportItem succeeds but markRead fails, markRead's msg is
        // shown. Only when both succeed is markRead's data shown.
        collect.zipWith(unread, new Func2<MessageResponse, MessageResponse, MessageResponse>() {
            @Override
            public MessageResponse call(MessageResponse s1, MessageResponse s2) {
                return s1.isSuccess() ? s2 : s1;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<MessageResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(MessageResponse response) {
                        if (response.isSuccess()) {
                            mRootView.showMessage(response.data);
                        } else {
                            mRootView.showMessage(response.msg);
                        }
                    }
                });
    }

    /**
     * Same zip pattern as collectItem, with removeComment as the action paired with markRead for
     * the same id and user.
     */
    public void favourServer(String id, String uid) {
        String userId = UserManager.getInstance().getUserId();
        Observable<MessageResponse> collect = mModel.removeComment(id, userId, uid);
        Observable<MessageResponse> unread = mModel.markRead(id, userId);
        collect.zipWith(unread, new Func2<MessageResponse, MessageResponse, MessageResponse>() {
            @Override
            public MessageResponse call(MessageResponse s1, MessageResponse s2) {
                // The action's response is returned only when it failed. Otherwise markRead's
                // response decides between showing data and showing msg.
                return s1.isSuccess() ? s2 : s1;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<MessageResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(MessageResponse response) {
                        if (response.isSuccess()) {
                            mRootView.showMessage(response.data);
                        } else {
                            mRootView.showMessage(response.msg);
                        }
                    }
                });
    }

    /**
     * Same zip pattern as collectItem, with cancelFavourItem as the action.
     */
    public void favourCommodity(String id, String uid) {
        String userId = UserManager.getInstance().getUserId();
        Observable<MessageResponse> collect = mModel.cancelFavourItem(id, userId, uid);
        Observable<MessageResponse> unread = mModel.markRead(id, userId);
        collect.zipWith(unread, new Func2<MessageResponse, MessageResponse, MessageResponse>() {
            @Override
            public MessageResponse call(MessageResponse s1, MessageResponse s2) {
                return s1.isSuccess() ? s2 : s1;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<MessageResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(MessageResponse response) {
                        if (response.isSuccess()) {
                            mRootView.showMessage(response.data);
                        } else {
                            mRootView.showMessage(response.msg);
                        }
                    }
                });
    }


    /**
     * Single addFollow request with the fixed argument "1". Both branches show the response data,
     * so the view gets the server's text whether or not the call succeeded.
     */
    public void favour(String id, String timeStamp, String uid) {
        String userId = UserManager.getInstance().getUserId();
        mModel.addFollow(id, userId, timeStamp, "1", uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<MessageResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(MessageResponse response) {
                        if (response.isSuccess()) {
                            mRootView.showMessage(response.data);
                        } else {
                            mRootView.showMessage(response.data);
                        }
                    }
                });
    }

    /**
     * Pairs removeFollow, with the fixed argument "1", with markRead. It uses the same choice as
     * collectItem: a failed removeFollow is shown by its msg, otherwise markRead's response
     * decides.
     */
    public void requestFavour(String id, String timeStamp, String uid) {
        String userId = UserManager.getInstance().getUserId();
        Observable<MessageResponse> observable = mModel.removeFollow(id, userId, timeStamp, "1", uid);
        Observable<MessageResponse> unread = mModel.markRead(id, userId);
        observable.zipWith(unread, new Func2<MessageResponse, MessageResponse, MessageResponse>() {
            @Override
            public MessageResponse call(MessageResponse s1, MessageResponse s2) {
                return s1.isSuccess() ? s2 : s1;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<MessageResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(MessageResponse response) {
                        if (response.isSuccess()) {
                            mRootView.showMessage(response.data);
                        } else {
                            mRootView.showMessage(response.msg);
                        }
                    }
                });
    }

    /**
     * Sends addFavour with the item id and text, and shows the response data as a toast in both
     * branches.
     */
    public void inform(String detailId, String itemId, String text) {
        String userId = UserManager.getInstance().getUserId();
        mModel.addFavour(detailId, userId, itemId, text)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<MessageResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(MessageResponse response) {
                        if (response.isSuccess()) {
                            mRootView.showToast(response.data);
                        } else {
                            mRootView.showToast(response.data);
                        }
                    }
                });
    }

    /**
     * RxUtils.bindToLifecycle(mRootView) is applied after the thread switch, and then the subscriber is attached.
     */
    public void collect(String detailId, String uid, boolean flag, String text) {
        String userId = UserManager.getInstance().getUserId();
        // The flag and text are passed to markShared unchanged. Unlike the share methods above,
        // this stream is tied to the view's lifecycle before the subscriber is attached.
        mModel.markShared(detailId, userId, uid, flag, text)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MessageResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(MessageResponse response) {
                        // The result is judged by comparing data with two fixed strings, not by
                        // isSuccess. Any other value, including null, shows the error toast.
                        // Calling equals on the literal means a null data does not throw.
                        if ("我很喜欢".equals(response.data) || "收藏成功".equals(response.data)) {
                            MyToast.showSuccess(response.data);
                        } else {
                            MyToast.showError(response.data);
                        }
                    }
                });
    }

    /**
     * Sends toggleItem with the caller's followed flag. The server data is shown on success and
     * msg otherwise, and the stream is bound to the view's lifecycle.
     */
    public void followUser(String detailId, boolean followed) {
        String userId = UserManager.getInstance().getUserId();
        mModel.toggleItem(detailId, userId, followed)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MessageResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(MessageResponse response) {
                        if (response.isSuccess()) {
                            String message = response.data;
                            mRootView.showMessage(message);
                        } else {
                            mRootView.showMessage(response.msg);
                        }

                    }
                });
    }

    /**
     * Same handling as followUser, using unfollowItem with the isFollowing flag.
     */
    public void unfollowUser(String detailId, boolean isFollowing) {
        String userId = UserManager.getInstance().getUserId();
        mModel.unfollowItem(detailId, userId, isFollowing)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MessageResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(MessageResponse response) {
                        if (response.isSuccess()) {
                            String message = response.data;
                            mRootView.showMessage(message);
                        } else {
                            mRootView.showMessage(response.msg);
                        }
                    }
                });

    }

    /**
     * Same handling as followUser, using setFavourState with the followed flag.
     */
    public void collectCommodity(String detailId, boolean followed) {
        String userId = UserManager.getInstance().getUserId();
        mModel.setFavourState(detailId, userId, followed)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MessageResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(MessageResponse response) {
                        if (response.isSuccess()) {
                            String message = response.data;
                            mRootView.showMessage(message);
                        } else {
                            mRootView.showMessage(response.msg);
                        }
                    }
                });
    }

    /**
     * Same handling as followUser, using setLikeState with reportTag as the state argument.
     */
    public void collectServer(String detailId, boolean reportTag) {
        String userId = UserManager.getInstance().getUserId();
        mModel.setLikeState(detailId, userId, reportTag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MessageResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(MessageResponse response) {
                        if (response.isSuccess()) {
                            String message = response.data;
                            mRootView.showMessage(message);
                        } else {
                            mRootView.showMessage(response.msg);
                        }
                    }
                });
    }

    /**
     * Sends likeItem with position as a request argument. Both branches pass the response data to
     * showFocusMessage.
     */
    public void care(String id, int position) {
        String userId = UserManager.getInstance().getUserId();
        mModel.likeItem(id, userId, position)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<MessageResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(MessageResponse response) {
                        if (response.isSuccess()) {
                            mRootView.showFocusMessage(response.data);
                        } else {
                            mRootView.showFocusMessage(response.data);
                        }
                    }
                });

    }

    /**
     * Sends publishComment with the position, time stamp and uid. The response does not change the
     * view or the adapter, and transport errors are reported only through rxErrorHandler.
     */
    public void reportComment(String id, int position, String timeStamp, String uid) {
        String userId = UserManager.getInstance().getUserId();
        mModel.publishComment(id, userId, position, timeStamp, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<MessageResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(MessageResponse response) {
                        response.isSuccess();
                    }
                });
    }

    /**
     * Posts a comment and inserts the returned comment at the top of the list. The map runs after
     * observeOn, so on failure showErrorMessage is called on the main thread and null is passed
     * on, which onNext ignores. The reply loading indicator is shown on subscribe and hidden on
     * completion or error.
     */
    public void postComment(String detailId, String timeStamp, String content, String latitude, String longitude) {
        String userId = UserManager.getInstance().getUserId();
        mModel.addComment(detailId, userId, timeStamp, content, latitude, longitude)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<BaseJson<Detail.Comment>, Detail.Comment>() {
                    @Override
                    public Detail.Comment call(BaseJson<Detail.Comment> commentBaseJson) {
                        if (commentBaseJson.isSuccess()) {
                            // The new comment is the first element of the response's result list.
                            return commentBaseJson.data.result.get(0);
                        }
                        mRootView.showErrorMessage(commentBaseJson.msg);
                        return null;
                    }
                }).compose(RxUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showReplyLoading();
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        mRootView.hideReplyLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<Detail.Comment>(rxErrorHandler) {
                    @Override
                    public void onNext(Detail.Comment comment) {
                        LogUtils.e("看看到这里了马");
                        if (comment != null) {
                            mRootView.visibleFramelayout();
                            // Decides firstComment by the list size before the insert. For
                            // example, an empty list becomes size 1 and firstComment(true) is
                            // called; a list of 3 becomes 4 and firstComment(false) is called.
                            // Either way refreshCommentCount receives the new adapter size.
                            if (commentAdapter.getData().size() == 0) {
                                LogUtils.e("第一次评论是否刷新了刷新");
                                commentAdapter.addData(0, comment);
                                mRootView.refreshCommentCount(commentAdapter.getData().size());
                                mRootView.firstComment(true);
                            } else {
                                commentAdapter.addData(0, comment);
                                mRootView.refreshCommentCount(commentAdapter.getData().size());
                                mRootView.firstComment(false);
                            }
                            mRootView.showReplyMessage("评论成功");
                            mRootView.scrollComment();
                            if (commentAdapter.getData().size() == 0) {
                                commentAdapter.remove(0);
                            }
                        }
                    }
                });
    }

    /**
     * Comment pager with two modes. With flag false, a non-empty page is appended and load-more is
     * ended after that one page. With flag true, the fetched page is not added; load-more is
     * marked complete and the method calls itself with flag false, which requests the page after
     * it. Example: page 1 with flag true returns 10 items, page becomes 2 and nothing is added;
     * the nested call fetches page 2, appends it and sets page to 3.
     */
    public void requestCommentList(String detailId, boolean flag) {
        String userId = UserManager.getInstance().getUserId();
        LogUtils.e("请求评论了");
        mModel.fetchComments(detailId, page, userId)
                .compose(bindToList(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<Detail.Comment>>(rxErrorHandler) {
                    @Override
                    public void onNext(List<Detail.Comment> comments) {
                        // Null means the server reported failure, as in requestComments. An empty
                        // list instead ends loading on both the view and the adapter.
                        if (comments == null) {
                            mRootView.showMessage("评论列表加载失败");
                            commentAdapter.loadMoreFail();
                        } else if (comments.isEmpty()) {
                            mRootView.finishLoadComment();
                            commentAdapter.loadMoreEnd();
                        } else {
                            // Incremented before the flag check, so the recursive call below
                            // already asks for the following page.
                            page++;
                            if (!flag) {
                                LogUtils.e("requestComment  !isFirst");
                                commentAdapter.addData((Collection<? extends Detail.Comment>) comments);
                                commentAdapter.loadMoreEnd();
                            } else {
                                commentAdapter.loadMoreComplete();
                                requestCommentList(detailId,false);
                                LogUtils.e("requestComment ***isFirst");
                            }
                            // Called for every non-empty page in both modes, after the adapter
                            // update.
                            mRootView.allowLoadComment();
                        }
                        if (GlideUtils.flagOne) {
                            LogUtils.e("onPinglunCommentList();");
                            mRootView.scrollComment();
                        }else {
                            LogUtils.e("onPinglunCommentList(); xxxxxxxxxxx");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        commentAdapter.loadMoreFail();
                    }
                });
    }

    //回复
    public void replyComment(String pid, String uid, String authorName, String authorHead, String text, int position, Detail.Comment comment) {
        // Posts a reply to comment pid. retryWhen sits before subscribeOn, so a failed request is
        // resubscribed up to three times on the io scheduler before the error reaches the
        // subscriber. On success the reply count of the comment object passed in goes up by one
        // and the row at position is redrawn.
        String userId = UserManager.getInstance().getUserId();
        mModel.fetchReplyDetail(pid, uid, userId, authorName, authorHead, text)
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<BaseJson<Detail.ReplyComment>, Detail.ReplyComment>() {
                    @Override
                    public Detail.ReplyComment call(BaseJson<Detail.ReplyComment> replyJson) {
                        // A failed response is turned into null for onNext, and its code and msg
                        // are kept in fields so onNext can choose what to show.
                        if (replyJson.isSuccess()) {
                            return replyJson.data.result.get(0);
                        } else {
                            errorCode = replyJson.code;
                            errorMessage = replyJson.msg;
                            return null;
                        }
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showReplyLoading();
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        mRootView.hideReplyLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<Detail.ReplyComment>(rxErrorHandler) {
                    @Override
                    public void onNext(Detail.ReplyComment commentJson) {
                        // Hidden here as well as in doOnTerminate, so the indicator goes away as
                        // soon as a value arrives.
                        mRootView.hideReplyLoading();
                        if (commentJson != null) {
                            mRootView.showReplyIntentMessage("回复成功");
                            comment.replyCount++;
                            commentAdapter.notifyItemChanged(position, comment);
                            commentAdapter.notifyDataSetChanged();
                        } else {
                            // For the two listed error codes only the server message is shown. Any
                            // other failure shows a fixed toast and removes from the adapter each
                            // comment whose id equals the uid argument, then redraws the list.
                            if (errorCode.equals("0007") || errorCode.equals("0008")) {
                                mRootView.showErrorMessage(errorMessage);
                            } else {
                                MyToast.showSuccess("该内容已删除，无法操作");
                                for (int i = 0; i < commentAdapter.getData().size(); i++) {
                                    if (((Detail.Comment) commentAdapter.getData().get(i)).id.equals(uid)) {
                                        commentAdapter.remove(i);
                                    }
                                }
                                commentAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    /**
     * Sends cancelCollect for the comment's id. On success the view decides what to do with the
     * comment and its position through haveComment. On failure the response data is toasted and
     * every adapter entry with the same id is removed.
     */
    public void removeComment(final Detail.Comment comment, final int position) {
        mModel.cancelCollect(comment.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<MessageResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(MessageResponse response) {
                        if (response.isSuccess()) {
                            mRootView.haveComment(comment, position);
                        } else {
                            MyToast.showSuccess(response.data);
                            for (int i = 0; i < commentAdapter.getData().size(); i++) {
                                if (((Detail.Comment) commentAdapter.getData().get(i)).id.equals(comment.id)) {
                                    commentAdapter.remove(i);
                                }
                            }
                            commentAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.imageLoader = null;
        this.application = null;
    }

    @Nullable
    private ErrorHandleSubscriber<Detail> detailObserver() {
        // Shared subscriber for the loaders. A null Detail means the content response was not
        // successful: an empty-string event tagged "event_messageDelete" is posted on the default
        // EventBus and the view shows the empty state with lastMessage. Otherwise labels and
        // recommends are replaced, comments are appended, and the view is filled and loading is
        // hidden.
        return new ErrorHandleSubscriber<Detail>(rxErrorHandler) {
            @Override
            public void onNext(Detail detail) {
                if (detail == null) {
                    LogUtils.e("detail == null");
                    EventBus.getDefault().post("", "event_messageDelete");
                    mRootView.showEmpty(lastMessage+"");
                    return;
                }

                // The label, recommend and comment lists are dereferenced without null checks, so
                // every Detail that reaches here must carry all three lists.
                List<Detail.Label> labels = detail.label;
                // An empty label list leaves the labels from an earlier load in place instead of
                // clearing them. Recommends below follow the same rule.
                if (!labels.isEmpty()) {
                    labelAdapter.getData().clear();
                    labelAdapter.addData((Collection<? extends Detail.Label>) labels);
                }

                if (!TextUtils.isEmpty(detail.adUrl)) {
                    mRootView.fillAd(detail.adUrl);
                }

                List<Detail.Recommend> recommends = detail.recommends;
                if (!recommends.isEmpty()) {
                    recommendAdapter.getData().clear();
                    recommendAdapter.addData((Collection<? extends Detail.Recommend>) recommends);
                }

                // Comments are appended, not replaced, and page advances by one. An initial load
                // of page 1 leaves page at 2 for the next requestComments.
                List<Detail.Comment> comments = detail.comments;
                if (!comments.isEmpty()) {
                    page++;
                    commentAdapter.addData((Collection<? extends Detail.Comment>) comments);
                } else {
                    // An empty comment batch leaves page unchanged and closes load-more at once.
                    commentAdapter.loadMoreEnd();
                }
                // fillContent runs after the adapters are updated, so the view sees labels,
                // recommends and comments already in place when it fills the rest.
                mRootView.fillContent(detail);

                mRootView.hideLoading();
            }

            @Override
            public void onError(Throwable t) {
                // super.onError reports through rxErrorHandler, and the view is then told to show
                // the error state.
                super.onError(t);
                mRootView.showError(t);
            }

        };

    }

    @Nullable
    private ErrorHandleSubscriber<Detail> emptyDetailObserver() {
        // Same handling as detailObserver with two differences: a null Detail only shows the empty
        // state and posts no event, and intentTuijian runs after the content is filled and loading
        // is hidden.
        return new ErrorHandleSubscriber<Detail>(rxErrorHandler) {
            @Override
            public void onNext(Detail detail) {
                if (detail == null) {
                    mRootView.showEmpty(lastMessage+"");
                    return;
                }

                // As in detailObserver, an empty label or recommend list keeps the entries already
                // shown, while a non-empty list replaces them.
                List<Detail.Label> labels = detail.label;
                if (!labels.isEmpty()) {
                    labelAdapter.getData().clear();
                    labelAdapter.addData((Collection<? extends Detail.Label>) labels);
                }
                if (!TextUtils.isEmpty(detail.adUrl)) {
                    mRootView.fillAd(detail.adUrl);
                }

                List<Detail.Recommend> recommends = detail.recommends;
                if (!recommends.isEmpty()) {
                    recommendAdapter.getData().clear();
                    recommendAdapter.addData((Collection<? extends Detail.Recommend>) recommends);
                }

                List<Detail.Comment> comments = detail.comments;
                // Appends and advances page the same way as detailObserver, so a refresh adds to
                // the comments already in the adapter.
                if (!comments.isEmpty()) {
                    page++;
                    commentAdapter.addData((Collection<? extends Detail.Comment>) comments);
                } else {
                    commentAdapter.loadMoreEnd();
                }
                mRootView.fillContent(detail);

                mRootView.hideLoading();
                mRootView.intentTuijian();

            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                mRootView.showError(t);
            }

        };

    }

    /**
     * Wraps a load stream: the request is retried through RetryWithDelay(3, 3) and runs on the io
     * scheduler with results on the main thread. Loading is shown when the stream is subscribed,
     * and the stream is bound to the view's lifecycle. retryWhen sits upstream of doOnError, so
     * showError here runs only for the error left after the retries are used up.
     */
    public <T> Observable.Transformer<T, T> applyLoadingTransformer(final com.jess.arms.mvp.IView view) {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                return observable
                        .retryWhen(new RetryWithDelay(3, 3))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new Action0() {
                            @Override
                            public void call() {
                                // Calls mRootView, not the view parameter, so loading is shown on
                                // the presenter's own view whichever view is passed.
                                mRootView.showLoading();
                            }
                        })
                        .doOnError(new Action1<Throwable>() {
                            @Override
                            public void call(Throwable e) {
                                mRootView.showError(e);
                            }
                        })
                        .compose(RxUtils.bindToLifecycle(mRootView));
            }
        };
    }

    /**
     * Comment-list pipeline: retry, io scheduler, main-thread delivery, then BaseJson is turned
     * into a list or null. doAfterTerminate hides loading on the given view after either
     * completion or error.
     */
    private <T> Observable<List<T>> retryAndLoad(final com.jess.arms.mvp.IView view, Observable<BaseJson<T>> originalObservable) {
        return originalObservable
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(json -> extractList(json))
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        view.hideLoading();
                    }
                });
    }

    /**
     * Lets comment requests use compose with retryAndLoad, turning a BaseJson stream into a stream
     * of lists.
     */
    public <T> Observable.Transformer<BaseJson<T>, List<T>> bindToList(final com.jess.arms.mvp.IView view) {
        return observable -> retryAndLoad(view, observable);
    }

    /**
     * Returns the result list on success and null otherwise. Callers treat null as a failed load,
     * which differs from an empty list that ends paging.
     */
    private static <T> List<T> extractList(BaseJson<T> json) {
        if (json.isSuccess()) {
            return json.data.result;
        }
        return null;
    }
}
