/*
 * Looks up the four TextViews of FriendHeadItemHolder by id in the row view and stores them in the
 * holder's package-visible fields. unbind clears them again. Each instance binds one holder and
 * can be unbound only once.
 */
package com.calbevex.luzhouapp.mvp.ui.holder.friends;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;

public class FriendHeadItemHolder_ViewBinding implements Unbinder {
    private FriendHeadItemHolder target;

    @UiThread
    public FriendHeadItemHolder_ViewBinding(FriendHeadItemHolder target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent from the layout or the view is not a
        // TextView, so a layout mismatch fails at binding time.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'tvIntroduction'", TextView.class);
        target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvComment'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source,R.id.tv_time,"field 'tvTime'",TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FriendHeadItemHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared first, so a second unbind hits the null check above and throws.
        this.target = null;
        target.tvName = null;
        target.tvIntroduction = null;
        target.tvComment = null;
        target.tvTime = null;
    }


}
