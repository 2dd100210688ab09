/*
 * Looks up the three views of AdPayFragment's layout, stores them in its fields, and clears those
 * fields on unbind.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.ad;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarWhiteFragment_ViewBinding;

public class AdPayFragment_ViewBinding extends ToolBarWhiteFragment_ViewBinding {
  private AdPayFragment target;

  @UiThread
  public AdPayFragment_ViewBinding(AdPayFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not the
    // given type; note that tv_commit is stored in the field tvComment.
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvComment'", TextView.class);
    target.etOne = Utils.findRequiredViewAsType(source, R.id.et_one, "field 'etOne'", EditText.class);
    target.etTwo = Utils.findRequiredViewAsType(source, R.id.et_two, "field 'etTwo'", EditText.class);
  }

  @Override
  public void unbind() {
    AdPayFragment target = this.target;
    // A second unbind fails here, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvComment = null;
    target.etOne = null;
    target.etTwo = null;

    // The base binding clears the toolbar views after this class clears its own.
    super.unbind();
  }
}
