/*
 * Binds a MyIdentDetailsActivity to its layout, on top of what ToolBarBaseNewActivity_ViewBinding
 * binds: the constructor fills thirty-five view fields on the activity by id and wires two views
 * to the activity's onPhone and onIM handlers. The superclass constructor runs first, and unbind
 * clears this class's fields and listeners before calling the superclass unbind. The binding keeps
 * the activity only until unbind, after which another unbind throws.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.deal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseNewActivity_ViewBinding;
import com.calbevex.luzhouapp.mvp.ui.widget.MultiStateView;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyIdentDetailsActivity_ViewBinding extends ToolBarBaseNewActivity_ViewBinding {
    /**
     * Held until unbind and null afterwards, which marks the binding as spent.
     */
    private MyIdentDetailsActivity target;

    @UiThread
    public MyIdentDetailsActivity_ViewBinding(MyIdentDetailsActivity target) {
        // Without an explicit root, the whole window's decor view is searched, so any view in the
        // activity's window can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyIdentDetailsActivity_ViewBinding(MyIdentDetailsActivity target, View source) {
        // The superclass binds its own views for the same target and source before the fields
        // below are filled.
        super(target, source);
        this.target = target;

        // Every lookup below is required: an id missing from source or a view of a different type
        // throws an exception naming the field, and the constructor stops there with only the
        // earlier fields set.
        target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
        target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tvGoods'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'price'", TextView.class);
        target.shuliang = Utils.findRequiredViewAsType(source, R.id.shuliang, "field 'shuliang'", TextView.class);
        target.freightce = Utils.findRequiredViewAsType(source, R.id.freight, "field 'freightce'", TextView.class);
        target.identNumber = Utils.findRequiredViewAsType(source, R.id.tv_ident_number, "field 'identNumber'", TextView.class);
        target.identTime = Utils.findRequiredViewAsType(source, R.id.tv_ident_time, "field 'identTime'", TextView.class);
        target.headimage = Utils.findRequiredViewAsType(source, R.id.iv_headimage, "field 'headimage'", CircleImageView.class);
        target.myHeadimage = Utils.findRequiredViewAsType(source, R.id.cir_my_headimage, "field 'myHeadimage'", CircleImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
        target.introduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'introduction'", TextView.class);
        target.consignee = Utils.findRequiredViewAsType(source, R.id.tv_consignee, "field 'consignee'", TextView.class);
        target.telephone = Utils.findRequiredViewAsType(source, R.id.tv_telephone, "field 'telephone'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'address'", TextView.class);
        target.remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'remark'", TextView.class);
        target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multistateview, "field 'multiStateView'", MultiStateView.class);
        target.rightView = Utils.findRequiredViewAsType(source, R.id.btn_my_item_right, "field 'rightView'", TextView.class);
        target.leftView = Utils.findRequiredViewAsType(source, R.id.btn_my_item_left, "field 'leftView'", TextView.class);
        target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
        target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
        target.llTousu = Utils.findRequiredViewAsType(source, R.id.ll_tousu, "field 'llTousu'", LinearLayout.class);
        target.buyerHeadimage = Utils.findRequiredViewAsType(source, R.id.civ_buyer_headimage, "field 'buyerHeadimage'", CircleImageView.class);
        target.buyerName = Utils.findRequiredViewAsType(source, R.id.tv_buyer_name, "field 'buyerName'", TextView.class);
        target.tousuTime = Utils.findRequiredViewAsType(source, R.id.tv_tousu_time, "field 'tousuTime'", TextView.class);
        target.tousuMessage = Utils.findRequiredViewAsType(source, R.id.tv_tousu_message, "field 'tousuMessage'", TextView.class);
        target.llHuifu = Utils.findRequiredViewAsType(source, R.id.ll_huifu, "field 'llHuifu'", LinearLayout.class);
        target.sellerHeadimage = Utils.findRequiredViewAsType(source, R.id.civ_seller_headimage, "field 'sellerHeadimage'", CircleImageView.class);
        target.sellerName = Utils.findRequiredViewAsType(source, R.id.tv_seller_name, "field 'sellerName'", TextView.class);
        target.huifuTime = Utils.findRequiredViewAsType(source, R.id.tv_huifu_time, "field 'huifuTime'", TextView.class);
        target.huifuMessage = Utils.findRequiredViewAsType(source, R.id.tv_huifu_message, "field 'huifuMessage'", TextView.class);
        target.llSuggest = Utils.findRequiredViewAsType(source, R.id.ll_suggest, "field 'llSuggest'", LinearLayout.class);
        target.adminHeadimage = Utils.findRequiredViewAsType(source, R.id.civ_admin_headimage, "field 'adminHeadimage'", CircleImageView.class);
        target.adminName = Utils.findRequiredViewAsType(source, R.id.tv_admin_name, "field 'adminName'", TextView.class);
        target.adminTime = Utils.findRequiredViewAsType(source, R.id.tv_admin_time, "field 'adminTime'", TextView.class);
        target.adminMessage = Utils.findRequiredViewAsType(source, R.id.tv_admin_message, "field 'adminMessage'", TextView.class);
        // Only a click target is needed here, so the view is fetched untyped; keeping it in
        // phoneView lets unbind remove the listener later.
        View view = Utils.findRequiredView(source, R.id.iv_telephone, "method 'onPhone'");
        phoneView = view;
        // The debouncing listener drops further clicks on this or any other debouncing listener
        // until the main thread has handled the current one, so a quick double tap calls onPhone
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // target here is the constructor parameter, not the field, so the handler still
                // reaches the activity after unbind nulls the field; removing the listener in
                // unbind is what breaks that link.
                target.onPhone(p0);
            }
        });
        // The same variable is reused for the second handler, which follows the same pattern for
        // onIM.
        view = Utils.findRequiredView(source, R.id.iv_im, "method 'onIM'");
        imView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onIM(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyIdentDetailsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so a second unbind fails at the check above instead of nulling the fields
        // twice.
        this.target = null;

        target.ivGoods = null;
        target.tvGoods = null;
        target.price = null;
        target.shuliang = null;
        target.freightce = null;
        target.identNumber = null;
        target.identTime = null;
        target.headimage = null;
        target.myHeadimage = null;
        target.name = null;
        target.introduction = null;
        target.consignee = null;
        target.telephone = null;
        target.address = null;
        target.remark = null;
        target.multiStateView = null;
        target.rightView = null;
        target.leftView = null;
        target.tvOne = null;
        target.tvTwo = null;
        target.llTousu = null;
        target.buyerHeadimage = null;
        target.buyerName = null;
        target.tousuTime = null;
        target.tousuMessage = null;
        target.llHuifu = null;
        target.sellerHeadimage = null;
        target.sellerName = null;
        target.huifuTime = null;
        target.huifuMessage = null;
        target.llSuggest = null;
        target.adminHeadimage = null;
        target.adminName = null;
        target.adminTime = null;
        target.adminMessage = null;

        // Detaching the listeners drops the anonymous classes' references to the activity held by
        // these views; the views must still be stored here, so this runs before they are nulled.
        phoneView.setOnClickListener(null);
        phoneView = null;
        imView.setOnClickListener(null);
        imView = null;

        // The superclass clears its own bindings last, after every field this class set has been
        // released.
        super.unbind();
    }

    /**
     * Kept only so unbind can reach the two clickable views; declared after the methods but
     * assigned in the constructor.
     */
    private View phoneView;
    private View imView;
}
