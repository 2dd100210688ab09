/*
 * Abstract base fragment that takes its DealPresenter from MyFragmentComponent2 and acts as the
 * DealContract.DealView for that presenter; subclasses supply the toolbar fragment's layout and
 * remaining view callbacks.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.fragment;

import androidx.annotation.NonNull;

import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.UiUtils;
import com.calbevex.luzhouapp.component.MyFragmentComponent2;
import com.calbevex.luzhouapp.di.module.DealModule;
import com.calbevex.luzhouapp.mvp.contract.DealContract;
import com.calbevex.luzhouapp.mvp.presenter.DealPresenter;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseFragment;

public abstract class MyFragment extends ToolBarBaseFragment<DealPresenter> implements DealContract.DealView {

    @Override
    protected void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // The DealModule is built around this fragment, so the graph can hand the fragment to the
        // presenter as its view.
        MyFragmentComponent2.builder().appComponent(appComponent).module(new DealModule(this)).build().inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // The message goes to both LogUtils.debugInfo and UiUtils.SnackbarText, in that order.
        LogUtils.debugInfo(message);
        UiUtils.SnackbarText(message);
    }

}
