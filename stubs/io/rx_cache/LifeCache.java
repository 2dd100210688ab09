// Stand-in for RxCache 1.x (io.rx_cache): the members this app and MVPArms call, caching in memory.
package io.rx_cache;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.concurrent.TimeUnit;

/** How long a provider's data stays valid. */
@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface LifeCache {

    long duration();

    TimeUnit timeUnit();
}
