/*
 * Connects AdvertisingStartScreenApplyFragment to its layout: the constructor finds the image, URL
 * field, tip icon and price label by id and stores them in the fragment. unbind nulls them again.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.ad;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarRightTextViewFragment_ViewBinding;

/**
 * Keeps the fragment reference so unbind knows which fields to clear, and so it can reject a
 * second call.
 */
public class AdvertisingStartScreenApplyFragment_ViewBinding extends ToolBarRightTextViewFragment_ViewBinding {
  private AdvertisingStartScreenApplyFragment target;

  @UiThread
  public AdvertisingStartScreenApplyFragment_ViewBinding(AdvertisingStartScreenApplyFragment target,
      View source) {
    super(target, source);
    this.target = target;

    // Each view is required and type-checked; a missing id or the wrong widget type throws an
    // exception that names the field.
    target.ivStartScreen = Utils.findRequiredViewAsType(source, R.id.iv_start_screen, "field 'ivStartScreen'", ImageView.class);
    target.etUrl = Utils.findRequiredViewAsType(source, R.id.et_url, "field 'etUrl'", EditText.class);
    target.ivTip = Utils.findRequiredViewAsType(source, R.id.iv_add_tip, "field 'ivTip'", ImageView.class);
    target.tvPriceMessage = Utils.findRequiredViewAsType(source, R.id.tv_price_message, "field 'tvPriceMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    AdvertisingStartScreenApplyFragment target = this.target;
    // Throws if unbind was already called, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStartScreen = null;
    target.etUrl = null;
    target.ivTip = null;
    target.tvPriceMessage = null;

    // The parent's bindings are released last, after this class's four fields are cleared.
    super.unbind();
  }
}
