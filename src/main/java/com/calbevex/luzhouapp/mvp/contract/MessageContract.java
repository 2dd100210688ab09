/*
 * Declares a message-list view with empty and non-empty states, an adapter to bind and an
 * onIntent(int) hook, and a model for loading a page of messages, sending, deleting one message
 * and marking all as read.
 */
package com.calbevex.luzhouapp.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.BaseMainClass;
import com.calbevex.luzhouapp.mvp.model.entity.MessageResponse;
import com.calbevex.luzhouapp.mvp.model.entity.MessageResult;
import com.calbevex.luzhouapp.mvp.ui.activity.my.message.MyMessageActivity;
import com.calbevex.luzhouapp.mvp.ui.adapter.my.MyMessageAdapter;

import rx.Observable;

public interface MessageContract {
    interface MessageView extends IView {

        void onIntent(int id);

        void empty();

        void notEmpty();

        void bindAdapter(MyMessageAdapter adapter);

        /**
         * Returns the concrete MyMessageActivity, so any implementation of this view is tied to
         * that class.
         */
        MyMessageActivity getActivity();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface MessageModel extends IModel {
        Observable<BaseJson<MessageResult>> loadMessageList(String userId, int page);

        Observable<MessageResponse> sendMessage(String userId, String targetId, int type);

        Observable<BaseMainClass> deleteMessage(String userId, String messageId);

        Observable<BaseMainClass> markAllRead(String userId);
    }
}
