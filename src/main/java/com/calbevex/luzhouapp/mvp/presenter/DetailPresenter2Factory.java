/*
 * Dagger factory that builds DetailPresenter2 from a members injector and one provider per
 * constructor argument. Each get() asks every provider for a value, constructs a new presenter and
 * passes it through the members injector before returning it. No instance is cached here, so every
 * get() yields a separate presenter.
 */
package com.calbevex.luzhouapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.calbevex.luzhouapp.mvp.contract.BlankContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DetailPresenter2Factory
        implements Factory<DetailPresenter2> {
    /**
     * Run on each new presenter after its constructor returns.
     */
    private final MembersInjector<DetailPresenter2> membersInjector;
    private final Provider<BlankContract.Model> model;
    private final Provider<BlankContract.View2> view;
    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    private final Provider<ImageLoader> imageLoader;
    private final Provider<AppManager> appManager;

    /**
     * The asserts only run when Java assertions are enabled. Otherwise a null provider is stored
     * as is and surfaces as a NullPointerException on the first get().
     */
    public DetailPresenter2Factory(MembersInjector<DetailPresenter2> membersInjector,
                                        Provider<BlankContract.Model> modelProvider,
                                        Provider<BlankContract.View2> viewProvider,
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
    public DetailPresenter2 get() {
        // Delegates to createPresenter, so the factory interface and direct callers share one
        // construction path.
        return createPresenter();
    }

    
    public DetailPresenter2 createPresenter() {
        // Provider values are fetched in constructor-argument order on every call, and
        // injectMembers returns the same instance it was given once injection is done.
        return MembersInjectors.injectMembers(membersInjector,
                new DetailPresenter2(model.get(), view.get(), errorHandler.get(),
                        application.get(), imageLoader.get(), appManager.get()));
    }

    
    /**
     * Static entry point that only wraps the constructor, taking the same seven arguments in the
     * same order.
     */
    public static Factory<DetailPresenter2> create(MembersInjector<DetailPresenter2> membersInjector,
                                                   Provider<BlankContract.Model> modelProvider,
                                                   Provider<BlankContract.View2> viewProvider,
                                                   Provider<RxErrorHandler> errorHandlerProvider,
                                                   Provider<Application> applicationProvider,
                                                   Provider<ImageLoader> imageLoaderProvider,
                                                   Provider<AppManager> appManagerProvider) {
        return new DetailPresenter2Factory(membersInjector, modelProvider, viewProvider,
                errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
