/*
 * Binds the views of a MyApproveActivity layout into its fields, wires two of them to its
 * onViewClicked handler, and undoes all of it on unbind. The constructor looks up each id under
 * the source view through ButterKnife's Utils, which throws if a required view is absent. It keeps
 * the two clickable views so that unbind can detach their listeners. The superclass constructor
 * runs first and the superclass unbind runs last, so the base toolbar bindings wrap the ones here.
 * unbind works once; a second call throws.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.set;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseWhiteActivity_ViewBinding;

public class MyApproveActivity_ViewBinding extends ToolBarBaseWhiteActivity_ViewBinding {
  /**
   * Held so that unbind clears the same activity's fields; it is set to null on unbind, and that
   * null is how a repeat call is detected.
   */
  private MyApproveActivity target;

  /**
   * Keeps the add_layout view so that unbind can remove its click listener.
   */
  private View view7f090043;

  /**
   * Keeps the iv_delete view so that unbind can remove its click listener.
   */
  private View view7f0908ab;

  @UiThread
  public MyApproveActivity_ViewBinding(MyApproveActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyApproveActivity_ViewBinding(final MyApproveActivity target, View source) {
    super(target, source);

    this.target = target;

    // Reused for the two views that need both a field and a click listener.
    View view;
    target.llEditable = Utils.findRequiredViewAsType(source, R.id.ll_editable, "field 'llEditable'", LinearLayout.class);
    target.editTop = Utils.findRequiredViewAsType(source, R.id.ev_top, "field 'editTop'", EditText.class);
    target.editBottom = Utils.findRequiredViewAsType(source, R.id.ev_bottom, "field 'editBottom'", EditText.class);
    target.editIntro = Utils.findRequiredViewAsType(source, R.id.ev_intro, "field 'editIntro'", EditText.class);
    target.tvRelease = Utils.findRequiredViewAsType(source, R.id.tv_release, "field 'tvRelease'", TextView.class);
    target.rlSend = Utils.findRequiredViewAsType(source, R.id.rl_send, "field 'rlSend'", RelativeLayout.class);
    target.ivLoadimage = Utils.findRequiredViewAsType(source, R.id.iv_loadimage, "field 'ivLoadimage'", ImageView.class);
    target.evPhoneNumber = Utils.findRequiredViewAsType(source, R.id.ev_phonenumber, "field 'evPhoneNumber'", EditText.class);
    target.tvRenzhengTag = Utils.findRequiredViewAsType(source, R.id.tv_renzheng, "field 'tvRenzhengTag'", TextView.class);
    target.ivBackContent = Utils.findRequiredViewAsType(source, R.id.iv_back_content, "field 'ivBackContent'", ImageView.class);
    // Fetched as a plain View first, so the same reference can be cast into the field and also
    // given the listener.
    view = Utils.findRequiredView(source, R.id.add_layout, "field 'flAddlayout' and method 'onViewClicked'");
    target.flAddlayout = Utils.castView(view, R.id.add_layout, "field 'flAddlayout'", FrameLayout.class);
    view7f090043 = view;
    // ButterKnife's debouncing listener lets one click through and drops further clicks until the
    // next frame, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked receives the tapped view, which is how the activity can tell add_layout
        // from iv_delete.
        target.onViewClicked(p0);
      }
    });
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_renzheng_message, "field 'tvMessage'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    view7f0908ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyApproveActivity target = this.target;
    // A second unbind finds target already null and fails here, before any field is touched again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llEditable = null;
    target.editTop = null;
    target.editBottom = null;
    target.editIntro = null;
    target.tvRelease = null;
    target.rlSend = null;
    target.ivLoadimage = null;
    target.evPhoneNumber = null;
    target.tvRenzhengTag = null;
    target.ivBackContent = null;
    target.flAddlayout = null;
    target.tvMessage = null;
    target.ivImage = null;
    target.ivDelete = null;

    // The listeners are removed as well as the fields cleared, because each anonymous listener
    // holds the activity and would keep it reachable from its view.
    view7f090043.setOnClickListener(null);
    view7f090043 = null;
    view7f0908ab.setOnClickListener(null);
    view7f0908ab = null;

    // The base class bindings are released last, the reverse of the order in the constructor.
    super.unbind();
  }
}
