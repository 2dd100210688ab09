/*
 * Holds a list item view through the arms BaseHolder plus the Context given at construction;
 * setData leaves the view unchanged.
 */
package com.calbevex.luzhouapp.mvp.ui.holder;

import android.content.Context;
import android.view.View;

import com.jess.arms.base.BaseHolder;

public class MyMoneyHolder extends BaseHolder {
    private Context context;

    public MyMoneyHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
    }

    @Override
    public void setData(Object data, int position) {


    }

}
