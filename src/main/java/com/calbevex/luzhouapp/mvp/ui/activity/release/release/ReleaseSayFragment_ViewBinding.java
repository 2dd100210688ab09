/*
 * ButterKnife view binding for ReleaseSayFragment: it fills the fragment's view fields from the
 * inflated layout and routes two clicks to onRelease. The base class constructor binds the
 * inherited views first, and unbind clears the fields and listeners before calling the base
 * unbind.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.release.release;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseReleaseFragment_ViewBinding;

public class ReleaseSayFragment_ViewBinding extends ToolBarBaseReleaseFragment_ViewBinding {
  private ReleaseSayFragment target;

  private View sendTextViewClick;
  private View actionThreeView;

  @UiThread
  public ReleaseSayFragment_ViewBinding(final ReleaseSayFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has the wrong
    // type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mContentView = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mContentView'", EditText.class);
    target.mReleaseView = Utils.findRequiredViewAsType(source, R.id.tv_release, "field 'mReleaseView'", TextView.class);
    target.mHintView = Utils.findRequiredViewAsType(source, R.id.iv_hint, "field 'mHintView'", ImageView.class);
    target.flpicture = Utils.findRequiredViewAsType(source, R.id.fl_picture, "field 'flpicture'", FrameLayout.class);
    View view;
    // tv_saysay_send fills sendTextView and also triggers onRelease; btn_action_three below only
    // triggers onRelease.
    view = Utils.findRequiredView(source, R.id.tv_saysay_send, "field 'sendTextView' and method 'onRelease'");
    target.sendTextView = Utils.castView(view, R.id.tv_saysay_send, "field 'sendTextView'", TextView.class);
    sendTextViewClick = view;
    // DebouncingOnClickListener passes a click on to doClick only when no other bound click was
    // just handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRelease(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_action_three, "method 'onRelease'");
    actionThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRelease(v);
      }
    });
  }

  @Override
  public void unbind() {
    ReleaseSayFragment target = this.target;
    // A second unbind throws, because target is nulled on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mContentView = null;
    target.mReleaseView = null;
    target.mHintView = null;
    target.flpicture = null;
    target.sendTextView = null;

    // Listeners are removed so the detached views no longer call into the fragment.
    sendTextViewClick.setOnClickListener(null);
    sendTextViewClick = null;
    actionThreeView.setOnClickListener(null);
    actionThreeView = null;

    super.unbind();
  }
}
