/*
 * Binds the recycler view field of OtherTypeFragment from the given root view and nulls it on
 * unbind. The parent binding class handles the fields the fragment inherits.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.otherfriends;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.my.friends.MyFriendsBaseFragment_ViewBinding;

public class OtherTypeFragment_ViewBinding extends MyFriendsBaseFragment_ViewBinding {
  private OtherTypeFragment target;

  @UiThread
  public OtherTypeFragment_ViewBinding(OtherTypeFragment target, View source) {
    super(target, source);
    this.target = target;

    // Fails with an exception if the layout has no RecyclerView with the id recycler_view.
    target.mRecyclerOtherFriendView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerOtherFriendView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OtherTypeFragment target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerOtherFriendView = null;

    super.unbind();
  }
}
