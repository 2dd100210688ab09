package com.calbevex.luzhouapp.mvp.ui.activity.my.fragment;

import androidx.annotation.ag;

import com.jess.arms.e.j;
import com.jess.arms.e.l;
import com.calbevex.luzhouapp.component.MyFragmentComponent2;
import com.calbevex.luzhouapp.di.module.DealModule;
import com.calbevex.luzhouapp.mvp.contract.DealContract;
import com.calbevex.luzhouapp.mvp.presenter.DealPresenter;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseFragment;

public abstract class MyFragment extends ToolBarBaseFragment<DealPresenter> implements DealContract.DealView {

    @Override
    protected void setupFragmentComponent(com.jess.arms.a.a.a_2 appComponent) {
        // The fragment passes itself to DealModule as the view, so injection must run before
        // anything reads mPresenter.
        MyFragmentComponent2.builder().appComponent(appComponent).dealModule(new DealModule(this)).build().inject(this);
    }

    @Override
    public void showMessage(@ag String message) {
        // The message goes to both j.a and l.a, in that order.
        j.a(message);
        l.a(message);
    }

}
