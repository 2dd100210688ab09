/*
 * Produces ReleasePresenter objects through Dagger's Factory interface. A MembersInjector and six
 * Providers are stored, one Provider for each ReleasePresenter constructor argument. Every get
 * reads all six providers, passes their values to the constructor in order, and then applies
 * member injection to the new presenter before returning it.
 */
package com.calbevex.luzhouapp.mvp.presenter;

import android.app.Application;

import com.calbevex.luzhouapp.mvp.contract.ReleaseDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReleasePresenterFactory implements Factory<ReleasePresenter> {

    /**
     * Applied to each presenter after it is constructed, never before.
     */
    private final MembersInjector<ReleasePresenter> membersInjector;

    private final Provider<ReleaseDetailContract.ReleaseDetailModel> model;

    private final Provider<ReleaseDetailContract.ReleaseDetailView> rootView;

    private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandler;

    private final Provider<Application> application;

    private final Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoader;

    private final Provider<com.jess.arms.integration.AppManager> appManager;

    /**
     * Forwards to newInstance, so each call constructs a separate ReleasePresenter.
     */
    @Override
    public ReleasePresenter get() {
        return newInstance();
    }

    public ReleasePresenterFactory(
            MembersInjector<ReleasePresenter> membersInjector,
            Provider<ReleaseDetailContract.ReleaseDetailModel> model,
            Provider<ReleaseDetailContract.ReleaseDetailView> rootView,
            Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandler,
            Provider<Application> application,
            Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoader,
            Provider<com.jess.arms.integration.AppManager> appManager) {
        // Only enforced when the JVM runs with assertions enabled. With them off, a null provider
        // is kept and fails on first use in newInstance.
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
     * The values are passed in constructor order: ReleaseDetailContract model, view, error
     * handler, Application, image loader and app manager. The instance returned is the one the
     * MembersInjector has processed.
     */
    public ReleasePresenter newInstance() {
        return MembersInjectors.injectMembers(
                membersInjector,
                new ReleasePresenter(
                        model.get(),
                        rootView.get(),
                        errorHandler.get(),
                        application.get(),
                        imageLoader.get(),
                        appManager.get()));
    }

    /**
     * Same arguments as the constructor, returned through the Factory interface for callers that
     * only need get().
     */
    public static Factory<ReleasePresenter> create(
            MembersInjector<ReleasePresenter> membersInjector,
            Provider<ReleaseDetailContract.ReleaseDetailModel> modelProvider,
            Provider<ReleaseDetailContract.ReleaseDetailView> rootViewProvider,
            Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new ReleasePresenterFactory(
                membersInjector,
                modelProvider,
                rootViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
