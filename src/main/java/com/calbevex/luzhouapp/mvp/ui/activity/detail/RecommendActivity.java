/*
 * Hosts DetailRecommendFragment for a Detail passed in the launching intent, placing it in the
 * content_layout container of activity_recommend.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.Detail;
import com.trello.rxlifecycle.LifecycleTransformer;

import javax.annotation.Nonnull;

public class RecommendActivity extends BaseActivity {


    private Bundle bundle;
    private Detail mDetail;

    @Override
    protected View initView() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_recommend, null, false);
        return view;
    }

    @Override
    protected void initData() {
        // The intent must carry extras with a Parcelable Detail under the key recommend. getExtras
        // returns null when there are no extras, and the next line would then throw.
        bundle = getIntent().getExtras();
        mDetail = bundle.getParcelable("recommend");

        loadRootFragment(R.id.content_layout, DetailRecommendFragment.newInstance(mDetail));
    }

    @Nonnull
    @Override
    public LifecycleTransformer bindUntilEvent(@Nonnull Object o) {
        return null;
    }


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }
}
