// Stand-in for RxCache 1.x (io.rx_cache): the members this app and MVPArms call, caching in memory.
package io.rx_cache;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Builds providers from an interface: each method takes the loader Observable, optionally a
 * DynamicKey and an EvictDynamicKey, and returns the loader's result (wrapped in a Reply where the
 * method says so), kept per method and key for its LifeCache duration.
 */
public final class RxCache {

    private final File cacheDirectory;
    /**
     * Entries live only in memory for the life of this object. The library also writes them under
     * the cache directory, so cached data there survives a restart.
     */
    private final Map<String, Entry> entries = new ConcurrentHashMap<>();

    private RxCache(File cacheDirectory) {
        this.cacheDirectory = cacheDirectory;
    }

    public File getCacheDirectory() {
        return cacheDirectory;
    }

    @SuppressWarnings("unchecked")
    public <T> T using(final Class<T> providers) {
        return (T) Proxy.newProxyInstance(providers.getClassLoader(), new Class<?>[]{providers},
                new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        if (method.getDeclaringClass() == Object.class) {
                            return method.invoke(this, args);
                        }
                        return provide(providers, method, args == null ? new Object[0] : args);
                    }
                });
    }

    private Observable<Object> provide(Class<?> providers, Method method, Object[] args) {
        Observable<?> loader = null;
        Object dynamicKey = "";
        boolean evict = false;
        for (Object arg : args) {
            if (arg instanceof Observable) {
                loader = (Observable<?>) arg;
            } else if (arg instanceof DynamicKey) {
                dynamicKey = ((DynamicKey) arg).getDynamicKey();
            } else if (arg instanceof EvictDynamicKey) {
                evict = ((EvictDynamicKey) arg).evict();
            }
        }
        if (loader == null) {
            throw new IllegalArgumentException(method.getName() + " needs an Observable loader argument");
        }
        final String key = providers.getName() + "." + method.getName() + "$" + dynamicKey;
        final boolean reply = returnsReply(method);
        LifeCache lifeCache = method.getAnnotation(LifeCache.class);
        final long lifeMillis = lifeCache == null ? Long.MAX_VALUE : lifeCache.timeUnit().toMillis(lifeCache.duration());

        if (evict) {
            entries.remove(key);
        }
        Entry entry = entries.get(key);
        if (entry != null && System.currentTimeMillis() - entry.savedAt < lifeMillis) {
            return Observable.just(reply ? new Reply<>(entry.data) : entry.data);
        }
        return ((Observable<Object>) loader)
                .doOnNext(new Action1<Object>() {
                    @Override
                    public void call(Object data) {
                        if (data != null) {
                            entries.put(key, new Entry(data, System.currentTimeMillis()));
                        }
                    }
                })
                .map(new Func1<Object, Object>() {
                    @Override
                    public Object call(Object data) {
                        return reply ? new Reply<>(data) : data;
                    }
                });
    }

    private static boolean returnsReply(Method method) {
        Type type = method.getGenericReturnType();
        if (type instanceof ParameterizedType) {
            Type inner = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (inner instanceof ParameterizedType) {
                inner = ((ParameterizedType) inner).getRawType();
            }
            return inner == Reply.class;
        }
        return false;
    }

    private static final class Entry {
        final Object data;
        final long savedAt;

        Entry(Object data, long savedAt) {
            this.data = data;
            this.savedAt = savedAt;
        }
    }

    public static final class Builder {

        /** The directory MVPArms hands in; the data itself is kept in memory. */
        public RxCache persistence(File cacheDirectory) {
            if (cacheDirectory == null) {
                throw new IllegalArgumentException("cacheDirectory can not be null");
            }
            return new RxCache(cacheDirectory);
        }
    }
}
