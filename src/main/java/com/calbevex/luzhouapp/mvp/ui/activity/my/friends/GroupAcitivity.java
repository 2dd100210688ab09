/*
 * Hosts the user-groups screen: a white-toolbar activity whose container holds a
 * UserGroupsFragment as its root fragment. initData sets the title, enables swipe-back, and swaps
 * in a grey back icon. It also adds a search action that opens SearchFriendsActivity with an empty
 * searchFriend argument. Finally it creates an RxPermissions helper and takes the app-wide
 * RxErrorHandler from the application component.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.friends;

import android.os.Bundle;
import android.view.View;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.jess.arms.di.component.AppComponent;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseWhiteActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.otherfriends.SearchFriendsActivity;
import com.trello.rxlifecycle.LifecycleTransformer;

import javax.annotation.Nonnull;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class GroupAcitivity extends ToolBarBaseWhiteActivity {

    protected RxPermissions mPermissions;
    private RxErrorHandler rxErrorHandler;

    @Override
    protected int initContentView() {
        return R.layout.activity_fragment_container;
    }

    /**
     * Left empty, so no dependencies are injected into this activity.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void initData() {
        setTitle("分组查找");
        setSwipeBackEnable(true);
        getMivBack().setImageResource(R.mipmap.button_top_back_gray);
        setupActionThree(R.mipmap.button_search_gray,new View.OnClickListener() {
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
        // The fragment is placed in content_layout, which must exist in
        // activity_fragment_container.
        loadRootFragment(R.id.content_layout,UserGroupsFragment.newInstance());
    }

    @Nonnull
    @Override
    public LifecycleTransformer bindUntilEvent(@Nonnull Object event) {
        return null;
    }
}
