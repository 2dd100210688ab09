/*
 * Activity whose content is the shared fragment-container layout; its data-setup and
 * component-setup hooks are empty.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.im;

import android.view.LayoutInflater;
import android.view.View;

import com.jess.arms.base.BaseActivity;
import com.calbevex.luzhouapp.R;
import com.trello.rxlifecycle.LifecycleTransformer;

import javax.annotation.Nonnull;

public class One2OneIMActivity extends BaseActivity{

    @Override
    protected View initView() {
        // Inflated without a parent, so no container resolves the root element's layout
        // parameters.
        return LayoutInflater.from(this).inflate(R.layout.activity_fragment_container,null,false);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {

    }

    @Nonnull
    @Override
    public LifecycleTransformer bindUntilEvent(@Nonnull Object event) {
        return null;
    }
}
