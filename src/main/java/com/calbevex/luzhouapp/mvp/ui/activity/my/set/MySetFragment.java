/*
 * Shows the settings home: the user's name, signature and portrait, a share entry, and rows
 * opening the account, address, identification, blacklist, system-settings and about screens.
 * initData fills the header from UserInfoHelper; onResume re-reads the name and portrait, and
 * refresh re-reads name and signature for a refreshPersonData event, such as the ones the nickname
 * and signature screens post. Row taps pass through a single onClick that either pushes a fragment
 * with start or opens an activity with $startActivity.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.set;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DoubleClickUtil;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.InitUser;
import com.calbevex.luzhouapp.mvp.ui.dialog.MyShareDialog;
import com.calbevex.luzhouapp.mvp.ui.utils.GlideUtils;
import com.calbevex.luzhouapp.mvp.ui.utils.UserInfoHelper;
import com.calbevex.luzhouapp.mvp.ui.utils.UserManager;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToast;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import de.hdodenhof.circleimageview.CircleImageView;

import org.simple.eventbus.Subscriber;

public class MySetFragment extends SetContainerFragment {


    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_introduction)
    TextView tvIntroduction;
    @BindView(R.id.iv_headimage)
    CircleImageView imageView;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_we)
    TextView tvWe;
    @BindView(R.id.ll_we)
    LinearLayout llWe;
    @BindView(R.id.tv_my_private_identification)
    TextView tvMyPrivateIdentification;
    @BindView(R.id.ll_my_private_identification)
    LinearLayout llMyPrivateIdentification;
    @BindView(R.id.ll_my_address)
    LinearLayout llMyAddress;
    @BindView(R.id.tv_my_blacklist)
    TextView tvMyBlacklist;
    @BindView(R.id.ll_my_blacklist)
    LinearLayout llMyBlacklist;
    @BindView(R.id.tv_my_system_set)
    TextView tvMySystemSet;
    Unbinder unbinder;
    private InitUser initUser;

    protected MyShareDialog mShareDialog;

    /**
     * Turns each share outcome into a toast; onStart shows nothing.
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

    /**
     * The arguments stay empty, because every displayed value is read from UserInfoHelper.
     */
    public static MySetFragment newInstance() {
        Bundle args = new Bundle();
        MySetFragment fragment = new MySetFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_set;
    }

    /**
     * 修改数据后刷新数据
     */
    @Override
    public void onResume() {
        // Runs on every return to this screen, re-reading the name and reloading the portrait; the
        // signature is refreshed only in refresh.
        super.onResume();
        tvName.setText(UserInfoHelper.getName());
        GlideUtils.loadPortrait(getActivity(), UserInfoHelper.getIcon(), imageView);
    }

    /**
     * 修改数据后刷新数据
     */
    @Subscriber(tag = "refreshPersonData")
    public void refresh(String s){
        // The String payload is ignored, as the edit screens post an empty string; both texts are
        // read again from UserInfoHelper.
        tvName.setText(UserInfoHelper.getName());
        tvIntroduction.setText(UserInfoHelper.getSignature());
    }

    @Override
    protected void initData() {
        setTitle("设置");
        // Back goes through the activity so the fragment stack pops, and fast repeat taps are
        // dropped.
        getBackLayout().setOnClickListener(v -> {
            if (!DoubleClickUtil.isFastDoubleClick()) return;
            getActivity().onBackPressed();
        });

        // When logged out, the name row shows a login prompt and the signature row the
        // my_signature string instead of stored values.
        if (UserManager.getInstance().isLogin()) {
            tvName.setText("" + UserInfoHelper.getName());
            tvIntroduction.setText("" +UserInfoHelper.getSignature());
        } else {
            tvName.setText("请登录");
            tvIntroduction.setText(getResources().getString(R.string.my_signature));

        }
        llShare.setOnClickListener(v -> {
            if (!DoubleClickUtil.isFastDoubleClick()) return;
            // A new dialog is built on each accepted tap with fixed link, title and text, and it
            // reports results to mUMShareListener.
            mShareDialog = new MyShareDialog(getActivity(),"http://www.share-site.example",
                    "今日泸州","appluzhou");
            mShareDialog.setShareListener(mUMShareListener);
            mShareDialog.show();
        });

        // The portrait is requested only when an icon is set, showing tab_complete while it loads;
        // otherwise the layout's image stays.
        if (null != UserInfoHelper.getIcon()) {
            Glide.with(getContext()).load(UserInfoHelper.getIcon()).placeholder(R.mipmap.tab_complete).into(imageView);
        }
    }

    @OnClick({R.id.ll_my_account, R.id.ll_my_blacklist, R.id.ll_my_address, R.id.ll_my_private_identification, R.id.rv_my_data, R.id.ll_my_system_set, R.id.ll_we})
    public void onClick(View view) {
        // One guard covers every row, so a rejected fast tap opens nothing.
        if (!DoubleClickUtil.isFastDoubleClick()) return;
        switch (view.getId()) {
            // rv_my_data and ll_my_account both open MyUserFragment.
            case R.id.rv_my_data:
                start(MyUserFragment.newInstance());
                break;

            case R.id.ll_my_address:
                start(MyAddressFragment.newInstance());
                break;
            case R.id.ll_my_private_identification:
                // The identification row passes geren = 1 to MyApproveActivity.
                Bundle bundle = new Bundle();
                bundle.putInt("geren",1);
                this.$startActivity(MyApproveActivity.class,bundle);
                break;
            case R.id.ll_my_blacklist:
                // The blacklist is pushed as a fragment with the current uid, while system
                // settings and about open as activities with no extras.
                start(BlackListActivity.newInstance(UserInfoHelper.getUid()));
                break;
            case R.id.ll_my_system_set:
                this.$startActivity(MySystemSetActivity.class,null);
                break;
            case R.id.ll_my_account:
                start(MyUserFragment.newInstance());
                break;
            //关于我们
            case R.id.ll_we:
                this.$startActivity(WeActivity.class,null);
                break;
            default:
                break;
        }
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
    }

}
