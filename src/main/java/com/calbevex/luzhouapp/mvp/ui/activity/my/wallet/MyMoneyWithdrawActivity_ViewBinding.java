/*
 * Binds the withdraw screen's balance label, three inputs and commit button, and forwards commit
 * clicks to onCommit. The one-argument constructor binds against the activity's decor view. The
 * two-argument constructor lets the superclass bind the toolbar first. unbind clears every
 * reference it set and detaches the click listener, then calls the superclass unbind.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.wallet;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseWhiteActivity_ViewBinding;

/**
 * Binds MyMoneyWithdrawActivity's fields and routes the commit button to onCommit.
 */
public class MyMoneyWithdrawActivity_ViewBinding extends ToolBarBaseWhiteActivity_ViewBinding {
    private MyMoneyWithdrawActivity target;
    private View commitView;

    @UiThread
    public MyMoneyWithdrawActivity_ViewBinding(MyMoneyWithdrawActivity target) {
        // The decor view holds the whole window, so every id in the content layout can be found
        // from it. This works only after the content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyMoneyWithdrawActivity_ViewBinding(final MyMoneyWithdrawActivity target, View source) {
        super(target, source);
        this.target = target;

        // findRequiredViewAsType throws, naming the field, if the id is absent or of another type.
        // A layout mismatch therefore fails at bind time rather than later.
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_money_balance, "field 'tvBalance'", TextView.class);
        target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
        target.etAli = Utils.findRequiredViewAsType(source, R.id.et_ali, "field 'etAli'", EditText.class);
        target.etAliName = Utils.findRequiredViewAsType(source, R.id.et_ali_name, "field 'etAliName'", EditText.class);
        // commitView is kept so unbind can remove its listener.
        commitView = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onCommit'");
        target.tvCommit = Utils.castView(commitView, R.id.tv_commit, "field 'tvCommit'", TextView.class);
        commitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCommit(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        MyMoneyWithdrawActivity target = this.target;
        // Unbinding twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBalance = null;
        target.etMoney = null;
        target.etAli = null;
        target.etAliName = null;
        target.tvCommit = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        commitView.setOnClickListener(null);
        commitView = null;

        super.unbind();
    }
}
