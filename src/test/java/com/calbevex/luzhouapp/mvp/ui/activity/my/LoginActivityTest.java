/*
 * Drives a WeChat login against the test server, from the My tab's 欢迎登录 through LoginLocalActivity
 * to LoginActivity and back. A first attempt with no platform profile must end in the
 * cancel-or-error dialog. A second attempt with a profile set must open MainActivity and store the
 * profile's unionid as the local InitUser uid. The test then checks the WeChat name on the My tab
 * and waits for 账号管理 under settings to fill in from the server.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my;

import static com.calbevex.luzhouapp.UserSteps.dialogWith;
import static com.calbevex.luzhouapp.UserSteps.loggedOut;
import static com.calbevex.luzhouapp.UserSteps.myTab;
import static com.calbevex.luzhouapp.UserSteps.opened;
import static com.calbevex.luzhouapp.UserSteps.resultBack;
import static com.calbevex.luzhouapp.UserSteps.settingsIcon;
import static com.calbevex.luzhouapp.UserSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.calbevex.luzhouapp.LuzhouTest;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.InitUser;
import com.calbevex.luzhouapp.mvp.ui.activity.MainActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.login.LoginLocalActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.my.set.MySetAcitivity;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.litepal.crud.DataSupport;

/** Logging in with WeChat (a cancelled sign-in first); the server then knows the user by the platform's id. */
public class LoginActivityTest extends LuzhouTest {

    @Test
    public void logsInWithWechatAndTheAccountPageLoads() {
        loggedOut();
        // A null WeChat profile makes this first attempt fail, which is what brings up the 取消登录或错误
        // dialog tapped below.
        UMShareAPI.setPlatformProfile(SHARE_MEDIA.WEIXIN, null);
        MainActivity main = myTab();
        tap(viewWithText(main.getWindow().getDecorView(), "欢迎登录"));
        LoginLocalActivity login = opened(main, LoginLocalActivity.class);
        tap(login.findViewById(R.id.layout_wechat_login));
        // The LoginActivity started by the WeChat button is found and its result is passed back to
        // the login screen through resultBack before the dialog is looked for.
        resultBack(login, opened(login, LoginActivity.class));
        tap(dialogWith("取消登录或错误").findViewById(R.id.tv_confirm));

        Map<String, String> profile = new HashMap<>();
        profile.put("unionid", "wx-union-1361100201");
        profile.put("name", "微信小泸");
        profile.put("iconurl", "");
        profile.put("gender", "女");
        // The unionid set here is the value the InitUser assertion expects, and the name is the
        // text the My tab must show.
        UMShareAPI.setPlatformProfile(SHARE_MEDIA.WEIXIN, profile);
        tap(login.findViewById(R.id.layout_wechat_login));
        resultBack(login, opened(login, LoginActivity.class));
        opened(login, MainActivity.class);
        // The stored uid is the profile's unionid, not its name.
        assertEquals("wx-union-1361100201", DataSupport.findFirst(InitUser.class).getUid());

        // main is fetched again because the login has opened a new MainActivity, and the earlier
        // reference points at the screen from before the login.
        main = myTab();
        View root = main.getWindow().getDecorView();
        assertTrue(visibleTexts(root).contains("微信小泸"));
        tap(settingsIcon(main));
        MySetAcitivity set = opened(main, MySetAcitivity.class);
        tap(viewWithText(set.getWindow().getDecorView(), "账号管理"));
        // The account page is filled from a server call, so its 微信登录 text is polled for rather
        // than checked once.
        waitFor("the account page loaded from the server",
                () -> visibleTexts(set.getWindow().getDecorView()).contains("微信登录"));
    }
}
