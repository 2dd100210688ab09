package com.calbevex.luzhouapp.mvp.model;

import com.calbevex.luzhouapp.mvp.contract.UserListContract;
import com.calbevex.luzhouapp.mvp.model.api.cache.CommonCache;
import com.calbevex.luzhouapp.mvp.model.api.service.UserService;
import com.calbevex.luzhouapp.mvp.model.entity.User;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

@com.jess.arms.a.c.a_2
public class UserListModel extends com.jess.arms.d.a_2 implements UserListContract.UserListModel {
    public static final int PAGE_SIZE = 10;

    @Inject
    public UserListModel(com.jess.arms.c.f repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<User>> loadUsers(int lastId, boolean update) {
        // Each call asks the service for one page of PAGE_SIZE users after lastId, so the caller
        // must pass the last id of the previous page to get the next one.
        Observable<List<User>> getUsersObservable = a.a(UserService.class)
                .getUsers(lastId, PAGE_SIZE);
        // Route the request through the cache service and unwrap the cached reply
        return a.b(CommonCache.class)
                .getUsers(getUsersObservable, new io.rx_cache.d(lastId), new io.rx_cache.h(update))
                .flatMap(new Func1<io.rx_cache.o<List<User>>, Observable<List<User>>>() {
                    @Override
                    public Observable<List<User>> call(io.rx_cache.o<List<User>> listReply) {
                        // Only the payload of the cached reply goes on downstream, so the caller
                        // never sees the reply wrapper itself.
                        return Observable.just(listReply.a());
                    }
                });
    }
}
