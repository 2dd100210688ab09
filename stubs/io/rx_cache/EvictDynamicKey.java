// Stand-in for RxCache 1.x (io.rx_cache): the members this app and MVPArms call, caching in memory.
package io.rx_cache;

/** When evict is true, the data kept for the call's DynamicKey is dropped and loaded again. */
public class EvictDynamicKey {

    private final boolean evict;

    public EvictDynamicKey(boolean evict) {
        this.evict = evict;
    }

    public boolean evict() {
        return evict;
    }
}
