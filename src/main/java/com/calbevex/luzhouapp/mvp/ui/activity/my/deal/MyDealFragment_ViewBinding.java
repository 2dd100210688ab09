/*
 * Connects a MyDealFragment to its layout: the constructor looks up five views by id within the
 * given root view and stores them in the fragment's fields, and unbind releases them. Unbind may
 * run once per binding; it clears the target reference, so a second call throws.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.deal;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.widget.MultiStateView;

public class MyDealFragment_ViewBinding  implements Unbinder {
    private MyDealFragment target;

    @UiThread
    public MyDealFragment_ViewBinding(MyDealFragment target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is absent from source or the
        // view has another type, so the layout must contain all five.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_buy, "field 'mRecyclerView'", RecyclerView.class);
        target.flEmpty = Utils.findRequiredViewAsType(source, R.id.fl_empty, "field 'flEmpty'", FrameLayout.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.twinkling_refreshlayout, "field 'mRefreshLayout'", TwinklingRefreshLayout.class);
        target.noContent = Utils.findRequiredViewAsType(source, R.id.text_no_content, "field 'noContent'", TextView.class);
        target.multiStateView = Utils.findRequiredViewAsType(source, R.id.msv_layout, "field 'multiStateView'", MultiStateView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyDealFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that a repeated call hits the check above.
        this.target = null;

        target.mRecyclerView = null;
        target.flEmpty = null;
        target.mRefreshLayout = null;
        target.noContent = null;
        target.multiStateView = null;
    }
}
