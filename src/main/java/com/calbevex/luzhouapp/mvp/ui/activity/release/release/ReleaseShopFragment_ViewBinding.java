/*
 * Wires a ReleaseShopFragment to its layout. Each view is found by id in source, cast to its
 * field's declared type and stored on the fragment, and six views receive debounced listeners that
 * call the fragment's click handlers. The binding keeps its own references to those six clickable
 * views so unbind can remove every listener it added. Bind on the UI thread after inflation.
 * unbind clears the fragment's view fields, then the listeners, then the base binding, and throws
 * if called a second time.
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
import com.makeramen.roundedimageview.RoundedImageView;

public class ReleaseShopFragment_ViewBinding extends ToolBarBaseReleaseFragment_ViewBinding {
  private ReleaseShopFragment target;

  private View previewView;

  private View releaseView;

  private View coverView;

  private View avatarView;

  private View basicMsgView;

  private View editContentView;

  @UiThread
  public ReleaseShopFragment_ViewBinding(final ReleaseShopFragment target, View source) {
    // The toolbar base binding is set up before the shop-specific views.
    super(target, source);

    this.target = target;

    View view;
    // The description string ends up in the exception message when the id is missing from source.
    view = Utils.findRequiredView(source, R.id.tv_preview, "field 'mPreviewView' and method 'onPreview'");
    target.mPreviewView = Utils.castView(view, R.id.tv_preview, "field 'mPreviewView'", TextView.class);
    previewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPreview(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_release, "field 'mReleaseView' and method 'onRelease'");
    target.mReleaseView = Utils.castView(view, R.id.tv_release, "field 'mReleaseView'", TextView.class);
    releaseView = view;
    // This listener forwards without the clicked view because onRelease takes no parameter.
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
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'mAvatarView' and method 'onAvatar'");
    // castView throws unless iv_avatar is a RoundedImageView, the declared type of mAvatarView.
    target.mAvatarView = Utils.castView(view, R.id.iv_avatar, "field 'mAvatarView'", RoundedImageView.class);
    avatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAvatar(v);
      }
    });
    // These two text views are only updated by the fragment after results arrive, so they get no
    // listener.
    target.mContentView = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContentView'", TextView.class);
    target.mMessageView = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mMessageView'", TextView.class);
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
    ReleaseShopFragment target = this.target;
    // A cleared target marks the binding as already released, so a repeated unbind fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPreviewView = null;
    target.mReleaseView = null;
    target.mCoverView = null;
    target.mAvatarView = null;
    target.mContentView = null;
    target.mMessageView = null;

    previewView.setOnClickListener(null);
    previewView = null;
    releaseView.setOnClickListener(null);
    releaseView = null;
    coverView.setOnClickListener(null);
    coverView = null;
    // Each listener is detached before its reference is dropped, so the views stop calling into
    // the fragment.
    avatarView.setOnClickListener(null);
    avatarView = null;
    basicMsgView.setOnClickListener(null);
    basicMsgView = null;
    editContentView.setOnClickListener(null);
    editContentView = null;

    // The base binding is released last, after every field owned by this subclass.
    super.unbind();
  }
}
