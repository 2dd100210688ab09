/*
 * Empty view and model roles that add no members to IView or IModel.
 */
package com.calbevex.luzhouapp.mvp.contract;

public interface BlankContract {

    interface View2 extends com.jess.arms.mvp.IView {
    }

    interface Model extends com.jess.arms.mvp.IModel {
    }
}
