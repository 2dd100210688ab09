package com.calbevex.luzhouapp.mvp.ui.holder.common;

import com.chad.library.adapter.base.entity.a_2;

public class DefaultItemEntity extends a_2 {
    @Override
    public int d() {
        return 0;
    }
}
