// Stand-in for RxCache 1.x (io.rx_cache): the members this app and MVPArms call, caching in memory.
package io.rx_cache;

/** The data a provider hands back. */
public final class Reply<T> {

    private final T data;

    public Reply(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
