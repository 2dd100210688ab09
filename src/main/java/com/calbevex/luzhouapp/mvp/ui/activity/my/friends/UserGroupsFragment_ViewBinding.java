/*
 * ButterKnife binding for UserGroupsFragment. After the parent binding, it looks up the
 * MultiStateView and the RecyclerView by id and assigns them to the fragment's fields. unbind
 * nulls both fields and then unbinds the parent.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.friends;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.widget.MultiStateView;

public class UserGroupsFragment_ViewBinding extends MyFriendsBaseFragment_ViewBinding {
  private UserGroupsFragment fragment;

  @UiThread
  public UserGroupsFragment_ViewBinding(UserGroupsFragment fragment, View view) {
    super(fragment, view);
    this.fragment = fragment;

    // Both lookups are required, so the layout must contain msv_layout and recycler_view_friend
    // with the stated types, or binding throws.
    fragment.mMsvLayout = Utils
        .findRequiredViewAsType(view, R.id.msv_layout, "field 'mMsvLayout'", MultiStateView.class);
    fragment.mRecycleView = Utils
        .findRequiredViewAsType(view, R.id.recycler_view_friend, "field 'mRecycleView'",
            RecyclerView.class);
  }

  @Override
  public void unbind() {
    UserGroupsFragment fragment = this.fragment;
    // Unbinding twice throws, because the first call already cleared this.fragment.
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.fragment = null;

    fragment.mMsvLayout = null;
    fragment.mRecycleView = null;

    super.unbind();
  }
}
