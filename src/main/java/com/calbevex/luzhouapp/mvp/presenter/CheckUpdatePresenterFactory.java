/*
 * Supplies CheckUpdatePresenter objects to Dagger. The constructor stores a members injector and a
 * provider for each of the six presenter arguments. get() pulls one value from each provider in
 * constructor order, builds the presenter and hands it to the members injector, which returns the
 * same instance. create is a static shortcut to the constructor.
 */
package com.calbevex.luzhouapp.mvp.presenter;

import android.app.Application;

import com.calbevex.luzhouapp.mvp.contract.UpdateContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CheckUpdatePresenterFactory implements Factory<CheckUpdatePresenter> {
    /**
     * Applied to the new presenter after construction, so constructor code cannot see anything it
     * injects.
     */
    private final MembersInjector<CheckUpdatePresenter> membersInjector;
    /**
     * Supplies the UpdateContract.Model that checkUpdate queries.
     */
    private final Provider<UpdateContract.Model> modelProvider;
    /**
     * Supplies the View2 that receives showUpdata.
     */
    private final Provider<UpdateContract.View2> viewProvider;
    private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public CheckUpdatePresenterFactory(MembersInjector<CheckUpdatePresenter> membersInjector, Provider<UpdateContract.Model> modelProvider, Provider<UpdateContract.View2> viewProvider, Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        // These checks take effect only when assertions are enabled at run time.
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
    public CheckUpdatePresenter get() {
        // Each call builds a fresh presenter and queries each provider anew, so the view and model
        // passed in are whatever the providers return at that moment.
        return MembersInjectors.injectMembers(
                membersInjector,
                new CheckUpdatePresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
    }

    /**
     * Exposed as the Factory interface, so callers depend only on get().
     */
    public static Factory<CheckUpdatePresenter> create(MembersInjector<CheckUpdatePresenter> membersInjector, Provider<UpdateContract.Model> modelProvider, Provider<UpdateContract.View2> viewProvider, Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new CheckUpdatePresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

}
