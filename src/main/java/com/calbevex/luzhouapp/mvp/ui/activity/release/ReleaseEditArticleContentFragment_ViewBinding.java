/*
 * Binds the fragment's views and click handlers from the layout. The constructor looks up each
 * required view by id, assigns the fragment's fields, and wires tv_save to onSave and iv_add to
 * onAdd through debouncing listeners. unbind clears those fields and listeners, then delegates to
 * the base binding.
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
import com.calbevex.luzhouapp.mvp.ui.widget.richTextEdit.RichTextNewEditor;

public class ReleaseEditArticleContentFragment_ViewBinding extends ToolBarBaseEditActicalFragment_ViewBinding {
  /**
   * Kept until unbind; setting it to null there is how a second unbind is detected.
   */
  private ReleaseEditArticleContentFragment target;

  /**
   * Holds the iv_add view so that unbind can detach its listener.
   */
  private View view2131296610;

  /**
   * Holds the tv_save view so that unbind can detach its listener.
   */
  private View view2131297371;

  @UiThread
  public ReleaseEditArticleContentFragment_ViewBinding(final ReleaseEditArticleContentFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has the wrong type, and
    // names the field in the message.
    target.mRteLayout = Utils.findRequiredViewAsType(source, R.id.rte_layout, "field 'mRteLayout'", RichTextNewEditor.class);
    target.ivHintAddimage = Utils.findRequiredViewAsType(source, R.id.iv_hint_addimage, "field 'ivHintAddimage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'mSaveView' and method 'onSave'");
    target.mSaveView = Utils.castView(view, R.id.tv_save, "field 'mSaveView'", TextView.class);
    view2131297371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSave(p0);
      }
    });
    target.ivReturn = Utils.findRequiredViewAsType(source, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    // iv_add has no field on the fragment; only its click handler is bound.
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onAdd'");
    view2131296610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdd(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReleaseEditArticleContentFragment target = this.target;
    // A second call throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRteLayout = null;
    target.ivHintAddimage = null;
    target.mSaveView = null;
    target.ivReturn = null;

    view2131297371.setOnClickListener(null);
    view2131297371 = null;
    view2131296610.setOnClickListener(null);
    view2131296610 = null;

    super.unbind();
  }
}
