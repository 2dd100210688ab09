package com.calbevex.luzhouapp.mvp.ui.activity.base;

import android.view.LayoutInflater;
import android.view.View;

import com.jess.arms.base.BaseActivity;

/**
 * Base for activities that only host a fragment: the subclass gives its layout in
 * initContentView() and loads the fragment into it in initData().
 */
public abstract class BaseNewActivity<P extends com.jess.arms.mvp.IPresenter> extends BaseActivity<P> {

    protected abstract int initContentView();

    @Override
    protected View initView() {
        // No parent is given, so layout_ attributes on the root of the subclass layout are not
        // applied when it is inflated here.
        return LayoutInflater.from(this).inflate(initContentView(), null, false);
    }
}
