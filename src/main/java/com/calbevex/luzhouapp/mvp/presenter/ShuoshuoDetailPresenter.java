package com.calbevex.luzhouapp.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.t;
import com.calbevex.luzhouapp.mvp.contract.ShuoshuoDetailContract;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.Detail;
import com.calbevex.luzhouapp.mvp.model.entity.MessageResponse;
import com.calbevex.luzhouapp.mvp.model.entity.ShuoshuoDetailPinglun;
import com.calbevex.luzhouapp.mvp.model.entity.ShuoshuoDetailResult;
import com.calbevex.luzhouapp.mvp.ui.adapter.DetailCommentAdapter;
import com.calbevex.luzhouapp.mvp.ui.utils.UserInfoHelper;
import com.calbevex.luzhouapp.mvp.ui.utils.UserManager;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToast;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

@com.jess.arms.a.c.b_2
public class ShuoshuoDetailPresenter extends com.jess.arms.d.b_2<ShuoshuoDetailContract.ShuoshuoDetailModel, ShuoshuoDetailContract.ShuoshuoDetailView> {
    private me.jessyan.rxerrorhandler.a.a_2 rxErrorHandler;
    private Application application;
    private com.jess.arms.widget.imageloader.c imageLoader;
    private com.jess.arms.c.c appManager;

    private DetailCommentAdapter commentAdapter;

    private List<Detail.Comment> comments = new ArrayList<>();
    private Context context;
    private List<ShuoshuoDetailPinglun> shuoshuoComments = new ArrayList<>();
    private int pageNum = 1;
    private String shuoshuoId;
    private ShuoshuoDetailResult detailResult;
    private String replyMsg;
    private String replyCode;
    private int commentPage = 2;

    @Inject
    public ShuoshuoDetailPresenter(ShuoshuoDetailContract.ShuoshuoDetailModel model, ShuoshuoDetailContract.ShuoshuoDetailView rootView
            , me.jessyan.rxerrorhandler.a.a_2 rxErrorHandler, Application application, com.jess.arms.widget.imageloader.c imageLoader, com.jess.arms.c.c appManager) {
        super(model, rootView);
        this.rxErrorHandler = rxErrorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;

        // The view must already be set by the superclass constructor, since the adapter is bound
        // to it before this constructor returns.
        context = d.getContext();

        // commentAdapter wraps the comments list, so later adapter calls work on the same backing
        // data.
        commentAdapter = new DetailCommentAdapter(comments);
        d.bindCommentRecycler(commentAdapter);
    }

    @Override
    public void b() {
        super.b();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Loads the comment page pageNum and, on success, advances pageNum by one for an empty page
     * and by two for a non-empty one.
     */
    public void requestComments(String uid2) {
        t.e("请求评论列表");
        String token = UserManager.getInstance().getToken();

        ((ShuoshuoDetailContract.ShuoshuoDetailModel) c_3).loadCommentsPage(uid2, token, pageNum)
                .compose(listTransformer(d))
                .subscribe(new me.jessyan.rxerrorhandler.b.a_2<List<Detail.Comment>>(rxErrorHandler) {
                    @Override
                    public void onNext(List<Detail.Comment> comments) {
                        pageNum++;
                        // A null list comes from extractList when the response is not a success,
                        // so null is treated as a load failure, not as an empty page.
                        if (comments != null) {
                            if (comments.isEmpty()) {
                                t.e("请求评论列表 1");
                                commentAdapter.j();
                                d.visibleFramelayout();
                            } else {
                                t.e("请求评论列表 2");
                                pageNum++;

                                commentAdapter.a(comments);
                                commentAdapter.k();
                            }
                        } else {
                            t.e("请求评论列表 3");
                            d.showMessage("评论列表加载失败");
                            commentAdapter.l();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        d.showMessage("评论列表加载失败");
                        commentAdapter.l();
                    }
                });
    }

    /**
     * Shared pipeline for list pages: retries, moves work off the main thread, unwraps the result
     * list and hides the loading view once the stream ends either way.
     */
    public <T> Observable.Transformer<BaseJson<T>, List<T>> listTransformer(final com.jess.arms.d.e view) {
        //noinspection unchecked
        return observable -> applyListTransform(view, observable);
    }

    private <T> Observable<List<T>> applyListTransform(final com.jess.arms.d.e view, Observable<BaseJson<T>> observable) {
        // Retries up to three times with a short delay between tries before the error reaches
        // onError.
        return observable.retryWhen(new me.jessyan.rxerrorhandler.b.c(3, 2))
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
     * Returns null instead of throwing on a failed response, so callers must check for null.
     */
    private static <T> List<T> extractList(BaseJson<T> json) {
        if (json.isSuccess()) {
            return json.data.result;
        }
        return null;
    }

    /**
     * Loads the header first, then the comments only if the header succeeds; on failure the view
     * is asked to go back and hide this item.
     */
    public void requestFirstPage(String shuoshuoId) {
        t.e("请求评论列表requestFirst");
        this.shuoshuoId = shuoshuoId;
        ((ShuoshuoDetailContract.ShuoshuoDetailModel) c_3).loadShuoshuoDetail(shuoshuoId, UserInfoHelper.getInstance().getUidOrOne(), pageNum)
                .retryWhen(new me.jessyan.rxerrorhandler.b.c(3, 30))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        d.showLoading();

                    }
                })
                .doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        commentAdapter.notifyDataSetChanged();
                        d.hideLoading();

                    }
                })
                .subscribe(new me.jessyan.rxerrorhandler.b.a_2<BaseJson<ShuoshuoDetailResult>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ShuoshuoDetailResult> shuoshuoDetailResultBaseJson) {
                        if (shuoshuoDetailResultBaseJson.code.equals("0000")) {
                            // Assumes a success code always comes with at least one result; an
                            // empty list would throw here.
                            detailResult = shuoshuoDetailResultBaseJson.data.result.get(0);
                            d.headerResult(detailResult);

                            // Clears the local list before the comment request runs.
                            shuoshuoComments.clear();
                            requestComments(shuoshuoId);

                        } else {
                            MyToast.showError(shuoshuoDetailResultBaseJson.msg);

                            d.backAndHideItem(shuoshuoId);
                        }
                    }

                });
    }

    /**
     * Uses commentPage, which starts at 2 and is counted apart from pageNum, so page 1 must
     * already have come from requestComments.
     */
    public void loadMoreComments(String shuoshuoId) {
        t.e(" 加载进了  requestload");
        ((ShuoshuoDetailContract.ShuoshuoDetailModel) c_3).loadCommentsPage(shuoshuoId, UserInfoHelper.getInstance().getUidOrOne(), commentPage)
                .compose(loadMoreTransformer(d))
                .subscribe(createCommentSubscriber(false));
    }

    public void requestMessage(String content, int shuoshuoId, String shuoshuoUid) {
        String token = UserManager.getInstance().getToken();

        ((ShuoshuoDetailContract.ShuoshuoDetailModel) c_3).submitShuoshuoReply(content, token, shuoshuoId, shuoshuoUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new me.jessyan.rxerrorhandler.b.a_2<MessageResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(MessageResponse messageResponse) {
                        messageResponse.isSuccess();
                    }

                });
    }

    /**
     * Same as listTransformer but also refreshes the adapter after the stream ends and binds the
     * stream to the view's lifecycle.
     */
    public <T> Observable.Transformer<BaseJson<T>, List<T>> loadMoreTransformer(final com.jess.arms.d.e view) {
        //noinspection unchecked
        return observable -> applyLoadMoreTransform(view, observable);
    }

    private <T> Observable<List<T>> applyLoadMoreTransform(final com.jess.arms.d.e view, Observable<BaseJson<T>> observable) {
        return observable.retryWhen(new me.jessyan.rxerrorhandler.b.c(3, 3))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(json -> extractListResult(json))
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        view.hideLoading();
                        commentAdapter.notifyDataSetChanged();
                    }
                }).compose(com.jess.arms.e.k.b(d));
    }

    /**
     * Returns null on a failed response; createCommentSubscriber then calls isEmpty on it in the
     * load-more branch.
     */
    private static <T> List<T> extractListResult(BaseJson<T> json) {
        if (json.isSuccess()) {
            return json.data.result;
        }
        return null;
    }

    @androidx.annotation.ag
    private me.jessyan.rxerrorhandler.b.a_2<List<Detail.Comment>> createCommentSubscriber(boolean refresh) {
        return new me.jessyan.rxerrorhandler.b.a_2<List<Detail.Comment>>(rxErrorHandler) {
            @Override
            public void onNext(List<Detail.Comment> comments) {
                // commentPage grows on every delivered page, empty or not.
                commentPage++;
                if (refresh) {
                    commentAdapter.n().clear();
                    commentAdapter.a(comments);
                    d.hideLoading();

                } else {
                    if (comments.isEmpty()) {
                        t.e("空的loadMoreEnd");
                        commentAdapter.j();
                    } else {
                        t.e("loadMoreComplete");

                        commentAdapter.a(comments);
                        commentAdapter.k();
                    }
                    d.scrollComment();
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // A load-more failure only marks the adapter's load-more as failed; a refresh
                // failure also hides loading and shows a network message.
                if (!refresh) {
                    commentAdapter.l();
                } else {
                    d.hideLoading();

                    if (t instanceof ConnectException) {
                        d.showMessage("网络连接失败");
                    } else {
                        d.showMessage("好像断网");
                    }
                }
            }
        };
    }


    /**
     * Posts a reply; on failure the map step keeps the server code and message in fields so onNext
     * can decide between a dialog and a short message.
     */
    public void postReply(String content, String shuoshuoId, String code, String replyId, String floor) {
        String token = UserManager.getInstance().getToken();

        ((ShuoshuoDetailContract.ShuoshuoDetailModel) c_3).loadShuoshuoComments(content, shuoshuoId, token, code, replyId, floor).retryWhen(new me.jessyan.rxerrorhandler.b.c(3, 2))
                .subscribeOn(Schedulers.io()).doOnSubscribe(new Action0() {
            @Override
            public void call() {
                d.showLoading();

            }
        }).doAfterTerminate(new Action0() {
            @Override
            public void call() {
                d.hideLoading();
            }
        }).observeOn(AndroidSchedulers.mainThread()).map(new Func1<BaseJson<Detail.ReplyComment>, Detail.ReplyComment>() {
            @Override
            public Detail.ReplyComment call(BaseJson<Detail.ReplyComment> commentBaseJson) {
                if (commentBaseJson.isSuccess()) {
                    return commentBaseJson.data.result.get(0);
                } else {
                    // replyCode and replyMsg are only written here, so onNext reads them only when
                    // this branch ran and returned null.
                    replyCode = commentBaseJson.code;
                    replyMsg = commentBaseJson.msg;
                    return null;
                }
            }
        })
                .compose(com.jess.arms.e.k.b(d))
                .subscribe(new me.jessyan.rxerrorhandler.b.a_2<Detail.ReplyComment>(rxErrorHandler) {
                    @Override
                    public void onNext(Detail.ReplyComment replyComment) {
                        if(replyComment != null){
                            d.showReplyMessage("回复成功");
                            d.intentDetail();
                        } else {
                            // Only these two codes show the server message in a dialog; every
                            // other failure shows a generic text.
                            if(replyCode.equals("0007") || replyCode.equals("0008")){
                                d.showErrorDialog(replyMsg);
                            } else {
                                d.showReplyMessage("回复失败");
                            }
                        }

                    }
                });
    }

    /**
     * Posts a top-level comment and, on success, inserts it at position 0 and scrolls to the top
     * so it is visible.
     */
    public void postComment(String content, String shuoshuoId, String zsUid, String commentUid) {
        String token = UserManager.getInstance().getToken();

        ((ShuoshuoDetailContract.ShuoshuoDetailModel) c_3).loadRepliesPage(content, token, shuoshuoId, zsUid, commentUid, "301").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<BaseJson<Detail.Comment>, Detail.Comment>() {
                    @Override
                    public Detail.Comment call(BaseJson<Detail.Comment> baseJson) {
                        if (baseJson.isSuccess()) {
                            return baseJson.data.result.get(0);
                        }
                        // This runs inside map, which already sits after observeOn(mainThread), so
                        // touching the view here is on the main thread.
                        d.showErrorDialog(baseJson.msg);

                        return null;
                    }
                })
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        d.showLoadingDialog();

                    }
                })
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        d.hideLoading();

                    }
                })
                .compose(com.jess.arms.e.k.b(d))
                .subscribe(new me.jessyan.rxerrorhandler.b.a_2<Detail.Comment>(rxErrorHandler) {
                    @Override
                    public void onNext(Detail.Comment comment) {
                        if (comment != null) {
                            MyToast.showSuccess("评论成功");

                            d.goneFramelayout();
                            d.scrollTop();
                            // Inserting at index 0 keeps the newest comment first.
                            commentAdapter.b(0, comment);
                        }

                    }
                });
    }

    /**
     * pos must still index the same comment when the response arrives; items shifted in the
     * meantime would remove the wrong one.
     */
    public void deleteComment(String id, int pos) {
        ((ShuoshuoDetailContract.ShuoshuoDetailModel) c_3).deleteShuoshuo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new me.jessyan.rxerrorhandler.b.a_2<MessageResponse>(rxErrorHandler) {
            @Override
            public void onNext(MessageResponse messageResponse) {
                if (messageResponse.isSuccess()) {
                    d.showMessage(messageResponse.data);
                    commentAdapter.n().remove(pos);
                    commentAdapter.notifyDataSetChanged();
                    // Called after removal so the view can show its empty state when the last
                    // comment is gone.
                    d.judgeEmptyView();
                }
            }
        });

    }

    /**
     * Shows the server's data text whether or not the request succeeded.
     */
    public void sendMessage(String zsId, String uid, String type) {
        String token = UserManager.getInstance().getToken();
        ((ShuoshuoDetailContract.ShuoshuoDetailModel) c_3).submitShuoshuoLike(zsId, token, uid, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new me.jessyan.rxerrorhandler.b.a_2<MessageResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(MessageResponse messageResponse) {
                        if (messageResponse.isSuccess()) {
                            d.showMessage(messageResponse.data);
                        } else {
                            d.showMessage(messageResponse.data);

                        }
                    }
                });
    }
}
