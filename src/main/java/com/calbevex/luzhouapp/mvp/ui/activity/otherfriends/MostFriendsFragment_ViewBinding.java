/*
 * Binds MostFriendsFragment's list field to recycler_view, in addition to the base fragment's
 * bound views.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.otherfriends;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.my.friends.MyFriendsBaseFragment_ViewBinding;

public class MostFriendsFragment_ViewBinding extends MyFriendsBaseFragment_ViewBinding {
    private MostFriendsFragment target;

    @UiThread
    public MostFriendsFragment_ViewBinding(MostFriendsFragment target, View source) {
        // The base fields are bound first. unbind clears this class's field before handing over to
        // super.unbind.
        super(target, source);

        this.target = target;

        target.mRecyclerOtherFriendView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerOtherFriendView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MostFriendsFragment target = this.target;
        // Calling unbind twice throws here, and the base binding is never reached the second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerOtherFriendView = null;

        super.unbind();
    }
}
