/*
 * Wraps an item view as a BaseViewHolder and keeps the Context passed at construction in a private
 * field.
 */
package com.calbevex.luzhouapp.mvp.ui.holder.common;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

public class ContextHolder extends BaseViewHolder {
    private Context context;

    public ContextHolder(View itemView,Context context) {
        super(itemView);
        this.context = context;
    }
}
