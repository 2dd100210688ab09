/*
 * Binds WalletFragment's refresh layout, list and empty overlay to their ids in the fragment's
 * view, and clears the three fields again on unbind.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.wallet;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.calbevex.luzhouapp.R;

public class WalletFragment_ViewBinding implements Unbinder {
    private WalletFragment target;

    @UiThread
    public WalletFragment_ViewBinding(WalletFragment target, View source) {
        this.target = target;
        
        // findRequiredViewAsType throws when an id is absent or its view has another type, so the
        // layout must provide all three ids with these classes.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.easy_refresh, "field 'mRefreshLayout'", TwinklingRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.flEmpty = Utils.findRequiredViewAsType(source, R.id.fl_empty, "field 'flEmpty'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WalletFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw, instead of nulling the fields twice.
        this.target = null;
        
        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.flEmpty = null;
    }
}
