/*
 * Looks up the fragment's four views by ID, assigns them to its fields, and routes clicks on
 * tv_save and iv_add to onSave and onAdd through DebouncingOnClickListener. unbind reverses all of
 * this and clears the fields.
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
import com.calbevex.luzhouapp.mvp.ui.widget.richTextEdit.RichPictureTextEditor;

public class ReleaseEditPictureContentFragment_ViewBinding extends ToolBarBaseEditActicalFragment_ViewBinding {
  private ReleaseEditPictureContentFragment target;

  /**
   * Kept so unbind can detach the click listener from the save view.
   */
  private View viewTvSave;

  private View viewIvAdd;

  /**
   * The base class binds its own views first. Each findRequired call throws if the ID is absent
   * from source, and the quoted text names the field or method for that error.
   */
  @UiThread
  public ReleaseEditPictureContentFragment_ViewBinding(
      final ReleaseEditPictureContentFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mRteLayout = Utils.findRequiredViewAsType(source, R.id.rte_layout, "field 'mRteLayout'", RichPictureTextEditor.class);
    target.ivHintAddimage = Utils.findRequiredViewAsType(source, R.id.iv_hint_addimage, "field 'ivHintAddimage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'mSaveView' and method 'onSave'");
    target.mSaveView = Utils.castView(view, R.id.tv_save, "field 'mSaveView'", TextView.class);
    viewTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSave(v);
      }
    });
    target.ivReturn = Utils.findRequiredViewAsType(source, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onAdd'");
    viewIvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAdd(v);
      }
    });
  }

  /**
   * target is nulled first, so a second unbind is detected and throws. Fields and listeners are
   * then cleared before the base class unbinds its own views.
   */
  @Override
  public void unbind() {
    ReleaseEditPictureContentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRteLayout = null;
    target.ivHintAddimage = null;
    target.mSaveView = null;
    target.ivReturn = null;

    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
    viewIvAdd.setOnClickListener(null);
    viewIvAdd = null;

    super.unbind();
  }
}
