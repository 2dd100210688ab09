/*
 * Builds MyWalletPresenter instances for Dagger. It keeps a provider for each of the six
 * constructor arguments plus a members injector. On every get it asks each provider for a value,
 * constructs the presenter with them, and then runs member injection on the new instance.
 */
package com.calbevex.luzhouapp.mvp.presenter3;

import android.app.Application;

import com.calbevex.luzhouapp.mvp.contract.WalletListContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyWalletPresenter_Factory implements Factory<MyWalletPresenter> {
    /**
     * Runs field and method injection on the presenter after its constructor has finished.
     */
    private final MembersInjector<MyWalletPresenter> membersInjector;
    /**
     * Despite its name, this provider supplies the presenter's model argument.
     */
    private final Provider<WalletListContract.WalletListModel> contractViewProvider;
    private final Provider<WalletListContract.WalletListView> viewProvider;
    private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public MyWalletPresenter_Factory(MembersInjector<MyWalletPresenter> membersInjector,
                                     Provider<WalletListContract.WalletListModel> contractViewProvider,
                                     Provider<WalletListContract.WalletListView> viewProvider,
                                     Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider,
                                     Provider<Application> applicationProvider,
                                     Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider,
                                     Provider<com.jess.arms.integration.AppManager> appManagerProvider)
    {
        // Java assert statements run only when assertions are enabled; without them a null
        // provider is stored and throws a NullPointerException once newInstance calls it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contractViewProvider != null;
        this.contractViewProvider = contractViewProvider;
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

    /**
     * Each call builds a new presenter; this factory caches no instance.
     */
    @Override
    public MyWalletPresenter get()
    {
        return newInstance();
    }

    public MyWalletPresenter newInstance()
    {
        // Arguments are fetched in the constructor's parameter order; the constructor already
        // calls bindAdapter on the view, so the view provider must yield a view ready for that,
        // and injectMembers then injects the built instance and returns it.
        return MembersInjectors.injectMembers(
                membersInjector,
                new MyWalletPresenter(
                        contractViewProvider.get(),
                        viewProvider.get(),
                        errorHandlerProvider.get(),
                        applicationProvider.get(),
                        imageLoaderProvider.get(),
                        appManagerProvider.get()));
    }

    /**
     * Static entry point that returns a new factory over the given injector and providers, typed
     * as the Factory interface.
     */
    public static Factory<MyWalletPresenter> create(
            MembersInjector<MyWalletPresenter> membersInjector,
            Provider<WalletListContract.WalletListModel> contractViewProvider,
            Provider<WalletListContract.WalletListView> viewProvider,
            Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider){
        return new MyWalletPresenter_Factory
                (membersInjector,
                        contractViewProvider,
                        viewProvider,
                        errorHandlerProvider,
                        applicationProvider,
                        imageLoaderProvider,
                        appManagerProvider);
    }
}
