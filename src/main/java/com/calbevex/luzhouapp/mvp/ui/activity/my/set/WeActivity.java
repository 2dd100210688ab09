/*
 * Shows the activity_we layout on the base toolbar screen with no data loading. initData is empty
 * and bindUntilEvent returns null, so nothing here ties work to the lifecycle.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.set;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseNewActivity;
import com.trello.rxlifecycle.LifecycleTransformer;

import javax.annotation.Nonnull;

public class WeActivity extends ToolBarBaseNewActivity {


    @Override
    protected int initContentView() {
        return R.layout.activity_we;
    }

    @Override
    protected void initData() {
    }

    @Nonnull
    @Override
    public LifecycleTransformer bindUntilEvent(@Nonnull Object event) {
        return null;
    }
}
