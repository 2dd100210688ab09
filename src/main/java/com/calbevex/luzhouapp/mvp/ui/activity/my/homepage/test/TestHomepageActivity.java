/*
 * Shows a profile page, either another user's or the viewer's own. The page has a header with
 * name, signature, avatar, background and badge, a follow button, and a three-tab pager of profile
 * fragments. initData reads the profile id from the launching intent, builds the pager, wires the
 * more and back buttons, creates the Retrofit services, saves the id in shared preferences and
 * then calls requestNumberPrivate. That request fills the header from the first element of the
 * response and hands mCareView to blackList() or care(), chosen by isBlackList. The more button
 * opens one of three share dialogs, chosen by whether the page is the viewer's own and by
 * isBlackList; the blacklist requests sent from those dialogs flip that flag.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.homepage.test;

import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.jess.arms.di.component.AppComponent;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.constant.MyConstant;
import com.calbevex.luzhouapp.mvp.model.api.my.IMy;
import com.calbevex.luzhouapp.mvp.model.api.service.DetailService;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJsonList;
import com.calbevex.luzhouapp.mvp.model.entity.BaseMainClass;
import com.calbevex.luzhouapp.mvp.model.entity.MessageResponse;
import com.calbevex.luzhouapp.mvp.model.entity.MyHomeResult;
import com.calbevex.luzhouapp.mvp.model.entity.mainhome.ColumnsDataSupport;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.login.LoginLocalActivity;
import com.calbevex.luzhouapp.mvp.ui.dialog.HomepageMyShareDialog;
import com.calbevex.luzhouapp.mvp.ui.dialog.HomepageShareDialog;
import com.calbevex.luzhouapp.mvp.ui.dialog.HomepageShareLaheiDialog;
import com.calbevex.luzhouapp.mvp.ui.dialog.TwoButtonDialog;
import com.calbevex.luzhouapp.mvp.ui.utils.GlideUtils;
import com.calbevex.luzhouapp.mvp.ui.utils.RetrofitHelper;
import com.calbevex.luzhouapp.mvp.ui.utils.UserInfoHelper;
import com.calbevex.luzhouapp.mvp.ui.utils.UserManager;
import com.calbevex.luzhouapp.mvp.ui.widget.MultiStateView;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToast;
import com.calbevex.luzhouapp.mvp.ui.widget.tabLayout.SlidingHomepagerTextLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import org.litepal.crud.DataSupport;

import retrofit2.Retrofit;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TestHomepageActivity extends ToolBarBaseActivity {

    @BindView(R.id.msv_layout)
    MultiStateView mMsvLayout;
    @BindView(R.id.tab_layout)
    SlidingHomepagerTextLayout mTabLayout;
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
    RoundedImageView circleImageView;
    @BindView(R.id.iv_focus)
    ImageView mCareView;
    @BindView(R.id.back_layout1)
    FrameLayout mReturn;
    /**
     * Tab titles built in initPager: the first entry may come from the local column table and the
     * other two are fixed. It always has three entries, the same count as mFragments and mIcons,
     * which are passed together to the adapter and the tab layout.
     */
    String[] mTitles;
    @BindView(R.id.btn_action_three1)
    ImageView ivMore;
    List<Fragment> mFragments;
    private TabFragmentPagerAdapter adapter;
    /**
     * One icon per tab, in tab order; the first and third tabs use the same drawable.
     */
    private Integer[] mIcons = new Integer[]{
            R.mipmap.my_homepage,
            R.mipmap.my_releaes,
            R.mipmap.my_homepage
    };

    // 我的主页
    private String userId;
    /**
     * Follower and following counts copied from the homepage response in handleHomepageResult.
     */
    private int attentionNumber;
    private int fansNumber;
    private String name;
    private String introduction;
    private String background;

    /**
     * Whether the viewer already follows this profile, as reported by the server. care() copies it
     * into mCareView's selected state, and from then on the click handler reads that selected
     * state instead of this field.
     */
    private boolean isGuanzhu = false;

    private TwoButtonDialog mFocusDialog;

    private DetailService mDetailService;
    private Retrofit retrofit;
    private Retrofit retrofit1;
    protected HomepageShareDialog mShareDialog;
    private String hxID;
    private SharedPreferences.Editor editor;
    private SharedPreferences sharedPreferences;
    protected HomepageMyShareDialog mMyShareDialog;
    private IMy regist;

    /**
     * Decides whether mCareView shows its blacklist or follow form and which share dialog the more
     * button opens. It starts false and changes only when an add or remove request succeeds, each
     * of which inverts it.
     */
    private boolean isBlackList = false;
    private String sex;
    protected HomepageShareLaheiDialog mShareLaheiDialog;

    private boolean isHideHeaderLayout = false;
    /**
     * Id of the profile being shown: the intent extra, or the logged-in user's id when that is
     * empty. It differs from userId, the server-returned id that the follow request sends.
     */
    private String mUserId;
    private boolean blackList = false;


    @Override
    protected int initContentView() {
        return R.layout.activity_test_homepage;
    }

    @Override
    protected void initData() {
        // getExtras() is dereferenced directly, so the activity must be started with extras. An
        // empty "id_extra" is replaced further down, after initPager has already passed the raw
        // value to the fragments.
        mUserId = getIntent().getExtras().getString("id_extra");
        initPager();

        ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.e("点击more");
                // The own-page check here uses UserInfoHelper's uid, while the other checks in
                // this class use UserManager. On the own page the dialog gets empty callbacks and
                // no blacklist action.
                if (mUserId.equals(UserInfoHelper.getUid())) {
                    mMyShareDialog = new HomepageMyShareDialog(TestHomepageActivity.this, "http://www.cityapp.example",
                            "今日泸州", getResources().getString(R.string.share_we));
                    mMyShareDialog.setShareListener(mUMShareListener);
                    mMyShareDialog.onSubmitClickListener(new HomepageMyShareDialog.MyShareSubmitListener() {
                        @Override
                        public void onFallbackSubmit() {

                        }

                        @Override
                        public void onInformSubmit(String mContent) {

                        }
                    });
                    mMyShareDialog.show();
                } else {
                    // For a blacklisted profile the dialog's fallback action sends the remove
                    // request. Otherwise the blacklist dialog offers to blacklist, behind a
                    // confirmation.
                    if (isBlackList) {
                        mShareDialog = null;
                        mShareDialog = new HomepageShareDialog(TestHomepageActivity.this, "http://www.cityapp.example",
                                "今日泸州", getResources().getString(R.string.share_we));
                        mShareDialog.setShareListener(mUMShareListener);
                        mShareDialog.onSubmitClickListener(new HomepageShareDialog.ShareSubmitListener() {
                            @Override
                            public void onFallbackSubmit() {
                                LogUtils.e("mUserId : " + mUserId);
                                // Asks the server to take mUserId off the viewer's blacklist.
                                // Errors are ignored, and onNext casts the result to
                                // BaseMainClass.
                                regist.requestRemoveBlackList(UserInfoHelper.getUid(), mUserId) //取消拉黑
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Subscriber() {
                                            @Override
                                            public void onCompleted() {

                                            }

                                            @Override
                                            public void onError(Throwable e) {

                                            }

                                            @Override
                                            public void onNext(Object o) {
                                                handleBlackListResult((BaseMainClass) o);
                                            }

                                            public void handleBlackListResult(BaseMainClass bmc) {
                                                if (bmc.isSuccess()) {
                                                    blackList();
                                                    // The flag is inverted only on success, so a failed
                                                    // request leaves the next tap opening the same
                                                    // dialog as before.
                                                    isBlackList = !isBlackList;
                                                    MyToast.showSuccess("已解除黑名单");
                                                } else {
                                                    MyToast.showError(bmc.getMsg());
                                                }
                                            }
                                        });
                            }

                            @Override
                            public void onInformSubmit(String mContent) {

                            }
                        });
                        mShareDialog.show();
                    } else {
                        // A new dialog is built on every tap rather than reused.
                        mShareLaheiDialog = null;
                        mShareLaheiDialog = new HomepageShareLaheiDialog(TestHomepageActivity.this, "http://www.cityapp.example",
                                "今日泸州", getResources().getString(R.string.share_we));
                        mShareLaheiDialog.setShareListener(mUMShareListener);
                        mShareLaheiDialog.onSubmitClickListener(new HomepageShareLaheiDialog.HomepageShareLaheiDialogListener() {
                            @Override
                            public void onBlacklist() {
                                // The add request is sent from the confirmation dialog's click
                                // handler, after the dialog is dismissed.
                                new TwoButtonDialog.Builder(TestHomepageActivity.this).setMessage("确认要拉黑人家么？")
                                        .setIcon(R.mipmap.tab_window_error).setCancelText("算了").setConfirmText("是的")
                                        .setOnClickListener(new TwoButtonDialog.ClickListener() {
                                            @Override
                                            public void onClick(TwoButtonDialog dialog, View v) {
                                                dialog.dismiss();
                                                LogUtils.e("mUserId : " + mUserId);
                                                regist.requestAddBlackList(UserInfoHelper.getUid(), mUserId) //加入黑名单
                                                        .subscribeOn(Schedulers.io())
                                                        .observeOn(AndroidSchedulers.mainThread())
                                                        .subscribe(new Subscriber() {
                                                            @Override
                                                            public void onCompleted() {

                                                            }

                                                            @Override
                                                            public void onError(Throwable e) {

                                                            }

                                                            @Override
                                                            public void onNext(Object o) {
                                                                handleBlackListResult((BaseMainClass) o);
                                                            }

                                                            public void handleBlackListResult(BaseMainClass bmc) {
                                                                // Same success handling as removal, except that the
                                                                // toast shows the server's message instead of a
                                                                // fixed text.
                                                                if (bmc.isSuccess()) {
                                                                    blackList();
                                                                    isBlackList = !isBlackList;
                                                                    MyToast.showSuccess(bmc.getMsg());
                                                                } else {
                                                                    MyToast.showError(bmc.getMsg());
                                                                }
                                                            }
                                                        });
                                            }
                                        }
                                ).build()
                                        .show();
                            }

                            @Override
                            public void onInform(String mContent) {

                            }
                        });
                        mShareLaheiDialog.show();
                    }
                }
            }
        });

        mReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });

        // The services are created after the click listeners are set. regist and mDetailService
        // are only read inside click handlers and in requestNumberPrivate, which runs at the end
        // of this method.
        retrofit = RetrofitHelper.getRetrofit();
        retrofit1 = RetrofitHelper.getRetrofit();
        regist = retrofit.create(IMy.class);
        mDetailService = retrofit1.create(DetailService.class);

        BarUtils.setColorNoTranslucent(TestHomepageActivity.this, getResources().getColor(R.color.myToolbarBackground));

        // name and introduction are only assigned in handleHomepageResult, so here they still hold
        // their initial values. The header is filled again when the response arrives.
        tvNickName.setText(name);
        if (introduction != null)
            if (introduction.length() == 0) {
                mSignature.setVisibility(View.GONE);
            } else {
                mSignature.setText(introduction);
            }
        LogUtils.e("userId : " + mUserId);
        // The shared static constant is set only when the intent carried an id, before the
        // fallback below. Reaching one's own page through the fallback leaves its earlier value in
        // place.
        if (!TextUtils.isEmpty(mUserId)) {
            MyConstant.HOMEPAGE_USERID = mUserId;
        }

        // An empty or missing extra means the viewer's own page.
        if (TextUtils.isEmpty(mUserId)) {
            mUserId = UserManager.getInstance().getUid();
        }
        // commit() writes synchronously, so "user_id" in "userdata" holds the resolved id before
        // the request starts.
        sharedPreferences = getSharedPreferences("userdata", MODE_PRIVATE);
        editor = sharedPreferences.edit();  //获取编辑器
        editor.putString("user_id", mUserId);  //存入用户id
        editor.commit();
        // Must come last, since it uses regist and the resolved mUserId.
        requestNumberPrivate();

    }

    /**
     * Builds the three tabs (profile feed, releases, collections), each created with mUserId as it
     * is when this runs.
     */
    private void initPager() {
        // The toolbar from the base activity is hidden; this layout's back_layout1 and
        // btn_action_three1 serve as back and more buttons.
        getToolbar().setVisibility(View.GONE);
        mFragments = new ArrayList<>();
        mFragments.add(MyHomepageFragment.newInstance(mUserId));
        mFragments.add(MyReleaseFragment2.newInstance(mUserId));
        mFragments.add(MyCollectFragment.newInstance(mUserId));

        // The fixed titles apply whenever no row has item_id "30", including when the local column
        // table is null or empty.
        List<ColumnsDataSupport> mList = DataSupport.findAll(ColumnsDataSupport.class);
        if (mList != null) {
            for (int i = 0; i < mList.size(); i++) {
                // The loop has no break, so if several rows carry item_id "30", the last one names
                // the first tab.
                if ("30".equals(mList.get(i).getItem_id())) {
                    mTitles = new String[]{mList.get(i).getName(), "作品", "喜欢"};
                }
            }
        }
        // Fallback used only when no row matched; the second and third titles are the same either
        // way.
        if (mTitles == null) {
            mTitles = new String[]{"朋友圈", "作品", "喜欢"};
        }

        adapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        mViewPager.setAdapter(adapter);

        // Titles and icons follow the order of mFragments, so position 0 is the profile tab
        // selected below.
        mTabLayout.setViewPager(mViewPager, mTitles, mIcons);
        LogUtils.e("initpager end");
        mViewPager.setCurrentItem(0);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 拉黑状态下的关注按钮
     */

    public void blackList() {

        // On one's own page the button is hidden but still gets its image and listener.
        if (UserManager.getInstance().getUid().equals(mUserId))

        {
            mCareView.setVisibility(View.GONE);
        } else

        {
            mCareView.setVisibility(View.VISIBLE);
        }

        // Any value other than "男" picks the female image. A null sex throws here, so this must
        // run after the homepage response has set it.
        if (sex.equals("男")) {
            mCareView.setImageResource(R.mipmap.button_follow_boy_blacklist);
        } else {
            mCareView.setImageResource(R.mipmap.button_follow_girl_blacklist);
        }

        // Tapping the blacklist button sends no request. A logged-in user gets care(), which
        // replaces this image and listener with the follow form; anyone else is sent to the login
        // screen.
        mCareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserManager.getInstance().isLogin()) {
                    care();
                } else {
                    Intent intent = new Intent(TestHomepageActivity.this, LoginLocalActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Puts mCareView into its follow form: visibility, a selector drawable by sex, selected state
     * from isGuanzhu, and a click handler that toggles following on the server. It is called after
     * the homepage response and from blackList()'s click handler.
     */
    private void care() {
        final String currentUid;
        // Read once here and captured by the click handler, so the id sent is the one current when
        // care() ran.
        currentUid = UserManager.getInstance().getUid(); //获取登陆的uid

        if (currentUid.equals(mUserId)) {
            mCareView.setVisibility(View.GONE);
        } else

        {
            mCareView.setVisibility(View.VISIBLE);
        }

        if (sex.equals("男")) {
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
                //选中状态表示已关注
                if (UserManager.getInstance().isLogin()) {
                    // Selected means followed: unfollowing needs a confirmation, following does
                    // not.
                    if (mCareView.isSelected()) {
                        mFocusDialog = new TwoButtonDialog.Builder(TestHomepageActivity.this).setMessage("确定不再关注?")
                                .setIcon(R.mipmap.tab_window_error).setCancelText("取消").setConfirmText("确定")
                                .setOnClickListener(new TwoButtonDialog.ClickListener() {
                                    @Override
                                    public void onClick(TwoButtonDialog dialog, View v) {
                                        // The selection flips before the request and is not
                                        // restored on error or on an unsuccessful response; only
                                        // the toast reports the outcome.
                                        mCareView.setSelected(!mCareView.isSelected());
                                        // The third argument comes from the new state. Unfollowing
                                        // turns selected true into false, giving 2; following
                                        // turns false into true, giving 1. The target is userId
                                        // from the response, not mUserId.
                                        mDetailService.requestCare(userId, currentUid, !mCareView.isSelected() ? 2 : 1)
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(new Subscriber() {
                                                    @Override
                                                    public void onCompleted() {

                                                    }

                                                    @Override
                                                    public void onError(Throwable e) {

                                                    }

                                                    @Override
                                                    public void onNext(Object o) {
                                                        handleCareResponse((MessageResponse) o);
                                                    }

                                                    public void handleCareResponse(MessageResponse result) {
                                                        // result.data is used as the toast text whether or
                                                        // not the call succeeded.
                                                        if (result.isSuccess()) {
                                                            MyToast.showSuccess(result.data);
                                                        } else

                                                        {
                                                            MyToast.showError(result.data);
                                                        }

                                                    }
                                                });
                                        // Dismissed right after subscribing; the request goes on
                                        // regardless.
                                        mFocusDialog.dismiss();
                                    }
                                }).build();
                        mFocusDialog.show();

                    } else {
                        // Same toggle and request as the confirmed path, sent at once with no
                        // dialog.
                        mCareView.setSelected(!mCareView.isSelected());
                        mDetailService.requestCare(userId, currentUid, !mCareView.isSelected() ? 2 : 1)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Subscriber() {
                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }

                                    @Override
                                    public void onNext(Object o) {
                                        handleCareResponse((MessageResponse) o);
                                    }

                                    public void handleCareResponse(MessageResponse result) {
                                        if (result.isSuccess()) {
                                            MyToast.showSuccess(result.data);
                                        } else

                                        {
                                            MyToast.showError(result.data);
                                        }

                                    }
                                });
                    }
                } else {
                    Intent intent = new Intent(TestHomepageActivity.this, LoginLocalActivity.class);
                    startActivity(intent);
                }
            }
        });

    }

    /**
     * 请求主页的详情
     */

    private void requestNumberPrivate() {
        // Sends the viewer's uid along with the profile id. The answer fills the header and
        // decides which form of the follow button appears.
        String uid = UserManager.getInstance().getUid();
        LogUtils.e("uid : " + uid + "-----  Userid:  " + mUserId);
        regist.requestMyHomepage(uid, mUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged: the header keeps its layout values and
                        // mCareView gets no click handler.
                        LogUtils.e("Throwable E :" + e.toString());
                    }

                    @Override
                    public void onNext(Object o) {
                        // onNext casts to BaseJsonList, so the service must emit that type, or a
                        // ClassCastException is thrown here.
                        handleHomepageResult((BaseJsonList) o);
                    }

                    public void handleHomepageResult(BaseJsonList<MyHomeResult> homepageResult) {
                        // Reached only when a response arrives; errors never change the view
                        // state.
                        mMsvLayout.setViewState(0);

                        // Only the first element of data is read, so an empty list throws here.
                        fansNumber = homepageResult.data.get(0).getFensiCount();
                        attentionNumber = homepageResult.data.get(0).getGuanzhuCount();
                        isGuanzhu = homepageResult.data.get(0).getIsguanzhu();
                        name = homepageResult.data.get(0).getName();
                        introduction = homepageResult.data.get(0).getQianming();
                        userId = homepageResult.data.get(0).getYonghuId();
                        hxID = homepageResult.data.get(0).getHx_id();
                        sex = homepageResult.data.get(0).getSex();

                        tvNickName.setText(name);
                        // A signature of length 0 or 1 is hidden: "a" hides it, "ab" shows it. A
                        // null signature throws.
                        if (introduction.length() <= 1) {
                            mSignature.setText(getResources().getString(R.string.my_signature));
                            mSignature.setVisibility(View.GONE);
                        } else {
                            mSignature.setText(introduction);
                            mSignature.setVisibility(View.VISIBLE);
                        }
                        // The badge is shown only when the response's isrenzheng flag is set.
                        if (homepageResult.data.get(0).isrenzheng()) {
                            ivVip.setVisibility(View.VISIBLE);
                        } else {
                            ivVip.setVisibility(View.GONE);
                        }
                        // The avatar falls back to the default portrait if loading fails.
                        Glide.with(TestHomepageActivity.this)
                                .load(homepageResult.data.get(0).getTouxiang())
                                .error(R.mipmap.img_portrait)
                                .into(circleImageView);

                        // The background is loaded only for a non-empty value; otherwise the
                        // layout's image stays.
                        if (homepageResult.data.get(0).getBackground().length() > 0) {
                            GlideUtils.loadAvatar(TestHomepageActivity.this, homepageResult.data.get(0).getBackground(), ivBackground);
                        }

                        // Unless a blacklist request succeeded before this response arrived,
                        // isBlackList is still false and care() runs.
                        if (isBlackList) {
                            blackList();
                        } else {
                            care();
                        }
                    }
                });
    }

    @Override
    @Nonnull
    public LifecycleTransformer bindUntilEvent(@Nonnull Object o) {
        return null;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * One listener shared by all three share dialogs: success, failure and cancel each show a
     * toast, and start does nothing.
     */
    protected UMShareListener mUMShareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            MyToast.showSuccess("感谢分享");

        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            MyToast.showError("分享失败");
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            MyToast.showError("分享取消");
        }
    };

}
