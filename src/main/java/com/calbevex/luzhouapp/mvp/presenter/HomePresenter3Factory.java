/*
 * Dagger factory for HomePresenter3 with a members injector and five providers, one per
 * constructor argument. No ImageLoader provider is used, since the HomePresenter3 constructor
 * takes none. Every get() builds a new presenter, whose constructor measures the screen and binds
 * two new adapters to the view.
 */
package com.calbevex.luzhouapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.calbevex.luzhouapp.mvp.contract.FindListContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomePresenter3Factory implements Factory<HomePresenter3> {
    /**
     * Run on each new presenter after its constructor.
     */
    private final MembersInjector<HomePresenter3> membersInjector;
    private final Provider<FindListContract.Model> model;
    private final Provider<FindListContract.View2> view;
    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    private final Provider<AppManager> appManager;

    /**
     * The asserts act only when assertions are enabled; a null provider otherwise fails on the
     * first get().
     */
    public HomePresenter3Factory(
            MembersInjector<HomePresenter3> membersInjector,
            Provider<FindListContract.Model> modelProvider,
            Provider<FindListContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert modelProvider != null;
        this.model = modelProvider;
        assert viewProvider != null;
        this.view = viewProvider;
        assert errorHandlerProvider != null;
        this.errorHandler = errorHandlerProvider;
        assert applicationProvider != null;
        this.application = applicationProvider;
        assert appManagerProvider != null;
        this.appManager = appManagerProvider;
    }

    @Override
    public HomePresenter3 get() {
        // Delegates to createPresenter, so both entry points build the same way.
        return createPresenter();
    }

    public HomePresenter3 createPresenter() {
        // Providers are read in argument order on every call: model, view, error handler,
        // Application, AppManager.
        return MembersInjectors.injectMembers(
                membersInjector,
                new HomePresenter3(
                        model.get(),
                        view.get(),
                        errorHandler.get(),
                        application.get(),
                        appManager.get()));
    }

    /**
     * Static wrapper over the constructor with identical parameters in the same order.
     */
    public static Factory<HomePresenter3> create(
            MembersInjector<HomePresenter3> membersInjector,
            Provider<FindListContract.Model> modelProvider,
            Provider<FindListContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider) {
        return new HomePresenter3Factory(
                membersInjector,
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                appManagerProvider);
    }
}
