/*
 * Binds SearchArticleFragment's own views on top of the base-class bindings, which the superclass
 * constructor sets up first. unbind releases in reverse order: it nulls this class's three fields,
 * then lets the superclass clear the rest, and it throws if called twice.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.search;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;

public class SearchArticleFragment_ViewBinding extends SearchRecyclerFragment_ViewBinding {
  private SearchArticleFragment target;

  @UiThread
  public SearchArticleFragment_ViewBinding(SearchArticleFragment target, View source) {
    super(target, source);

    this.target = target;

    // These assign the subclass's own flEmpty and recycler fields, which hide the base class's
    // same-named recycler fields.
    target.flEmpty = Utils.findRequiredViewAsType(source, R.id.fl_empty, "field 'flEmpty'", FrameLayout.class);
    target.mHotRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_view_hot, "field 'mHotRecycler'", RecyclerView.class);
    target.mHistoryRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_view_history, "field 'mHistoryRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchArticleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flEmpty = null;
    target.mHotRecycler = null;
    target.mHistoryRecycler = null;

    super.unbind();
  }
}
