/*
 * Fills the view fields of ToolBarRightTextViewFragment from the fragment's view and clears them
 * on unbind. Each lookup is by id with a type check, and it throws with the quoted field name if
 * the view is missing or of another type. back_layout and btn_top_back are bound to separate
 * fields, matching the fragment's two back getters.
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

public class ToolBarRightTextViewFragment_ViewBinding implements Unbinder {
    private ToolBarRightTextViewFragment target;

    @UiThread
    public ToolBarRightTextViewFragment_ViewBinding(ToolBarRightTextViewFragment target, View source) {
        this.target = target;

        // These assignments reach package-private fields directly, so those fields cannot be
        // private and this class must share the fragment's package.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarWrapper.class);
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'frameLayout'", FrameLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_tobar_title_text, "field 'tvTitle'", TextView.class);
        target.backLayout = Utils.findRequiredViewAsType(source, R.id.back_layout, "field 'backLayout'", FrameLayout.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.btn_top_back, "field 'ivBack'", ImageView.class);
        target.actionThree = Utils.findRequiredViewAsType(source, R.id.btn_action_three, "field 'actionThree'", ImageView.class);
        target.ivHintDraft = Utils.findRequiredViewAsType(source, R.id.iv_hint_draft, "field 'ivHintDraft'", ImageView.class);
        target.ivReplace = Utils.findRequiredViewAsType(source, R.id.iv_replace, "field 'ivReplace'", ImageView.class);
        target.tvPreview = Utils.findRequiredViewAsType(source, R.id.tv_preview, "field 'tvPreview'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ToolBarRightTextViewFragment target = this.target;
        // Guards against a double unbind; target is cleared before the fields, so a repeat call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, every bound field of the fragment is null.
        target.toolbar = null;
        target.frameLayout = null;
        target.tvTitle = null;
        target.backLayout = null;
        target.ivBack = null;
        target.actionThree = null;
        target.ivHintDraft = null;
        target.ivReplace = null;
        target.tvPreview = null;
    }
}
