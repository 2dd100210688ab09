/*
 * Edits the user's Alipay withdrawal account and real name. initData sets type to 3, so the switch
 * builds the Alipay confirmation dialog and subscribes to both edit fields; each text change
 * updates mAli or mRealName and re-checks whether save is allowed. Tapping save shows the dialog;
 * confirming submits the profile through the presenter, dismisses the dialog and posts the new
 * account on the "_event_reset_ali" tag. When showLoading is called, it posts "refreshPersonData",
 * copies the contact fields into the InitUser record, saves it with updateAll and leaves the
 * screen.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.set;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.LogUtils;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.InitUser;
import com.calbevex.luzhouapp.mvp.model.entity.PrivateData;
import com.calbevex.luzhouapp.mvp.presenter3.DetailPresenter;
import com.calbevex.luzhouapp.mvp.ui.dialog.TwoButtonDialog;

import org.simple.eventbus.EventBus;

/**
 * 功能：个人资料 支付宝，微信，手机号
 */
public class MyUserDataFragment extends SetContainerFragment {



    @BindView(R.id.tv_item_title)
    TextView tvItemTitle;
    @BindView(R.id.et_data)
    EditText etData;
    Unbinder unbinder;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_save)
    TextView tvSave;
    private int type;

    /**
     * These values are passed to the presenter on submit; the text-change subscriptions keep the
     * edited ones current.
     */
    private String mPhoneNumber;//手机号码
    private String mNickName;       //nickname
    private String mIntroduction;   //简介
    private String mAli;            //支付宝
    private String mWechat;         //微信号
    private String mSex;
    private TwoButtonDialog buttonDialog;
    private InitUser initUser;
    private String mRealName;

    /**
     * Packs the profile under "EXTRA_PRIVATE" and the mode under "EXTRA_PRIVATESETDATA1".
     */
    public static MyUserDataFragment newInstance(PrivateData privateData, int type) {
        Bundle args = new Bundle();
        args.putSerializable("EXTRA_PRIVATE", privateData);
        args.putInt("EXTRA_PRIVATESETDATA1", type);
        MyUserDataFragment fragment = new MyUserDataFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Alternative factory that stores the account and name as separate strings under "ali" and
     * "realName", with the mode under the same key the other overload uses.
     */
    public static MyUserDataFragment newInstance(String ali, String realName, int extar) {
        LogUtils.e("String ali,String realName,int extar");
        Bundle args = new Bundle();
        args.putString("ali", ali);
        args.putString("realName", realName);
        args.putInt("EXTRA_PRIVATESETDATA1", extar);
        MyUserDataFragment fragment = new MyUserDataFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void getUserData(PrivateData privateData) {
        super.getUserData(privateData);
        etData.setText(privateData.getAli());
        etName.setText(privateData.getRealName());
    }


    @Override
    protected void initData() {
        super.initData();
        getToolbar().setVisibility(View.GONE);


        setTitle("提现支付宝");


        //初始化对象
        initUser = new InitUser();
        mPresenter.loadUserData();
        // Fixed at 3, so the switch takes the Alipay branch.
        type = 3;

        switch (type) {
            case 1:
                setTitle("修改手机号码");
                LogUtils.e("");
                etData.setMaxLines(11);
                tvItemTitle.setText("手机号码");

                RxTextView.textChanges(etData)
                        .subscribe(charSequence -> {
                            mPhoneNumber = charSequence.toString();
                            checkArguments();
                        });

                buttonDialog = new TwoButtonDialog.Builder(getContext())
                        .setCancelText("取消")
                        .setConfirmText("确认")
                        .setContent("是否手机号码")
                        .setIcon(R.mipmap.tab_window_success)
                        .setClickListener(new TwoButtonDialog.ClickListener() {
                            @Override
                            public void onClick(TwoButtonDialog dialog, View view) {

                                ((DetailPresenter) mPresenter).submitInfoWithCode(null, mNickName, null, mSex, mIntroduction, mAli, mWechat, mPhoneNumber);
                                buttonDialog.hide();
                            }
                        })
                        .build();

                break;
            case 2:
                LogUtils.e("微信");
                setTitle("修改微信账号");

                buttonDialog = new TwoButtonDialog.Builder(getContext())
                        .setCancelText("取消")
                        .setConfirmText("确认")
                        .setContent("是否修改微信账号?")
                        .setIcon(R.mipmap.tab_window_success)
                        .setClickListener(new TwoButtonDialog.ClickListener() {
                            @Override
                            public void onClick(TwoButtonDialog dialog, View view) {

                                ((DetailPresenter) mPresenter).submitInfoWithCode(null, mNickName, null, mSex, mIntroduction, mAli, mWechat, mPhoneNumber);
                                buttonDialog.dismiss();
                            }
                        })
                        .build();


                tvItemTitle.setText("微信账号");

                RxTextView.textChanges(etData)
                        .subscribe(charSequence -> {
                            mWechat = charSequence.toString();
                            checkArguments();
                        });

                break;
            case 3:
                LogUtils.e("阿里");

                setTitle("提现支付宝");

                buttonDialog = new TwoButtonDialog.Builder(getContext())
                        .setCancelText("取消")
                        .setConfirmText("确认")
                        .setContent("是否修改支付宝账号?")
                        .setIcon(R.mipmap.tab_window_success)
                        .setClickListener(new TwoButtonDialog.ClickListener() {
                            @Override
                            public void onClick(TwoButtonDialog dialog, View view) {

                                ((DetailPresenter) mPresenter).submitInfoExtended(null, mNickName, null, mSex, mIntroduction, mAli, mWechat, mPhoneNumber, null, mRealName, mRealName);

                                buttonDialog.dismiss();

                                //用于修改成功发消息通知更改
                                EventBus.getDefault().post(mAli, "_event_reset_ali");
                            }
                        })
                        .build();

                tvItemTitle.setText("支付宝账号");
                // textChanges emits the current text on subscribe, so checkArguments runs at once
                // and save starts disabled while either field is empty.
                RxTextView.textChanges(etData)
                        .subscribe(charSequence -> {
                            mAli = charSequence.toString();
                            checkArguments();
                        });

                RxTextView.textChanges(etName)
                        .subscribe(charSequence -> {
                            mRealName = charSequence.toString();
                            checkArguments();
                        });
                break;
        }
    }

    @OnClick(R.id.tv_save)
    public void onViewClicked() {
        // The dialog exists only after initData has run the switch; the data is sent on
        // confirmation, not on this tap.
        buttonDialog.show();


    }


    @OnClick(R.id.back)
    public void back(){
        getActivity().onBackPressed();
    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_set_userdata;
    }


    @Override
    public void showLoading() {
        super.showLoading();
        // Posts an empty payload on the "refreshPersonData" tag for subscribers registered on it.
        EventBus.getDefault().post("", "refreshPersonData");
        // Phone number and WeChat id are passed as-is, so a field that was never filled stays null.
        initUser.setPhoneNumber(mPhoneNumber);
        initUser.setAli("" + mAli);
        initUser.setWeChat(mWechat);
        initUser.updateAll();
        // Leaves the screen once the local record has been saved.
        getActivity().onBackPressed();
    }


    //按钮可点击
    private void checkArguments() {
        if (!TextUtils.isEmpty(mAli)) {
            if(!TextUtils.isEmpty(mRealName)){
                tvSave.setEnabled(true);
            }else {
                tvSave.setEnabled(false);
            }
        } else {
            tvSave.setEnabled(false);
        }
    }

}
