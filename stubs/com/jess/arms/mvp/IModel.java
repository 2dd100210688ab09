// Stand-in for MVPArms 1.5 (com.jess.arms): the members this app calls.
package com.jess.arms.mvp;

public interface IModel {

    void onDestroy();
}
