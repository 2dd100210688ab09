/*
 * Assigns DetailRewardMoneyHolder's mMoneyView from the row and nulls it on unbind.
 */
package com.calbevex.luzhouapp.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;

public class DetailRewardMoneyHolder_ViewBinding implements Unbinder {
    private DetailRewardMoneyHolder target;

    @UiThread
    public DetailRewardMoneyHolder_ViewBinding(DetailRewardMoneyHolder target, View source) {
        this.target = target;

        // Throws if tv_money is missing or not a TextView, with the field name in the message.
        target.mMoneyView = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mMoneyView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DetailRewardMoneyHolder target = this.target;
        // Throws on a second unbind, since target was nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mMoneyView = null;
    }
}
