/*
 * Fills the view fields of ToolBarHomepagerBaseActivity from a view tree and clears them again.
 * Each field is looked up by id and cast to its declared type; a missing view or a wrong type
 * makes the lookup throw, with the quoted field name in the message. unbind may run only once and
 * leaves the activity holding none of these views.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.base;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.widget.ToolbarWrapper;

public class ToolBarHomepagerBaseActivity_ViewBinding implements Unbinder {
    private ToolBarHomepagerBaseActivity target;

    @UiThread
    public ToolBarHomepagerBaseActivity_ViewBinding(ToolBarHomepagerBaseActivity target) {
        // Without an explicit root the search starts at the window's decor view, so the activity's
        // content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ToolBarHomepagerBaseActivity_ViewBinding(ToolBarHomepagerBaseActivity target, View source) {
        this.target = target;

        // Assigns package-private fields of the activity directly, so this class must stay in the
        // same package and those fields cannot be private.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarWrapper.class);
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'frameLayout'", FrameLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_tobar_title_text, "field 'tvTitle'", TextView.class);
        target.backLayout = Utils.findRequiredViewAsType(source, R.id.back_layout, "field 'backLayout'", FrameLayout.class);
        target.logoView = Utils.findRequiredViewAsType(source, R.id.iv_logo_top, "field 'logoView'", ImageView.class);
        target.actionOne = Utils.findRequiredViewAsType(source, R.id.btn_action_one, "field 'actionOne'", ImageView.class);
        target.actionTwo = Utils.findRequiredViewAsType(source, R.id.btn_action_two, "field 'actionTwo'", ImageView.class);
        target.actionThree = Utils.findRequiredViewAsType(source, R.id.btn_action_three, "field 'actionThree'", ImageView.class);
        target.hint = Utils.findRequiredViewAsType(source, R.id.iv_hint_draft, "field 'hint'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ToolBarHomepagerBaseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes a second unbind throw instead of running twice.
        this.target = null;

        target.toolbar = null;
        target.frameLayout = null;
        target.tvTitle = null;
        target.backLayout = null;
        target.logoView = null;
        target.actionOne = null;
        target.actionTwo = null;
        target.actionThree = null;
        target.hint = null;
    }
}
