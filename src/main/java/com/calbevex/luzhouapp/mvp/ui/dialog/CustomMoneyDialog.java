/*
 * Dialog that takes an amount of money, set up through its Builder with an optional logo and
 * confirm listener. onCreate sizes the window, filters the input and re-checks the amount after
 * every edit. Confirm is enabled only while getMoney() is above zero. A confirm tap goes to the
 * listener and does not close the dialog, while cancel only dismisses it. Until the first edit,
 * confirm keeps whatever enabled state the layout gives it.
 */
package com.calbevex.luzhouapp.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.widget.MoneyInputFilter;

/**
 * Centered dialog asking for an amount of money (a recharge or a new price). Confirm is enabled
 * only for an amount above zero and goes to the ConfirmListener, which reads getMoney().
 */
public class CustomMoneyDialog extends Dialog {

    private final Builder builder;
    private EditText mMoney;
    private TextView mConfirm;

    public CustomMoneyDialog(Builder builder) {
        super(builder.context, R.style.centerDialog);
        this.builder = builder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_custom_money);
        initWindow();
        ImageView logoView = findViewById(R.id.iv_logo);
        // A logoResId of 0 means setIcon was never called; the logo view then keeps the visibility
        // set in the layout.
        if (builder.logoResId != 0) {
            logoView.setVisibility(View.VISIBLE);
            logoView.setImageResource(builder.logoResId);
        }
        mMoney = findViewById(R.id.et_money);
        // setFilters replaces any filters the layout set on the field.
        mMoney.setFilters(new InputFilter[]{new MoneyInputFilter()});
        mConfirm = findViewById(R.id.tv_confirm);
        mMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field, "0" or "." gives 0 and disables confirm, while "12.5" gives 12.5
                // and enables it.
                mConfirm.setEnabled(getMoney() > 0);
            }
        });
        mConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener reads getMoney() from the dialog it is given and must dismiss the
                // dialog itself.
                if (builder.confirmListener != null) {
                    builder.confirmListener.onClick(CustomMoneyDialog.this, v);
                }
            }
        });
        findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void initWindow() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Wrap-content width lets the layout set the dialog's size instead of the window's default
        // width.
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        setCanceledOnTouchOutside(true);
    }

    /** The amount typed, 0 when the field is empty or not a number. */
    public double getMoney() {
        // mMoney is null until onCreate has run, so a call made before the dialog is shown returns
        // 0.
        if (mMoney == null) {
            return 0;
        }
        try {
            // Any text parseDouble rejects, such as an empty string, falls through to the 0 below.
            return Double.parseDouble(mMoney.getText().toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public interface ConfirmListener {
        void onClick(CustomMoneyDialog dialog, View view);
    }

    /**
     * Both setters are optional and return the builder, so calls can be chained before build().
     */
    public static class Builder {
        private final Context context;
        private int logoResId;
        private ConfirmListener confirmListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setIcon(@DrawableRes int logoResId) {
            this.logoResId = logoResId;
            return this;
        }

        public Builder setConfirmListener(ConfirmListener confirmListener) {
            this.confirmListener = confirmListener;
            return this;
        }

        public CustomMoneyDialog build() {
            return new CustomMoneyDialog(this);
        }
    }
}
