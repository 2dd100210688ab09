/*
 * Wires SearchActivity's @BindView fields and @OnClick methods to the views of its layout, and
 * undoes that in unbind. The constructor looks up each required view by ID and assigns the pager,
 * search box and delete icon. It attaches debouncing click listeners that forward the back and
 * search buttons to onBack and onSearch. unbind nulls the fields and detaches the two listeners,
 * and it may run only once.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private SearchActivity target;

  /**
   * Kept so unbind can detach the click listeners of the two buttons.
   */
  private View viewTopBack;

  private View viewTopSearch;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the window's decor view as the root in which the views are looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the ID is missing or the view has another type, naming the field
    // in the message.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mSearchView'", EditText.class);
    target.ivSearchDelete = Utils.findRequiredViewAsType(source, R.id.iv_search_delete, "field 'ivSearchDelete'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_top_back, "method 'onBack'");
    viewTopBack = view;
    // The debouncing listener filters rapid repeat clicks before forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_top_search, "method 'onSearch'");
    viewTopSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearch(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind fails instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mSearchView = null;
    target.ivSearchDelete = null;

    viewTopBack.setOnClickListener(null);
    viewTopBack = null;
    viewTopSearch.setOnClickListener(null);
    viewTopSearch = null;
  }
}
