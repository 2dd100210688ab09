/*
 * Shows a user's homepage as four fragment tabs in a ViewPager, with toolbar actions for the
 * friends list, sharing and publishing. initData takes the user id from the "id_extra" intent
 * extra and records it in MyConstant.HOMEPAGE_USERID when present. When the extra is absent, it
 * falls back to the logged-in user from UserManager. It then colours the toolbar and builds the
 * pager. Share outcomes come back through mUMShareListener, which reports success, failure or
 * cancel with a toast.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.set;

import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.jess.arms.utils.UiUtils;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.contract.MessageContract2;
import com.calbevex.luzhouapp.mvp.presenter.BlacklistPresenter;
import com.calbevex.luzhouapp.mvp.constant.MyConstant;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseNewActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.my.fragment.MyHomepageDynamicFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.my.friends.MyFriendsActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.my.homepage.MyHomeCommodityFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.my.homepage.MyHomeFindSecretFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.my.homepage.MyHomeToutiaoFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.release.dialog.ReleaseHomeDialog;
import com.calbevex.luzhouapp.mvp.ui.dialog.MyShareDialog;
import com.calbevex.luzhouapp.mvp.ui.utils.UserManager;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToast;
import com.calbevex.luzhouapp.mvp.ui.widget.tabLayout.SlidingTabLayout;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class MyFriendHomepageActivity  extends ToolBarBaseNewActivity<BlacklistPresenter> implements MessageContract2.MessageView{


    @BindView(R.id.tab_layout)
    SlidingTabLayout mTabLayout;

    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    @BindView(R.id.tv_nickname)
    TextView tvNickName;

    @BindView(R.id.appBar)
    AppBarLayout appBarLayout;

    @BindView(R.id.iv_my_headimage)
    CircleImageView circleImageView;
    private int attentionNumber;//关注数
    private int fansNumber;//粉丝数
    private String name;//用户昵称
    private String introduction;//用户个性签名
    private boolean isGuanzhu;
    private String userId;
    private String mUserId;
    private LayoutTransition mTransition;
    private    com.jess.arms.base.AdapterViewPager  mAdapter              ;
    private List<com.jess.arms.base.BaseFragment> mFragments = new ArrayList<>();
    /**
     * Titles, icons and the fragments added in initPager line up by index: tab i uses title i,
     * icon i and fragment i, four of each.
     */
    private String[] mTitles=new String[]{"动态","头条文章","发现秘密","商品服务"};
    /**
     * All four tabs use the same icon.
     */
    private Integer[] mIcons={R.mipmap.tab_blacklist,R.mipmap.tab_blacklist,R.mipmap.tab_blacklist,R.mipmap.tab_blacklist};
    @Override
    protected void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
    }

    @Override
    protected void initData() {
        mTransition = new LayoutTransition();
        // The appear animator is given a null target because LayoutTransition sets the target to
        // each appearing child itself; its duration matches the transition's APPEARING duration.
        ObjectAnimator scale = ObjectAnimator.ofFloat(null, "translationY", 0f, 1f)
                .setDuration(mTransition.getDuration(LayoutTransition.APPEARING));
        mTransition.setAnimator(LayoutTransition.APPEARING, scale);
        mUserId = this.getIntent().getStringExtra("id_extra");

        // The static constant is overwritten only when the intent carries an id; otherwise it
        // keeps whatever an earlier homepage stored.
        if (!TextUtils.isEmpty(mUserId)) {
            //存储用户id 常量
            MyConstant.HOMEPAGE_USERID = mUserId;
            LogUtils.e("homepage userId:" + MyConstant.HOMEPAGE_USERID);
        }

        // An empty or missing extra means the current user's own homepage is shown.
        if (TextUtils.isEmpty(mUserId)) {
            mUserId = UserManager.getInstance().getUserId();
            LogUtils.e("mUserId 为空的情况下 mUserId 为:" + mUserId);
        }
        // The toolbar colour is set before initToolBar, which paints the status bar the same
        // colour.
        getToolbar().setBackgroundResource(R.color.colorVisualize);
        initToolBar();
        initPager();
    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_my_homepager;
    }


    /**
     * Handles events posted with the refreshMyData tag; it only writes a log line.
     */
    @Subscriber(tag = "refreshMyData")
    public void refresh(String eventBusTags) {
        LogUtils.e("requestNumberPrivate");
    }

    private void initToolBar() {
        BarUtils.setColorNoTranslucent(this, getResources().getColor(R.color.colorVisualize));
        getTvTitle().setVisibility(View.GONE);
        getActionOne().setBackgroundResource(R.mipmap.tab_blacklist);
        getActionOne().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 // Action one opens the friends list with no extras.
                 $startActivity(MyFriendsActivity.class, null);
            }
        });

        getActionTwo().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on each tap and replaces mShareDialog; mUMShareListener is
                // attached so that each share outcome shows a toast.
                mShareDialog = new MyShareDialog(MyFriendHomepageActivity.this, "www.baidu.com", UserManager.getInstance().getShareIcon(), "分享我的主页");
                mShareDialog.setShareListener(mUMShareListener);
                mShareDialog.show();
            }
        });

        getActionThree().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReleaseHomeDialog homeDialog = new ReleaseHomeDialog(MyFriendHomepageActivity.this);
                homeDialog.show();
            }
        });

        getActionFour().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }


    /**
     * Fragments are added in tab order before bindData, and the adapter is set on the pager before
     * setViewPager, so the tab layout can read the pages.
     */
    private void initPager() {
        mAdapter = new com.jess.arms.base.AdapterViewPager(getSupportFragmentManager());
        mFragments.add(MyHomepageDynamicFragment.newInstance());
        mFragments.add(MyHomeToutiaoFragment.newInstance());
        mFragments.add(MyHomeFindSecretFragment.newInstance());
        mFragments.add(MyHomeCommodityFragment.newInstance());
        mAdapter.bindData(mFragments, mTitles);
        mViewPager.setAdapter(mAdapter);
        mTabLayout.setViewPager(mViewPager, mTitles, mIcons);
    }

    protected MyShareDialog mShareDialog;

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.LogUtils.debugInfo(message);
        UiUtils.SnackbarText(message);
    }
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * onStart does nothing; only the three outcome callbacks show a toast.
     */
    protected UMShareListener mUMShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            MyToast.showSuccess("感谢分享");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            MyToast.showError("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            MyToast.showError("分享取消");
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }
    };
}
