/*
 * Declares a view and model pair that extend IView and IModel without adding any methods.
 */
package com.calbevex.luzhouapp.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface StubContract {
    interface StubView extends IView {
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface StubModel extends IModel {
    }
}
