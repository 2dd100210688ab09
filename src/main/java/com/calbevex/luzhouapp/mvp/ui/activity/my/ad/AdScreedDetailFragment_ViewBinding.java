/*
 * Binds six views of AdScreedDetailFragment into its fields and sends clicks on tv_pay and
 * tv_record to its onClick. The two clickable views are kept in fields so that unbind can remove
 * their listeners before it clears everything.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.ad;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarWhiteFragment_ViewBinding;

public class AdScreedDetailFragment_ViewBinding extends ToolBarWhiteFragment_ViewBinding {
  private AdScreedDetailFragment target;

  /**
   * payView and recordView are held only so that unbind can detach their click listeners.
   */
  private View payView;

  private View recordView;

  @UiThread
  public AdScreedDetailFragment_ViewBinding(final AdScreedDetailFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvOrderBy = Utils.findRequiredViewAsType(source, R.id.tv_orderby, "field 'tvOrderBy'", TextView.class);
    target.mScreenView = Utils.findRequiredViewAsType(source, R.id.iv_start_screen, "field 'mScreenView'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvMaxPrice = Utils.findRequiredViewAsType(source, R.id.tv_max_price, "field 'tvMaxPrice'", TextView.class);
    // tv_pay is both a field and a click target, so the view is found once, cast for the field,
    // and then given a listener. The description string names both uses for error messages.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onClick'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    payView = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a double tap does
    // not start two AdPayFragments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    // tv_record gets only a click listener and no field.
    view = Utils.findRequiredView(source, R.id.tv_record, "method 'onClick'");
    recordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AdScreedDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderBy = null;
    target.mScreenView = null;
    target.tvPrice = null;
    target.tvMaxPrice = null;
    target.tvPay = null;
    target.mTitle = null;

    // Removing the listeners stops the views from keeping the fragment reachable, because each
    // anonymous listener captures target.
    payView.setOnClickListener(null);
    payView = null;
    recordView.setOnClickListener(null);
    recordView = null;

    super.unbind();
  }
}
