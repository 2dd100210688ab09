/*
 * Dagger factory for FindListPresenter that holds a members injector and six providers, one per
 * constructor argument. Each get() reads all six providers, builds a fresh presenter, runs the
 * members injector on it and returns it; nothing is cached between calls.
 */
package com.calbevex.luzhouapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.calbevex.luzhouapp.mvp.contract.FindContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FindListPresenterFactory
        implements Factory<FindListPresenter> {
    /**
     * Invoked on every new presenter once its constructor has returned.
     */
    private final MembersInjector<FindListPresenter> membersInjector;
    private final Provider<FindContract.Model> model;
    private final Provider<FindContract.View2> view;
    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    private final Provider<ImageLoader> imageLoader;
    private final Provider<AppManager> appManager;

    /**
     * These checks only act when assertions are enabled. Without them a null provider is kept and
     * fails with a NullPointerException at the first get().
     */
    public FindListPresenterFactory(MembersInjector<FindListPresenter> membersInjector,
                                          Provider<FindContract.Model> modelProvider,
                                          Provider<FindContract.View2> viewProvider,
                                          Provider<RxErrorHandler> errorHandlerProvider,
                                          Provider<Application> applicationProvider,
                                          Provider<ImageLoader> imageLoaderProvider,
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
        assert imageLoaderProvider != null;
        this.imageLoader = imageLoaderProvider;
        assert appManagerProvider != null;
        this.appManager = appManagerProvider;
    }

    @Override
    public FindListPresenter get() {
        // Same path as calling createPresenter directly.
        return createPresenter();
    }

    public FindListPresenter createPresenter() {
        // Building the presenter also creates its FindAdapter and binds it to the view, so each
        // get() rebinds the view to a new adapter.
        return MembersInjectors.injectMembers(membersInjector,
                new FindListPresenter(model.get(), view.get(), errorHandler.get(),
                        application.get(), imageLoader.get(), appManager.get()));
    }

    /**
     * Static helper that forwards its seven arguments unchanged to the constructor.
     */
    public static Factory<FindListPresenter> create(MembersInjector<FindListPresenter> membersInjector,
                                                    Provider<FindContract.Model> modelProvider,
                                                    Provider<FindContract.View2> viewProvider,
                                                    Provider<RxErrorHandler> errorHandlerProvider,
                                                    Provider<Application> applicationProvider,
                                                    Provider<ImageLoader> imageLoaderProvider,
                                                    Provider<AppManager> appManagerProvider) {
        return new FindListPresenterFactory(membersInjector, modelProvider, viewProvider,
                errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
