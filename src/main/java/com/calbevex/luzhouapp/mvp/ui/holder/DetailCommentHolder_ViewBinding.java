/*
 * Connects DetailCommentHolder's five @BindView fields to views in a row and clears them again.
 * The constructor looks up each id in source and casts it; unbind drops the holder and nulls the
 * fields.
 */
package com.calbevex.luzhouapp.mvp.ui.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;

public class DetailCommentHolder_ViewBinding implements Unbinder {
    private DetailCommentHolder target;

    @UiThread
    public DetailCommentHolder_ViewBinding(DetailCommentHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view is not of the
        // given class; the quoted field name goes into that error message.
        target.mPraiseView = Utils.findRequiredViewAsType(source, R.id.cb_praise, "field 'mPraiseView'", CheckBox.class);
        target.tv_praise = Utils.findRequiredViewAsType(source, R.id.tv_praise_number, "field 'tv_praise'", TextView.class);
        target.tv_huifu = Utils.findRequiredViewAsType(source, R.id.iv_comment, "field 'tv_huifu'", TextView.class);
        target.tv_new_huifu = Utils.findRequiredViewAsType(source, R.id.iv_new_comment, "field 'tv_new_huifu'", TextView.class);
        target.deleteComment=Utils.findRequiredViewAsType(source,R.id.iv_delete_comment,"field 'deleteComment'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DetailCommentHolder target = this.target;
        // A second unbind finds target already null and throws, so unbind can run once per
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mPraiseView = null;
        target.tv_praise = null;
        target.tv_huifu = null;
        target.tv_new_huifu = null;
        target.deleteComment=null;
    }
}
