/*
 * Hosts MyRecommendFragment, built from the "id" intent extra, in the content_layout container.
 * The toolbar is hidden and swipe-back is enabled.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.set;

import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseActivity;
import com.trello.rxlifecycle.LifecycleTransformer;

import javax.annotation.Nonnull;

public class MessageRecommendActivity extends ToolBarBaseActivity {

    @Override
    protected void initData() {
        setSwipeBackEnable(true);
        getToolbar().setVisibility(View.GONE);
        // The id is logged and then passed on unchanged, as null if the extra is absent.
        String id = getIntent().getStringExtra("id");
        LogUtils.e("id:"+id);
        loadRootFragment(R.id.content_layout,MyRecommendFragment.newInstance(id));
    }

    @Nonnull
    @Override
    public LifecycleTransformer bindUntilEvent(@Nonnull Object event) {
        return null;
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_fragment_container ;
    }
}
