/*
 * Shows the activity_my_ident_details layout through MyFragment, and makes the showLoading and
 * hideLoading callbacks do nothing.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.deal;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.my.fragment.MyFragment;

public class IdentSaleFragment extends MyFragment{

    @Override
    protected int initContentView() {
        return R.layout.activity_my_ident_details;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
