/*
 * Hosts a single release fragment chosen by an int type passed in the Intent extra
 * RELEASE_TAB_TYPE. launcherActivity puts the type in, and initData reads it back, defaulting to
 * -1 when it is absent. Only type 11, the value of ARTICLE, loads a fragment; any other type
 * leaves content_layout empty.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.release.release;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.calbevex.luzhouapp.R;

public class ReleaseSwitchHomeMoreActivity extends BaseActivity {
    public static final String RELEASE_TAB_TYPE = "release_tab_type";
    public static final int ARTICLE = 11;
    public static final int HOT = 12;
    public static final int PERSION = 13;
    public static final int STORY = 14;
    public static final int HELP = 15;


    public static void launcherActivity(Context from, int container) {
        Intent intent = new Intent(from, ReleaseSwitchHomeMoreActivity.class);
        intent.putExtra(RELEASE_TAB_TYPE, container);
        from.startActivity(intent);
    }

    private int mType;


    @Override
    protected View initView() {
        // The container layout supplies content_layout, into which initData loads the chosen
        // fragment.
        return LayoutInflater.from(this).inflate(R.layout.activity_fragment_container, null, false);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        mType = intent.getIntExtra(RELEASE_TAB_TYPE, -1);

        //这里根据 type 加载对应的 fragment

        if (mType == 11) {
            loadRootFragment(R.id.content_layout, ReleaseArticleFragment.newInstance(ARTICLE));
        }

    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }
}
