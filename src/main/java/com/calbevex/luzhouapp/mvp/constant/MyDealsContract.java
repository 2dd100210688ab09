package com.calbevex.luzhouapp.mvp.constant;

import com.jess.arms.d.c;

public interface MyDealsContract {
    /**
     * Empty contract; only the framework's base model and view types apply.
     */
    interface Model extends c {}

    interface View extends com.jess.arms.d.e {
    }

}
