/*
 * A model with no operations of its own. The constructor only passes the repository manager to
 * BaseModel, and onDestroy() runs the base cleanup before resetting its two fields.
 */
package com.calbevex.luzhouapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calbevex.luzhouapp.mvp.contract.PlaceholderContract;

import javax.inject.Inject;

@com.jess.arms.di.scope.FragmentScope
public class ProfileModel2 extends BaseModel implements PlaceholderContract.PlaceholderModel {

    /**
     * Never assigned in this class, so clearing in onDestroy() only resets the defaults.
     */
    private Gson gson;
    private Application application;

    @Inject
    public ProfileModel2(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // BaseModel's cleanup runs before the local fields are reset.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
