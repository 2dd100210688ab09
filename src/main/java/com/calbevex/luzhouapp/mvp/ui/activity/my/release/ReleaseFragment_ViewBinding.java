/*
 * Binds ReleaseFragment's fl_empty view to its flEmpty field on top of the base MyReleaseFragment
 * bindings, and clears it again on unbind.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.release;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.my.MyReleaseFragment_ViewBinding;

public class ReleaseFragment_ViewBinding extends MyReleaseFragment_ViewBinding {
  private ReleaseFragment target;

  @UiThread
  public ReleaseFragment_ViewBinding(ReleaseFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the layout has no fl_empty view of this class, naming the
    // field in the message.
    target.flEmpty = Utils.findRequiredViewAsType(source, R.id.fl_empty, "field 'flEmpty'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ReleaseFragment target = this.target;
    // A second unbind throws. The subclass field is cleared before super.unbind() clears the base
    // ones.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flEmpty = null;

    super.unbind();
  }
}
