/*
 * Binds MyAddressFragment's three edit fields and its save button from the inflated view, and
 * forwards save clicks to onViewClicked. The superclass binding runs first, so the toolbar views
 * are bound before these. unbind clears this class's references and listener, then calls the
 * superclass unbind last.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.set;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarWhiteFragment_ViewBinding;

/**
 * Binds MyAddressFragment's fields on top of the toolbar views and routes the save button to
 * onViewClicked.
 */
public class MyAddressFragment_ViewBinding extends ToolBarWhiteFragment_ViewBinding {
    private MyAddressFragment target;
    private View saveView;

    @UiThread
    public MyAddressFragment_ViewBinding(final MyAddressFragment target, View source) {
        super(target, source);
        this.target = target;

        target.etName = Utils.findRequiredViewAsType(source, R.id.et_address_name, "field 'etName'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_address_phone, "field 'etPhone'", EditText.class);
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
        // The save view is found once as a plain View and kept, so unbind can later detach its
        // listener. castView then checks that it is a TextView.
        saveView = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
        target.tvSave = Utils.castView(saveView, R.id.tv_save, "field 'tvSave'", TextView.class);
        // ButterKnife's DebouncingOnClickListener ignores further clicks until the current one has
        // been handled on the main thread.
        saveView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        MyAddressFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etName = null;
        target.etPhone = null;
        target.etAddress = null;
        target.tvSave = null;

        saveView.setOnClickListener(null);
        saveView = null;

        // The parent's cleanup runs after this class's, the reverse of construction order.
        super.unbind();
    }
}
