/*
 * Drives the detail screen for one shuoshuo post. It loads the post header, fills a single
 * DetailCommentAdapter with pages of comments, and sends replies, comments, likes and deletions
 * through the model. requestFirstPage loads the header and, when the code is "0000", goes on to
 * requestComments for the first comment page; loadMoreComments then appends later pages. Every
 * request makes its model call on the io scheduler and delivers results on the Android main
 * thread, which is where the adapter and view are touched. The first load pages with pageNum and
 * load-more pages with commentPage, and each counter moves only on the branches shown below.
 */
package com.calbevex.luzhouapp.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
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

/**
 * Fragment-scoped. The adapter and page counters therefore live as long as this presenter instance
 * and are shared by every request it makes.
 */
@com.jess.arms.di.scope.FragmentScope
public class ShuoshuoDetailPresenter extends com.jess.arms.mvp.BasePresenter<ShuoshuoDetailContract.ShuoshuoDetailModel, ShuoshuoDetailContract.ShuoshuoDetailView> {
    private me.jessyan.rxerrorhandler.core.RxErrorHandler rxErrorHandler;
    private Application application;
    private com.jess.arms.widget.imageloader.ImageLoader imageLoader;
    private com.jess.arms.integration.AppManager appManager;

    /**
     * The one adapter that every comment request writes to. Its data starts as the comments list
     * below; the first page replaces it through setNewData, and later pages are appended through
     * addData.
     */
    private DetailCommentAdapter commentAdapter;

    private List<Detail.Comment> comments = new ArrayList<>();
    private Context context;
    private List<ShuoshuoDetailPinglun> shuoshuoComments = new ArrayList<>();
    /**
     * Page for the first comment load. It starts at 1 and is also passed to loadShuoshuoDetail.
     */
    private int pageNum = 1;
    private String shuoshuoId;
    private ShuoshuoDetailResult detailResult;
    /**
     * replyMsg and replyCode are set by postReply's map step when the reply fails and read in its
     * onNext. Both run on the main thread, so the failed response's code and message reach the
     * subscriber through these fields.
     */
    private String replyMsg;
    private String replyCode;
    /**
     * Page for loadMoreComments. It starts at 2, so the first load-more asks for the page after
     * the one requestComments loads with pageNum 1.
     */
    private int commentPage = 2;

    @Inject
    public ShuoshuoDetailPresenter(ShuoshuoDetailContract.ShuoshuoDetailModel model, ShuoshuoDetailContract.ShuoshuoDetailView rootView
            , me.jessyan.rxerrorhandler.core.RxErrorHandler rxErrorHandler, Application application, com.jess.arms.widget.imageloader.ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        this.rxErrorHandler = rxErrorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;

        // Read from the view during construction, so the view must already supply a context when
        // the presenter is built.
        context = mRootView.getContext();

        // The adapter is built over the comments list and bound to the view before any request
        // runs. Every later callback assumes the view already holds it.
        commentAdapter = new DetailCommentAdapter(comments);
        mRootView.bindCommentRecycler(commentAdapter);
    }

    @Override
    public void onDestroy() {
        // The base class is torn down first; only then are the injected references dropped.
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Loads one page of comments for uid2 at pageNum, using the user's token. The listTransformer
     * turns a failed response into null, and onNext below separates three cases: null, empty and
     * non-empty.
     */
    public void requestComments(String uid2) {
        LogUtils.e("请求评论列表");
        String token = UserManager.getInstance().getToken();

        ((ShuoshuoDetailContract.ShuoshuoDetailModel) mModel).loadCommentsPage(uid2, token, pageNum)
                .compose(listTransformer(mRootView))
                .subscribe(new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<List<Detail.Comment>>(rxErrorHandler) {
                    @Override
                    public void onNext(List<Detail.Comment> comments) {
                        // pageNum moves on every delivered list, even an empty or null one. A
                        // non-empty list moves it once more below, so loading page 1 with results
                        // leaves pageNum at 3.
                        pageNum++;
                        if (comments != null) {
                            // An empty list ends paging and shows the view's frame layout in place
                            // of the comment list.
                            if (comments.isEmpty()) {
                                LogUtils.e("请求评论列表 1");
                                commentAdapter.loadMoreEnd();
                                mRootView.visibleFramelayout();
                            } else {
                                LogUtils.e("请求评论列表 2");
                                pageNum++;

                                // setNewData replaces the adapter's whole list rather than
                                // appending to it.
                                commentAdapter.setNewData(comments);
                                commentAdapter.loadMoreComplete();
                            }
                        } else {
                            // A null list means extractList saw a response that was not a success.
                            LogUtils.e("请求评论列表 3");
                            mRootView.showMessage("评论列表加载失败");
                            commentAdapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.showMessage("评论列表加载失败");
                        commentAdapter.loadMoreFail();
                    }
                });
    }

    /**
     * Turns a BaseJson stream into its result list. The view is passed in because hideLoading must
     * be called on it when the stream ends.
     */
    public <T> Observable.Transformer<BaseJson<T>, List<T>> listTransformer(final com.jess.arms.mvp.IView view) {
        //noinspection unchecked
        return observable -> applyListTransform(view, observable);
    }

    private <T> Observable<List<T>> applyListTransform(final com.jess.arms.mvp.IView view, Observable<BaseJson<T>> observable) {
        // Retries up to 3 times with a delay of 2 before an error reaches the subscriber.
        // observeOn comes before map, so extractList and all later steps run on the main thread.
        return observable.retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3, 2))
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
     * Returns the result list on success and null otherwise. Callers treat null as a failed load,
     * not as an empty page.
     */
    private static <T> List<T> extractList(BaseJson<T> json) {
        if (json.isSuccess()) {
            return json.data.result;
        }
        return null;
    }

    /**
     * Remembers shuoshuoId and loads the post header with the user's uid (or the helper's
     * fallback) and pageNum. Only after the header succeeds does it start the first comment page,
     * so the header is always shown before comments arrive.
     */
    public void requestFirstPage(String shuoshuoId) {
        LogUtils.e("请求评论列表requestFirst");
        this.shuoshuoId = shuoshuoId;
        ((ShuoshuoDetailContract.ShuoshuoDetailModel) mModel).loadShuoshuoDetail(shuoshuoId, UserInfoHelper.getInstance().getUidOrOne(), pageNum)
                .retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3, 30))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading();

                    }
                })
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        commentAdapter.notifyDataSetChanged();
                        mRootView.hideLoading();

                    }
                })
                .subscribe(new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<BaseJson<ShuoshuoDetailResult>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ShuoshuoDetailResult> shuoshuoDetailResultBaseJson) {
                        // The code is compared with "0000" directly here rather than through
                        // isSuccess. Only the first element of result is used as the header.
                        if (shuoshuoDetailResultBaseJson.code.equals("0000")) {
                            detailResult = shuoshuoDetailResultBaseJson.data.result.get(0);
                            mRootView.headerResult(detailResult);

                            // Clearing and then calling requestComments makes each successful
                            // header load restart the comment load.
                            shuoshuoComments.clear();
                            requestComments(shuoshuoId);

                        } else {
                            // On any other code, the server message is shown and the view is asked
                            // to go back and hide this post's item.
                            MyToast.showError(shuoshuoDetailResultBaseJson.msg);

                            mRootView.backAndHideItem(shuoshuoId);
                        }
                    }

                });
    }

    /**
     * Fetches the page at commentPage for shuoshuoId. It passes the user's uid rather than the
     * token, and createCommentSubscriber(false) appends the result.
     */
    public void loadMoreComments(String shuoshuoId) {
        LogUtils.e(" 加载进了  requestload");
        ((ShuoshuoDetailContract.ShuoshuoDetailModel) mModel).loadCommentsPage(shuoshuoId, UserInfoHelper.getInstance().getUidOrOne(), commentPage)
                .compose(loadMoreTransformer(mRootView))
                .subscribe(createCommentSubscriber(false));
    }

    /**
     * Posts a reply through submitShuoshuoReply with the user's token. The response does not
     * update the adapter or the view.
     */
    public void requestMessage(String content, int shuoshuoId, String shuoshuoUid) {
        String token = UserManager.getInstance().getToken();

        ((ShuoshuoDetailContract.ShuoshuoDetailModel) mModel).submitShuoshuoReply(content, token, shuoshuoId, shuoshuoUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<MessageResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(MessageResponse messageResponse) {
                        messageResponse.isSuccess();
                    }

                });
    }

    /**
     * Same shape as listTransformer, with three differences: the retry delay is 3, the adapter is
     * redrawn when the stream ends, and the stream is bound to the view's lifecycle.
     */
    public <T> Observable.Transformer<BaseJson<T>, List<T>> loadMoreTransformer(final com.jess.arms.mvp.IView view) {
        //noinspection unchecked
        return observable -> applyLoadMoreTransform(view, observable);
    }

    private <T> Observable<List<T>> applyLoadMoreTransform(final com.jess.arms.mvp.IView view, Observable<BaseJson<T>> observable) {
        return observable.retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3, 3))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(json -> extractListResult(json))
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        view.hideLoading();
                        // The adapter is redrawn after both success and failure, so list changes
                        // made in onNext appear even when load-more state alone changed.
                        commentAdapter.notifyDataSetChanged();
                    }
                }).compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView));
    }

    /**
     * Returns null on a failed response; createCommentSubscriber then marks the load-more as
     * failed.
     */
    private static <T> List<T> extractListResult(BaseJson<T> json) {
        if (json.isSuccess()) {
            return json.data.result;
        }
        return null;
    }

    @androidx.annotation.NonNull
    private me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<List<Detail.Comment>> createCommentSubscriber(boolean refresh) {
        return new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<List<Detail.Comment>>(rxErrorHandler) {
            @Override
            public void onNext(List<Detail.Comment> comments) {
                // A null list on load-more marks the load as failed and returns before
                // commentPage++. The same page is therefore asked for again next time: with
                // commentPage 2, a failure leaves it at 2 and a success moves it to 3.
                if (!refresh && comments == null) {
                    commentAdapter.loadMoreFail();
                    return;
                }
                commentPage++;
                if (refresh) {
                    // On refresh, the old data is cleared before the new list is set.
                    commentAdapter.getData().clear();
                    commentAdapter.setNewData(comments);
                    mRootView.hideLoading();

                } else {
                    // An empty page tells the adapter there are no more pages. A non-empty one is
                    // appended and load-more is reset for the next scroll.
                    if (comments.isEmpty()) {
                        LogUtils.e("空的loadMoreEnd");
                        commentAdapter.loadMoreEnd();
                    } else {
                        LogUtils.e("loadMoreComplete");

                        commentAdapter.addData(comments);
                        commentAdapter.loadMoreComplete();
                    }
                    mRootView.scrollComment();
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // Load-more failures only mark the adapter as failed. A refresh failure hides
                // loading and shows a message chosen by whether the error is a ConnectException.
                if (!refresh) {
                    commentAdapter.loadMoreFail();
                } else {
                    mRootView.hideLoading();

                    if (t instanceof ConnectException) {
                        mRootView.showMessage("网络连接失败");
                    } else {
                        mRootView.showMessage("好像断网");
                    }
                }
            }
        };
    }


    /**
     * Posts a reply to a comment or floor and, on success, has the view show a message and move to
     * the detail. Between map and onNext, the failure code and message travel through the
     * replyCode and replyMsg fields.
     */
    public void postReply(String content, String shuoshuoId, String code, String replyId, String floor) {
        String token = UserManager.getInstance().getToken();

        ((ShuoshuoDetailContract.ShuoshuoDetailModel) mModel).loadShuoshuoComments(content, shuoshuoId, token, code, replyId, floor).retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3, 2))
                .subscribeOn(Schedulers.io()).doOnSubscribe(new Action0() {
            @Override
            public void call() {
                mRootView.showLoading();

            }
        }).observeOn(AndroidSchedulers.mainThread()).doAfterTerminate(new Action0() {
            @Override
            public void call() {
                mRootView.hideLoading();
            }
        }).map(new Func1<BaseJson<Detail.ReplyComment>, Detail.ReplyComment>() {
            @Override
            public Detail.ReplyComment call(BaseJson<Detail.ReplyComment> commentBaseJson) {
                if (commentBaseJson.isSuccess()) {
                    return commentBaseJson.data.result.get(0);
                } else {
                    replyCode = commentBaseJson.code;
                    replyMsg = commentBaseJson.msg;
                    return null;
                }
            }
        })
                .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
                .subscribe(new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<Detail.ReplyComment>(rxErrorHandler) {
                    @Override
                    public void onNext(Detail.ReplyComment replyComment) {
                        if(replyComment != null){
                            mRootView.showReplyMessage("回复成功");
                            mRootView.intentDetail();
                        } else {
                            // Codes "0007" and "0008" show the server's own message in a dialog.
                            // Every other failure shows a generic text.
                            if(replyCode.equals("0007") || replyCode.equals("0008")){
                                mRootView.showErrorDialog(replyMsg);
                            } else {
                                mRootView.showReplyMessage("回复失败");
                            }
                        }

                    }
                });
    }

    /**
     * Posts a new top-level comment through loadRepliesPage with the fixed type "301". On success,
     * it puts the returned comment at the top of the list.
     */
    public void postComment(String content, String shuoshuoId, String zsUid, String commentUid) {
        String token = UserManager.getInstance().getToken();

        ((ShuoshuoDetailContract.ShuoshuoDetailModel) mModel).loadRepliesPage(content, token, shuoshuoId, zsUid, commentUid, "301").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<BaseJson<Detail.Comment>, Detail.Comment>() {
                    @Override
                    public Detail.Comment call(BaseJson<Detail.Comment> baseJson) {
                        if (baseJson.isSuccess()) {
                            return baseJson.data.result.get(0);
                        }
                        mRootView.showErrorDialog(baseJson.msg);

                        return null;
                    }
                })
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoadingDialog();

                    }
                })
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        mRootView.hideLoading();

                    }
                })
                .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
                .subscribe(new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<Detail.Comment>(rxErrorHandler) {
                    @Override
                    public void onNext(Detail.Comment comment) {
                        if (comment != null) {
                            MyToast.showSuccess("评论成功");

                            // The frame layout shown for an empty list is hidden first. The
                            // comment is inserted at index 0, so scrolling to the top brings it
                            // into view.
                            mRootView.goneFramelayout();
                            mRootView.scrollTop();
                            commentAdapter.addData(0, comment);
                        }

                    }
                });
    }

    /**
     * Deletes the item with this id through deleteShuoshuo and, on success, removes position pos
     * from the adapter. pos must still be a valid index into the adapter data when the response
     * arrives.
     */
    public void deleteComment(String id, int pos) {
        ((ShuoshuoDetailContract.ShuoshuoDetailModel) mModel).deleteShuoshuo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<MessageResponse>(rxErrorHandler) {
            @Override
            public void onNext(MessageResponse messageResponse) {
                if (messageResponse.isSuccess()) {
                    mRootView.showMessage(messageResponse.data);
                    // The item is removed and the list redrawn before judgeEmptyView, so the empty
                    // check sees the list as it is after the removal.
                    commentAdapter.getData().remove(pos);
                    commentAdapter.notifyDataSetChanged();
                    mRootView.judgeEmptyView();
                }
            }
        });

    }

    /**
     * Sends a like of the given type with the user's token. The server's data text is shown
     * whatever isSuccess reports.
     */
    public void sendMessage(String zsId, String uid, String type) {
        String token = UserManager.getInstance().getToken();
        ((ShuoshuoDetailContract.ShuoshuoDetailModel) mModel).submitShuoshuoLike(zsId, token, uid, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<MessageResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(MessageResponse messageResponse) {
                        if (messageResponse.isSuccess()) {
                            mRootView.showMessage(messageResponse.data);
                        } else {
                            mRootView.showMessage(messageResponse.data);

                        }
                    }
                });
    }
}
