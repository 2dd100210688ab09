/*
 * Connects an HXLoginActivity to its layout. The constructor finds the name and password fields
 * and the login and exit buttons, stores them in the activity's fields, and sends clicks on both
 * buttons to the activity's onViewClicked. unbind undoes all of this. The binding must be built on
 * the UI thread after the layout is in place, and unbind works only once.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.im;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;

public class HXLoginActivity_ViewBinding implements Unbinder {
    private HXLoginActivity target;

    private View viewBtnLogin;
    private View viewBtnExit;

    @UiThread
    public HXLoginActivity_ViewBinding(HXLoginActivity target) {
        // With no root given, the search starts at the window's decor view, so the content view
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HXLoginActivity_ViewBinding(final HXLoginActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing from the layout or the view has another
        // type, and the message names the field.
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
        target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
        viewBtnLogin = view;
        // Clicks are debounced, so a quick repeated tap is dropped. Both buttons share one
        // handler, which must tell them apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_exit, "field 'btnExit' and method 'onViewClicked'");
        target.btnExit = Utils.castView(view, R.id.btn_exit, "field 'btnExit'", Button.class);
        viewBtnExit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HXLoginActivity target = this.target;
        // The target is cleared first, so a second call throws here instead of running twice. The
        // saved button views are kept until their listeners are removed below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etName = null;
        target.etPassword = null;
        target.btnLogin = null;
        target.btnExit = null;

        viewBtnLogin.setOnClickListener(null);
        viewBtnLogin = null;
        viewBtnExit.setOnClickListener(null);
        viewBtnExit = null;
    }
}
