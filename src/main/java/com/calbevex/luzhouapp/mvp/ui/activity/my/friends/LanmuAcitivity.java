/*
 * Shows one category of other users, chosen by the launching intent, inside a search-toolbar
 * activity. initData makes the toolbar search box open SearchFriendsActivity with an empty
 * searchFriend argument. It then reads the category type and its display name from the intent and
 * loads an OtherTypeFragment for them into content_layout. The activity sets no title of its own;
 * setTypeTitle makes setTitle callable from outside.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.friends;

import android.os.Bundle;
import android.view.View;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.di.component.AppComponent;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseSearchActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.otherfriends.OtherTypeFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.otherfriends.SearchFriendsActivity;
import com.trello.rxlifecycle.LifecycleTransformer;

import javax.annotation.Nonnull;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class LanmuAcitivity extends ToolBarBaseSearchActivity{

    protected RxPermissions mPermissions;
    private RxErrorHandler rxErrorHandler;

    @Override
    protected int initContentView() {
        return R.layout.activity_fragment_container;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void initData() {
        setSwipeBackEnable(true);
        //跳转到搜索页面
        getSearch().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick()) {
                    return;
                }
                Bundle args =new Bundle();
                args.putString("searchFriend","");
                $startActivity(SearchFriendsActivity.class,args);
            }
        });

        mPermissions = new RxPermissions(this);
        rxErrorHandler = mApplication.getAppComponent().rxErrorHandler();
        // Defaults to -1 when the extra is missing; the fragment receives it as a string, so a
        // missing type arrives as "-1".
        int type = getIntent().getIntExtra("lanmytype", -1);
        // Null when the launcher did not put typeName; the value is passed to the fragment
        // unchanged.
        String typeName = getIntent().getStringExtra("typeName");
        LogUtils.e("typeName+"+typeName);
        LogUtils.e("type+"+type);
        loadRootFragment(R.id.content_layout, OtherTypeFragment.newInstance(""+type,typeName));
    }

    @Nonnull
    @Override
    public LifecycleTransformer bindUntilEvent(@Nonnull Object event) {
        return null;
    }

    public void setTypeTitle(String title){
        setTitle(title);
    }
}
