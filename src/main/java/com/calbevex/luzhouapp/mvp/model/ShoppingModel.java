/*
 * Supplies FindContract's model: fetchFindItems passes memberId, city and the int currentPage to
 * requestShopping and returns the BaseJson<FindItem> Observable unchanged, using a DetailService
 * resolved once in the constructor.
 */
package com.calbevex.luzhouapp.mvp.model;

import com.calbevex.luzhouapp.mvp.model.api.service.DetailService;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.FindItem;

import javax.inject.Inject;

import com.calbevex.luzhouapp.mvp.contract.FindContract;

import rx.Observable;

/**
 * 购物列表
 */

@com.jess.arms.di.scope.FragmentScope
public class ShoppingModel extends com.jess.arms.mvp.BaseModel implements FindContract.Model {
    private DetailService detailService;

    @Inject
    public ShoppingModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
        detailService = repositoryManager.obtainRetrofitService(DetailService.class);

    }

    /**
     * No page bounds are checked here; whatever currentPage the caller gives reaches the request.
     */
    @Override
    public Observable<BaseJson<FindItem>> fetchFindItems(String memberId, String city, int currentPage) {
        return    detailService.requestShopping(memberId,city,currentPage);
    }
}
