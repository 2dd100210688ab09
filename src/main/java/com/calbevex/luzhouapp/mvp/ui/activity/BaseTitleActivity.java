package com.calbevex.luzhouapp.mvp.ui.activity;

import android.view.View;

import com.jess.arms.base.BaseActivity;

/**
 * Base for screens that build their own title layout in initView() and route their button clicks
 * to onClick(View).
 */
public abstract class BaseTitleActivity<P extends com.jess.arms.mvp.IPresenter> extends BaseActivity<P>
        implements View.OnClickListener {

    /**
     * Left empty, so this base sets up no component and injects nothing. A subclass that needs a
     * presenter must override this.
     */
    @Override
    protected void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {

    }
}
