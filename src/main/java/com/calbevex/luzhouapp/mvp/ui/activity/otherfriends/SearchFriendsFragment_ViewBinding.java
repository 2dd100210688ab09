/*
 * Binds the search fragment's two recycler views, search field, delete icon and top bar from the
 * inflated view onto the fragment's fields, and sends back-button clicks to the fragment's
 * onViewClicked. The constructor lets the superclass bind its views first, and unbind clears this
 * class's bindings before handing off to the superclass, so the shared base bindings are set
 * before these and cleared after them.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.otherfriends;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.my.friends.MyFriendsBaseFragment_ViewBinding;

public class SearchFriendsFragment_ViewBinding extends MyFriendsBaseFragment_ViewBinding {
  private SearchFriendsFragment fragment;

  /**
   * Holds the back button so unbind can remove its click listener.
   */
  private View souce;

  @UiThread
  public SearchFriendsFragment_ViewBinding(final SearchFriendsFragment fragment, View source) {
    super(fragment, source);
    this.fragment = fragment;
    // A required lookup: a missing id or a view of another type throws here, and the quoted field
    // name appears in the message.
    fragment.mRecyclerOtherFriendView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerOtherFriendView'", RecyclerView.class);
    fragment.mRecyclerRecommend = Utils.findRequiredViewAsType(source, R.id.recycler_recommend, "field 'mRecyclerRecommend'", RecyclerView.class);
    fragment.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", AppCompatEditText.class);
    fragment.ivSearchDelete = Utils.findRequiredViewAsType(source, R.id.iv_search_delete, "field 'ivSearchDelete'", ImageView.class);
    fragment.topBarLayout = Utils.findRequiredViewAsType(source, R.id.top_bar_layout, "field 'topBarLayout'", RelativeLayout.class);
    souce = Utils.findRequiredView(source, R.id.btn_top_back, "method 'onViewClicked'");
    // ButterKnife's debouncing listener drops rapid repeated taps, so onViewClicked runs once per
    // burst.
    souce.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchFriendsFragment fragment = this.fragment;
    // A second unbind throws instead of silently clearing nothing.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;
    fragment.mRecyclerOtherFriendView = null;
    fragment.mRecyclerRecommend = null;
    fragment.etSearch = null;
    fragment.ivSearchDelete = null;
    fragment.topBarLayout = null;
    souce.setOnClickListener(null);
    souce = null;
    super.unbind();
  }
}
