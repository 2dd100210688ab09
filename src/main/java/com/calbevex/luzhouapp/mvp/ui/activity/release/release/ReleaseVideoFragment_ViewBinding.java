/*
 * Butter Knife binding for ReleaseVideoFragment: the constructor looks up each view by id in the
 * given source view, assigns it to the fragment's field and attaches debounced click listeners
 * that call the fragment's handlers. unbind reverses this, clearing the fields and listeners
 * before releasing the parent's bindings.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.release.release;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseReleaseFragment_ViewBinding;

public class ReleaseVideoFragment_ViewBinding extends ToolBarBaseReleaseFragment_ViewBinding {
  /**
   * Set to null in unbind; a null value means the bindings were already released.
   */
  private ReleaseVideoFragment target;

  /**
   * Click-target views are kept only so unbind can remove their listeners.
   */
  private View coverView;

  private View editContentView;

  private View previewView;

  private View releaseView;

  @UiThread
  public ReleaseVideoFragment_ViewBinding(final ReleaseVideoFragment target, View source) {
    // The parent's bindings are set up first, then this class's fields and listeners.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails with this description when the id is missing from the layout; the
    // same view is both a field and a click target.
    view = Utils.findRequiredView(source, R.id.iv_cover, "field 'mCoverView' and method 'onPicker'");
    target.mCoverView = Utils.castView(view, R.id.iv_cover, "field 'mCoverView'", ImageView.class);
    coverView = view;
    // The debouncing listener forwards the click to the fragment's onPicker handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPicker(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_preview, "field 'mPreviewView' and method 'onPreview'");
    target.mPreviewView = Utils.castView(view, R.id.tv_preview, "field 'mPreviewView'", TextView.class);
    previewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPreview(v);
      }
    });
    target.mContentView = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContentView'", TextView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_content_layout, "method 'onEditContent'");
    editContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEditContent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_release, "method 'onRelease'");
    releaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRelease(v);
      }
    });
  }

  @Override
  public void unbind() {
    ReleaseVideoFragment target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCoverView = null;
    target.mPreviewView = null;
    target.mContentView = null;
    target.mTitleView = null;

    // Removing the listeners stops the views from calling into the fragment after unbind.
    coverView.setOnClickListener(null);
    coverView = null;
    previewView.setOnClickListener(null);
    previewView = null;
    editContentView.setOnClickListener(null);
    editContentView = null;
    releaseView.setOnClickListener(null);
    releaseView = null;

    // The parent's bindings are released last, the reverse of the constructor's order.
    super.unbind();
  }
}
