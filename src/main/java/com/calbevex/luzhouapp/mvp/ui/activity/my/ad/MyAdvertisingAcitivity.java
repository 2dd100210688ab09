/*
 * Hosts the user's ad list. The activity inflates activity_container as its view and loads
 * MyAdListFragment as the root fragment into content_layout, where the list is shown and managed.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.ad;

import android.view.LayoutInflater;
import android.view.View;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.calbevex.luzhouapp.R;
import com.trello.rxlifecycle.LifecycleTransformer;

import javax.annotation.Nonnull;

/**
 * 我的广告
 */
public class MyAdvertisingAcitivity extends BaseActivity {

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_container,null,false);
    }

    @Override
    protected void initData() {
        loadRootFragment(R.id.content_layout,MyAdListFragment.newInstance());
    }

    @Nonnull
    @Override
    public LifecycleTransformer bindUntilEvent(@Nonnull Object event) {
        return null;
    }

    /**
     * Nothing is injected into the activity itself, while MyAdListFragment builds its own
     * component in setupFragmentComponent.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    protected RxPermissions mPermissions;
    private me.jessyan.rxerrorhandler.core.RxErrorHandler rxErrorHandler;
}
