/*
 * Supplies the MessageView passed in by its creator and binds a MessageModel as the
 * MessageContract.MessageModel. Both bindings use ActivityScope rather than the FragmentScope used
 * by several other modules here.
 */
package com.calbevex.luzhouapp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calbevex.luzhouapp.mvp.contract.MessageContract;
import com.calbevex.luzhouapp.mvp.model.mine.MessageModel;
import dagger.Module;
import dagger.Provides;

/**
 * @describe 消息
 */
@Module
public class MessageModule {
    private MessageContract.MessageView view;

    public MessageModule(MessageContract.MessageView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MessageContract.MessageView provideView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    MessageContract.MessageModel provideModel(MessageModel model) {
        return model;
    }
}
