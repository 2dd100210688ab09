/*
 * Ties a HomeRecyclerOneHolder to its row view: the constructor looks up title, three cover
 * images, name, comment and favour views by id into the holder's fields, and unbind clears the
 * same seven fields.
 */
package com.calbevex.luzhouapp.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;

public class HomeRecyclerOneHolder_ViewBinding implements Unbinder {
    private HomeRecyclerOneHolder target;

    @UiThread
    public HomeRecyclerOneHolder_ViewBinding(HomeRecyclerOneHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or the view has the wrong type, so a
        // layout missing any of these seven ids fails at construction; the quoted name only labels
        // the error.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
        target.mCoverOne = Utils.findRequiredViewAsType(source, R.id.iv_cover_one, "field 'mCoverOne'", ImageView.class);
        target.mCoverTwo = Utils.findRequiredViewAsType(source, R.id.iv_cover_two, "field 'mCoverTwo'", ImageView.class);
        target.mCoverThree = Utils.findRequiredViewAsType(source, R.id.iv_cover_three, "field 'mCoverThree'", ImageView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", TextView.class);
        target.mComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'mComment'", TextView.class);
        target.mFavour = Utils.findRequiredViewAsType(source, R.id.tv_favour, "field 'mFavour'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeRecyclerOneHolder target = this.target;
        // Only one unbind is allowed; target is nulled before the fields, so a repeat call reaches
        // this throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mCoverOne = null;
        target.mCoverTwo = null;
        target.mCoverThree = null;
        target.mName = null;
        target.mComment = null;
        target.mFavour = null;
    }
}
