/*
 * Connects `DetailServiceFragment`'s annotated fields and click handlers to views in its layout,
 * then undoes that link. The constructor binds the base class first, then looks each id up in
 * `source`; each required lookup throws if the view is missing or of the wrong type, and the
 * description string names the field or method in that error. Every clickable view is also kept in
 * a private field so `unbind` can detach its listener. `unbind` clears the target's fields,
 * removes the listeners and finally unbinds the base class; once `target` is null, a second call
 * throws.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.detail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.widget.Html5WebView;

import de.hdodenhof.circleimageview.CircleImageView;

public class DetailServiceFragment_ViewBinding extends DetailFragment_ViewBinding {
    /**
     * A null value here means the bindings have already been cleared; `unbind` checks it.
     */
    private DetailServiceFragment target;

    /**
     * These hold every view given a click listener, including ones with no target field, so
     * `unbind` can remove each listener.
     */
    private View avatarView1;
    private View nameView1;
    private View careView1;
    private View collectView;
    private View buyView;
    private View phoneLayout;
    private View favourView2;
    private View recommendLayout2;
    private View recommendView;
    private View favourIconView2;
    private View rewardLayout2;

    @UiThread
    public DetailServiceFragment_ViewBinding(final DetailServiceFragment target, View source) {
        // Runs first so the inherited views are bound before this class adds its own.
        super(target, source);

        this.target = target;

        // Reused for each lookup that needs both a field assignment and a listener.
        View view;
        // The lookup and the cast happen in one call and throw an `IllegalStateException` naming
        // the field if the view is missing or has another type.
        target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvPrice'", TextView.class);
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleView'", TextView.class);
        // The view is found once and then both cast into the field and given a listener, so the
        // description names both the field and the method.
        view = Utils.findRequiredView(source, R.id.iv_avatar1, "field 'mAvatarView1' and method 'onUser'");
        target.mAvatarView1 = Utils.castView(view, R.id.iv_avatar1, "field 'mAvatarView1'", CircleImageView.class);
        avatarView1 = view;
        // `DebouncingOnClickListener` ignores further clicks until it re-enables itself on the
        // main thread, so a rapid double tap reaches `onUser` once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUser(p0);
            }
        });
        // The name label is wired to the same `onUser` handler as the avatar, so tapping either
        // opens the author's page.
        view = Utils.findRequiredView(source, R.id.tv_name1, "field 'mNameView1' and method 'onUser'");
        target.mNameView1 = Utils.castView(view, R.id.tv_name1, "field 'mNameView1'", TextView.class);
        nameView1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUser(p0);
            }
        });
        target.mTimeView1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'mTimeView1'", TextView.class);
        target.mReadView1 = Utils.findRequiredViewAsType(source, R.id.tv_read1, "field 'mReadView1'", TextView.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", Html5WebView.class);
        target.mCoverView = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mCoverView'", ImageView.class);
        // The id's prefix differs from the field type; the cast is to `ImageView`, which the
        // fragment needs for `setImageResource`.
        view = Utils.findRequiredView(source, R.id.tv_care1, "field 'mCareView1' and method 'onCare'");
        target.mCareView1 = Utils.castView(view, R.id.tv_care1, "field 'mCareView1'", ImageView.class);
        careView1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCare(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_collect, "field 'mCollectView' and method 'onCollect'");
        target.mCollectView = Utils.castView(view, R.id.iv_collect, "field 'mCollectView'", TextView.class);
        collectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCollect(p0);
            }
        });
        target.mCommentCountView = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'mCommentCountView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_buy, "field 'mBuyView' and method 'onPurchase'");
        target.mBuyView = Utils.castView(view, R.id.tv_buy, "field 'mBuyView'", TextView.class);
        buyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPurchase(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.phone_layout, "field 'mPhoneView' and method 'onPhone'");
        target.mPhoneView = Utils.castView(view, R.id.phone_layout, "field 'mPhoneView'", FrameLayout.class);
        phoneLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPhone(p0);
            }
        });
        // Tapping this label opens the favour list through `onFavourList`, while the `iv_favour2`
        // icon bound below adds a favour.
        view = Utils.findRequiredView(source, R.id.tv_favour2, "field 'mFavourView2' and method 'onFavourList'");
        target.mFavourView2 = Utils.castView(view, R.id.tv_favour2, "field 'mFavourView2'", TextView.class);
        favourView2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFavourList(p0);
            }
        });
        target.mRewardView2 = Utils.findRequiredViewAsType(source, R.id.tv_reward2, "field 'mRewardView2'", TextView.class);
        // Method-only binding: there is no target field, and the view is kept only here so its
        // listener can be removed later.
        view = Utils.findRequiredView(source, R.id.recommend_layout2, "method 'onRecomment'");
        recommendLayout2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRecomment(p0);
            }
        });
        // Both the recommend layout and this icon call the same `onRecomment` handler.
        view = Utils.findRequiredView(source, R.id.iv_recommend, "method 'onRecomment'");
        recommendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRecomment(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_favour2, "method 'onFavour'");
        favourIconView2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFavour(p0);
            }
        });
        // This is the last binding; every view set up here appears again in `unbind`.
        view = Utils.findRequiredView(source, R.id.reward_layout2, "method 'onReward'");
        rewardLayout2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onReward(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DetailServiceFragment target = this.target;
        // Guards against a second `unbind`, which would otherwise hit the null view fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared before anything else, so even a call that fails partway leaves later calls
        // throwing instead of repeating work.
        this.target = null;

        // Dropping these references leaves the fragment holding no views from this layout after
        // unbinding.
        target.tvUnit = null;
        target.tvPrice = null;
        target.mTitleView = null;
        target.mAvatarView1 = null;
        target.mNameView1 = null;
        target.mTimeView1 = null;
        target.mReadView1 = null;
        target.mWebView = null;
        target.mCoverView = null;
        target.mCareView1 = null;
        target.mCollectView = null;
        target.mCommentCountView = null;
        target.mBuyView = null;
        target.mPhoneView = null;
        target.mFavourView2 = null;
        target.mRewardView2 = null;

        // Each listener is removed before the reference is dropped, so the view no longer holds a
        // callback into the fragment.
        avatarView1.setOnClickListener(null);
        avatarView1 = null;
        nameView1.setOnClickListener(null);
        nameView1 = null;
        careView1.setOnClickListener(null);
        careView1 = null;
        collectView.setOnClickListener(null);
        collectView = null;
        buyView.setOnClickListener(null);
        buyView = null;
        phoneLayout.setOnClickListener(null);
        phoneLayout = null;
        favourView2.setOnClickListener(null);
        favourView2 = null;
        recommendLayout2.setOnClickListener(null);
        recommendLayout2 = null;
        recommendView.setOnClickListener(null);
        recommendView = null;
        favourIconView2.setOnClickListener(null);
        favourIconView2 = null;
        rewardLayout2.setOnClickListener(null);
        rewardLayout2 = null;

        // The base class is unbound last, after this class has released its own views.
        super.unbind();
    }
}
