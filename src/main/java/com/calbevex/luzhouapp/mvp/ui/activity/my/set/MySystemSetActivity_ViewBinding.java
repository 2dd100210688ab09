/*
 * Binds MySystemSetActivity's views: it fills the version, cache, clear-row and push-switch fields
 * and attaches debounced listeners to the share, about, agreement and licence rows, all of which
 * call the activity's onClick. The clear row and push switch get no listener here; the activity
 * sets their listeners in initData. unbind reverses this wiring once and then releases the base
 * binding.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.set;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseNewActivity_ViewBinding;

public class MySystemSetActivity_ViewBinding extends ToolBarBaseNewActivity_ViewBinding {
  private MySystemSetActivity target;

  private View viewLlShare;

  private View viewLlWe;

  private View viewRelativeLayoutAgreement;

  private View viewRvLicense;

  @UiThread
  public MySystemSetActivity_ViewBinding(MySystemSetActivity target) {
    // The activity form searches from the window's decor view, so any view in the content layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySystemSetActivity_ViewBinding(final MySystemSetActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.versions = Utils.findRequiredViewAsType(source, R.id.versions, "field 'versions'", TextView.class);
    target.cache = Utils.findRequiredViewAsType(source, R.id.cache, "field 'cache'", TextView.class);
    target.clear = Utils.findRequiredViewAsType(source, R.id.relativeLayout_clear, "field 'clear'", RelativeLayout.class);
    target.switchCustomView = Utils.findRequiredViewAsType(source, R.id.switchCustomView, "field 'switchCustomView'", TextView.class);
    // These four ids are the same set that the activity's onClick switch handles, so every click
    // here reaches a case.
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'onClick'");
    viewLlShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_we, "method 'onClick'");
    viewLlWe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeLayout_agreement, "method 'onClick'");
    viewRelativeLayoutAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_license, "method 'onClick'");
    viewRvLicense = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MySystemSetActivity target = this.target;
    // A second unbind throws here rather than touching listener views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.versions = null;
    target.cache = null;
    target.clear = null;
    target.switchCustomView = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // activity through the anonymous listeners.
    viewLlShare.setOnClickListener(null);
    viewLlShare = null;
    viewLlWe.setOnClickListener(null);
    viewLlWe = null;
    viewRelativeLayoutAgreement.setOnClickListener(null);
    viewRelativeLayoutAgreement = null;
    viewRvLicense.setOnClickListener(null);
    viewRvLicense = null;

    // Base bindings are released after this class's own.
    super.unbind();
  }
}
