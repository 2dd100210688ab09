package com.calbevex.luzhouapp.mvp.presenter;

import android.app.Application;

import com.blankj.utilcode.util.t;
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

@com.jess.arms.a.c.b_2
public class ShuoshuoDetailPresenter2 extends com.jess.arms.d.b_2<DetailContract2.Model, DetailContract2.View2> {
    private me.jessyan.rxerrorhandler.a.a_2 errorHandler;
    private Application application;
    private com.jess.arms.widget.imageloader.c imageLoader;

    private com.jess.arms.c.c appManager;
    private ReplyAdapter commentAdapter;


    @Inject
    public ShuoshuoDetailPresenter2(DetailContract2.Model model, DetailContract2.View2 rootView,
                                    me.jessyan.rxerrorhandler.a.a_2 handler, Application application,
                                    com.jess.arms.widget.imageloader.c imageLoader,
                                    com.jess.arms.c.c appManager) {

        super(model, rootView);


        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;

        this.appManager = appManager;

        initAdapter();
    }

    /**
     * Runs from the constructor, so d must already be set by super(model, rootView) before
     * bindAdapter is called here.
     */
    private void initAdapter() {
        commentAdapter = new ReplyAdapter(replyComments);
        d.bindAdapter(commentAdapter);

    }

    // Filled by the reply mapping when the server rejects a reply
    private String errorCode;
    private String errorMessage;
    public void loadDetail(String detailId) {
        t.e("头条详情");

        String userId = UserManager.getInstance().getUserId();

        c_3.fetchDetail(detailId,userId)
                .compose(retryAndSchedulers(d))
                .subscribe(new Subscriber<BaseJson<Detail>>() {
                    @Override
                    public void onCompleted() {
                        t.e("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        t.e("onError : " + e.toString());
                    }

                    @Override
                    public void onNext(BaseJson<Detail> detailBaseJson) {
                        t.e("onNext");
                        if (detailBaseJson == null) return;

                        // Code "0003" is treated as a deleted item: the event is posted so
                        // listeners on "event_messageDelete" can react, then the screen is closed.
                        // Any other code, including a failure, falls through to
                        // data.result.get(0), which throws if result is empty or null.
                        if ( "0003".equals(detailBaseJson.code)){
                            MyToast.showError("" + detailBaseJson.msg);
                            EventBus.getDefault().post("", "event_messageDelete");
                            d.back();
                        }else{
                            d.fillContent(detailBaseJson.data.result.get(0));
                        }
                        return;
                    }
                });
    }

    /**
     * Shared transformer: up to 3 retries (the handler is built with 3, 3), network work on the io
     * scheduler, results on the main thread, and the final compose ties the stream to d. The
     * doOnSubscribe and doOnError hooks do nothing, so errors reach only the subscriber.
     */
    public <T> Observable.Transformer<T, T> retryAndSchedulers(final com.jess.arms.d.e mView) {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> tObservable) {
                return applyRetryAndSchedulers(tObservable);
            }

            public Observable<T> applyRetryAndSchedulers(Observable<T> tObservable) {
                return tObservable.retryWhen(new me.jessyan.rxerrorhandler.b.c(3, 3))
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
                        .compose(com.jess.arms.e.k.b(d));
            }
        };
    }

    /**
     * Backing list for commentAdapter; it is passed to the adapter at construction, and later rows
     * are added through the adapter rather than to this field.
     */
    private List<Detail.ReplyComment> replyComments = new ArrayList<>();
    // Next page of replies to request; reset to 1 on refresh
    private int page;


    /**
     * page is shared with loadMessageCommentList, so running both at once interleaves their
     * paging. Without isRefresh the next page is requested; page starts at 0 until the first
     * refresh sets it to 1.
     */
    public void loadCommentList(String uid,boolean isRefresh,String detailId) {
        if(isRefresh) {
            page = 1;
        }

        t.e("commentDetailList");
        String loginMid = UserManager.getInstance().getUserId();

        c_3.fetchReplyComments(uid,loginMid,page,detailId)
                .retryWhen(new me.jessyan.rxerrorhandler.b.c(3, 2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new me.jessyan.rxerrorhandler.b.a_2<BaseCommentJson<Detail.ReplyComment>>(errorHandler) {
                    @Override

                    public void onNext(BaseCommentJson<Detail.ReplyComment> commentJson) {

                        // Header data and the empty state are only applied for the first page, so
                        // later pages never replace the header or show the empty view.
                        if(page == 1){
                            if (commentJson.data.comment != null) {
                                d.setHeadViewData(commentJson.data.comment);
                            }

                            if (commentJson.data.result != null && commentJson.data.result.isEmpty()) {
                               d.showEmpty();
                            }
                        }

                        // A null result list is read as the item being gone: loading stops, the
                        // server message is shown and the screen closes. An empty list ends paging
                        // through commentAdapter.j(), and a non-empty one is appended before
                        // commentAdapter.k().
                        if (commentJson.data.result != null) {
                            if(commentJson.data.result.isEmpty()) {
                                commentAdapter.j();
                            }else{
                                commentAdapter.a((Collection)commentJson.data.result);
                                commentAdapter.k();
                            }
                        }else{
                            commentAdapter.l();
                            t.e("delete 11");
                            d.showMessage(commentJson.msg);

                            d.back();
                        }
                        // page advances after every onNext, including the null-result path, so a
                        // following call without refresh asks for the page after this one.
                        page++;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        commentAdapter.l();
                        // Only ConnectException gets the connection message; any other error,
                        // parse failures included, shows the generic offline text.
                        if (e instanceof ConnectException) {
                            d.showMessage("网络连接失败");
                        } else {
                            d.showMessage("好像断网");
                        }
                    }

                });

    }


    /**
     * Same paging and flow as loadCommentList, but on page 1 an empty list only hides loading
     * instead of showing the empty view, and a null result also posts "event_messageDelete" before
     * closing.
     */
    public void loadMessageCommentList(String uid,boolean isRefresh,String detailId) {
        if(isRefresh) {
            page = 1;
        }

        String loginMid = UserManager.getInstance().getUserId();
        t.e("commentMessageDetailList");
        c_3.fetchReplyComments(uid,loginMid,page,detailId)
                .retryWhen(new me.jessyan.rxerrorhandler.b.c(3, 2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new me.jessyan.rxerrorhandler.b.a_2<BaseCommentJson<Detail.ReplyComment>>(errorHandler) {
                    @Override

                    public void onNext(BaseCommentJson<Detail.ReplyComment> commentJson) {

                        if(page == 1){
                            if (commentJson.data.comment != null) {
                                d.setHeadViewData(commentJson.data.comment);
                            }

                            if (commentJson.data.result != null && commentJson.data.result.isEmpty()) {
                               d.hideLoading();
                            }
                        }

                        if (commentJson.data.result != null) {
                            if(commentJson.data.result.isEmpty()) {
                                commentAdapter.j();
                            }else{
                                commentAdapter.a((Collection)commentJson.data.result);
                                commentAdapter.k();
                            }
                        }else{
                            commentAdapter.l();
                            EventBus.getDefault().post("", "event_messageDelete");
                            d.showMessage(commentJson.msg);
                            d.back();
                       }
                        page++;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        commentAdapter.l();
                        if (e instanceof ConnectException) {
                            d.showMessage("网络连接失败");
                        } else {
                            d.showMessage("好像断网");
                        }
                    }

                });

    }


    public void loadFavourUsers(String detailId) {
        c_3.fetchFavourUsers(detailId)
                .retryWhen(new me.jessyan.rxerrorhandler.b.c(3, 2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.e.k.b(d))
                .map(new Func1<BaseJson<Detail.FavourUser>, List<Detail.FavourUser>>() {
                    @Override
                    public List<Detail.FavourUser> call(BaseJson<Detail.FavourUser> commentBaseJson) {
                        return extractFavourUsers(commentBaseJson);
                    }

                    public List<Detail.FavourUser> extractFavourUsers(BaseJson<Detail.FavourUser> commentBaseJson) {
                        if(commentBaseJson.isSuccess()) {
                            return commentBaseJson.data.result;
                        }else{
                            return null;
                        }
                    }
                })
                .subscribe(new me.jessyan.rxerrorhandler.b.a_2<List<Detail.FavourUser>>(errorHandler) {
                    @Override

                    public void onNext(List<Detail.FavourUser> favourUsers) {
                        if(favourUsers != null){
                            d.fillFavourUsers(favourUsers);
                        }else{
                            d.showMessage("获取数据失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (e instanceof ConnectException) {
                            d.showMessage("网络连接失败");
                        } else {
                            d.showMessage("好像断网");
                        }
                    }
                });
    }


    /**
     * The loading hooks are declared twice, once before and once after observeOn, so showLoading
     * and hideLoading can each run twice per call; the first pair runs on the io thread.
     */
    public void sendComment(final String detailId, String content,String contentId,final String replyId,String type) {
        String mid = UserManager.getInstance().getUserId();
        c_3.submitReply(detailId,content,mid,contentId,replyId,type)
                .retryWhen(new me.jessyan.rxerrorhandler.b.c(3, 2))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        d.showLoading();
                    }
                })
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        d.hideLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<BaseJson<Detail.ReplyComment>, Detail.ReplyComment>() {
                    @Override
                    public Detail.ReplyComment call(BaseJson<Detail.ReplyComment> shuoshuoDetailBaseJson) {
                        return extractReply(shuoshuoDetailBaseJson);
                    }

                    // A success returns the first reply in the result, and get(0) throws on an
                    // empty list. A failure stores code and msg in errorCode and errorMessage for
                    // onNext and returns null.
                    public Detail.ReplyComment extractReply(BaseJson<Detail.ReplyComment> shuoshuoDetailBaseJson) {
                        if(shuoshuoDetailBaseJson.isSuccess()) {
                            return shuoshuoDetailBaseJson.data.result.get(0);
                        }else{
                            errorCode = shuoshuoDetailBaseJson.code;
                            errorMessage = shuoshuoDetailBaseJson.msg;

                            return null;
                        }
                    }
                })
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        d.showLoading();
                    }
                })
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        d.hideLoading();
                    }
                })
                .compose(com.jess.arms.e.k.b(d))
                .subscribe(new me.jessyan.rxerrorhandler.b.a_2<Detail.ReplyComment>(errorHandler) {
                    @Override

                    public void onNext(Detail.ReplyComment shuoshuoComment) {
                        if(shuoshuoComment != null) {
                            // The new reply is inserted at index 0, so the newest reply appears at
                            // the top of the list.
                            commentAdapter.b(0,shuoshuoComment);
                            d.setNotComment(false);
                            d.successMessage("回复成功");
                        }else{
                            // Codes "0007" and "0008" show the server message in a dialog. Any
                            // other failure is treated as the replied-to item being deleted, and
                            // every row whose id equals replyId is removed.
                            if(errorCode.equals("0007") || errorCode.equals("0008")){
                                d.showErrorDialog(errorMessage);
                            }
                            else{
                                d.showMessage("原内容已删除");

                                t.e("id :" + replyId);
                                // Removing inside a forward loop shifts later rows down, so a
                                // match right after a removed row is skipped; n().size() is read
                                // again on each pass.
                                for (int i = 0; i < commentAdapter.n().size(); i++) {
                                    t.e("get id"+ commentAdapter.n().get(i).id);
                                    if (commentAdapter.n().get(i).id.equals(replyId)) {
                                        commentAdapter.e(i);
                                    }
                                }

                                commentAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        t.e(e.toString());
                    }

                });

    }

    /**
     * These action calls retry once, built with 1, 2. Only a failure is reported, using the
     * message in data.
     */
    public void submitCommentAction(String dataId,int action,String userId,String channelId) {
        String loginMid = UserManager.getInstance().getUserId();
        c_3.sendReply(dataId,loginMid,action,userId,channelId)
                .retryWhen(new me.jessyan.rxerrorhandler.b.c(1, 2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.e.k.b(d))
                .subscribe(new me.jessyan.rxerrorhandler.b.a_2<MessageResponse>(errorHandler) {
                    @Override
                    public void onNext(MessageResponse messageResponse) {
                        if(!messageResponse.isSuccess()){
                           d.showMessage(messageResponse.data);
                        }
                    }
                });
    }

    /**
     * A successful like reloads the list of users who liked the item so the count shown stays
     * current.
     */
    public void praiseComment(String detailId,int action,String loginMid,String channelId) {
        String mine = UserManager.getInstance().getUserId();
        c_3.sendReply(detailId,mine,action,loginMid,channelId)
                .retryWhen(new me.jessyan.rxerrorhandler.b.c(1, 2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.e.k.b(d))
                .subscribe(new me.jessyan.rxerrorhandler.b.a_2<MessageResponse>(errorHandler) {
                    @Override
                    public void onNext(MessageResponse messageResponse) {
                        if(messageResponse.isSuccess()){
                            loadFavourUsers(detailId);
                        }
                    }
                });
    }

    public void commentAndScroll(String mid,int action,String loginMid,String channelId) {
        String mine = UserManager.getInstance().getUserId();
        c_3.sendReplyToReply(mid,mine,action,loginMid,channelId)
                .retryWhen(new me.jessyan.rxerrorhandler.b.c(1, 2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.e.k.b(d))
                .subscribe(new me.jessyan.rxerrorhandler.b.a_2<MessageResponse>(errorHandler) {
                    @Override
                    public void onNext(MessageResponse messageResponse) {
                        if(messageResponse.isSuccess()){
                            d.scrollComment();
                       }else{
                            d.showMessage(messageResponse.data);
                        }
                    }
                });
    }

    /**
     * position is captured when the call is made; if rows are added or removed before the response
     * arrives, a different row is removed, or the index can be out of range.
     */
    public void deleteReply(String uid,final int position) {
        c_3.favourComment(uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new me.jessyan.rxerrorhandler.b.a_2<MessageResponse>(errorHandler) {
                    @Override

                    public void onNext(MessageResponse messageResponse) {
                        if(messageResponse.isSuccess()){
                            commentAdapter.n().remove(position);
                            commentAdapter.notifyDataSetChanged();

                            d.setNotComment(false);
                            t.e("删除回复的 notifyDataSetChanged");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        t.e(e.toString());
                    }

                });

    }

    public void confirmDeleteComment(final String uid) {
        c_3.deleteComment(uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new me.jessyan.rxerrorhandler.b.a_2<MessageResponse>(errorHandler) {
                    @Override

                    public void onNext(MessageResponse messageResponse) {
                        if(messageResponse.isSuccess()){
                            d.showDeleteComment(messageResponse.data,uid);
                            t.e("删除回复的 notifyDataSetChanged");
                        }
                    }

                });

    }

    public void cancelComment(final Detail.ReplyComment reply) {
        c_3.cancelFavour(reply.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new me.jessyan.rxerrorhandler.b.a_2<MessageResponse>(errorHandler) {
                    @Override

                    public void onNext(MessageResponse messageResponse) {
                        // A success passes the reply to the view. Any other result shows the
                        // message and removes every row with the same id; the same forward-loop
                        // skip applies.
                        if(messageResponse.isSuccess()){
                            d.haveHuifu(reply);
                        }else{
                                MyToast.showSuccess(messageResponse.data);
                                for (int i = 0; i < commentAdapter.n().size(); i++) {
                                    if (commentAdapter.n().get(i).id.equals(reply.id)) {
                                        commentAdapter.e(i);
                                    }
                                }

                                commentAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }


    public void loadFriendShuoshuo(String detailId){
        t.e("请求评论列表requestFirst");

        // Retries up to 3 times (built with 3, 30), and always requests page 1 with the current
        // uid or the fallback from getUidOrOne. An empty result list throws at get(0).
        c_3.fetchShuoshuoDetail(detailId, UserInfoHelper.getInstance().getUidOrOne(),1)
                .retryWhen(new me.jessyan.rxerrorhandler.b.c(3,30))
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
                .subscribe(new me.jessyan.rxerrorhandler.b.a_2<BaseJson<ShuoshuoDetailResult>>(errorHandler) {
                    @Override

                    public void onNext(BaseJson<ShuoshuoDetailResult> shuoshuoResult) {
                        d.fillFriendContent(shuoshuoResult.data.result.get(0));
                    }
                });
    }


    // Releases the references held by this presenter when it is destroyed
    @Override
    public void b() {
        // The super call comes first, then the injected collaborators are nulled; commentAdapter
        // and the view reference are not released here.
        super.b();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }


}
