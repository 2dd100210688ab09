/*
 * Password recovery screen: the user enters a phone number, the get-code view is enabled only at
 * exactly eleven characters, and a click sends the number to the server to request a reset code.
 * Clicks reach OnClick through listeners installed by ResetPasswordActivity_ViewBinding; OnClick
 * validates the number and calls requestVerification. Replies are handled on the main thread: 0000
 * opens VerificationActivity with getWay set to repassword, 0003 shows the server message, and any
 * other code shows the prebuilt errorDialog. initData must run before any reply arrives, since it
 * creates that dialog.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.login;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.base.BaseActivity;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.api.login.IRegist;
import com.calbevex.luzhouapp.mvp.model.entity.BaseMainClass;
import com.calbevex.luzhouapp.mvp.ui.dialog.LoginDialog;
import com.calbevex.luzhouapp.mvp.ui.dialog.OneButtonDialog;
import com.calbevex.luzhouapp.mvp.ui.utils.ValidationUtils;
import com.trello.rxlifecycle.LifecycleTransformer;

import javax.annotation.Nonnull;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 找回密码页面
 */
public class ResetPasswordActivity extends BaseActivity {
    /**
     * Assigned by ResetPasswordActivity_ViewBinding and cleared in its unbind; tvGetVerfication
     * also receives a debounced click listener there.
     */
    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    @BindView(R.id.ev_phone_number)
    EditText etPhoneNumber;
    @BindView(R.id.tv_getverfication_code)
    TextView tvGetVerfication;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * Created in initData. errorDialog is reused for every unexpected code, while waittingDialog
     * is rebuilt for each 0003 reply.
     */
    private LoginDialog userNoExistDialog;
    private OneButtonDialog errorDialog;
    private OneButtonDialog waittingDialog;
    /**
     * Set from the field on each valid get-code click and read by requestVerification and by its
     * success branch.
     */
    private String mPhoneNumber;
    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_find_password, null, false);
    }

    @Override
    protected void initData() {
        llReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A separate back control: llReturn calls finish, while this one goes through
        // onBackPressedSupport from the base class.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressedSupport();
            }
        });
        etPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only the length is checked here; the click handler still applies
                // ValidationUtils.isElevenDigits before any request is made.
                if (etPhoneNumber.getText().length() == 11) {
                    tvGetVerfication.setBackgroundResource(R.drawable.log_in_bg_full_shape);
                    tvGetVerfication.setEnabled(true);
                }else{
                    tvGetVerfication.setBackgroundResource(R.drawable.log_in_bg_not_selected_full_shape);
                    tvGetVerfication.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // 用户不存在，提示对话框
        userNoExistDialog = new LoginDialog
                .Builder(this)
                .setIcon(R.mipmap.tab_window_error)// 设置图标
                .setMessage("该手机未注册")
                .setLeftButtonListener(new LoginDialog.LeftButtonListener() {
                    @Override
                    public void onClick(LoginDialog dialog, View view) {
                        // Opens RegisterActivity on top of this screen; this activity stays in the
                        // back stack.
                        Intent intent = new Intent(ResetPasswordActivity.this, RegisterActivity.class);
                        startActivity(intent);
                    }
                })
                .setCancelListener(new LoginDialog.LoginDialogCancelListener() {
                    @Override
                    public void onClick(LoginDialog dialog, View view) {
                        // Clearing the field fires the text watcher, which disables the get-code
                        // view until eleven characters are typed again.
                        etPhoneNumber.setText("");
                        dialog.dismiss();
                    }
                })
                .setLeftButtonText("注册")// 设置左按钮文字
                .setRightButtonText("重新输入")// 设置右按钮文字
                .build();

        // 提交失败对话框
        errorDialog = new OneButtonDialog
                .Builder(this)
                .setIcon(R.mipmap.tab_window_error)// 设置图标
                .setMessage("操作失败")// 设置提示文字
                .setButtonText("知道了")// 设置按钮文字
                .setButtonClickListener(new OneButtonDialog.ButtonClickListener() {
                    @Override
                    public void onClick(OneButtonDialog dialog, View view) {
                        // Refers to the field, which is already assigned by the time a click can
                        // happen, because build returns before show is ever called.
                        errorDialog.dismiss();
                    }
                })
                .build();// 生成dialog

    }

    @Override
    protected void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {

    }

    @Nonnull
    @Override
    public LifecycleTransformer bindUntilEvent(@Nonnull Object o) {
        return null;
    }
    /**
     * Bound through ResetPasswordActivity_ViewBinding rather than in initData; both ids arrive
     * here through debounced listeners.
     */
    @OnClick({ R.id.layout_new_user,R.id.tv_getverfication_code})
    public void OnClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.layout_new_user://没有该账号，新用户注册，跳转注册界面
                Intent intent = new Intent(ResetPasswordActivity.this, RegisterActivity.class);
                // Started with request code 100, unlike the dialog's register button, which uses
                // plain startActivity.
                startActivityForResult(intent,100);//有结果的跳转
                break;
            case R.id.tv_getverfication_code://获取验证码
                // 获取当前输入的手机号
                mPhoneNumber = etPhoneNumber.getText().toString();
                // 验证手机号码,是否为11位;若是，向服务器请求验证码，不是，提示“手机号填写有误”
                if (ValidationUtils.isElevenDigits(mPhoneNumber)) {
                    // 网络请求
                    requestVerification();
                } else {
                    // A new dialog is built for each failed check instead of reusing a field, so
                    // every rejected click creates another one.
                    new OneButtonDialog
                            .Builder(this)
                            .setIcon(R.mipmap.tab_window_error)// 设置图标
                            .setMessage("手机号填写有误")// 设置提示文字
                            .setButtonText("知道了")// 设置按钮文字
                            .build()// 生成dialog
                            .show(); // 显示dialog
                }
                break;
        }
    }

    /**
     * Builds a new Retrofit client per call and requests a code for mPhoneNumber through
     * IRegist.yanzhengmaRepassword on Schedulers.io(). The reply is handled on the main thread, so
     * the branches can start activities and show dialogs.
     */
    private void requestVerification() {
        //创建retrofit对象
        Retrofit retrofit = new Retrofit.Builder()
                // 设置网络请求的Url地址
                .baseUrl(com.calbevex.luzhouapp.mvp.constant.UrlConstant.BASEURL)
                // 设置数据解析器
                .addConverterFactory(GsonConverterFactory.create())
                //设置网络请求适配器，是RxJava与retrofit的结合
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();

        //创建访问API的请求
        IRegist request = retrofit.create(IRegist.class);
        //创建Observable对象发送请求
        final Observable<BaseMainClass> observable = request.yanzhengmaRepassword(mPhoneNumber);
        //准备执行网络请求
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseMainClass>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e("成功了 complteted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged; unlike the registration screen, no toast or
                        // dialog tells the user.
                        LogUtils.e("e :" + e.toString());
                    }

                    @Override
                    public void onNext(BaseMainClass bmc) {
                        LogUtils.e("resetpassword : " + bmc.getMsg());
                        LogUtils.e("code : " + bmc.getCode());
                        // On 0000 only the phone number is passed; the reset flow carries no
                        // password extra.
                        if (bmc.getCode().equals("0000")) {
                            Intent intent = new Intent(ResetPasswordActivity.this, VerificationActivity.class);
                            intent.putExtra("getWay", "repassword");
                            intent.putExtra("phonenumber", mPhoneNumber);
                            startActivity(intent);
                        } else if (bmc.getCode().equals("0003")) {
                            // Assigned to the field before show, so the button listener that
                            // dismisses waittingDialog acts on this instance; a later 0003 reply
                            // replaces it.
                            waittingDialog = new OneButtonDialog.Builder(ResetPasswordActivity.this)
                                    .setIcon(R.mipmap.tab_window_error)// 设置图标
                                    .setMessage(bmc.getMsg())
                                    .setButtonText("知道了")// 设置按钮文字
                                    .setButtonClickListener(new OneButtonDialog.ButtonClickListener() {
                                        @Override
                                        public void onClick(OneButtonDialog dialog, View view) {
                                            waittingDialog.dismiss();
                                        }
                                    })
                                    .build();// 生成dialog
                            waittingDialog.show();
                        } else {
                            errorDialog.show();
                        }
                    }
                });
    }

}
