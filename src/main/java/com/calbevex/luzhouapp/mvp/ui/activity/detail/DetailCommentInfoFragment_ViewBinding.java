/*
 * Binds the comment-info fragment's recycler view and wires the comment button to the fragment's
 * onComment handler, on top of the superclass's toolbar bindings; unbind reverses both.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.detail;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarWhiteFragment_ViewBinding;

public class DetailCommentInfoFragment_ViewBinding extends ToolBarWhiteFragment_ViewBinding {
  private DetailCommentInfoFragment target;

  /**
   * Kept so unbind can detach the click listener from the comment button.
   */
  private View commentView;

  @UiThread
  public DetailCommentInfoFragment_ViewBinding(final DetailCommentInfoFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_comment, "method 'onComment'");
    commentView = view;
    // ButterKnife's debouncing listener ignores a click that arrives while a previous click is
    // still being handled, so onComment is not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onComment(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DetailCommentInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    // Removing the listener ends the button's hold on the fragment once bindings are cleared.
    commentView.setOnClickListener(null);
    commentView = null;

    super.unbind();
  }
}
