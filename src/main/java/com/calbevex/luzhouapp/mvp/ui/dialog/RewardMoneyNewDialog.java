/*
 * Shows a full-screen dialog with a message, a JingJiuInputView and a confirm button, configured
 * through a Builder. onCreate binds the dialog_jingjiu layout, fills the message and listens to
 * the input so that confirm becomes enabled once the count rises above zero. Confirm clicks go to
 * the Builder's listener, which can read the input's count through getInputCount; the cancel image
 * dismisses the dialog.
 */
package com.calbevex.luzhouapp.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.utils.ThirdViewUtil;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.widget.JingJiuInputView;

public class RewardMoneyNewDialog extends Dialog {

    @BindView(R.id.tv_content)
    TextView mContent;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.input_view)
    JingJiuInputView mInputView;

    /**
     * Only the Builder constructor sets this; onCreate and onConfirm read it.
     */
    private RewardMoneyNewDialog.Builder builder;

    public RewardMoneyNewDialog(RewardMoneyNewDialog.Builder builder) {
        // Uses the recommendDialog style rather than the center styles of the other dialogs.
        this(builder.context, R.style.recommendDialog);
        this.builder = builder;
    }

    public RewardMoneyNewDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_jingjiu);
        ThirdViewUtil.bindTarget(this, this);
        configureWindow();
        bindContent();
        // Registered after binding because mInputView is not yet set before it.
        mInputView.setOnInputChangeListener(new JingJiuInputView.OnInputChangeListener() {
            @Override
            public void onChange(int count) {
                // A count of 0 or less leaves the button as it is; e.g. a count of 3 enables it.
                if(count>0) tvConfirm.setEnabled(true);
            }
        });
    }

    private void bindContent() {
        if (builder.content != null) mContent.setText(builder.content);
    }

    private void configureWindow() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        // MATCH_PARENT in both directions makes the window cover the screen, so the layout itself
        // positions the content.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        setCanceledOnTouchOutside(true);
    }

    @OnClick(R.id.iv_cancel)
    public void onCancle(View v) {
        // dismiss() closes without firing a cancel callback, unlike cancel().
        dismiss();
    }

    @OnClick(R.id.tv_confirm)
    public void onConfirm(View v) {
        // Without a listener confirm does nothing; the dialog is passed so the listener can read
        // getInputCount and dismiss it.
        if (builder.confirmListener != null) {
            builder.confirmListener.onClick(this, v);
        }
    }

    public int getInputCount(){
        return  mInputView.getCount();
    }

    /**
     * Values are read in onCreate, not at build(), so changes made before the dialog is first
     * shown still apply.
     */
    public static class Builder {
        private Context context;
        private int iconRes;
        private String content;
        private View.OnClickListener clickListener;
        private RewardMoneyNewDialog.OnClickListener confirmListener;

        public Builder(Context context) {
            this.context = context;
        }

        public RewardMoneyNewDialog build() {
            return new RewardMoneyNewDialog(this);
        }

        public RewardMoneyNewDialog.Builder setConfirmListener(RewardMoneyNewDialog.OnClickListener confirmListener) {
            this.confirmListener = confirmListener;
            return this;
        }

        public RewardMoneyNewDialog.Builder setClickListener(View.OnClickListener clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        public RewardMoneyNewDialog.Builder setIconRes(@DrawableRes int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public RewardMoneyNewDialog.Builder setContent(String content) {
            this.content = content;
            return this;
        }
    }

    public interface OnClickListener {
        void onClick(RewardMoneyNewDialog dialog, View v);
    }

}
