/*
 * Ties a HomeRecyclerTwoHolder to its row view: the constructor looks up the cover, title, name,
 * comment and favour views by id into the holder's fields, and unbind clears those five fields.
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

public class HomeRecyclerTwoHolder_ViewBinding implements Unbinder {
    private HomeRecyclerTwoHolder target;

    @UiThread
    public HomeRecyclerTwoHolder_ViewBinding(HomeRecyclerTwoHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or has another view type; the quoted
        // field name only goes into the message.
        target.mCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mCover'", ImageView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", TextView.class);
        target.mComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'mComment'", TextView.class);
        target.mFavour = Utils.findRequiredViewAsType(source, R.id.tv_favour, "field 'mFavour'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeRecyclerTwoHolder target = this.target;
        // Target is nulled before the fields, so a repeat unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCover = null;
        target.mTitle = null;
        target.mName = null;
        target.mComment = null;
        target.mFavour = null;
    }
}
