/*
 * Ties a TwoButtonDialog to its logo, message, cancel, confirm and button-row views by id. Cancel
 * clicks are routed to onCancle and confirm clicks to onConfirm. unbind clears all five fields and
 * both listeners, and works only once.
 */
package com.calbevex.luzhouapp.mvp.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TwoButtonDialog_ViewBinding implements Unbinder {
  private TwoButtonDialog target;

  private View cancelView;

  private View confirmView;

  @UiThread
  public TwoButtonDialog_ViewBinding(TwoButtonDialog target) {
    // Lookups run in the window's decor view, so the dialog's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TwoButtonDialog_ViewBinding(final TwoButtonDialog target, View source) {
    this.target = target;

    View view;
    target.mLogoView = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mLogoView'", CircleImageView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContent'", TextView.class);
    // The cancel view is found once and then both cast into mCancle and given the click listener,
    // so the field and the click target are the same view.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'mCancle' and method 'onCancle'");
    target.mCancle = Utils.castView(view, R.id.tv_cancle, "field 'mCancle'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancle(p0);
      }
    });
    // The confirm view is handled the same way: one lookup serves mConfirm and the onConfirm
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mConfirm' and method 'onConfirm'");
    target.mConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirm(p0);
      }
    });
    target.mllButton = Utils.findRequiredViewAsType(source, R.id.ll_right_or_cancel, "field 'mllButton'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TwoButtonDialog target = this.target;
    // Because target is nulled right after this check, a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLogoView = null;
    target.mContent = null;
    target.mCancle = null;
    target.mConfirm = null;
    target.mllButton = null;

    // Both listeners are removed so the views no longer hold the dialog.
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
