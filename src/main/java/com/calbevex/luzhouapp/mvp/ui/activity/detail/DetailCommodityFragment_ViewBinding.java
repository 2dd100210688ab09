/*
 * Connects a DetailCommodityFragment to its inflated layout. The constructor finds each view by
 * resource id and stores it in the fragment's fields. It also attaches debounced click listeners
 * that forward to the fragment's handler methods, and unbind undoes all of it. Setup runs the
 * parent binding first, while teardown runs the parent's unbind last. Each view that gets a
 * listener is also kept in a field here, so unbind can detach it. Some of these views, such as the
 * recommend and reward layouts, never reach the fragment.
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

public class DetailCommodityFragment_ViewBinding extends DetailFragment_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind treats null here as an earlier release and
   * throws instead of clearing everything a second time.
   */
  private DetailCommodityFragment target;

  /**
   * Each View field below keeps the exact view a listener was set on so unbind can clear it;
   * several route to one handler, e.g. both avatars and both names all call onUser.
   */
  private View avatar1View;

  private View avatar2View;

  private View name1View;

  private View name2View;

  private View favour1View;

  private View favour2View;

  private View care1View;

  private View care2View;

  /**
   * Holds the click target behind mCollectView; it is the only collect view bound here despite the
   * trailing 2.
   */
  private View collectView2;

  private View buyView;

  private View phoneLayout;

  private View recommendLayout1;

  private View recommendLayout2;

  /**
   * Kept only for its listener; the fragment gets no field for iv_recommend, nor for the
   * favour-icon and reward views below.
   */
  private View recommendIconView;

  private View favourIcon1View;

  private View favourIcon2View;

  private View rewardLayout1;

  private View rewardLayout2;

  /**
   * Must run on the main thread. Every lookup is required: a missing id or a view of the wrong
   * class makes Utils throw an IllegalStateException quoting the field or method description, so
   * the layout must hold all these ids.
   */
  @UiThread
  public DetailCommodityFragment_ViewBinding(final DetailCommodityFragment target, View source) {
    // The parent binding is set up first, so views it binds on target exist before this class's
    // lookups.
    super(target, source);

    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleView'", TextView.class);
    // Scratch variable reused for every clickable view, so the raw found view can be saved for
    // unbind and given its listener in the same step as the cast.
    View view;
    // Lookup and type check are split so the raw view lands in view before castView checks it is a
    // CircleImageView.
    target.mAvatarView1 = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_avatar1, "field 'mAvatarView1' and method 'onUser'"), R.id.iv_avatar1, "field 'mAvatarView1'", CircleImageView.class);
    avatar1View = view;
    // DebouncingOnClickListener ignores clicks arriving before it re-enables itself on the main
    // thread, so a fast double tap calls onUser once; p0 is the tapped view, letting the handler
    // tell avatars and names apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUser(p0);
      }
    });
    target.mAvatarView2 = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_avatar2, "field 'mAvatarView2' and method 'onUser'"), R.id.iv_avatar2, "field 'mAvatarView2'", CircleImageView.class);
    avatar2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUser(p0);
      }
    });
    target.mNameView1 = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_name1, "field 'mNameView1' and method 'onUser'"), R.id.tv_name1, "field 'mNameView1'", TextView.class);
    name1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUser(p0);
      }
    });
    target.mNameView2 = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_name2, "field 'mNameView2' and method 'onUser'"), R.id.tv_name2, "field 'mNameView2'", TextView.class);
    name2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUser(p0);
      }
    });
    // Display-only views: bound to the fragment with no listener, so unbind only nulls them.
    target.mTimeView1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'mTimeView1'", TextView.class);
    target.mTimeView2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'mTimeView2'", TextView.class);
    target.mReadView1 = Utils.findRequiredViewAsType(source, R.id.tv_read1, "field 'mReadView1'", TextView.class);
    target.mReadView2 = Utils.findRequiredViewAsType(source, R.id.tv_read2, "field 'mReadView2'", TextView.class);
    target.mMoneyView1 = Utils.findRequiredViewAsType(source, R.id.tv_money1, "field 'mMoneyView1'", TextView.class);
    target.mMoneyView2 = Utils.findRequiredViewAsType(source, R.id.tv_money2, "field 'mMoneyView2'", TextView.class);
    target.mShopNameView1 = Utils.findRequiredViewAsType(source, R.id.tv_shop_name1, "field 'mShopNameView1'", TextView.class);
    target.mShopNameView2 = Utils.findRequiredViewAsType(source, R.id.tv_shop_name2, "field 'mShopNameView2'", TextView.class);
    target.mCommentView1 = Utils.findRequiredViewAsType(source, R.id.tv_comment1, "field 'mCommentView1'", TextView.class);
    target.mCommentView2 = Utils.findRequiredViewAsType(source, R.id.tv_comment2, "field 'mCommentView2'", TextView.class);
    // web_view must be an Html5WebView in the layout or the cast check throws.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", Html5WebView.class);
    target.mCoverView = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mCoverView'", ImageView.class);
    // The tv_favour1/2 texts open the favour list through onFavourList, while the iv_favour1/2
    // icons further down call onFavour instead.
    target.mFavourView1 = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_favour1, "field 'mFavourView1' and method 'onFavourList'"), R.id.tv_favour1, "field 'mFavourView1'", TextView.class);
    favour1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFavourList(p0);
      }
    });
    target.mFavourView2 = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_favour2, "field 'mFavourView2' and method 'onFavourList'"), R.id.tv_favour2, "field 'mFavourView2'", TextView.class);
    favour2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFavourList(p0);
      }
    });
    target.mRewardView1 = Utils.findRequiredViewAsType(source, R.id.tv_reward1, "field 'mRewardView1'", TextView.class);
    target.mRewardView2 = Utils.findRequiredViewAsType(source, R.id.tv_reward2, "field 'mRewardView2'", TextView.class);
    target.mCareView1 = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_care1, "field 'mCareView1' and method 'onCare'"), R.id.tv_care1, "field 'mCareView1'", TextView.class);
    care1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCare(p0);
      }
    });
    target.mCareView2 = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_care2, "field 'mCareView2' and method 'onCare'"), R.id.tv_care2, "field 'mCareView2'", TextView.class);
    care2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCare(p0);
      }
    });
    // The view at iv_collect must be a TextView, or the cast check throws when the fragment is
    // bound.
    target.mCollectView = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_collect, "field 'mCollectView' and method 'onCollect'"), R.id.iv_collect, "field 'mCollectView'", TextView.class);
    collectView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCollect(p0);
      }
    });
    target.mCommentCountView = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'mCommentCountView'", TextView.class);
    target.mBuyView = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_buy, "field 'mBuyView' and method 'onPurchase'"), R.id.tv_buy, "field 'mBuyView'", TextView.class);
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPurchase(p0);
      }
    });
    // Stored as a FrameLayout, so the whole phone container takes the onPhone click.
    target.mPhoneView = Utils.castView(view = Utils.findRequiredView(source, R.id.phone_layout, "field 'mPhoneView' and method 'onPhone'"), R.id.phone_layout, "field 'mPhoneView'", FrameLayout.class);
    phoneLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhone(p0);
      }
    });
    // From here views are found only for their clicks: no cast, and the fragment receives no field
    // for them.
    view = Utils.findRequiredView(source, R.id.recommend_layout1, "method 'onRecommend'");
    recommendLayout1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRecommend(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recommend_layout2, "method 'onRecommend'");
    recommendLayout2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRecommend(p0);
      }
    });
    // Three ids, the two recommend layouts and this icon, all dispatch to onRecommend.
    view = Utils.findRequiredView(source, R.id.iv_recommend, "method 'onRecommend'");
    recommendIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRecommend(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_favour1, "method 'onFavour'");
    favourIcon1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFavour(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_favour2, "method 'onFavour'");
    favourIcon2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFavour(p0);
      }
    });
    // Both reward layouts call onReward; the reward counts themselves are the display-only
    // tv_reward views.
    view = Utils.findRequiredView(source, R.id.reward_layout1, "method 'onReward'");
    rewardLayout1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReward(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reward_layout2, "method 'onReward'");
    rewardLayout2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReward(p0);
      }
    });
  }

  /**
   * Releases the fragment; a second call throws. this.target is cleared before any view is
   * touched, so the binding counts as released from that point on.
   */
  @Override
  public void unbind() {
    DetailCommodityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every fragment field set in the constructor is nulled so the fragment stops referencing the
    // torn-down view hierarchy.
    target.mTitleView = null;
    target.mAvatarView1 = null;
    target.mAvatarView2 = null;
    target.mNameView1 = null;
    target.mNameView2 = null;
    target.mTimeView1 = null;
    target.mTimeView2 = null;
    target.mReadView1 = null;
    target.mReadView2 = null;
    target.mMoneyView1 = null;
    target.mMoneyView2 = null;
    target.mShopNameView1 = null;
    target.mShopNameView2 = null;
    target.mCommentView1 = null;
    target.mCommentView2 = null;
    target.mWebView = null;
    target.mCoverView = null;
    target.mFavourView1 = null;
    target.mFavourView2 = null;
    target.mRewardView1 = null;
    target.mRewardView2 = null;
    target.mCareView1 = null;
    target.mCareView2 = null;
    target.mCollectView = null;
    target.mCommentCountView = null;
    target.mBuyView = null;
    target.mPhoneView = null;

    // Removing a listener drops the anonymous class that captures target, so the views no longer
    // keep the fragment reachable; each view field is then nulled.
    avatar1View.setOnClickListener(null);
    avatar1View = null;
    avatar2View.setOnClickListener(null);
    avatar2View = null;
    name1View.setOnClickListener(null);
    name1View = null;
    name2View.setOnClickListener(null);
    name2View = null;
    favour1View.setOnClickListener(null);
    favour1View = null;
    favour2View.setOnClickListener(null);
    favour2View = null;
    care1View.setOnClickListener(null);
    care1View = null;
    care2View.setOnClickListener(null);
    care2View = null;
    collectView2.setOnClickListener(null);
    collectView2 = null;
    buyView.setOnClickListener(null);
    buyView = null;
    phoneLayout.setOnClickListener(null);
    phoneLayout = null;
    recommendLayout1.setOnClickListener(null);
    recommendLayout1 = null;
    recommendLayout2.setOnClickListener(null);
    recommendLayout2 = null;
    recommendIconView.setOnClickListener(null);
    recommendIconView = null;
    favourIcon1View.setOnClickListener(null);
    favourIcon1View = null;
    favourIcon2View.setOnClickListener(null);
    favourIcon2View = null;
    rewardLayout1.setOnClickListener(null);
    rewardLayout1 = null;
    rewardLayout2.setOnClickListener(null);
    rewardLayout2 = null;

    // Parent teardown runs last, the reverse of the constructor, where super ran first.
    super.unbind();
  }
}
