/*
 * Binds the video preview fragment's views on top of the toolbar base binding. The constructor
 * looks up each required view by id under source and stores it in the fragment's fields. It also
 * attaches debounced click listeners to the return-edit, release and return-hint views, all of
 * which call onViewClicked. unbind reverses this: it nulls the fragment fields, detaches the three
 * listeners and only then clears the base bindings. unbind may run once per binding.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.release;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JZVideoPlayerStandard;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseReleaseFragment_ViewBinding;

public class ReleasePreviewVideoFragment_ViewBinding extends ToolBarBaseReleaseFragment_ViewBinding {
  /**
   * Set to null by unbind, so a null value here marks the binding as already cleared.
   */
  private ReleasePreviewVideoFragment target;

  /**
   * The clickable views are kept separately so unbind can still detach their listeners after the
   * fragment's own fields have been nulled.
   */
  private View viewReturnEdit;

  private View viewRelease;

  private View viewReturnHint;

  @UiThread
  public ReleasePreviewVideoFragment_ViewBinding(final ReleasePreviewVideoFragment target,
      View source) {
    // The superclass binds its views first, so the base fields are already set before this class
    // fills its own.
    super(target, source);

    this.target = target;

    target.ivHintDraft = Utils.findRequiredViewAsType(source, R.id.iv_hint_draft, "field 'ivHintDraft'", ImageView.class);
    View view;
    // findRequiredView throws if the id is absent from source, and the description string is used
    // in that error message.
    view = Utils.findRequiredView(source, R.id.iv_return_edit, "field 'ivReturnEdit' and method 'onViewClicked'");
    target.ivReturnEdit = Utils.castView(view, R.id.iv_return_edit, "field 'ivReturnEdit'", ImageView.class);
    viewReturnEdit = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three views share one handler, so onViewClicked has to tell them apart by the
        // clicked view's id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_release, "field 'tvRelease' and method 'onViewClicked'");
    target.tvRelease = Utils.castView(view, R.id.tv_release, "field 'tvRelease'", TextView.class);
    viewRelease = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_return_hint, "field 'ivReturnHint' and method 'onViewClicked'");
    target.ivReturnHint = Utils.castView(view, R.id.iv_return_hint, "field 'ivReturnHint'", ImageView.class);
    viewReturnHint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitleTypeThree = Utils.findRequiredViewAsType(source, R.id.tv_title_type_three, "field 'tvTitleTypeThree'", TextView.class);
    target.ivCoverTypeBigimage = Utils.findRequiredViewAsType(source, R.id.iv_cover_type_bigimage, "field 'ivCoverTypeBigimage'", ImageView.class);
    target.tvNameTypeThree = Utils.findRequiredViewAsType(source, R.id.tv_name_type_three, "field 'tvNameTypeThree'", TextView.class);
    target.llTypeThree = Utils.findRequiredViewAsType(source, R.id.ll_type_three, "field 'llTypeThree'", LinearLayout.class);
    // The cast fails at bind time if the videoplayer view in the layout is not a
    // JZVideoPlayerStandard.
    target.jcVideoPlayerStandard = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'jcVideoPlayerStandard'", JZVideoPlayerStandard.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.footerLayout = Utils.findRequiredViewAsType(source, R.id.footer_layout, "field 'footerLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ReleasePreviewVideoFragment target = this.target;
    // A second unbind call lands here, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHintDraft = null;
    target.ivReturnEdit = null;
    target.tvRelease = null;
    target.ivReturnHint = null;
    target.tvTitleTypeThree = null;
    target.ivCoverTypeBigimage = null;
    target.tvNameTypeThree = null;
    target.llTypeThree = null;
    target.jcVideoPlayerStandard = null;
    target.tvTitle = null;
    target.footerLayout = null;

    // Listeners are removed through the saved view references, because the matching fragment
    // fields were already set to null above.
    viewReturnEdit.setOnClickListener(null);
    viewReturnEdit = null;
    viewRelease.setOnClickListener(null);
    viewRelease = null;
    viewReturnHint.setOnClickListener(null);
    viewReturnHint = null;

    // Base-class bindings are cleared last, after this subclass has released its own views.
    super.unbind();
  }
}
