/*
 * Ties a Release2ClassHolder to its row view: the constructor finds the release icon and title
 * text by id into the holder's fields, which setData later fills, and unbind clears them.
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

public class Release2ClassHolder_ViewBinding implements Unbinder {
    private Release2ClassHolder target;

    @UiThread
    public Release2ClassHolder_ViewBinding(Release2ClassHolder target, View source) {
        this.target = target;

        target.ivRelease = Utils.findRequiredViewAsType(source, R.id.iv_release, "field 'ivRelease'", ImageView.class);
        target.tvRelease = Utils.findRequiredViewAsType(source, R.id.tv_release, "field 'tvRelease'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Release2ClassHolder target = this.target;
        // Only one unbind is allowed: target is nulled before the fields, so a second call throws
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivRelease = null;
        target.tvRelease = null;
    }
}
