/*
 * Shows the post list of the user whose id arrives as the "user_id" argument, fetched with
 * requestUserShuoshuo, with pull-to-refresh disabled and the toolbar hidden. The no-argument
 * newInstance leaves user_id unset, so mUid stays null in that case.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my;

import android.os.Bundle;
import android.view.View;

public class FriendHomepageFragment extends FriendsFragment {

    public static FriendHomepageFragment newInstance() {
        Bundle args = new Bundle();
        FriendHomepageFragment fragment = new FriendHomepageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static FriendHomepageFragment newInstance(String user_id) {
        Bundle args = new Bundle();
        args.putString("user_id", user_id);
        FriendHomepageFragment fragment = new FriendHomepageFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected void requestData(boolean refresh) {
        // mUid is passed with every request, including refreshes, so all pages come from the same
        // user.
        mPresenter.requestUserShuoshuo(refresh,mUid);
    }

    private String mUid;
    @Override
    protected void initData() {
        mRefreshLayout.setEnableRefresh(false);
        super.initData();
        mUid = getArguments().getString("user_id");
        getToolbar().setVisibility(View.GONE);
    }
}
