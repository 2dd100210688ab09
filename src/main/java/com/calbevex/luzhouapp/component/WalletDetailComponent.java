/*
 * Creates the object graph for a WalletDetailActivity from a SettingsViewModule and an
 * AppComponent, then injects the activity. Providers that forward to the AppComponent supply the
 * repository manager, Gson, application, error handler, image loader and app manager. initialize
 * chains them in order: WalletDetailModel, the module's contract model built on it, the module's
 * contract view, and finally a cached WalletPresenter2. inject forwards the activity to a members
 * injector built on that presenter provider.
 */
package com.calbevex.luzhouapp.component;

import android.app.Application;

import com.calbevex.luzhouapp.di.module.WalletDetailContractModelFactory;
import com.calbevex.luzhouapp.di.module.WalletDetailContractViewFactory;
import com.calbevex.luzhouapp.di.module.SettingsViewModule;
import com.calbevex.luzhouapp.mvp.contract.WalletDetailContract;
import com.calbevex.luzhouapp.mvp.model.WalletDetailModel;
import com.calbevex.luzhouapp.mvp.model.WalletDetailModelFactory;
import com.calbevex.luzhouapp.mvp.presenter.WalletPresenter2;
import com.calbevex.luzhouapp.mvp.presenter.WalletPresenter2Factory;
import com.calbevex.luzhouapp.mvp.ui.activity.my.wallet.WalletDetailActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.my.wallet.WalletDetailActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * One instance caches one model and one presenter; separate instances never share them.
 */
public final class WalletDetailComponent implements WalletDetailActivityComponent {
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManager;

  private Provider<com.google.gson.Gson> gson;

  private Provider<Application> application;

  /**
   * DoubleCheck-wrapped, so the WalletDetailModel is created lazily on first get() and then
   * reused.
   */
  private Provider<WalletDetailModel> model;

  /**
   * Holds the WalletDetailContract.WalletDetailModel obtained from SettingsViewModule using the
   * model provider.
   */
  private Provider<WalletDetailContract.WalletDetailModel> view;

  /**
   * Holds the WalletDetailContract.WalletDetailView; SettingsViewModule provides it with no other
   * dependency.
   */
  private Provider<WalletDetailContract.WalletDetailView> viewProvider;

  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandler;

  private Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoader;

  private Provider<com.jess.arms.integration.AppManager> appManager;

  /**
   * Cached, so every WalletDetailActivity injected through this component gets the same
   * WalletPresenter2.
   */
  private Provider<WalletPresenter2> presenterProvider;

  private MembersInjector<WalletDetailActivity> walletDetailActivityMembersInjector;

  private WalletDetailComponent(WalletDetailComponentBuilder builder) {
    // Checked only if assertions are on; the only caller, build, passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static WalletDetailComponentBuilder builder() {
    return new WalletDetailComponentBuilder();
  }

  /**
   * Each factory captures the provider fields passed to it at the moment of the call. Every field
   * therefore has to be assigned before the line that reads it: the model before the contract
   * model, and both contract providers before the presenter.
   */
  private void initialize(final WalletDetailComponentBuilder builder) {
    // No AppComponent method is called here; the call happens inside each forwarding get().
    this.repositoryManager = new RepositoryManagerProvider(builder.appComponent);
    this.gson = new GsonProvider(builder.appComponent);
    this.application = new ApplicationProvider(builder.appComponent);
    // noOp skips member injection on the new model; DoubleCheck locks so concurrent first callers
    // still get one instance.
    this.model =
        DoubleCheck.provider(
            WalletDetailModelFactory.create(
                MembersInjectors.noOp(), this.repositoryManager, this.gson, this.application));
    // Depends on the model provider just assigned, which is why it follows the model line.
    this.view =
        DoubleCheck.provider(
            WalletDetailContractModelFactory.create(builder.settingsViewModule, this.model));
    // Needs only the module; it is also cached.
    this.viewProvider =
        DoubleCheck.provider(WalletDetailContractViewFactory.create(builder.settingsViewModule));
    this.errorHandler = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoader = new ImageLoaderProvider(builder.appComponent);
    this.appManager = new AppManagerProvider(builder.appComponent);
    // The application provider passed here is the same one given to the model factory, so both
    // draw the application from the AppComponent.
    this.presenterProvider =
        DoubleCheck.provider(
            WalletPresenter2Factory.create(
                MembersInjectors.noOp(),
                this.view,
                this.viewProvider,
                this.errorHandler,
                this.application,
                this.imageLoader,
                this.appManager));
    // Created last, after presenterProvider holds its cached provider.
    this.walletDetailActivityMembersInjector =
        WalletDetailActivityMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(WalletDetailActivity walletDetailActivity) {
    // For example, two activities injected through one WalletDetailComponent both draw from the
    // same cached provider and so share a WalletPresenter2, while a second component would build
    // its own.
    walletDetailActivityMembersInjector.injectMembers(walletDetailActivity);
  }

  /**
   * Collects the SettingsViewModule and AppComponent; repeated setter calls overwrite the earlier
   * value.
   */
  public static final class WalletDetailComponentBuilder {
    private SettingsViewModule settingsViewModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private WalletDetailComponentBuilder() {}

    /**
     * SettingsViewModule is checked first, then the AppComponent; either missing raises
     * IllegalStateException naming the class.
     */
    public WalletDetailActivityComponent build() {
      if (settingsViewModule == null) {
        throw new IllegalStateException(
            SettingsViewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new WalletDetailComponent(this);
    }

    public WalletDetailComponentBuilder settingsViewModule(SettingsViewModule settingsViewModule) {
      // Rejects null here, so a null never reaches build.
      this.settingsViewModule = Preconditions.checkNotNull(settingsViewModule);
      return this;
    }

    /**
     * Same null rejection as the module setter; returns the builder for chaining.
     */
    public WalletDetailComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Reads the repository manager from the AppComponent on every get(); null fails with a
   * NullPointerException carrying the message below.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the provider shared by the model and the presenter factories.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Needed only by the presenter, as are the two providers that follow.
   */
  private static class ErrorHandlerProvider implements Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public me.jessyan.rxerrorhandler.core.RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<com.jess.arms.widget.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.widget.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to appManager() each time, with no caching and the same null check as the others.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
