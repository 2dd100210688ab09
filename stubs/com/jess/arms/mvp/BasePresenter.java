// Stand-in for MVPArms 1.5 (com.jess.arms): the members this app calls.
package com.jess.arms.mvp;

import org.simple.eventbus.EventBus;

/**
 * Holds the model and the view. It registers with the EventBus when made and on onDestroy
 * unregisters and destroys the model.
 */
public class BasePresenter<M extends IModel, V extends IView> implements IPresenter {

    protected M mModel;
    protected V mRootView;

    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
        onStart();
    }

    @Override
    public void onStart() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (mModel != null) {
            mModel.onDestroy();
        }
        this.mModel = null;
        this.mRootView = null;
    }
}
