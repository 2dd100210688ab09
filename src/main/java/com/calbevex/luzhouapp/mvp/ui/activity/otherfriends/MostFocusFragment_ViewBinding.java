/*
 * Binds MostFocusFragment's list field to recycler_view, in addition to what
 * MyFriendsBaseFragment_ViewBinding binds.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.otherfriends;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.my.friends.MyFriendsBaseFragment_ViewBinding;

public class MostFocusFragment_ViewBinding extends MyFriendsBaseFragment_ViewBinding {
    private MostFocusFragment target;

    @UiThread
    public MostFocusFragment_ViewBinding(MostFocusFragment target, View source) {
        // The base binding runs first. unbind reverses the order by clearing this field before
        // super.unbind.
        super(target, source);

        this.target = target;

        target.mRecyclerOtherFriendView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerOtherFriendView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MostFocusFragment target = this.target;
        // A repeated unbind throws here, before the base fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerOtherFriendView = null;

        super.unbind();
    }
}
