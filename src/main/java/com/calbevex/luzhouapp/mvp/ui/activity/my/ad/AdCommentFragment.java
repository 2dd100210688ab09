/*
 * Abstract base for the ad fragments that need a presenter. It injects a WalletPresenter through
 * AdCommentComponentImpl with a PresenterModule1 wrapping this fragment as the view. It also makes
 * the back button pop the fragment. The AdDetailView callbacks are given empty bodies, so
 * subclasses override only the ones they react to; AdFragment, for example, overrides fillContent
 * and fillError.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.ad;

import android.view.View;

import com.jess.arms.di.component.AppComponent;
import com.calbevex.luzhouapp.component.AdCommentComponentImpl;
import com.calbevex.luzhouapp.di.module.PresenterModule1;
import com.calbevex.luzhouapp.mvp.contract.AdDetailContract;
import com.calbevex.luzhouapp.mvp.model.entity.ad.GuanggaoDetailData;
import com.calbevex.luzhouapp.mvp.presenter.WalletPresenter;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarWhiteFragment;

public abstract class AdCommentFragment extends ToolBarWhiteFragment<WalletPresenter> implements AdDetailContract.AdDetailView {
    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // Injection fills mPresenter, which AdFragment uses in its initData. Fragments extending
        // this class therefore rely on this running before initData.
        AdCommentComponentImpl.builder()
                .appComponent(appComponent)
                .adCommentModule(new PresenterModule1(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        // Subclasses get this back handling only if their initData calls super.initData(), as
        // AdExampleFragment and AdFragment do.
        getBackLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop();
            }
        });
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void setData(Object data) {

    }


    @Override
    public void fillContent() {

    }

    @Override
    public void fillScreenDetailContent(GuanggaoDetailData detailContent) {

    }

    @Override
    public void fillError() {

    }

    @Override
    public void setMoney(double money) {

    }
}
