/*
 * Connects a ReleaseServiceFragment to its inflated layout. The constructor looks up each view by
 * id in source, stores the typed views in the fragment's fields and installs debounced click
 * listeners that forward to the fragment's handlers. The five clickable views are also kept in
 * this object's own fields so that unbind can detach their listeners later. Construct on the UI
 * thread once the layout exists. unbind may run only once per binding: it clears the fragment's
 * fields and the listeners before handing over to the base binding.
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

public class ReleaseServiceFragment_ViewBinding extends ToolBarBaseReleaseFragment_ViewBinding {
  private ReleaseServiceFragment target;

  private View previewView;

  private View releaseView;

  private View coverView;

  private View basicMsgView;

  private View editContentView;

  @UiThread
  public ReleaseServiceFragment_ViewBinding(final ReleaseServiceFragment target, View source) {
    // The base binding runs first, so its views are bound before this class adds the
    // release-specific ones.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, so a layout missing any of these
    // views fails at bind time rather than on the first click.
    view = Utils.findRequiredView(source, R.id.tv_preview, "field 'mPreviewView' and method 'onPreview'");
    target.mPreviewView = Utils.castView(view, R.id.tv_preview, "field 'mPreviewView'", TextView.class);
    previewView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a quick double
    // tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPreview(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_release, "field 'mReleaseView' and method 'onRelease'");
    target.mReleaseView = Utils.castView(view, R.id.tv_release, "field 'mReleaseView'", TextView.class);
    releaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRelease();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cover, "field 'mCoverView' and method 'onPicker'");
    target.mCoverView = Utils.castView(view, R.id.iv_cover, "field 'mCoverView'", ImageView.class);
    coverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPicker(v);
      }
    });
    target.mContentView = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContentView'", TextView.class);
    target.mMessageView = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mMessageView'", TextView.class);
    // basic_msg_layout and edit_content_layout are only click targets, so no fragment field is
    // assigned for them.
    view = Utils.findRequiredView(source, R.id.basic_msg_layout, "method 'onBasicMsg'");
    basicMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBasicMsg(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_content_layout, "method 'onEditContent'");
    editContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEditContent(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so this.target can be cleared first; a second unbind then sees null and
    // throws.
    ReleaseServiceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPreviewView = null;
    target.mReleaseView = null;
    target.mCoverView = null;
    target.mContentView = null;
    target.mMessageView = null;

    // Each listener is removed before its view reference is dropped, because the anonymous
    // listeners hold the fragment.
    previewView.setOnClickListener(null);
    previewView = null;
    releaseView.setOnClickListener(null);
    releaseView = null;
    coverView.setOnClickListener(null);
    coverView = null;
    basicMsgView.setOnClickListener(null);
    basicMsgView = null;
    editContentView.setOnClickListener(null);
    editContentView = null;

    super.unbind();
  }
}
