/*
 * Binds the views of a RewardListFragment layout to the fragment's fields with ButterKnife and
 * clears them again on unbind. The constructor first lets ToolBarWhiteFragment_ViewBinding bind
 * the toolbar views, then looks up the state view, the list and the refresh layout in the source
 * view. unbind works in the reverse order: it clears its own fields first and the parent's last.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.detail;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarWhiteFragment_ViewBinding;
import com.calbevex.luzhouapp.mvp.ui.widget.MultiStateView;

public class RewardListFragment_ViewBinding extends ToolBarWhiteFragment_ViewBinding {
    private RewardListFragment target;

    @UiThread
    public RewardListFragment_ViewBinding(RewardListFragment target, View source) {
        // The parent binding runs first, so the toolbar fields are set before this fragment's own
        // views.
        super(target,source);
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view has another
        // type; the quoted field name appears in that error.
        target.multiStateView = Utils.findRequiredViewAsType(source, R.id.msv_layout, "field 'multiStateView'", MultiStateView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", TwinklingRefreshLayout.class);
    }

    @Override
    public void unbind() {
        RewardListFragment target = this.target;
        // A second unbind throws, because target was set to null by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.multiStateView = null;
        target.recyclerView = null;
        target.mRefreshLayout = null;

        // The base class is cleared only after this class's own fields are nulled, mirroring the
        // binding order.
        super.unbind();
    }
}
