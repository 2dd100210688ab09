/*
 * Supplies FriendsPresenter objects through Dagger's Factory interface. It holds one Provider for
 * each constructor argument and a MembersInjector. Each get builds a brand-new presenter. The
 * FriendsPresenter constructor creates an adapter and binds it to its view, so every call also
 * rebinds the view that the rootView provider returns.
 */
package com.calbevex.luzhouapp.mvp.presenter;

import android.app.Application;

import com.calbevex.luzhouapp.mvp.contract.ShuoshuoCommentContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FriendsPresenterFactory implements Factory<FriendsPresenter> {

    /**
     * Applied only after construction, so nothing it injects is available while the constructor
     * builds and binds the adapter.
     */
    private final MembersInjector<FriendsPresenter> membersInjector;

    private final Provider<ShuoshuoCommentContract.ShuoshuoCommentModel> model;

    private final Provider<ShuoshuoCommentContract.ShuoshuoCommentView> rootView;

    private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandler;

    private final Provider<Application> application;

    private final Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoader;

    private final Provider<com.jess.arms.integration.AppManager> appManager;

    /**
     * Nothing is cached here, so repeated calls construct separate presenters, each with its own
     * adapter.
     */
    @Override
    public FriendsPresenter get() {
        return newInstance();
    }

    public FriendsPresenterFactory(
            MembersInjector<FriendsPresenter> membersInjector,
            Provider<ShuoshuoCommentContract.ShuoshuoCommentModel> model,
            Provider<ShuoshuoCommentContract.ShuoshuoCommentView> rootView,
            Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandler,
            Provider<Application> application,
            Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoader,
            Provider<com.jess.arms.integration.AppManager> appManager) {
        // Assertions are off unless the JVM enables them, so these checks cannot be relied on to
        // reject null providers.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert model != null;
        this.model = model;
        assert rootView != null;
        this.rootView = rootView;
        assert errorHandler != null;
        this.errorHandler = errorHandler;
        assert application != null;
        this.application = application;
        assert imageLoader != null;
        this.imageLoader = imageLoader;
        assert appManager != null;
        this.appManager = appManager;
    }

    /**
     * Every provider is asked for a value on each call. Member injection is then applied to the
     * finished presenter, and that presenter is returned.
     */
    public FriendsPresenter newInstance() {
        return MembersInjectors.injectMembers(
                membersInjector,
                new FriendsPresenter(
                        model.get(),
                        rootView.get(),
                        errorHandler.get(),
                        application.get(),
                        imageLoader.get(),
                        appManager.get()));
    }

    /**
     * Static entry point equivalent to the constructor. It returns the Factory type so callers see
     * only get().
     */
    public static Factory<FriendsPresenter> create(
            MembersInjector<FriendsPresenter> membersInjector,
            Provider<ShuoshuoCommentContract.ShuoshuoCommentModel> modelProvider,
            Provider<ShuoshuoCommentContract.ShuoshuoCommentView> rootViewProvider,
            Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new FriendsPresenterFactory(
                membersInjector,
                modelProvider,
                rootViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
