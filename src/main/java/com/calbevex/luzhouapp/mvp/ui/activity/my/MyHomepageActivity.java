/*
 * Shows a user's profile page: a header with nickname, signature and follow button, and a
 * ViewPager with two tab fragments for that user. initData picks the user from the "id_extra"
 * intent extra, or the logged-in user if the extra is empty, and stores the id in shared
 * preferences. It then builds the toolbar menu and the pager, which both read mUserId. The menu
 * opens one of two share dialogs depending on whether the page is the viewer's own. On another
 * user's page the dialog can add that user to the blacklist through IMy, and blackList and care
 * swap the follow button between two states.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.UiUtils;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.component.MyHomepageComponentImpl;
import com.calbevex.luzhouapp.di.module.BlackListModule;
import com.calbevex.luzhouapp.mvp.contract.MessageContract2;
import com.calbevex.luzhouapp.mvp.presenter.BlacklistPresenter;
import com.calbevex.luzhouapp.mvp.constant.MyConstant;
import com.calbevex.luzhouapp.mvp.model.api.my.IMy;
import com.calbevex.luzhouapp.mvp.model.api.service.DetailService;
import com.calbevex.luzhouapp.mvp.model.entity.BaseMainClass;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarHomepagerBaseActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.login.LoginLocalActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.my.release.ReleaseFragment;
import com.calbevex.luzhouapp.mvp.ui.adapter.BasePagerAdapter;
import com.calbevex.luzhouapp.mvp.ui.dialog.HomepageMyShareDialog;
import com.calbevex.luzhouapp.mvp.ui.dialog.HomepageShareDialog;
import com.calbevex.luzhouapp.mvp.ui.utils.RetrofitHelper;
import com.calbevex.luzhouapp.mvp.ui.utils.UserInfoHelper;
import com.calbevex.luzhouapp.mvp.ui.utils.UserManager;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToast;
import com.calbevex.luzhouapp.mvp.ui.widget.tabLayout.SlidingTabTextLayout;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 个人主页
 */

public class MyHomepageActivity extends ToolBarHomepagerBaseActivity<BlacklistPresenter> implements MessageContract2.MessageView {
    /**
     * Share dialog shown on the viewer's own page; its submit callbacks do nothing.
     */
    protected HomepageMyShareDialog mMyShareDialog;
    /**
     * Share dialog shown on another user's page; its fallback action adds that user to the
     * blacklist.
     */
    protected HomepageShareDialog mShareDialog;
    @BindView(R.id.tab_layout)
    SlidingTabTextLayout mTabLayout;
    @BindView(R.id.tv_name_signature)
    TextView mSignature;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.iv_vip)
    ImageView ivVip;
    @BindView(R.id.tv_nickname)
    TextView tvNickName;
    @BindView(R.id.iv_background)
    ImageView ivBackground;
    @BindView(R.id.iv_my_headimage)
    CircleImageView circleImageView;

    // 适配器
    private BasePagerAdapter mAdapter;
    // 关注
    @BindView(R.id.iv_focus)
    ImageView mCareView;

    /**
     * IMy service created from retrofit in initData; the blacklist request goes through it.
     */
    private IMy regist;
    private Retrofit retrofit;
    private Retrofit retrofit1;
    private String userId;
    private SharedPreferences.Editor editor;
    private SharedPreferences sharedPreferences;
    private String hxID;
    private String name;
    private String sex;
    private String background;
    private String introduction;
    private DetailService mDetailService;
    private boolean nicknameAndSignature = false;
    //传过来的用户ID
    private String mUserId;
    private List<BaseFragment> mFragments = new ArrayList<>();

    // 集合数据
    private String[] mTitles = {"相册", "发现"};
    /**
     * Index-aligned with mTitles: icon 0 belongs to the first tab and icon 1 to the second, so
     * both arrays must keep the same length.
     */
    private Integer[] mIcons = {R.mipmap.my_homepage, R.mipmap.my_releaes};

    //粉丝数
    private int fansNumber;
    //关注数
    private int attentionNumber;

    // 是否已关注
    private boolean isGuanzhu = false;
    //是否被拉黑
    private boolean isBlackList = false;
    private boolean isHideHeaderLayout = false;
    private boolean blackList = false;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the injection component; BlackListModule receives this activity as the view, so
        // the injected BlacklistPresenter (mPresenter) reports back through the MessageView
        // methods below.
        MyHomepageComponentImpl
                .builder()
                .appComponent(appComponent)
                .module(new BlackListModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        // The service must be created here, before initToolBar installs the click handler that
        // calls regist.
        retrofit = RetrofitHelper.getRetrofit();
        regist = retrofit.create(IMy.class);

        // 更改状态栏背景色
        BarUtils.setColorNoTranslucent(this, getResources().getColor(R.color.myToolbarBackground));
        tvNickName.setText(name);
        mSignature.setText(introduction);
        // 获取传过来的 用户id
        mUserId = getIntent().getExtras().getString("id_extra");

        // A non-empty extra is also written to the static MyConstant.HOMEPAGE_USERID; an empty or
        // missing id leaves that static unchanged.
        if (!TextUtils.isEmpty(mUserId)) {
            MyConstant.HOMEPAGE_USERID = mUserId;
        }
        //获取他人用户id => mUserId , 获取自己用户id => UserManager.getInstance().getUserId()
        if (TextUtils.isEmpty(mUserId)) {
            mUserId = UserManager.getInstance().getUserId();
        }
        sharedPreferences = getSharedPreferences("userdata", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        //本地存储userID
        editor.putString("user_id", mUserId);
        // commit writes synchronously, so "user_id" is stored before initPager creates the
        // fragments.
        editor.commit();

        // mUserId must be resolved before these calls, since initToolBar and initPager both read
        // it.
        requestNumberPrivate();
        initToolBar();
        initPager();
    }

    // 刷新个人数据
    @Subscriber(tag = "refreshMyData")
    public void refresh(String data) {
        LogUtils.e("requestNumberPrivate");
        requestNumberPrivate();
    }

    /**
     * 处理 toolbar右箭上响应事件
     */
    private void initToolBar() {
        // Installs the "more" icon as the third toolbar action; all the menu logic lives in this
        // listener.
        setupActionThree(R.mipmap.button_top_more, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick()) {
                    return;
                }


                // The page user is compared with UserInfoHelper.getUid(): a different id gets the
                // dialog with the blacklist action, an equal id gets HomepageMyShareDialog.
                if (!mUserId.equals(UserInfoHelper.getUid())) {

                    mShareDialog = new HomepageShareDialog(MyHomepageActivity.this, "https://github.com/Blankj/AndroidUtilCode/blob/master/utilcode/src/main/java/com/blankj/utilcode/util/ClipboardUtils.java",
                            "个人主页中这里分享什么内容呢", "这里又是分享什么内容呢");
                    mShareDialog.setShareListener(mUMShareListener);
                    mShareDialog.onSubmitClickListener(new HomepageShareDialog.ShareSubmitListener() {
                        @Override
                        public void onFallbackSubmit() {
                            // 拉黑操作
                            LogUtils.e("mUserId : " + mUserId);
                            // Sends the viewer's uid and the shown user's id. The request runs on
                            // the io scheduler and results arrive on the main thread, because
                            // handling the result changes views.
                            regist.requestAddBlackList(UserInfoHelper.getUid(), mUserId)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new rx.Subscriber() {
                                        @Override
                                        public void onCompleted() {

                                        }

                                        @Override
                                        public void onError(Throwable e) {

                                        }

                                        @Override
                                        public void onNext(Object o) {
                                            // The subscriber is raw, so each emitted item is cast
                                            // to BaseMainClass before it is handled.
                                            handleBlackListResult((BaseMainClass) o);

                                        }

                                        public void handleBlackListResult(BaseMainClass bmc) {
                                            // On success the follow button switches to its
                                            // blacklisted look and the response's data text is
                                            // shown; otherwise a generic failure toast appears.
                                            if (bmc.isSuccess()) {
                                                blackList();
                                                MyToast.showSuccess(bmc.getData());
                                            } else {
                                                MyToast.showError("拉黑失败");
                                            }

                                        }
                                    });
                        }

                        @Override
                        public void onInformSubmit(String remind) {
                            //TODO 举报
                        }
                    });
                    mShareDialog.show();

                } else {
                    mMyShareDialog = new HomepageMyShareDialog(MyHomepageActivity.this, "https://github.com/Blankj/AndroidUtilCode/blob/master/utilcode/src/main/java/com/blankj/utilcode/util/ClipboardUtils.java",
                            "个人主页中这里分享什么内容呢", "这里又是分享什么内容呢");
                    mMyShareDialog.setShareListener(mUMShareListener);
                    mMyShareDialog.onSubmitClickListener(new HomepageMyShareDialog.MyShareSubmitListener() {
                        @Override
                        public void onFallbackSubmit() {
                        }

                        @Override
                        public void onInformSubmit(String remind) {
                        }
                    });
                    mMyShareDialog.show();
                }
            }
        });

        if (!mUserId.equals(UserInfoHelper.getUid())) {
        }
    }

    /**
     * Only logs the logged-in id and mUserId; no request is made here.
     */
    private void requestNumberPrivate() {
        LogUtils.e("uid : " + UserManager.getInstance().getUserId() + "----    mUserId : " + mUserId);
    }

    /**
     * Puts the follow button into its follow state: hidden on the viewer's own page, an icon
     * chosen by sex, and selected exactly when isGuanzhu is true.
     */
    private void care() {
        if (UserManager.getInstance().getUserId().equals(mUserId)) {
            mCareView.setVisibility(View.GONE);
        } else {
            mCareView.setVisibility(View.VISIBLE);
        }
        // Any value other than "男", including null, gets the female selector.
        if ("男".equals(sex)) {
            mCareView.setImageResource(R.drawable.sex_man_selector);
        } else {
            mCareView.setImageResource(R.drawable.sex_woman_selector);
        }
        if (isGuanzhu) {
            mCareView.setSelected(true);

        } else {
            mCareView.setSelected(false);
        }
        mCareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is toggled first, then read: selected after the toggle sends 1,
                // unselected sends 2. Example: clicking an unselected button makes it selected and
                // sends 1. A logged-out user is sent to LoginLocalActivity and the button is not
                // toggled.
                if (UserManager.getInstance().isLogin()) {
                    mCareView.setSelected(!mCareView.isSelected());
                    mPresenter.sendMessage(mUserId, !mCareView.isSelected() ? 2 : 1);
                } else {
                    Intent intent = new Intent(MyHomepageActivity.this, LoginLocalActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Switches the follow button to its blacklisted look and replaces its click listener. A
     * logged-in click asks the presenter to remove mUserId from the blacklist and at once restores
     * the follow state through care(), without waiting for the presenter's result.
     */
    public void blackList() {
        if (UserManager.getInstance().getUserId().equals(mUserId)) {
            mCareView.setVisibility(View.GONE);
        } else {
            mCareView.setVisibility(View.VISIBLE);
        }
        if ("男".equals(sex)) {
            mCareView.setImageResource(R.mipmap.button_follow_boy_blacklist);
        } else {
            mCareView.setImageResource(R.mipmap.button_follow_girl_blacklist);
        }
        mCareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserManager.getInstance().isLogin()) {
                    // care() then sets the selected state again from isGuanzhu, so this toggle
                    // does not last.
                    mCareView.setSelected(!mCareView.isSelected());
                    mPresenter.removeFromBlacklist(mUserId);
                    care();
                } else {
                    Intent intent = new Intent(MyHomepageActivity.this, LoginLocalActivity.class);
                    startActivity(intent);
                }
            }
        });


    }

    private void initPager() {
        // Fragment order must match mTitles: index 0 is the album tab and index 1 the discover
        // tab. Both receive mUserId, which initData must set before calling this method.
        mFragments.add(FriendHomepageFragment.newInstance(mUserId));
        mFragments.add(ReleaseFragment.newInstance(mUserId, 5));
        mAdapter = new BasePagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        mViewPager.setAdapter(mAdapter);
        // 缓存 2 个页面
        mViewPager.setOffscreenPageLimit(2);
        // The tab layout pairs each page with mTitles and mIcons by index.
        mTabLayout.setViewPager(mViewPager, mTitles, mIcons);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Logs the message as debug info, then shows it in a snackbar.
        com.jess.arms.utils.LogUtils.debugInfo(message);
        UiUtils.SnackbarText(message);
    }

    /**
     * The MessageView loading hooks have no visual effect on this screen.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Passed to both share dialogs; each share outcome shows a toast.
     */
    protected UMShareListener mUMShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA media) {
            MyToast.showSuccess("感谢分享");
        }

        @Override
        public void onError(SHARE_MEDIA media, Throwable t) {
            MyToast.showSuccess("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA media) {
            MyToast.showError("分享取消");
        }

        @Override
        public void onStart(SHARE_MEDIA arg0) {
        }
    };


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Layout inflated by the base activity; MyHomepageActivity_ViewBinding expects every bound id
     * to exist in it.
     */
    @Override
    protected int initContentView() {
        return R.layout.fragment_my_homepager;
    }

}
