/*
 * Shows the chat login form and, when both the name and the password field hold text, opens the
 * one-to-one chat screen; the exit button closes this screen.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.im;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.jess.arms.base.BaseActivity;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToast;

/**
 * 聊天登录: the chat account's name and password; logging in opens the one-to-one chat screen,
 * exit closes this one.
 */
public class HXLoginActivity extends BaseActivity {

    EditText etName;
    EditText etPassword;
    Button btnLogin;
    Button btnExit;

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_hx_login, null, false);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {

    }

    /**
     * Dispatches on the clicked view's id, and any other id does nothing. The entered name and
     * password are only checked for being non-empty and are not put into the intent.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_login) {
            if (TextUtils.isEmpty(etName.getText()) || TextUtils.isEmpty(etPassword.getText())) {
                MyToast.showError("用户名和密码不能为空");
                return;
            }
            startActivity(new Intent(this, One2OneIMActivity.class));
        } else if (view.getId() == R.id.btn_exit) {
            finish();
        }
    }
}
