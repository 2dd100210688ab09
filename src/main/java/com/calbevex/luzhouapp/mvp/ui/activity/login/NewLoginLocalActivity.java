/*
 * Logs in with a phone number and password. The number is validated, then the pair is sent to the
 * login endpoint. A successful answer replaces the locally stored user, sets the push alias and
 * closes the screen. The network call runs on the io scheduler and the answer is handled on the
 * main thread, where the toasts and the activity result are handled.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.login;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.api.login.IRegist;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.InitUser;
import com.calbevex.luzhouapp.mvp.model.entity.LoginResult;
import com.calbevex.luzhouapp.mvp.ui.utils.RetrofitHelper;
import com.calbevex.luzhouapp.mvp.ui.utils.ValidationUtils;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToast;

import org.litepal.crud.DataSupport;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 手机号登录: phone number and password. On success the user is stored as the one InitUser row
 * and the screen returns 888, the code LoginLocalActivity takes as "logged in".
 */
public class NewLoginLocalActivity extends BaseActivity {

    private EditText etPhoneNumber;
    private EditText etPassword;
    private TextView tvLogin;
    private View back;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_new_login_local, null, false);
    }

    @Override
    protected void initData() {
        // The views are looked up by id here and not bound, so these ids must exist in
        // activity_new_login_local, or setting the listeners fails.
        etPhoneNumber = (EditText) findViewById(R.id.ev_phone_number);
        etPassword = (EditText) findViewById(R.id.ev_password);
        tvLogin = (TextView) findViewById(R.id.tv_login);
        back = findViewById(R.id.ll_return);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
    }

    private void login() {
        String phone = etPhoneNumber.getText().toString();
        // Only the number is checked locally; the password goes to the server as typed, even when
        // empty.
        if (!ValidationUtils.isElevenDigits(phone)) {
            MyToast.showError("手机号填写有误");
            return;
        }
        RetrofitHelper.getRetrofit().create(IRegist.class)
                .phoneNumberLogin(phone, etPassword.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseJson<LoginResult>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("手机号登录 : " + e.toString());
                        MyToast.showError("好像断网了");
                    }

                    @Override
                    public void onNext(BaseJson<LoginResult> json) {
                        // Any code other than "0000" is a refusal, and the server's msg is shown
                        // as is; onError covers failures of the request itself, which are all
                        // reported as a lost connection.
                        if (!"0000".equals(json.code)) {
                            MyToast.showError(json.msg);
                            return;
                        }
                        // The first entry of the result list is taken as the logged-in user.
                        LoginResult user = json.data.result.get(0);
                        // Deleting every InitUser row first leaves exactly one stored user after
                        // save: the one just logged in.
                        DataSupport.deleteAll(InitUser.class);
                        InitUser initUser = new InitUser();
                        initUser.setType(4);
                        initUser.setGender(user.getSex());
                        initUser.setUid(user.getId());
                        initUser.setName(user.getName());
                        initUser.setIcon(user.getTouxiangPicture());
                        initUser.setQianMing(user.getQianming());
                        // The phone number saved is the one typed, not a value from the response.
                        initUser.setPhoneNumber(phone);
                        initUser.save();
                        // The push alias is set to the user's hx_id with sequence number 1, after
                        // the user is saved.
                        JPushInterface.setAlias(getApplicationContext(), 1, user.getHx_id());
                        MyToast.showSuccess("登录成功");
                        // setResult comes before finish so the caller receives the code.
                        setResult(888);
                        finish();
                    }
                });
    }
}
