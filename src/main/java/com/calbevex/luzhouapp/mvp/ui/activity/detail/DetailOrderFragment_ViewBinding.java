/*
 * Connects DetailOrderFragment's form views to its fields after the toolbar base bindings, and
 * wires the submit button to onSubmit through a debouncing listener. unbind reverses this: it
 * nulls the eight fields, detaches the submit listener, then releases the base bindings; a second
 * call throws.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.detail;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseFragment_ViewBinding;

/**
 * Binds the order form of DetailOrderFragment and its submit button above the toolbar base
 * bindings.
 */
public class DetailOrderFragment_ViewBinding extends ToolBarBaseFragment_ViewBinding {

    private DetailOrderFragment target;

    /**
     * Kept only so unbind can remove the submit listener; the fragment has no field for this view.
     */
    private View view_submit;

    @UiThread
    public DetailOrderFragment_ViewBinding(final DetailOrderFragment target, View source) {
        // Base bindings first, so the toolbar views are bound before the form's.
        super(target, source);
        this.target = target;

        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleView'", TextView.class);
        target.mPriceView = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mPriceView'", TextView.class);
        target.mCountView = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'mCountView'", EditText.class);
        target.mNameView = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mNameView'", EditText.class);
        target.mPhoneView = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mPhoneView'", EditText.class);
        target.mAddressView = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'mAddressView'", EditText.class);
        target.mNoteView = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'mNoteView'", EditText.class);
        target.mTotalView = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTotalView'", TextView.class);
        view_submit = Utils.findRequiredView(source, R.id.tv_submit, "method 'onSubmit'");
        // Debounced, so a second tap before the main thread re-enables clicks never reaches
        // onSubmit.
        view_submit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSubmit(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DetailOrderFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so a repeat call fails the check above.
        this.target = null;

        target.mTitleView = null;
        target.mPriceView = null;
        target.mCountView = null;
        target.mNameView = null;
        target.mPhoneView = null;
        target.mAddressView = null;
        target.mNoteView = null;
        target.mTotalView = null;

        view_submit.setOnClickListener(null);
        view_submit = null;

        super.unbind();
    }
}
