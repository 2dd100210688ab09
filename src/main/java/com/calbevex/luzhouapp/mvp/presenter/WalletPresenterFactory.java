/*
 * Supplies WalletPresenter instances to Dagger. It uses providers typed for the AdDetailContract
 * model and view, plus the error handler, application, image loader and app manager. The
 * constructor asserts and stores each provider. get() draws one value from each in that order,
 * passes them to the WalletPresenter constructor, and runs the members injector on the new object.
 * The static create only forwards its arguments.
 */
package com.calbevex.luzhouapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.calbevex.luzhouapp.mvp.contract.AdDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The model and view providers here are typed by AdDetailContract, so the component must bind
 * those two types for this factory to be usable.
 */
public final class WalletPresenterFactory implements Factory<WalletPresenter> {
   private final MembersInjector<WalletPresenter> membersInjector;
   private final Provider<AdDetailContract.AdDetailModel> modelProvider;
   private final Provider<AdDetailContract.AdDetailView> viewProvider;
   private final Provider<RxErrorHandler> errorHandlerProvider;
   private final Provider<Application> applicationProvider;
   private final Provider<ImageLoader> imageLoaderProvider;
   private final Provider<AppManager> appManagerProvider;

   public WalletPresenterFactory(MembersInjector<WalletPresenter> membersInjector,
                               Provider<AdDetailContract.AdDetailModel> modelProvider,
                               Provider<AdDetailContract.AdDetailView> viewProvider,
                               Provider<RxErrorHandler> errorHandlerProvider,
                               Provider<Application> applicationProvider,
                               Provider<ImageLoader> imageLoaderProvider,
                               Provider<AppManager> appManagerProvider) {
      // The null checks apply only when assertions are enabled. Otherwise a null provider is
      // stored as is and fails on its first get().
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
   public WalletPresenter get() {
      // The members injector runs on the fully constructed presenter, so injected members are set
      // only after the constructor returns. Each call constructs a separate WalletPresenter.
      return MembersInjectors.injectMembers(this.membersInjector, new WalletPresenter(
              modelProvider.get(),
              viewProvider.get(),
         this.errorHandlerProvider.get(),
         this.applicationProvider.get(),
         this.imageLoaderProvider.get(),
         this.appManagerProvider.get()));
   }

   /**
    * Forwards its arguments unchanged to the constructor; any null checking comes from the
    * constructor's assertions.
    */
   public static Factory<WalletPresenter> create(MembersInjector<WalletPresenter> membersInjector,
                                           Provider<AdDetailContract.AdDetailModel> modelProvider,
                                           Provider<AdDetailContract.AdDetailView> viewProvider,
                                           Provider<RxErrorHandler> errorHandlerProvider,
                                           Provider<Application> applicationProvider,
                                           Provider<ImageLoader> imageLoaderProvider,
                                           Provider<AppManager> appManagerProvider) {
      return new WalletPresenterFactory(membersInjector,

              modelProvider,
              viewProvider,
              errorHandlerProvider,
              applicationProvider,
              imageLoaderProvider,
              appManagerProvider);
   }
}
