/*
 * A centered dialog with a message, an optional logo and cancel and confirm buttons, configured
 * through its Builder. build() or create() hands the Builder to the dialog. onCreate inflates the
 * layout, binds the views, sizes the window and copies any values that were set onto the views.
 * The click handlers read the listeners from the same Builder on each tap. showClearing turns the
 * dialog into a progress message with no buttons.
 */
package com.calbevex.luzhouapp.mvp.ui.dialog;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.utils.ThirdViewUtil;
import com.calbevex.luzhouapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TwoButtonDialog extends Dialog {
  @BindView(R.id.iv_logo)
  CircleImageView mLogoView;

  @BindView(R.id.tv_content)
  TextView mContent;

  @BindView(R.id.tv_cancle)
  TextView mCancle;
  @BindView(R.id.tv_confirm)
  TextView mConfirm;

  @BindView(R.id.ll_right_or_cancel)
  LinearLayout mllButton;

  /**
   * The dialog keeps the Builder itself, not copies of its values, so a listener set after build()
   * still takes effect on later taps.
   */
  private Builder builder;

  public TwoButtonDialog(Builder builder) {
    this(builder.context, R.style.centerDialog);
    this.builder = builder;
  }

  public TwoButtonDialog(@NonNull Context context, @StyleRes int themeResId) {
    super(context, themeResId);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_login);
    ThirdViewUtil.bindTarget(this,this);
    configureWindow();
    bindContent();
  }

  private void bindContent() {
    // A logo id of 0 means no logo; the logo view is only ever made visible here.
    if (builder.logoResId != 0){
      mLogoView.setVisibility(View.VISIBLE);
      mLogoView.setImageResource(builder.logoResId);
    }
    // A null value leaves the layout's own text in place.
    if (builder.content != null)mContent.setText(builder.content);
    if (builder.cancelText != null) mCancle.setText(builder.cancelText);
    if (builder.confirmText != null) mConfirm.setText(builder.confirmText);
  }

  private void configureWindow() {
    Window window = getWindow();
    window.setGravity(Gravity.CENTER);
    WindowManager.LayoutParams layoutParams = window.getAttributes();
    layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
    window.setAttributes(layoutParams);
    // Tapping outside cancels the dialog.
    this.setCanceledOnTouchOutside(true);
  }

  @OnClick(R.id.tv_cancle)
  public void onCancle(View v){
    // A cancel listener replaces the default cancel: it gets the dialog and must dismiss it itself
    // if the dialog should close.
    if (builder.cancelListener != null) builder.cancelListener.onClick(this,v);
    else cancel();
  }

  @OnClick(R.id.tv_confirm)
  public void onConfirm(View v){
    // Confirm never closes the dialog by itself; with no listener the tap does nothing.
    if (builder.confirmListener != null)builder.confirmListener.onClick(this,v);
  }

  /**
   * Hides the row holding both buttons, so only back or a tap outside can then close the dialog.
   */
  public void showClearing() {
    mContent.setText("清理中...");
    mllButton.setVisibility(View.GONE);
  }
  /**
   * The setters return the Builder for chaining. The alias methods forward to the base setters, so
   * each value has one field and the last call wins. For example, setLeftText("No") followed by
   * setCancelText("Back") shows "Back".
   */
  public static class Builder {
    private String content;
    private String confirmText;
    private String cancelText;
    private int logoResId;
    private Context context;
    private ClickListener confirmListener;
    private DismissClickListener cancelListener;

    public Builder(Context context) {
      this.context = context;
    }

    public Builder(Application application) {
      this.context = application;
    }

    public TwoButtonDialog build() {
      return new TwoButtonDialog(this);
    }

    public Builder setConfirmListener(ClickListener confirmListener) {
      this.confirmListener = confirmListener;
      return this;
    }

    public Builder setCancelListener(DismissClickListener cancelListener) {
      this.cancelListener = cancelListener;
      return this;
    }

    public Builder setLogo(@DrawableRes int resId) {
      this.logoResId = resId;
      return this;
    }

    public Builder setContent(String content) {
      this.content = content;
      return this;
    }

    public Builder setCancelText(String cancelText) {
      this.cancelText = cancelText;
      return this;
    }

    public Builder setConfirmText(String confirmText) {
      this.confirmText = confirmText;
      return this;
    }

    /** Same as build(). */
    public TwoButtonDialog create() {
      return build();
    }

    /** Same as setLogo. */
    public Builder setIcon(@DrawableRes int resId) {
      return setLogo(resId);
    }

    /** Same as setContent. */
    public Builder setMessage(String content) {
      return setContent(content);
    }

    /** The confirm listener, as setConfirmListener. */
    public Builder setClickListener(ClickListener confirmListener) {
      return setConfirmListener(confirmListener);
    }

    /** The confirm listener, as setConfirmListener. */
    public Builder setOnClickListener(ClickListener confirmListener) {
      return setConfirmListener(confirmListener);
    }

    /** The confirm listener, as setConfirmListener. */
    public Builder setOnConfirmListener(ClickListener confirmListener) {
      return setConfirmListener(confirmListener);
    }

    /** The confirm listener, as setConfirmListener. */
    public Builder setListener(ClickListener confirmListener) {
      return setConfirmListener(confirmListener);
    }

    /** The right button is the confirm button: as setConfirmListener. */
    public Builder setRightClickListener(ClickListener confirmListener) {
      return setConfirmListener(confirmListener);
    }

    /** The cancel listener, as setCancelListener. */
    public Builder setDismissClickListener(DismissClickListener cancelListener) {
      return setCancelListener(cancelListener);
    }

    /** The left button is the cancel button: as setCancelText. */
    public Builder setLeftText(String cancelText) {
      return setCancelText(cancelText);
    }

    /** The right button is the confirm button: as setConfirmText. */
    public Builder setRightText(String confirmText) {
      return setConfirmText(confirmText);
    }

    /** Same as setCancelText. */
    public Builder setNegativeText(String cancelText) {
      return setCancelText(cancelText);
    }

    /** Same as setConfirmText. */
    public Builder setPositiveText(String confirmText) {
      return setConfirmText(confirmText);
    }
  }

  /**
   * Has the same signature as DismissClickListener, but as a separate type it cannot be passed to
   * the cancel setters.
   */
  public interface ClickListener {
    void onClick(TwoButtonDialog dialog, View v);
  }

  public interface DismissClickListener {
    void onClick(TwoButtonDialog dialog, View v);
  }
}
