/*
 * Assigns DetailPictureRecommentHolder's title, author and time fields from views in a row, and
 * nulls them on unbind.
 */
package com.calbevex.luzhouapp.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;

public class DetailPictureRecommentHolder_ViewBinding implements Unbinder {
    private DetailPictureRecommentHolder target;

    @UiThread
    public DetailPictureRecommentHolder_ViewBinding(DetailPictureRecommentHolder target, View source) {
        this.target = target;

        // Each lookup throws if its id is absent from source or the view is not a TextView.
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleView'", TextView.class);
        target.mAuthorView = Utils.findRequiredViewAsType(source, R.id.tv_auther, "field 'mAuthorView'", TextView.class);
        target.mTimeView = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTimeView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DetailPictureRecommentHolder target = this.target;
        // Calling unbind a second time throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTitleView = null;
        target.mAuthorView = null;
        target.mTimeView = null;
    }
}
