/*
 * Adapts the release contract to a Retrofit ReleaseService, which the constructor obtains from the
 * repository manager once. publishRelease hands the caller's fields to releaseHeadline and adds a
 * fixed leading code string.
 */
package com.calbevex.luzhouapp.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calbevex.luzhouapp.mvp.contract.ReleaseContract;
import com.calbevex.luzhouapp.mvp.model.api.service.ReleaseService;
import com.calbevex.luzhouapp.mvp.model.entity.MessageResponse;

import javax.inject.Inject;

import rx.Observable;

@com.jess.arms.di.scope.FragmentScope
public class HeadlineReleaseModel extends BaseModel implements ReleaseContract.ReleaseModel {
    private ReleaseService releaseService;

    @Inject
    public HeadlineReleaseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        // Fetched once per model, so every publishRelease call reuses this service object.
        releaseService = repositoryManager.obtainRetrofitService(ReleaseService.class);
    }

    @Override
    public Observable<MessageResponse> publishRelease(String cat_id, String title, String content, String address, String tel, String contact, String files_id, String workflow) {
        // The service takes workflow before files_id, the reverse of this method's parameter
        // order, so the last two arguments are swapped here.
        return releaseService.releaseHeadline("301", cat_id, title, content, address, tel, contact, workflow, files_id);
    }


}
