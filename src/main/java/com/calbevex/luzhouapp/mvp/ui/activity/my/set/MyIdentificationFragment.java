/*
 * Lets the user edit their personal signature. initData reads the PrivateData passed in through
 * newInstance, copies each profile field into the m* fields, fills the EditText and keeps
 * mIntroduction and the save button's enabled state in step with the typed text. Tapping save
 * opens a confirm dialog whose confirm button sends all the copied fields, with the new signature,
 * through DetailPresenter.submitInfoWithCode. When showLoading is called, the fragment posts a
 * refresh event, writes the signature to a local InitUser record and leaves the screen.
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
import com.calbevex.luzhouapp.mvp.ui.widget.MyToast;
import com.calbevex.luzhouapp.mvp.ui.widget.tabLayout.FilterUtils;

import org.simple.eventbus.EventBus;

public class MyIdentificationFragment extends SetContainerFragment {

    @BindView(R.id.et_identification)
    EditText etIdentification;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.back_layout_reset_qm)
    FrameLayout flBack;

    /**
     * Read from the arguments in initData, where the profile fields below are copied out of it
     * once.
     */
    private PrivateData data;
    /**
     * Starts from the stored signature and is replaced on every text change, so the dialog submits
     * whatever the field holds at that moment.
     */
    private String mIntroduction;
    private TwoButtonDialog buttonDialog;
    /**
     * This field and mWechat, mAli, mNickName and mSex are not edited on this screen; they are
     * copied from data so the submit call resends the unchanged values alongside the new
     * signature.
     */
    private String mPhoneNumber;
    private String mWechat;
    private String mAli;
    private String mNickName;
    private String mSex;
    /**
     * A fresh record on which only the signature is set before updateAll is called in showLoading.
     */
    private InitUser initUser;

    public MyIdentificationFragment() {

    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_set_identification;
    }

    /**
     * Stores data under EXTRA_PRIVATE, the key initData reads back, so the fragment has to be
     * created through this method.
     */
    public static MyIdentificationFragment newInstance(PrivateData data) {
        Bundle args = new Bundle();
        args.putSerializable("EXTRA_PRIVATE", data);
        MyIdentificationFragment fragment = new MyIdentificationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        super.initData();
        setTitle("修改个性签名");
        // The toolbar carrying the title is hidden, so the layout's own back frame, flBack,
        // handles navigation instead.
        getToolbar().setVisibility(View.GONE);
        flBack.setOnClickListener(v -> {
            // Clicks that DoubleClickUtil.isFastDoubleClick() rejects are dropped, so a quick second tap does not pop twice.
            if (!DoubleClickUtil.isFastDoubleClick()) return;
            getActivity().onBackPressed();
        });

        initUser = new InitUser();
        data = (PrivateData) getArguments().getSerializable("EXTRA_PRIVATE");
        // A missing signature is kept as an empty string, so the field shows the hint instead.
        mIntroduction = data.getQianming() == null ? "" : data.getQianming();
        mPhoneNumber = "" + data.getPhone();
        mWechat = "" + data.getWeichat();
        mAli = "" + data.getAli();
        mSex = data.getSex();
        mNickName = "" + data.getName();

        // Example: a stored signature "hello" is placed in the field, while an empty one leaves
        // the field blank and shows the hint.
        if (mIntroduction.length() >= 1){
            etIdentification.setText(mIntroduction);
        }else {
            etIdentification.setHint("我的个性签名");
        }

        FilterUtils.setEditTextInhibitInputSpace(etIdentification, 25);
        // RxTextView.textChanges emits the current text as soon as it subscribes, so the text set
        // above flows into mIntroduction and checkArguments right away; each later edit does the
        // same.
        RxTextView.textChanges(etIdentification).subscribe(text -> {
            mIntroduction = text.toString();
            checkArguments();
            int length = etIdentification.length();
        });
        // Built once here and reused on every save tap.
        buttonDialog = new TwoButtonDialog.Builder(getContext())
                .setCancelText("取消").setConfirmText("确认")
                .setMessage("是否修改签名?")
                .setIcon(R.mipmap.tab_window_success)
                .setClickListener(new TwoButtonDialog.ClickListener() {
                    @Override
                    public void onClick(TwoButtonDialog dialog, View view) {
                        // A fast tap rejected here leaves the dialog open and submits nothing.
                        if (!DoubleClickUtil.isFastDoubleClick()) return;
                        ((DetailPresenter) mPresenter).submitInfoWithCode(null, mNickName,null, mSex, mIntroduction, mAli, mWechat, mPhoneNumber);
                        buttonDialog.dismiss();
                    }
                })
                .build();
    }

    @OnClick(R.id.tv_save)
    public void onViewClicked() {
        // Reached only while tvSave is enabled, because a disabled view does not deliver clicks,
        // so the text has already passed checkArguments.
        buttonDialog.show();
    }

    @Override
    public void showLoading() {
        // Posts an empty string under refreshPersonData, stores mIntroduction as the signature on
        // initUser and calls updateAll, and only then pops the screen.
        super.showLoading();
        EventBus.getDefault().post("", "refreshPersonData");
        initUser.setQianMing("" + mIntroduction);
        initUser.updateAll();
        getActivity().onBackPressed();
    }

    @Override
    public void showErrorDialog(String msg) {
        super.showErrorDialog(msg);
        // The message is also shown as an error toast, on top of the base class handling.
        MyToast.showError(msg);
    }

    /**
     * Save is enabled only for four or more characters: "abc" disables it, "abcd" enables it, and
     * null or empty text disables it too.
     */
    private void checkArguments(){
        if (!TextUtils.isEmpty(mIntroduction)){
            if (mIntroduction.length() >= 4){
                tvSave.setEnabled(true);
            }else {
                tvSave.setEnabled(false);
            }
        }else {
            tvSave.setEnabled(false);
        }
    }
}
