/*
 * ButterKnife binding for ShurenFragment. After the parent binding runs, it finds the friend
 * RecyclerView by id and assigns it to the fragment; unbind clears that field and then unbinds the
 * parent.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.friends;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;

public class ShurenFragment_ViewBinding extends MyFriendsBaseFragment_ViewBinding {
  private ShurenFragment fragment;

  @UiThread
  public ShurenFragment_ViewBinding(ShurenFragment fragment, View view) {
    super(fragment, view);
    this.fragment = fragment;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // without recycler_view_friend fails at bind time.
    fragment.mRecyclerFriendView = Utils
        .findRequiredViewAsType(view, R.id.recycler_view_friend, "field 'mRecyclerFriendView'",
            RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShurenFragment fragment = this.fragment;
    // A second unbind throws, because the first call nulls this.fragment.
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.fragment = null;

    fragment.mRecyclerFriendView = null;

    super.unbind();
  }
}
