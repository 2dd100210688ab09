/*
 * Binds five views of AdDetailApplyFragment: the start-screen image, the URL and title edits, the
 * tip image and the price text. This runs after ToolBarRightTextViewFragment_ViewBinding binds the
 * parent's toolbar views, and unbind sets the five fields back to null.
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

public class AdDetailApplyFragment_ViewBinding extends ToolBarRightTextViewFragment_ViewBinding {
  private AdDetailApplyFragment target;

  @UiThread
  public AdDetailApplyFragment_ViewBinding(AdDetailApplyFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view has another type. The
    // description string names the field in that error.
    target.ivStartScreen = Utils.findRequiredViewAsType(source, R.id.iv_start_screen, "field 'ivStartScreen'", ImageView.class);
    target.etUrl = Utils.findRequiredViewAsType(source, R.id.et_url, "field 'etUrl'", EditText.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.ivTip = Utils.findRequiredViewAsType(source, R.id.iv_add_tip, "field 'ivTip'", ImageView.class);
    target.tvPriceMessage = Utils.findRequiredViewAsType(source, R.id.tv_price_message, "field 'tvPriceMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    AdDetailApplyFragment target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStartScreen = null;
    target.etUrl = null;
    target.etTitle = null;
    target.ivTip = null;
    target.tvPriceMessage = null;

    // Parent bindings are released after this class's own, the reverse of the constructor order.
    super.unbind();
  }
}
