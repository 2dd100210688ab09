package com.calbevex.luzhouapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.calbevex.luzhouapp.mvp.contract.StubContract2;

import javax.inject.Inject;

/**
 * Holds only references and gets no service, so it makes no requests.
 */
@com.jess.arms.a.c.a_2
public class ProfileModel extends com.jess.arms.d.a_2 implements StubContract2.Model {

    private Gson gson;
    private Application application;

    @Inject
    public ProfileModel(com.jess.arms.c.f repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    //释放引用
    @Override
    public void a() {
        // Gson and Application are null after this call.
        super.a();
        this.gson = null;
        this.application = null;
    }
}
