/*
 * Shows the post list fetched by requestShuoshuoList on top of FriendsFragment. The list reloads
 * and scrolls to the top whenever an event tagged detail_delect, refreshmyshuoshuo or addtalk
 * arrives. An event tagged UMShare carries one post and opens a share dialog for it, using the
 * inherited mShareDialog and mUMShareListener.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my;

import android.os.Bundle;

import com.blankj.utilcode.util.LogUtils;
import com.calbevex.luzhouapp.mvp.model.entity.InquireShuoshuoPicture;
import com.calbevex.luzhouapp.mvp.model.entity.InquireShuoshuoResult;
import com.calbevex.luzhouapp.mvp.ui.adapter.friends.HomepageAdapter;
import com.calbevex.luzhouapp.mvp.ui.dialog.FriendShareDialog;

import org.simple.eventbus.Subscriber;

public class FriendHomeFragment extends FriendsFragment {

    public static FriendHomeFragment newInstance() {
        Bundle args = new Bundle();
        FriendHomeFragment fragment = new FriendHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The hook is overridden with an empty body, so this fragment binds nothing extra to the
     * adapter.
     */
    @Override
    public void bindHomepagerAdapter(HomepageAdapter mAdapter) {

    }

    @Override
    protected void requestData(boolean refresh) {
        // The refresh flag passes straight through, so both reloading and loading more go through
        // requestShuoshuoList.
        mPresenter.requestShuoshuoList(refresh);
    }
    @Override
    protected void initData() {
        super.initData();
        // Runs after super.initData, so swipe-back stays disabled even if the parent's setup
        // enabled it.
        setSwipeBackEnable(false);
    }
    /**
     * All three event tags lead to the same reload, and the string payloads are ignored.
     */
    @Override
    @Subscriber(tag = "detail_delect")
    public void refresh(String tag) {
        addNewShuoshuo();

    }

    @Subscriber(tag = "refreshmyshuoshuo")
    public void refresh1(String tag) {
        addNewShuoshuo();

    }

    @Subscriber(tag = "addtalk")
    public void update(String data) {
        addNewShuoshuo();
    }
    @Subscriber(tag = "UMShare")
    public void update(InquireShuoshuoResult mlist) {
        String uiImageURL = mlist.getShare_url();

        // A post with empty text gets the fixed caption "我的随拍" in place of its content.
        // Shares the first picture, or no picture (the dialog's default) when the post has none.
        String pictureUrl = mlist.getPicture().isEmpty() ? null : ((InquireShuoshuoPicture) mlist.getPicture().get(0)).getPictureUrl();
        // getContent must not be null here; for example, releaser "A" with content "hi" gives the
        // share text "A：hi".
        if (mlist.getContent().length() > 0) {
            mShareDialog = new FriendShareDialog(getActivity(), uiImageURL, mlist.getReleaserName() + "：" + mlist.getContent(), "今日泸州APP，我为酒城点赞！", pictureUrl);
        } else {
            mShareDialog = new FriendShareDialog(getActivity(), uiImageURL, mlist.getReleaserName() + "： 我的随拍", "今日泸州APP，我为酒城点赞！", pictureUrl);

        }
        // The listener is attached before show so that share callbacks reach mUMShareListener.
        mShareDialog.setShareListener(mUMShareListener);
        mShareDialog.show();
    }

    /**
     * Passes refresh as true to reload rather than append, then scrolls the list back to the top.
     */
    public void addNewShuoshuo() {
        LogUtils.e("刷新了我得说说");
        mPresenter.requestShuoshuoList(true);
            scrollTop();
    }
}
