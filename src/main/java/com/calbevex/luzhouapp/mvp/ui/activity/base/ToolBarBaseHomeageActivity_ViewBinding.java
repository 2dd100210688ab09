/*
 * Binds nine toolbar views of a ToolBarBaseHomeageActivity's layout to its fields and clears them
 * on unbind(). The one-argument constructor searches the window's decor view, so it must run after
 * the content view is set; the two-argument form accepts any root. The three action ids and
 * btn_action_add_one are cast to Button, so the activity's layout must use Buttons for those ids.
 * btn_action_add_one lands in the field named actionFour.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.base;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.widget.ToolbarWrapper;

public class ToolBarBaseHomeageActivity_ViewBinding implements Unbinder {
    private ToolBarBaseHomeageActivity target;

    @UiThread
    public ToolBarBaseHomeageActivity_ViewBinding(ToolBarBaseHomeageActivity target) {
        // Any view set as the activity's content lives under the decor view, so searching from it
        // finds all nine ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ToolBarBaseHomeageActivity_ViewBinding(ToolBarBaseHomeageActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarWrapper.class);
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'frameLayout'", FrameLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_tobar_title_text, "field 'tvTitle'", TextView.class);
        target.backLayout = Utils.findRequiredViewAsType(source, R.id.back_layout, "field 'backLayout'", FrameLayout.class);
        target.logoView = Utils.findRequiredViewAsType(source, R.id.iv_logo_top, "field 'logoView'", ImageView.class);
        target.actionOne = Utils.findRequiredViewAsType(source, R.id.btn_action_one, "field 'actionOne'", Button.class);
        target.actionTwo = Utils.findRequiredViewAsType(source, R.id.btn_action_two, "field 'actionTwo'", Button.class);
        target.actionThree = Utils.findRequiredViewAsType(source, R.id.btn_action_three, "field 'actionThree'", Button.class);
        target.actionFour = Utils.findRequiredViewAsType(source, R.id.btn_action_add_one, "field 'actionFour'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ToolBarBaseHomeageActivity target = this.target;
        // A second unbind() throws, because the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the nine bound fields are cleared; other activity state, such as the InitUser
        // field, is untouched.
        target.toolbar = null;
        target.frameLayout = null;
        target.tvTitle = null;
        target.backLayout = null;
        target.logoView = null;
        target.actionOne = null;
        target.actionTwo = null;
        target.actionThree = null;
        target.actionFour = null;
    }
}
