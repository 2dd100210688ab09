/*
 * Connects AdvertisingDetailPreviewFragment to its layout: the constructor looks up the title,
 * image, name and time views by id and assigns them to the fragment's fields. unbind clears those
 * same fields.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.ad;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarRightTextViewFragment_ViewBinding;

/**
 * Holds the target only between construction and unbind.
 */
public class AdvertisingDetailPreviewFragment_ViewBinding extends ToolBarRightTextViewFragment_ViewBinding {
  private AdvertisingDetailPreviewFragment target;

  @UiThread
  public AdvertisingDetailPreviewFragment_ViewBinding(AdvertisingDetailPreviewFragment target,
      View source) {
    super(target, source);
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from the layout or
    // the view has a different type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivScreen = Utils.findRequiredViewAsType(source, R.id.iv_start_screen, "field 'ivScreen'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    AdvertisingDetailPreviewFragment target = this.target;
    // A second unbind call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivScreen = null;
    target.tvName = null;
    target.tvTime = null;

    // The parent's bindings are released only after this class's own fields are nulled.
    super.unbind();
  }
}
