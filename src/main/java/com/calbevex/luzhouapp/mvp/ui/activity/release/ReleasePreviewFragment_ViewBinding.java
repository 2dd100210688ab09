/*
 * Binds the views of a ReleasePreviewFragment layout to that fragment's fields and routes four
 * clickable views to its onViewClicked method. The superclass binding runs first, so the toolbar
 * views it handles are bound before these. The constructor looks up each view by resource id
 * through Butter Knife's Utils helpers, which throw when a required view is missing or has the
 * wrong type, so the layout must contain every id listed here. unbind reverses the work: it clears
 * every field and click listener and then delegates to the superclass, and it may be called only
 * once per binding.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.release;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseReleaseFragment_ViewBinding;
import com.calbevex.luzhouapp.mvp.ui.widget.richTextEdit.RichTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ReleasePreviewFragment_ViewBinding extends ToolBarBaseReleaseFragment_ViewBinding {
  /**
   * Kept so unbind can reach the fragment's fields; setting it to null in unbind marks this
   * binding as cleared.
   */
  private ReleasePreviewFragment target;

  /**
   * These four View fields keep the clickable views so unbind can remove their listeners after the
   * matching target fields have already been set to null.
   */
  private View ivReturnEditView;

  private View tvReleaseView;

  private View ivReturnHintView;

  private View mReleaseView;

  @UiThread
  public ReleasePreviewFragment_ViewBinding(ReleasePreviewFragment target, View source) {
    // Must come first so the base binding handles its own views before this class assigns the
    // rest.
    super(target, source);

    this.target = target;

    // Reused for each of the four clickable views, which need both a typed field assignment and a
    // listener on the same instance.
    View view;
    // findRequiredViewAsType does the lookup and cast in one step; the quoted description names
    // the field in the exception thrown when the id is missing.
    target.mRichTextView = Utils.findRequiredViewAsType(source, R.id.rich_text, "field 'mRichTextView'", RichTextView.class);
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
    // Split into findRequiredView plus castView, unlike the plain fields, because the untyped View
    // is also stored and given a click listener.
    view = Utils.findRequiredView(source, R.id.iv_return_edit, "field 'ivReturnEdit' and method 'onViewClicked'");
    target.ivReturnEdit = Utils.castView(view, R.id.iv_return_edit, "field 'ivReturnEdit'", ImageView.class);
    ivReturnEditView = view;
    // DebouncingOnClickListener drops a click that arrives right after another accepted click, so
    // quick repeated taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same method and pass the clicked view, so the fragment can
        // tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_release, "field 'tvRelease' and method 'onViewClicked'");
    target.tvRelease = Utils.castView(view, R.id.tv_release, "field 'tvRelease'", TextView.class);
    tvReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_return_hint, "field 'ivReturnHint' and method 'onViewClicked'");
    target.ivReturnHint = Utils.castView(view, R.id.iv_return_hint, "field 'ivReturnHint'", ImageView.class);
    ivReturnHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCoverTypeFour = Utils.findRequiredViewAsType(source, R.id.iv_cover_type_four, "field 'ivCoverTypeFour'", ImageView.class);
    target.civFindHeadimage = Utils.findRequiredViewAsType(source, R.id.civ_find_headimage, "field 'civFindHeadimage'", CircleImageView.class);
    target.tvTitleTypeFour = Utils.findRequiredViewAsType(source, R.id.tv_title_type_four, "field 'tvTitleTypeFour'", TextView.class);
    target.tvNameTypeFour = Utils.findRequiredViewAsType(source, R.id.tv_name_type_four, "field 'tvNameTypeFour'", TextView.class);
    target.llTypeFour = Utils.findRequiredViewAsType(source, R.id.ll_type_four, "field 'llTypeFour'", LinearLayout.class);
    // The field mRelease is bound to the id tv_saysay_send, not to tv_release, so search by id
    // when changing the layout.
    view = Utils.findRequiredView(source, R.id.tv_saysay_send, "field 'mRelease' and method 'onViewClicked'");
    target.mRelease = Utils.castView(view, R.id.tv_saysay_send, "field 'mRelease'", TextView.class);
    mReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSwitchable = Utils.findRequiredViewAsType(source, R.id.iv_switchable, "field 'ivSwitchable'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_preview_title, "field 'mTitle'", TextView.class);
    target.mAuther = Utils.findRequiredViewAsType(source, R.id.tv_auther1, "field 'mAuther'", TextView.class);
    target.mIntrooduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction1, "field 'mIntrooduction'", TextView.class);
    target.mHeadImage = Utils.findRequiredViewAsType(source, R.id.iv_avatar1, "field 'mHeadImage'", CircleImageView.class);
    target.ivCare = Utils.findRequiredViewAsType(source, R.id.iv_care1, "field 'ivCare'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local first because this.target is cleared before the fields are reset.
    ReleasePreviewFragment target = this.target;
    // A second unbind reaches here with target already null and throws instead of touching views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRichTextView = null;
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
    target.ivReturnEdit = null;
    target.tvRelease = null;
    target.ivReturnHint = null;
    target.ivCoverTypeFour = null;
    target.civFindHeadimage = null;
    target.tvTitleTypeFour = null;
    target.tvNameTypeFour = null;
    target.llTypeFour = null;
    target.mRelease = null;
    target.ivSwitchable = null;
    target.mTitle = null;
    target.mAuther = null;
    target.mIntrooduction = null;
    target.mHeadImage = null;
    target.ivCare = null;

    // Each listener captures the fragment, so removing it lets the views stop referencing the
    // fragment after unbinding.
    ivReturnEditView.setOnClickListener(null);
    ivReturnEditView = null;
    tvReleaseView.setOnClickListener(null);
    tvReleaseView = null;
    ivReturnHintView.setOnClickListener(null);
    ivReturnHintView = null;
    mReleaseView.setOnClickListener(null);
    mReleaseView = null;

    // Called last, so the base class clears its own bindings after this class has cleared its own.
    super.unbind();
  }
}
