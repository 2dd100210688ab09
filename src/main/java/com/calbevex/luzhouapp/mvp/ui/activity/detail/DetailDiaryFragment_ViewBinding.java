/*
 * Wires DetailDiaryFragment to its layout. The constructor first lets the parent binding bind
 * DetailFragment's views. It then looks up each view this fragment declares, stores it into the
 * fragment's field, and attaches a debouncing click listener that forwards to the matching
 * handler. Views that are only click targets (the recommend layouts and icon, favour icons and
 * reward layouts) never reach a fragment field, but every clickable view is kept here so unbind
 * can detach its listener. unbind clears the fragment's fields, removes the listeners and then
 * lets the parent clear its own bindings; it may run once per binding.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DetailDiaryFragment_ViewBinding extends DetailFragment_ViewBinding {

    /**
     * Set to null by the first unbind, which is how a second call is detected.
     */
    private DetailDiaryFragment target;

    /**
     * Each View field below holds a clickable view for unbind to detach; none is read anywhere
     * else.
     */
    private View avatar1View;

    private View care1View;

    private View care2View;

    private View author1View;

    private View favour1TextView;

    private View favour2TextView;

    private View collectView3;

    private View recommendLayout1;

    private View recommendLayout2;

    private View recommendIconView;

    private View favour1IconView;

    private View favour2IconView;

    private View reward1Layout;

    private View reward2Layout;

    @UiThread
    public DetailDiaryFragment_ViewBinding(final DetailDiaryFragment target, View source) {
        // The parent binds first, so DetailFragment's fields and listeners exist before this
        // fragment's own views are bound.
        super(target, source);
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // missing from the layout or the view is of another type, so a wrong layout fails here
        // rather than at first use.
        target.mContentLayout = Utils.findRequiredViewAsType(source,
            R.id.content_layout, "field 'mContentLayout'", LinearLayout.class);
        target.mTitleView = Utils.findRequiredViewAsType(source,
            R.id.tv_title, "field 'mTitleView'", TextView.class);
        // Reused for every clickable lookup: found once, then cast for the field and given the
        // listener, so one lookup serves both.
        View view;
        // The description string is only used in the error message when the view is missing.
        view = Utils.findRequiredView(source, R.id.iv_avatar1, "field 'mAvatarView1' and method 'onUser'");
        target.mAvatarView1 = Utils.castView(view,
            R.id.iv_avatar1, "field 'mAvatarView1'", CircleImageView.class);
        avatar1View = view;
        // The anonymous listener captures target, so it keeps the fragment reachable until unbind
        // removes it; avatar and author name both end in onUser.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUser(p0);
            }
        });
        target.mAvatarView2 = Utils.findRequiredViewAsType(source,
            R.id.iv_avatar2, "field 'mAvatarView2'", CircleImageView.class);
        // Both care views call onCare, which flips both of them whichever one was tapped.
        view = Utils.findRequiredView(source, R.id.tv_care1, "field 'mCareView1' and method 'onCare'");
        target.mCareView1 = Utils.castView(view,
            R.id.tv_care1, "field 'mCareView1'", TextView.class);
        care1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCare(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_care2, "field 'mCareView2' and method 'onCare'");
        target.mCareView2 = Utils.castView(view,
            R.id.tv_care2, "field 'mCareView2'", TextView.class);
        care2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCare(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_auther1, "field 'mAuthorView1' and method 'onUser'");
        target.mAuthorView1 = Utils.castView(view,
            R.id.tv_auther1, "field 'mAuthorView1'", TextView.class);
        author1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUser(p0);
            }
        });
        target.mTimeView1 = Utils.findRequiredViewAsType(source,
            R.id.tv_time1, "field 'mTimeView1'", TextView.class);
        target.mTimeView2 = Utils.findRequiredViewAsType(source,
            R.id.tv_time2, "field 'mTimeView2'", TextView.class);
        target.mReadView1 = Utils.findRequiredViewAsType(source,
            R.id.tv_read1, "field 'mReadView1'", TextView.class);
        target.mReadView2 = Utils.findRequiredViewAsType(source,
            R.id.tv_read2, "field 'mReadView2'", TextView.class);
        target.mRewardView1 = Utils.findRequiredViewAsType(source,
            R.id.tv_reward1, "field 'mRewardView1'", TextView.class);
        target.mRewardView2 = Utils.findRequiredViewAsType(source,
            R.id.tv_reward2, "field 'mRewardView2'", TextView.class);
        // The favour count texts call onFavourList to open the list, while the favour icons bound
        // further down call onFavour to favour the entry.
        view = Utils.findRequiredView(source, R.id.tv_favour1, "field 'mFavourView1' and method 'onFavourList'");
        target.mFavourView1 = Utils.castView(view,
            R.id.tv_favour1, "field 'mFavourView1'", TextView.class);
        favour1TextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFavourList(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_favour2, "field 'mFavourView2' and method 'onFavourList'");
        target.mFavourView2 = Utils.castView(view,
            R.id.tv_favour2, "field 'mFavourView2'", TextView.class);
        favour2TextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFavourList(p0);
            }
        });
        target.mCommentCountView = Utils.findRequiredViewAsType(source,
            R.id.tv_comment_count, "field 'mCommentCountView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_collect, "field 'mCollectView' and method 'onCollect'");
        // The cast is to TextView, the type of mCollectView; a view of another class fails here.
        target.mCollectView = Utils.castView(view,
            R.id.iv_collect, "field 'mCollectView'", TextView.class);
        collectView3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCollect(p0);
            }
        });
        // From here on each view is a click target only; no fragment field receives it.
        view = Utils.findRequiredView(source, R.id.recommend_layout1, "method 'onRecomment'");
        recommendLayout1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRecomment(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.recommend_layout2, "method 'onRecomment'");
        recommendLayout2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRecomment(p0);
            }
        });
        // recommend_layout1, recommend_layout2 and iv_recommend all end in onRecomment.
        view = Utils.findRequiredView(source, R.id.iv_recommend, "method 'onRecomment'");
        recommendIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRecomment(p0);
            }
        });
        // Both favour icons end in onFavour, separate from the favour count texts above.
        view = Utils.findRequiredView(source, R.id.iv_favour1, "method 'onFavour'");
        favour1IconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFavour(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_favour2, "method 'onFavour'");
        favour2IconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFavour(p0);
            }
        });
        // Both reward layouts end in onReward.
        view = Utils.findRequiredView(source, R.id.reward_layout1, "method 'onReward'");
        reward1Layout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onReward(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.reward_layout2, "method 'onReward'");
        reward2Layout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onReward(p0);
            }
        });
    }

    /**
     * Must run after the constructor and only once; a second call throws because the first one
     * nulled target.
     */
    @Override
    public void unbind() {
        DetailDiaryFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing every bound field leaves the fragment holding no view from the destroyed
        // layout.
        target.mContentLayout = null;
        target.mTitleView = null;
        target.mAvatarView1 = null;
        target.mAvatarView2 = null;
        target.mCareView1 = null;
        target.mCareView2 = null;
        target.mAuthorView1 = null;
        target.mTimeView1 = null;
        target.mTimeView2 = null;
        target.mReadView1 = null;
        target.mReadView2 = null;
        target.mRewardView1 = null;
        target.mRewardView2 = null;
        target.mFavourView1 = null;
        target.mFavourView2 = null;
        target.mCommentCountView = null;
        target.mCollectView = null;

        // Each stored view drops its listener, which holds the fragment through the captured
        // target, and then the reference itself is cleared.
        avatar1View.setOnClickListener(null);
        avatar1View = null;
        care1View.setOnClickListener(null);
        care1View = null;
        care2View.setOnClickListener(null);
        care2View = null;
        author1View.setOnClickListener(null);
        author1View = null;
        favour1TextView.setOnClickListener(null);
        favour1TextView = null;
        favour2TextView.setOnClickListener(null);
        favour2TextView = null;
        collectView3.setOnClickListener(null);
        collectView3 = null;
        recommendLayout1.setOnClickListener(null);
        recommendLayout1 = null;
        recommendLayout2.setOnClickListener(null);
        recommendLayout2 = null;
        recommendIconView.setOnClickListener(null);
        recommendIconView = null;
        favour1IconView.setOnClickListener(null);
        favour1IconView = null;
        favour2IconView.setOnClickListener(null);
        favour2IconView = null;
        reward1Layout.setOnClickListener(null);
        reward1Layout = null;
        reward2Layout.setOnClickListener(null);
        reward2Layout = null;

        // The parent unbinds last, the reverse of the constructor's order.
        super.unbind();
    }
}
