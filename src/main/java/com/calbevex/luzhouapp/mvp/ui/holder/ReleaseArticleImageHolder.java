/*
 * Wraps an item view in the arms BaseHolder; setData makes no change to the view.
 */
package com.calbevex.luzhouapp.mvp.ui.holder;

import android.view.View;

import com.jess.arms.base.BaseHolder;

public class ReleaseArticleImageHolder extends BaseHolder {
    public ReleaseArticleImageHolder(View itemView) {
        super(itemView);


    }


    @Override
    public void setData(Object data, int position) {
    }
}
