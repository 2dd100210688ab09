/*
 * Dagger factory for FriendsPresenter. Each get() builds a new presenter from one value per
 * provider, in constructor order. It then passes the presenter through the members injector before
 * returning it. The static create method builds the factory from the same seven arguments the
 * constructor takes.
 */
package com.calbevex.luzhouapp.mvp.presenter3;

import android.app.Application;

import com.calbevex.luzhouapp.mvp.contract.FriendContract;

import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FriendsPresenter_Factory implements dagger.internal.Factory<FriendsPresenter> {
    /**
     * Applied after construction to fill any fields or methods marked for injection on the
     * presenter.
     */
    private final dagger.MembersInjector<FriendsPresenter> membersInjector;
    private final Provider<FriendContract.FriendModel> modelProvider;
    private final Provider<FriendContract.FriendView> viewProvider;
    private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public FriendsPresenter_Factory(dagger.MembersInjector<FriendsPresenter> membersInjector, Provider<FriendContract.FriendModel> modelProvider, Provider<FriendContract.FriendView> viewProvider, Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        // These checks run only when JVM assertions are enabled; otherwise a null provider fails
        // later, inside createInstance.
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
    public FriendsPresenter get() {
        return createInstance();
    }

    public FriendsPresenter createInstance() {
        // Constructor injection runs first, so the members injector receives a presenter whose
        // adapters are already bound to the view.
        return MembersInjectors.injectMembers(membersInjector, new FriendsPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
    }

    public static dagger.internal.Factory<FriendsPresenter> create(dagger.MembersInjector<FriendsPresenter> membersInjector, Provider<FriendContract.FriendModel> modelProvider, Provider<FriendContract.FriendView> viewProvider, Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new FriendsPresenter_Factory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
