/*
 * Binds four top-bar views found under a FootSearchFragment's root view onto the fragment's
 * fields, adding to the views the parent binding class attaches, and clears them again on unbind.
 * The constructor takes the fragment and its already inflated root. After it runs, unbind may be
 * called exactly once.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.collectfoot;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.my.MyRecyclerFragment_ViewBinding;

public class FootSearchFragment_ViewBinding extends MyRecyclerFragment_ViewBinding {
  private FootSearchFragment target;

  @UiThread
  public FootSearchFragment_ViewBinding(FootSearchFragment target, View source) {
    // The parent binds its own fields first. Any id missing from the layout makes
    // findRequiredViewAsType throw, and the quoted field name in its description string appears in
    // that error.
    super(target, source);

    this.target = target;

    target.backBtnNew = Utils.findRequiredViewAsType(source, R.id.btn_top_back_new, "field 'backBtnNew'", Button.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.et_search_new, "field 'mEditText'", AppCompatEditText.class);
    target.mTopbar = Utils.findRequiredViewAsType(source, R.id.top_bar_layout_new, "field 'mTopbar'", RelativeLayout.class);
    target.ivSearchDelete = Utils.findRequiredViewAsType(source, R.id.iv_search_delete, "field 'ivSearchDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    FootSearchFragment target = this.target;
    // A null target means unbind has already run, so a second call fails here and does not
    // silently null the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtnNew = null;
    target.mEditText = null;
    target.mTopbar = null;
    target.ivSearchDelete = null;

    // The parent's fields are cleared last, in the reverse of the order the constructor bound
    // them.
    super.unbind();
  }
}
