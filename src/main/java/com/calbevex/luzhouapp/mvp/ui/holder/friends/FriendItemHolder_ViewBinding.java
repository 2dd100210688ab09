/*
 * Fills FriendItemHolder's four TextViews and its like RelativeLayout by looking each id up in the
 * row view. Each lookup checks the view's type. unbind nulls every field and refuses a second
 * call.
 */
package com.calbevex.luzhouapp.mvp.ui.holder.friends;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;

public class FriendItemHolder_ViewBinding implements Unbinder {
    private FriendItemHolder target;

    @UiThread
    public FriendItemHolder_ViewBinding(FriendItemHolder target, View source) {
        this.target = target;
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'tvIntroduction'", TextView.class);
        target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvComment'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source,R.id.tv_time,"field 'tvTime'",TextView.class);
        // The like layout must be a RelativeLayout. Any other view type, or a missing id, makes
        // findRequiredViewAsType throw.
        target.dianzanLayout = Utils.findRequiredViewAsType(source,R.id.relativelayout_dianzan,"field 'dianzanLayout'",RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FriendItemHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before nulling the fields makes a repeated unbind fail fast at the check
        // above.
        this.target = null;
        target.tvName = null;
        target.tvIntroduction = null;
        target.tvComment = null;
        target.tvTime = null;
        target.dianzanLayout = null;
    }


}
