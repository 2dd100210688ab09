/*
 * Binds FansFragment's friend-list RecyclerView on top of the base class bindings, and nulls it on
 * unbind before the base fields are cleared. The constructor fails when recycler_view_friend is
 * absent. Calling unbind a second time throws IllegalStateException, because target has already
 * been cleared.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.friends;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;

public class FansFragment_ViewBinding extends MyFriendsBaseFragment_ViewBinding {
  private FansFragment target;

  @UiThread
  public FansFragment_ViewBinding(FansFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mRecyclerFriendView = Utils.findRequiredViewAsType(source, R.id.recycler_view_friend, "field 'mRecyclerFriendView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FansFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerFriendView = null;

    super.unbind();
  }
}
