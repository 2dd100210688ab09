/*
 * Butter Knife binder for MainActivity. The constructor finds R.id.bottom_bar under the given root
 * and assigns it to mBottomBar, and unbind clears it again.
 */
package com.calbevex.luzhouapp.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.widget.bottomBar.BottomUrlBar;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity activity;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        // Uses the window's decor view as the root, so the content layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.activity = target;

        target.mBottomBar = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'mBottomBar'", BottomUrlBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target =  this.activity;
        // Calling unbind a second time throws here, because the first call set activity to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.activity = null;

        target.mBottomBar = null;
    }
}
