/*
 * A centered dialog showing an optional logo and a message, configured through its Builder.
 * onCreate inflates the layout, binds the views, sizes the window and applies the Builder's
 * values. It has no buttons, and tapping outside does not close it, so the caller has to dismiss
 * it.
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

import com.jess.arms.utils.ThirdViewUtil;
import com.calbevex.luzhouapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class VideoDialog extends Dialog {
  @BindView(R.id.iv_logo)
  CircleImageView mLogoView;

  @BindView(R.id.tv_content)
  TextView mContent;

  /**
   * Read only in onCreate, so Builder changes made after that do not show.
   */
  private Builder builder;

  public VideoDialog(Builder builder) {
    this(builder.context, R.style.centerDialog);
    this.builder = builder;
  }

  public VideoDialog(@NonNull Context context, @StyleRes int themeResId) {
    super(context, themeResId);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_video);
    ThirdViewUtil.bindTarget(this,this);
    configureWindow();
    bindContent();
  }

  private void bindContent() {
    // A logo id of 0 leaves the logo view as the layout sets it.
    if (builder.logoResId != 0){
      mLogoView.setVisibility(View.VISIBLE);
      mLogoView.setImageResource(builder.logoResId);
    }
    if (builder.content != null)mContent.setText(builder.content);
  }

  private void configureWindow() {
    Window window = getWindow();
    window.setGravity(Gravity.CENTER);
    WindowManager.LayoutParams layoutParams = window.getAttributes();
    layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
    window.setAttributes(layoutParams);
    // Outside taps are ignored; only dismiss() or back closes the dialog.
    this.setCanceledOnTouchOutside(false);
  }


  /**
   * Holds only a message, a logo id and the Context, and build() passes itself to the dialog.
   */
  public static class Builder {
    private String content;
    private int logoResId;
    private Context context;

    public Builder(Context context) {
      this.context = context;
    }

    public VideoDialog build() {
      return new VideoDialog(this);
    }

    public Builder setLogo(@DrawableRes int resId) {
      this.logoResId = resId;
      return this;
    }

    public Builder setContent(String content) {
      this.content = content;
      return this;
    }
  }
}
