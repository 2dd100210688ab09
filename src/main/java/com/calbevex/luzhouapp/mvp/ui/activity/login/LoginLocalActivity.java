/*
 * Login screen with phone number and password, plus links to third-party login, registration,
 * password reset and agreement pages. The phone login sends both fields through a Retrofit service
 * on an IO thread. On success it replaces the one stored InitUser row, sets the push alias and the
 * global LOGIN flag, posts a refresh event and closes. Third-party logins open LoginActivity with
 * a login extra of 1, 2 or 3. Their outcome comes back only as a result code, which
 * onActivityResult turns into a login or an error dialog.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.login;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.base.BaseActivity;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.app.LuzhouApplication;
import com.calbevex.luzhouapp.mvp.model.api.login.IRegist;
import com.calbevex.luzhouapp.mvp.model.entity.InitUser;
import com.calbevex.luzhouapp.mvp.model.entity.LoginMainBean;
import com.calbevex.luzhouapp.mvp.ui.activity.MainActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.my.LoginActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.my.set.WebActivity;
import com.calbevex.luzhouapp.mvp.ui.dialog.LoginDialog;
import com.calbevex.luzhouapp.mvp.ui.dialog.OneButtonDialog;
import com.calbevex.luzhouapp.mvp.ui.utils.ValidationUtils;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToast;
import com.makeramen.roundedimageview.RoundedImageView;
import com.trello.rxlifecycle.LifecycleTransformer;

import javax.annotation.Nonnull;

import org.litepal.crud.DataSupport;
import org.simple.eventbus.EventBus;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 本地登录
 */
public class LoginLocalActivity extends BaseActivity {

    @BindView(R.id.ev_phone_number)
    EditText editTextPhoneNumber;

    @BindView(R.id.ev_password)
    EditText editTextPassword;

    @BindView(R.id.iv_forget_password)
    TextView forgetPassword;

    @BindView(R.id.cb_show_password)
    CheckBox seePassword;

    @BindView(R.id.tv_agreement)
    TextView tvAgreement;

    @BindView(R.id.tv_yszc)
    TextView tvYszc;

    @BindView(R.id.tv_login)
    TextView login;

    @BindView(R.id.layout_phone_login)
    LinearLayout llPhoneLogin;

    @BindView(R.id.cir_my_headimage)
    RoundedImageView mImg;

    @BindView(R.id.ll_exit)
    LinearLayout exit;

    @BindView(R.id.layout_wechat_login)
    LinearLayout wechatLogin;
    @BindView(R.id.layout_qq_login)
    LinearLayout qqLogin;
    @BindView(R.id.layout_weibo_login)
    LinearLayout weiboLogin;

    @BindView(R.id.layout_new_user)
    TextView register;

    private String mPhoneNumber;
    private String mPassword;
    private LoginDialog mErrorPasswordDialog;
    private OneButtonDialog oneDialog;
    private OneButtonDialog errorDialog;
    private OneButtonDialog errorWechatDialog;
    private LoginDialog userNoExistDialog;
    /**
     * Value of the "onClick" extra, or -1 when the extra is absent. Only 1 changes behaviour: the
     * back key then opens MainActivity.
     */
    private int index;
    private InitUser initUser;
    /**
     * Holds the last stored InitUser, read only to decide whether the table must be emptied before
     * the new user is saved.
     */
    private InitUser first;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When launched with onClick set to 1, back opens MainActivity and closes this screen, and
        // returning true consumes the key. Any other launch, or any other key, gets the default
        // handling.
        if (index==1 && keyCode == KeyEvent.KEYCODE_BACK){
            startActivity(new Intent(this,MainActivity.class));
            finish();
            return true;
        }else {
            return super.onKeyDown(keyCode, event);
        }

    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_login_new,null,false);
    }

    @Override
    protected void initData() {
        // The dialogs are built before any listener is set, so every handler that shows one finds
        // it already created.
        initDialog();
        mImg.setImageResource(R.mipmap.img_portrait_login);
        index=getIntent().getIntExtra("onClick",-1);
        loginThreeOnClick();
        register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(LoginLocalActivity.this, RegisterActivity.class);
                // Request code 100 is not checked in onActivityResult, which looks only at the
                // result code. A result code of 888 from registration therefore also counts as a
                // login.
                startActivityForResult(intent,100);
            }
        });
        tvAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =new Intent(LoginLocalActivity.this, WebActivity.class);
                // The agreement and privacy links open the same WebActivity and differ only in the
                // type extra.
                intent.putExtra("type","3002");
                startActivity(intent);
            }
        });
        tvYszc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =new Intent(LoginLocalActivity.this, WebActivity.class);
                intent.putExtra("type","3009");
                startActivity(intent);
            }
        });
        forgetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(LoginLocalActivity.this, ResetPasswordActivity.class);
                startActivity(intent);
            }
        });
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //登录
                mPhoneNumber = editTextPhoneNumber.getText().toString();

                // The watchers below enable the button by length alone. This check makes sure the
                // phone field holds exactly eleven digits; otherwise the click does nothing.
                if (ValidationUtils.isElevenDigits(mPhoneNumber)) {
                    phoneNumberLogin();
                }

            }
        });
        llPhoneLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginLocalActivity.this,NewLoginLocalActivity.class);
                startActivityForResult(intent,100);
            }
        });

        // Checked masks the password and unchecked shows it as plain text.
        seePassword.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) editTextPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                else editTextPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                // Puts the cursor back at the end of the text after the transformation method is
                // swapped.
                editTextPassword.setSelection(editTextPassword.getText().toString().length());
            }
        });

        editTextPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // onTextChanged runs after the edit, so both lengths are current. For example, an
                // 11-character phone and a 5-character password enable the button; a 4-character
                // password disables it. Only length is tested here, not whether the characters are
                // digits.
                if (editTextPassword.getText().length() >=5 && editTextPhoneNumber.getText().length()==11){
                    login.setBackgroundResource(R.drawable.wallet_yes_login_shape);
                    login.setTextColor(getResources().getColor(R.color.login_enable_true));
                    login.setEnabled(true);
                }else {
                    login.setBackgroundResource(R.drawable.wallet_no_login_shape);
                    login.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        editTextPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Same rule as the phone watcher, so editing either field gives the same enabled
                // state. The enabled text colour, though, depends on which field changed last.
                if (editTextPassword.getText().length() >= 5 && editTextPhoneNumber.getText().length()==11){
                    login.setBackgroundResource(R.drawable.wallet_yes_login_shape);
                    login.setTextColor(getResources().getColor(R.color.white));
                    login.setEnabled(true);
                }else {
                    login.setBackgroundResource(R.drawable.wallet_no_login_shape);
                    login.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Exit only finishes this screen, unlike the back key when onClick is 1.
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
    private void initDialog() {
        // Each dialog is built once and reused for every attempt. In the wrong-password dialog,
        // the left button opens password reset and the right button clears the password so the
        // user can type it again.
        mErrorPasswordDialog = new LoginDialog.Builder(this).setIcon(R.mipmap.tab_window_error)
                .setMessage("密码不对哦")
                .setLeftButtonListener(new LoginDialog.LeftButtonListener() {
                    @Override
                    public void onClick(LoginDialog dialog, View view) {
                        Intent intent = new Intent(LoginLocalActivity.this, ResetPasswordActivity.class);
                        startActivity(intent);
                        dialog.dismiss();
                    }
                })
                .setRightButtonListener(new LoginDialog.LoginDialogCancelListener() {
                    @Override
                    public void onClick(LoginDialog dialog, View view) {
                        editTextPassword.setText("");
                        dialog.dismiss();
                    }
                })
                .setLeftButtonText("找回")
                .setRightButtonText("重新输入")
                .create();
        oneDialog = new OneButtonDialog.Builder(this)
                .setIcon(R.mipmap.tab_window_error)
                .setMessage("手机号填写有误")
                .setButtonText("知道了")
                .create();
        errorDialog = new OneButtonDialog.Builder(this)
                .setIcon(R.mipmap.tab_window_error)
                .setMessage("取消登录或错误")
                .setButtonText("知道了")
                .create();
        errorWechatDialog = new OneButtonDialog.Builder(this)
                .setIcon(R.mipmap.tab_window_error)
                .setMessage("未安装微信")
                .setButtonText("知道了")
                .create();
        // Shown when the phone is not registered. The left button starts RegisterActivity without
        // asking for a result, so a registration from here never reaches onActivityResult, and it
        // clears both fields.
        userNoExistDialog = new LoginDialog.Builder(this).setIcon(R.mipmap.tab_window_error)
                .setMessage("该手机未注册")
                .setLeftButtonListener(new LoginDialog.LeftButtonListener() {
                    @Override
                    public void onClick(LoginDialog dialog, View view) {
                        Intent intent = new Intent(LoginLocalActivity.this, RegisterActivity.class);
                        startActivity(intent);
                        editTextPhoneNumber.setText("");
                        editTextPassword.setText("");
                        dialog.dismiss();
                    }
                })
                .setRightButtonListener(new LoginDialog.LoginDialogCancelListener() {
                    @Override
                    public void onClick(LoginDialog dialog, View view) {
                        editTextPassword.setText("");
                        dialog.dismiss();
                    }
                })
                .setLeftButtonText("注册")
                .setRightButtonText("重新输入")
                .create();
    }

    private void phoneNumberLogin() {
        // Reads both fields again at click time, so the request uses exactly what is on screen
        // now.
        mPhoneNumber = editTextPhoneNumber.getText().toString();
        mPassword = editTextPassword.getText().toString();
        // A new Retrofit instance, with Gson conversion and an RxJava call adapter, is built for
        // each login attempt.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(com.calbevex.luzhouapp.mvp.constant.UrlConstant.BASEURL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        IRegist iRegisterRetrofit = retrofit.create(IRegist.class);

            LogUtils.e("mPhoneNumber : " +mPhoneNumber);
        Observable<LoginMainBean> responseObservable = iRegisterRetrofit.phoneNewNumberLogin(mPhoneNumber, mPassword);
        // The request runs on the IO scheduler and the callbacks come on the main thread. This is
        // required because the handlers show dialogs and toasts and finish the activity.
        responseObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LoginMainBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e("send complteted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure, network or parsing, shows the same toast; no dialog is
                        // shown and the fields stay as they are.
                        MyToast.showError("好像断网了");
                    }

                    @Override
                    public void onNext(LoginMainBean loginMainBean) {
                        LogUtils.e("登陆："+loginMainBean.getMsg());
                        LogUtils.e("登陆："+loginMainBean.getCode());
                        // Each response code is checked on its own. "0000" logs in, "0003" and
                        // "0006" show their dialogs, and "0008" shows the server message. Any
                        // other code gives no feedback.
                        if (loginMainBean.getCode().equals("0000")){
                            MyToast.showSuccess("登录成功");
                            // Reading the last row and deleting all rows when one exists means the
                            // table holds only the user saved below after a successful login.
                            first = DataSupport.findLast(InitUser.class);
                            LuzhouApplication.LOGIN = true;
                            if (first != null) {
                                //说明表中数据不为空
                                DataSupport.deleteAll(InitUser.class);
                            } else {
                                LogUtils.e("表空");
                            }
                            // Every user value is read from the first element of the result list,
                            // so a success response is expected to carry at least one entry.
                            LogUtils.e("手机登录认证 tag "+loginMainBean.getData().getResult().get(0).getRenzhengTag());
                            // The push alias is set to that user's HxId, with sequence number 1.
                            JPushInterface.setAlias(getApplicationContext(), 1, loginMainBean.getData().getResult().get(0).getHxId());

                            initUser = new InitUser();
                            // Type 4 marks the stored user as a phone login; third-party login
                            // results do not create a row here.
                            initUser.setType(4);
                            initUser.setGender(loginMainBean.getData().getResult().get(0).getSex());
                            initUser.setUid(loginMainBean.getData().getResult().get(0).getAdminXinxiId());
                            initUser.setName(loginMainBean.getData().getResult().get(0).getName());
                            initUser.setIcon(loginMainBean.getData().getResult().get(0).getTouxiangPicture());
                            initUser.setQianMing(loginMainBean.getData().getResult().get(0).getQianming());
                            initUser.setPhoneNumber(loginMainBean.getData().getResult().get(0).getPhone());
                            initUser.setRenzhengTag(loginMainBean.getData().getResult().get(0).getRenzhengTag());
                            initUser.save();
                            // An empty payload is posted under the tag "refreshmyshuoshuo", so any
                            // subscriber registered for that tag reloads.
                            EventBus.getDefault().post("", "refreshmyshuoshuo");
                            // On success this screen only closes; it does not open MainActivity,
                            // unlike the 888 result path.
                            finish();
                        }
                        if (loginMainBean.getCode().equals("0003")){
                            userNoExistDialog.show();
                        }
                        if (loginMainBean.getCode().equals("0006")){
                            mErrorPasswordDialog.show();
                        }
                        if (loginMainBean.getCode().equals("0008")){
                            MyToast.showError(""+loginMainBean.getMsg());
                        }
                    }
                });
    }
    /**
     * Each third-party button opens LoginActivity, and its request code equals its login extra:
     * WeChat 1, QQ 2, Weibo 3.
     */
    private void loginThreeOnClick(){
        //直接点击微信图标
        wechatLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginLocalActivity.this, LoginActivity.class);
                intent.putExtra("login", 1);
                startActivityForResult(intent,1);
            }
        });
        weiboLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginLocalActivity.this, LoginActivity.class);
                intent.putExtra("login", 3);
                startActivityForResult(intent,3);
            }
        });
        qqLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginLocalActivity.this, LoginActivity.class);
                intent.putExtra("login", 2);
                startActivityForResult(intent,2);
            }
        });
    }

    //QQ 微信 微博
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Dispatch uses only resultCode, so results from registration, the phone-login screen and
        // the third-party screens all go through the same checks. Any code other than 888, 777 or
        // 666, including a cancelled result, does nothing.
        super.onActivityResult(requestCode, resultCode, data);
        // 888 sets the global LOGIN flag, posts the refresh event and starts MainActivity. This
        // activity is not finished, so it stays on the back stack.
        if (resultCode == 888) {
            LuzhouApplication.LOGIN = true;
            LogUtils.e("--888了");
            EventBus.getDefault().post("", "refreshmyshuoshuo");
            startActivity(new Intent(this, MainActivity.class));
        }
        if (resultCode==777){
            LogUtils.e("--777");
            errorDialog.show();
        }
        // 666 shows the dialog saying WeChat is not installed, and 777 shows the general
        // cancel-or-error dialog.
        if (resultCode==666) {
            LogUtils.e("--666");
            errorWechatDialog.show();
        }
    }

    @Override
    protected void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {

    }

    @Nonnull
    @Override
    public LifecycleTransformer bindUntilEvent(@Nonnull Object event) {
        return null;
    }
}
