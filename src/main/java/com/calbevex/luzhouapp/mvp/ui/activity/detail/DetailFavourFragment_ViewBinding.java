/*
 * Binds DetailFavourFragment's RecyclerView and refresh layout after the toolbar base binding has
 * bound its own views. unbind clears both fields before handing off to the base, and a second
 * unbind throws because target is already null.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.detail;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseFragment_ViewBinding;

public class DetailFavourFragment_ViewBinding extends ToolBarBaseFragment_ViewBinding {

    private DetailFavourFragment target;

    @UiThread
    public DetailFavourFragment_ViewBinding(final DetailFavourFragment target, View source) {
        super(target, source);
        this.target = target;

        // Either lookup throws IllegalStateException naming the field if its id is missing or has
        // another type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source,
            R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source,
            R.id.easy_refresh, "field 'mRefreshLayout'", TwinklingRefreshLayout.class);
    }

    @Override
    public void unbind() {
        DetailFavourFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;

        super.unbind();
    }
}
