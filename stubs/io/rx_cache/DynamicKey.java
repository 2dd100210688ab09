// Stand-in for RxCache 1.x (io.rx_cache): the members this app and MVPArms call, caching in memory.
package io.rx_cache;

/** Keeps a provider's data apart per key (a page, an id). */
public class DynamicKey {

    private final Object dynamicKey;

    public DynamicKey(Object dynamicKey) {
        this.dynamicKey = dynamicKey;
    }

    public Object getDynamicKey() {
        return dynamicKey;
    }
}
