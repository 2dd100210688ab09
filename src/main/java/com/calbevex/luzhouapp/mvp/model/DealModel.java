/*
 * Model for a deal screen under fragment scope; it receives a repository manager, Gson and
 * Application through its injected constructor and hands the repository manager to the base class.
 */
package com.calbevex.luzhouapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.calbevex.luzhouapp.mvp.contract.DealContract;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.MyDealResult;

import javax.inject.Inject;

import rx.Observable;

/**
 * Model for the deal screen. It holds gson and application only until onDestroy() clears them.
 */
@com.jess.arms.di.scope.FragmentScope
public class DealModel extends com.jess.arms.mvp.BaseModel implements DealContract.DealModel {
    private Gson gson;
    private Application application;

    @Inject
    public DealModel(com.jess.arms.integration.IRepositoryManager repositoryManager, Gson gson, Application application) {
        // super() must come first so the base model keeps the repository manager; this class does
        // not read it again.
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs before the two local references are dropped.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson<MyDealResult>> fetchDeals(String start, int userId) {
        return null;
    }
}
