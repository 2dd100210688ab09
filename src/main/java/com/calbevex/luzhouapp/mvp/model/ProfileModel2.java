package com.calbevex.luzhouapp.mvp.model;

import android.app.Application;

import com.google.gson.e;
import com.jess.arms.c.f;
import com.jess.arms.d.a_2;
import com.calbevex.luzhouapp.mvp.contract.PlaceholderContract;

import javax.inject.Inject;

@com.jess.arms.a.c.b_2
public class ProfileModel2 extends a_2 implements PlaceholderContract.PlaceholderModel {

    /**
     * Never assigned in this class, so clearing in a() only resets the defaults.
     */
    private e gson;
    private Application application;

    @Inject
    public ProfileModel2(f repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void a() {
        super.a();
        this.gson = null;
        this.application = null;
    }
}
