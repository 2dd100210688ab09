/*
 * Binds the MyUserDataFragment layout to the fragment's fields and click handlers. The constructor
 * fills three text fields and the save button from the source view, then routes taps on save to
 * onViewClicked() and taps on the back layout to back(). unbind undoes this: it clears those
 * fields, detaches both listeners, and finally lets the base binding clear its own part. unbind
 * works once per construction; a second call throws.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.set;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarWhiteFragment_ViewBinding;

public class MyUserDataFragment_ViewBinding extends ToolBarWhiteFragment_ViewBinding {
  /**
   * The bound fragment, or null once unbind has run. The null check in unbind relies on this
   * field.
   */
  private MyUserDataFragment target;

  /**
   * Kept so unbind can detach the save listener later.
   */
  private View viewSave;

  /**
   * The back layout has no field on the fragment, so this reference is the only handle unbind has
   * to remove its listener.
   */
  private View viewBack;

  @UiThread
  public MyUserDataFragment_ViewBinding(MyUserDataFragment target, View source) {
    // The base binding runs first, so the toolbar parts it handles are bound before this class
    // adds its own views.
    super(target, source);

    this.target = target;

    target.tvItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tvItemTitle'", TextView.class);
    target.etData = Utils.findRequiredViewAsType(source, R.id.et_data, "field 'etData'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    viewSave = view;
    // The debouncing listener filters out rapid repeat taps, so a quick double tap on save reaches
    // onViewClicked() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_layout_ali, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    MyUserDataFragment target = this.target;
    // A second unbind fails fast here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemTitle = null;
    target.etData = null;
    target.etName = null;
    target.tvSave = null;

    // Each listener captures the fragment, so detaching them stops the views from keeping the
    // fragment reachable.
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewBack.setOnClickListener(null);
    viewBack = null;

    // The base bindings are cleared last, after this class's own fields.
    super.unbind();
  }
}
