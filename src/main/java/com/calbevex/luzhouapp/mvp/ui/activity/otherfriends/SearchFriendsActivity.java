/*
 * Hides the toolbar and hosts SearchFriendsFragment in content_layout, passing on the
 * "searchFriend" and "type" extras from the starting intent.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.otherfriends;

import android.view.View;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseActivity;
import com.trello.rxlifecycle.LifecycleTransformer;

import javax.annotation.Nonnull;

public class SearchFriendsActivity extends ToolBarBaseActivity {

    private String mSearchFriends;
    private int type;

    @Override
    protected int initContentView() {
        return R.layout.activity_fragment_container;
    }

    @Override
    protected void initData() {
        setSwipeBackEnable(true);
        getToolbar().setVisibility(View.GONE);
        // getExtras() is used without a null check, so the intent must carry a bundle. A missing
        // "type" reads as 0, the global search mode.
        mSearchFriends = getIntent().getExtras().getString("searchFriend");
        type = getIntent().getExtras().getInt("type");
        loadRootFragment(R.id.content_layout, SearchFriendsFragment.newInstance(mSearchFriends, type));
    }

    @Nonnull
    @Override
    public LifecycleTransformer bindUntilEvent(@Nonnull Object event) {
        return null;
    }
}
