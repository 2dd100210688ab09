/*
 * Builds PlaceholderPresenter objects through Dagger's Factory interface. It keeps one Provider
 * for each presenter constructor argument and a MembersInjector. On each get it reads every
 * provider, constructs the presenter with those values in parameter order, and applies member
 * injection before returning it. The static create method wires the providers in; the constructor
 * just checks and keeps them.
 */
package com.calbevex.luzhouapp.mvp.presenter;

import android.app.Application;

import com.calbevex.luzhouapp.mvp.contract.PlaceholderContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PlaceholderPresenterFactory implements Factory<PlaceholderPresenter> {

    /**
     * Runs on the presenter only after construction, so members it sets are not visible to the
     * constructor.
     */
    private final MembersInjector<PlaceholderPresenter> membersInjector;

    private final Provider<PlaceholderContract.PlaceholderModel> model;

    private final Provider<PlaceholderContract.PlaceholderView> rootView;

    private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandler;

    private final Provider<Application> application;

    private final Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoader;

    private final Provider<com.jess.arms.integration.AppManager> appManager;

    /**
     * Returns a new object on every call, because no instance is held by this factory.
     */
    @Override
    public PlaceholderPresenter get() {
        return newInstance();
    }

    public PlaceholderPresenterFactory(
            MembersInjector<PlaceholderPresenter> membersInjector,
            Provider<PlaceholderContract.PlaceholderModel> model,
            Provider<PlaceholderContract.PlaceholderView> rootView,
            Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandler,
            Provider<Application> application,
            Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoader,
            Provider<com.jess.arms.integration.AppManager> appManager) {
        // These null checks are active only with assertions enabled. Otherwise bad input is caught
        // only when newInstance calls get on the null provider.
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
     * Each provider is read once per call, in the order the PlaceholderPresenter constructor
     * declares its parameters. The constructed presenter then passes through member injection and
     * is returned.
     */
    public PlaceholderPresenter newInstance() {
        return MembersInjectors.injectMembers(
                membersInjector,
                new PlaceholderPresenter(
                        model.get(),
                        rootView.get(),
                        errorHandler.get(),
                        application.get(),
                        imageLoader.get(),
                        appManager.get()));
    }

    /**
     * Convenience factory method that calls the constructor and returns the Factory type, so
     * callers depend only on get().
     */
    public static Factory<PlaceholderPresenter> create(
            MembersInjector<PlaceholderPresenter> membersInjector,
            Provider<PlaceholderContract.PlaceholderModel> modelProvider,
            Provider<PlaceholderContract.PlaceholderView> rootViewProvider,
            Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new PlaceholderPresenterFactory(
                membersInjector,
                modelProvider,
                rootViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
