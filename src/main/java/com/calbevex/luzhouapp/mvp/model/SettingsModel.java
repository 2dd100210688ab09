/*
 * Holds no behaviour beyond lifecycle cleanup. The constructor passes the repository manager to
 * BaseModel, and onDestroy() runs the base cleanup and then nulls the two fields.
 */
package com.calbevex.luzhouapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calbevex.luzhouapp.mvp.contract.StubContract;

import javax.inject.Inject;

@com.jess.arms.di.scope.FragmentScope
public class SettingsModel extends BaseModel implements StubContract.StubModel {

    /**
     * Not set by the constructor, so onDestroy() leaves them null as before.
     */
    private Gson gson;
    private Application application;

    @Inject
    public SettingsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // BaseModel's cleanup runs before the local resets.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
