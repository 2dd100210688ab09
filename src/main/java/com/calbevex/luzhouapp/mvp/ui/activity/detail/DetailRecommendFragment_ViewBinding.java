/*
 * Binds the recommend-detail fragment's layout to its fields and click handlers on top of the base
 * detail binding, and undoes it on unbind. The constructor first binds the three item layouts with
 * their titles, names and cover images, then the money controls, totals and payment choices. Each
 * clickable view gets a DebouncingOnClickListener forwarding to a fragment method and is kept in a
 * private field for cleanup. Several views share one handler: a money label and its matching add
 * view both call the same method. unbind runs once, clearing fields and listeners before calling
 * the base unbind.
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
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseDetailFragment_ViewBinding;

public class DetailRecommendFragment_ViewBinding extends ToolBarBaseDetailFragment_ViewBinding {
  /**
   * Non-null between construction and unbind; null signals that bindings were already cleared.
   */
  private DetailRecommendFragment target;

  /**
   * These private View fields hold only the views given click listeners, for removal in unbind.
   */
  private View viewTvFavourMoney;

  private View viewTvRecommendMoney;

  private View viewTvShareMoney;

  private View viewTvPay;

  private View viewTvAddRecommendMoney;

  private View viewTvAddShareMoney;

  private View viewTvAddFavourMoney;

  private View viewIvDeleteDay;

  private View viewIvDeleteShare;

  private View viewIvDeleteFavour;

  private View viewWechatLayout;

  private View viewAlipayLayout;

  @UiThread
  public DetailRecommendFragment_ViewBinding(final DetailRecommendFragment target, View source) {
    // The base binding runs first and binds its own views before this class binds its own.
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field if the id is absent or
    // the view has another type, so the layout must contain all of these ids.
    target.tvTitleTypeTwo = Utils.findRequiredViewAsType(source, R.id.tv_title_type_two, "field 'tvTitleTypeTwo'", TextView.class);
    target.ivCoverTypeThreemoreOne = Utils.findRequiredViewAsType(source, R.id.iv_cover_type_threemore_one, "field 'ivCoverTypeThreemoreOne'", ImageView.class);
    target.ivCoverTypeThreemoreTwo = Utils.findRequiredViewAsType(source, R.id.iv_cover_type_threemore_two, "field 'ivCoverTypeThreemoreTwo'", ImageView.class);
    target.ivCoverTypeThreemoreThree = Utils.findRequiredViewAsType(source, R.id.iv_cover_type_threemore_three, "field 'ivCoverTypeThreemoreThree'", ImageView.class);
    target.tvNameTypeTwo = Utils.findRequiredViewAsType(source, R.id.tv_name_type_two, "field 'tvNameTypeTwo'", TextView.class);
    target.llTypeTwo = Utils.findRequiredViewAsType(source, R.id.ll_type_two, "field 'llTypeTwo'", LinearLayout.class);
    target.ivCoverTypeOnemore = Utils.findRequiredViewAsType(source, R.id.iv_cover_type_onemore, "field 'ivCoverTypeOnemore'", ImageView.class);
    target.tvTitleTypeOne = Utils.findRequiredViewAsType(source, R.id.tv_title_type_one, "field 'tvTitleTypeOne'", TextView.class);
    target.tvNameTypeOne = Utils.findRequiredViewAsType(source, R.id.tv_name_type_one, "field 'tvNameTypeOne'", TextView.class);
    target.msgLayout = Utils.findRequiredViewAsType(source, R.id.msg_layout, "field 'msgLayout'", LinearLayout.class);
    target.llTypeOne = Utils.findRequiredViewAsType(source, R.id.ll_type_one, "field 'llTypeOne'", LinearLayout.class);
    target.tvTitleTypeThree = Utils.findRequiredViewAsType(source, R.id.tv_title_type_three, "field 'tvTitleTypeThree'", TextView.class);
    target.ivCoverTypeBigimage = Utils.findRequiredViewAsType(source, R.id.iv_cover_type_bigimage, "field 'ivCoverTypeBigimage'", ImageView.class);
    target.tvNameTypeThree = Utils.findRequiredViewAsType(source, R.id.tv_name_type_three, "field 'tvNameTypeThree'", TextView.class);
    target.llTypeThree = Utils.findRequiredViewAsType(source, R.id.ll_type_three, "field 'llTypeThree'", LinearLayout.class);
    // The favour money label is both a field and a click source; it calls setmRecommentFaourMoney,
    // as does tv_add_favour_money further down.
    view = Utils.findRequiredView(source, R.id.tv_favour_money, "field 'mFMoneyView' and method 'setmRecommentFaourMoney'");
    target.mFMoneyView = Utils.castView(view, R.id.tv_favour_money, "field 'mFMoneyView'", TextView.class);
    viewTvFavourMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setmRecommentFaourMoney(v);
      }
    });
    // The recommend money label calls setmRecommentDay, the same handler as
    // tv_add_recommend_money.
    view = Utils.findRequiredView(source, R.id.tv_recommend_money, "field 'mRMoneyView' and method 'setmRecommentDay'");
    target.mRMoneyView = Utils.castView(view, R.id.tv_recommend_money, "field 'mRMoneyView'", TextView.class);
    viewTvRecommendMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setmRecommentDay(v);
      }
    });
    // The share money label calls setmRecommentMoney, the same handler as tv_add_share_money.
    view = Utils.findRequiredView(source, R.id.tv_share_money, "field 'mSMoneyView' and method 'setmRecommentMoney'");
    target.mSMoneyView = Utils.castView(view, R.id.tv_share_money, "field 'mSMoneyView'", TextView.class);
    viewTvShareMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setmRecommentMoney(v);
      }
    });
    // These text views and rows are bound without listeners, so only code in the fragment can
    // change them.
    target.tvDayMoney = Utils.findRequiredViewAsType(source, R.id.tv_day_money, "field 'tvDayMoney'", TextView.class);
    target.tvShareText = Utils.findRequiredViewAsType(source, R.id.tv_share_money_text, "field 'tvShareText'", TextView.class);
    target.tvFavourText = Utils.findRequiredViewAsType(source, R.id.tv_favour_money_text, "field 'tvFavourText'", TextView.class);
    target.mSumMoneyView = Utils.findRequiredViewAsType(source, R.id.tv_sum_money, "field 'mSumMoneyView'", TextView.class);
    target.llDay = Utils.findRequiredViewAsType(source, R.id.ll_day, "field 'llDay'", LinearLayout.class);
    target.llDianzan = Utils.findRequiredViewAsType(source, R.id.ll_dianzan, "field 'llDianzan'", LinearLayout.class);
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    // The pay button is kept as a field and also forwards clicks to onPay; debouncing drops a
    // second tap that arrives before clicks are re-enabled, so one quick double tap gives one
    // onPay call.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onPay'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    viewTvPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPay(v);
      }
    });
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    // The three add views are bound for clicks only and have no fragment field; each reuses the
    // handler of its matching money label bound above.
    view = Utils.findRequiredView(source, R.id.tv_add_recommend_money, "method 'setmRecommentDay'");
    viewTvAddRecommendMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setmRecommentDay(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_share_money, "method 'setmRecommentMoney'");
    viewTvAddShareMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setmRecommentMoney(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_favour_money, "method 'setmRecommentFaourMoney'");
    viewTvAddFavourMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setmRecommentFaourMoney(v);
      }
    });
    // Each delete icon maps to its own handler (deleteDay, deleteShare, deleteFavour), and none is
    // stored as a fragment field.
    view = Utils.findRequiredView(source, R.id.iv_delete_day, "method 'deleteDay'");
    viewIvDeleteDay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.deleteDay(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_share, "method 'deleteShare'");
    viewIvDeleteShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.deleteShare(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_favour, "method 'deleteFavour'");
    viewIvDeleteFavour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.deleteFavour(v);
      }
    });
    // The two payment layouts forward to onWechat and onAliPay; they are bound only for clicks.
    view = Utils.findRequiredView(source, R.id.wechat_layout, "method 'onWechat'");
    viewWechatLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWechat(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.alipay_layout, "method 'onAliPay'");
    viewAlipayLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAliPay(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local and nulls the field before any clearing, so calling unbind twice
    // throws IllegalStateException on the second call.
    DetailRecommendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor assigned, so the fragment keeps no references to
    // views from this layout.
    target.tvTitleTypeTwo = null;
    target.ivCoverTypeThreemoreOne = null;
    target.ivCoverTypeThreemoreTwo = null;
    target.ivCoverTypeThreemoreThree = null;
    target.tvNameTypeTwo = null;
    target.llTypeTwo = null;
    target.ivCoverTypeOnemore = null;
    target.tvTitleTypeOne = null;
    target.tvNameTypeOne = null;
    target.msgLayout = null;
    target.llTypeOne = null;
    target.tvTitleTypeThree = null;
    target.ivCoverTypeBigimage = null;
    target.tvNameTypeThree = null;
    target.llTypeThree = null;
    target.mFMoneyView = null;
    target.mRMoneyView = null;
    target.mSMoneyView = null;
    target.tvDayMoney = null;
    target.tvShareText = null;
    target.tvFavourText = null;
    target.mSumMoneyView = null;
    target.llDay = null;
    target.llDianzan = null;
    target.llShare = null;
    target.tvPay = null;
    target.llContent = null;

    // The listeners are anonymous classes capturing target, so each is detached from its view and
    // the view field is dropped.
    viewTvFavourMoney.setOnClickListener(null);
    viewTvFavourMoney = null;
    viewTvRecommendMoney.setOnClickListener(null);
    viewTvRecommendMoney = null;
    viewTvShareMoney.setOnClickListener(null);
    viewTvShareMoney = null;
    viewTvPay.setOnClickListener(null);
    viewTvPay = null;
    viewTvAddRecommendMoney.setOnClickListener(null);
    viewTvAddRecommendMoney = null;
    viewTvAddShareMoney.setOnClickListener(null);
    viewTvAddShareMoney = null;
    viewTvAddFavourMoney.setOnClickListener(null);
    viewTvAddFavourMoney = null;
    viewIvDeleteDay.setOnClickListener(null);
    viewIvDeleteDay = null;
    viewIvDeleteShare.setOnClickListener(null);
    viewIvDeleteShare = null;
    viewIvDeleteFavour.setOnClickListener(null);
    viewIvDeleteFavour = null;
    viewWechatLayout.setOnClickListener(null);
    viewWechatLayout = null;
    viewAlipayLayout.setOnClickListener(null);
    viewAlipayLayout = null;

    // The base unbind runs last, after this class has cleared its own fields and listeners.
    super.unbind();
  }
}
