/*
 * Empty view and model roles; neither adds a member to IView or IModel.
 */
package com.calbevex.luzhouapp.mvp.contract;

public interface StubContract2 {

    interface View2 extends com.jess.arms.mvp.IView {
    }

    interface Model extends com.jess.arms.mvp.IModel {
    }
}
