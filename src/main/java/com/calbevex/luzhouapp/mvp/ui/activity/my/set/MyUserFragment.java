/*
 * Account management screen. Each onResume asks the presenter to load the user's data, and
 * getUserData then sets the login label and the wechat and ali rows and caches the profile in
 * fields. The row click handler opens sub-screens and passes them the cached PrivateData, so those
 * screens get data only after getUserData has run once. initData builds the dialogs, shows the
 * password row for login type 4 only, and wires the exit row: confirming it clears the local login
 * state, revokes the social login, and restarts MainActivity. An event-bus subscriber refreshes
 * the ali text when another screen posts a new value.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.set;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.huantansheng.easyphotos.filepicker.entity.ImageFile;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.app.LuzhouApplication;
import com.calbevex.luzhouapp.mvp.model.entity.InitUser;
import com.calbevex.luzhouapp.mvp.model.entity.PrivateData;
import com.calbevex.luzhouapp.mvp.model.entity.ReleasePicture;
import com.calbevex.luzhouapp.mvp.presenter3.DetailPresenter;
import com.calbevex.luzhouapp.mvp.ui.activity.MainActivity;
import com.calbevex.luzhouapp.mvp.ui.dialog.OneButtonDialog;
import com.calbevex.luzhouapp.mvp.ui.dialog.TwoButtonDialog;
import com.calbevex.luzhouapp.mvp.ui.utils.UserInfoHelper;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.Map;

import org.litepal.crud.DataSupport;
import org.simple.eventbus.Subscriber;

public class MyUserFragment extends SetContainerFragment {

    @BindView(R.id.layout_exit)
    RelativeLayout exit;
    @BindView(R.id.tv_phoneNumber)
    TextView tvPhoneNumber;
    @BindView(R.id.tv_withdraw_wechat)
    TextView tvWithdrawWechat;
    @BindView(R.id.tv_withdraw_ali)
    TextView tvWithdrawAli;
    @BindView(R.id.ll_password)
    LinearLayout rlPassword;
    private ReleasePicture picture;
    private PrivateData data;
    private String mImage;
    private String mNickName;
    private String mIntroduction;
    private String mPhoneNumber;
    private String mAli;
    private String mWechat;
    private String mBackgroundPath;
    private ArrayList<ImageFile> mCoverFiles;
    private InitUser user;
    private static final int IMAGE_MAX_COUNT = 1;
    /**
     * The confirm handler in initData treats the initial "-1" as "no avatar chosen" and passes
     * null to submitInfo instead.
     */
    private String pictureJson = "-1";
    /**
     * Same "-1" convention as pictureJson, but for the background image.
     */
    private String mBackground = "-1";
    private SharedPreferences sp;

    private OneButtonDialog oneButtonDialog;
    private TwoButtonDialog buttonDialog;
    private PrivateData privateData;
    private String mSex;


    /**
     * Takes no arguments. The fragment gets its data from the presenter in onResume, not from the
     * bundle.
     */
    public static MyUserFragment newInstance() {
        Bundle bundle = new Bundle();
        MyUserFragment fragment = new MyUserFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Shows the success dialog, then copies the cached profile values onto the InitUser built in
     * initData. LitePal's updateAll() with no conditions writes those set fields to every stored
     * InitUser row.
     */
    @Override
    public void showLoading() {
        oneButtonDialog.show();
        LogUtils.e(mPhoneNumber+"---"+mIntroduction+"---"+mCoverFiles.get(0).getPath());
        user.setPhoneNumber(mPhoneNumber);
        user.setQianMing(mIntroduction);
        user.setGender(mSex);
       user.setIcon(mCoverFiles.get(0).getPath());
        user.setName(mNickName+"");
        user.setWeChat(mWechat);
        user.setAli(mAli+"");
        user.setBackground(mBackgroundPath);
        user.updateAll();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume means edits made on a sub-screen show up when the user comes
        // back here.
        mPresenter.loadUserData();
        LogUtils.e("onResume *");
    }

    /**
     * Runs when an event with tag "_event_reset_ali" is posted, and puts the posted string
     * straight into the ali row.
     */
    @Subscriber(tag = "_event_reset_ali")
    public void update(String ali){
        tvWithdrawAli.setText(ali);
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtils.e("onStart *");
    }

    @Override
    protected void initData() {
        super.initData();
        // Created here so that showLoading has an object to fill. showLoading therefore depends on
        // initData having run first.
        user = new InitUser();
        // Type 4 is the case where getUserData shows a phone number instead of a social-login
        // label. Only that type gets the password row.
        if(UserInfoHelper.getType() == 4){
            rlPassword.setVisibility(View.VISIBLE);
        }
        // Success dialog that showLoading shows after a profile update.
        oneButtonDialog =
                new OneButtonDialog.Builder(getActivity())
                        .setConfirmText("确定")
                        .setContent("修改个人信息成功")
                        .setLogoResId(R.mipmap.tab_window_success)
                        .build();
        buttonDialog = new TwoButtonDialog.Builder(getActivity()).setCancelText("取消").setConfirmText("确认").setContent("是否修改个人信息?").setLogo(R.mipmap.tab_window_success).setConfirmListener(
                new TwoButtonDialog.ClickListener() {
                    @Override
                    public void onClick(TwoButtonDialog view, View v) {
                        LogUtils.e( "mBackground : "+mBackground);
                        // Picks one of the submitInfo calls by whether pictureJson and mBackground
                        // still hold "-1". Each one that does is sent as null, and the remaining
                        // profile fields come from the values getUserData cached.
                        if (pictureJson != "-1" && !pictureJson.equals("-1")){
                            if (mBackground != "-1" && !pictureJson.equals("-1")){
                                ((DetailPresenter) mPresenter).submitInfo(pictureJson,mNickName,mBackground,mSex,mIntroduction,mAli,mWechat,mPhoneNumber,null);
                                LogUtils.e("有头像 有背景");
                            }else {
                                ((DetailPresenter) mPresenter).submitInfo(pictureJson,mNickName,null,mSex,mIntroduction,mAli,mWechat,mPhoneNumber,null);
                                LogUtils.e("有头像 没有背景");
                            }
                        }else {
                            if (mBackground != "-1" && !pictureJson.equals("-1")){
                                ((DetailPresenter) mPresenter).submitInfo(null,mNickName,mBackground,mSex,mIntroduction,mAli,mWechat,mPhoneNumber,null);
                                LogUtils.e("没有头像 有背景");
                            }else {
                                ((DetailPresenter) mPresenter).submitInfo(null,mNickName,null,mSex,mIntroduction,mAli,mWechat,mPhoneNumber,null);
                                LogUtils.e("没有头像 没有背景");
                            }
                        }
                        // The confirm dialog is hidden only after the submit call has been issued.
                        // The request's result arrives later through the presenter.
                        buttonDialog.hide();
                    }
                }).build();
        setTitle("账号管理");
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new TwoButtonDialog.Builder(getActivity()).setContent("确定退出？").setCancelText("取消").setConfirmText("确定").setLogo(R.mipmap.tab_window_error).setConfirmListener(new TwoButtonDialog.ClickListener() {
                    @Override
                    public void onClick(TwoButtonDialog view, View v) {
                        view.dismiss();
                        LogUtils.e("点击了退出");
                        // The login flag and the stored InitUser rows are cleared before the OAuth
                        // revoke starts, so local state is logged out even if the revoke reports
                        // an error. umAuthListener clears the same state again on success.
                        LuzhouApplication.LOGIN = false;
                        DataSupport.deleteAll(InitUser.class);
                        UMShareAPI.get(getActivity()).deleteOauth(getActivity(),LuzhouApplication.XMEDIA,umAuthListener);
                        // A fresh MainActivity is started before this activity finishes, so the
                        // app does not close.
                        Intent intent = new Intent(getActivity(), MainActivity.class);
                        startActivity(intent);
                        getActivity().finish();

                    }
                }).build().show();
            }
        });
    }

    @Override
    public void getUserData(PrivateData data) {
        // Concatenating with "" turns a null name or signature into the text "null". For example,
        // getName() returning null gives mNickName "null", and that value later goes to
        // submitInfo.
        mNickName = data.getName()+"";
        privateData = data;
        mIntroduction = data.getQianming()+"";
        // Types 1–3 are social logins and show only their label. Type 4 shows the phone, and any
        // other value shows the error label.
        switch (UserInfoHelper.getType()){
            case 1:
                tvPhoneNumber.setText("微信登录");
                break;
            case 2:
                tvPhoneNumber.setText("QQ登录");
                break;
            case 3:
                tvPhoneNumber.setText("微博登录");
                break;
            case 4:
                tvPhoneNumber.setText(data.getPhone()+"");
                break;
                default:
                    tvPhoneNumber.setText("登录错误");
        }
        mPhoneNumber = data.getPhone()+"";
        tvWithdrawWechat.setText(data.getWeichat()+"");
        // Unlike the other fields, mAli and mWechat keep the raw values without concatenation, so
        // they can be null.
        mAli = data.getAli() ;
        LogUtils.e("mAli"+mAli);
        tvWithdrawAli.setText(mAli);
        tvWithdrawAli.setVisibility(View.VISIBLE);
        mWechat = data.getWeichat();
        mSex = data.getSex();
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_login_user_account;
    }

    /**
     * Each row opens a sub-screen with privateData, which stays null until getUserData has run.
     * The wechat and ali rows reuse MyUserDataFragment and tell it apart by the trailing 2 or 3.
     * The ali row passes the ali account and the real name instead of the whole object.
     */
    @OnClick({R.id.ll_set_nickname, R.id.ll_password, R.id.rl_set_wechat, R.id.rl_set_ali, R.id.ll_my_identification,R.id.ll_my_private_identification})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_set_nickname:
                start(MyNickNameFragment.newInstance(privateData));
                break;
            case R.id.ll_password:
                start(ResetPasswordFragment.newInstance(privateData));
                break;
            case R.id.rl_set_wechat:
                start(MyUserDataFragment.newInstance(privateData,2));
                break;
            case R.id.rl_set_ali:
                start(MyUserDataFragment.newInstance(privateData.getAli(),privateData.getRealName(),3));
                break;
            case R.id.ll_my_identification:
                start(MyIdentificationFragment.newInstance(privateData));
                break;
            case R.id.ll_my_private_identification:
                    Bundle bundle = new Bundle();
                    int position = 1;
                    bundle.putInt("geren",position);
                    // The personal-certification row starts StartRenzhengActivity with null
                    // extras.
                    $startActivity(StartRenzhengActivity.class,null);
                break;
        }
    }
    /**
     * Only onComplete acts. It repeats the local logout that the exit confirmation already did.
     */
    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            DataSupport.deleteAll(InitUser.class);
            LuzhouApplication.LOGIN = false;
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {

        }
    };

}
