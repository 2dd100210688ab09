/*
 * Sends user-relation requests to the server and reports each outcome to the view. Every public
 * method reads the current token from UserManager and asks the model for an observable. It runs
 * the request on the IO scheduler and handles the result on the Android main thread through an
 * ErrorHandleSubscriber, so stream errors go to the injected RxErrorHandler instead of onNext. The
 * view hears about each result only through showMessage, and the presenter stores no result.
 */
package com.calbevex.luzhouapp.mvp.presenter;

import android.app.Application;

import com.calbevex.luzhouapp.mvp.contract.MessageContract2;
import com.calbevex.luzhouapp.mvp.model.entity.BaseMainClass;
import com.calbevex.luzhouapp.mvp.model.entity.MessageResponse;
import com.calbevex.luzhouapp.mvp.ui.utils.UserManager;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@com.jess.arms.di.scope.ActivityScope
public class BlacklistPresenter extends com.jess.arms.mvp.BasePresenter<MessageContract2.MessageModel, MessageContract2.MessageView> {
    /**
     * Handed to every ErrorHandleSubscriber created below, which passes stream errors to it.
     */
    private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.widget.imageloader.ImageLoader imageLoader;
    private com.jess.arms.integration.AppManager appManager;

    /**
     * BlacklistPresenterFactory builds this presenter and supplies each argument from a provider;
     * the base class keeps model and view as mModel and mRootView.
     */
    @Inject
    public BlacklistPresenter(MessageContract2.MessageModel model, MessageContract2.MessageView view, me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler, Application application, com.jess.arms.widget.imageloader.ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager) {
        super(model, view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references after the base teardown has run, so the presenter no
        // longer holds the Application or the shared handler.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Passes friendId, the current token and the type code to requestCare; the response's data is
     * shown whatever isSuccess reports.
     */
    public void sendMessage(String friendId,int type) {
        String token = UserManager.getInstance().getToken();
        mModel.requestCare(friendId,token,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object response) {
                        // The subscriber is raw, so onNext receives Object, and the cast relies on
                        // requestCare emitting a MessageResponse; any other type throws
                        // ClassCastException.
                        handleMessageResult((MessageResponse) response);
                    }
                    public void handleMessageResult(MessageResponse result) {
                        if (result.isSuccess()) {
                            BlacklistPresenter.this.mRootView.showMessage(result.data);
                        } else {
                            BlacklistPresenter.this.mRootView.showMessage(result.data);
                        }
                    }
                });
    }

    /***
     * 添加到黑名单
     */
    public void addToBlacklist(String targeUserId){
        String token = UserManager.getInstance().getToken();
        // Argument order here is token first, then target id, unlike requestCare, which takes the
        // id first.
        mModel.addBlackList(token,targeUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object response) {
                        handleAddBlacklistResult((BaseMainClass) response);
                    }
                    public void handleAddBlacklistResult(BaseMainClass result) {
                        if (result.isSuccess()) {
                            // On success the server's data is shown as is; on failure a fixed
                            // Chinese notice is shown instead of the server's data.
                            BlacklistPresenter.this.mRootView.showMessage(result.getData());
                        } else {
                            BlacklistPresenter.this.mRootView.showMessage("拉黑失败");
                        }
                    }
                });
    }

    /***
     * 从黑名单里移除
     */
    public void removeFromBlacklist(String targeUserId){
        String token = UserManager.getInstance().getToken();
        // Mirrors addToBlacklist but calls removeBlackList, with the same token-then-id order.
        mModel.removeBlackList(token,targeUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object response) {
                        handleRemoveBlacklistResult((BaseMainClass) response);
                    }
                    public void handleRemoveBlacklistResult(BaseMainClass result) {
                        if (result.isSuccess()) {
                            BlacklistPresenter.this.mRootView.showMessage(result.getData());
                        } else {
                            // Fixed failure notice, separate from the one addToBlacklist shows.
                            BlacklistPresenter.this.mRootView.showMessage("移除拉黑失败");
                        }
                    }
                });
    }

}
