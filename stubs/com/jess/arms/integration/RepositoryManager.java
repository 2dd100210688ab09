// Stand-in for MVPArms 1.5 (com.jess.arms): the members this app calls.
package com.jess.arms.integration;

import java.util.HashMap;
import java.util.Map;

import io.rx_cache.RxCache;
import retrofit2.Retrofit;

/** One service object per interface, made by one Retrofit (or one RxCache) and kept. */
public class RepositoryManager implements IRepositoryManager {

    private final Retrofit mRetrofit;
    private final RxCache mRxCache;
    private final Map<String, Object> mRetrofitServiceCache = new HashMap<>();
    private final Map<String, Object> mCacheServiceCache = new HashMap<>();

    public RepositoryManager(Retrofit retrofit, RxCache rxCache) {
        this.mRetrofit = retrofit;
        this.mRxCache = rxCache;
    }

    @SuppressWarnings("unchecked")
    @Override
    public synchronized <T> T obtainRetrofitService(Class<T> service) {
        Object retrofitService = mRetrofitServiceCache.get(service.getName());
        if (retrofitService == null) {
            retrofitService = mRetrofit.create(service);
            mRetrofitServiceCache.put(service.getName(), retrofitService);
        }
        return (T) retrofitService;
    }

    @SuppressWarnings("unchecked")
    @Override
    public synchronized <T> T obtainCacheService(Class<T> cache) {
        Object cacheService = mCacheServiceCache.get(cache.getName());
        if (cacheService == null) {
            cacheService = mRxCache.using(cache);
            mCacheServiceCache.put(cache.getName(), cacheService);
        }
        return (T) cacheService;
    }
}
