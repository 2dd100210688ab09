package com.calbevex.luzhouapp.mvp.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.calbevex.luzhouapp.LuzhouTest;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.app.LuzhouApplication;
import com.calbevex.luzhouapp.mvp.model.entity.InitUser;
import com.calbevex.luzhouapp.mvp.ui.activity.MainActivity;

import org.junit.Test;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** J1: registering with a phone number, a password and the SMS code, then entering the app logged in. */
public class RegisterActivityTest extends LuzhouTest {

    @Test
    public void registersWithSmsCodeAndLogsIn() {
        String phone = "13900000201";
        LuzhouApplication.LOGIN = false;
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((EditText) register.findViewById(R.id.ev_phone_number)).setText(phone);
        ((EditText) register.findViewById(R.id.ev_password)).setText("abc123");
        register.findViewById(R.id.tv_login).performClick();
        Intent[] next = new Intent[1];
        waitFor("the code to be sent", () -> (next[0] = shadowOf(register).getNextStartedActivity()) != null);
        assertEquals(VerificationActivity.class.getName(), next[0].getComponent().getClassName());

        VerificationActivity verification = Robolectric.buildActivity(VerificationActivity.class, next[0]).setup().get();
        ((EditText) verification.findViewById(R.id.ev_verification_code)).setText(server().smsCode(phone));
        verification.findViewById(R.id.tv_commit).performClick();
        waitFor("the success dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog success = ShadowDialog.getLatestDialog();
        assertEquals("注册成功", ((TextView) success.findViewById(R.id.tv_content)).getText().toString());
        success.findViewById(R.id.tv_confirm).performClick();
        waitFor("the main screen after logging in", () -> (next[0] = shadowOf(verification).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());

        InitUser user = DataSupport.findFirst(InitUser.class);
        assertNotNull(user);
        assertFalse(user.getUid().isEmpty());
        assertTrue(LuzhouApplication.LOGIN);
    }
}
