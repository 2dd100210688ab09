/*
 * Binds AuthenticatedFragment's list field to recycler_view, on top of the fields bound by
 * MyFriendsBaseFragment_ViewBinding.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.otherfriends;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.my.friends.MyFriendsBaseFragment_ViewBinding;

public class AuthenticatedFragment_ViewBinding extends MyFriendsBaseFragment_ViewBinding {
    private AuthenticatedFragment target;

    @UiThread
    public AuthenticatedFragment_ViewBinding(AuthenticatedFragment target, View source) {
        // The base fields are bound first. unbind mirrors this by clearing this class's field
        // before calling super.unbind.
        super(target, source);

        this.target = target;

        target.mRecyclerOtherFriendView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerOtherFriendView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AuthenticatedFragment target = this.target;
        // A second unbind throws here, before the base binding is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerOtherFriendView = null;

        super.unbind();
    }
}
