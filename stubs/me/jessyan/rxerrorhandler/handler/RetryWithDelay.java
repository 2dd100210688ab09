// Stand-in for RxErrorHandler 1.0 (me.jessyan.rxerrorhandler): the members this app and MVPArms use.
package me.jessyan.rxerrorhandler.handler;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;

/** For retryWhen: resubscribes up to maxRetries times, retryDelaySecond seconds apart, then gives up with the last error. */
public class RetryWithDelay implements Func1<Observable<? extends Throwable>, Observable<?>> {

    private final int maxRetries;
    private final int retryDelaySecond;
    private int retryCount;

    public RetryWithDelay(int maxRetries, int retryDelaySecond) {
        this.maxRetries = maxRetries;
        this.retryDelaySecond = retryDelaySecond;
    }

    @Override
    public Observable<?> call(Observable<? extends Throwable> attempts) {
        return attempts.flatMap(new Func1<Throwable, Observable<?>>() {
            @Override
            public Observable<?> call(Throwable throwable) {
                if (++retryCount <= maxRetries) {
                    return Observable.timer(retryDelaySecond, TimeUnit.SECONDS);
                }
                return Observable.error(throwable);
            }
        });
    }
}
