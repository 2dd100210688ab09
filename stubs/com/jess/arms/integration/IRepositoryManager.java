// Stand-in for MVPArms 1.5 (com.jess.arms): the members this app calls.
package com.jess.arms.integration;

/** Hands models the Retrofit services and RxCache providers they use. */
public interface IRepositoryManager {

    <T> T obtainRetrofitService(Class<T> service);

    <T> T obtainCacheService(Class<T> cache);
}
