/*
 * Runs a social login through the UMeng share SDK and registers the result with the app's server.
 * initData reads the "login" extra (1 WeChat, 2 QQ, 3 Sina), records it as the user type and as
 * the global XMEDIA, and asks UMShareAPI for the platform's user info. umAuthListener receives
 * that info, picks the uid and calls request, which sends name, uid, sex and icon to
 * IUserMessage.getUsers. A "0000" reply fills the InitUser, sets the JPush alias and the LOGIN
 * flag, replaces the stored user row and finishes with 888; SDK errors finish with 666, and cancel
 * or network failure with 777.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.app.LuzhouApplication;
import com.calbevex.luzhouapp.mvp.model.api.IUserMessage;
import com.calbevex.luzhouapp.mvp.model.entity.InitUser;
import com.calbevex.luzhouapp.mvp.model.entity.PrivateData;
import com.calbevex.luzhouapp.mvp.model.entity.PrivateMainClass;
import com.calbevex.luzhouapp.mvp.ui.utils.RetrofitHelper;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import javax.annotation.Nonnull;

import org.litepal.crud.DataSupport;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class LoginActivity extends BaseActivity {
    /**
     * 微信授权
     */
    private SHARE_MEDIA weixin_media = SHARE_MEDIA.WEIXIN;
    /**
     * 微博授权
     */
    private SHARE_MEDIA weibo_media = SHARE_MEDIA.SINA;
    /**
     * QQ授权
     */
    private SHARE_MEDIA qq_media = SHARE_MEDIA.QQ;
    /**
     * Platform chosen by the caller through the "login" extra, 1, 2 or 3; it selects both the SDK
     * platform and the map key that holds the uid.
     */
    int loginConstant;
    /**
     * Built in initData and filled only after the server accepts the login; it then becomes the
     * stored InitUser row.
     */
    private InitUser user;
    /**
     * Last stored InitUser before this login, read in onComplete; when it is non-null, all old
     * rows are deleted before the new user is saved.
     */
    private InitUser first;
    /**
     * Copied from the SDK's result map and sent to the server; sex and name are later overwritten
     * with the server's values.
     */
    private String uid, name, icon, sex;
    private String code;
    private PrivateData data;
    private UMAuthListener umAuthListener = new UMAuthListener() {

        @Override
        public void onStart(SHARE_MEDIA share_media) {
            LogUtils.e("onStart");
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            LogUtils.e("LoginActivity 正在登录中... ...");
            // Read before the network call, so the decision to delete old rows reflects the table
            // as it was when authorization finished.
            first = DataSupport.findLast(InitUser.class);
            // Every lookup uses a fixed key, so each pass assigns the same values; with an empty
            // map the fields keep their earlier values, which are null on first use.
            for (String key : map.keySet()) {
                // The uid key differs per platform: unionid for WeChat (1), openid for QQ (2) and
                // uid for Sina (3), matching the mapping in initData.
                switch (loginConstant) {
                    case 1:
                        uid = map.get("unionid");
                        break;
                    case 2:
                        uid = map.get("openid");
                        break;
                    case 3:
                        uid = map.get("uid");
                        break;
                    default:
                        break;
                }
                name = map.get("name");
                icon = map.get("iconurl");
                sex = map.get("gender");
            }
            LogUtils.e("这里是友盟登陆成功的回调  uid:" + uid + " name:" + name + "   icon:   " + icon + "   sex:  " + sex);
            request();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            LogUtils.e("onError");
            // Authorization errors end the activity with 666, distinct from the 777 used for
            // cancel, so the caller can tell the two apart.
            setResult(666);
            finish();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            LogUtils.e("onCancel");
            setResult(777);
            finish();
        }
    };


    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_my_login, null, false);
    }

    @Override
    protected void initData() {
        user = new InitUser();
        LogUtils.e("LoginActivity 正在登录中... ...");

        // Only 1, 2 and 3 start an authorization; any other value leaves the activity open with
        // nothing pending.
        loginConstant = getIntent().getExtras().getInt("login");
        switch (loginConstant) {
            case 1:
                user.setType(1);
                // XMEDIA is a global holding the platform of the current session; MyColumnFragment
                // restores it from the stored user type on startup.
                LuzhouApplication.XMEDIA = null;
                LuzhouApplication.XMEDIA = SHARE_MEDIA.WEIXIN;
                UMShareAPI.get(this).getPlatformInfo(this, weixin_media, umAuthListener);
                break;
            case 2:
                user.setType(2);
                LuzhouApplication.XMEDIA = null;
                LuzhouApplication.XMEDIA = SHARE_MEDIA.QQ;
                UMShareAPI.get(this).getPlatformInfo(this, qq_media, umAuthListener);
                break;
            case 3:
                user.setType(3);
                LuzhouApplication.XMEDIA = null;
                LuzhouApplication.XMEDIA = SHARE_MEDIA.SINA;
                UMShareAPI.get(this).getPlatformInfo(this, weibo_media, umAuthListener);
                break;
            default:
                break;
        }
    }

    @Override
    @Nonnull
    public LifecycleTransformer bindUntilEvent(@Nonnull Object o) {
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UMShareAPI needs this forwarding to deliver the platform app's reply to umAuthListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    private void request() {
        // A new service proxy is created on each request from the shared Retrofit instance.
        IUserMessage userMessage = RetrofitHelper.getRetrofit().create(IUserMessage.class);
        if (user != null) {
            LogUtils.e(name);
            LogUtils.e(uid);
            LogUtils.e(sex);
            LogUtils.e(icon);
            // The request runs on the IO scheduler and results arrive on the main thread, where
            // setResult and finish are called.
            userMessage.getUsers(name, uid, sex, icon)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {

                        }
                    })
                    .doAfterTerminate(new Action0() {
                        @Override
                        public void call() {
                        }
                    })
                    .subscribe(new Subscriber<PrivateMainClass>() {
                                   @Override
                                   public void onNext(PrivateMainClass personalDataBaseJson) {
                                       onLoginResult(personalDataBaseJson);
                                   }

                                   public void onLoginResult(PrivateMainClass personalDataBaseJson) {
                                       code = personalDataBaseJson.getCode();
                                       // Only the code "0000" counts as success; any other code
                                       // changes nothing here and leaves the activity open.
                                       if (code.equals("0000")) {
                                           data = personalDataBaseJson.getData();
                                           LogUtils.e("personalDataBaseJson : " + data.getRenzheng_Tag());
                                           sex = data.getSex();
                                           name = data.getName();
                                           // Registers the server's hx_id as this device's JPush
                                           // alias, with sequence number 1.
                                           JPushInterface.setAlias(getApplicationContext(), 1, data.getHx_id());
                                           LogUtils.e("----成功--HXID" + data.getHx_id());
                                           user.setQianMing(data.getQianming());
                                           user.setGender(data.getSex());
                                           user.setIcon(data.getTouxiangPicture());
                                           user.setName(data.getName());
                                           user.setUid(uid);
                                           // Concatenating with "" turns a null field into the
                                           // text "null" instead of storing null.
                                           user.setAli("" + data.getAli());
                                           user.setBackground("" + data.getBackground());
                                           user.setHx_id(data.getHx_id());
                                           user.setRenzhengTag(data.getRenzheng_Tag());
                                           // The global login flag is set here, once the server has accepted the user.
                                           LuzhouApplication.LOGIN = true;
                                           // Deleting every row before saving leaves the table
                                           // holding only this user, the row MyColumnFragment
                                           // reads with findFirst.
                                           if (first != null) {
                                               DataSupport.deleteAll(InitUser.class);
                                           }
                                           user.save();
                                       }
                                   }

                                   @Override
                                   public void onCompleted() {
                                       LogUtils.e("onCompleted");
                                       // Runs after onNext; a success reply finishes with 888, the
                                       // result that marks a completed login for the caller.
                                       if (code.equals("0000")) {
                                           LogUtils.e("SUCCESS");
                                           setResult(888);
                                           finish();

                                       }
                                   }

                                   @Override
                                   public void onError(Throwable e) {
                                       // On a network error the activity closes with the cancel-or-error
                                       // result, so the login screen shows its error dialog.
                                       LogUtils.e("e：" + e.toString());
                                       setResult(777);
                                       finish();
                                   }
                               }

                    );
        }

    }

}
