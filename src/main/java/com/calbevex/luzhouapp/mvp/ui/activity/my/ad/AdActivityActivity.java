/*
 * Shows an advertisement page. It reads the "url" and "id" extras from the launching intent and
 * loads an AdFragment built from them into the content_layout container of the activity_container
 * layout. No injection component is set up for this activity.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.ad;

import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.calbevex.luzhouapp.R;
import com.trello.rxlifecycle.LifecycleTransformer;

import javax.annotation.Nonnull;

public class AdActivityActivity extends BaseActivity {


    private String url;
    private String id;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_container, null, false);
    }

    @Override
    protected void initData() {

        url = getIntent().getStringExtra("url");
        LogUtils.e("activity url " + url);
        id = getIntent().getStringExtra("id");
        // AdFragment loads the page and requests the ad's status from these two values.
        // getStringExtra returns null when an extra is absent, so a launch without "url" or "id"
        // passes null into the fragment's arguments.
        loadRootFragment(R.id.content_layout, AdFragment.newInstance(url,id));
    }


    @Nonnull
    @Override
    public LifecycleTransformer bindUntilEvent(@Nonnull Object o) {
        return null;
    }
}
