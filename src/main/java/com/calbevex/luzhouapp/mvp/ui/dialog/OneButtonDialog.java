/*
 * Shows a centred dialog with an optional round logo, a message and one confirm button, configured
 * through the nested Builder. The dialog keeps the builder itself, and reads it in onCreate, which
 * runs on the first show. Setters called after build but before that first show therefore still
 * take effect. Tapping confirm calls the listener with the dialog and the tapped view, then always
 * dismisses.
 */
package com.calbevex.luzhouapp.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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

import de.hdodenhof.circleimageview.CircleImageView;

public class OneButtonDialog extends Dialog {

  @BindView(R.id.iv_logo)
  CircleImageView mLogoView;

  @BindView(R.id.tv_content)
  TextView mContent;

  @BindView(R.id.tv_confirm)
  TextView mConfirm;

  /**
   * Supplies the logo, texts and listener; it is read in fillContent and in onConfirm.
   */
  private Builder builder;

  /**
   * Receives the dialog itself so the handler can act on it; the dialog is dismissed right after
   * the call returns.
   */
  public interface ButtonClickListener {
    void onClick(OneButtonDialog dialog, View view);
  }

  public OneButtonDialog(Builder builder) {
    // Uses the builder's context with the centred dialog style.
    this(builder.context, R.style.centerDialog);
    this.builder = builder;
  }

  public OneButtonDialog(@NonNull Context context, @StyleRes int themeResId) {
    super(context, themeResId);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.dialog_one_button);
    ThirdViewUtil.bindTarget(this, this);

    initWindow();

    fillContent();
  }

  private void fillContent() {
    // Zero means no logo was set. The view is made visible only for a non-zero id; otherwise it
    // keeps its layout visibility.
    if (builder.logoResId != 0) {
      mLogoView.setVisibility(View.VISIBLE);
      mLogoView.setImageResource(builder.logoResId);
    }

    // A null text leaves whatever the layout defines.
    if (builder.content != null) {
      mContent.setText(builder.content);
    }

    if (builder.confirmText != null) {
      mConfirm.setText(builder.confirmText);
    }
  }

  private void initWindow() {
    Window window = getWindow();
    window.setGravity(Gravity.CENTER);
    WindowManager.LayoutParams attributes = window.getAttributes();
    attributes.width = ViewGroup.LayoutParams.WRAP_CONTENT;
    attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    window.setAttributes(attributes);
    // Outside taps do not close it; the confirm button is the on-screen way out.
    setCanceledOnTouchOutside(false);
  }

  @OnClick(R.id.tv_confirm)
  public void onConfirm(View view) {
    // The listener runs before dismiss, so it still sees the dialog showing. Without a listener,
    // the tap only dismisses.
    if (builder.listener != null) {
      builder.listener.onClick(this, view);
    }

    dismiss();
  }

  /**
   * Every setter returns the builder for chaining. The alias methods below write the same fields,
   * so for each field the last call wins.
   */
  public static class Builder {

    private Context context;
    private ButtonClickListener listener;
    private int logoResId;
    private String content;
    private String confirmText;

    public Builder(Context context) {
      this.context = context;
    }

    /**
     * Each call makes a new dialog over this same builder, so later builder changes reach any
     * dialog not yet shown.
     */
    public OneButtonDialog build() {
      return new OneButtonDialog(this);
    }

    public Builder setButtonClickListener(ButtonClickListener listener) {
      this.listener = listener;
      return this;
    }

    public Builder setLogoResId(@DrawableRes int logoResId) {
      this.logoResId = logoResId;
      return this;
    }

    public Builder setContent(String content) {
      this.content = content;
      return this;
    }

    public Builder setConfirmText(String confirmText) {
      this.confirmText = confirmText;
      return this;
    }

    /** Same as build(). */
    public OneButtonDialog create() {
      return build();
    }

    /** Same as setButtonClickListener. */
    public Builder setClickListener(ButtonClickListener listener) {
      return setButtonClickListener(listener);
    }

    /** Same as setButtonClickListener. */
    public Builder setOnButtonClickListener(ButtonClickListener listener) {
      return setButtonClickListener(listener);
    }

    /** Same as setButtonClickListener. */
    public Builder setOnClickListener(ButtonClickListener listener) {
      return setButtonClickListener(listener);
    }

    /** Same as setLogoResId. */
    public Builder setIcon(@DrawableRes int logoResId) {
      return setLogoResId(logoResId);
    }

    /** Same as setLogoResId. */
    public Builder setIconRes(@DrawableRes int logoResId) {
      return setLogoResId(logoResId);
    }

    /** Same as setContent. */
    public Builder setMessage(String content) {
      return setContent(content);
    }

    /** Same as setConfirmText. */
    public Builder setButtonText(String confirmText) {
      return setConfirmText(confirmText);
    }
  }
}
