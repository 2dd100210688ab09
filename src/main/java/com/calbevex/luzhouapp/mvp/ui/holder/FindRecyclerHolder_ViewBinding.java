/*
 * Ties a FindRecyclerHolder to its row view: the constructor looks up the cover image and title
 * text by id into the holder's fields, and unbind clears them.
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

public class FindRecyclerHolder_ViewBinding implements Unbinder {
    private FindRecyclerHolder target;

    @UiThread
    public FindRecyclerHolder_ViewBinding(FindRecyclerHolder target, View source) {
        this.target = target;

        target.mCoverView = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mCoverView'", ImageView.class);
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FindRecyclerHolder target = this.target;
        // target is read into a local and nulled before the fields are cleared, so a second unbind
        // sees null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCoverView = null;
        target.mTitleView = null;
    }
}
