/*
 * Binds the picture-detail fragment's layout to its fields and click handlers after the base
 * toolbar binding has run, and undoes it on unbind. The constructor looks up each required view in
 * source by id, stores the typed view on the fragment, and attaches a DebouncingOnClickListener
 * that forwards the click to a fragment method. For clickable views it also keeps a private
 * reference so unbind can detach the listener. unbind clears the fragment fields and listeners,
 * then calls the base unbind, and may run only once per binding.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.detail;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarWhiteFragment_ViewBinding;
import com.calbevex.luzhouapp.mvp.ui.widget.BigPhotoViewPager;
import com.calbevex.luzhouapp.mvp.ui.widget.MultiStateView;
import com.makeramen.roundedimageview.RoundedImageView;

public class DetailPictureFragment_ViewBinding extends ToolBarWhiteFragment_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind uses null here as the marker that bindings
   * were already cleared.
   */
  private DetailPictureFragment target;

  /**
   * This and the other private View fields exist only so unbind can remove the click listeners it
   * installed.
   */
  private View viewIvCollect;

  private View viewIvPrise;

  private View viewIvDashang;

  private View viewIvReward;

  private View viewIvComment;

  private View viewLlClick;

  private View viewTvComment;

  private View viewIvRecommend;

  private View viewIvShare;

  @UiThread
  public DetailPictureFragment_ViewBinding(final DetailPictureFragment target, View source) {
    // Runs first so the base class binds its toolbar views before this class binds its own.
    super(target, source);

    this.target = target;

    View view;
    // Throws IllegalStateException, quoting the description, if the layout lacks this id or the
    // view is not an ImageView, so every id bound here must exist in the inflated layout.
    target.mFavourHint = Utils.findRequiredViewAsType(source, R.id.iv_dianzan, "field 'mFavourHint'", ImageView.class);
    target.mFooterLayout = Utils.findRequiredViewAsType(source, R.id.footer_layout, "field 'mFooterLayout'", LinearLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", BigPhotoViewPager.class);
    target.mContentView = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContentView'", TextView.class);
    target.mMsvLayout = Utils.findRequiredViewAsType(source, R.id.msv_layout, "field 'mMsvLayout'", MultiStateView.class);
    // Looked up once and used both as the typed field and as the click source, which is why the
    // description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onCollect'");
    target.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", TextView.class);
    viewIvCollect = view;
    // The debouncing listener drops a second click that arrives before the main thread re-enables
    // clicks, so a quick double tap calls onCollect only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCollect(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_prise, "field 'praiseView' and method 'onPrise'");
    target.praiseView = Utils.castView(view, R.id.iv_prise, "field 'praiseView'", CheckBox.class);
    viewIvPrise = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPrise(v);
      }
    });
    target.mRecomment = Utils.findRequiredViewAsType(source, R.id.rl_recycle, "field 'mRecomment'", LinearLayout.class);
    target.ivTopThree = Utils.findRequiredViewAsType(source, R.id.iv_action_three, "field 'ivTopThree'", ImageView.class);
    target.ivTopTwo = Utils.findRequiredViewAsType(source, R.id.iv_action_two1, "field 'ivTopTwo'", ImageView.class);
    target.mCommentNumber = Utils.findRequiredViewAsType(source, R.id.tv_comment_number, "field 'mCommentNumber'", TextView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_imageView, "field 'ivLoading'", ImageView.class);
    target.rlBar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rlBar'", RelativeLayout.class);
    target.nickName = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'nickName'", TextView.class);
    target.page = Utils.findRequiredViewAsType(source, R.id.tv_page, "field 'page'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back_layout_picuture, "field 'back'", FrameLayout.class);
    // This view and iv_recommend below both route to onRecomment(v), so the handler cannot tell
    // them apart except through the passed view.
    view = Utils.findRequiredView(source, R.id.iv_dashang, "field 'ivDashang' and method 'onRecomment'");
    target.ivDashang = Utils.castView(view, R.id.iv_dashang, "field 'ivDashang'", RoundedImageView.class);
    viewIvDashang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRecomment(v);
      }
    });
    // Bound for its click only; the fragment gets no field for this view.
    view = Utils.findRequiredView(source, R.id.iv_reward, "method 'onReward'");
    viewIvReward = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onReward(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_comment, "method 'onComment'");
    viewIvComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the no-argument onComment, while the tv_comment view below calls onComment(v), so
        // the fragment has two overloads.
        target.onComment();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_click, "method 'llClick'");
    viewLlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.llClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment, "method 'onComment'");
    viewTvComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onComment(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_recommend, "method 'onRecomment'");
    viewIvRecommend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRecomment(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onShare'");
    viewIvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShare(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing the field, so a second unbind finds null and
    // throws instead of nulling fields twice.
    DetailPictureFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field the constructor set, so the fragment holds no views once the binding
    // is torn down.
    target.mFavourHint = null;
    target.mFooterLayout = null;
    target.mViewPager = null;
    target.mContentView = null;
    target.mMsvLayout = null;
    target.ivCollect = null;
    target.praiseView = null;
    target.mRecomment = null;
    target.ivTopThree = null;
    target.ivTopTwo = null;
    target.mCommentNumber = null;
    target.llLoading = null;
    target.ivLoading = null;
    target.rlBar = null;
    target.nickName = null;
    target.page = null;
    target.back = null;
    target.ivDashang = null;

    // Each anonymous listener captures target, so the listener is removed as well as the reference
    // being dropped.
    viewIvCollect.setOnClickListener(null);
    viewIvCollect = null;
    viewIvPrise.setOnClickListener(null);
    viewIvPrise = null;
    viewIvDashang.setOnClickListener(null);
    viewIvDashang = null;
    viewIvReward.setOnClickListener(null);
    viewIvReward = null;
    viewIvComment.setOnClickListener(null);
    viewIvComment = null;
    viewLlClick.setOnClickListener(null);
    viewLlClick = null;
    viewTvComment.setOnClickListener(null);
    viewTvComment = null;
    viewIvRecommend.setOnClickListener(null);
    viewIvRecommend = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;

    // Called last so the base class clears its toolbar bindings only after this class has released
    // its own.
    super.unbind();
  }
}
