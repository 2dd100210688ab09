/*
 * Connects MyWalletActivity to its layout. After the base toolbar binding runs, it looks up the
 * content text, balance text and recycler view, and makes the root source view forward its clicks
 * to the activity's onClick. unbind reverses this, clearing the activity's fields and the listener
 * before the base binding is released.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.wallet;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseWhiteActivity_ViewBinding;

public class MyWalletActivity_ViewBinding extends ToolBarBaseWhiteActivity_ViewBinding  {
    private MyWalletActivity target;
    private View sourceView;

    @UiThread
    public MyWalletActivity_ViewBinding(MyWalletActivity target) {
        // With no explicit source, the window's decor view is searched, so any view in the
        // activity can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
        super(target, source);
        this.target = target;

        // Each lookup throws if the id is absent or the view is of another type, naming the field
        // in the message.
        target.mContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContent'", TextView.class);
        target.money = Utils.findRequiredViewAsType(source, R.id.tv_money_balance, "field 'money'", TextView.class);
        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_my, "field 'mRecycleView'", RecyclerView.class);
        // The whole source view forwards its clicks to onClick
        sourceView = source;
        sourceView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        MyWalletActivity target = this.target;
        // Because target is nulled below, a second unbind fails here instead of clearing
        // everything twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContent = null;
        target.money = null;
        target.mRecycleView = null;

        sourceView.setOnClickListener(null);
        sourceView = null;

        super.unbind();
    }
}
