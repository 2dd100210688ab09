/*
 * ButterKnife binding for the start-screen preview fragment. After the parent binds the toolbar
 * views, it finds R.id.iv_start_screen and stores it in ivScreen, throwing if the view is missing
 * or is not an ImageView. unbind clears the field, refuses a second call, then lets the parent
 * release its own views.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.ad;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarRightTextViewFragment_ViewBinding;

public class AdvertisingStartScreenPreviewFragment_ViewBinding extends ToolBarRightTextViewFragment_ViewBinding {
  private AdvertisingStartScreenPreviewFragment target;

  @UiThread
  public AdvertisingStartScreenPreviewFragment_ViewBinding(AdvertisingStartScreenPreviewFragment target,
      View source) {
    super(target, source);
    this.target = target;

    target.ivScreen = Utils.findRequiredViewAsType(source, R.id.iv_start_screen, "field 'ivScreen'", ImageView.class);
  }

  @Override
  public void unbind() {
    AdvertisingStartScreenPreviewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivScreen = null;

    super.unbind();
  }
}
