/*
 * Connects MyWalletBFActivity to its layout. After the base toolbar binding runs, it fills the
 * activity's recycler, balance text, avatar, refresh layout, tab layout and pager fields. It also
 * routes taps on the two item buttons to the activity's onClick, which tells them apart by id.
 * unbind clears those fields and listeners, then releases the base binding.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.wallet;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseNewActivity_ViewBinding;
import com.calbevex.luzhouapp.mvp.ui.widget.tabLayout.SlidingTabTextLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyWalletBFActivity_ViewBinding extends ToolBarBaseNewActivity_ViewBinding {
    private MyWalletBFActivity target;
    private View leftButton;
    private View rightButton;

    @UiThread
    public MyWalletBFActivity_ViewBinding(MyWalletBFActivity target) {
        // The decor view is used as the search root, covering the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyWalletBFActivity_ViewBinding(final MyWalletBFActivity target, View source) {
        super(target, source);
        this.target = target;

        // Each typed lookup throws if the id is missing or the view has another type, using the
        // quoted field name in the message.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_my_money, "field 'mRecyclerView'", RecyclerView.class);
        target.money = Utils.findRequiredViewAsType(source, R.id.tv_money_balance, "field 'money'", TextView.class);
        target.headImage = Utils.findRequiredViewAsType(source, R.id.cir_my_headimage, "field 'headImage'", CircleImageView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.twinkling_refreshlayout, "field 'mRefreshLayout'", TwinklingRefreshLayout.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SlidingTabTextLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        // The buttons are kept in fields so that unbind can remove their listeners.
        leftButton = Utils.findRequiredView(source, R.id.btn_my_item_left, "method 'onClick'");
        // The debouncing listener drops taps that arrive in quick succession, so a double tap does
        // not open two dialogs or screens.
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
    public void unbind() {
        MyWalletBFActivity target = this.target;
        // Because target is nulled below, a second unbind throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.money = null;
        target.headImage = null;
        target.mRefreshLayout = null;
        target.mTabLayout = null;
        target.mViewPager = null;

        // Removing the listeners drops their references to the activity.
        leftButton.setOnClickListener(null);
        leftButton = null;
        rightButton.setOnClickListener(null);
        rightButton = null;

        super.unbind();
    }
}
