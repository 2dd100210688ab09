/*
 * Connects PayWalletActivity's annotated fields to views in its layout and routes taps on the
 * confirm view to onConfirm, then undoes both on unbind. The one-argument constructor binds
 * against the window's decor view, and the superclass binds its toolbar views first. unbind may
 * run only once, because a second call finds target cleared and throws.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.wallet;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseWhiteActivity_ViewBinding;
import com.makeramen.roundedimageview.RoundedImageView;

public class PayWalletActivity_ViewBinding extends ToolBarBaseWhiteActivity_ViewBinding {
  private PayWalletActivity target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View viewCommit;

  @UiThread
  public PayWalletActivity_ViewBinding(PayWalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayWalletActivity_ViewBinding(final PayWalletActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.headImage = Utils.findRequiredViewAsType(source, R.id.cir_my_headimage, "field 'headImage'", RoundedImageView.class);
    target.ivHint = Utils.findRequiredViewAsType(source, R.id.iv_user_yuan, "field 'ivHint'", ImageView.class);
    target.etCharge = Utils.findRequiredViewAsType(source, R.id.et_one, "field 'etCharge'", EditText.class);
    // One lookup serves both the tvCharge field and the click handler, so the cast field and the
    // listener sit on the same view.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCharge' and method 'onConfirm'");
    target.tvCharge = Utils.castView(view, R.id.tv_commit, "field 'tvCharge'", TextView.class);
    viewCommit = view;
    // The debouncing listener filters repeated taps that come in quick succession, so a double tap
    // does not call onConfirm twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onConfirm(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    PayWalletActivity target = this.target;
    // Nulling target before clearing fields makes a repeated unbind fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headImage = null;
    target.ivHint = null;
    target.etCharge = null;
    target.tvCharge = null;

    viewCommit.setOnClickListener(null);
    viewCommit = null;

    // The superclass's own bindings are released last, after this class's fields.
    super.unbind();
  }
}
