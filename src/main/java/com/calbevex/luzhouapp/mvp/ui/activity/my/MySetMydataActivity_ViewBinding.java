/*
 * Binds MySetMydataActivity's five view fields to views looked up by id. Each view must exist and
 * is cast to the field's type. unbind clears the fields, and then the parent binding clears its
 * own.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseActivity_ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class MySetMydataActivity_ViewBinding extends ToolBarBaseActivity_ViewBinding {
  private MySetMydataActivity target;

  @UiThread
  public MySetMydataActivity_ViewBinding(MySetMydataActivity target) {
    // Uses the window's decor view as the root, so each id is searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySetMydataActivity_ViewBinding(MySetMydataActivity target, View source) {
    // The parent binding's views are set before these.
    super(target, source);

    this.target = target;

    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.et_sex, "field 'tvSex'", TextView.class);
    target.etWechat = Utils.findRequiredViewAsType(source, R.id.et_wechat, "field 'etWechat'", EditText.class);
    target.etQianming = Utils.findRequiredViewAsType(source, R.id.et_qianming, "field 'etQianming'", EditText.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_headimage, "field 'imageView'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    MySetMydataActivity target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.tvSex = null;
    target.etWechat = null;
    target.etQianming = null;
    target.imageView = null;

    super.unbind();
  }
}
