/*
 * Looks up each row layout and edit field of the basic-info form in the inflated view and assigns
 * them to the fragment's fields. It also binds the save text view both as a field and as the click
 * trigger for onSave. The constructor runs the superclass binding first, and unbind calls it last,
 * so the toolbar bindings are set before these and cleared after them. Every lookup is required: a
 * missing id or a view of the wrong type throws during construction, naming the field in the
 * message.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.release;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseFragment_ViewBinding;

public class ReleaseBasicMsgFragment_ViewBinding extends ToolBarBaseFragment_ViewBinding {
  private ReleaseBasicMsgFragment fragment;

  /**
   * Holds the save view so unbind can detach its listener.
   */
  private View souce;

  @UiThread
  public ReleaseBasicMsgFragment_ViewBinding(final ReleaseBasicMsgFragment fragment, View source) {
    super(fragment, source);
    this.fragment = fragment;
    fragment.mLableLayout = Utils.findRequiredViewAsType(source, R.id.lable_layout, "field 'mLableLayout'", FrameLayout.class);
    fragment.mTitleView = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mTitleView'", EditText.class);
    fragment.mPriceLayout = Utils.findRequiredViewAsType(source, R.id.price_layout, "field 'mPriceLayout'", FrameLayout.class);
    fragment.mPriceView = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'mPriceView'", EditText.class);
    fragment.mUnitLayout = Utils.findRequiredViewAsType(source, R.id.unit_layout, "field 'mUnitLayout'", FrameLayout.class);
    fragment.mUnitView = Utils.findRequiredViewAsType(source, R.id.et_unit, "field 'mUnitView'", EditText.class);
    fragment.mNumberLayout = Utils.findRequiredViewAsType(source, R.id.number_layout, "field 'mNumberLayout'", FrameLayout.class);
    fragment.mNumberView = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'mNumberView'", EditText.class);
    fragment.mFreightLayout = Utils.findRequiredViewAsType(source, R.id.freight_layout, "field 'mFreightLayout'", FrameLayout.class);
    fragment.mFreightView = Utils.findRequiredViewAsType(source, R.id.et_freight, "field 'mFreightView'", EditText.class);
    fragment.mPhoneLayout = Utils.findRequiredViewAsType(source, R.id.phone_layout, "field 'mPhoneLayout'", FrameLayout.class);
    fragment.mPhoneView = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mPhoneView'", EditText.class);
    fragment.mAddressLayout = Utils.findRequiredViewAsType(source, R.id.address_layout, "field 'mAddressLayout'", FrameLayout.class);
    fragment.mAddressView = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'mAddressView'", EditText.class);
    // One lookup serves both the field and the click handler; castView then checks its type as a
    // TextView.
    souce = Utils.findRequiredView(source, R.id.tv_save, "field 'mSaveView' and method 'onSave'");
    fragment.mSaveView = Utils.castView(souce, R.id.tv_save, "field 'mSaveView'", TextView.class);
    // The debouncing listener drops rapid repeated taps, so one burst calls onSave once.
    souce.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onSave(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReleaseBasicMsgFragment fragment = this.fragment;
    // A second unbind throws rather than clearing already-null fields.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;
    fragment.mLableLayout = null;
    fragment.mTitleView = null;
    fragment.mPriceLayout = null;
    fragment.mPriceView = null;
    fragment.mUnitLayout = null;
    fragment.mUnitView = null;
    fragment.mNumberLayout = null;
    fragment.mNumberView = null;
    fragment.mFreightLayout = null;
    fragment.mFreightView = null;
    fragment.mPhoneLayout = null;
    fragment.mPhoneView = null;
    fragment.mAddressLayout = null;
    fragment.mAddressView = null;
    fragment.mSaveView = null;
    // Removing the listener stops the save view from holding the fragment after unbind.
    souce.setOnClickListener(null);
    souce = null;
    super.unbind();
  }
}
