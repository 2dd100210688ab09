/*
 * Recycler view holder that binds nothing: setData is empty, and the row keeps its inflated
 * content.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.shuoshuo;

import android.view.View;

public class HeaderHolder extends com.jess.arms.base.BaseHolder {

    public HeaderHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Object data, int position) {

    }
}
