/*
 * Empty Model and View marker interfaces extending the MVP base interfaces.
 */
package com.calbevex.luzhouapp.mvp.constant;

import com.jess.arms.mvp.IModel;

public interface MyDealsContract {
    interface Model extends IModel {}

    interface View extends com.jess.arms.mvp.IView {
    }

}
