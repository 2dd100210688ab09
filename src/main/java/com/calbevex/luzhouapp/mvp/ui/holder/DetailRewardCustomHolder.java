/*
 * Holds a String row whose setData leaves the view as inflated.
 */
package com.calbevex.luzhouapp.mvp.ui.holder;

import android.view.View;

import com.jess.arms.base.BaseHolder;

public class DetailRewardCustomHolder extends BaseHolder<String> {

    public DetailRewardCustomHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(String data, int position) {

    }
}
