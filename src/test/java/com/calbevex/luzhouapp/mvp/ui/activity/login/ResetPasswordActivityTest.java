/*
 * Covers the forgotten-password path LoginLocalActivity → ResetPasswordActivity →
 * VerificationActivity → SetNewPasswordActivity. The result is judged on the server through
 * IRegist.phoneNewNumberLogin, not by the screens. The second test meets each refusal in turn on
 * the same screens: unknown phone, wrong code, differing passwords, then too short. It ends by
 * showing that the old password still logs in.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.login;

import static com.calbevex.luzhouapp.UserSteps.dialogWith;
import static com.calbevex.luzhouapp.UserSteps.loggedOut;
import static com.calbevex.luzhouapp.UserSteps.myTab;
import static com.calbevex.luzhouapp.UserSteps.opened;
import static com.calbevex.luzhouapp.UserSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.calbevex.luzhouapp.LuzhouTest;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.api.login.IRegist;
import com.calbevex.luzhouapp.mvp.ui.activity.MainActivity;
import com.calbevex.luzhouapp.mvp.ui.utils.RetrofitHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Resetting a forgotten password with an SMS code (a too-short phone number first); the new password logs in. */
public class ResetPasswordActivityTest extends LuzhouTest {

    @Test
    public void resetsPasswordWithSmsCode() {
        String phone = "13611000401";
        registerUser(phone, "abc123");
        loggedOut();
        MainActivity main = myTab();
        tap(viewWithText(main.getWindow().getDecorView(), "欢迎登录"));
        LoginLocalActivity login = opened(main, LoginLocalActivity.class);
        tap(login.findViewById(R.id.iv_forget_password));
        ResetPasswordActivity reset = opened(login, ResetPasswordActivity.class);
        EditText phoneField = reset.findViewById(R.id.ev_phone_number);
        // substring(1) drops the first digit, leaving 10 digits, and the code button must stay off
        // for it.
        phoneField.setText(phone.substring(1));
        assertFalse(reset.findViewById(R.id.tv_getverfication_code).isEnabled());
        phoneField.setText(phone);
        tap(reset.findViewById(R.id.tv_getverfication_code));

        VerificationActivity verification = opened(reset, VerificationActivity.class);
        ((EditText) verification.findViewById(R.id.ev_verification_code)).setText(server().smsCode(phone));
        tap(verification.findViewById(R.id.tv_commit));
        SetNewPasswordActivity set = opened(verification, SetNewPasswordActivity.class);
        ((EditText) set.findViewById(R.id.et_password)).setText("new456");
        ((EditText) set.findViewById(R.id.et_right_password)).setText("new456");
        tap(set.findViewById(R.id.tv_save));
        // Saving the new password returns to the login screen.
        opened(set, LoginLocalActivity.class);

        IRegist regist = RetrofitHelper.getRetrofit().create(IRegist.class);
        // The old password must now answer 0006 and the new one 0000.
        assertEquals("0006", regist.phoneNewNumberLogin(phone, "abc123").toBlocking().first().getCode());
        assertEquals("0000", regist.phoneNewNumberLogin(phone, "new456").toBlocking().first().getCode());
    }

    /** An unknown phone, a wrong code, passwords that differ or are too short are each answered and change nothing. */
    @Test
    public void answersUnknownPhoneWrongCodeAndBadPasswords() {
        // The reset screen is built directly, without going through login.
        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class).setup().visible().get();
        ((EditText) reset.findViewById(R.id.ev_phone_number)).setText("13611000402");
        tap(reset.findViewById(R.id.tv_getverfication_code));
        // No verification screen follows an unregistered phone; dialogWith requires the 用户不存在
        // dialog instead.
        dialogWith("用户不存在");

        String phone = "13611000403";
        registerUser(phone, "abc123");
        ((EditText) reset.findViewById(R.id.ev_phone_number)).setText(phone);
        tap(reset.findViewById(R.id.tv_getverfication_code));
        VerificationActivity verification = opened(reset, VerificationActivity.class);
        String code = server().smsCode(phone);
        EditText codeField = verification.findViewById(R.id.ev_verification_code);
        // As in registration, the wrong code is chosen so it never equals the real one.
        codeField.setText(code.equals("000000") ? "111111" : "000000");
        tap(verification.findViewById(R.id.tv_commit));
        // The code is checked asynchronously, so the toast is polled.
        waitFor("the wrong-code toast", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        codeField.setText(code);
        tap(verification.findViewById(R.id.tv_commit));
        SetNewPasswordActivity set = opened(verification, SetNewPasswordActivity.class);
        EditText password = set.findViewById(R.id.et_password), again = set.findViewById(R.id.et_right_password);
        password.setText("new456");
        again.setText("new457");
        tap(set.findViewById(R.id.tv_save));
        // Differing entries are answered before any length rule.
        assertEquals("两次输入密码不一致", ShadowToast.getTextOfLatestToast());
        // n45 is three characters, below the six-character minimum of the rule the toast states.
        password.setText("n45");
        again.setText("n45");
        tap(set.findViewById(R.id.tv_save));
        assertEquals("密码需为6~16位字母或数字", ShadowToast.getTextOfLatestToast());
        // The refusals left the account alone: the original password still answers 0000.
        assertEquals("0000", RetrofitHelper.getRetrofit().create(IRegist.class)
                .phoneNewNumberLogin(phone, "abc123").toBlocking().first().getCode());
    }
}
