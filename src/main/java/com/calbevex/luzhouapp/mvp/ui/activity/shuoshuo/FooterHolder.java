/*
 * Recycler view holder whose setData ignores its arguments, so its row always shows the inflated
 * layout unchanged.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.shuoshuo;

import android.view.View;

public class FooterHolder extends com.jess.arms.base.BaseHolder {

    public FooterHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Object data, int position) {

    }
}
