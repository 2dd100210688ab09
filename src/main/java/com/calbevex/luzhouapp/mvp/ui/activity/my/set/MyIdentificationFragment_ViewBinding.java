/*
 * Connects MyIdentificationFragment's three bound fields to views in its inflated layout and
 * routes taps on the save view to onViewClicked. unbind reverses this, clearing the fields and the
 * listener so the view tree no longer holds the fragment.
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

public class MyIdentificationFragment_ViewBinding extends ToolBarWhiteFragment_ViewBinding {
    private MyIdentificationFragment fragment;
    private View saveView;

    /**
     * Each lookup throws if its id is missing from source or has another view type, so the layout
     * must contain all three ids.
     */
    @UiThread
    public MyIdentificationFragment_ViewBinding(MyIdentificationFragment fragment, View source) {
        super(fragment, source);
        this.fragment = fragment;
        fragment.etIdentification = Utils.findRequiredViewAsType(source, R.id.et_identification, "field 'etIdentification'", EditText.class);
        View tv_save = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
        fragment.tvSave = Utils.castView(tv_save, R.id.tv_save, "field 'tvSave'", TextView.class);
        this.saveView = tv_save;
        // The debouncing listener drops rapid repeat clicks before calling onViewClicked, which
        // shows the confirm dialog.
        tv_save.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked();
            }
        });
        // No listener is attached to flBack here; the fragment sets its own in initData.
        fragment.flBack = Utils.findRequiredViewAsType(source, R.id.back_layout_reset_qm, "field 'flBack'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        MyIdentificationFragment target = this.fragment;
        // A second unbind throws, because fragment was set to null by the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.fragment = null;
            target.etIdentification = null;
            target.tvSave = null;
            target.flBack = null;
            // The anonymous listener captures the fragment, so it is removed before the view
            // reference is dropped.
            this.saveView.setOnClickListener(null);
            this.saveView = null;
            super.unbind();
        }
    }
}
