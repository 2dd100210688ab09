/*
 * RxCache provider that caches the user list from oUsers for two minutes under each DynamicKey; an
 * EvictDynamicKey set to true drops that key's entry so the next call fetches again.
 */
package com.calbevex.luzhouapp.mvp.model.api.cache;

import com.calbevex.luzhouapp.mvp.model.entity.User;

import io.rx_cache.DynamicKey;
import io.rx_cache.EvictDynamicKey;
import io.rx_cache.LifeCache;
import io.rx_cache.Reply;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;

public interface CommonCache {

    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<List<User>>> getUsers(Observable<List<User>> oUsers, DynamicKey idLastUserQueried, EvictDynamicKey update);
}
