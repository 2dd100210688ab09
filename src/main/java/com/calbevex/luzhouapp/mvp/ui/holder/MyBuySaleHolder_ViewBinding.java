/*
 * Ties a MyBuySaleHolder to its row view: the constructor looks up four text views, two images and
 * two buttons by id into the holder's fields, and unbind nulls all eight.
 */
package com.calbevex.luzhouapp.mvp.ui.holder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;

public class MyBuySaleHolder_ViewBinding implements Unbinder {
    private MyBuySaleHolder target;

    @UiThread
    public MyBuySaleHolder_ViewBinding(MyBuySaleHolder target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tvGoods'", TextView.class);
        target.tvIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'tvIntroduction'", TextView.class);
        target.ivHeadimage = Utils.findRequiredViewAsType(source, R.id.iv_headimage, "field 'ivHeadimage'", ImageView.class);
        target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
        // btn_my_item_right goes to btnRight and btn_my_item_left to btnLeft; each id must exist
        // as a Button in source or the lookup throws, with the quoted field name in the message.
        target.btnRight = Utils.findRequiredViewAsType(source, R.id.btn_my_item_right, "field 'btnRight'", Button.class);
        target.btnLeft = Utils.findRequiredViewAsType(source, R.id.btn_my_item_left, "field 'btnLeft'", Button.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyBuySaleHolder target = this.target;
        // target is read into a local and nulled before the fields, so a second unbind throws here
        // rather than clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvGoods = null;
        target.tvIntroduction = null;
        target.ivHeadimage = null;
        target.ivGoods = null;
        target.btnRight = null;
        target.btnLeft = null;
        target.tvPrice = null;
    }
}
