/*
 * Connects DetailVideoFragment's annotated fields and click handlers to views in its layout, on
 * top of the base bindings from DetailFragment_ViewBinding. The constructor finds each view by id,
 * casts it to the field's type and, for clickable views, installs a DebouncingOnClickListener that
 * forwards to the matching handler. Each clickable view is also kept in a field so unbind can
 * detach its listener. unbind may run only once, and afterwards the fragment's bound fields are
 * null.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JZVideoPlayerStandard;

import com.calbevex.luzhouapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DetailVideoFragment_ViewBinding extends DetailFragment_ViewBinding {
    /**
     * Held until unbind; a null value is how unbind detects a second call.
     */
    private DetailVideoFragment target;

    /**
     * Clickable views kept only so unbind can remove their listeners. The recommend layout,
     * recommend icon, like icon and reward layout have no matching field in the fragment.
     */
    private View viewAvatar1;
    private View viewCare1;
    private View viewAuthor1;
    private View viewFavour1;
    private View viewCollect;
    private View viewRecommendLayout1;
    private View viewRecommend;
    private View viewFavourIcon1;
    private View viewRewardLayout1;

    @UiThread
    public DetailVideoFragment_ViewBinding(final DetailVideoFragment target, View source) {
        // The parent binding runs first, so the inherited views are bound before this class's
        // fields.
        super(target, source);

        this.target = target;

        target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'mContentLayout'", LinearLayout.class);
        // findRequiredView throws when the layout lacks the id; the description string names the
        // field and method for that error message.
        View view = Utils.findRequiredView(source, R.id.iv_avatar1, "field 'mAvatarView1' and method 'onUser'");
        target.mAvatarView1 = Utils.castView(view, R.id.iv_avatar1, "field 'mAvatarView1'", CircleImageView.class);
        viewAvatar1 = view;
        // The debouncing listener ignores further clicks that come too soon after an accepted one,
        // so a quick double tap does not open the homepage twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onUser(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_care1, "field 'mCareView1' and method 'onCare'");
        target.mCareView1 = Utils.castView(view, R.id.iv_care1, "field 'mCareView1'", ImageView.class);
        viewCare1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCare(v);
            }
        });

        // The author name shares the avatar's handler, so either view opens the same homepage.
        view = Utils.findRequiredView(source, R.id.tv_auther1, "field 'mAuthorView1' and method 'onUser'");
        target.mAuthorView1 = Utils.castView(view, R.id.tv_auther1, "field 'mAuthorView1'", TextView.class);
        viewAuthor1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onUser(v);
            }
        });
        target.mTimeView1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'mTimeView1'", TextView.class);
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleView'", TextView.class);
        target.mRewardView1 = Utils.findRequiredViewAsType(source, R.id.tv_reward1, "field 'mRewardView1'", TextView.class);
        target.mReadView1 = Utils.findRequiredViewAsType(source, R.id.tv_read1, "field 'mReadView1'", TextView.class);

        // The like-count text opens the like list, while the like icon bound further down sends
        // the like itself.
        view = Utils.findRequiredView(source, R.id.tv_favour1, "field 'mFavourView1' and method 'onFavourList'");
        target.mFavourView1 = Utils.castView(view, R.id.tv_favour1, "field 'mFavourView1'", TextView.class);
        viewFavour1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFavourList(v);
            }
        });

        target.jcVideoPlayerStandard = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'jcVideoPlayerStandard'", JZVideoPlayerStandard.class);
        target.mCommentCountView = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'mCommentCountView'", TextView.class);

        view = Utils.findRequiredView(source, R.id.iv_collect, "field 'mCollectView' and method 'onCollect'");
        target.mCollectView = Utils.castView(view, R.id.iv_collect, "field 'mCollectView'", TextView.class);
        viewCollect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCollect(v);
            }
        });

        // This view and the recommend icon below have listeners but no fields; both call
        // onRecomment.
        view = Utils.findRequiredView(source, R.id.recommend_layout1, "method 'onRecomment'");
        viewRecommendLayout1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRecomment(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_recommend, "method 'onRecomment'");
        viewRecommend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRecomment(v);
            }
        });

        // The like icon has no field, and its clicks go to onFavour.
        view = Utils.findRequiredView(source, R.id.iv_favour1, "method 'onFavour'");
        viewFavourIcon1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFavour(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.reward_layout1, "method 'onReward'");
        viewRewardLayout1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onReward(v);
            }
        });
    }

    /**
     * Throws IllegalStateException on a second call because target is cleared on the first.
     */
    @Override
    public void unbind() {
        DetailVideoFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulls the view fields so the fragment holds no views from the destroyed layout.
        target.mContentLayout = null;
        target.mAvatarView1 = null;
        target.mCareView1 = null;
        target.mAuthorView1 = null;
        target.mTimeView1 = null;
        target.mTitleView = null;
        target.mRewardView1 = null;
        target.mReadView1 = null;
        target.mFavourView1 = null;
        target.jcVideoPlayerStandard = null;
        target.mCommentCountView = null;
        target.mCollectView = null;

        // Each listener is removed before its reference is dropped, so the views no longer call
        // back into the fragment.
        viewAvatar1.setOnClickListener(null);
        viewAvatar1 = null;
        viewCare1.setOnClickListener(null);
        viewCare1 = null;
        viewAuthor1.setOnClickListener(null);
        viewAuthor1 = null;
        viewFavour1.setOnClickListener(null);
        viewFavour1 = null;
        viewCollect.setOnClickListener(null);
        viewCollect = null;
        viewRecommendLayout1.setOnClickListener(null);
        viewRecommendLayout1 = null;
        viewRecommend.setOnClickListener(null);
        viewRecommend = null;
        viewFavourIcon1.setOnClickListener(null);
        viewFavourIcon1 = null;
        viewRewardLayout1.setOnClickListener(null);
        viewRewardLayout1 = null;

        // The parent unbind runs last and clears the base-class bindings.
        super.unbind();
    }
}
