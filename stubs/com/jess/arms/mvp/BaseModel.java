// Stand-in for MVPArms 1.5 (com.jess.arms): the members this app calls.
package com.jess.arms.mvp;

import com.jess.arms.integration.IRepositoryManager;

/** A model reaches the server (and the cache) through the repository manager. */
public class BaseModel implements IModel {

    protected IRepositoryManager mRepositoryManager;

    public BaseModel(IRepositoryManager repositoryManager) {
        this.mRepositoryManager = repositoryManager;
    }

    @Override
    public void onDestroy() {
        mRepositoryManager = null;
    }
}
