/*
 * Assigns DetailRecommentHolder's title, author and time fields from views in a row, and nulls
 * them on unbind.
 */
package com.calbevex.luzhouapp.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;

public class DetailRecommentHolder_ViewBinding implements Unbinder {
    private DetailRecommentHolder target;

    @UiThread
    public DetailRecommentHolder_ViewBinding(DetailRecommentHolder target, View source) {
        this.target = target;

        // Each lookup throws if its id is absent or the view is not a TextView, naming the field
        // in the message.
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleView'", TextView.class);
        target.mAuthorView = Utils.findRequiredViewAsType(source, R.id.tv_auther, "field 'mAuthorView'", TextView.class);
        target.mTimeView = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTimeView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DetailRecommentHolder target = this.target;
        // A second unbind throws, since target was nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTitleView = null;
        target.mAuthorView = null;
        target.mTimeView = null;
    }
}
