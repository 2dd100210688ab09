/*
 * Shows ReleaseFragment for the current user id inside a fragment container, with the base toolbar
 * hidden and swipe-back turned on.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my;

import android.view.View;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseNewActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.my.release.ReleaseFragment;
import com.calbevex.luzhouapp.mvp.ui.utils.UserInfoHelper;
import com.trello.rxlifecycle.LifecycleTransformer;

import javax.annotation.Nonnull;

public class MyReleaseActivity extends ToolBarBaseNewActivity {

    @Override
    protected int initContentView() {
        return R.layout.activity_fragment_container;
    }

    @Override
    protected void initData() {
        getToolbar().setVisibility(View.GONE);
        this.setSwipeBackEnable(true);
        initToolBar();
        // The uid is read once when the activity starts, and the fragment is placed as the root of
        // content_layout.
        loadRootFragment(R.id.content_layout,ReleaseFragment.newInstance(UserInfoHelper.getUid()));
    }

    private void initToolBar() {

    }

    @Nonnull
    @Override
    public LifecycleTransformer bindUntilEvent(@Nonnull Object e) {
        return null;
    }
}
