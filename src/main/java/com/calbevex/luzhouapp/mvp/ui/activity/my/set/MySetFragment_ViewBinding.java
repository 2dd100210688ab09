/*
 * Wires a MySetFragment to its layout: the constructor looks up each view under the given source
 * root, stores the typed views in the fragment's fields and attaches debounced click listeners
 * that all forward to the fragment's single onClick, so the fragment tells the rows apart by view
 * id. Clickable views are also kept in this object's own fields so that unbind can detach their
 * listeners. unbind may run only once; it clears the fragment's fields and listeners before
 * handing over to the base binding.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.set;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarWhiteFragment_ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class MySetFragment_ViewBinding extends ToolBarWhiteFragment_ViewBinding {
  /**
   * Set in the constructor and nulled by unbind; a null here marks the bindings as already
   * cleared.
   */
  private MySetFragment target;

  /**
   * Click-target views kept only so unbind can remove their listeners; the last three of these
   * have no matching fragment field.
   */
  private View viewLlMyAddress;

  private View viewLlMyPrivateIdentification;

  private View viewLlMyBlacklist;

  private View viewLlWe;

  private View viewLlMyAccount;

  private View viewRvMyData;

  private View viewLlMySystemSet;

  @UiThread
  public MySetFragment_ViewBinding(final MySetFragment target, View source) {
    // The base binding runs first, so whatever views it binds are set before this class binds its
    // own.
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException naming the quoted field if the id is
    // missing from the layout or the view has a different type, so a layout edit that drops one of
    // these ids fails at bind time rather than later.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_headimage, "field 'imageView'", CircleImageView.class);
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'tvIntroduction'", TextView.class);
    // The view is fetched once and then cast, so one lookup serves both the field and the click
    // listener; the description names both for the error message.
    view = Utils.findRequiredView(source, R.id.ll_my_address, "field 'llMyAddress' and method 'onClick'");
    target.llMyAddress = Utils.castView(view, R.id.ll_my_address, "field 'llMyAddress'", LinearLayout.class);
    viewLlMyAddress = view;
    // Debouncing drops a repeat click that arrives before the listener re-enables itself, so a
    // fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvMyPrivateIdentification = Utils.findRequiredViewAsType(source, R.id.tv_my_private_identification, "field 'tvMyPrivateIdentification'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_my_private_identification, "field 'llMyPrivateIdentification' and method 'onClick'");
    target.llMyPrivateIdentification = Utils.castView(view, R.id.ll_my_private_identification, "field 'llMyPrivateIdentification'", LinearLayout.class);
    viewLlMyPrivateIdentification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvMyBlacklist = Utils.findRequiredViewAsType(source, R.id.tv_my_blacklist, "field 'tvMyBlacklist'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_my_blacklist, "field 'llMyBlacklist' and method 'onClick'");
    target.llMyBlacklist = Utils.castView(view, R.id.ll_my_blacklist, "field 'llMyBlacklist'", LinearLayout.class);
    viewLlMyBlacklist = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.tvWe = Utils.findRequiredViewAsType(source, R.id.tv_we, "field 'tvWe'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_we, "field 'llWe' and method 'onClick'");
    target.llWe = Utils.castView(view, R.id.ll_we, "field 'llWe'", LinearLayout.class);
    viewLlWe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvMySystemSet = Utils.findRequiredViewAsType(source, R.id.tv_my_system_set, "field 'tvMySystemSet'", TextView.class);
    // This row and the next two are bound for clicks only; the fragment holds no field for them.
    view = Utils.findRequiredView(source, R.id.ll_my_account, "method 'onClick'");
    viewLlMyAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_my_data, "method 'onClick'");
    viewRvMyData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_system_set, "method 'onClick'");
    viewLlMySystemSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MySetFragment target = this.target;
    // A second unbind fails here instead of dereferencing listener views that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.llShare = null;
    target.tvName = null;
    target.tvIntroduction = null;
    target.llMyAddress = null;
    target.tvMyPrivateIdentification = null;
    target.llMyPrivateIdentification = null;
    target.tvMyBlacklist = null;
    target.llMyBlacklist = null;
    target.tvShare = null;
    target.tvWe = null;
    target.llWe = null;
    target.tvMySystemSet = null;

    // Removing each listener drops its hold on the fragment, since every anonymous listener
    // captures target.
    viewLlMyAddress.setOnClickListener(null);
    viewLlMyAddress = null;
    viewLlMyPrivateIdentification.setOnClickListener(null);
    viewLlMyPrivateIdentification = null;
    viewLlMyBlacklist.setOnClickListener(null);
    viewLlMyBlacklist = null;
    viewLlWe.setOnClickListener(null);
    viewLlWe = null;
    viewLlMyAccount.setOnClickListener(null);
    viewLlMyAccount = null;
    viewRvMyData.setOnClickListener(null);
    viewRvMyData = null;
    viewLlMySystemSet.setOnClickListener(null);
    viewLlMySystemSet = null;

    // Base bindings are released last, after this class's own views.
    super.unbind();
  }
}
