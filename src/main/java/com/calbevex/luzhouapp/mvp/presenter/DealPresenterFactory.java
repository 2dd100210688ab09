/*
 * Makes DealPresenter objects through Dagger's Factory interface. It holds one Provider for each
 * presenter constructor argument plus a MembersInjector. Each get call asks every provider for a
 * value, passes the values to the presenter constructor in parameter order, and then runs member
 * injection on the new object. Callers reach it through the static create method; the constructor
 * only checks and stores what it is given.
 */
package com.calbevex.luzhouapp.mvp.presenter;

import android.app.Application;

import com.calbevex.luzhouapp.mvp.contract.DealContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DealPresenterFactory implements Factory<DealPresenter> {

    /**
     * Runs after the constructor, so anything it injects is still unset while the DealPresenter
     * constructor executes.
     */
    private final MembersInjector<DealPresenter> membersInjector;

    private final Provider<DealContract.DealModel> model;

    private final Provider<DealContract.DealView> rootView;

    private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandler;

    private final Provider<Application> application;

    private final Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoader;

    private final Provider<com.jess.arms.integration.AppManager> appManager;

    /**
     * Builds a new presenter on every call, because this factory keeps no instance of its own.
     */
    @Override
    public DealPresenter get() {
        return newInstance();
    }

    public DealPresenterFactory(
            MembersInjector<DealPresenter> membersInjector,
            Provider<DealContract.DealModel> model,
            Provider<DealContract.DealView> rootView,
            Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandler,
            Provider<Application> application,
            Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoader,
            Provider<com.jess.arms.integration.AppManager> appManager) {
        // These checks run only when Java assertions are enabled. Otherwise a null provider is
        // stored silently and fails later in newInstance with a NullPointerException.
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
     * The providers are queried in the order of the presenter constructor's parameters. The
     * constructed object passes through the MembersInjector, and the injected object is what gets
     * returned.
     */
    public DealPresenter newInstance() {
        return MembersInjectors.injectMembers(
                membersInjector,
                new DealPresenter(
                        model.get(),
                        rootView.get(),
                        errorHandler.get(),
                        application.get(),
                        imageLoader.get(),
                        appManager.get()));
    }

    /**
     * Does the same as the constructor but returns the Factory interface, so callers depend only
     * on get().
     */
    public static Factory<DealPresenter> create(
            MembersInjector<DealPresenter> membersInjector,
            Provider<DealContract.DealModel> modelProvider,
            Provider<DealContract.DealView> rootViewProvider,
            Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new DealPresenterFactory(
                membersInjector,
                modelProvider,
                rootViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
