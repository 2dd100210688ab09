/*
 * Loads one detail or picture record for display and sends a series of save and submit requests,
 * reporting each outcome to the view. Every public method reads the user id, and for most submits
 * the token, from UserManager at call time, then builds an Observable from mModel that runs on the
 * io scheduler, is observed on the Android main thread and is bound to the view's lifecycle. Load
 * methods go through applyLoadingTransformer, which adds retries and the loading indicator, then
 * hand the single item to detailSubscriber or pictureSubscriber. Submit methods build the same
 * chain inline without retry and turn the MessageResponse into a toast plus releaseSuccess, or
 * into a view message. Each subscriber is an ErrorHandleSubscriber built on the injected
 * errorHandler, which is why onDestroy, which clears it, must be the last call.
 */
package com.calbevex.luzhouapp.mvp.presenter;

import android.app.Application;

import com.calbevex.luzhouapp.mvp.contract.ReleaseDetailContract;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.Detail;
import com.calbevex.luzhouapp.mvp.model.entity.DetailPicture;
import com.calbevex.luzhouapp.mvp.model.entity.MessageResponse;
import com.calbevex.luzhouapp.mvp.ui.utils.UserManager;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToast;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

@com.jess.arms.di.scope.FragmentScope
public class ReleasePresenter extends com.jess.arms.mvp.BasePresenter<ReleaseDetailContract.ReleaseDetailModel, ReleaseDetailContract.ReleaseDetailView> {
    /**
     * Handed to every ErrorHandleSubscriber this presenter creates; each subscriber's
     * super.onError forwards errors to it.
     */
    private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    /**
     * Injected with errorHandler and cleared with it in onDestroy, together with mImageLoader and
     * appManager.
     */
    private Application mApplication;
    private com.jess.arms.widget.imageloader.ImageLoader mImageLoader;
    private com.jess.arms.integration.AppManager appManager;

    /**
     * Built by dependency injection under the fragment scope, so one instance lives as long as the
     * fragment's injection scope.
     */
    @Inject
    public ReleasePresenter(ReleaseDetailContract.ReleaseDetailModel model, ReleaseDetailContract.ReleaseDetailView rootView
            , me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler, Application application, com.jess.arms.widget.imageloader.ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager) {
        // mModel and mRootView, used by every method below, are not declared here and come from
        // BasePresenter through this call.
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * Calls mModel.clearDraft and shows the server's text in the view, with no loading indicator
     * and no retry.
     */
    public void fetchMessages() {
        mModel.clearDraft()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
                .subscribe(new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        // The stream is typed Object, so this cast assumes every item is a
                        // MessageResponse; any other type fails at runtime.
                        handleResponse((MessageResponse) o);
                    }

                    private void handleResponse(MessageResponse response) {
                        // Both branches show response.data, so the user sees the server text
                        // whether the flag is true or false.
                        if (response.isSuccess()) {
                            mRootView.showMessage(response.data);
                        } else {
                            mRootView.showMessage(response.data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError passes the throwable to errorHandler first; then the fixed
                        // "network unreachable" text is shown whatever the actual cause was.
                        super.onError(e);
                        mRootView.showMessage("网络不通");
                    }
                });
    }

    /**
     * All the load*Detail methods below share this shape and differ only in which mModel call they
     * make. Each reads the user id at call time, so a change of user takes effect on the next
     * load.
     */
    public void loadDetail(String detailId) {
        // Read before the request is built; if no user is signed in, whatever getUserId returns is
        // sent as is.
        String userId = UserManager.getInstance().getUserId();
        mModel.loadDetailByUser(detailId, userId)
                .map(new Func1<BaseJson<Detail>, Detail>() {
                    @Override
                    public Detail call(BaseJson<Detail> detailBaseJson) {
                        return extractDetail(detailBaseJson);
                    }

                    private Detail extractDetail(BaseJson<Detail> json) {
                        if (json.isSuccess()) {
                            // Only the first element of result is used; an empty list throws
                            // IndexOutOfBoundsException inside map, and because retryWhen sits
                            // below in the chain, that error is retried like a network failure.
                            return json.data.result.get(0);
                        }
                        // When isSuccess is false the map emits null, and RxJava 1 passes that
                        // null on to fillReleaseContent instead of raising an error.
                        return null;
                    }
                })
                .compose(applyLoadingTransformer(mRootView))
                .subscribe(detailSubscriber());
    }

    /**
     * Makes exactly the same mModel.loadDetailByUser call with the same arguments as loadDetail,
     * so the two give the same result.
     */
    public void loadDetailAlt(String detailId) {
        String userId = UserManager.getInstance().getUserId();
        mModel.loadDetailByUser(detailId, userId)
                .map(new Func1<BaseJson<Detail>, Detail>() {
                    @Override
                    public Detail call(BaseJson<Detail> detailBaseJson) {
                        return extractDetail(detailBaseJson);
                    }

                    private Detail extractDetail(BaseJson<Detail> json) {
                        if (json.isSuccess()) {
                            return json.data.result.get(0);
                        }
                        return null;
                    }
                })
                .compose(applyLoadingTransformer(mRootView))
                .subscribe(detailSubscriber());
    }

    /**
     * Same chain as loadDetail, but the request goes through mModel.loadDetailByType.
     */
    public void loadDetailByType(String detailId) {
        String userId = UserManager.getInstance().getUserId();
        // The argument order is detailId then userId, matching the other load calls.
        mModel.loadDetailByType(detailId, userId)
                .map(new Func1<BaseJson<Detail>, Detail>() {
                    @Override
                    public Detail call(BaseJson<Detail> detailBaseJson) {
                        return extractDetail(detailBaseJson);
                    }

                    private Detail extractDetail(BaseJson<Detail> json) {
                        if (json.isSuccess()) {
                            return json.data.result.get(0);
                        }
                        return null;
                    }
                })
                .compose(applyLoadingTransformer(mRootView))
                .subscribe(detailSubscriber());
    }

    /**
     * Same chain as loadDetail with mModel.loadDetailByTag as the source; the result still ends in
     * fillReleaseContent.
     */
    public void loadNewsDetail(String detailId) {
        String userId = UserManager.getInstance().getUserId();
        mModel.loadDetailByTag(detailId, userId)
                .map(new Func1<BaseJson<Detail>, Detail>() {
                    @Override
                    public Detail call(BaseJson<Detail> detailBaseJson) {
                        return extractDetail(detailBaseJson);
                    }

                    private Detail extractDetail(BaseJson<Detail> json) {
                        if (json.isSuccess()) {
                            return json.data.result.get(0);
                        }
                        return null;
                    }
                })
                .compose(applyLoadingTransformer(mRootView))
                .subscribe(detailSubscriber());
    }

    /**
     * Same chain as loadDetail with mModel.loadDetailByCategory as the source.
     */
    public void loadEventDetail(String detailId) {
        String userId = UserManager.getInstance().getUserId();
        mModel.loadDetailByCategory(detailId, userId)
                .map(new Func1<BaseJson<Detail>, Detail>() {
                    @Override
                    public Detail call(BaseJson<Detail> detailBaseJson) {
                        return extractDetail(detailBaseJson);
                    }

                    private Detail extractDetail(BaseJson<Detail> json) {
                        if (json.isSuccess()) {
                            return json.data.result.get(0);
                        }
                        return null;
                    }
                })
                .compose(applyLoadingTransformer(mRootView))
                .subscribe(detailSubscriber());
    }

    /**
     * Same chain as loadDetail with mModel.loadDetailByTopic as the source.
     */
    public void loadTopicDetail(String detailId) {
        String userId = UserManager.getInstance().getUserId();
        mModel.loadDetailByTopic(detailId, userId)
                .map(new Func1<BaseJson<Detail>, Detail>() {
                    @Override
                    public Detail call(BaseJson<Detail> detailBaseJson) {
                        return extractDetail(detailBaseJson);
                    }

                    private Detail extractDetail(BaseJson<Detail> json) {
                        if (json.isSuccess()) {
                            return json.data.result.get(0);
                        }
                        return null;
                    }
                })
                .compose(applyLoadingTransformer(mRootView))
                .subscribe(detailSubscriber());

    }

    /**
     * Same chain as loadDetail with mModel.loadDetailByAuthor as the source.
     */
    public void loadServiceDetail(String detailId) {
        String userId = UserManager.getInstance().getUserId();
        mModel.loadDetailByAuthor(detailId, userId)
                .map(new Func1<BaseJson<Detail>, Detail>() {
                    @Override
                    public Detail call(BaseJson<Detail> detailBaseJson) {
                        return extractDetail(detailBaseJson);
                    }

                    private Detail extractDetail(BaseJson<Detail> json) {
                        if (json.isSuccess()) {
                            return json.data.result.get(0);
                        }
                        return null;
                    }
                })
                .compose(applyLoadingTransformer(mRootView))
                .subscribe(detailSubscriber());

    }

    /**
     * Same chain as loadDetail with mModel.loadDetailByDate as the source.
     */
    public void loadShareDetail(String detailId) {
        String userId = UserManager.getInstance().getUserId();
        mModel.loadDetailByDate(detailId, userId)
                .map(new Func1<BaseJson<Detail>, Detail>() {
                    @Override
                    public Detail call(BaseJson<Detail> detailBaseJson) {
                        return extractDetail(detailBaseJson);
                    }

                    private Detail extractDetail(BaseJson<Detail> json) {
                        if (json.isSuccess()) {
                            return json.data.result.get(0);
                        }
                        return null;
                    }
                })
                .compose(applyLoadingTransformer(mRootView))
                .subscribe(detailSubscriber());
    }

    /**
     * The only load that unwraps BaseJson<DetailPicture>; its result goes to
     * fillReleasePictureContent through pictureSubscriber instead of the Detail path.
     */
    public void loadPicture(String detailId) {
        String userId = UserManager.getInstance().getUserId();
        mModel.loadDetailPictures(detailId, userId)
                .map(new Func1<BaseJson<DetailPicture>, DetailPicture>() {
                    @Override
                    public DetailPicture call(BaseJson<DetailPicture> detailPictureBaseJson) {
                        return extractPicture(detailPictureBaseJson);
                    }

                    private DetailPicture extractPicture(BaseJson<DetailPicture> json) {
                        if (json.isSuccess()) {
                            // Same first-element rule as the Detail loads: an empty result list
                            // errors and is retried, and a false isSuccess yields a null picture.
                            return json.data.result.get(0);
                        }
                        return null;
                    }
                })
                .compose(applyLoadingTransformer(mRootView))
                .subscribe(pictureSubscriber());
    }

    /**
     * Sources from mModel.loadDetailComments but is still unwrapped as a single Detail and shown
     * through fillReleaseContent.
     */
    public void loadQuestionDetail(String detailId) {
        String userId = UserManager.getInstance().getUserId();
        mModel.loadDetailComments(detailId, userId)
                .map(new Func1<BaseJson<Detail>, Detail>() {
                    @Override
                    public Detail call(BaseJson<Detail> detailBaseJson) {
                        return extractDetail(detailBaseJson);
                    }

                    private Detail extractDetail(BaseJson<Detail> json) {
                        if (json.isSuccess()) {
                            return json.data.result.get(0);
                        }
                        return null;
                    }
                })
                .compose(applyLoadingTransformer(mRootView))
                .subscribe(detailSubscriber());
    }

    /**
     * Same chain as loadDetail with mModel.loadDetailByRegion as the source.
     */
    public void loadActivityDetail(String detailId) {
        String userId = UserManager.getInstance().getUserId();
        mModel.loadDetailByRegion(detailId, userId)
                .map(new Func1<BaseJson<Detail>, Detail>() {
                    @Override
                    public Detail call(BaseJson<Detail> detailBaseJson) {
                        return extractDetail(detailBaseJson);
                    }

                    private Detail extractDetail(BaseJson<Detail> json) {
                        if (json.isSuccess()) {
                            return json.data.result.get(0);
                        }
                        return null;
                    }
                })
                .compose(applyLoadingTransformer(mRootView))
                .subscribe(detailSubscriber());
    }


    /**
     * Wraps a load stream with retry, threading, the loading indicator and lifecycle binding; the
     * hooks call mRootView directly.
     */
    public <T> Observable.Transformer<T, T> applyLoadingTransformer(com.jess.arms.mvp.IView baseIml) {

        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> o) {
                return o
                        .retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3, 3))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new Action0() {
                            @Override
                            public void call() {
                                mRootView.showLoading();
                            }
                        })
                        .doOnCompleted(new Action0() {
                            @Override
                            public void call() {
                                mRootView.hideLoading();
                            }
                        })
                        .doOnError(new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                handleError(throwable);
                            }

                            // Only hides the loading indicator; error reporting is left to the
                            // subscriber's errorHandler-based onError.
                            private void handleError(Throwable throwable) {
                                mRootView.hideLoading();
                            }
                        })
                        .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView));
            }
        };
    }

    @androidx.annotation.NonNull
    private me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<Detail> detailSubscriber() {
        return new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<Detail>(errorHandler) {
            @Override
            public void onNext(Detail detail) {
                handleDetail(detail);
            }

            private void handleDetail(Detail detail) {
                mRootView.fillReleaseContent(detail);
            }

            @Override
            public void onError(Throwable e) {
                // Only delegates to errorHandler; unlike the submit flows, no "network
                // unreachable" message is shown, and the loading indicator has already been hidden
                // by the transformer's doOnError.
                super.onError(e);
            }
        };
    }

    @androidx.annotation.NonNull
    private me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<DetailPicture> pictureSubscriber() {
        return new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<DetailPicture>(errorHandler) {
            @Override
            public void onNext(DetailPicture picture) {
                handlePicture(picture);
            }

            private void handlePicture(DetailPicture picture) {
                mRootView.fillReleasePictureContent(picture);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        };
    }

    /**
     * Sends the eight fields through mModel.saveDetailWithImages; unlike the load methods there is
     * no retry, so a failed submit is reported once and not repeated.
     */
    public void releaseType205(String status, String title, String content, String filetype, String authorId, String cid) {
        // Token and user id are both read at call time, so a sign-in or sign-out before this call
        // changes what is sent.
        String token = UserManager.getInstance().getToken();
        String userId = UserManager.getInstance().getUserId();
        // Argument order here is status, title, content, filetype, authorId, token, userId, cid,
        // and every releaseTypeNNN method, releasePicture and this one use it.
        mModel.saveDetailWithImages(status, title, content, filetype, authorId, token, userId, cid)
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
                        mRootView.hideLoading();
                    }
                })
                .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
                .subscribe(new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object data) {
                        handleResponse((MessageResponse) data);
                    }

                    private void handleResponse(MessageResponse response) {
                        if (response.isSuccess()) {
                            // status "1" shows the "draft saved" toast; any other value, for
                            // example "2", shows "submitted". A null status throws
                            // NullPointerException here.
                            if (status.equals("1")) {
                                MyToast.showSuccess("保存草稿成功");
                            } else {
                                MyToast.showSuccess("提交成功");
                            }
                            // releaseSuccess is called only when isSuccess is true; on failure the
                            // view stays open and shows the server text.
                            mRootView.releaseSuccess();
                        } else {
                            mRootView.showMessage(response.data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Shown after errorHandler has seen the error, with the same fixed
                        // "network unreachable" text for every failure.
                        mRootView.showMessage("网络不通");
                    }
                });
    }

    /**
     * Same chain and outcome handling as releaseType205, with the request sent through
     * mModel.updateDetailWithImages.
     */
    public void releaseType206(String status, String title, String content, String filetype, String authorId, String cid) {
        String token = UserManager.getInstance().getToken();
        String userId = UserManager.getInstance().getUserId();
        mModel.updateDetailWithImages(status, title, content, filetype, authorId, token, userId, cid)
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
                        mRootView.hideLoading();
                    }
                })
                .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
                .subscribe(new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object data) {
                        handleResponse((MessageResponse) data);
                    }

                    private void handleResponse(MessageResponse response) {
                        if (response.isSuccess()) {
                            if (status.equals("1")) {
                                MyToast.showSuccess("保存草稿成功");
                            } else {
                                MyToast.showSuccess("提交成功");
                            }
                            mRootView.releaseSuccess();
                        } else {
                            mRootView.showMessage(response.data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.showMessage("网络不通");
                    }
                });
    }

    /**
     * Same chain and outcome handling as releaseType205, with the request sent through
     * mModel.updateDetailWithVideo.
     */
    public void releaseType207(String status, String title, String content, String filetype, String authorId, String cid) {
        String token = UserManager.getInstance().getToken();
        String userId = UserManager.getInstance().getUserId();
        mModel.updateDetailWithVideo(status, title, content, filetype, authorId, token, userId, cid)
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
                        mRootView.hideLoading();
                    }
                })
                .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
                .subscribe(new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object data) {
                        handleResponse((MessageResponse) data);
                    }

                    private void handleResponse(MessageResponse response) {
                        if (response.isSuccess()) {
                            if (status.equals("1")) {
                                MyToast.showSuccess("保存草稿成功");
                            } else {
                                MyToast.showSuccess("提交成功");
                            }
                            mRootView.releaseSuccess();
                        } else {
                            mRootView.showMessage(response.data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.showMessage("网络不通");
                    }
                });
    }

    /**
     * Same chain as releaseType205 through mModel.revokeDetail; its onError also logs the
     * throwable.
     */
    public void releaseType101(String status, String title, String content, String filetype, String authorId, String cid) {
        String token = UserManager.getInstance().getToken();
        String userId = UserManager.getInstance().getUserId();
        mModel.revokeDetail(status, title, content, filetype, authorId, token, userId, cid)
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
                        mRootView.hideLoading();
                    }
                })
                .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
                .subscribe(new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object data) {
                        handleResponse((MessageResponse) data);
                    }

                    private void handleResponse(MessageResponse response) {
                        if (response.isSuccess()) {
                            // The toast still depends only on status, so a successful call through
                            // this path with status "1" shows the "draft saved" text.
                            if (status.equals("1")) {
                                MyToast.showSuccess("保存草稿成功");
                            } else {
                                MyToast.showSuccess("提交成功");
                            }
                            mRootView.releaseSuccess();
                        } else {
                            mRootView.showMessage(response.data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Logs before errorHandler sees the error, so the log entry appears even
                        // if the handler itself throws.
                        com.blankj.utilcode.util.LogUtils.e("e:" + e.toString());
                        super.onError(e);
                        mRootView.showMessage("网络不通");
                    }
                });
    }

    /**
     * Sends the fields through mModel.publishDetailWithVideo with the shared eight-argument order,
     * whatever the method name suggests.
     */
    public void releasePicture(String status, String title, String content, String filetype, String authorId, String cid) {
        String token = UserManager.getInstance().getToken();
        String userId = UserManager.getInstance().getUserId();
        mModel.publishDetailWithVideo(status, title, content, filetype, authorId, token, userId, cid)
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
                        mRootView.hideLoading();
                    }
                })
                .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
                .subscribe(new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object data) {
                        handleResponse((MessageResponse) data);
                    }

                    private void handleResponse(MessageResponse response) {
                        if (response.isSuccess()) {
                            if (status.equals("1")) {
                                MyToast.showSuccess("保存草稿成功");
                            } else {
                                MyToast.showSuccess("提交成功");
                            }
                            mRootView.releaseSuccess();
                        } else {
                            mRootView.showMessage(response.data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same log-then-delegate order as releaseType101.
                        com.blankj.utilcode.util.LogUtils.e("e:" + e.toString());
                        super.onError(e);
                        mRootView.showMessage("网络不通");
                    }
                });
    }

    /**
     * Same chain as releaseType205 through mModel.unpublishDetail, with the same logging in
     * onError as releaseType101.
     */
    public void releaseType201(String status, String title, String content, String filetype, String authorId, String cid) {
        String token = UserManager.getInstance().getToken();
        String userId = UserManager.getInstance().getUserId();
        mModel.unpublishDetail(status, title, content, filetype, authorId, token, userId, cid)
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
                        mRootView.hideLoading();
                    }
                })
                .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
                .subscribe(new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object data) {
                        handleResponse((MessageResponse) data);
                    }

                    private void handleResponse(MessageResponse response) {
                        if (response.isSuccess()) {
                            if (status.equals("1")) {
                                MyToast.showSuccess("保存草稿成功");
                            } else {
                                MyToast.showSuccess("提交成功");
                            }
                            mRootView.releaseSuccess();
                        } else {
                            mRootView.showMessage(response.data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        com.blankj.utilcode.util.LogUtils.e("e:" + e.toString());
                        super.onError(e);
                        mRootView.showMessage("网络不通");
                    }
                });
    }

    /**
     * Same chain as releaseType205 through mModel.publishDetail.
     */
    public void releaseType106(String status, String title, String content, String filetype, String authorId, String cid) {
        String token = UserManager.getInstance().getToken();
        String userId = UserManager.getInstance().getUserId();
        mModel.publishDetail(status, title, content, filetype, authorId, token, userId, cid)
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
                        mRootView.hideLoading();
                    }
                })
                .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
                .subscribe(new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object data) {
                        handleResponse((MessageResponse) data);
                    }

                    private void handleResponse(MessageResponse response) {
                        if (response.isSuccess()) {
                            if (status.equals("1")) {
                                MyToast.showSuccess("保存草稿成功");
                            } else {
                                MyToast.showSuccess("提交成功");
                            }
                            mRootView.releaseSuccess();
                        } else {
                            mRootView.showMessage(response.data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Here the log comes after super.onError, the reverse of the order in
                        // releaseType101.
                        com.blankj.utilcode.util.LogUtils.e(e.toString());
                        mRootView.showMessage("网络不通");
                    }
                });
    }

    /**
     * Same chain as releaseType205 through mModel.deleteDetailImages; the success toast is still
     * chosen by status alone.
     */
    public void releaseType105(String status, String title, String content, String filetype, String authorId, String cid) {
        String token = UserManager.getInstance().getToken();
        String userId = UserManager.getInstance().getUserId();
        mModel.deleteDetailImages(status, title, content, filetype, authorId, token, userId, cid)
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
                        mRootView.hideLoading();
                    }
                })
                .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
                .subscribe(new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object data) {
                        handleResponse((MessageResponse) data);
                    }

                    private void handleResponse(MessageResponse response) {
                        if (response.isSuccess()) {
                            if (status.equals("1")) {
                                MyToast.showSuccess("保存草稿成功");
                            } else {
                                MyToast.showSuccess("提交成功");
                            }
                            mRootView.releaseSuccess();
                        } else {
                            mRootView.showMessage(response.data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.showMessage("网络不通");
                    }
                });
    }

    /**
     * Same chain as releaseType205 through mModel.deleteDetailVideo.
     */
    public void releaseType107(String status, String title, String content, String filetype, String authorId, String cid) {
        String token = UserManager.getInstance().getToken();
        String userId = UserManager.getInstance().getUserId();
        mModel.deleteDetailVideo(status, title, content, filetype, authorId, token, userId, cid)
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
                        mRootView.hideLoading();
                    }
                })
                .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
                .subscribe(new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object data) {
                        handleResponse((MessageResponse) data);
                    }

                    private void handleResponse(MessageResponse response) {
                        if (response.isSuccess()) {
                            if (status.equals("1")) {
                                MyToast.showSuccess("保存草稿成功");
                            } else {
                                MyToast.showSuccess("提交成功");
                            }
                            mRootView.releaseSuccess();
                        } else {
                            mRootView.showMessage(response.data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.showMessage("网络不通");
                    }
                });
    }

    /**
     * Same chain as releaseType205 through mModel.publishDetailWithImages.
     */
    public void releaseType103(String status, String title, String content, String filetype, String authorId, String cid) {
        String token = UserManager.getInstance().getToken();
        String userId = UserManager.getInstance().getUserId();
        mModel.publishDetailWithImages(status, title, content, filetype, authorId, token, userId, cid)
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
                        mRootView.hideLoading();
                    }
                })
                .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
                .subscribe(new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object data) {
                        handleResponse((MessageResponse) data);
                    }

                    private void handleResponse(MessageResponse response) {
                        if (response.isSuccess()) {
                            if (status.equals("1")) {
                                MyToast.showSuccess("保存草稿成功");
                            } else {
                                MyToast.showSuccess("提交成功");
                            }
                            mRootView.releaseSuccess();
                        } else {
                            mRootView.showMessage(response.data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.showMessage("网络不通");
                    }
                });
    }

    /**
     * The argument order passed to mModel differs from the other release methods: token comes before
     * authorId, and userId comes last. Keep this order matched to saveDetailWithVideo's signature.
     */
    public void releaseWithLocation(String status, String title, String content, String filetype, String authorId, String cid, String videoId, String descr) {
        String userId = UserManager.getInstance().getUserId();
        String token = UserManager.getInstance().getToken();
        // videoId and descr are extra fields that only this submit sends; cid moves ahead of them.
        mModel.saveDetailWithVideo(status, title, content, filetype, token, authorId, cid, videoId, descr, userId)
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
                        mRootView.hideLoading();
                    }
                })
                .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
                .subscribe(new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object data) {
                        handleResponse((MessageResponse) data);
                    }

                    private void handleResponse(MessageResponse response) {
                        if (response.isSuccess()) {
                            // Same toast rule as the other string-status submits: "1" means draft
                            // text, anything else means submitted text.
                            if (status.equals("1")) {
                                MyToast.showSuccess("保存草稿成功");
                            } else {
                                MyToast.showSuccess("提交成功");
                            }
                            mRootView.releaseSuccess();
                        } else {
                            mRootView.showMessage(response.data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.showMessage("网络不通");
                    }
                });

    }

    /**
     * Submits code and tid with the user id through mModel.saveDetail; no token is read on this
     * path.
     */
    public void submitWithCode(String code, String tid) {
        String userId = UserManager.getInstance().getUserId();
        mModel.saveDetail(code, tid, userId)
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
                        mRootView.hideLoading();
                    }
                })
                .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
                .subscribe(new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object data) {
                        handleResponse((MessageResponse) data);
                    }

                    private void handleResponse(MessageResponse response) {
                        if (response.isSuccess()) {
                            // On success the server's text is shown as a message before
                            // releaseSuccess, instead of one of the fixed toasts.
                            mRootView.showMessage(response.data);
                            mRootView.releaseSuccess();
                        } else {
                            // A failure whose code is "0007" opens an error dialog with
                            // response.msg; every other failure shows response.data. A null code
                            // throws NullPointerException here.
                            if (response.code.equals("0007")) {
                                mRootView.showErrorDialog(response.msg);
                            } else {
                                mRootView.showMessage(response.data);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.showMessage("网络不通");
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Posts to the default EventBus by tag; the tag, not the empty payload,
                        // selects which subscribers run, and both tags fire in this order.
                        EventBus.getDefault().post("", "setFriends");
                        EventBus.getDefault().post("", "addtalk");
                    }
                });
    }

    /**
     * status is an int here, and final so the anonymous subscriber can read it; 1 selects the
     * draft toast and any other value, for example 0, the submitted toast.
     */
    public void releaseSpecialArticle(final int status, String title, String text, String classify, String label, String picture) {
        String userId = UserManager.getInstance().getUserId();
        // userId is the third argument on this path, between title and text, unlike the
        // string-status submits where it follows token.
        mModel.submitDraft(status, title, userId, text, classify, label, picture)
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
                        mRootView.hideLoading();
                    }
                })
                .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
                .subscribe(new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object data) {
                        handleResponse((MessageResponse) data);
                    }

                    private void handleResponse(MessageResponse response) {
                        if (response.isSuccess()) {
                            if (status == 1) {
                                MyToast.showSuccess("保存草稿成功");
                            } else {
                                MyToast.showSuccess("提交成功");
                            }
                            mRootView.releaseSuccess();
                        } else {
                            mRootView.showMessage(response.data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.showMessage("网络不通");
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                });
    }

    /**
     * Int-status variant that also sends with and remark through mModel.submitDraftWithImages,
     * with userId third.
     */
    public void releaseWithDraft(final int status, final String title, String text, String classify, String label, String with, String picture, String remark) {
        String userId = UserManager.getInstance().getUserId();
        mModel.submitDraftWithImages(status, title, userId, text, classify, label, with, picture, remark)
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
                        mRootView.hideLoading();
                    }
                })
                .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
                .subscribe(new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object data) {
                        handleResponse((MessageResponse) data);
                    }

                    private void handleResponse(MessageResponse response) {
                        if (response.isSuccess()) {
                            // Draft toast for status 1, submitted toast for any other value, then
                            // releaseSuccess.
                            if (status == 1) {
                                MyToast.showSuccess("保存草稿成功");
                            } else {
                                MyToast.showSuccess("提交成功");
                            }
                            mRootView.releaseSuccess();
                        } else {
                            mRootView.showMessage(response.data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.showMessage("网络不通");
                    }
                });
    }

    /**
     * Int-status variant that sends cover, content, filesize, duration and remark through
     * mModel.submitDraftWithVideo.
     */
    public void releaseSpecialWithCover(final int status, final String title, String text, String classify, String label, String cover, String content, String filesize
            , String duration, String remark) {
        String userId = UserManager.getInstance().getUserId();
        // userId sits seventh here, after cover, so this call's order must be kept in step with
        // submitDraftWithVideo separately from the other draft submits.
        mModel.submitDraftWithVideo(status, title, text, classify, label, cover, userId, content, filesize, duration, remark)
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
                        mRootView.hideLoading();
                    }
                })
                .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
                .subscribe(new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object data) {
                        handleResponse((MessageResponse) data);
                    }

                    private void handleResponse(MessageResponse response) {
                        if (response.isSuccess()) {
                            // Same status rule as releaseSpecialArticle: 1 gives the draft toast,
                            // other values the submitted toast.
                            if (status == 1) {
                                MyToast.showSuccess("保存草稿成功");
                            } else {
                                MyToast.showSuccess("提交成功");
                            }
                            mRootView.releaseSuccess();
                        } else {
                            mRootView.showMessage(response.data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.showMessage("网络不通");
                    }
                });
    }

    /**
     * super.b() runs first, then the injected collaborators are released. Nothing in this
     * presenter should touch them after onDestroy() returns.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // mModel and mRootView are left to the base class; only the references this class added
        // itself are cleared here.
        this.errorHandler = null;
        this.appManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

}
