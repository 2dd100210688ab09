/*
 * Connects MyWalletFragment to its inflated view: it fills the refresh layout, recycler and
 * balance text fields and routes taps on both item buttons to the fragment's onClick. It
 * implements Unbinder directly, with no base binding, so unbind only clears what this class set
 * up.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.wallet;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.calbevex.luzhouapp.R;

public class MyWalletFragment_ViewBinding implements Unbinder {
    private MyWalletFragment target;

    private View leftButton;
    private View rightButton;

    @UiThread
    public MyWalletFragment_ViewBinding(final MyWalletFragment target, View source) {
        // Unlike the activity bindings, there is no one-argument constructor; the caller supplies
        // the fragment's root view as source.
        this.target = target;

        // Each typed lookup throws if the id is missing or the view has another type.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.twinkling_refreshlayout, "field 'mRefreshLayout'", TwinklingRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_my_money, "field 'mRecyclerView'", RecyclerView.class);
        target.money = Utils.findRequiredViewAsType(source, R.id.tv_money_balance, "field 'money'", TextView.class);
        leftButton = Utils.findRequiredView(source, R.id.btn_my_item_left, "method 'onClick'");
        leftButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        rightButton = Utils.findRequiredView(source, R.id.btn_my_item_right, "method 'onClick'");
        rightButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyWalletFragment target = this.target;
        // A second unbind throws, since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.money = null;

        // Clearing the listeners drops their references to the fragment.
        leftButton.setOnClickListener(null);
        leftButton = null;
        rightButton.setOnClickListener(null);
        rightButton = null;
    }
}
