/*
 * Creates MyAdPresenter objects on request. It keeps a members injector and one provider for each
 * of the six constructor arguments. get() resolves the providers in the constructor's order and
 * constructs the presenter, whose constructor also builds and binds the ad adapter. It then passes
 * the presenter through the members injector, which returns that instance. create is a static
 * wrapper around the constructor.
 */
package com.calbevex.luzhouapp.mvp.presenter;

import android.app.Application;

import com.calbevex.luzhouapp.mvp.contract.AdContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MyAdPresenterFactory implements Factory<MyAdPresenter> {
    /**
     * Fills any injectable members of the presenter once its constructor has finished.
     */
    private final MembersInjector<MyAdPresenter> membersInjector;
    private final Provider<AdContract.Model> modelProvider;
    /**
     * The view from this provider must be usable at construction, because the presenter's
     * constructor calls bindAdapter on it.
     */
    private final Provider<AdContract.View2> viewProvider;
    private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public MyAdPresenterFactory(MembersInjector<MyAdPresenter> membersInjector, Provider<AdContract.Model> modelProvider, Provider<AdContract.View2> viewProvider, Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        // These null checks are active only when assertions are enabled at run time.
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
    public MyAdPresenter get() {
        // Each call yields a new presenter with a new adapter; nothing is cached here.
        return MembersInjectors.injectMembers(
                membersInjector,
                new MyAdPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
    }

    /**
     * Returns the interface type, so callers see only Factory<MyAdPresenter>.
     */
    public static Factory<MyAdPresenter> create(MembersInjector<MyAdPresenter> membersInjector, Provider<AdContract.Model> modelProvider, Provider<AdContract.View2> viewProvider, Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new MyAdPresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

}
