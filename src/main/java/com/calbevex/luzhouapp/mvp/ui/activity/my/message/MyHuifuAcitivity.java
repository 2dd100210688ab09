/*
 * Hosts DetailCommentInfoFragment. initData reads the comment id, reply id, type, item id and
 * friend flag from the launching Intent, then loads the fragment into content_layout of the
 * activity_fragment_container layout.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.message;

import android.view.LayoutInflater;
import android.view.View;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.jess.arms.base.BaseActivity;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.detail.DetailCommentInfoFragment;
import com.trello.rxlifecycle.LifecycleTransformer;

import javax.annotation.Nonnull;

public class MyHuifuAcitivity extends BaseActivity
{

    private me.jessyan.rxerrorhandler.core.RxErrorHandler rxErrorHandler;
    /**
     * No dependencies are injected here; rxErrorHandler is fetched directly from the app component
     * in initData instead.
     */
    @Override
    protected void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent)
    {

    }

    private String pinglunId;
    private String huifuID;
    private String type;
    private String tiaomuId;
    private boolean isFriend = false;

    @Override
    protected View initView()
    {
        return LayoutInflater.from(this).inflate(R.layout.activity_fragment_container, null, false);
    }

    @Override
    protected void initData()
    {
        setSwipeBackEnable(true);
        // A missing string extra arrives as null and is passed on unchanged; isFriend defaults to
        // false.
        pinglunId = getIntent().getStringExtra("extra_data_pinglun_id");
        huifuID = getIntent().getStringExtra("extra_headline_type_huifu_id");
        type = getIntent().getStringExtra("extra_type");
        tiaomuId = getIntent().getStringExtra("tiaomuid");
        isFriend = getIntent().getBooleanExtra("isFriend",false);
        mPermissions = new RxPermissions(this);
        rxErrorHandler = mApplication.getAppComponent().rxErrorHandler();
        // The fragment receives the extras in this order, with a fixed true as its fourth
        // argument.
        loadRootFragment(R.id.content_layout, DetailCommentInfoFragment.newInstance(pinglunId, huifuID, type, true,tiaomuId,isFriend));
    }

    protected RxPermissions mPermissions;
    @Nonnull
    @Override
    public LifecycleTransformer bindUntilEvent(@Nonnull Object o)
    {
        return null;
    }
}
