package com.calbevex.luzhouapp.mvp.presenter;

import android.app.Application;

import com.calbevex.luzhouapp.mvp.contract.MessageContract2;
import com.calbevex.luzhouapp.mvp.model.entity.BaseMainClass;
import com.calbevex.luzhouapp.mvp.model.entity.MessageResponse;
import com.calbevex.luzhouapp.mvp.ui.utils.UserManager;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Sends messages to another user and adds or removes them on the blacklist; each result is shown
 * through the view.
 */
@com.jess.arms.a.c.a_2
public class BlacklistPresenter extends com.jess.arms.d.b_2<MessageContract2.MessageModel, MessageContract2.MessageView> {
    private me.jessyan.rxerrorhandler.a.a_2 errorHandler;
    private Application application;
    private com.jess.arms.widget.imageloader.c imageLoader;
    private com.jess.arms.c.c appManager;

    @Inject
    public BlacklistPresenter(MessageContract2.MessageModel model, MessageContract2.MessageView view, me.jessyan.rxerrorhandler.a.a_2 errorHandler, Application application, com.jess.arms.widget.imageloader.c imageLoader, com.jess.arms.c.c appManager) {
        super(model, view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public void b() {
        super.b();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * type is passed through to the model unchanged. This request is not tied to the view
     * lifecycle, unlike the others here.
     */
    public void sendMessage(String friendId,int type) {
        String token = UserManager.getInstance().getToken();
        c_3.sendMessage(friendId,token,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new me.jessyan.rxerrorhandler.b.a_2(errorHandler) {
                    @Override
                    public void onNext(Object response) {
                        handleMessageResult((MessageResponse) response);
                    }
                    public void handleMessageResult(MessageResponse result) {
                        // Both branches show result.data, so success and failure look the same to
                        // the user.
                        if (result.isSuccess()) {
                            BlacklistPresenter.this.d.showMessage(result.data);
                        } else {
                            BlacklistPresenter.this.d.showMessage(result.data);
                        }
                    }
                });
    }

    /***
     * 添加到黑名单
     */
    public void addToBlacklist(String targeUserId){
        String token = UserManager.getInstance().getToken();
        c_3.addToBlacklist(token,targeUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new me.jessyan.rxerrorhandler.b.a_2(errorHandler) {
                    @Override
                    public void onNext(Object response) {
                        handleAddBlacklistResult((BaseMainClass) response);
                    }
                    // On success the server's data text is shown; on failure a fixed text is shown
                    // instead.
                    public void handleAddBlacklistResult(BaseMainClass result) {
                        if (result.isSuccess()) {
                            BlacklistPresenter.this.d.showMessage(result.getData());
                        } else {
                            BlacklistPresenter.this.d.showMessage("拉黑失败");
                        }
                    }
                });
    }

    /***
     * 从黑名单里移除
     */
    public void removeFromBlacklist(String targeUserId){
        String token = UserManager.getInstance().getToken();
        c_3.removeFromBlacklist(token,targeUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new me.jessyan.rxerrorhandler.b.a_2(errorHandler) {
                    @Override
                    public void onNext(Object response) {
                        handleRemoveBlacklistResult((BaseMainClass) response);
                    }
                    // Mirrors the add case: server text on success, fixed text on failure.
                    public void handleRemoveBlacklistResult(BaseMainClass result) {
                        if (result.isSuccess()) {
                            BlacklistPresenter.this.d.showMessage(result.getData());
                        } else {
                            BlacklistPresenter.this.d.showMessage("移除拉黑失败");
                        }
                    }
                });
    }

}
