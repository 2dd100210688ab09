/*
 * Registration screen: the user types a phone number and a password, and the submit view is
 * enabled only when the password has at least six characters and the phone number exactly eleven.
 * A click sends the number to the server to request a verification code. initData wires all
 * listeners and calls initDialog, which builds the two reusable dialogs that the click and
 * response paths later show. getRequest runs the request off the main thread and delivers the
 * reply on it. The reply's code decides whether VerificationActivity opens with the phone number
 * and password, the already-registered dialog appears, or a message from the server is shown.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.login;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.base.BaseActivity;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.api.login.IRegist;
import com.calbevex.luzhouapp.mvp.model.entity.BaseMainClass;
import com.calbevex.luzhouapp.mvp.ui.activity.my.set.WebActivity;
import com.calbevex.luzhouapp.mvp.ui.dialog.LoginDialog;
import com.calbevex.luzhouapp.mvp.ui.dialog.OneButtonDialog;
import com.calbevex.luzhouapp.mvp.ui.utils.ValidationUtils;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToast;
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
 * 注册页面
 */
public class RegisterActivity extends BaseActivity {
    /**
     * RegisterActivity_ViewBinding assigns all eight view fields below from the inflated layout
     * and sets them back to null in unbind, so they are usable only between those two points.
     */
    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    @BindView(R.id.ev_phone_number)
    EditText editTextPhoneNumber;
    @BindView(R.id.ev_password)
    EditText editTextPassword;
    @BindView(R.id.cb_show_password)
    CheckBox seePassword;
    /**
     * Although bound to tv_login, this view is the submit control: both text watchers drive its
     * enabled state, and its click starts the code request.
     */
    @BindView(R.id.tv_login)
    TextView sendVerification;
    @BindView(R.id.ll_agreement)
    LinearLayout useragree;//点击查看协议
    @BindView(R.id.tv_yszc)
    TextView tvYszc;//点击查看隐私政策
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;//点击查看用户协议
    /**
     * Both dialogs are built once by initDialog: mDialog is shown when the server answers 0002,
     * and oneDialog when the typed number fails ValidationUtils.isElevenDigits.
     */
    private LoginDialog mDialog;
    private OneButtonDialog oneDialog;
    private boolean isShow = false;
    /**
     * Written on each submit click and read both by getRequest for the request and by the success
     * branch of the response.
     */
    private String mPhoneNumber;
    private String getVerification;
    /**
     * Filled from the password field only when a 0000 response arrives, not at click time, so
     * VerificationActivity receives any edits made while the request was in flight.
     */
    private String getPassword;
    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_register, null, false);
    }

    @Override
    protected void initData() {
        llReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //点击显示密码
        editTextPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        //监听是否点击时为显示密码
        seePassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked masks the password with PasswordTransformationMethod, and unchecked
                // shows it as plain text.
                if (isChecked){
                    editTextPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    // Swapping the transformation method resets the cursor, so it is moved back to
                    // the end of the text; for a six-character password the selection goes to
                    // index 6.
                    editTextPassword.setSelection(editTextPassword.getText().toString().length());
                }else {
                    editTextPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    editTextPassword.setSelection(editTextPassword.getText().toString().length());
                }
            }
        });
        // 注册后提示初始化
        initDialog();
        //监听密码输入是否满六位
        editTextPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Uses the same rule as the phone watcher, so the outcome does not depend on which
                // field changed last. With an 11-character number, a 5-character password leaves
                // the view disabled and typing a sixth character enables it; any phone length
                // other than 11 disables it.
                if (editTextPassword.getText().length() >= 6&&editTextPhoneNumber.getText().length() == 11) {
                    sendVerification.setBackgroundResource(R.drawable.log_in_bg_full_shape);
                    sendVerification.setTextColor(getResources().getColor(R.color.white));
                    sendVerification.setEnabled(true);
                }else{
                    sendVerification.setBackgroundResource(R.drawable.log_in_bg_not_selected_full_shape);
                    sendVerification.setTextColor(getResources().getColor(R.color.white));
                    sendVerification.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        //监听手机号输入是否满11位
        editTextPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Repeats the password watcher's check because editing the phone number can flip
                // the outcome on its own; deleting one digit from 11 disables the view even with a
                // valid password.
                if (editTextPassword.getText().length() >= 6&&editTextPhoneNumber.getText().length() == 11) {
                    sendVerification.setBackgroundResource(R.drawable.log_in_bg_full_shape);
                    sendVerification.setTextColor(getResources().getColor(R.color.white));
                    sendVerification.setEnabled(true);
                }else{
                    sendVerification.setBackgroundResource(R.drawable.log_in_bg_not_selected_full_shape);
                    sendVerification.setTextColor(getResources().getColor(R.color.white));
                    sendVerification.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        //点击发送验证码
        sendVerification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取手机号码
                mPhoneNumber = editTextPhoneNumber.getText().toString();
                // 验证手机号码,是否为11位;若是，向服务器请求验证码，不是，提示“手机号填写有误”
                if (ValidationUtils.isElevenDigits(mPhoneNumber)){
                    getRequest();
                }else{
                    // Length 11 was enough to enable the view, so this branch can still be
                    // reached; it shows the reusable oneDialog and sends nothing.
                    oneDialog.show();
                }
            }
        });
        //点击查看用户协议
        useragree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RegisterActivity.this,WebActivity.class);
                // tvAgreement below starts WebActivity with an identical intent, so both views
                // lead to the same launch.
                intent.putExtra("type","3002");
                startActivity(intent);
            }
        });
        // 点击查看隐私政策，跳转WebActivity
        tvYszc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RegisterActivity.this,WebActivity.class);
                // Differs from the other two WebActivity launches only in the value of the type
                // extra.
                intent.putExtra("type","3009");
                startActivity(intent);
            }
        });
        // 点击查看用户协议，跳转WebActivity
        tvAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RegisterActivity.this,WebActivity.class);
                intent.putExtra("type","3002");
                startActivity(intent);
            }
        });

    }

    /**
     * Builds both dialogs once so that later clicks and responses only call show. The LoginDialog
     * left button finishes this screen; the listener set through setCancelListener dismisses the
     * dialog and opens ResetPasswordActivity.
     */
    private void initDialog() {
        mDialog = new LoginDialog
                .Builder(this)
                .setIcon(R.mipmap.tab_window_error)// 设置图标
                .setMessage("该手机号已注册")// 设置提示文字
                .setLeftButtonListener(new LoginDialog.LeftButtonListener() {
                    @Override
                    public void onClick(LoginDialog dialog, View view) {
                        finish();// 点击登录，跳转登陆界面，销毁注册界面
                    }
                })// 设置回调接口
                .setCancelListener(new LoginDialog.LoginDialogCancelListener() {
                    @Override
                    public void onClick(LoginDialog dialog, View view) {
                        // The dialog is dismissed before ResetPasswordActivity starts; this
                        // activity is not finished, so going back from the reset screen lands on
                        // registration again.
                        mDialog.dismiss();
                        Intent intent = new Intent(RegisterActivity.this,ResetPasswordActivity.class);
                        startActivity(intent);
                    }
                })
                .setLeftButtonText("登录")// 设置左按钮文字
                .setRightButtonText("找回密码")// 设置右按钮文字
                .build();

        oneDialog = new OneButtonDialog
                .Builder(this)
                .setIcon(R.mipmap.tab_window_error)// 设置图标
                .setMessage("手机号填写有误")// 设置提示文字
                .setButtonText("知道了")// 设置按钮文字
                .build();// 生成dialog
    }

    /**
     * Left empty: this activity takes nothing from the dependency graph and builds its own
     * Retrofit instance in getRequest.
     */
    @Override
    protected void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {

    }

    @Nonnull
    @Override
    public LifecycleTransformer bindUntilEvent(@Nonnull Object o) {
        return null;
    }
    //-------------------------------------------------------------------------------------------------

    /* 请求验证码 */
    private void getRequest() {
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
        Observable<BaseMainClass> observable = request.getVerification(mPhoneNumber);
        //准备执行网络请求
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseMainClass>() {
                    // These callbacks run on the main thread because of
                    // observeOn(AndroidSchedulers.mainThread()), which lets onNext touch views and
                    // start activities, while the request itself is subscribed on Schedulers.io();
                    // a new Retrofit client is built for every request.
                    @Override
                    public void onCompleted() {
                        LogUtils.e("成功了 complteted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure ends here with the same toast and no dialog, whether it is a
                        // transport error or a body that Gson cannot parse.
                        MyToast.showError("好像断网了");
                    }

                    @Override
                    public void onNext(BaseMainClass bmc) {
                        LogUtils.e(bmc.getCode());
                        LogUtils.e(bmc.getData());
                        LogUtils.e(bmc.getMsg());
                        // Codes are compared as strings: 0000 opens VerificationActivity, 0002
                        // shows the prebuilt mDialog, 0003 shows getData in a new dialog, and any
                        // other value shows getMsg in a new dialog.
                        if (bmc.getCode().equals("0000")) {//发送成功，接收到验证码
                            // 参数是手机号，密码

                            getPassword = editTextPassword.getText().toString();
                            Intent intent = new Intent(RegisterActivity. this, VerificationActivity.class);
                            // VerificationActivity receives three extras: getWay set to register,
                            // the submitted phone number and the password, whereas
                            // ResetPasswordActivity sends repassword and no password.
                            intent.putExtra("getWay", "register");
                            intent.putExtra("phonenumber", mPhoneNumber);
                            intent.putExtra("password", getPassword);
                            startActivity(intent);
                        } else if (bmc.getCode().equals("0002")) {//手机号已注册
                            mDialog.show();

                        } else if (bmc.getCode().equals("0003")) {
                            // A new dialog is built for each such reply so its text can come from
                            // the response; string concatenation turns getData's value into text,
                            // so a null becomes the word null.
                            new OneButtonDialog.Builder(RegisterActivity.this)
                                    .setIcon(R.mipmap.tab_window_error)// 设置图标
                                    .setMessage("" + bmc.getData())
                                    .setButtonText("知道了")// 设置按钮文字
                                    .build()// 生成dialog
                                    .show(); // 显示dialog
                        } else {
                            // Built the same way as in the 0003 branch, but the message comes from
                            // getMsg.
                            new OneButtonDialog.Builder(RegisterActivity.this)
                                    .setIcon(R.mipmap.tab_window_error)// 设置图标
                                    .setMessage("" + bmc.getMsg())
                                    .setButtonText("知道了")// 设置按钮文字
                                    .build()// 生成dialog
                                    .show(); // 显示dialog
                        }
                    }
                });
    }
}
