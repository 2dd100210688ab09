/*
 * Ties a DynamicItemHolder to its item view: the constructor fills the holder's image and text
 * fields from the view by id, and unbind sets them back to null.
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

public class DynamicItemHolder_ViewBinding implements Unbinder {
    private DynamicItemHolder target;

    @UiThread
    public DynamicItemHolder_ViewBinding(DynamicItemHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if source has no view with this id or the view is not an
        // ImageView; the quoted field name only labels that error.
        target.ivRelease = Utils.findRequiredViewAsType(source, R.id.iv_release, "field 'ivRelease'", ImageView.class);
        target.tvRelease = Utils.findRequiredViewAsType(source, R.id.tv_release, "field 'tvRelease'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DynamicItemHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivRelease = null;
        target.tvRelease = null;
    }
}
