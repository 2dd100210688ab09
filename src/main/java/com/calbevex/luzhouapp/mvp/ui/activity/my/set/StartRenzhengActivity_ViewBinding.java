/*
 * Connects StartRenzhengActivity's five view fields to its layout and clears them again. The
 * one-argument constructor uses the window's decor view as the root for the lookups. The parent
 * binding is set up before these fields and torn down after them. After unbind, a second unbind
 * throws.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.set;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseWhiteActivity_ViewBinding;

public class StartRenzhengActivity_ViewBinding extends ToolBarBaseWhiteActivity_ViewBinding {
    /**
     * Non-null from construction until unbind. Its null state is what marks the bindings as
     * already cleared.
     */
    private StartRenzhengActivity target;

    @UiThread
    public StartRenzhengActivity_ViewBinding(StartRenzhengActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StartRenzhengActivity_ViewBinding(StartRenzhengActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is missing or the view is of a different type, and the
        // message names the field.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'imageView'", ImageView.class);
        target.tvRenzhengTag = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvRenzhengTag'", TextView.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvMessage'", TextView.class);
        target.mRelease = Utils.findRequiredViewAsType(source, R.id.tv_release, "field 'mRelease'", TextView.class);
        target.ivBackContent = Utils.findRequiredViewAsType(source, R.id.iv_back_content, "field 'ivBackContent'", ImageView.class);
    }

    @Override
    public void unbind() {
        StartRenzhengActivity target = this.target;
        // Reading target and setting it to null before clearing the fields makes a repeated unbind
        // fail at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
        target.tvRenzhengTag = null;
        target.tvMessage = null;
        target.mRelease = null;
        target.ivBackContent = null;

        // The parent is unbound only after this class's fields are nulled.
        super.unbind();
    }
}
