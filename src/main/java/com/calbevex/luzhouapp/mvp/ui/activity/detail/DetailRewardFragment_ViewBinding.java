/*
 * Looks up six views of the reward screen in the fragment's inflated layout and stores them in the
 * fragment's fields, after the toolbar base binding has done its own lookups; unbind reverses
 * this. The constructor and unbind each delegate to the base class, so one object binds and
 * releases the whole chain.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseFragment_ViewBinding;

/**
 * Binds the author, count, amount grid and tipper row of DetailRewardFragment above the toolbar
 * base bindings.
 */
public class DetailRewardFragment_ViewBinding extends ToolBarBaseFragment_ViewBinding {

    private DetailRewardFragment target;

    /**
     * Each lookup is required: a missing id or a view of another type makes ButterKnife's Utils
     * throw, so the layout and these field types must change together.
     */
    @UiThread
    public DetailRewardFragment_ViewBinding(final DetailRewardFragment target, View source) {
        super(target, source);
        this.target = target;

        target.mAvatarView = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mAvatarView'", ImageView.class);
        target.mNameView = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameView'", TextView.class);
        target.mRewardCountView = Utils.findRequiredViewAsType(source, R.id.tv_reward_count, "field 'mRewardCountView'", TextView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mEmptyView'", TextView.class);
        target.mMoneyRecycler = Utils.findRequiredViewAsType(source, R.id.rv_money, "field 'mMoneyRecycler'", RecyclerView.class);
        target.mUserRecycler = Utils.findRequiredViewAsType(source, R.id.rv_user, "field 'mUserRecycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DetailRewardFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind reach the exception above instead of nulling
        // the fields twice.
        this.target = null;

        target.mAvatarView = null;
        target.mNameView = null;
        target.mRewardCountView = null;
        target.mEmptyView = null;
        target.mMoneyRecycler = null;
        target.mUserRecycler = null;

        super.unbind();
    }
}
