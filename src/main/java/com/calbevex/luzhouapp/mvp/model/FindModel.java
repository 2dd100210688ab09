/*
 * Serves the find list's data requests by turning each contract method into one call on a Retrofit
 * service that the constructor obtains from the repository manager. Every method returns the
 * service's Observable unchanged, so no request starts until a caller subscribes. Nothing here
 * caches, maps or handles errors. Several methods add a fixed string code as an extra argument,
 * and some reorder their parameters before forwarding them.
 */
package com.calbevex.luzhouapp.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.calbevex.luzhouapp.mvp.contract.FindListContract;
import com.calbevex.luzhouapp.mvp.model.api.service.FindService;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.FindItem;

import javax.inject.Inject;

import rx.Observable;

@com.jess.arms.di.scope.FragmentScope
public class FindModel extends com.jess.arms.mvp.BaseModel implements FindListContract.Model {


    /**
     * Set only in the constructor and never cleared, so it stays usable for the whole life of the
     * instance.
     */
    private FindService findService;

    @Inject
    public FindModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        // Looked up once here and not per call; every method below reuses this one service.
        findService = repositoryManager.obtainRetrofitService(FindService.class);
    }

    @Override
    public Observable<BaseJson<FindItem>> fetchItemsById(int itemId, String userId) {
        return findService.requestHomeRecomment(itemId, userId);
    }

    @Override
    public Observable<BaseJson<FindItem>> fetchCategoryItems(int itemId, String category) {
        return findService.requestFindRecomment(itemId, category);
    }

    @Override
    public Observable<BaseJson<FindItem>> fetchItemsByName(String itemName, int itemId) {
        return findService.requestGoods(itemName, itemId);
    }


    @Override
    public Observable<BaseJson<FindItem>> fetchCategoryPage(String itemId, int rows) {
        // Passes the fixed code "204" ahead of the caller's id and row count; it is not a
        // parameter, so callers cannot change it.
        return findService.requestService("204", itemId, rows);
    }

    @Override
    public Observable<BaseJson<FindItem>> fetchRecentItems(String userId, int rows) {
        return findService.requestWhither("206", userId, rows);

    }


    @Override
    public Observable<BaseJson<FindItem>> fetchSearchItems(String content, int userId) {
        // Here the fixed code "201" goes last, after content and user id, while fetchCategoryPage
        // and fetchRecentItems put their code first.
        return findService.requestSecret( content, userId ,"201");

    }

    /**
     * 个人中心
     *
     * */
    @Override
    public Observable<BaseJson<FindItem>> fetchItemsPaged(String content, String rows, int userId) {
        // Arguments are reordered on the way through: rows first, then user id, then content.
        return findService.myHomeFindSecret(rows, userId, content);
    }

    @Override
    public Observable<BaseJson<FindItem>> fetchCategoryPaged(String content, String rows, int userId) {
        // Uses the same reordering as fetchItemsPaged, with the fixed code "205" placed in front.
        return findService.myHomeCommodity("205", rows, userId, content);

    }
}
