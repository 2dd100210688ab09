/*
 * Abstract base fragment for detail screens. It builds a SetContainerComponent that injects a
 * DetailPresenter and hands this fragment to DetailModule as its view. Every view callback it
 * overrides has an empty body, so the presenter may call any of them without effect. Subclasses
 * override only the callbacks whose results they want to show.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.set;

import com.calbevex.luzhouapp.component.SetContainerComponent;
import com.calbevex.luzhouapp.di.module.DetailModule;
import com.calbevex.luzhouapp.mvp.contract.DetailContract;
import com.calbevex.luzhouapp.mvp.presenter3.DetailPresenter;
import com.calbevex.luzhouapp.mvp.model.entity.Detail;
import com.calbevex.luzhouapp.mvp.model.entity.PrivateData;
import com.calbevex.luzhouapp.mvp.model.entity.RewardUser;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarWhiteFragment;
import com.calbevex.luzhouapp.mvp.ui.adapter.BackgroundAdapter;
import com.calbevex.luzhouapp.mvp.ui.adapter.DetailCommentAdapter2;
import com.calbevex.luzhouapp.mvp.ui.adapter.RewardUserAdapter;

/**
 * Desction: 详情的fragment基类
 **/
public abstract class SetContainerFragment extends ToolBarWhiteFragment<DetailPresenter> implements DetailContract.DetailView {


    /**
     * Builds the fragment's component with a DetailModule bound to this view and injects the
     * DetailPresenter, so mPresenter is set once this returns.
     */
    @Override
    protected void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        SetContainerComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new DetailModule(this))
                .build()
                .inject(this);
    }

    /**
     * Adds nothing to the parent's initData. A subclass overriding it should call super so the
     * parent's setup still runs.
     */
    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * The loading, message and empty-state callbacks here do nothing. A subclass that needs
     * visible feedback has to override them.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void notEmpty() {

    }

    @Override
    public void showEmpty() {

    }


    /**
     * Data callbacks such as user data, detail content and reward user are discarded at this level
     * unless a subclass overrides them.
     */
    @Override
    public void getUserData(PrivateData userData) {

    }

    @Override
    public void showErrorDialog(String message) {
    }

    /**
     * 填充评论
     */
    @Override
    public void bindCommentRecycler(DetailCommentAdapter2 commentAdapter) {

    }

    /**
     * Adapter callbacks leave each adapter unattached here. A subclass must attach the adapter to
     * its own views for the list to appear.
     */
    @Override
    public void bindAdapter(BackgroundAdapter backgroundAdapter) {

    }

    @Override
    public void getPictureCpntentData(Detail detail) {

    }

    @Override
    public void bindUserAdapter(RewardUserAdapter rewardUserAdapter) {

    }

    @Override
    public void fillData(RewardUser rewardUser) {

    }

    /**
     * The delete message, the reply navigation message and the reply loading pair are all no-ops
     * in this base class.
     */
    @Override
    public void showDeleteMessage(String message) {

    }


    /**
     * 处理跳转
     */
    @Override
    public void showReplyIntentMessage(String messgase) {

    }

    /**
     * 处理跳转的Loading
     */
    @Override
    public void showReplyLoading() {

    }

    /**
     * 处理跳转的hideLoading
     */
    @Override
    public void hideReplyLoading() {

    }
}
