package com.calbevex.luzhouapp.mvp.model;

import android.app.Application;

import com.google.gson.e;
import com.jess.arms.c.f;
import com.jess.arms.d.a_2;
import com.calbevex.luzhouapp.mvp.contract.StubContract;

import javax.inject.Inject;

@com.jess.arms.a.c.b_2
public class SettingsModel extends a_2 implements StubContract.StubModel {

    /**
     * Not set by the constructor, so a() leaves them null as before.
     */
    private e gson;
    private Application application;

    @Inject
    public SettingsModel(f repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void a() {
        super.a();
        this.gson = null;
        this.application = null;
    }
}
