/*
 * Dagger factory that builds a new PayPresenter2 on each get(). It asks each of the six providers
 * for a value, passes them to the presenter's constructor in order, then runs member injection on
 * the result. The static create method is how callers obtain the factory.
 */
package com.calbevex.luzhouapp.mvp.presenter;

import android.app.Application;

import com.calbevex.luzhouapp.mvp.contract.RecommendPayContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PayPresenter2Factory implements Factory<PayPresenter2> {
    /**
     * Applies any field or method injection to the presenter after its constructor has run.
     */
    private final MembersInjector<PayPresenter2> membersInjector;
    private final Provider<RecommendPayContract.Model> payModelProvider;
    private final Provider<RecommendPayContract.View2> payViewProvider;
    private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public PayPresenter2Factory(MembersInjector<PayPresenter2> membersInjector, Provider<RecommendPayContract.Model> payModelProvider, Provider<RecommendPayContract.View2> payViewProvider,
                               Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider,
                               Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        // These assert statements run only when the JVM has assertions enabled; otherwise a null
        // provider is stored and fails later, in createPresenter.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert payModelProvider != null;
        this.payModelProvider = payModelProvider;
        assert payViewProvider != null;
        this.payViewProvider = payViewProvider;
        assert errorHandlerProvider != null;
        this.errorHandlerProvider = errorHandlerProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert imageLoaderProvider != null;
        this.imageLoaderProvider = imageLoaderProvider;
        assert appManagerProvider != null;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public PayPresenter2 get() {
        // No caching: each call returns a new presenter, so any reuse of one instance per scope
        // has to come from outside this class.
        return createPresenter();
    }

    public PayPresenter2 createPresenter() {
        // The providers are read in the constructor's parameter order: model, view, error handler,
        // Application, image loader, AppManager.
        return MembersInjectors.injectMembers(membersInjector, new PayPresenter2(payModelProvider.get(), payViewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
    }

    public static Factory<PayPresenter2> create(MembersInjector<PayPresenter2> membersInjector, Provider<RecommendPayContract.Model> payModelProvider, Provider<RecommendPayContract.View2> payViewProvider,
                                          Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
                                          Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider,
                                          Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new PayPresenter2Factory(membersInjector, payModelProvider, payViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
