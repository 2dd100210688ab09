/*
 * Drives a detail screen that shows a post, its paged replies and the users who favoured it,
 * turning model calls into view updates. The loading and sending methods each subscribe to one
 * model Observable on Schedulers.io(), receive results on the Android main thread and report them
 * through mRootView. Most of them route failures to the shared RxErrorHandler. Replies live in
 * replyComments, the list behind commentAdapter: the paging loads append to it, submitReply
 * inserts at the top, and the delete and reply-to paths remove rows. The page counter is shared by
 * both comment-list loaders, and errorCode and errorMessage carry a rejected reply from
 * submitReply's map step to its subscriber.
 */
package com.calbevex.luzhouapp.mvp.presenter;

import android.app.Application;

import com.blankj.utilcode.util.LogUtils;
import com.calbevex.luzhouapp.mvp.contract.DetailContract2;
import com.calbevex.luzhouapp.mvp.model.entity.BaseCommentJson;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.Detail;
import com.calbevex.luzhouapp.mvp.model.entity.MessageResponse;
import com.calbevex.luzhouapp.mvp.model.entity.ShuoshuoDetailResult;
import com.calbevex.luzhouapp.mvp.ui.adapter.ReplyAdapter;
import com.calbevex.luzhouapp.mvp.ui.utils.UserInfoHelper;
import com.calbevex.luzhouapp.mvp.ui.utils.UserManager;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToast;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * The base presenter's type parameters tie mModel to DetailContract2.Model and mRootView to
 * DetailContract2.View2, the two objects every request below goes through.
 */
@com.jess.arms.di.scope.FragmentScope
public class ShuoshuoDetailPresenter2 extends com.jess.arms.mvp.BasePresenter<DetailContract2.Model, DetailContract2.View2> {
    /**
     * Handed to every ErrorHandleSubscriber below, so failures in those requests reach the shared
     * error handler; loadDetail uses a plain Subscriber and does not go through it.
     */
    private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.widget.imageloader.ImageLoader imageLoader;

    private com.jess.arms.integration.AppManager appManager;
    /**
     * Adapter over replyComments, bound to the view once in initAdapter; paging appends to it,
     * submitReply inserts at index 0, and deleteReply and replyTo remove rows.
     */
    private ReplyAdapter commentAdapter;


    /**
     * Stores the injected collaborators and builds the reply adapter at once, so the view already
     * holds an adapter before any load method is called.
     */
    @Inject
    public ShuoshuoDetailPresenter2(DetailContract2.Model model, DetailContract2.View2 rootView,
                                    me.jessyan.rxerrorhandler.core.RxErrorHandler handler, Application application,
                                    com.jess.arms.widget.imageloader.ImageLoader imageLoader,
                                    com.jess.arms.integration.AppManager appManager) {

        super(model, rootView);


        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;

        this.appManager = appManager;

        // Runs after super(model, rootView), which supplies mRootView, and after the field
        // initialisers, so replyComments is already a non-null list here.
        initAdapter();
    }

    /**
     * The adapter is created over the same list object held in replyComments, so the adapter's
     * data and that field are one list.
     */
    private void initAdapter() {
        commentAdapter = new ReplyAdapter(replyComments);
        mRootView.bindAdapter(commentAdapter);

    }

    // Filled by the reply mapping when the server rejects a reply
    private String errorCode;
    /**
     * Read only in submitReply's onNext when the mapped reply is null; each rejected reply
     * overwrites both fields.
     */
    private String errorMessage;
    /**
     * Fetches one item for the signed-in user through retryAndSchedulers. Code "0003" closes the
     * screen, and any other response fills the view with element 0 of data.result.
     */
    public void loadDetail(String detailId) {
        LogUtils.e("头条详情");

        String userId = UserManager.getInstance().getUserId();

        mModel.fetchDetail(detailId,userId)
                .compose(retryAndSchedulers(mRootView))
                .subscribe(new Subscriber<BaseJson<Detail>>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e("onCompleted");
                    }

                    // An error left after the retries is only logged here; the view gets no
                    // message and stays open.
                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("onError : " + e.toString());
                    }

                    @Override
                    public void onNext(BaseJson<Detail> detailBaseJson) {
                        LogUtils.e("onNext");
                        if (detailBaseJson == null) return;

                        // On "0003" the server message is toasted, "event_messageDelete" is posted
                        // with an empty payload for other subscribers, and the view goes back.
                        if ( "0003".equals(detailBaseJson.code)){
                            MyToast.showError("" + detailBaseJson.msg);
                            EventBus.getDefault().post("", "event_messageDelete");
                            mRootView.back();
                        }else{
                            mRootView.fillContent(detailBaseJson.data.result.get(0));
                        }
                        return;
                    }
                });
    }

    /**
     * Builds a Transformer that applies, in order, retry with delay, subscription on
     * Schedulers.io(), delivery on the main thread, an error hook and binding to mRootView's
     * lifecycle.
     */
    public <T> Observable.Transformer<T, T> retryAndSchedulers(final com.jess.arms.mvp.IView mView) {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> tObservable) {
                return applyRetryAndSchedulers(tObservable);
            }

            public Observable<T> applyRetryAndSchedulers(Observable<T> tObservable) {
                // Failures go through retryWhen first, so doOnError and the subscriber see only an
                // error that RetryWithDelay gives up on.
                return tObservable.retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3, 3))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new Action0() {
                            @Override
                            public void call() {
                            }
                        })
                        .doOnError(new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                handleError(throwable);
                            }

                            public void handleError(Throwable throwable) {
                            }
                        })
                        .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView));
            }
        };
    }

    /**
     * Backing list for commentAdapter. It is initialised at its declaration, which Java runs
     * before the constructor body, so initAdapter never sees it null.
     */
    private List<Detail.ReplyComment> replyComments = new ArrayList<>();
    // Next page of replies to request; reset to 1 on refresh
    private int page;


    /**
     * Requests one page of replies for detailId and appends it. isRefresh resets page to 1;
     * otherwise the stored page is reused, and Java starts that field at 0 until a refresh sets
     * it.
     */
    public void loadCommentList(String uid,boolean isRefresh,String detailId) {
        if(isRefresh) {
            page = 1;
        }

        LogUtils.e("commentDetailList");
        String loginMid = UserManager.getInstance().getUserId();

        // uid is the caller's id argument and loginMid the signed-in user; retry and scheduling
        // are set up inline with RetryWithDelay(3, 2) rather than through retryAndSchedulers.
        mModel.fetchReplyComments(uid,loginMid,page,detailId)
                .retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3, 2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
                .subscribe(new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<BaseCommentJson<Detail.ReplyComment>>(errorHandler) {
                    @Override

                    public void onNext(BaseCommentJson<Detail.ReplyComment> commentJson) {

                        // page is read when the response arrives, not when the request was made,
                        // so the header and empty-state checks follow the shared field's value at
                        // that moment.
                        if(page == 1){
                            if (commentJson.data.comment != null) {
                                mRootView.setHeadViewData(commentJson.data.comment);
                            }

                            // An empty first page shows the empty state and then also reaches
                            // loadMoreEnd below.
                            if (commentJson.data.result != null && commentJson.data.result.isEmpty()) {
                               mRootView.showEmpty();
                            }
                        }

                        // A null result list is read as the item being gone: loading stops, the
                        // server message is shown and the screen closes. An empty list ends paging
                        // through commentAdapter.loadMoreEnd(), and a non-empty one is appended before
                        // commentAdapter.loadMoreComplete().
                        if (commentJson.data.result != null) {
                            if(commentJson.data.result.isEmpty()) {
                                commentAdapter.loadMoreEnd();
                            }else{
                                commentAdapter.addData((Collection)commentJson.data.result);
                                commentAdapter.loadMoreComplete();
                            }
                        }else{
                            commentAdapter.loadMoreFail();
                            LogUtils.e("delete 11");
                            mRootView.showMessage(commentJson.msg);

                            mRootView.back();
                        }
                        // page advances after every response, including the null-result one. For
                        // example, a refresh requests page 1, appends its rows and leaves page at
                        // 2 for the next non-refresh call.
                        page++;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError hands the throwable to the RxErrorHandler first. Then the
                        // load-more footer is failed and a message is picked: one text for
                        // ConnectException and another for any other error.
                        super.onError(e);
                        commentAdapter.loadMoreFail();
                        if (e instanceof ConnectException) {
                            mRootView.showMessage("网络连接失败");
                        } else {
                            mRootView.showMessage("好像断网");
                        }
                    }

                });

    }


    /**
     * Same request and paging as loadCommentList, with two differences. An empty first page calls
     * hideLoading instead of showEmpty, and a null result also posts "event_messageDelete" before
     * going back. Both loaders share the page field.
     */
    public void loadMessageCommentList(String uid,boolean isRefresh,String detailId) {
        if(isRefresh) {
            page = 1;
        }

        String loginMid = UserManager.getInstance().getUserId();
        LogUtils.e("commentMessageDetailList");
        mModel.fetchReplyComments(uid,loginMid,page,detailId)
                .retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3, 2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
                .subscribe(new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<BaseCommentJson<Detail.ReplyComment>>(errorHandler) {
                    @Override

                    public void onNext(BaseCommentJson<Detail.ReplyComment> commentJson) {

                        if(page == 1){
                            if (commentJson.data.comment != null) {
                                mRootView.setHeadViewData(commentJson.data.comment);
                            }

                            if (commentJson.data.result != null && commentJson.data.result.isEmpty()) {
                               mRootView.hideLoading();
                            }
                        }

                        if (commentJson.data.result != null) {
                            if(commentJson.data.result.isEmpty()) {
                                commentAdapter.loadMoreEnd();
                            }else{
                                commentAdapter.addData((Collection)commentJson.data.result);
                                commentAdapter.loadMoreComplete();
                            }
                        }else{
                            commentAdapter.loadMoreFail();
                            // Same tag and empty-string payload that loadDetail posts on code
                            // "0003".
                            EventBus.getDefault().post("", "event_messageDelete");
                            mRootView.showMessage(commentJson.msg);
                            mRootView.back();
                       }
                        page++;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        commentAdapter.loadMoreFail();
                        if (e instanceof ConnectException) {
                            mRootView.showMessage("网络连接失败");
                        } else {
                            mRootView.showMessage("好像断网");
                        }
                    }

                });

    }


    /**
     * Fetches the users who favoured detailId. The map turns a non-success response into null, so
     * onNext shows a failure message instead of a list.
     */
    public void loadFavourUsers(String detailId) {
        mModel.fetchFavourUsers(detailId)
                .retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3, 2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
                .map(new Func1<BaseJson<Detail.FavourUser>, List<Detail.FavourUser>>() {
                    @Override
                    public List<Detail.FavourUser> call(BaseJson<Detail.FavourUser> commentBaseJson) {
                        return extractFavourUsers(commentBaseJson);
                    }

                    public List<Detail.FavourUser> extractFavourUsers(BaseJson<Detail.FavourUser> commentBaseJson) {
                        if(commentBaseJson.isSuccess()) {
                            // A successful response whose data.result is null also yields null and
                            // reaches the failure branch in onNext.
                            return commentBaseJson.data.result;
                        }else{
                            return null;
                        }
                    }
                })
                .subscribe(new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<List<Detail.FavourUser>>(errorHandler) {
                    @Override

                    public void onNext(List<Detail.FavourUser> favourUsers) {
                        if(favourUsers != null){
                            mRootView.fillFavourUsers(favourUsers);
                        }else{
                            mRootView.showMessage("获取数据失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (e instanceof ConnectException) {
                            mRootView.showMessage("网络连接失败");
                        } else {
                            mRootView.showMessage("好像断网");
                        }
                    }
                });
    }


    /**
     * Posts a reply as the signed-in user and, on success, inserts the server's copy at the top of
     * the list. On failure, replyId picks the rows to drop.
     */
    public void submitReply(final String detailId, String content,String contentId,final String replyId,String type) {
        String mid = UserManager.getInstance().getUserId();
        mModel.submitReply(detailId,content,mid,contentId,replyId,type)
                .retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3, 2))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading();
                    }
                })
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        mRootView.hideLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<BaseJson<Detail.ReplyComment>, Detail.ReplyComment>() {
                    @Override
                    public Detail.ReplyComment call(BaseJson<Detail.ReplyComment> shuoshuoDetailBaseJson) {
                        return extractReply(shuoshuoDetailBaseJson);
                    }

                    // Returns the first reply on success. On failure it records code and msg in
                    // the fields and returns null, which an RxJava 1 map passes on as an ordinary
                    // value.
                    public Detail.ReplyComment extractReply(BaseJson<Detail.ReplyComment> shuoshuoDetailBaseJson) {
                        if(shuoshuoDetailBaseJson.isSuccess()) {
                            return shuoshuoDetailBaseJson.data.result.get(0);
                        }else{
                            // These writes happen before onNext runs for the same item, because
                            // map is upstream of the subscriber on the same main-thread delivery.
                            errorCode = shuoshuoDetailBaseJson.code;
                            errorMessage = shuoshuoDetailBaseJson.msg;

                            return null;
                        }
                    }
                })
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading();
                    }
                })
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        mRootView.hideLoading();
                    }
                })
                .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
                .subscribe(new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<Detail.ReplyComment>(errorHandler) {
                    @Override

                    public void onNext(Detail.ReplyComment shuoshuoComment) {
                        // null here means extractReply stored a failure, so errorCode and
                        // errorMessage hold that response's values.
                        if(shuoshuoComment != null) {
                            commentAdapter.addData(0,shuoshuoComment);
                            mRootView.setNotComment(false);
                            mRootView.successMessage("回复成功");
                        }else{
                            // Codes "0007" and "0008" show errorMessage in a dialog. Any other
                            // failure code shows a fixed message and drops the rows whose id
                            // equals replyId.
                            if(errorCode.equals("0007") || errorCode.equals("0008")){
                                mRootView.showErrorDialog(errorMessage);
                            }
                            else{
                                mRootView.showMessage("原内容已删除");

                                LogUtils.e("id :" + replyId);
                                // Removing inside a forward loop shifts later rows down, so a
                                // match right after a removed row is skipped; getData().size() is read
                                // again on each pass.
                                for (int i = 0; i < commentAdapter.getData().size(); i++) {
                                    LogUtils.e("get id"+ commentAdapter.getData().get(i).id);
                                    if (commentAdapter.getData().get(i).id.equals(replyId)) {
                                        commentAdapter.remove(i);
                                    }
                                }

                                // Refreshes the whole list once the loop ends, whether or not a
                                // row matched.
                                commentAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogUtils.e(e.toString());
                    }

                });

    }

    /**
     * Sends an action for dataId as the signed-in user through sendReply, with RetryWithDelay(1,
     * 2). Only a failed response is shown, using its data field as the message text.
     */
    public void submitCommentAction(String dataId,int action,String userId,String channelId) {
        String loginMid = UserManager.getInstance().getUserId();
        mModel.sendReply(dataId,loginMid,action,userId,channelId)
                .retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(1, 2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
                .subscribe(new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<MessageResponse>(errorHandler) {
                    @Override
                    public void onNext(MessageResponse messageResponse) {
                        if(!messageResponse.isSuccess()){
                           mRootView.showMessage(messageResponse.data);
                        }
                    }
                });
    }

    /**
     * Uses the same model call as submitCommentAction, but fills the second slot with the
     * signed-in user and the fourth with the loginMid argument. On success the favour list for
     * detailId is reloaded; a failed response shows nothing.
     */
    public void favourComment(String detailId,int action,String loginMid,String channelId) {
        String mine = UserManager.getInstance().getUserId();
        mModel.sendReply(detailId,mine,action,loginMid,channelId)
                .retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(1, 2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
                .subscribe(new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<MessageResponse>(errorHandler) {
                    @Override
                    public void onNext(MessageResponse messageResponse) {
                        if(messageResponse.isSuccess()){
                            loadFavourUsers(detailId);
                        }
                    }
                });
    }

    /**
     * Sends an action on a reply through sendReplyToReply, in favourComment's argument order.
     * Success scrolls the comment view, and failure shows the response's data text.
     */
    public void favourReply(String mid,int action,String loginMid,String channelId) {
        String mine = UserManager.getInstance().getUserId();
        mModel.sendReplyToReply(mid,mine,action,loginMid,channelId)
                .retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(1, 2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
                .subscribe(new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<MessageResponse>(errorHandler) {
                    @Override
                    public void onNext(MessageResponse messageResponse) {
                        if(messageResponse.isSuccess()){
                            mRootView.scrollComment();
                       }else{
                            mRootView.showMessage(messageResponse.data);
                        }
                    }
                });
    }

    /**
     * Calls mModel.favourComment(uid) and, on success, removes the row at position, which must
     * still index the same row when the response arrives; this chain has no retry and no lifecycle
     * binding.
     */
    public void deleteReply(String uid,final int position) {
        mModel.favourComment(uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<MessageResponse>(errorHandler) {
                    @Override

                    public void onNext(MessageResponse messageResponse) {
                        if(messageResponse.isSuccess()){
                            // notifyDataSetChanged follows so that the view redraws from the list
                            // after the row is removed from getData().
                            commentAdapter.getData().remove(position);
                            commentAdapter.notifyDataSetChanged();

                            mRootView.setNotComment(false);
                            LogUtils.e("删除回复的 notifyDataSetChanged");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogUtils.e(e.toString());
                    }

                });

    }

    /**
     * Deletes by uid and leaves the adapter's list alone; on success the view gets the response's
     * data and the uid through showDeleteComment.
     */
    public void deleteComment(final String uid) {
        mModel.deleteComment(uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<MessageResponse>(errorHandler) {
                    @Override

                    public void onNext(MessageResponse messageResponse) {
                        if(messageResponse.isSuccess()){
                            mRootView.showDeleteComment(messageResponse.data,uid);
                            LogUtils.e("删除回复的 notifyDataSetChanged");
                        }
                    }

                });

    }

    /**
     * Calls mModel.cancelFavour with the reply's id. Success passes the reply to haveHuifu; any
     * other response toasts its data text and removes the rows with that id, using the same loop
     * pattern as submitReply.
     */
    public void replyTo(final Detail.ReplyComment reply) {
        mModel.cancelFavour(reply.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<MessageResponse>(errorHandler) {
                    @Override

                    public void onNext(MessageResponse messageResponse) {
                        if(messageResponse.isSuccess()){
                            mRootView.haveHuifu(reply);
                        }else{
                                MyToast.showSuccess(messageResponse.data);
                                for (int i = 0; i < commentAdapter.getData().size(); i++) {
                                    if (commentAdapter.getData().get(i).id.equals(reply.id)) {
                                        commentAdapter.remove(i);
                                    }
                                }

                                commentAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }


    /**
     * Loads page 1 of a post's detail for detailId, with the user id from getUidOrOne, and fills
     * the view with the first result; its RetryWithDelay takes 30 as the second argument instead
     * of 2.
     */
    public void loadFriendShuoshuo(String detailId){
        LogUtils.e("请求评论列表requestFirst");

        mModel.fetchShuoshuoDetail(detailId, UserInfoHelper.getInstance().getUidOrOne(),1)
                .retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3,30))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<BaseJson<ShuoshuoDetailResult>>(errorHandler) {
                    @Override

                    public void onNext(BaseJson<ShuoshuoDetailResult> shuoshuoResult) {
                        mRootView.fillFriendContent(shuoshuoResult.data.result.get(0));
                    }
                });
    }


    // Releases the references held by this presenter when it is destroyed
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Subscribers already created keep the errorHandler they got in their constructors, so
        // clearing this field does not affect requests still in flight.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }


}
