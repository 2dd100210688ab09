/*
 * Fills the card's logo, three content lines, confirm view and total view from the given root.
 * Hooks the confirm view to onConfirm through a debouncing listener. Every id is required and
 * type-checked, so a layout change that drops or retypes one fails at construction. unbind clears
 * both the dialog's fields and the confirm listener, and throws if run twice.
 */
package com.calbevex.luzhouapp.mvp.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class RecommendDialog_ViewBinding implements Unbinder {
    private RecommendDialog target;

    private View confirmView;

    @UiThread
    public RecommendDialog_ViewBinding(RecommendDialog dialog) {
        this(dialog, dialog.getWindow().getDecorView());
    }

    @UiThread
    public RecommendDialog_ViewBinding(final RecommendDialog target, View source) {
        this.target = target;

        target.mLogoView = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mLogoView'", CircleImageView.class);
        target.mContent1 = Utils.findRequiredViewAsType(source, R.id.tv_content1, "field 'mContent1'", TextView.class);
        target.mContent2 = Utils.findRequiredViewAsType(source, R.id.tv_content2, "field 'mContent2'", TextView.class);
        target.mContent3 = Utils.findRequiredViewAsType(source, R.id.tv_content3, "field 'mContent3'", TextView.class);
        // The confirm view is both a field and a click target, so it is looked up once and then
        // cast; the cast throws if it is not a TextView.
        View view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mConfirm' and method 'onConfirm'");
        target.mConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mConfirm'", TextView.class);
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onConfirm(p0);
            }
        });
        target.mAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'mAll'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Kept in a local because this.target is nulled before the dialog's fields are cleared
        // through it.
        RecommendDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLogoView = null;
        target.mContent1 = null;
        target.mContent2 = null;
        target.mContent3 = null;
        target.mConfirm = null;
        target.mAll = null;

        // Removing the listener stops the confirm view from calling onConfirm on a dialog whose
        // fields are now null.
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
