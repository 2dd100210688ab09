/*
 * Walks from the My tab through LoginLocalActivity's new-user entry to RegisterActivity and
 * VerificationActivity. The test reads the SMS code the test server recorded for the phone, tries
 * a different code first, then the right one. It then checks the InitUser row, the LOGIN flag, the
 * server's cleared code and the My tab name.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.login;

import static com.calbevex.luzhouapp.UserSteps.dialogWith;
import static com.calbevex.luzhouapp.UserSteps.loggedOut;
import static com.calbevex.luzhouapp.UserSteps.myTab;
import static com.calbevex.luzhouapp.UserSteps.opened;
import static com.calbevex.luzhouapp.UserSteps.tap;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.calbevex.luzhouapp.LuzhouTest;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.app.LuzhouApplication;
import com.calbevex.luzhouapp.mvp.model.entity.InitUser;
import com.calbevex.luzhouapp.mvp.ui.activity.MainActivity;

import org.junit.Test;
import org.litepal.crud.DataSupport;

/** Registering with a phone number, a password and the SMS code (a wrong code first), then entering the app logged in. */
public class RegisterActivityTest extends LuzhouTest {

    @Test
    public void registersWithSmsCodeAndLogsIn() {
        String phone = "13611000001";
        loggedOut();
        MainActivity main = myTab();
        tap(viewWithText(main.getWindow().getDecorView(), "欢迎登录"));
        LoginLocalActivity login = opened(main, LoginLocalActivity.class);
        tap(login.findViewById(R.id.layout_new_user));
        RegisterActivity register = opened(login, RegisterActivity.class);
        ((EditText) register.findViewById(R.id.ev_phone_number)).setText(phone);
        ((EditText) register.findViewById(R.id.ev_password)).setText("abc123");
        // tv_login on the registration form asks for the code and opens the verification screen.
        tap(register.findViewById(R.id.tv_login));

        VerificationActivity verification = opened(register, VerificationActivity.class);
        // The server records the code it sent to this phone, so the test can type the real one.
        String code = server().smsCode(phone);
        EditText codeField = verification.findViewById(R.id.ev_verification_code);
        // The wrong code is sure to differ from the real one: 111111 when the real code is 000000,
        // otherwise 000000.
        codeField.setText(code.equals("000000") ? "111111" : "000000");
        tap(verification.findViewById(R.id.tv_commit));
        tap(dialogWith("验证码填写错误").findViewById(R.id.tv_confirm));
        codeField.setText(code);
        tap(verification.findViewById(R.id.tv_commit));
        // Confirming the success dialog leads into MainActivity.
        tap(dialogWith("注册成功").findViewById(R.id.tv_confirm));
        opened(verification, MainActivity.class);

        InitUser user = DataSupport.findFirst(InitUser.class);
        assertNotNull(user);
        assertFalse(user.getUid().isEmpty());
        assertTrue(LuzhouApplication.LOGIN);
        // After registering, the server holds no code for the phone any more.
        assertNull(server().smsCode(phone));
        main = myTab();
        assertTrue(visibleTexts(main.getWindow().getDecorView()).contains("用户0001"));
    }
}
