/*
 * Provides the message screen's network calls: a paged message list, a call routed to requestCare,
 * mark all read and delete. Each method forwards to a Retrofit service that the constructor
 * obtains once from the repository manager and returns its Observable without change. The model is
 * marked ActivityScope rather than FragmentScope, and onDestroy() clears the Gson and Application
 * references.
 */
package com.calbevex.luzhouapp.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.calbevex.luzhouapp.mvp.contract.MessageContract;
import com.calbevex.luzhouapp.mvp.model.api.my.IMy;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.BaseMainClass;
import com.calbevex.luzhouapp.mvp.model.entity.MessageResponse;
import com.calbevex.luzhouapp.mvp.model.entity.MessageResult;

import javax.inject.Inject;

import rx.Observable;

@com.jess.arms.di.scope.ActivityScope
public class MessageModel extends com.jess.arms.mvp.BaseModel implements MessageContract.MessageModel {
    private Gson gson;
    private Application application;

    private IMy myService;

    @Inject
    public MessageModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
        // Fetched once; all four methods share it.
        myService = repositoryManager.obtainRetrofitService(IMy.class);
    }

    @Override
    public void onDestroy() {
        // Parent teardown runs first; myService is left set after onDestroy().
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson<MessageResult>> loadMessageList(String userId, int page) {
        // page is an int passed beside the user id with no range check here.
        return myService.requestMessageInq(userId,page);
    }

    @Override
    public Observable<MessageResponse> sendMessage(String userId, String title, int content) {
        // Goes to requestCare, the same service method CommentModel.submitLike uses; title fills
        // the second string slot and the int content the third.
        return myService.requestCare(userId,title,content);
    }

    @Override
    public Observable<BaseMainClass> markAllRead(String userId) {
        // Sends only the user id; no message ids are passed.
        return myService.requestRead(userId);
    }

    @Override
    public Observable<BaseMainClass> deleteMessage(String userId, String title) {
        // title is passed as the second argument to deleteMessageInq, after the user id.
        return myService.deleteMessageInq(userId,title);
    }

}
