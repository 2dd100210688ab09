/*
 * Connects DetailSecretFragment's annotated fields and its three click handlers to the views in
 * the inflated layout, layered over the base detail binding, which the constructor runs first and
 * unbind runs last. The three clickable views are kept in fields so that unbind can detach their
 * listeners after the fragment's fields are cleared.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binds DetailSecretFragment's views and click handlers on top of the base detail bindings.
 */
public class DetailSecretFragment_ViewBinding extends DetailFragment_ViewBinding {

    private DetailSecretFragment target;

    /**
     * Held only so unbind can remove the listener; the fragment's mCollectView is nulled
     * separately.
     */
    private View collectView;

    private View praiseView;

    /**
     * No fragment field is bound to reward_layout2, so this is the only reference to it.
     */
    private View rewardView;

    @UiThread
    public DetailSecretFragment_ViewBinding(final DetailSecretFragment target, View source) {
        super(target, source);
        this.target = target;

        View view;
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleView'", TextView.class);
        target.mAuthorView = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mAuthorView'", TextView.class);
        target.mAvatarView = Utils.findRequiredViewAsType(source, R.id.civ_headimage, "field 'mAvatarView'", RoundedImageView.class);
        // A view that is both a field and a click target is looked up once, cast to the field's
        // type, then given the listener.
        view = Utils.findRequiredView(source, R.id.iv_collect, "field 'mCollectView' and method 'onCollect'");
        target.mCollectView = Utils.castView(view, R.id.iv_collect, "field 'mCollectView'", TextView.class);
        collectView = view;
        // ButterKnife's DebouncingOnClickListener ignores repeat clicks that arrive before it
        // re-enables itself on the main thread, so one tap calls onCollect once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCollect(p0);
            }
        });
        target.mCommentCountView = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'mCommentCountView'", TextView.class);
        target.mFavourView = Utils.findRequiredViewAsType(source, R.id.tv_favour2, "field 'mFavourView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_praise, "field 'mFavour' and method 'onFavour'");
        target.mFavour = Utils.castView(view, R.id.iv_praise, "field 'mFavour'", ImageView.class);
        praiseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFavour(p0);
            }
        });
        target.mFootLayout = Utils.findRequiredViewAsType(source, R.id.footer_layout, "field 'mFootLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.reward_layout2, "method 'onReward'");
        rewardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onReward(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DetailSecretFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTitleView = null;
        target.mAuthorView = null;
        target.mAvatarView = null;
        target.mCollectView = null;
        target.mCommentCountView = null;
        target.mFavourView = null;
        target.mFavour = null;
        target.mFootLayout = null;

        // The listeners hold the fragment through target, so they are detached here before the
        // view references are dropped.
        collectView.setOnClickListener(null);
        collectView = null;
        praiseView.setOnClickListener(null);
        praiseView = null;
        rewardView.setOnClickListener(null);
        rewardView = null;

        // The base bindings are released last, mirroring the constructor, which binds them first.
        super.unbind();
    }
}
