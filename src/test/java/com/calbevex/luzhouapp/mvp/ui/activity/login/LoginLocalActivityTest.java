package com.calbevex.luzhouapp.mvp.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.calbevex.luzhouapp.LuzhouTest;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.app.LuzhouApplication;
import com.calbevex.luzhouapp.mvp.model.api.login.IRegist;
import com.calbevex.luzhouapp.mvp.model.entity.InitUser;
import com.calbevex.luzhouapp.mvp.ui.utils.RetrofitHelper;

import org.junit.Test;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;

/** J2: logging in with phone number and password on the login screen. */
public class LoginLocalActivityTest extends LuzhouTest {

    @Test
    public void logsInWithPhoneAndPassword() {
        String phone = "13800000102";
        IRegist regist = RetrofitHelper.getRetrofit().create(IRegist.class);
        assertEquals("0000", regist.getVerification(phone).toBlocking().first().getCode());
        assertEquals("0000", regist.judgeYanzhengmaRegister(phone, "abc123", server().smsCode(phone))
                .toBlocking().first().getCode());

        LoginLocalActivity activity = Robolectric.buildActivity(LoginLocalActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.ev_phone_number)).setText(phone);
        ((EditText) activity.findViewById(R.id.ev_password)).setText("abc123");
        activity.findViewById(R.id.tv_login).performClick();
        waitFor("the login answer", activity::isFinishing);

        assertTrue(LuzhouApplication.LOGIN);
        InitUser user = DataSupport.findFirst(InitUser.class);
        assertEquals(phone, user.getPhoneNumber());
        assertEquals(1, DataSupport.findAll(InitUser.class).size());
    }
}
