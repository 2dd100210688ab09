/*
 * Binds the ten toolbar views of a ToolBarBaseEditActicalFragment's layout to its package-private
 * fields and clears them on unbind(). ButterKnife.bind in the fragment's onCreateView locates and
 * creates this class, and the fragment keeps the result as its unbinder until onDestroyView. Each
 * lookup goes through Utils.findRequiredViewAsType, which throws IllegalStateException if the id
 * is missing under source or the view cannot be cast to the field's type.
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

public class ToolBarBaseEditActicalFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); the null state marks a finished binding.
     */
    private ToolBarBaseEditActicalFragment target;

    @UiThread
    public ToolBarBaseEditActicalFragment_ViewBinding(ToolBarBaseEditActicalFragment target, View source) {
        this.target = target;

        // ToolbarWrapper is the expected type, so the view under R.id.toolbar must be that widget
        // or a subclass of it.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarWrapper.class);
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'frameLayout'", FrameLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_tobar_title_text, "field 'tvTitle'", TextView.class);
        target.backLayout = Utils.findRequiredViewAsType(source, R.id.back_layout, "field 'backLayout'", FrameLayout.class);
        target.logoView = Utils.findRequiredViewAsType(source, R.id.iv_logo_top, "field 'logoView'", ImageView.class);
        target.actionOne = Utils.findRequiredViewAsType(source, R.id.btn_action_one, "field 'actionOne'", ImageView.class);
        target.actionTwo = Utils.findRequiredViewAsType(source, R.id.btn_action_two, "field 'actionTwo'", ImageView.class);
        target.actionThree = Utils.findRequiredViewAsType(source, R.id.btn_action_three, "field 'actionThree'", ImageView.class);
        target.ivHintDraft = Utils.findRequiredViewAsType(source, R.id.iv_hint_draft, "field 'ivHintDraft'", ImageView.class);
        target.btnActionAddOne = Utils.findRequiredViewAsType(source, R.id.btn_action_add_one, "field 'btnActionAddOne'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ToolBarBaseEditActicalFragment target = this.target;
        // unbind() is single-use: a repeated call throws rather than nulling fields of a fragment
        // it no longer tracks.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.frameLayout = null;
        target.tvTitle = null;
        target.backLayout = null;
        target.logoView = null;
        target.actionOne = null;
        target.actionTwo = null;
        target.actionThree = null;
        target.ivHintDraft = null;
        target.btnActionAddOne = null;
    }
}
