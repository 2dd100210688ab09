/*
 * Binds ReleaseThreeImageHolder's six view fields by looking up each id under the source view: the
 * add icon, the cover, the delete icon, and the add, cover and root layouts. unbind sets every one
 * of them back to null.
 */
package com.calbevex.luzhouapp.mvp.ui.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;

public class ReleaseThreeImageHolder_ViewBinding implements Unbinder {
  private ReleaseThreeImageHolder target;

  @UiThread
  public ReleaseThreeImageHolder_ViewBinding(ReleaseThreeImageHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class, and the error
    // names the field.
    target.mAddView = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'mAddView'", ImageView.class);
    target.mCoverView = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mCoverView'", ImageView.class);
    target.mDeleteView = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mDeleteView'", ImageView.class);
    target.mAddLayout = Utils.findRequiredViewAsType(source, R.id.add_layout, "field 'mAddLayout'", FrameLayout.class);
    target.mCoverLayout = Utils.findRequiredViewAsType(source, R.id.cover_layout, "field 'mCoverLayout'", FrameLayout.class);
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'mRootLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseThreeImageHolder target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddView = null;
    target.mCoverView = null;
    target.mDeleteView = null;
    target.mAddLayout = null;
    target.mCoverLayout = null;
    target.mRootLayout = null;
  }
}
