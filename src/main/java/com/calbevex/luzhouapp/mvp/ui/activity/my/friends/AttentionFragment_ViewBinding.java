/*
 * Binds AttentionFragment's friend-list RecyclerView after the base class bindings, and clears it
 * again on unbind. The constructor fails if recycler_view_friend is missing from the inflated
 * view. unbind works only once: a second call throws IllegalStateException, because target is
 * already null.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.friends;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;

public class AttentionFragment_ViewBinding extends MyFriendsBaseFragment_ViewBinding {
  private AttentionFragment target;

  @UiThread
  public AttentionFragment_ViewBinding(AttentionFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mRecyclerFriendView = Utils.findRequiredViewAsType(source, R.id.recycler_view_friend, "field 'mRecyclerFriendView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AttentionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerFriendView = null;

    super.unbind();
  }
}
