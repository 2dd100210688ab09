/*
 * Produces ProfilePresenter instances from injected providers. It stores a members injector and
 * providers for the StubContract2 model and view, the error handler, the Application, the image
 * loader and the app manager. get() takes a value from each, constructs a ProfilePresenter with
 * them in that order and runs member injection on it before returning it. create is a static
 * wrapper around the constructor.
 */
package com.calbevex.luzhouapp.mvp.presenter;

import android.app.Application;

import com.calbevex.luzhouapp.mvp.contract.StubContract2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ProfilePresenterFactory implements Factory<ProfilePresenter> {
    /**
     * Applied after construction, so anything it injects is unavailable inside the
     * ProfilePresenter constructor.
     */
    private final MembersInjector<ProfilePresenter> membersInjector;
    /**
     * Provider for the StubContract2 model, which the presenter receives as its first argument.
     */
    private final Provider<StubContract2.Model> modelProvider;
    private final Provider<StubContract2.View2> viewProvider;
    private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public ProfilePresenterFactory(MembersInjector<ProfilePresenter> membersInjector, Provider<StubContract2.Model> modelProvider, Provider<StubContract2.View2> viewProvider, Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        // These are Java assertions, so the null checks run only when assertions are turned on.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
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
    public ProfilePresenter get() {
        // No instance is reused: each call asks every provider again and builds a new
        // ProfilePresenter.
        return MembersInjectors.injectMembers(
                membersInjector,
                new ProfilePresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
    }

    /**
     * Static entry point that hides the concrete factory behind the Factory interface.
     */
    public static Factory<ProfilePresenter> create(MembersInjector<ProfilePresenter> membersInjector, Provider<StubContract2.Model> modelProvider, Provider<StubContract2.View2> viewProvider, Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new ProfilePresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

}
