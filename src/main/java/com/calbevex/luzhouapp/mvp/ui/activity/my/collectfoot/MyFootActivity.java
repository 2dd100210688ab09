/*
 * Shows a FootFragment as the root of the shared fragment-container layout. initData also hides
 * the base toolbar and enables swipe-back, exactly as MyCollectActivity does for its own fragment.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.collectfoot;

import android.view.View;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseNewActivity;
import com.trello.rxlifecycle.LifecycleTransformer;

import javax.annotation.Nonnull;

public class MyFootActivity extends ToolBarBaseNewActivity {


    @Override
    protected int initContentView() {
        return R.layout.activity_fragment_container;
    }

    @Override
    protected void initData() {

        setSwipeBackEnable(true);
        getToolbar().setVisibility(View.GONE);

        // R.id.content_layout must exist in activity_fragment_container, since the root fragment
        // is placed into that container.
        loadRootFragment(R.id.content_layout, FootFragment.newInstance());
    }

    @Nonnull
    @Override
    public LifecycleTransformer bindUntilEvent(@Nonnull Object event) {
        return null;
    }

}
