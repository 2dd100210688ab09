/*
 * Drives LoginLocalActivity from the My tab's 欢迎登录 entry and checks each outcome in
 * LuzhouApplication.LOGIN, the LitePal InitUser table and the My tab's shown name. UserSteps
 * supplies loggedOut, myTab, opened, dialogWith and tap, and type fills both fields. Accounts are
 * made beforehand with registerUser or logIn, each test with its own phone number.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.login;

import static com.calbevex.luzhouapp.UserSteps.dialogWith;
import static com.calbevex.luzhouapp.UserSteps.loggedOut;
import static com.calbevex.luzhouapp.UserSteps.myTab;
import static com.calbevex.luzhouapp.UserSteps.opened;
import static com.calbevex.luzhouapp.UserSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import com.calbevex.luzhouapp.LuzhouTest;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.app.LuzhouApplication;
import com.calbevex.luzhouapp.mvp.model.entity.InitUser;
import com.calbevex.luzhouapp.mvp.ui.activity.MainActivity;

import org.junit.Test;
import org.litepal.crud.DataSupport;

/** Logging in with phone number and password from the My tab (a wrong password first). */
public class LoginLocalActivityTest extends LuzhouTest {

    @Test
    public void logsInWithPhoneAndPassword() {
        String phone = "13611000101";
        // registerUser creates the account, and loggedOut then clears the app's session so the My
        // tab offers 欢迎登录.
        String uid = registerUser(phone, "abc123");
        loggedOut();
        MainActivity main = myTab();
        tap(viewWithText(main.getWindow().getDecorView(), "欢迎登录"));
        LoginLocalActivity login = opened(main, LoginLocalActivity.class);
        // abc124 differs from the real password only in its last character.
        type(login, phone, "abc124");
        tap(login.findViewById(R.id.tv_login));
        // 重新输入 closes the wrong-password dialog and leaves the form open for the second try.
        tap(viewWithText(dialogWith("密码不对哦").getWindow().getDecorView(), "重新输入"));
        type(login, phone, "abc123");
        tap(login.findViewById(R.id.tv_login));
        // The login answer arrives asynchronously; the screen finishing is the signal that it
        // came.
        waitFor("the login answer", login::isFinishing);

        assertTrue(LuzhouApplication.LOGIN);
        InitUser user = DataSupport.findFirst(InitUser.class);
        assertEquals(uid, user.getUid());
        assertEquals(phone, user.getPhoneNumber());
        main = myTab();
        // The expected name is 用户 followed by the phone's last four digits, 0101 for 13611000101.
        assertTrue(visibleTexts(main.getWindow().getDecorView()).contains("用户0101"));
    }

    /** The other answers: an unknown phone offers 注册, a wrong password offers 找回, a second login replaces the first user. */
    @Test
    public void answersUnknownPhoneWrongPasswordAndSecondUser() {
        loggedOut();
        LoginLocalActivity login = opened(myTabLoginFrom(), LoginLocalActivity.class);
        // 13611000102 is never registered, so the login meets the unknown-phone answer.
        type(login, "13611000102", "abc123");
        tap(login.findViewById(R.id.tv_login));
        tap(viewWithText(dialogWith("该手机未注册").getWindow().getDecorView(), "注册"));
        opened(login, RegisterActivity.class);
        // Choosing 注册 opens RegisterActivity and logs nobody in.
        assertFalse(LuzhouApplication.LOGIN);

        // logIn makes 13611000103 a known account, so the wrong password abc999 meets the password
        // check rather than the unknown-phone one.
        logIn("13611000103");
        type(login, "13611000103", "abc999");
        tap(login.findViewById(R.id.tv_login));
        Dialog wrong = dialogWith("密码不对哦");
        tap(viewWithText(wrong.getWindow().getDecorView(), "找回"));
        opened(login, ResetPasswordActivity.class);
        // 找回 both opens the reset screen and closes the dialog.
        assertFalse(wrong.isShowing());

        String second = logIn("13611000104");
        // After a second logIn the table holds one row, and it is the second user's.
        assertEquals(1, DataSupport.findAll(InitUser.class).size());
        assertEquals(second, DataSupport.findFirst(InitUser.class).getUid());
    }

    /** The password typed before the phone number: the login button turns on and logs in. */
    @Test
    public void logsInWithPasswordTypedFirst() {
        registerUser("13611000105", "abc123");
        loggedOut();
        LoginLocalActivity login = opened(myTabLoginFrom(), LoginLocalActivity.class);
        ((EditText) login.findViewById(R.id.ev_password)).setText("abc123");
        ((EditText) login.findViewById(R.id.ev_phone_number)).setText("13611000105");
        assertTrue(login.findViewById(R.id.tv_login).isEnabled());
        tap(login.findViewById(R.id.tv_login));
        waitFor("the login answer", login::isFinishing);
        assertTrue(LuzhouApplication.LOGIN);
    }

    /**
     * Opens the My tab and taps 欢迎登录; callers then fetch the login screen with opened on the
     * returned Home.
     */
    private static MainActivity myTabLoginFrom() {
        MainActivity main = myTab();
        tap(viewWithText(main.getWindow().getDecorView(), "欢迎登录"));
        return main;
    }

    /**
     * The phone is set first, then the password.
     */
    private static void type(LoginLocalActivity login, String phone, String password) {
        ((EditText) login.findViewById(R.id.ev_phone_number)).setText(phone);
        ((EditText) login.findViewById(R.id.ev_password)).setText(password);
    }
}
