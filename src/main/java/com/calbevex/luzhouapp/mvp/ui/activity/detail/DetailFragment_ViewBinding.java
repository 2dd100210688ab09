/*
 * Connects a DetailFragment to the views in its inflated layout and clears those links again
 * later. The constructor first lets the parent binding do its part. It then finds each view by id,
 * stores it in a field of the fragment, and puts click listeners on four views that call back into
 * the fragment. unbind undoes all of this in the reverse order. The constructor must run once
 * before unbind, and unbind may run only once.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.detail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseDetailFragment_ViewBinding;
import com.calbevex.luzhouapp.mvp.ui.widget.Html5WebView;
import com.calbevex.luzhouapp.mvp.ui.widget.MultiStateView;

public class DetailFragment_ViewBinding extends ToolBarBaseDetailFragment_ViewBinding {
  /**
   * The fragment whose fields and handlers are wired up. unbind sets it to null, which is how a
   * second unbind is detected.
   */
  private DetailFragment target;

  /**
   * These clickable views are kept only so that unbind can remove their listeners. Each one gets a
   * listener in the constructor and is cleared in unbind.
   */
  private View commentLayoutView;

  private View commentView;

  private View collectView;

  private View shareView;

  @UiThread
  public DetailFragment_ViewBinding(final DetailFragment target, View source) {
    // The parent binding runs first, so the views it binds are in place before this class looks up
    // its own.
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view is not of the given class.
    // The quoted text names the field in that error.
    target.mMsvLayout = Utils.findRequiredViewAsType(source, R.id.msv_layout, "field 'mMsvLayout'", MultiStateView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", Html5WebView.class);
    target.mAdView = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'mAdView'", ImageView.class);
    target.mRecommendRecycler = Utils.findRequiredViewAsType(source, R.id.recommend_recycler, "field 'mRecommendRecycler'", RecyclerView.class);
    target.mCommentRecycler = Utils.findRequiredViewAsType(source, R.id.comment_recycler, "field 'mCommentRecycler'", RecyclerView.class);
    target.mLableRecycler = Utils.findRequiredViewAsType(source, R.id.label_recycler, "field 'mLableRecycler'", RecyclerView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
    // comment_layout is both a field and a click target. It is fetched once as a plain View, cast
    // for the field, and kept for removing its listener later.
    view = Utils.findRequiredView(source, R.id.comment_layout, "field 'mCommentLayout' and method 'onCommentList'");
    target.mCommentLayout = Utils.castView(view, R.id.comment_layout, "field 'mCommentLayout'", FrameLayout.class);
    commentLayoutView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, then forwards
    // the click to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCommentList();
      }
    });
    target.mFavourHint = Utils.findRequiredViewAsType(source, R.id.iv_favour_hint, "field 'mFavourHint'", ImageView.class);
    target.mShareHint = Utils.findRequiredViewAsType(source, R.id.iv_share_hint, "field 'mShareHint'", ImageView.class);
    target.flEmpty = Utils.findRequiredViewAsType(source, R.id.fl_empty, "field 'flEmpty'", FrameLayout.class);
    target.getLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_getheigt, "field 'getLinearLayout'", LinearLayout.class);
    target.getAllLinearLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'getAllLinearLayout'", LinearLayout.class);
    target.getLinearLayoutRecycle = Utils.findRequiredViewAsType(source, R.id.ll_details_bottom, "field 'getLinearLayoutRecycle'", LinearLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    // This view has no field on the fragment. It is bound only for its click, which passes the
    // clicked view to onComment.
    view = Utils.findRequiredView(source, R.id.tv_comment, "method 'onComment'");
    commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onComment(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_collect, "method 'onCollect'");
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCollect(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onShare'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShare(v);
      }
    });
  }

  @Override
  public void unbind() {
    DetailFragment target = this.target;
    // A cleared target means unbind already ran. Failing here keeps the steps below from running
    // twice on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding on to views after its view hierarchy is
    // gone.
    target.mMsvLayout = null;
    target.mWebView = null;
    target.mAdView = null;
    target.mRecommendRecycler = null;
    target.mCommentRecycler = null;
    target.mLableRecycler = null;
    target.mScrollView = null;
    target.mCommentLayout = null;
    target.mFavourHint = null;
    target.mShareHint = null;
    target.flEmpty = null;
    target.getLinearLayout = null;
    target.getAllLinearLayout = null;
    target.getLinearLayoutRecycle = null;
    target.tvEmpty = null;

    // Removing the listeners stops the views from holding the fragment through the anonymous
    // listener classes.
    commentLayoutView.setOnClickListener(null);
    commentLayoutView = null;
    commentView.setOnClickListener(null);
    commentView = null;
    collectView.setOnClickListener(null);
    collectView = null;
    shareView.setOnClickListener(null);
    shareView = null;

    // The parent unbinds last, which reverses the order used in the constructor.
    super.unbind();
  }
}
