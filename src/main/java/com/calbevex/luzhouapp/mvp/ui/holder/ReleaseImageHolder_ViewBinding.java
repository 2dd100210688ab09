/*
 * Binds the six views of an image row into a ReleaseImageHolder. The constructor looks up each
 * view by id under the source view and stores it in the matching holder field. unbind clears those
 * fields again, so the holder no longer keeps the views.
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

public class ReleaseImageHolder_ViewBinding implements Unbinder {
  private ReleaseImageHolder target;

  @UiThread
  public ReleaseImageHolder_ViewBinding(ReleaseImageHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // given class; the quoted text names the field in that error.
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
    ReleaseImageHolder target = this.target;
    // A second unbind throws here, because the first call sets target to null before clearing the
    // fields.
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
