/*
 * Binds each MyItemBean to the item_my row layout: the icon comes from the bean's drawable
 * resource id, the tip badge shows only when isTip() is true, and the title fills the text view.
 */
package com.calbevex.luzhouapp.mvp.ui.adapter.my;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.MyItemBean;

import java.util.List;

public class MyItemAdapter extends BaseQuickAdapter<MyItemBean, BaseViewHolder> {

    private Context context;

    public MyItemAdapter(@Nullable List<MyItemBean> data) {
        super(R.layout.item_my, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyItemBean item) {
        ImageView iv = (ImageView) helper.getView(R.id.iv_my_item1);
        iv.setImageResource(item.drawable);

        ImageView iv_my_tip = (ImageView) helper.getView(R.id.iv_my_tip);
        // Both branches set the visibility because recycled view holders keep whatever state the
        // previous row left on them.
        if (item.isTip()){
            iv_my_tip.setVisibility(View.VISIBLE);
        }else {
            iv_my_tip.setVisibility(View.GONE);
        }

        helper.setText(R.id.tv_my_item, item.getTitle());
    }

}
