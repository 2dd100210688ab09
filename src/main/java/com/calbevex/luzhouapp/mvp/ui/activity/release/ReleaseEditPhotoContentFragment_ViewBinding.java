/*
 * Connects the fragment's fields and click handlers to the views of an inflated layout, and
 * releases them again. The constructor looks up each required view by id, casts it to the field's
 * type, and wraps onSave and onAdd in debouncing listeners. unbind clears the fields and listeners
 * in reverse, then hands off to the base class.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.release;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseEditActicalFragment_ViewBinding;
import com.calbevex.luzhouapp.mvp.ui.widget.richTextEdit.RichTextPhotoEditor;

public class ReleaseEditPhotoContentFragment_ViewBinding extends ToolBarBaseEditActicalFragment_ViewBinding {
  private ReleaseEditPhotoContentFragment target;

  /**
   * Kept so unbind can detach the listeners from these views.
   */
  private View saveClickView;

  private View addClickView;

  @UiThread
  public ReleaseEditPhotoContentFragment_ViewBinding(final ReleaseEditPhotoContentFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mRteLayout = Utils.findRequiredViewAsType(source, R.id.rte_layout, "field 'mRteLayout'", RichTextPhotoEditor.class);
    target.ivHintAddimage = Utils.findRequiredViewAsType(source, R.id.iv_hint_addimage, "field 'ivHintAddimage'", ImageView.class);
    // The description names both the field and the handler, so an error for a missing tv_save view
    // points at both.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'mSaveView' and method 'onSave'");
    target.mSaveView = Utils.castView(view, R.id.tv_save, "field 'mSaveView'", TextView.class);
    saveClickView = view;
    // The debouncing listener filters rapid repeat taps before calling onSave.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSave(v);
      }
    });
    target.ivReturn = Utils.findRequiredViewAsType(source, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onAdd'");
    addClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAdd(v);
      }
    });
  }

  @Override
  public void unbind() {
    ReleaseEditPhotoContentFragment target = this.target;
    // A second unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRteLayout = null;
    target.ivHintAddimage = null;
    target.mSaveView = null;
    target.ivReturn = null;

    saveClickView.setOnClickListener(null);
    saveClickView = null;
    addClickView.setOnClickListener(null);
    addClickView = null;

    // The base bindings are released after this class has cleared its own fields.
    super.unbind();
  }
}
