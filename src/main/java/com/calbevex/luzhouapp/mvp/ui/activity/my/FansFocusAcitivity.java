/*
 * Hosts either the fans list or the followed-users list of the current user in one fragment
 * container, chosen by the "fftype" intent extra that initData reads. The toolbar gets two
 * actions. The search action opens SearchFriendsActivity with an empty search string and the same
 * type. The add action opens GroupAcitivity with a "group" extra of 100. Each list fragment is
 * built with the uid from UserInfoHelper.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseWhiteActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.my.friends.AttentionFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.my.friends.FansFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.my.friends.GroupAcitivity;
import com.calbevex.luzhouapp.mvp.ui.activity.otherfriends.SearchFriendsActivity;
import com.calbevex.luzhouapp.mvp.ui.utils.UserInfoHelper;
import com.runtime.permissions.PermissionRequester;
import com.trello.rxlifecycle.LifecycleTransformer;

import javax.annotation.Nonnull;

/**
 * 粉丝，关注列表
 */

public class FansFocusAcitivity extends ToolBarBaseWhiteActivity {

    private me.jessyan.rxerrorhandler.core.RxErrorHandler rxErrorHandler;
    protected PermissionRequester mPermissions;


    @Override
    protected int initContentView() {
        // The layout must contain content_layout, the container that both list fragments are
        // loaded into.
        return R.layout.activity_fragment_container;
    }

    @Override
    protected void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
    }

    @Override
    @Nonnull
    public LifecycleTransformer bindUntilEvent(@Nonnull Object o) {
        return null;
    }

    @Override
    protected void initData() {
        setSwipeBackEnable(true);
        getMivBack().setImageResource(R.mipmap.button_top_back_gray);

        //粉丝是1，关注是2
        final int type = getIntent().getIntExtra("fftype", -1);
        // type is final so both click listeners can capture it; a missing extra gives -1, which is
        // handed to the search screen unchanged.
        setupActionTwo(R.mipmap.button_search_gray, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick()) return;
                Bundle share = new Bundle();
                share.putString("searchFriend", "");
                share.putInt("type",type);

                $startActivity(SearchFriendsActivity.class, share);
            }
        });

        setupActionThree(R.mipmap.button_top_add_gray, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick()) return;
                Intent _inten = new Intent(FansFocusAcitivity.this, GroupAcitivity.class);
                _inten.putExtra("group", 100);
                FansFocusAcitivity.this.startActivity(_inten);
            }
        });
        mPermissions = new PermissionRequester(this);
        rxErrorHandler = mApplication.getAppComponent().rxErrorHandler();


        // Any type other than 1 or 2, including the -1 default, leaves the container empty and the
        // title unset.
        if (type == 2) {
            setTitle("关注");
            loadRootFragment(R.id.content_layout, AttentionFragment.newInstance(UserInfoHelper.getUid()));
        }
        if (type == 1) {
            setTitle("粉丝");
            loadRootFragment(R.id.content_layout, FansFragment.newInstance(UserInfoHelper.getUid()));
        }
    }


}
