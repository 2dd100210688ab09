/*
 * Supplies WalletPresenter2 objects to Dagger. The factory wires the wallet detail model and view
 * together with the shared error handler, application, image loader and app manager. The
 * constructor asserts and stores each provider. get() pulls one value from each provider in
 * constructor order, builds a fresh presenter, and hands it to the members injector before
 * returning it. The application provider must yield a non-null value, because the presenter passes
 * it straight to its adapter during construction.
 */
package com.calbevex.luzhouapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.calbevex.luzhouapp.mvp.contract.WalletDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The factory keeps only providers, no instance. Whether one WalletPresenter2 is shared per
 * activity depends on how Dagger wraps this factory, since get() constructs anew each time.
 */
public final class WalletPresenter2Factory implements Factory<WalletPresenter2> {
  private final MembersInjector<WalletPresenter2> membersInjector;
  private final javax.inject.Provider<WalletDetailContract.WalletDetailModel> modelProvider;
  private final javax.inject.Provider<WalletDetailContract.WalletDetailView> viewProvider;
  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
  private final javax.inject.Provider<Application> applicationProvider;
  private final javax.inject.Provider<ImageLoader> imageLoaderProvider;
  private final javax.inject.Provider<AppManager> appManagerProvider;

  public WalletPresenter2Factory(MembersInjector<WalletPresenter2> membersInjector,
                                javax.inject.Provider<WalletDetailContract.WalletDetailModel> modelProvider,
                                javax.inject.Provider<WalletDetailContract.WalletDetailView> viewProvider,
                                javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
                                javax.inject.Provider<Application> applicationProvider,
                                javax.inject.Provider<ImageLoader> imageLoaderProvider,
                                javax.inject.Provider<AppManager> appManagerProvider) {
    // Assertions are usually off at runtime, so these checks may not run. In that case a null
    // provider is caught only when get() dereferences it.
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
  public WalletPresenter2 get() {
    // All six providers are read at call time. A scoped provider returns its shared instance, and
    // an unscoped one may return a new one. Constructing the presenter also creates and binds its
    // adapter, so the view must be ready at this point.
    return MembersInjectors.injectMembers(membersInjector, new WalletPresenter2(
            modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
  }

  /**
   * Convenience factory method that adds nothing beyond the constructor. Its parameter order
   * matches the presenter constructor.
   */
  public static Factory<WalletPresenter2> create(MembersInjector<WalletPresenter2> membersInjector,
                                           javax.inject.Provider<WalletDetailContract.WalletDetailModel> modelProvider,
                                           javax.inject.Provider<WalletDetailContract.WalletDetailView> viewProvider,
                                           javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
                                           javax.inject.Provider<Application> applicationProvider,
                                           javax.inject.Provider<ImageLoader> imageLoaderProvider,
                                           javax.inject.Provider<AppManager> appManagerProvider) {
    return new WalletPresenter2Factory(membersInjector,  modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

}
