/*
 * Connects RegisterActivity's eight annotated view fields to views in its layout by id, checking
 * each view's type as it is assigned, and unbind reverses every assignment. The one-argument
 * constructor searches the window's decor view, so the activity's content must already be set when
 * it runs. No listeners are attached here; RegisterActivity installs its own in initData.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;

public class RegisterActivity_ViewBinding implements Unbinder {
    private RegisterActivity target;

    @UiThread
    public RegisterActivity_ViewBinding(RegisterActivity target) {
        // Uses the whole window as the search root, so ids are found anywhere in the inflated
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
        this.target = target;

        // A missing id or a view of the wrong class raises an IllegalStateException whose message
        // names the field through this description string.
        target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
        target.editTextPhoneNumber = Utils.findRequiredViewAsType(source, R.id.ev_phone_number, "field 'editTextPhoneNumber'", EditText.class);
        target.editTextPassword = Utils.findRequiredViewAsType(source, R.id.ev_password, "field 'editTextPassword'", EditText.class);
        target.seePassword = Utils.findRequiredViewAsType(source, R.id.cb_show_password, "field 'seePassword'", CheckBox.class);
        target.sendVerification = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'sendVerification'", TextView.class);
        target.useragree=Utils.findRequiredViewAsType(source,R.id.ll_agreement,"field 'useragree'", LinearLayout.class);
        target.tvYszc = Utils.findRequiredViewAsType(source, R.id.tv_yszc, "field 'tvYszc'", TextView.class);
        target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RegisterActivity target = this.target;
        // Calling unbind a second time throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llReturn = null;
        target.editTextPhoneNumber = null;
        target.editTextPassword = null;
        target.seePassword = null;
        target.sendVerification = null;
        target.useragree = null;
        target.tvYszc = null;
        target.tvAgreement = null;
    }
}
