/*
 * Connects DetailHeadlineFragment's layout to its fields and click handlers once the base detail
 * bindings are made. The constructor calls the superclass first, then looks up each required view
 * in source, assigns the plain fields, and for each clickable view stores it in a field of this
 * class and attaches a debouncing listener that calls the fragment's handler. Several views share
 * a handler: three call onUser, three onFavour and three onRecomment, while onCollect,
 * onFavourList, onReward and onCare have one view each. unbind clears the fragment's fields,
 * detaches every stored listener and only then releases the base bindings; a second call throws.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.detail;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binds DetailHeadlineFragment's views and click handlers on top of the base detail bindings, and
 * keeps each clicked view so unbind can detach its listener.
 */
public class DetailHeadlineFragment_ViewBinding extends DetailFragment_ViewBinding {

    /**
     * Set to null by unbind; a null value marks the bindings as already released.
     */
    private DetailHeadlineFragment target;
    /**
     * Each of these keeps one clicked view so unbind can remove its listener; several of them have
     * no field in the fragment.
     */
    private View ivAvatarView;
    private View tvNameView;
    private View tvName1View;
    private View ivCollectView;
    private View ivPraiseView;
    private View ivFavour2View;
    private View cbDianzanView;
    private View llTuijianView;
    private View ivTuijianView;
    private View ivRecommendView;
    private View tvFavour2View;
    private View rewardLayout2View;
    private View ivFocusView;

    @UiThread
    public DetailHeadlineFragment_ViewBinding(final DetailHeadlineFragment target, View source) {
        // The base bindings run first, so the inherited fields are set before these.
        super(target, source);
        this.target = target;

        // Reused for each clickable view in turn; the per-view fields keep the references.
        View view;
        // findRequiredViewAsType throws if the id is not in source or the view has another type,
        // naming the field in its message.
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleView'", TextView.class);
        target.mAvatarView1 = Utils.findRequiredViewAsType(source, R.id.civ_headimage, "field 'mAvatarView1'", RoundedImageView.class);
        target.mCommentCountView = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'mCommentCountView'", TextView.class);
        target.mFavourView1 = Utils.findRequiredViewAsType(source, R.id.tv_focus, "field 'mFavourView1'", TextView.class);
        target.mRewardView1 = Utils.findRequiredViewAsType(source, R.id.tv_reward1, "field 'mRewardView1'", TextView.class);
        target.mRewardView2 = Utils.findRequiredViewAsType(source, R.id.tv_reward2, "field 'mRewardView2'", TextView.class);
        target.mFavourViewContent = Utils.findRequiredViewAsType(source, R.id.tv_focus_content, "field 'mFavourViewContent'", TextView.class);
        target.mRewardContent = Utils.findRequiredViewAsType(source, R.id.tv_reward_content, "field 'mRewardContent'", TextView.class);
        target.footLayout = Utils.findRequiredViewAsType(source, R.id.footer_layout, "field 'footLayout'", LinearLayout.class);
        target.llDianzan = Utils.findRequiredViewAsType(source, R.id.ll_dianzan, "field 'llDianzan'", LinearLayout.class);
        target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
        target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'llMore'", LinearLayout.class);
        target.mIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'mIntroduction'", TextView.class);
        // The avatar only gets a click handler; the fragment has no field for it.
        view = Utils.findRequiredView(source, R.id.iv_avatar, "method 'onUser'");
        ivAvatarView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread runs its posted
        // re-enable, so a fast double tap runs onUser once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUser(p0);
            }
        });
        // The author name is both a field and an onUser target, so the view is found once and used
        // for both.
        view = Utils.findRequiredView(source, R.id.tv_name, "field 'mAuthorView1' and method 'onUser'");
        target.mAuthorView1 = Utils.castView(view, R.id.tv_name, "field 'mAuthorView1'", TextView.class);
        tvNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUser(p0);
            }
        });
        // Avatar, name and tv_name1 all lead to the same onUser handler.
        view = Utils.findRequiredView(source, R.id.tv_name1, "method 'onUser'");
        tvName1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUser(p0);
            }
        });
        // Bound as a TextView; castView throws if the view at this id is not one.
        view = Utils.findRequiredView(source, R.id.iv_collect, "field 'mCollectView' and method 'onCollect'");
        target.mCollectView = Utils.castView(view, R.id.iv_collect, "field 'mCollectView'", TextView.class);
        ivCollectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCollect(p0);
            }
        });
        // This image, iv_favour2 and the cb_dianzan check box all route to onFavour, which
        // receives the clicked view as its argument.
        view = Utils.findRequiredView(source, R.id.iv_praise, "field 'mFavour' and method 'onFavour'");
        target.mFavour = Utils.castView(view, R.id.iv_praise, "field 'mFavour'", ImageView.class);
        ivPraiseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFavour(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_favour2, "method 'onFavour'");
        ivFavour2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFavour(p0);
            }
        });
        // A CheckBox flips its checked state in performClick before the click listener runs, so
        // onFavour sees the new state.
        view = Utils.findRequiredView(source, R.id.cb_dianzan, "field 'cbDianzan' and method 'onFavour'");
        target.cbDianzan = Utils.castView(view, R.id.cb_dianzan, "field 'cbDianzan'", CheckBox.class);
        cbDianzanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFavour(p0);
            }
        });
        // The recommend row, its icon and iv_recommend share onRecomment.
        view = Utils.findRequiredView(source, R.id.ll_tuijian, "method 'onRecomment'");
        llTuijianView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRecomment(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_tuijian, "method 'onRecomment'");
        ivTuijianView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRecomment(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_recommend, "method 'onRecomment'");
        ivRecommendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRecomment(p0);
            }
        });
        // The second favour count is a field and opens onFavourList, apart from the onFavour
        // toggles.
        view = Utils.findRequiredView(source, R.id.tv_favour2, "field 'mFavourView2' and method 'onFavourList'");
        target.mFavourView2 = Utils.castView(view, R.id.tv_favour2, "field 'mFavourView2'", TextView.class);
        tvFavour2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFavourList(p0);
            }
        });
        // Only a click target; the reward texts are bound as plain fields above.
        view = Utils.findRequiredView(source, R.id.reward_layout2, "method 'onReward'");
        rewardLayout2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onReward(p0);
            }
        });
        // The focus image is kept as mCareView1 and calls onCare.
        view = Utils.findRequiredView(source, R.id.iv_focus, "field 'mCareView1' and method 'onCare'");
        target.mCareView1 = Utils.castView(view, R.id.iv_focus, "field 'mCareView1'", ImageView.class);
        ivFocusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCare(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local before the field is cleared, so the fragment's fields can still be
        // nulled through it.
        DetailHeadlineFragment target = this.target;
        // A second unbind finds target null and throws instead of touching released views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Drops the fragment's references to the old views.
        target.mTitleView = null;
        target.mAuthorView1 = null;
        target.mAvatarView1 = null;
        target.mCareView1 = null;
        target.mCollectView = null;
        target.mCommentCountView = null;
        target.mFavourView1 = null;
        target.mFavourView2 = null;
        target.mRewardView1 = null;
        target.mRewardView2 = null;
        target.mFavour = null;
        target.mFavourViewContent = null;
        target.mRewardContent = null;
        target.cbDianzan = null;
        target.footLayout = null;
        target.llDianzan = null;
        target.ivVip = null;
        target.llMore = null;
        target.mIntroduction = null;

        // Each stored view loses its listener, so a late click cannot call into a fragment whose
        // bindings are gone.
        ivAvatarView.setOnClickListener(null);
        ivAvatarView = null;
        tvNameView.setOnClickListener(null);
        tvNameView = null;
        tvName1View.setOnClickListener(null);
        tvName1View = null;
        ivCollectView.setOnClickListener(null);
        ivCollectView = null;
        ivPraiseView.setOnClickListener(null);
        ivPraiseView = null;
        ivFavour2View.setOnClickListener(null);
        ivFavour2View = null;
        cbDianzanView.setOnClickListener(null);
        cbDianzanView = null;
        llTuijianView.setOnClickListener(null);
        llTuijianView = null;
        ivTuijianView.setOnClickListener(null);
        ivTuijianView = null;
        ivRecommendView.setOnClickListener(null);
        ivRecommendView = null;
        tvFavour2View.setOnClickListener(null);
        tvFavour2View = null;
        rewardLayout2View.setOnClickListener(null);
        rewardLayout2View = null;
        ivFocusView.setOnClickListener(null);
        ivFocusView = null;

        // The base bindings are released last, after everything this class added.
        super.unbind();
    }
}
