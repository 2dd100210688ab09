/*
 * Connects DetailPictureShareDialog's grid and progress bar fields to views found in the dialog
 * window's decor view, and forwards close-view clicks to the dialog's onClick. A missing or
 * wrongly typed view throws during construction. unbind clears the fields and the listener, and
 * calling it a second time throws.
 */
package com.calbevex.luzhouapp.mvp.ui.dialog;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;

public class DetailPictureShareDialog_ViewBinding implements Unbinder {
    private DetailPictureShareDialog target;

    private View viewCloseLayout;

    @UiThread
    public DetailPictureShareDialog_ViewBinding(DetailPictureShareDialog target) {
        // The decor view is the lookup root, so the content view must already be set when this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DetailPictureShareDialog_ViewBinding(final DetailPictureShareDialog target, View source) {
        this.target = target;

        View view;
        // Both lookups are required and throw if the layout lacks the id or the view has another
        // type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressBar'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.close_layout, "method 'onClick'");
        viewCloseLayout = view;
        // ButterKnife's debouncing listener filters rapid repeat clicks before the dialog's own
        // handler runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DetailPictureShareDialog target = this.target;
        // The first unbind nulls target, so any later call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mProgressBar = null;

        // Clearing the listener drops the anonymous class's hold on the dialog before the view
        // reference is released.
        viewCloseLayout.setOnClickListener(null);
        viewCloseLayout = null;
    }
}
