/*
 * Creates HomePresenter2 objects on demand through Dagger's Factory interface. It stores a
 * MembersInjector and one Provider for each of the six constructor arguments. Each get asks all
 * six providers for values, calls the HomePresenter2 constructor with them in order, and runs
 * member injection on the result.
 */
package com.calbevex.luzhouapp.mvp.presenter;

import android.app.Application;

import com.calbevex.luzhouapp.mvp.contract.HomeContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomePresenter2Factory implements Factory<HomePresenter2> {

    /**
     * Used after the constructor returns, to fill injectable members of the new presenter.
     */
    private final MembersInjector<HomePresenter2> membersInjector;

    private final Provider<HomeContract.HomeModel> model;

    private final Provider<HomeContract.HomeView> rootView;

    private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandler;

    private final Provider<Application> application;

    private final Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoader;

    private final Provider<com.jess.arms.integration.AppManager> appManager;

    /**
     * Delegates to newInstance, so every call yields a separate HomePresenter2.
     */
    @Override
    public HomePresenter2 get() {
        return newInstance();
    }

    public HomePresenter2Factory(
            MembersInjector<HomePresenter2> membersInjector,
            Provider<HomeContract.HomeModel> model,
            Provider<HomeContract.HomeView> rootView,
            Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandler,
            Provider<Application> application,
            Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoader,
            Provider<com.jess.arms.integration.AppManager> appManager) {
        // Java evaluates these only when assertions are enabled. With them disabled, a null
        // provider surfaces later as a NullPointerException inside newInstance.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert model != null;
        this.model = model;
        assert rootView != null;
        this.rootView = rootView;
        assert errorHandler != null;
        this.errorHandler = errorHandler;
        assert application != null;
        this.application = application;
        assert imageLoader != null;
        this.imageLoader = imageLoader;
        assert appManager != null;
        this.appManager = appManager;
    }

    /**
     * The argument order follows the HomePresenter2 constructor: model, view, error handler,
     * Application, image loader, app manager. The injected instance is what gets returned.
     */
    public HomePresenter2 newInstance() {
        return MembersInjectors.injectMembers(
                membersInjector,
                new HomePresenter2(
                        model.get(),
                        rootView.get(),
                        errorHandler.get(),
                        application.get(),
                        imageLoader.get(),
                        appManager.get()));
    }

    /**
     * Factory-typed wrapper around the constructor, taking the same arguments in the same order.
     */
    public static Factory<HomePresenter2> create(
            MembersInjector<HomePresenter2> membersInjector,
            Provider<HomeContract.HomeModel> modelProvider,
            Provider<HomeContract.HomeView> rootViewProvider,
            Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new HomePresenter2Factory(
                membersInjector,
                modelProvider,
                rootViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
