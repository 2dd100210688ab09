/*
 * Loads text for an about-style screen and hands it to the view as one content value. Each of the
 * four public load methods picks one model request and runs it through the same chain: retries,
 * subscription on the io scheduler, delivery on the main thread, binding to the view lifecycle,
 * and a loading indicator shown at subscribe and hidden after termination. The result is unwrapped
 * and passed to fillContent. The first three read getData() from a BaseMainClass response, while
 * loadAboutInfo reads getData().getStr() from a BaseMainObjectClass<AboutData>. Errors go to the
 * injected RxErrorHandler through ErrorHandleSubscriber.
 */
package com.calbevex.luzhouapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.calbevex.luzhouapp.mvp.contract.AboutContract;
import com.calbevex.luzhouapp.mvp.model.entity.AboutData;
import com.calbevex.luzhouapp.mvp.model.entity.BaseMainClass;
import com.calbevex.luzhouapp.mvp.model.entity.BaseMainObjectClass;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * Scoped to the activity component, so the injector reuses one instance within that component.
 */
@com.jess.arms.di.scope.ActivityScope
public class AboutPresenter extends BasePresenter<AboutContract.AboutModel, AboutContract.AboutView> {
    /**
     * Every ErrorHandleSubscriber created below receives this field. After onDestroy sets it to
     * null, a load method called later builds its subscriber with null.
     */
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;

    @Inject
    public AboutPresenter(AboutContract.AboutModel model, AboutContract.AboutView rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager) {
        // The base constructor receives the model and view, and the load methods reach them as
        // mModel and mRootView.
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first. Then the injected references are dropped so the presenter
        // stops holding the application and the managers.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 初始化内容
     */
    public void loadPrimaryContent() {
        // Order matters here. retryWhen resubscribes to loadVersion up to 3 times, 2 seconds
        // apart, before an error reaches the subscriber. subscribeOn moves the request to the io
        // scheduler, observeOn delivers results on the main thread, and bindToLifecycle ends the
        // stream with the view's lifecycle.
        mModel.loadVersion()
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(new Action0() {
                    // This step sits below subscribeOn, so it runs on the thread that called the
                    // load method. It runs once per call rather than once per retry, because
                    // retryWhen resubscribes only upstream.
                    @Override
                    public void call() {
                        mRootView.showLoading();
                    }
                }).doAfterTerminate(new Action0() {
            // Runs after onCompleted or onError, on the main thread, so the indicator is hidden
            // whether the request succeeds or fails after its retries.
            @Override
            public void call() {
                mRootView.hideLoading();
            }
        })
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        // The model's observable is untyped at this point, so each emission is
                        // cast to BaseMainClass before its data reaches the view.
                        handleBaseMain((BaseMainClass) o);
                    }

                    public void handleBaseMain(BaseMainClass baseMainClass) {
                        mRootView.fillContent(baseMainClass.getData());
                    }
                });
    }

    /**
     * Same chain and handling as loadPrimaryContent; only the source differs, which is
     * loadPrivacyPolicy.
     */
    public void loadSecondaryContent() {
        mModel.loadPrivacyPolicy()
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading();
                    }
                }).doAfterTerminate(new Action0() {
            @Override
            public void call() {
                mRootView.hideLoading();
            }
        })
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleBaseMain((BaseMainClass) o);
                    }

                    public void handleBaseMain(BaseMainClass baseMainClass) {
                        mRootView.fillContent(baseMainClass.getData());
                    }
                });
    }

    /**
     * Same chain and handling as loadPrimaryContent; only the source differs, which is
     * loadUserAgreement.
     */
    public void loadTertiaryContent() {
        mModel.loadUserAgreement()
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading();
                    }
                }).doAfterTerminate(new Action0() {
            @Override
            public void call() {
                mRootView.hideLoading();
            }
        })
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleBaseMain((BaseMainClass) o);
                    }

                    public void handleBaseMain(BaseMainClass baseMainClass) {
                        mRootView.fillContent(baseMainClass.getData());
                    }
                });
    }

    /**
     * aboutType is passed unchanged to loadAboutData. Only the string from getStr() reaches the
     * view, whereas the three loaders above pass getData() itself.
     */
    public void loadAboutInfo(String aboutType) {
        mModel.loadAboutData(aboutType)
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading();
                    }
                }).doAfterTerminate(new Action0() {
            @Override
            public void call() {
                mRootView.hideLoading();
            }
        })
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        // The cast is unchecked, so the AboutData type is not verified at runtime
                        // until getData() is used in handleAboutObject.
                        handleAboutObject((BaseMainObjectClass<AboutData>) o);
                    }

                    public void handleAboutObject(BaseMainObjectClass<AboutData> o) {
                        mRootView.fillContent(o.getData().getStr());
                    }
                });
    }
}
