// Stand-in for MVPArms 1.5 (com.jess.arms): the members this app calls.
package com.jess.arms.utils;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IView;
import com.trello.rxlifecycle.LifecycleTransformer;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public final class RxUtils {

    private RxUtils() {
    }

    /** Works on the io thread, answers on the main thread with the view's loading shown meanwhile, and ends with the view. */
    public static <T> Observable.Transformer<T, T> applySchedulers(final IView view) {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                return observable.subscribeOn(Schedulers.io())
                        .doOnSubscribe(new Action0() {
                            @Override
                            public void call() {
                                view.showLoading();
                            }
                        })
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doAfterTerminate(new Action0() {
                            @Override
                            public void call() {
                                view.hideLoading();
                            }
                        })
                        .compose(RxUtils.<T>bindToLifecycle(view));
            }
        };
    }

    /** Ends an Observable when the view (a BaseActivity, or a BaseFragment's view) is destroyed. */
    public static <T> LifecycleTransformer<T> bindToLifecycle(IView view) {
        if (view instanceof BaseActivity) {
            return ((BaseActivity) view).<T>bindToLifecycle();
        } else if (view instanceof BaseFragment) {
            return ((BaseFragment) view).<T>bindToLifecycle();
        }
        throw new IllegalArgumentException("view isn't activity or fragment");
    }
}
