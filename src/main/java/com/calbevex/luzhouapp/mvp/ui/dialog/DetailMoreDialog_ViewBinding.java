/*
 * Wires DetailMoreDialog's grid and progress bar fields and sends clicks on the close view to its
 * onClick, looking the views up in the dialog window's decor view. A missing id fails at once with
 * an exception. unbind clears the fields and the listener and may run only once per binding.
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

public class DetailMoreDialog_ViewBinding implements Unbinder {
    private DetailMoreDialog target;

    private View viewCloseLayout;

    @UiThread
    public DetailMoreDialog_ViewBinding(DetailMoreDialog target) {
        // Uses the window's decor view as the lookup root, so the dialog's content must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DetailMoreDialog_ViewBinding(final DetailMoreDialog target, View source) {
        this.target = target;

        View view;
        // Required lookups throw if the id is absent or the view has another type, so the layout
        // must contain both views.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressBar'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.close_layout, "method 'onClick'");
        viewCloseLayout = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks before calling the dialog's
        // handler.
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
        DetailMoreDialog target = this.target;
        // A second unbind call fails here because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mProgressBar = null;

        // Removing the listener drops the anonymous class's reference to the dialog along with the
        // view field.
        viewCloseLayout.setOnClickListener(null);
        viewCloseLayout = null;
    }
}
