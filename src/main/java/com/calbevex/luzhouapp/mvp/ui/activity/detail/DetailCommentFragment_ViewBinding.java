/*
 * Binds the comment fragment's recycler view and empty-state frame from the root view onto the
 * target's fields, on top of the toolbar bindings the superclass sets up, and clears them again on
 * unbind.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.detail;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarWhiteFragment_ViewBinding;

public class DetailCommentFragment_ViewBinding extends ToolBarWhiteFragment_ViewBinding {
  private DetailCommentFragment target;

  @UiThread
  public DetailCommentFragment_ViewBinding(DetailCommentFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mCommentRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mCommentRecycler'", RecyclerView.class);
    target.mEmpty = Utils.findRequiredViewAsType(source, R.id.fl_empty, "field 'mEmpty'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    DetailCommentFragment target = this.target;
    // unbind may run only once: the stored target is cleared first, so a second call throws
    // instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommentRecycler = null;
    target.mEmpty = null;

    // This class's fields are released before the superclass clears its own bindings.
    super.unbind();
  }
}
