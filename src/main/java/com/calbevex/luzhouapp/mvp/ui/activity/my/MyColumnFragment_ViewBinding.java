/*
 * Binds the seven view fields of MyColumnFragment to views found under a given root view, and
 * clears them again on unbind. The constructor first lets ToolBarMyBaseFragment_ViewBinding bind
 * its own fields, then looks up each id under source and checks its type. unbind nulls the same
 * fields and only then delegates to the parent, so this class's fields are released before the
 * parent's.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarMyBaseFragment_ViewBinding;
import com.makeramen.roundedimageview.RoundedImageView;

public class MyColumnFragment_ViewBinding extends ToolBarMyBaseFragment_ViewBinding {
  private MyColumnFragment target;

  @UiThread
  public MyColumnFragment_ViewBinding(MyColumnFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is absent or the
    // view has another type, so the layout must contain all seven ids with these view classes.
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'ivBackground'", ImageView.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_my, "field 'mRecycleView'", RecyclerView.class);
    target.tv_login = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tv_login'", TextView.class);
    target.loginLayout = Utils.findRequiredViewAsType(source, R.id.layout_login, "field 'loginLayout'", RelativeLayout.class);
    target.headImage = Utils.findRequiredViewAsType(source, R.id.cir_my_headimage, "field 'headImage'", RoundedImageView.class);
    target.tvNameSignature = Utils.findRequiredViewAsType(source, R.id.tv_name_signature, "field 'tvNameSignature'", TextView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyColumnFragment target = this.target;
    // A second call to unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackground = null;
    target.mRecycleView = null;
    target.tv_login = null;
    target.loginLayout = null;
    target.headImage = null;
    target.tvNameSignature = null;
    target.ivVip = null;

    // The parent's unbind runs last, after this class's fields are already null.
    super.unbind();
  }
}
