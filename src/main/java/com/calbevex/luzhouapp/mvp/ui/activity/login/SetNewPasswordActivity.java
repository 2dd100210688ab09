/*
 * Saves a new password for a phone number handed in by the previous screen. The two entries must
 * match and pass the password check before the reset request is sent. The request runs on the io
 * scheduler and its answer is handled on the main thread. Success returns to the login screen and
 * closes this one; any other answer shows the server's message.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.login;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.api.login.IRegist;
import com.calbevex.luzhouapp.mvp.model.entity.BaseMainClass;
import com.calbevex.luzhouapp.mvp.ui.utils.RetrofitHelper;
import com.calbevex.luzhouapp.mvp.ui.utils.ValidationUtils;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToast;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 设置新密码: the last step of finding a forgotten password. VerificationActivity checked the SMS
 * code of the phone number ("phonenumber"); here the new password is typed twice and saved for it,
 * then the user logs in again on LoginLocalActivity.
 */
public class SetNewPasswordActivity extends BaseActivity {

    private EditText etPassword;
    private EditText etRightPassword;
    private TextView tvSave;
    private View back;
    /**
     * Read once from the "phonenumber" intent extra in initData and sent unchanged with the reset;
     * it is null if the extra is absent.
     */
    private String phoneNumber;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.fragment_set_password, null, false);
    }

    @Override
    protected void initData() {
        etPassword = (EditText) findViewById(R.id.et_password);
        etRightPassword = (EditText) findViewById(R.id.et_right_password);
        tvSave = (TextView) findViewById(R.id.tv_save);
        back = findViewById(R.id.back_layout_password);
        phoneNumber = getIntent().getStringExtra("phonenumber");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                savePassword();
            }
        });
    }

    private void savePassword() {
        String password = etPassword.getText().toString();
        // Matching is checked before format, so e.g. "abc123" and "abc124" get the mismatch
        // message and no format check; equal entries must then pass isAlphanumericPassword.
        if (!password.equals(etRightPassword.getText().toString())) {
            MyToast.showError("两次输入密码不一致");
            return;
        }
        if (!ValidationUtils.isAlphanumericPassword(password)) {
            MyToast.showError("密码需为6~16位字母或数字");
            return;
        }
        RetrofitHelper.getRetrofit().create(IRegist.class)
                .resetPassword(phoneNumber, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseMainClass>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Any failure of the request itself, whatever its cause, is reported as a lost
                    // connection; the exception is only logged.
                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("设置新密码 : " + e.toString());
                        MyToast.showError("好像断网了");
                    }

                    @Override
                    public void onNext(BaseMainClass bmc) {
                        // "0000" is the only success code; for anything else the server's msg is
                        // shown and the user stays here to retry.
                        if ("0000".equals(bmc.getCode())) {
                            MyToast.showSuccess("密码设置成功,请重新登录");
                            Intent intent = new Intent(SetNewPasswordActivity.this, LoginLocalActivity.class);
                            // FLAG_ACTIVITY_CLEAR_TOP reuses a LoginLocalActivity already in the
                            // task and closes the activities above it, so the password-recovery
                            // screens leave the back stack; finish then also closes this one.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            finish();
                        } else {
                            MyToast.showError(bmc.getMsg());
                        }
                    }
                });
    }
}
