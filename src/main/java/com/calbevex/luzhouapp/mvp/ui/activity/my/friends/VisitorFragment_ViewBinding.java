/*
 * ButterKnife binding for VisitorFragment. After the parent binding, it finds the friend
 * RecyclerView by id and assigns it to mRecyclerFriendView. unbind nulls that field and then
 * unbinds the parent.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.friends;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;

public class VisitorFragment_ViewBinding extends MyFriendsBaseFragment_ViewBinding {
  private VisitorFragment fragment;

  @UiThread
  public VisitorFragment_ViewBinding(VisitorFragment fragment, View view) {
    super(fragment, view);
    this.fragment = fragment;

    // This lookup is required, so the layout must hold a RecyclerView with id
    // recycler_view_friend, or binding throws.
    fragment.mRecyclerFriendView = Utils
        .findRequiredViewAsType(view, R.id.recycler_view_friend, "field 'mRecyclerFriendView'",
            RecyclerView.class);
  }

  @Override
  public void unbind() {
    VisitorFragment fragment = this.fragment;
    // A repeated unbind throws, because this.fragment is cleared on the first call.
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.fragment = null;

    fragment.mRecyclerFriendView = null;

    super.unbind();
  }
}
