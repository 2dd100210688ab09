package com.calbevex.luzhouapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.calbevex.luzhouapp.mvp.constant.MyDealsContract;

import javax.inject.Inject;

/**
 * Holds only references; no service is requested, so it makes no calls.
 */
@com.jess.arms.a.c.b_2
public class MyDealsModel extends com.jess.arms.d.a_2 implements MyDealsContract.Model {
    private Gson gson;
    private Application application;

    @Inject
    public MyDealsModel(com.jess.arms.c.f repositoryManager, Gson gson, Application application) {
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
