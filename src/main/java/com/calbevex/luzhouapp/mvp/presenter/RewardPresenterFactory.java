/*
 * Dagger factory for RewardPresenter that stores a members injector and six providers. Each get()
 * reads every provider, constructs a new RewardPresenter from the six values and runs the members
 * injector on it before returning it. Nothing is cached, so two get() calls yield two separate
 * instances.
 */
package com.calbevex.luzhouapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.calbevex.luzhouapp.mvp.contract.RewardContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RewardPresenterFactory
        implements Factory<RewardPresenter> {
    /**
     * Applied after construction to each instance this factory returns.
     */
    private final MembersInjector<RewardPresenter> membersInjector;
    private final Provider<RewardContract.Model> model;
    private final Provider<RewardContract.View2> view;
    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    private final Provider<ImageLoader> imageLoader;
    private final Provider<AppManager> appManager;

    /**
     * The asserts reject null providers only when assertions are enabled. Otherwise a null is
     * stored and the NullPointerException comes on the first get().
     */
    public RewardPresenterFactory(MembersInjector<RewardPresenter> membersInjector,
                                Provider<RewardContract.Model> modelProvider,
                                Provider<RewardContract.View2> viewProvider,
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
    public RewardPresenter get() {
        // Same path as calling createPresenter directly.
        return createPresenter();
    }

    public RewardPresenter createPresenter() {
        // Values are passed in the order model, view, error handler, Application, image loader,
        // AppManager, each read fresh from its provider on this call.
        return MembersInjectors.injectMembers(membersInjector,
                new RewardPresenter(model.get(), view.get(), errorHandler.get(),
                        application.get(), imageLoader.get(), appManager.get()));
    }

    /**
     * Static entry point that forwards its seven arguments unchanged to the constructor.
     */
    public static Factory<RewardPresenter> create(MembersInjector<RewardPresenter> membersInjector,
                                                  Provider<RewardContract.Model> modelProvider,
                                                  Provider<RewardContract.View2> viewProvider,
                                                  Provider<RxErrorHandler> errorHandlerProvider,
                                                  Provider<Application> applicationProvider,
                                                  Provider<ImageLoader> imageLoaderProvider,
                                                  Provider<AppManager> appManagerProvider) {
        return new RewardPresenterFactory(membersInjector, modelProvider, viewProvider,
                errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
