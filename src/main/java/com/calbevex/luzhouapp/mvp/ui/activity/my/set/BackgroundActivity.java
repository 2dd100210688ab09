/*
 * Hosts MyBackgroundFragment inside the content_layout container of a plain fragment-container
 * layout. The activity's own toolbar is hidden, so only the fragment's content is shown.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.set;

import android.view.View;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseActivity;
import com.trello.rxlifecycle.LifecycleTransformer;

import javax.annotation.Nonnull;

public class BackgroundActivity extends ToolBarBaseActivity {

    @Override
    protected int initContentView() {
        return R.layout.activity_fragment_container;
    }

    @Override
    protected void initData() {
        getToolbar().setVisibility(View.GONE);

        loadRootFragment(R.id.content_layout,MyBackgroundFragment.newInstance());
    }

    @Nonnull
    @Override
    public LifecycleTransformer bindUntilEvent(@Nonnull Object event) {
        return null;
    }
}
