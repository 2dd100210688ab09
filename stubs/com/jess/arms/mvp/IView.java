// Stand-in for MVPArms 1.5 (com.jess.arms): the members this app calls.
package com.jess.arms.mvp;

/** What a presenter asks of its screen. */
public interface IView {

    void showLoading();

    void hideLoading();

    void showMessage(String message);
}
