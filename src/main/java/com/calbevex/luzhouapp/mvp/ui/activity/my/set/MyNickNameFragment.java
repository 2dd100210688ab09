/*
 * Lets the user edit their nickname with the same flow as the signature screen: PrivateData from
 * the arguments supplies each profile field, the EditText drives mNickName and the save button,
 * the confirm dialog resubmits all fields through DetailPresenter.submitInfoWithCode, and
 * showLoading posts refreshPersonData, stores the name on InitUser and leaves. Here the field's
 * starting text comes from UserInfoHelper.getName() rather than from PrivateData.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.set;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.jess.arms.utils.DoubleClickUtil;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.InitUser;
import com.calbevex.luzhouapp.mvp.model.entity.PrivateData;
import com.calbevex.luzhouapp.mvp.presenter3.DetailPresenter;
import com.calbevex.luzhouapp.mvp.ui.dialog.TwoButtonDialog;
import com.calbevex.luzhouapp.mvp.ui.utils.UserInfoHelper;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToast;
import com.calbevex.luzhouapp.mvp.ui.widget.tabLayout.FilterUtils;

import org.simple.eventbus.EventBus;

public class MyNickNameFragment extends SetContainerFragment {

    @BindView(R.id.et_nickname)
    EditText etNickname;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.back_layout_reset_nickname)
    FrameLayout flBack;

    private PrivateData data;
    private String mNickName;
    private TwoButtonDialog buttonDialog;
    /**
     * Stays null when data has no signature, and is then passed to the submit call as null.
     */
    private String mIntroduction;
    private String mPhoneNumber;
    private String mWechat;
    private String mAli;
    private String mSex;
    private InitUser initUser;

    public MyNickNameFragment() {
    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_set_nickname;
    }

    public static MyNickNameFragment newInstance(PrivateData data) {
        Bundle args = new Bundle();
        args.putSerializable("EXTRA_PRIVATE", data);
        MyNickNameFragment fragment = new MyNickNameFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        super.initData();
        setTitle("修改昵称");
        getToolbar().setVisibility(View.GONE);
        initUser = new InitUser();
        data = (PrivateData) getArguments().getSerializable("EXTRA_PRIVATE");
        // Unlike the other fields, the signature is copied only when both data and its signature
        // are present.
        if (data != null && data.getQianming() != null){
            mIntroduction = "" + data.getQianming();
        }
        flBack.setOnClickListener(v -> {
            if (!DoubleClickUtil.isFastDoubleClick()) return;
            getActivity().onBackPressed();
        });
        mPhoneNumber = "" + data.getPhone();
        mWechat = "" + data.getWeichat();
        mAli = "" + data.getAli();
        mSex = data.getSex();
        // Seeded from PrivateData, but the text subscription below overwrites it with the field's
        // text straight away.
        mNickName = "" + data.getName();

        // The argument here is 10, against 25 on the signature screen.
        FilterUtils.setEditTextInhibitInputSpace(etNickname, 10);
        etNickname.setMaxLines(10);
        // Subscribed before the text is set: the first emission carries whatever the layout put in
        // the field, then setText below emits again with the stored name and updates mNickName and
        // the save button.
        RxTextView.textChanges(etNickname).subscribe(text -> {
            mNickName = text.toString();
            checkArguments();
        });

        // The field is filled only when the stored name has at least one character; otherwise it
        // keeps its laid-out text.
        if (UserInfoHelper.getName().length() >= 1){
            etNickname.setText(UserInfoHelper.getName());
        }

        // Built once in initData and reused on every save tap.
        buttonDialog = new TwoButtonDialog.Builder(getContext())
                .setCancelText("取消").setConfirmText("确认")
                .setMessage("是否修改昵称?")
                .setIcon(R.mipmap.tab_window_success)
                .setClickListener(new TwoButtonDialog.ClickListener() {
                    @Override
                    public void onClick(TwoButtonDialog dialog, View view) {
                        if (!DoubleClickUtil.isFastDoubleClick()) return;
                        ((DetailPresenter) mPresenter).submitInfoWithCode(null, mNickName,null, mSex, mIntroduction, mAli, mWechat, mPhoneNumber);
                        buttonDialog.dismiss();
                    }
                })
                .build();
    }

    @OnClick(R.id.tv_save)
    public void onViewClicked() {
        // Reached only while checkArguments has left tvSave enabled.
        buttonDialog.show();
    }


    @Override
    public void showLoading() {
        // Posts an empty string under refreshPersonData, writes the name to initUser and calls
        // updateAll, and then pops the screen.
        super.showLoading();
        EventBus.getDefault().post("", "refreshPersonData");
        initUser.setName("" + mNickName);
        initUser.updateAll();
        getActivity().onBackPressed();
    }

    @Override
    public void showErrorDialog(String msg) {
        super.showErrorDialog(msg);
        MyToast.showError(msg);
    }

    /**
     * Any non-empty name enables save with no minimum length, unlike the four characters the
     * signature screen needs: "a" is accepted and "" is not.
     */
    private void checkArguments(){
        if (!TextUtils.isEmpty(mNickName)){
            tvSave.setEnabled(true);
        }else {
            tvSave.setEnabled(false);
        }
    }
}
