/*
 * Hosts the post detail screen. It reads a post "id" and an optional "scroll" flag from the intent
 * extras, then loads ShuoshuoDetailFragment with them into fl_content as the root fragment.
 * Swipe-back is enabled.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.shuoshuo;

import android.content.Intent;

import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.di.component.AppComponent;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.base.BaseNewActivity;

public class ShuoshuoDetailActivity extends BaseNewActivity {
    private boolean isScroll = false;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void initData() {
        setSwipeBackEnable(true);
        Intent intent = getIntent();
        // getExtras() returns null when the intent has no extras, and this line would then throw.
        // The "id" value must be a String, or the cast throws.
        String id = (String) intent.getExtras().get("id");
        // "scroll" is optional: when it is absent, isScroll keeps its default of false. When it is
        // present, it must be a Boolean for the unboxing cast to work.
        if (intent.getExtras().get("scroll") != null) {
            isScroll = (boolean) intent.getExtras().get("scroll");
            LogUtils.e("** isScroll ** 赋值" + isScroll);
        }
        loadRootFragment(R.id.fl_content, ShuoshuoDetailFragment.newInstance(id, isScroll));
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_shuoshuo_detail;
    }

}
