/*
 * Shows a full-screen dialog with a text line, an InputView holding a count, a cancel control and
 * a confirm button. onCreate inflates the layout, binds the views, fills the window, sets the text
 * from the builder, then listens for count changes to enable confirm. Confirm passes the dialog to
 * the listener, which reads the chosen count through getDay. The cancel handler closes the dialog.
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
import com.calbevex.luzhouapp.mvp.ui.widget.InputView;

public class RecommentDayDialog extends Dialog {
    @BindView(R.id.input_view)
    InputView mInputView;
    @BindView(R.id.tv_content)
    TextView mContent;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * Must be set before the first show, because bindContent and onConfirm read it directly. Only
     * the builder constructor sets it.
     */
    private RecommentDayDialogBuilder builder;

    public RecommentDayDialog(RecommentDayDialogBuilder builder) {
        this(builder.context, R.style.recommendDialog);
        this.builder = builder;
    }

    public RecommentDayDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_recommend_day);
        ThirdViewUtil.bindTarget(this, this);
        setupWindow();
        bindContent();
        // Enables confirm when the input reports a positive count. For example, a count of 3
        // enables it, while a count of 0 leaves its state unchanged.
        mInputView.setOnInputChangeListener(count -> {
            if (count > 0) {
                tvConfirm.setEnabled(true);
            }
        });
    }

    private void bindContent() {
        // A null text keeps the layout's own content text.
        if (builder.contentText != null) {
            mContent.setText(builder.contentText);
        }
    }

    private void setupWindow() {
        Window win = getWindow();
        win.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = win.getAttributes();
        // Both dimensions match the parent, so the window covers the whole screen under the
        // recommendDialog theme.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        win.setAttributes(lp);
        setCanceledOnTouchOutside(true);
    }

    @OnClick(2131296628)
    public void onCancle(View v) {
        // Closes the dialog without calling the confirm listener.
        dismiss();
    }

    @OnClick(R.id.tv_confirm)
    public void onConfirm(View v) {
        // Confirm does not dismiss. The listener must do that, and it can read getDay()
        // through the dialog it receives.
        if (builder.confirmListener != null) {
            builder.confirmListener.onClick(this ,v);
        }
    }

    /**
     * Valid only after the first show, since mInputView is bound in onCreate. Returns the
     * InputView's current count unchanged.
     */
    public int getDay() {
        return mInputView.getCount();
    }

    public static class RecommentDayDialogBuilder {
        private Context context;
        private RecommentDayDialogClickListener confirmListener;
        private View.OnClickListener listener;

        private int maxCount;
        private String contentText;

        public RecommentDayDialogBuilder(Context context) {
            this.context = context;
        }

        public RecommentDayDialog build() {
            return new RecommentDayDialog(this);
        }

        public RecommentDayDialogBuilder setClickListener(RecommentDayDialogClickListener confirmListener) {
            this.confirmListener = confirmListener;
            return this;
        }

        public RecommentDayDialogBuilder setCancelListener(View.OnClickListener listener) {
            this.listener = listener;
            return this;
        }

        public RecommentDayDialogBuilder setMaxCount(@DrawableRes int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public RecommentDayDialogBuilder setContentText(String contentText) {
            this.contentText = contentText;
            return this;
        }
    }

    public interface RecommentDayDialogClickListener {
        void onClick(RecommentDayDialog dialog, View view);
    }
}
