/*
 * Shows one menu entry: setData puts the MenuItemData icon resource and label resource into the
 * image and text views, and shows or hides a tip image according to showTip.
 */
package com.calbevex.luzhouapp.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.calbevex.luzhouapp.R;

public class MyItemHolder extends BaseHolder<MyItemHolder.MenuItemData> {
    @BindView(R.id.iv_my_item1)
    ImageView imageView;
    @BindView(R.id.tv_my_item)
    TextView textView;
    @BindView(R.id.iv_my_tip)
    ImageView ivTip;

    public MyItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(MenuItemData data, int position) {
        // iconRes and label are resource ids; label goes through setText(int), so it must name a
        // string resource or the lookup throws.
        imageView.setImageResource(data.iconRes);
        textView.setText(data.label);
        // When showTip is false the tip is hidden.
        if (data.showTip){
            ivTip.setVisibility(View.VISIBLE);
        } else {
            ivTip.setVisibility(View.GONE);
        }
    }

    public void setIvTip(boolean ivTip) {
        this.ivTip.setVisibility(View.VISIBLE);
    }

    public static class MenuItemData {
        public int iconRes;
        public int label;
        public boolean showTip;


        /**
         * The two-argument form leaves showTip at false, so the tip is hidden.
         */
        public MenuItemData(int iconRes, int label) {
            this.iconRes = iconRes;
            this.label = label;
        }

        public MenuItemData(int iconRes, int label, boolean showTip) {
            this.iconRes = iconRes;
            this.label = label;
            this.showTip = showTip;
        }

    }
}
