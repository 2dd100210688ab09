/*
 * Connects DetailShopFragment to its layout. The constructor first runs the parent binding, then
 * looks up each required view by id and casts it into the fragment's fields. It also attaches
 * debouncing click listeners that forward to onCollect, onPhone, onRecomment, onReward and
 * onFavour. unbind reverses all of this: it nulls the fields, detaches the listeners and only then
 * calls the parent unbind.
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

public class DetailShopFragment_ViewBinding extends DetailFragment_ViewBinding {
  /**
   * The fragment being bound; unbind sets it to null, so it also records whether the bindings are
   * still live.
   */
  private DetailShopFragment mTarget;

  /**
   * Each click view is kept so unbind can detach the listener it set; iv_collect and phone_layout
   * are also stored in fragment fields, and the rest are stored only here.
   */
  private View mCollectClickView;

  private View mPhoneClickView;

  private View mRecommendLayoutClickView;

  private View mRecommendClickView;

  private View mRewardClickView;

  private View mFavourClickView;

  @UiThread
  public DetailShopFragment_ViewBinding(final DetailShopFragment target, View source) {
    super(target, source);

    mTarget = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is missing from the layout or
    // the view has another type, so a layout that drops any of these ids fails at bind time.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", Html5WebView.class);
    target.mAvatarView1 = Utils.findRequiredViewAsType(source, R.id.iv_cover_type_five_avatar, "field 'mAvatarView1'", CircleImageView.class);
    target.mNameView1 = Utils.findRequiredViewAsType(source, R.id.tv_type_five_name, "field 'mNameView1'", TextView.class);
    target.mAddressView1 = Utils.findRequiredViewAsType(source, R.id.tv_type_five_address, "field 'mAddressView1'", TextView.class);
    target.mCoverView = Utils.findRequiredViewAsType(source, R.id.iv_cover_type_five, "field 'mCoverView'", ImageView.class);
    // The collect view serves as both a field and a click target, so it is found once, cast into
    // the field, and then given its listener; phone_layout below is handled the same way.
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'mCollectView' and method 'onCollect'");
    target.mCollectView = Utils.castView(view, R.id.iv_collect, "field 'mCollectView'", TextView.class);
    mCollectClickView = view;
    // DebouncingOnClickListener drops clicks that arrive before the reset it posts after a handled
    // click has run, so a quick double tap reaches onCollect once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCollect(p0);
      }
    });
    target.mCommentCountView = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'mCommentCountView'", TextView.class);
    target.mRewardView2 = Utils.findRequiredViewAsType(source, R.id.tv_reward2, "field 'mRewardView2'", TextView.class);
    target.mFavourView2 = Utils.findRequiredViewAsType(source, R.id.tv_favour2, "field 'mFavourView2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.phone_layout, "field 'flPhonelayout' and method 'onPhone'");
    target.flPhonelayout = Utils.castView(view, R.id.phone_layout, "field 'flPhonelayout'", FrameLayout.class);
    mPhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhone(p0);
      }
    });
    // Both recommend views forward to the same onRecomment, matching the two ids in its click
    // annotation.
    view = Utils.findRequiredView(source, R.id.recommend_layout2, "method 'onRecomment'");
    mRecommendLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRecomment(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_recommend, "method 'onRecomment'");
    mRecommendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRecomment(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reward_layout2, "method 'onReward'");
    mRewardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReward(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_favour2, "method 'onFavour'");
    mFavourClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFavour(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DetailShopFragment target = mTarget;
    // A second unbind fails here instead of repeating the work on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    mTarget = null;

    target.mWebView = null;
    target.mAvatarView1 = null;
    target.mNameView1 = null;
    target.mAddressView1 = null;
    target.mCoverView = null;
    target.mCollectView = null;
    target.mCommentCountView = null;
    target.mRewardView2 = null;
    target.mFavourView2 = null;
    target.flPhonelayout = null;

    // Clearing each listener drops the anonymous listener that holds target, so the views no
    // longer reach the fragment.
    mCollectClickView.setOnClickListener(null);
    mCollectClickView = null;
    mPhoneClickView.setOnClickListener(null);
    mPhoneClickView = null;
    mRecommendLayoutClickView.setOnClickListener(null);
    mRecommendLayoutClickView = null;
    mRecommendClickView.setOnClickListener(null);
    mRecommendClickView = null;
    mRewardClickView.setOnClickListener(null);
    mRewardClickView = null;
    mFavourClickView.setOnClickListener(null);
    mFavourClickView = null;

    super.unbind();
  }
}
