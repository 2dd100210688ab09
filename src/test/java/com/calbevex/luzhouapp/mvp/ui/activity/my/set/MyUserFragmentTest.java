/*
 * Logs in, opens the account page from the My tab's settings and taps 退出登录 twice. The first
 * confirm dialog is cancelled and the second accepted. After the cancel, the login flag stays true
 * and a stored InitUser row remains. After the accept, the settings activity finishes into
 * MainActivity, the flag is false, no InitUser row is left, and the My tab offers 欢迎登录 again.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.set;

import static com.calbevex.luzhouapp.UserSteps.dialogWith;
import static com.calbevex.luzhouapp.UserSteps.myTab;
import static com.calbevex.luzhouapp.UserSteps.opened;
import static com.calbevex.luzhouapp.UserSteps.settingsIcon;
import static com.calbevex.luzhouapp.UserSteps.tap;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.calbevex.luzhouapp.LuzhouTest;
import com.calbevex.luzhouapp.app.LuzhouApplication;
import com.calbevex.luzhouapp.mvp.model.entity.InitUser;
import com.calbevex.luzhouapp.mvp.ui.activity.MainActivity;

import org.junit.Test;
import org.litepal.crud.DataSupport;

/** Logging out from the My tab's settings, account page (the first 退出 answered 取消). */
public class MyUserFragmentTest extends LuzhouTest {

    @Test
    public void logsOutFromTheAccountPage() {
        logIn("13611000501");
        MainActivity main = myTab();
        tap(settingsIcon(main));
        MySetAcitivity set = opened(main, MySetAcitivity.class);
        View root = set.getWindow().getDecorView();
        tap(viewWithText(root, "账号管理"));
        waitFor("the account page", () -> viewWithText(root, "退出登录") != null);
        tap(viewWithText(root, "退出登录"));
        tap(viewWithText(dialogWith("确定退出？").getWindow().getDecorView(), "取消"));
        // Cancelling must leave both the in-memory LuzhouApplication.LOGIN flag and the LitePal
        // InitUser row in place.
        assertTrue(LuzhouApplication.LOGIN);
        assertNotNull(DataSupport.findFirst(InitUser.class));

        tap(viewWithText(root, "退出登录"));
        tap(viewWithText(dialogWith("确定退出？").getWindow().getDecorView(), "确定"));
        // Accepting is expected to start MainActivity from the settings activity and to finish the
        // settings activity.
        opened(set, MainActivity.class);
        assertTrue(set.isFinishing());
        assertFalse(LuzhouApplication.LOGIN);
        // findFirst returning null means the local database holds no InitUser row.
        assertNull(DataSupport.findFirst(InitUser.class));
        assertTrue(visibleTexts(myTab().getWindow().getDecorView()).contains("欢迎登录"));
    }
}
