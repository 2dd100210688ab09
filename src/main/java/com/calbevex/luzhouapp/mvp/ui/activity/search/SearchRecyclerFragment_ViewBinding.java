/*
 * ButterKnife binding for SearchRecyclerFragment. The constructor looks up the fragment's five
 * container views and its clear button in the source view, stores them in the fragment's fields,
 * and routes clicks on the button to onClearHistory. unbind nulls those fields and detaches the
 * click listener, and it can run only once per binding.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.search;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.calbevex.luzhouapp.R;

public class SearchRecyclerFragment_ViewBinding implements Unbinder {
  private SearchRecyclerFragment target;

  /**
   * Holds the clear button separately from the fragment's field, so unbind can still remove its
   * listener after the field is nulled.
   */
  private View clearButtonView;

  @UiThread
  public SearchRecyclerFragment_ViewBinding(final SearchRecyclerFragment target, View source) {
    this.target = target;

    View view;
    target.mHotRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_view_hot, "field 'mHotRecycler'", RecyclerView.class);
    target.mHistoryRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_view_history, "field 'mHistoryRecycler'", RecyclerView.class);
    target.mSearchRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mSearchRecycler'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", TwinklingRefreshLayout.class);
    target.mDefaultLayout = Utils.findRequiredViewAsType(source, R.id.default_layout, "field 'mDefaultLayout'", NestedScrollView.class);
    // Looked up once and cast afterwards, because the same view backs both the mClearButton field
    // and the onClearHistory click handler. The description string names both, so a missing view
    // reports each use.
    view = Utils.findRequiredView(source, R.id.btn_clear, "field 'mClearButton' and method 'onClearHistory'");
    target.mClearButton = Utils.castView(view, R.id.btn_clear, "field 'mClearButton'", TextView.class);
    clearButtonView = view;
    // The debouncing listener forwards clicks to onClearHistory and holds back rapid repeat
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClearHistory(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchRecyclerFragment target = this.target;
    // A second unbind throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHotRecycler = null;
    target.mHistoryRecycler = null;
    target.mSearchRecycler = null;
    target.mRefreshLayout = null;
    target.mDefaultLayout = null;
    target.mClearButton = null;

    // Removing the listener releases the anonymous class's reference to the fragment.
    clearButtonView.setOnClickListener(null);
    clearButtonView = null;
  }
}
