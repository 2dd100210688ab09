/*
 * Reads the type, tag, TransactionId and stateTag extras from the launching Intent into fields
 * when initData runs, and uses the shared fragment-container layout. setupActivityComponent is
 * empty, so no dependencies are injected.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.deal;

import android.content.Intent;

import com.jess.arms.di.component.AppComponent;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseActivity;
import com.trello.rxlifecycle.LifecycleTransformer;

import javax.annotation.Nonnull;

public class IdentBuyActivity extends ToolBarBaseActivity{

    private int sellType;
    private int guangjieFenleiTag;
    private String transactionId;
    private int stateTag;

    @Override
    protected int initContentView() {
        return R.layout.activity_fragment_container;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // Each int extra falls back to -1 when the caller did not send it. transactionId is null
        // in that case.
        sellType = intent.getIntExtra("type", -1);
        guangjieFenleiTag = intent.getIntExtra("tag", -1);
        transactionId = intent.getStringExtra("TransactionId");
        stateTag = intent.getIntExtra("stateTag", -1);
    }

    @Nonnull
    @Override
    public LifecycleTransformer bindUntilEvent(@Nonnull Object event) {
        return null;
    }

}
