/*
 * Builds AdPresenter instances for dependency injection. get pulls one value from each of six
 * providers and passes them to the presenter's constructor in the order model, view, error
 * handler, application, image loader, app manager. It then runs member injection on the new
 * instance and returns it. Each get call constructs a new presenter. The static create method
 * builds the factory from the same seven arguments as the constructor.
 */
package com.calbevex.luzhouapp.mvp.presenter;

import android.app.Application;

import com.calbevex.luzhouapp.mvp.contract.GuanggaoApplyContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AdPresenterFactory implements Factory<AdPresenter> {
    /**
     * Applied to every presenter right after construction through MembersInjectors.injectMembers.
     */
    private final MembersInjector<AdPresenter> membersInjector;
    private final Provider<GuanggaoApplyContract.GuanggaoApplyModel> adModelProvider;
    private final Provider<GuanggaoApplyContract.GuanggaoApplyView> adViewProvider;
    private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public AdPresenterFactory(MembersInjector<AdPresenter> membersInjector, Provider<GuanggaoApplyContract.GuanggaoApplyModel> adModelProvider, Provider<GuanggaoApplyContract.GuanggaoApplyView> adViewProvider, Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        // These checks only run when Java assertions are enabled. Without them a null provider is
        // stored, and the NullPointerException appears later, in get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert adModelProvider != null;
        this.adModelProvider = adModelProvider;
        assert adViewProvider != null;
        this.adViewProvider = adViewProvider;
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
    public AdPresenter get() {
        // Every provider is queried on every call, in argument order. The injector then fills
        // members on the new presenter, and that same presenter is returned.
        return MembersInjectors.injectMembers(this.membersInjector, new AdPresenter(this.adModelProvider.get(), this.adViewProvider.get(), this.errorHandlerProvider.get(), this.applicationProvider.get(), this.imageLoaderProvider.get(), this.appManagerProvider.get()));
    }

    /**
     * Takes the same arguments as the constructor and exposes the result only through the Factory
     * interface.
     */
    public static Factory<AdPresenter> create(MembersInjector<AdPresenter> membersInjector, Provider<GuanggaoApplyContract.GuanggaoApplyModel> adModelProvider, Provider<GuanggaoApplyContract.GuanggaoApplyView> adViewProvider, Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new AdPresenterFactory(membersInjector, adModelProvider, adViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
