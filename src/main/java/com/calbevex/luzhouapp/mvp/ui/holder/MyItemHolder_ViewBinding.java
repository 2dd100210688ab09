/*
 * Ties a MyItemHolder to its menu row view: the constructor finds the icon, tip image and label by
 * id into the holder's fields, and unbind clears those three.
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

public class MyItemHolder_ViewBinding implements Unbinder {
    private MyItemHolder target;

    @UiThread
    public MyItemHolder_ViewBinding(MyItemHolder target, View source) {
        this.target = target;

        // Each id must exist in source with the stated view type or the lookup throws.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_my_item1, "field 'imageView'", ImageView.class);
        target.ivTip = Utils.findRequiredViewAsType(source, R.id.iv_my_tip, "field 'ivTip'", ImageView.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.tv_my_item, "field 'textView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyItemHolder target = this.target;
        // Nulling target first means a repeated unbind reaches this throw instead of clearing the
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
        target.ivTip = null;
        target.textView = null;
    }
}
