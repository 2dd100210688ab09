package com.calbevex.luzhouapp.mvp.ui.holder.common;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.e_2;

public class ContextHolder extends e_2 {
    private Context context;

    public ContextHolder(View itemView,Context context) {
        super(itemView);
        this.context = context;
    }
}
