/*
 * Inflates a bare container layout, enables swipe-back and places MySetFragment in its
 * content_layout as the root of the fragment stack.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.set;

import android.view.LayoutInflater;
import android.view.View;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.calbevex.luzhouapp.R;
import com.trello.rxlifecycle.LifecycleTransformer;

import javax.annotation.Nonnull;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Hosts the settings fragments, starting with MySetFragment.
 */
public class MySetAcitivity extends BaseActivity {

    protected RxPermissions mPermissions;
    private RxErrorHandler rxErrorHandler;

    /**
     * Left empty, so nothing is injected into this activity.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    protected View initView() {
        //加载布局
        return LayoutInflater.from(this).inflate(R.layout.activity_fragment_container, null, false);
    }

    @Override
    protected void initData() {
        setSwipeBackEnable(true);
        mPermissions = new RxPermissions(this);
        rxErrorHandler = mApplication.getAppComponent().rxErrorHandler();
        // content_layout has to exist in the layout inflated in initView, or the root fragment has
        // nowhere to go.
        loadRootFragment(R.id.content_layout, MySetFragment.newInstance());
    }

    @Nonnull
    @Override
    public LifecycleTransformer bindUntilEvent(@Nonnull Object o) {
        return null;
    }
}
