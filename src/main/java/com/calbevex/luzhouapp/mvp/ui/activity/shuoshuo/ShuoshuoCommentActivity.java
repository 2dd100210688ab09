/*
 * Shows the details of a single comment. It inflates a plain fragment container, reads a
 * Detail.Comment from the "extra_content" parcelable extra, and loads DetailCommentInfoFragment
 * for that comment as the root fragment. There is no Dagger setup.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.shuoshuo;

import android.view.LayoutInflater;
import android.view.View;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.Detail;
import com.calbevex.luzhouapp.mvp.ui.activity.detail.DetailCommentInfoFragment;
import com.trello.rxlifecycle.LifecycleTransformer;

import javax.annotation.Nonnull;

/**
 *  说说评论详情页面
 */

public class ShuoshuoCommentActivity extends BaseActivity {
    /**
     * Null if the extra is missing. It is passed to the fragment unchanged.
     */
    private Detail.Comment comment;

    @Override
    protected View initView() {
        // Inflated without a parent, so the base activity is responsible for attaching the
        // returned view.
        return LayoutInflater.from(this).inflate(R.layout.activity_fragment_container, null, false);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void initData() {
        comment = getIntent().getParcelableExtra("extra_content");
        loadRootFragment(R.id.content_layout, DetailCommentInfoFragment.newInstance(comment));
    }

    @Override
    public @Nonnull
    LifecycleTransformer bindUntilEvent(@Nonnull Object event) {
        return null;
    }
}
