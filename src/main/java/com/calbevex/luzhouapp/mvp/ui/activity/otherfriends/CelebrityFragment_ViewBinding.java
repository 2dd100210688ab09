/*
 * Binds CelebrityFragment's list field to recycler_view, in addition to the base fragment's
 * bindings.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.otherfriends;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.my.friends.MyFriendsBaseFragment_ViewBinding;

public class CelebrityFragment_ViewBinding extends MyFriendsBaseFragment_ViewBinding {
    private CelebrityFragment target;

    @UiThread
    public CelebrityFragment_ViewBinding(CelebrityFragment target, View source) {
        // The base bindings are made before this class's own field is set.
        super(target, source);

        this.target = target;

        target.mRecyclerOtherFriendView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerOtherFriendView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Clearing target before super.unbind makes repeat calls fail here with
        // IllegalStateException.
        CelebrityFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerOtherFriendView = null;

        super.unbind();
    }
}
