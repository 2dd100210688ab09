/*
 * Runs the SMS-code step that follows the register or password-reset screen. It reads the mode,
 * phone number and password from the launching Intent and starts a 60-second resend countdown. It
 * enables submit only when six characters have been typed, then sends the code to an IRegist
 * endpoint chosen by the mode string. In register mode, a success code opens a dialog whose button
 * logs the user in, replaces the stored InitUser row and opens MainActivity. In repassword mode,
 * success forwards to SetNewPasswordActivity. The shared count timer drives the resend label and
 * is cancelled in onDestroy.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.login;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.app.LuzhouApplication;
import com.calbevex.luzhouapp.mvp.model.api.login.IRegist;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.BaseMainClass;
import com.calbevex.luzhouapp.mvp.model.entity.InitUser;
import com.calbevex.luzhouapp.mvp.model.entity.LoginResult;
import com.calbevex.luzhouapp.mvp.ui.activity.MainActivity;
import com.calbevex.luzhouapp.mvp.ui.dialog.OneButtonDialog;
import com.calbevex.luzhouapp.mvp.ui.utils.CountDownTimerBase;
import com.calbevex.luzhouapp.mvp.ui.utils.RetrofitHelper;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToast;
import com.trello.rxlifecycle.LifecycleTransformer;

import javax.annotation.Nonnull;

import org.litepal.crud.DataSupport;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Views are injected by VerificationActivity_ViewBinding, so the four annotated fields are null
 * until binding has run and again after unbind.
 */
public class VerificationActivity extends BaseActivity {


    @BindView(R.id.tv_commit)
    TextView               commit;
    @BindView(R.id.countdown)
    TextView               countdown;
    @BindView(R.id.ev_verification_code)
    EditText               etVerification;
    @BindView(R.id.ll_return)
    LinearLayout           llReturn;
    /**
     * Holds the most recent resend timer. startCountdown overwrites it, and onDestroy cancels
     * whichever one it holds last.
     */
    private         MyCount                 count = null;
    /**
     * 获取验证码的方式。
     * 从注册跳转--register
     * 从忘记密码跳转--- repassword
     */
    private         String                  sendWay;
    /**
     * 用户输入的验证码
     */
    private         String                  verification;
    /**
     * 上个界面输入的手机号码
     */
    private         String                  phoneNumber;
    /**
     * 上个界面输入的密码
     */
    private         String                  password;
    /**
     * Built from the first login result and saved through LitePal in phoneNumberLogin.
     */
    private         InitUser                initUser;
    /**
     * Last stored InitUser found before login, read only to decide whether the table must be
     * cleared.
     */
    private         InitUser                first;
    /**
     * Shown when the register check returns code 0005. It has no button listener of its own.
     */
    private         OneButtonDialog         errorDialog;
    /**
     * Shown for register codes 0000 and 0002. Its button starts phoneNumberLogin with the phone
     * and password taken from the Intent.
     */
    private         OneButtonDialog         registerSuccessdialog;
    /**
     * Its button listener dismisses this dialog through the field, so the field must be assigned
     * before the button can be pressed.
     */
    private         OneButtonDialog         waittingDialog;

    /**
     * No dependency-injection component is set up here. The network clients are built directly
     * with RetrofitHelper or Retrofit.Builder.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    @Nonnull
    public LifecycleTransformer bindUntilEvent(@Nonnull Object event) {
        return null;
    }

    @Override
    protected View initView() {
        // Inflates with a null parent and attachToRoot false, so the returned view carries no
        // parent layout params.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_verification, null, false);
        return view;
    }

    /**
     * Reads the Intent extras, starts the first countdown, attaches four listeners and builds the
     * three dialogs last.
     */
    @Override
    protected void initData() {
        Intent intent = getIntent();
        // The extra key is getWay. Its value picks the endpoints used by both the resend path and
        // the submit path.
        sendWay = intent.getStringExtra("getWay");
        phoneNumber = intent.getStringExtra("phonenumber");
        password = intent.getStringExtra("password");
        LogUtils.e(sendWay + "---" + phoneNumber);
        // The countdown starts at once, so the resend label stays disabled for the first 60
        // seconds after the screen opens.
        startCountdown();


        // The return bar behaves like the back key in onKeyDown: it starts LoginLocalActivity and
        // finishes this activity.
        llReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(VerificationActivity.this, LoginLocalActivity.class);
                startActivity(intent);
                finish();
            }
        });

        // The label is only clickable once MyCount.onFinish has re-enabled it. A failed request
        // leaves it enabled because the timer restarts only in onNext.
        countdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final IRegist iRegist = RetrofitHelper.getRetrofit()
                                                      .create(IRegist.class);
                // Only the exact value repassword uses the reset-code endpoint. Every other mode,
                // register included, falls through to getVerification.
                if(sendWay.equals("repassword")){
                    iRegist.yanzhengmaRepassword(phoneNumber)
                           .subscribeOn(Schedulers.io())
                           .observeOn(AndroidSchedulers.mainThread())
                           .subscribe(new Subscriber<BaseMainClass>() {
                               @Override
                               public void onCompleted() {
                                   LogUtils.e("成功了 complteted");
                               }

                               @Override
                               public void onError(Throwable e) {
                                   LogUtils.e("e :"+e.toString());
                               }

                               @Override
                               public void onNext(BaseMainClass baseMainClass) {
                                   // Cancels the running timer before startCountdown replaces it,
                                   // so the old one stops writing to the label.
                                   if(count!=null){
                                       count.cancel();
                                   }
                                   startCountdown();
                               }
                           });
                }else {
                    iRegist.getVerification(phoneNumber)
                           .subscribeOn(Schedulers.io())
                           .observeOn(AndroidSchedulers.mainThread())
                           .subscribe(new Subscriber<BaseMainClass>() {
                               @Override
                               public void onCompleted() {
                                   LogUtils.e("成功了 complteted");
                               }

                               @Override
                               public void onError(Throwable e) {
                                   LogUtils.e("有错误:" + e.toString());


                               }

                               @Override
                               public void onNext(BaseMainClass baseMainClass) {
                                   LogUtils.e("getVerification : " + baseMainClass.getData());
                                   LogUtils.e("getVerification : " + baseMainClass.getMsg());
                                   // Restarts the countdown on any response, whatever its code.
                                   // Unlike the other branch, the previous count is not cancelled
                                   // first.
                                   startCountdown();
                               }
                           });
                }
            }
        });

        etVerification.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only exactly six characters enable submit; 5 or 7 characters leave it disabled.
                // The text colour is white in both states, so only the background drawable and the
                // enabled flag change.
                if (etVerification.getText()
                                  .length() == 6) {
                    commit.setBackgroundResource(R.drawable.log_in_bg_full_shape);
                    commit.setTextColor(getResources().getColor(R.color.white));
                    commit.setEnabled(true);
                } else {
                    commit.setBackgroundResource(R.drawable.log_in_bg_not_selected_full_shape);
                    commit.setTextColor(getResources().getColor(R.color.white));
                    commit.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        // Takes a snapshot of the typed code into verification at click time. It then sends it
        // through one of two independent checks on sendWay.
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtils.e("提交验证码点击了 : " + sendWay);
                verification = etVerification.getText()
                                             .toString();
                // register and repassword are tested by two separate ifs, so a mode matching
                // neither sends nothing.
                if (sendWay.equals("register")) {
                    LogUtils.e( "onclick");
                    IRegist iRegist = RetrofitHelper.getRetrofit()
                                                    .create(IRegist.class);
                    // The argument order here is phone, password, code. The repassword call below
                    // puts the code first.
                    iRegist.judgeYanzhengmaRegister(phoneNumber, password, verification)
                           .subscribeOn(Schedulers.io())
                           .observeOn(AndroidSchedulers.mainThread())
                           .subscribe(new Subscriber<BaseMainClass>() {
                               @Override
                               public void onCompleted() {
                                   LogUtils.e( "onCompleted" );
                               }

                               @Override
                               public void onError(Throwable e) {
                                   LogUtils.e( "onError"+e.toString() );
                               }

                               @Override
                               public void onNext(BaseMainClass baseMainClass) {
                                   LogUtils.e( "onNext"+baseMainClass.getMsg()+baseMainClass.getData() );
                                   // The three codes are tested by independent ifs. 0000 and 0002
                                   // both show the success dialog, 0005 shows the error dialog,
                                   // and any other code only logs.
                                   if (baseMainClass.getCode()
                                                    .equals("0002")) {
                                       LogUtils.e(baseMainClass.getMsg()
                                                        .toString());
                                       LogUtils.e(baseMainClass.getData()
                                                        .toString());
                                       registerSuccessdialog.show();
                                   }
                                   if (baseMainClass.getCode()
                                                    .equals("0005")) {
                                       LogUtils.e(baseMainClass.getMsg()
                                                        .toString());
                                       LogUtils.e(baseMainClass.getData()
                                                        .toString());
                                       errorDialog.show();
                                   }
                                   if (baseMainClass.getCode()
                                                    .equals("0000")) {
                                       LogUtils.e(baseMainClass.getMsg()
                                                        .toString());
                                       LogUtils.e(baseMainClass.getData()
                                                        .toString());
                                       LogUtils.e("0000");
                                       registerSuccessdialog.show();
                                   }
                               }
                           });
                }
                if (sendWay.equals("repassword")) {
                    LogUtils.e(" 修改密码的 ：" + verification);
                    IRegist iRegist = RetrofitHelper.getRetrofit()
                                                    .create(IRegist.class);
                    // The argument order is code, then phone, the reverse of the register call
                    // above.
                    iRegist.yanzhengmaRepasswordRight(verification, phoneNumber)
                           .subscribeOn(Schedulers.io())
                           .observeOn(AndroidSchedulers.mainThread())
                           .subscribe(new Subscriber<BaseMainClass>() {
                               @Override
                               public void onCompleted() {

                               }

                               @Override
                               public void onError(Throwable e) {
                                   LogUtils.e("修改密码错误 : " + e.toString());
                               }

                               @Override
                               public void onNext(BaseMainClass baseMainClass) {
                                   // 0001 shows a fixed wrong-code toast, and 0000 opens
                                   // SetNewPasswordActivity. Every other code, 0004 included,
                                   // toasts the server message.
                                   if (baseMainClass.getCode()
                                                    .equals("0001")) {
                                       LogUtils.e(baseMainClass.getMsg()
                                                        .toString());
                                       LogUtils.e(baseMainClass.getData()
                                                        .toString());
                                       MyToast.showError("验证码错误");
                                   } else if (baseMainClass.getCode()
                                                           .equals("0000")) {
                                       LogUtils.e(baseMainClass.getMsg()
                                                        .toString());
                                       LogUtils.e(baseMainClass.getData()
                                                        .toString());
                                       // This activity is not finished here, so it stays on the
                                       // back stack beneath SetNewPasswordActivity.
                                       Intent intent = new Intent(VerificationActivity.this, SetNewPasswordActivity.class);
                                       intent.putExtra("phonenumber", phoneNumber);
                                       intent.putExtra("password", password);
                                       startActivity(intent);
                                   } else if (baseMainClass.getCode()
                                                           .equals("0004")) {
                                       MyToast.showError(baseMainClass.getMsg());
                                   } else {
                                       MyToast.showError(baseMainClass.getMsg());
                                   }
                               }
                           });
                }
            }
        });
        // The dialogs are built after the listeners are attached. This order works because they
        // are referenced only inside click and network callbacks that run after initData returns.
        errorDialog = new OneButtonDialog.Builder(this)
                .setIcon(R.mipmap.tab_window_error)
                .setMessage("验证码填写错误")
                .setButtonText("知道了")
                .build();
        // The button starts the login but does not dismiss this dialog itself. The dialog stays up
        // until MainActivity opens or the user leaves.
        registerSuccessdialog = new OneButtonDialog.Builder(this)
                .setIcon(R.mipmap.tab_window_success)
                .setMessage("注册成功")
                .setButtonText("立即进入")
                .setButtonClickListener(new OneButtonDialog.ButtonClickListener() {
                    @Override
                    public void onClick(OneButtonDialog dialog, View view) {
                        phoneNumberLogin();
                    }
                })
                .build();
        waittingDialog = new OneButtonDialog.Builder(this)
                .setIcon(R.mipmap.tab_window_error)
                .setMessage("该手机号未注册")
                .setButtonText("知道了")
                .setButtonClickListener(new OneButtonDialog.ButtonClickListener() {
                    @Override
                    public void onClick(OneButtonDialog dialog, View view) {
                        waittingDialog.dismiss();
                    }
                })
                .build();
    }

    /**
     * 注册后用户直接登陆
     */
    private void phoneNumberLogin() {

        // Builds its own Retrofit from BASEURL with Gson conversion and RxJava call adaptation
        // instead of going through RetrofitHelper.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(com.calbevex.luzhouapp.mvp.constant.UrlConstant.BASEURL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        IRegist iRegist = retrofit.create(IRegist.class);
        //开始执行登陆的操作
        iRegist.phoneNumberLogin(phoneNumber, password)
               .subscribeOn(Schedulers.io())
               .observeOn(Schedulers.io())
               .doOnNext(new Action1<BaseJson<LoginResult>>() {
                   @Override
                   public void call(BaseJson<LoginResult> loginResultBaseJson) {
                       // Any code other than 0000, or a null or empty result list, skips every
                       // local change, the LOGIN flag included.
                       if (!"0000".equals(loginResultBaseJson.code) || loginResultBaseJson.data == null
                               || loginResultBaseJson.data.result == null || loginResultBaseJson.data.result.isEmpty()) {
                           return;
                       }
                       // After deleteAll, the table holds only the row saved below, so later
                       // findLast calls return this login's user.
                       first = DataSupport.findLast(InitUser.class);
                       // The global flag is set before the old rows are cleared and before the new
                       // row is saved.
                       LuzhouApplication.LOGIN = true;
                       if (first != null) {
                           DataSupport.deleteAll(InitUser.class);
                       }else{
                           LogUtils.e( "表空" );
                       }
                       // data.result has at least one element here, checked above.
                       JPushInterface.setAlias(getApplicationContext(), 1, loginResultBaseJson.data.result.get(0)
                                                                                                         .getHx_id());
                       initUser = new InitUser();
                       // The type is set to the constant 4 on this phone-number login path. The
                       // other fields are copied from the first result element only.
                       initUser.setType(4);
                       initUser.setGender(loginResultBaseJson.data.result.get(0)
                                                                         .getSex());
                       initUser.setUid(loginResultBaseJson.data.result.get(0)
                                                                         .getId());
                       initUser.setName(loginResultBaseJson.data.result.get(0)
                                                                          .getName());
                       initUser.setIcon(loginResultBaseJson.data.result.get(0)
                                                                        .getTouxiangPicture());
                       initUser.setQianMing(loginResultBaseJson.data.result.get(0)
                                                                            .getQianming());
                       // save inserts the new row. If the stream errors before this point, the old
                       // rows may already have been deleted.
                       initUser.save();

                   }
               })
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new Subscriber<BaseJson<LoginResult>>() {
                   @Override
                   public void onCompleted() {
                       LogUtils.e( "send complteted" );
                   }

                   @Override
                   public void onError(Throwable e) {
                       LogUtils.e( "send  onError" + e.toString() );
                   }

                   @Override
                   public void onNext(BaseJson<LoginResult> baseMainClass) {
                       // MainActivity opens only on "0000"; the local user row is rewritten only
                       // for that code.
                       if(baseMainClass.code.equals("0000")){
                           $startActivity(MainActivity.class,null);
                       }
                   }
               });
    }

    /**
     * Sends password, phone and code, in that order, to registRight. 0000 toasts success and
     * finishes; 0001 and 0002 toast fixed errors; any other code only logs.
     */
    private void registerRight(String phoneNumber, String verification, String password) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(com.calbevex.luzhouapp.mvp.constant.UrlConstant.BASEURL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();

        IRegist iRegist = retrofit.create(IRegist.class);
        LogUtils.e( "执行 IGetVerification" );
        iRegist.registRight(password, phoneNumber, verification)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new Subscriber<BaseMainClass>() {
                   @Override
                   public void onCompleted() {
                       LogUtils.e("send complteted");
                   }

                   @Override
                   public void onError(Throwable e) {
                       LogUtils.e("send  complteted");
                   }

                   @Override
                   public void onNext(BaseMainClass baseMainClass) {
                       LogUtils.e(" " + baseMainClass.toString());
                       if (baseMainClass.getCode()
                                        .equals("0000")) {
                           MyToast.showSuccess("注册成功");
                           finish();
                       }
                       if (baseMainClass.getCode()
                                        .equals("0001")) {
                           MyToast.showError("验证码不正确");
                       }
                       if (baseMainClass.getCode()
                                        .equals("0002")) {
                           MyToast.showError("用户已经注册");
                       }
                       LogUtils.e( "send next " + baseMainClass.getCode()
                                                       .toString() );
                   }
               });
    }

    @Override
    protected void onDestroy() {
        // Cancels the timer after the super call so that onTick and onFinish stop writing to
        // countdown once the activity is gone.
        super.onDestroy();
        if (count != null) {
            count.cancel();
        }
    }

    private void startCountdown() {
        // Creates a new 60 000 ms timer that ticks every 1000 ms. The label stays disabled until
        // onFinish re-enables it.
        count = new MyCount(60 * 1000, 1000);
        countdown.setEnabled(false);
        count.start();
    }


    /**
     * The back key is consumed and returns true, so the default handling does not also pop this
     * activity. The key opens LoginLocalActivity instead.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            startActivity(new Intent(this, LoginLocalActivity.class));
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Inner class so its callbacks can reach countdown. It holds a reference to the activity for
     * as long as it runs.
     */
    class MyCount extends CountDownTimerBase {
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Switches the label to the resend prompt and re-enables it, which lets the resend
            // click listener fire again.
            countdown.setText("重新发送验证码");
            countdown.setEnabled(true);

        }

        @Override
        public void onTick(long millisUntilFinished, int msgWhat) {
            // Integer division truncates, so 59 999 ms left shows 59S and 999 ms shows 0S.
            countdown.setText(millisUntilFinished / 1000 + "S");
        }
    }

}
