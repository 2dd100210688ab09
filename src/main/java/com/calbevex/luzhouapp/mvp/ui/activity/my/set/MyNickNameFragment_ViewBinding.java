/*
 * Connects MyNickNameFragment's three bound fields to views in its inflated layout and sends taps
 * on the save view to onViewClicked. unbind clears the fields and the listener so the views no
 * longer keep the fragment reachable.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.set;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarWhiteFragment_ViewBinding;

public class MyNickNameFragment_ViewBinding extends ToolBarWhiteFragment_ViewBinding {
    private MyNickNameFragment fragment;
    private View saveView;

    /**
     * The lookups throw when an id is absent from source or has a different view type, so all
     * three ids must be in the nickname layout.
     */
    @UiThread
    public MyNickNameFragment_ViewBinding(MyNickNameFragment fragment, View source) {
        super(fragment, source);
        this.fragment = fragment;
        fragment.etNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", EditText.class);
        View tv_save = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
        fragment.tvSave = Utils.castView(tv_save, R.id.tv_save, "field 'tvSave'", TextView.class);
        this.saveView = tv_save;
        // Rapid repeat clicks are dropped by the debouncing listener before onViewClicked opens
        // the confirm dialog.
        tv_save.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked();
            }
        });
        // Only the field is bound here; the back click listener is set by the fragment in
        // initData.
        fragment.flBack = Utils.findRequiredViewAsType(source, R.id.back_layout_reset_nickname, "field 'flBack'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        MyNickNameFragment target = this.fragment;
        // Calling unbind twice throws, since the first call nulled fragment.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.fragment = null;
            target.etNickname = null;
            target.tvSave = null;
            target.flBack = null;
            // The listener captured the fragment, so it is detached before saveView is released.
            this.saveView.setOnClickListener(null);
            this.saveView = null;
            super.unbind();
        }
    }
}
