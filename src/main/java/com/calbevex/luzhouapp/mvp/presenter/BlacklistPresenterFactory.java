/*
 * Builds BlacklistPresenter instances for Dagger. It holds one provider per constructor argument
 * plus a members injector. get() asks every provider for a value, calls the constructor, then runs
 * member injection on the new object before returning it. The static create method simply calls
 * the constructor.
 */
package com.calbevex.luzhouapp.mvp.presenter;

import android.app.Application;

import com.calbevex.luzhouapp.mvp.contract.MessageContract2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class BlacklistPresenterFactory implements Factory<BlacklistPresenter> {
    /**
     * Run on each freshly built presenter, so any injectable fields or methods are filled after
     * the constructor has finished.
     */
    private final MembersInjector<BlacklistPresenter> membersInjector;
    private final Provider<MessageContract2.MessageModel> modelProvider;
    private final Provider<MessageContract2.MessageView> viewProvider;
    private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public BlacklistPresenterFactory(MembersInjector<BlacklistPresenter> membersInjector, Provider<MessageContract2.MessageModel> modelProvider, Provider<MessageContract2.MessageView> viewProvider, Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        // These null checks run only when Java assertions are enabled; otherwise a null provider
        // is stored and fails later inside get().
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
    public BlacklistPresenter get() {
        // Nothing is cached here: every get() call constructs a new presenter and asks each
        // provider again, so a single shared instance can only come from outside this class.
        return MembersInjectors.injectMembers(
                membersInjector,
                new BlacklistPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
    }

    /**
     * Returns the factory as the Factory interface, hiding the concrete class from callers.
     */
    public static Factory<BlacklistPresenter> create(MembersInjector<BlacklistPresenter> membersInjector, Provider<MessageContract2.MessageModel> modelProvider, Provider<MessageContract2.MessageView> viewProvider, Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new BlacklistPresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

}
