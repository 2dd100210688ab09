/*
 * Connects a detail-screen layout to a DetailGoodGoodsFragment and reverses that link on teardown.
 * The constructor lets the base binding bind its views first, then looks up each view by id and
 * stores it on the fragment. Clickable views get a listener that forwards the clicked view to a
 * fragment method, and each of those views is kept in a field here. unbind clears the fragment's
 * view fields, removes those listeners and then unbinds the base, so it must be called exactly
 * once per constructed binding.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.detail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.widget.Html5WebView;

import de.hdodenhof.circleimageview.CircleImageView;

public class DetailGoodGoodsFragment_ViewBinding extends DetailFragment_ViewBinding {
  /**
   * Stays non-null from construction until unbind; unbind sets it to null, which is how a second
   * unbind call is detected.
   */
  private DetailGoodGoodsFragment target;

  /**
   * This and the following view* fields are not used for lookups; they only remember click targets
   * so unbind can remove their listeners.
   */
  private View viewIvAvatar1;

  private View viewTvName1;

  private View viewTvCare1;

  private View viewIvCollect;

  private View viewTvBuy;

  private View viewPhoneLayout;

  private View viewTvFavour2;

  private View viewRecommendLayout2;

  private View viewIvRecommend;

  private View viewIvFavour2;

  private View viewRewardLayout2;

  /**
   * Must run on the UI thread. Each required lookup throws IllegalStateException when the id is
   * absent from source, and the quoted description names the field or method it was needed for.
   */
  @UiThread
  public DetailGoodGoodsFragment_ViewBinding(final DetailGoodGoodsFragment target, View source) {
    super(target, source);

    this.target = target;

    target.ivFavorHint = Utils.findRequiredViewAsType(source, R.id.iv_favour_hint, "field 'ivFavorHint'", ImageView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleView'", TextView.class);
    View view;
    // A view that is both a field and a click target is looked up once, cast to the field's type,
    // remembered for unbind and then given a listener that calls the target method with the
    // clicked view.
    view = Utils.findRequiredView(source, R.id.iv_avatar1, "field 'mAvatarView1' and method 'onUser'");
    target.mAvatarView1 = Utils.castView(view, R.id.iv_avatar1, "field 'mAvatarView1'", CircleImageView.class);
    viewIvAvatar1 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick reaches the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onUser(clicked);
      }
    });
    // The name label routes to onUser like the avatar, so tapping either one runs the same
    // handler.
    view = Utils.findRequiredView(source, R.id.tv_name1, "field 'mNameView1' and method 'onUser'");
    target.mNameView1 = Utils.castView(view, R.id.tv_name1, "field 'mNameView1'", TextView.class);
    viewTvName1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onUser(clicked);
      }
    });
    target.mTimeView1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'mTimeView1'", TextView.class);
    target.mReadView1 = Utils.findRequiredViewAsType(source, R.id.tv_read1, "field 'mReadView1'", TextView.class);
    target.mPriceView = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mPriceView'", TextView.class);
    target.mExpressView = Utils.findRequiredViewAsType(source, R.id.tv_express_money, "field 'mExpressView'", TextView.class);
    target.mRepertoryView = Utils.findRequiredViewAsType(source, R.id.tv_repertory, "field 'mRepertoryView'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", Html5WebView.class);
    target.mCoverView = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mCoverView'", ImageView.class);
    // The care view is cast to ImageView, so the layout's tv_care1 must be an ImageView or the
    // cast lookup throws.
    view = Utils.findRequiredView(source, R.id.tv_care1, "field 'mCareView1' and method 'onCare'");
    target.mCareView1 = Utils.castView(view, R.id.tv_care1, "field 'mCareView1'", ImageView.class);
    viewTvCare1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCare(clicked);
      }
    });
    target.mUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'mUnit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'mCollectView' and method 'onCollect'");
    target.mCollectView = Utils.castView(view, R.id.iv_collect, "field 'mCollectView'", TextView.class);
    viewIvCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCollect(clicked);
      }
    });
    target.mCommentCountView = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'mCommentCountView'", TextView.class);
    // The buy button forwards to onPurchase, and the phone layout below forwards to onPhone.
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'mBuyView' and method 'onPurchase'");
    target.mBuyView = Utils.castView(view, R.id.tv_buy, "field 'mBuyView'", TextView.class);
    viewTvBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPurchase(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_layout, "field 'mPhoneView' and method 'onPhone'");
    target.mPhoneView = Utils.castView(view, R.id.phone_layout, "field 'mPhoneView'", FrameLayout.class);
    viewPhoneLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPhone(clicked);
      }
    });
    target.llNullNumber = Utils.findRequiredViewAsType(source, R.id.ll_null_number, "field 'llNullNumber'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_favour2, "field 'mFavourView2' and method 'onFavourList'");
    target.mFavourView2 = Utils.castView(view, R.id.tv_favour2, "field 'mFavourView2'", TextView.class);
    viewTvFavour2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onFavourList(clicked);
      }
    });
    target.mRewardView2 = Utils.findRequiredViewAsType(source, R.id.tv_reward2, "field 'mRewardView2'", TextView.class);
    // recommend_layout2 and iv_recommend are click-only: no field on the target is set, and the
    // view is kept only so unbind can clear its listener. Both call onRecomment.
    view = Utils.findRequiredView(source, R.id.recommend_layout2, "method 'onRecomment'");
    viewRecommendLayout2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRecomment(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_recommend, "method 'onRecomment'");
    viewIvRecommend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRecomment(clicked);
      }
    });
    // iv_favour2 and reward_layout2 are likewise click-only bindings, calling onFavour and
    // onReward.
    view = Utils.findRequiredView(source, R.id.iv_favour2, "method 'onFavour'");
    viewIvFavour2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onFavour(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.reward_layout2, "method 'onReward'");
    viewRewardLayout2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onReward(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DetailGoodGoodsFragment target = this.target;
    // this.target is cleared right after the check, so any later unbind call fails here with
    // "Bindings already cleared."
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field the constructor assigned is reset, leaving the fragment without references
    // to the unbound layout.
    target.ivFavorHint = null;
    target.mTitleView = null;
    target.mAvatarView1 = null;
    target.mNameView1 = null;
    target.mTimeView1 = null;
    target.mReadView1 = null;
    target.mPriceView = null;
    target.mExpressView = null;
    target.mRepertoryView = null;
    target.mWebView = null;
    target.mCoverView = null;
    target.mCareView1 = null;
    target.mUnit = null;
    target.mCollectView = null;
    target.mCommentCountView = null;
    target.mBuyView = null;
    target.mPhoneView = null;
    target.llNullNumber = null;
    target.mFavourView2 = null;
    target.mRewardView2 = null;

    // Removing each listener also drops the anonymous listener instances, which captured the
    // target fragment.
    viewIvAvatar1.setOnClickListener(null);
    viewIvAvatar1 = null;
    viewTvName1.setOnClickListener(null);
    viewTvName1 = null;
    viewTvCare1.setOnClickListener(null);
    viewTvCare1 = null;
    viewIvCollect.setOnClickListener(null);
    viewIvCollect = null;
    viewTvBuy.setOnClickListener(null);
    viewTvBuy = null;
    viewPhoneLayout.setOnClickListener(null);
    viewPhoneLayout = null;
    viewTvFavour2.setOnClickListener(null);
    viewTvFavour2 = null;
    viewRecommendLayout2.setOnClickListener(null);
    viewRecommendLayout2 = null;
    viewIvRecommend.setOnClickListener(null);
    viewIvRecommend = null;
    viewIvFavour2.setOnClickListener(null);
    viewIvFavour2 = null;
    viewRewardLayout2.setOnClickListener(null);
    viewRewardLayout2 = null;

    // The base binding is released last, mirroring the constructor, where super bound first.
    super.unbind();
  }
}
