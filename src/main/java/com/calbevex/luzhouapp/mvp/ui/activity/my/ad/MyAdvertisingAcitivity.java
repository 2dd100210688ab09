package com.calbevex.luzhouapp.mvp.ui.activity.my.ad;

import android.view.LayoutInflater;
import android.view.View;

import com.b.a.d;
import com.jess.arms.a.a.a_2;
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
        // The container layout is inflated without a parent; initData fills its content area with
        // the ad list.
        return LayoutInflater.from(this).inflate(R.layout.activity_container,null,false);
    }

    @Override
    protected void initData() {
        // The ad list is loaded as the root fragment of this activity.
        loadRootFragment(R.id.content_layout,MyAdListFragment.newInstance());
    }

    @Nonnull
    @Override
    public LifecycleTransformer bindUntilEvent(@Nonnull Object event) {
        return null;
    }

    @Override
    protected void setupActivityComponent(a_2 appComponent) {

    }

    protected d mPermissions;
    private me.jessyan.rxerrorhandler.a.a_2 rxErrorHandler;
}
