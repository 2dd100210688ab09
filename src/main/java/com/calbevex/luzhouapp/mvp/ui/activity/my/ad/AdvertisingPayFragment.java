/*
 * Empty payment screen that only supplies the activity_my_pay layout, with no data loading or
 * click handling of its own.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.ad;

import com.jess.arms.di.component.AppComponent;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarWhiteFragment;
import com.trello.rxlifecycle.LifecycleTransformer;

import javax.annotation.Nonnull;

public class AdvertisingPayFragment extends ToolBarWhiteFragment {
    @Nonnull
    @Override
    public LifecycleTransformer bindUntilEvent(@Nonnull Object event) {
        return null;
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_my_pay;
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {

    }

}
