/*
 * Password change screen. Two text-change streams keep mPassword and mPasswordRight current and
 * enable the save button only when both are non-empty. Save checks that the two match and are 6–16
 * characters, then opens a confirm dialog. Confirming sends the phone from the PrivateData passed
 * in and the new password over Retrofit on an IO thread, and handles the reply on the main thread.
 * A reply with code 0 calls showLoading, which closes the screen. Build it through newInstance,
 * because initData reads the PrivateData from the arguments.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.set;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.api.login.IRegist;
import com.calbevex.luzhouapp.mvp.model.entity.BaseMainClass;
import com.calbevex.luzhouapp.mvp.model.entity.PrivateData;
import com.calbevex.luzhouapp.mvp.ui.dialog.TwoButtonDialog;
import com.calbevex.luzhouapp.mvp.ui.utils.RetrofitHelper;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToast;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/*
    修改密码
 */

public class ResetPasswordFragment extends SetContainerFragment {


    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_right_password)
    EditText etRightPassword;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.textView11)
    TextView mt1;
    @BindView(R.id.textView22)
    TextView mt2;
    private String mPassword;
    private String mPasswordRight;

    private TwoButtonDialog buttonDialog;
    private PrivateData data;


    /**
     * Stores the profile under "EXTRA_PRIVATE", which initData reads back. The phone used in the
     * reset request comes from this object.
     */
    public static ResetPasswordFragment newInstance(PrivateData data) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("EXTRA_PRIVATE",data);
        ResetPasswordFragment fragment = new ResetPasswordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData() {
        super.initData();

        setTitle("修改密码");
        // The shared toolbar is hidden. This layout has its own back control,
        // back_layout_password, handled by back().
        getToolbar().setVisibility(View.GONE);
        data = (PrivateData) getArguments().getSerializable("EXTRA_PRIVATE");
        // RxTextView.textChanges emits the current text as soon as it is subscribed. Both password
        // fields therefore become "" right away rather than null, and the save button starts out
        // disabled.
        RxTextView.textChanges(etPassword).subscribe(text -> {
            mPassword = "" + text.toString();
            checkArguments();
        });
        RxTextView.textChanges(etRightPassword).subscribe(text -> {
            mPasswordRight = "" + text.toString();
            checkArguments();
        });
        buttonDialog = new TwoButtonDialog.Builder(getActivity()).setCancelText("取消").setConfirmText("确认").setContent("是否修改密码?").setLogo(R.mipmap.tab_window_success).setConfirmListener(
                new TwoButtonDialog.ClickListener() {
                    @Override
                    public void onClick(TwoButtonDialog view, View v) {
                        if (!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick()) return;

                        // The request runs on Schedulers.io(), and observeOn moves the callbacks
                        // to the main thread so they can touch the dialog and show toasts.
                        RetrofitHelper.getInstance().create(IRegist.class)
                                .resetPassword(data.getPhone(),mPassword)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Subscriber(){

                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // A failed request is only logged. The confirm dialog
                                        // stays open and the screen stays in place.
                                        LogUtils.e("e :"+e.toString());
                                    }

                                    @Override
                                    public void onNext(Object o) {

                                        handleResult((BaseMainClass) o);

                                    }
                                    // The dialog is dismissed and the server's message is toasted
                                    // for every reply. Only code 0 goes on to showLoading. A code
                                    // whose text is not an integer makes parseInt throw.
                                    public void handleResult(BaseMainClass bmc){
                                        buttonDialog.dismiss();
                                        MyToast.showSuccess(bmc.getMsg());
                                        if (Integer.parseInt(bmc.getCode().toString()) == 0){
                                            showLoading();
                                        }
                                    }
                                });
                    }
                }).build();
    }

    /**
     * 校验两次输入的密码，通过后弹出确认框
     */
    @OnClick(R.id.tv_save)
    public void onViewClicked() {
        // The match check runs before the length check. For example, "abc12" typed twice passes
        // the match but fails on length 5. "abcdef" typed twice passes both checks, because the
        // bounds 6 and 16 are inclusive.
        if (!mPassword.equals(mPasswordRight)){
            MyToast.showError("两次输入密码不一致");
            return;
        }
        if (mPassword.length() < 6 || mPassword.length() > 16){
            MyToast.showError("密码长度需在6~16位之间");
            return;
        }
        buttonDialog.show();
    }
    @OnClick(R.id.back_layout_password)
    public void back(){
        getActivity().onBackPressed();
    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_set_password;
    }
    /**
     * Runs the base loading behaviour, then leaves the screen with a back press. It is reached
     * after a successful reset.
     */
    @Override
    public void showLoading() {
        super.showLoading();
        getActivity().onBackPressed();
    }

    /**
     * Enables save only when both inputs are non-empty. Whether they match is left to
     * onViewClicked.
     */
    private void checkArguments() {
        if (!TextUtils.isEmpty(mPassword)) {
            if (!TextUtils.isEmpty(mPasswordRight)){
                tvSave.setEnabled(true);
            }else {
                tvSave.setEnabled(false);
            }
        } else {
            tvSave.setEnabled(false);
        }
    }


}
