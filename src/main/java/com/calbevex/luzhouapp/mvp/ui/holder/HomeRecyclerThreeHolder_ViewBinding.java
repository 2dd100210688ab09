/*
 * Ties a HomeRecyclerThreeHolder to its row view: the constructor looks up title, author, comment
 * and favour text views by id into the holder's fields, and unbind nulls them.
 */
package com.calbevex.luzhouapp.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;

public class HomeRecyclerThreeHolder_ViewBinding implements Unbinder {
    private HomeRecyclerThreeHolder target;

    @UiThread
    public HomeRecyclerThreeHolder_ViewBinding(HomeRecyclerThreeHolder target, View source) {
        this.target = target;

        // No cover ImageView is bound here; each listed id must exist as a TextView in source or
        // the lookup throws.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
        target.mAuther = Utils.findRequiredViewAsType(source, R.id.tv_auther, "field 'mAuther'", TextView.class);
        target.mComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'mComment'", TextView.class);
        target.mFavour = Utils.findRequiredViewAsType(source, R.id.tv_favour, "field 'mFavour'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeRecyclerThreeHolder target = this.target;
        // Nulling target before the fields makes any later unbind throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mAuther = null;
        target.mComment = null;
        target.mFavour = null;
    }
}
