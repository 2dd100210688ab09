/*
 * Loads one page of users through RxCache in front of UserService, so a page may come from the
 * cache or from the network. loadUsers builds the Retrofit request for lastId with PAGE_SIZE,
 * hands it to CommonCache keyed by lastId, and unwraps the cache Reply into the bare list.
 */
package com.calbevex.luzhouapp.mvp.model;

import com.calbevex.luzhouapp.mvp.contract.UserListContract;
import com.calbevex.luzhouapp.mvp.model.api.cache.CommonCache;
import com.calbevex.luzhouapp.mvp.model.api.service.UserService;
import com.calbevex.luzhouapp.mvp.model.entity.User;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

@com.jess.arms.di.scope.ActivityScope
public class UserListModel extends com.jess.arms.mvp.BaseModel implements UserListContract.UserListModel {
    /**
     * Page size sent with every request; the cache key holds only lastId, so changing this leaves
     * earlier cached pages at the old size until they are evicted.
     */
    public static final int PAGE_SIZE = 10;

    @Inject
    public UserListModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<User>> loadUsers(int lastId, boolean update) {
        Observable<List<User>> getUsersObservable = mRepositoryManager.obtainRetrofitService(UserService.class)
                .getUsers(lastId, PAGE_SIZE);
        // Route the request through the cache service and unwrap the cached reply
        return mRepositoryManager.obtainCacheService(CommonCache.class)
                .getUsers(getUsersObservable, new io.rx_cache.DynamicKey(lastId), new io.rx_cache.EvictDynamicKey(update))
                .flatMap(new Func1<io.rx_cache.Reply<List<User>>, Observable<List<User>>>() {
                    @Override
                    public Observable<List<User>> call(io.rx_cache.Reply<List<User>> listReply) {
                        return Observable.just(listReply.getData());
                    }
                });
    }
}
