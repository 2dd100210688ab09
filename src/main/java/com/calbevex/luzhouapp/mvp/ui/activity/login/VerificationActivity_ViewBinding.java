/*
 * Binds the four views of VerificationActivity by id and clears them again on unbind. The views
 * are searched in a given source view or, by default, in the window's decor view.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;

public class VerificationActivity_ViewBinding implements Unbinder {
    private VerificationActivity target;

    @UiThread
    public VerificationActivity_ViewBinding(VerificationActivity target) {
        // Without an explicit source, the decor view is searched, so the layout must already be
        // attached when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VerificationActivity_ViewBinding(VerificationActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or has another type, and the quoted
        // field name appears in that error.
        target.commit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'commit'", TextView.class);
        target.countdown = Utils.findRequiredViewAsType(source, R.id.countdown, "field 'countdown'", TextView.class);
        target.etVerification = Utils.findRequiredViewAsType(source, R.id.ev_verification_code, "field 'etVerification'", EditText.class);
        target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VerificationActivity target = this.target;
        // A second unbind throws because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commit = null;
        target.countdown = null;
        target.etVerification = null;
        target.llReturn = null;

    }
}
