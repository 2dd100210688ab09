/*
 * Presents a content detail screen. It loads the detail item, its paged comments, paged reward
 * users and a background list. It also sends replies, deletions, ratings, rewards, reports,
 * feedback and profile updates through the injected model (mModel). Each request is an RxJava 1
 * chain that runs upstream on the io scheduler and delivers on the Android main thread. Results
 * end up in the view (mRootView) or in one of three adapters built in the constructor over lists
 * the presenter owns. Most list responses are unwrapped from BaseJson to data.result, with null
 * standing for a failed response, and one page counter is shared by the comment and reward-user
 * loaders.
 */
package com.calbevex.luzhouapp.mvp.presenter3;

import android.app.Application;

import androidx.annotation.NonNull;

import com.calbevex.luzhouapp.mvp.contract.DetailContract;
import com.calbevex.luzhouapp.mvp.model.entity.BackgroundResult;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.BaseMainClass;
import com.calbevex.luzhouapp.mvp.model.entity.Detail;
import com.calbevex.luzhouapp.mvp.model.entity.MessageResponse;
import com.calbevex.luzhouapp.mvp.model.entity.PrivateMainClass;
import com.calbevex.luzhouapp.mvp.model.entity.RewardUser;
import com.calbevex.luzhouapp.mvp.ui.adapter.BackgroundAdapter;
import com.calbevex.luzhouapp.mvp.ui.adapter.DetailCommentAdapter2;
import com.calbevex.luzhouapp.mvp.ui.adapter.RewardUserAdapter;
import com.calbevex.luzhouapp.mvp.ui.utils.UserInfoHelper;
import com.calbevex.luzhouapp.mvp.ui.utils.UserManager;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToast;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

@com.jess.arms.di.scope.FragmentScope
public class DetailPresenter extends com.jess.arms.mvp.BasePresenter<DetailContract.DetailModel, DetailContract.DetailView> {
    /**
     * Passed to every ErrorHandleSubscriber built here, so errors from those chains are reported
     * through it; onDestroy clears the reference.
     */
    private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.widget.imageloader.ImageLoader imageLoader;
    private com.jess.arms.integration.AppManager appManager;

    private BackgroundAdapter backgroundAdapter;
    /**
     * Backing list given to backgroundAdapter in the constructor; later changes go through the
     * adapter's setNewData and addData calls.
     */
    private List<BackgroundResult> backgroundResults = new ArrayList<>();
    private DetailCommentAdapter2 commentAdapter;
    /**
     * Backing list given to commentAdapter; loadComments appends through addData and deleteComment
     * removes through commentAdapter.getData().
     */
    private List<Detail.Comment> comments = new ArrayList<>();

    /**
     * Next page number to request, starting at 1. Both loadComments and loadRewardUsers read it
     * and increment it after each handled response, so the two loaders advance one shared counter;
     * only loadRewardUsers resets it to 1, on a pull refresh.
     */
    private int page = 1;
    private RewardUserAdapter rewardAdapter;
    /**
     * Raw list handed to rewardAdapter; a refresh in loadRewardUsers replaces the adapter data
     * with setNewData, and load-more appends with addData.
     */
    private List rewardUsers = new ArrayList();
    @Inject
    public DetailPresenter(DetailContract.DetailModel model, DetailContract.DetailView rootView, me.jessyan.rxerrorhandler.core.RxErrorHandler handler, Application application, com.jess.arms.widget.imageloader.ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;

        this.backgroundAdapter = new BackgroundAdapter(backgroundResults);
        this.commentAdapter = new DetailCommentAdapter2(comments);
        this.mRootView.bindCommentRecycler(commentAdapter);
        this.mRootView.bindAdapter(backgroundAdapter);
        this.rewardAdapter = new RewardUserAdapter(rewardUsers);
        this.mRootView.bindUserAdapter(rewardAdapter);
    }

    @Override
    public void onDestroy() {
        // The superclass teardown runs first; after that only the injected handler, image loader,
        // app manager and application references are dropped, while the adapters and their lists
        // stay referenced.
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;

    }

    /**
     * Sends a report on item fid from the current user. Success and failure both show
     * response.data in the view, so the response text alone decides what the user reads; request
     * errors go to errorHandler.
     */
    public void submitFeedback(String content, String fid, String fromType) {

        String uid = UserManager.getInstance().getUserId();
        mModel.submitReport(content, uid, fid, fromType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<MessageResponse>(errorHandler) {
                    @Override
                    public void onNext(MessageResponse response) {
                        handleResponse(response);
                    }

                    private void handleResponse(MessageResponse response) {
                        if (response.isSuccess()) {
                            mRootView.showMessage(response.data);
                        } else {
                            mRootView.showMessage(response.data);
                        }
                    }
                });
    }

    /**
     * 回复评论
     */
    public void replyComment(String fid, String chatMessage, String type, String commentId, String authorId, int position, Detail.Comment comment) {
        String uid = UserManager.getInstance().getUserId();
        mModel.loadReplyComments(fid, chatMessage, uid, type, commentId, authorId)
                .retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3, 2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<BaseJson<Detail.ReplyComment>, Detail.ReplyComment>() {
                    @Override
                    public Detail.ReplyComment call(BaseJson<Detail.ReplyComment> replyCommentBaseJson) {
                        return extractReplyComment(replyCommentBaseJson);
                    }

                    private Detail.ReplyComment extractReplyComment(BaseJson<Detail.ReplyComment> json) {
                        if (json.isSuccess()) {
                            // Only the first element of data.result is used; an empty result list
                            // makes get(0) throw, which Rx delivers to the subscriber's onError.
                            return json.data.result.get(0);
                        } else {
                            mRootView.showErrorDialog(json.msg);
                            return null;
                        }
                    }
                })
                .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showReplyLoading();
                    }
                })
                .doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        mRootView.hideReplyLoading();
                    }
                })
                .subscribe(new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<Detail.ReplyComment>(errorHandler) {
                    @Override
                    public void onNext(Detail.ReplyComment replyComment) {
                        handleReply(replyComment);
                    }

                    private void handleReply(Detail.ReplyComment replyComment) {
                        // Null here means the response was not successful, and the error dialog
                        // has already been shown in extractReplyComment.
                        if (replyComment != null) {
                            mRootView.showReplyIntentMessage("回复成功");
                            // The comment object passed in is mutated, so it must be the same
                            // instance the adapter holds at position for the new count to appear.
                            comment.replyCount++;
                            // The item-change notice carries the comment as payload for that one
                            // row, and the full refresh after it rebinds every row.
                            commentAdapter.notifyItemChanged(position, comment);
                            commentAdapter.notifyDataSetChanged();

                        }
                    }
                });
    }

    /**
     * Deletes a comment and, on success, removes the row at position from the adapter's own list.
     * position must still point at the same comment when the response arrives, since removal is by
     * index.
     */
    public void deleteComment(String commentId, final int position) {
        mModel.deleteComment(commentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<MessageResponse>(errorHandler) {
                    @Override
                    public void onNext(MessageResponse response) {
                        handleResponse(response);
                    }

                    private void handleResponse(MessageResponse response) {
                        if (response.isSuccess()) {
                            MyToast.showSuccess(response.data);
                            commentAdapter.getData().remove(position);
                            commentAdapter.notifyDataSetChanged();

                        }
                    }
                });
    }

    /**
     * Sends a like value for fid from the current user to toUid. isSuccess is evaluated, but
     * neither outcome changes the view; only errors reach errorHandler.
     */
    public void submitRating(String fid, int like, String fromType, String toUid) {
        String uid = UserManager.getInstance().getUserId();
        mModel.submitReply(fid, uid, like, fromType, toUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<MessageResponse>(errorHandler) {
                    @Override
                    public void onNext(MessageResponse response) {
                        handleResponse(response);
                    }

                    private void handleResponse(MessageResponse response) {
                        response.isSuccess();
                    }
                });
    }

    // 评论列表
    public void loadComments(String fid, final boolean pullRefresh) {
        String uid = UserManager.getInstance().getUserId();
        mModel.loadCommentPage(fid, page, uid)
                .compose(listTransformer(mRootView))
                .subscribe(new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<List<Detail.Comment>>(errorHandler) {
                    @Override
                    public void onNext(List<Detail.Comment> comments) {
                        handleComments(comments);
                    }

                    private void handleComments(List<Detail.Comment> comments) {
                        // A failed load-more stops here without advancing page, so the next
                        // attempt asks for the same page; a failed refresh falls through, advances
                        // page and is reported below.
                        if (!pullRefresh && comments == null) {
                            commentAdapter.loadMoreFail();
                            return;
                        }
                        // Example: with page at 1, a refresh that returns 10 comments moves page
                        // to 2, so the next load-more requests page 2.
                        page++;
                        if (pullRefresh) {
                            if (comments != null) {
                                // An empty first page marks the list as finished and switches the
                                // view to its empty state.
                                if (comments.isEmpty()) {
                                    commentAdapter.loadMoreEnd();
                                    mRootView.showEmpty();

                                } else {
                                    mRootView.notEmpty();
                                    commentAdapter.addData(comments);
                                    commentAdapter.loadMoreComplete();
                                }
                            } else {
                                mRootView.showMessage("评论列表加载失败");
                                commentAdapter.loadMoreFail();
                            }
                        } else {
                            // 加载更多
                            if (comments.isEmpty()) {
                                commentAdapter.loadMoreEnd();
                            }else {
                                commentAdapter.addData(comments);
                                commentAdapter.loadMoreComplete();
                            }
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
     * Sends feedback text with contact preferences for the current user. The four inputs are
     * logged at error level, joined by "***", before the request. On success the view shows data,
     * on failure msg, and the chain is bound to the view's lifecycle.
     */
    public void submitOpinion(String advice, String recontactType, boolean allowContact, String fromType) {
        String uid = UserManager.getInstance().getUserId();
        com.blankj.utilcode.util.LogUtils.e(advice + "***" + recontactType + "***" + allowContact + "***" + fromType);
        mModel.submitSettings(advice, uid, recontactType, allowContact, fromType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
                .subscribe(new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<MessageResponse>(errorHandler) {
                    @Override
                    public void onNext(MessageResponse response) {
                        handleResponse(response);
                    }

                    private void handleResponse(MessageResponse response) {
                        if (response.isSuccess()) {

                            String content = response.data;
                            mRootView.showMessage(content);
                        } else {

                            mRootView.showMessage(response.msg);
                        }
                    }
                });
    }

    /**
     * Loads the background list for UserInfoHelper's uid with clear set to true on both the
     * transformer and the subscriber. The result therefore replaces the adapter's data, and the
     * loading state is hidden when the stream ends; nothing in this chain shows loading first.
     */
    public void loadBackgrounds() {
        mModel.loadBackground(UserInfoHelper.getUid())
                .compose(this.<BackgroundResult>loadingListTransformer(true))
                .subscribe(this.createBackgroundSubscriber(true));
    }

    /**
     * Fetches the user's private data and hands pmc.getData() to the view. A plain Subscriber is
     * used, so errors are only logged and never go to errorHandler; the doOnSubscribe and
     * doAfterTerminate hooks do nothing.
     */
    public void loadUserData() {
        this.mModel.loadPrivateData(UserInfoHelper.getUid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                }).doAfterTerminate(new Action0() {
            @Override
            public void call() {
            }
        }).compose(com.jess.arms.utils.RxUtils.bindToLifecycle(this.mRootView))
                .subscribe(new Subscriber<PrivateMainClass>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        com.blankj.utilcode.util.LogUtils.e("e：" + e.toString());

                    }

                    @Override
                    public void onNext(PrivateMainClass pmc) {
                        mRootView.getUserData(pmc.getData());
                    }
                });
    }

    /**
     * Submits profile fields for the current uid through loadBaseInfo. Each response calls
     * showLoading on the view and logs the response's data, msg and code; errors are only logged.
     */
    public void submitInfo(String nickName, String headImage, String personalDesc, String bornDate, String addressCode, String careerType, String hobbyCodes, String gender, String anonymous) {

        this.mModel.loadBaseInfo(UserInfoHelper.getUid(), nickName, headImage, personalDesc, bornDate, addressCode, careerType, hobbyCodes, gender, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                }).doAfterTerminate(new Action0() {
            @Override
            public void call() {
            }
        }).compose(com.jess.arms.utils.RxUtils.bindToLifecycle(this.mRootView))
                .subscribe(new Subscriber<BaseMainClass>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        com.blankj.utilcode.util.LogUtils.e("e：" + e.toString());
                    }

                    @Override
                    public void onNext(BaseMainClass bmc) {
                        mRootView.showLoading();
                        com.blankj.utilcode.util.LogUtils.e(bmc.getData().toString());
                        com.blankj.utilcode.util.LogUtils.e(bmc.getMsg().toString());
                        com.blankj.utilcode.util.LogUtils.e(bmc.getCode().toString());
                    }
                });
    }

    /**
     * Sends the same loadBaseInfo request as submitInfo but does nothing with the response; only
     * errors are logged.
     */
    public void submitInfoSilently(String nickName, String headImage, String personalDesc, String bornDate, String addressCode, String careerType, String hobbyCodes, String gender, String anonymous) {

        this.mModel.loadBaseInfo(UserInfoHelper.getUid(), nickName, headImage, personalDesc, bornDate, addressCode, careerType, hobbyCodes, gender, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                }).doAfterTerminate(new Action0() {
            @Override
            public void call() {
            }
        }).compose(com.jess.arms.utils.RxUtils.bindToLifecycle(this.mRootView))
                .subscribe(new Subscriber<BaseMainClass>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        com.blankj.utilcode.util.LogUtils.e("e：" + e.toString());
                    }

                    @Override
                    public void onNext(BaseMainClass bmc) {
                    }
                });
    }

    /**
     * Submits profile fields through loadBaseInfo and checks the response code. A code of exactly
     * "0000" calls showLoading on the view; any other code shows msg in an error dialog.
     */
    public void submitInfoWithCode(String realName, String nickName, String headImage, String personalDesc, String bornDate, String addressCode, String careerType, String hobbyCodes) {
        this.mModel.loadBaseInfo(UserInfoHelper.getUid(), realName, nickName, headImage, personalDesc, bornDate, addressCode, careerType, hobbyCodes, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                }).doAfterTerminate(new Action0() {
            @Override
            public void call() {
            }
        }).compose(com.jess.arms.utils.RxUtils.bindToLifecycle(this.mRootView))
                .subscribe(new Subscriber<BaseMainClass>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        com.blankj.utilcode.util.LogUtils.e("e：" + e.toString());
                    }

                    @Override
                    public void onNext(BaseMainClass bmc) {
                        if (bmc.getCode().equals("0000")) {
                            mRootView.showLoading();
                        } else {
                            mRootView.showErrorDialog(bmc.getMsg());
                        }
                    }
                });
    }

    /**
     * Like submitInfo, but goes through loadExtendedInfo, which also takes confirmPassWord; every
     * response calls showLoading on the view and errors are only logged.
     */
    public void submitInfoLoading(String nickName, String headImage, String personalDesc, String bornDate, String addressCode, String careerType, String hobbyCodes, String gender, String anonymous, String confirmPassWord) {

        this.mModel.loadExtendedInfo(UserInfoHelper.getUid(), nickName, headImage, personalDesc, bornDate, addressCode, careerType, hobbyCodes, gender, null, confirmPassWord)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                }).doAfterTerminate(new Action0() {
            @Override
            public void call() {
            }
        }).compose(com.jess.arms.utils.RxUtils.bindToLifecycle(this.mRootView))
                .subscribe(new Subscriber<BaseMainClass>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        com.blankj.utilcode.util.LogUtils.e("e：" + e.toString());
                    }

                    @Override
                    public void onNext(BaseMainClass bmc) {
                        mRootView.showLoading();
                    }
                });
    }

    /**
     * Goes through loadFullInfo with both confirmPassWord and newPassWord; every response calls
     * showLoading on the view and errors are only logged.
     */
    public void submitInfoExtended(String nickName, String headImage, String personalDesc, String bornDate, String addressCode, String careerType, String hobbyCodes, String gender, String anonymous, String confirmPassWord, String newPassWord) {

        this.mModel.loadFullInfo(UserInfoHelper.getUid(), nickName, headImage, personalDesc, bornDate, addressCode, careerType, hobbyCodes, gender, null, confirmPassWord, newPassWord)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                }).doAfterTerminate(new Action0() {
            @Override
            public void call() {
            }
        }).compose(com.jess.arms.utils.RxUtils.bindToLifecycle(this.mRootView))
                .subscribe(new Subscriber<BaseMainClass>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        com.blankj.utilcode.util.LogUtils.e("e：" + e.toString());
                    }

                    @Override
                    public void onNext(BaseMainClass bmc) {
                        mRootView.showLoading();
                    }
                });
    }

    /**
     * Body of listTransformer, written on raw Observable types so the lambda can cast each item to
     * BaseJson. It resubscribes up to 3 times, 2 seconds apart, runs upstream on io and delivers
     * on the main thread. Each response is mapped through toResultList, and the given view's
     * loading state is hidden at the end. Unlike applyLoadingTransform it adds no lifecycle
     * binding.
     */
    private Observable applyListTransform(com.jess.arms.mvp.IView view, Observable responseObservable) {
        return responseObservable.retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3, 2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(json -> toResultList((BaseJson) json))
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        view.hideLoading();
                    }
                });
    }

    /**
     * 适用于返回为列表数据的请求，使用前，请确保你的 Bean 的返回结果符合该方法的要求
     *
     * @param <T> 返回的列表中的单个单位
     */
    public <T> Observable.Transformer<BaseJson<T>, List<T>> listTransformer(final com.jess.arms.mvp.IView view) {
        return new Observable.Transformer<BaseJson<T>, List<T>>() {
            @Override
            public Observable<List<T>> call(Observable<BaseJson<T>> responseObservable) {
                return applyListTransform(view, responseObservable);
            }
        };
    }

    // 成功时取出结果列表，否则为 null
    private static List toResultList(BaseJson json) {
        if (json.isSuccess()) {
            return json.data.result;
        }
        return null;
    }

    /**
     * For single-object streams. It retries up to 3 times, 3 seconds apart, and shows the
     * presenter's view loading on subscribe. It hides the loading on completion only, then binds
     * the chain to the view's lifecycle.
     */
    public <T> Observable.Transformer<T, T> loadingTransformer(final com.jess.arms.mvp.IView view) {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> objectObservable) {
                return objectObservable.retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3, 3))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new Action0() {
                            @Override
                            public void call() {
                                DetailPresenter.this.mRootView.showLoading();
                            }
                        })
                        .doOnCompleted(new Action0() {
                            @Override
                            public void call() {
                                DetailPresenter.this.mRootView.hideLoading();
                            }
                        })
                        .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(DetailPresenter.this.mRootView));
            }
        };

    }

    @NonNull
    private me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<Detail> createDetailSubscriber() {
        return new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<Detail>(errorHandler) {
            @Override
            public void onNext(Detail datas) {
                handleDetail(datas);
            }

            private void handleDetail(Detail datas) {
                if (datas == null) {
                    return;
                }
                mRootView.getPictureCpntentData(datas);

            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);

            }
        };
    }

    /**
     * Same shape as applyListTransform, but with a 3-second retry delay and lifecycle binding. It
     * hides loading only when clear is true, so a further-page request leaves the view's loading
     * state alone.
     */
    private Observable applyLoadingTransform(final boolean clear, Observable responseObservable) {
        return responseObservable.retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3, 3))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(json -> extractResultList((BaseJson) json))
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        if (clear) {
                            mRootView.hideLoading();
                        }
                    }
                })
                .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(this.mRootView));
    }

    /**
     * clear true means a full reload whose result replaces the list, and false means a further
     * page. The same flag should go to createBackgroundSubscriber so both steps agree, as
     * loadBackgrounds does.
     */
    public <T> Observable.Transformer<BaseJson<T>, List<T>> loadingListTransformer(final boolean clear) {
        return new Observable.Transformer<BaseJson<T>, List<T>>() {
            @Override
            public Observable<List<T>> call(Observable<BaseJson<T>> responseObservable) {
                return applyLoadingTransform(clear, responseObservable);
            }
        };

    }

    /**
     * 返回为列表数据的请求，使用前，请确保你的 Bean 的返回结果符合该方法的要求
     */
    private static List extractResultList(BaseJson json) {
        if (json.isSuccess()) {
            return json.data.result;
        } else {
            return null;
        }
    }

    @NonNull
    private me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<List<BackgroundResult>> createBackgroundSubscriber(final boolean clear) {
        return new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<List<BackgroundResult>>(errorHandler) {
            @Override
            public void onNext(List<BackgroundResult> data) {
                handleBackgrounds(data);
            }

            private void handleBackgrounds(List<BackgroundResult> data) {
                if (clear) {
                    backgroundAdapter.setNewData(data);
                    if (data.isEmpty()) {
                        com.blankj.utilcode.util.LogUtils.e("isEmpty");

                    }
                } else {
                    if (data.isEmpty()) {
                        backgroundAdapter.loadMoreEnd();
                    } else {
                        backgroundAdapter.addData(data);
                        backgroundAdapter.loadMoreComplete();
                    }
                }
            }


            @Override
            public void onError(Throwable t) {
                super.onError(t);
                if (clear) {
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
     * Loads one page of users who rewarded fid. A refresh first resets the shared page counter to
     * 1, which also moves the comment loader's next page back to 1. showLoading runs on subscribe
     * and hideLoading after completion or error.
     */
    public void loadRewardUsers(String fid, String fromType, final boolean pullRefresh) {
        if (pullRefresh) {
            page = 1;
        }
        String uid = UserManager.getInstance().getUserId();
        mModel.loadRewardUsers(fid, uid, fromType, page)
                .retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3, 3))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<BaseJson<RewardUser>, RewardUser>() {
                    @Override
                    public RewardUser call(BaseJson<RewardUser> rewardUser) {
                        return extractRewardUser(rewardUser);
                    }

                    private RewardUser extractRewardUser(BaseJson<RewardUser> rewardUser) {
                        if (rewardUser.isSuccess()) {
                            // Only the first result element is read, and a failed response becomes
                            // null. On a refresh handleRewardUsers dereferences it without a check.
                            return rewardUser.data.result.get(0);
                        } else {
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
                .subscribe(new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<RewardUser>(errorHandler) {
                    @Override
                    public void onNext(RewardUser rewardUser) {
                        handleRewardUsers(rewardUser);
                    }

                    private void handleRewardUsers(RewardUser rewardUser) {
                        // A failed load-more leaves page unchanged, so a retry requests the same
                        // page again.
                        if (!pullRefresh && rewardUser == null) {
                            rewardAdapter.loadMoreFail();
                            return;
                        }
                        // Example: a refresh sets page to 1 before the request, a successful
                        // response moves it to 2, and the next load-more asks for page 2.
                        page++;

                        if (pullRefresh) {
                            // A refresh replaces the adapter's list with payUsers instead of
                            // appending.
                            rewardAdapter.setNewData(rewardUser.payUsers);
                        } else {
                            if (rewardUser.payUsers.isEmpty()) {
                                rewardAdapter.loadMoreEnd();
                            } else {
                                rewardAdapter.addData(rewardUser.payUsers);
                                rewardAdapter.loadMoreComplete();
                            }
                        }
                        // The full RewardUser goes to the view after the list update in both
                        // branches.
                        mRootView.fillData(rewardUser);

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                    }
                });
    }


    /**
     * Sends the reward amount hongbao for fid from the current user. Both outcomes show
     * response.data through MyToast.showSuccess, and errors go to errorHandler.
     */
    public void submitReward(String fid, int hongbao) {
        String uid = UserManager.getInstance().getUserId();
        mModel.submitLike(fid, uid, hongbao)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<MessageResponse>(errorHandler) {
                    @Override
                    public void onNext(MessageResponse response) {
                        handleResponse(response);
                    }

                    private void handleResponse(MessageResponse response) {
                        if (response.isSuccess()) {
                            MyToast.showSuccess(response.data);
                        } else {
                            MyToast.showSuccess(response.data);
                        }
                    }

                });
    }

    // 加载头条详情
    public void loadDetail(String detailId) {
        com.blankj.utilcode.util.LogUtils.e("头条详情");
        String uid = UserManager.getInstance().getUserId();
        mModel.loadDetailById(detailId, uid)
                .map(new Func1<BaseJson<Detail>, Detail>() {
                    @Override
                    public Detail call(BaseJson<Detail> detailBaseJson) {
                        return extractDetail(detailBaseJson);
                    }

                    private Detail extractDetail(BaseJson<Detail> detailBaseJson) {
                        return detailBaseJson.data.result.get(0);
                    }
                })
                .compose(this.<Detail>loadingTransformer(mRootView))
                .subscribe(this.createDetailSubscriber());

    }
}
