/*
 * A Builder collects the message, the icon resource and the confirm callback, and build() passes
 * the Builder itself to the dialog. The dialog reads those values only in onCreate, which runs
 * when the dialog is first shown, so values set on the Builder before that first show still apply.
 * The window is centered and sized to its content before the views are bound. A confirm tap passes
 * the dialog and the tapped view to the listener and does not dismiss the dialog, so closing it is
 * left to the listener.
 */
package com.calbevex.luzhouapp.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.calbevex.luzhouapp.R;

/**
 * Centered confirm dialog of the order screen (take the order, finish, cancel): an icon, a
 * message, and cancel and confirm buttons. Cancel closes it; confirm goes to the ClickListener.
 */
public class DealDialog extends Dialog {

    /**
     * Kept as a reference, not copied field by field, because onCreate reads it only when the
     * dialog is first shown.
     */
    private final Builder builder;

    public DealDialog(Builder builder) {
        super(builder.context, R.style.centerDialog);
        this.builder = builder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_deal);
        initWindow();
        ImageView logoView = findViewById(R.id.iv_logo);
        // A logo id of 0, the default when setIcon is never called, leaves the icon at the
        // visibility the layout gives it.
        if (builder.logoResId != 0) {
            logoView.setVisibility(View.VISIBLE);
            logoView.setImageResource(builder.logoResId);
        }
        // A null message keeps the text that the layout already holds.
        if (builder.message != null) {
            ((TextView) findViewById(R.id.tv_content)).setText(builder.message);
        }
        findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the dialog; the ClickListener is not told.
                dismiss();
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, confirm does nothing at all, and the dialog stays open.
                if (builder.clickListener != null) {
                    builder.clickListener.onClick(DealDialog.this, v);
                }
            }
        });
    }

    private void initWindow() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // A tap outside closes the dialog in the same way as cancel, without calling the listener.
        setCanceledOnTouchOutside(true);
    }

    public interface ClickListener {
        void onClick(DealDialog dialog, View view);
    }

    public static class Builder {
        private final Context context;
        private String message;
        private int logoResId;
        private ClickListener clickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setClickListener(ClickListener clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setIcon(@DrawableRes int logoResId) {
            this.logoResId = logoResId;
            return this;
        }

        public DealDialog build() {
            return new DealDialog(this);
        }
    }
}
