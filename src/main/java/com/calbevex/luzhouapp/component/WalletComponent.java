/*
 * Assembles and injects the dependencies of a WalletFragment from a LoginViewModule and an
 * AppComponent. Forwarding providers fetch the repository manager, Gson, application and other
 * shared objects from the AppComponent on demand. A cached WalletModel is turned into the
 * WalletListContract model by the module, which also supplies the contract view. Both then go,
 * with the shared objects, into a cached MyWalletPresenter. The builder must receive both inputs
 * before build, and inject must follow build.
 */
package com.calbevex.luzhouapp.component;

import android.app.Application;

import com.calbevex.luzhouapp.di.module.WalletListModelFactory;
import com.calbevex.luzhouapp.di.module.WalletListViewFactory;
import com.calbevex.luzhouapp.di.module.LoginViewModule;
import com.calbevex.luzhouapp.mvp.contract.WalletListContract;
import com.calbevex.luzhouapp.mvp.model.WalletModel;
import com.calbevex.luzhouapp.mvp.model.WalletModelFactory;
import com.calbevex.luzhouapp.mvp.presenter3.MyWalletPresenter;
import com.calbevex.luzhouapp.mvp.presenter3.MyWalletPresenter_Factory;
import com.calbevex.luzhouapp.mvp.ui.activity.my.wallet.WalletFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.my.wallet.WalletFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Caching is per instance: a fragment injected through a newly built WalletComponent gets a new
 * MyWalletPresenter.
 */
public final class WalletComponent implements WalletFragmentComponent {
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManager;

  private Provider<com.google.gson.Gson> gson;

  private Provider<Application> application;

  /**
   * Wrapped in DoubleCheck, so at most one WalletModel exists per component.
   */
  private Provider<WalletModel> model;

  /**
   * Holds the WalletListContract.WalletListModel made by LoginViewModule from the cached
   * WalletModel provider.
   */
  private Provider<WalletListContract.WalletListModel> view;

  /**
   * Holds the WalletListContract.WalletListView, which comes from LoginViewModule alone.
   */
  private Provider<WalletListContract.WalletListView> viewProvider;

  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandler;

  private Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoader;

  private Provider<com.jess.arms.integration.AppManager> appManager;

  /**
   * Shared by every WalletFragment injected through this component because the provider is cached.
   */
  private Provider<MyWalletPresenter> myWalletPresenterProvider;

  private MembersInjector<WalletFragment> walletFragmentMembersInjector;

  private WalletComponent(WalletComponentBuilder builder) {
    // Active only with assertions enabled; build always passes a non-null builder.
    assert builder != null;
    initialize(builder);
  }

  public static WalletComponentBuilder builder() {
    return new WalletComponentBuilder();
  }

  /**
   * Runs once from the constructor, so the caching providers are created exactly once per
   * component. Lines must keep their order, since later factories read fields set by earlier
   * lines.
   */
  private void initialize(final WalletComponentBuilder builder) {
    // Stores the AppComponent without calling it; each get() later calls repositoryManager()
    // afresh.
    this.repositoryManager = new RepositoryManagerProvider(builder.appComponent);
    this.gson = new GsonProvider(builder.appComponent);
    this.application = new ApplicationProvider(builder.appComponent);
    // The repository manager, Gson and application providers go into the model factory; noOp means
    // the model gets no extra member injection.
    this.model =
        DoubleCheck.provider(
            WalletModelFactory.create(
                MembersInjectors.noOp(), this.repositoryManager, this.gson, this.application));
    this.view =
        DoubleCheck.provider(WalletListModelFactory.create(builder.loginViewModule, this.model));
    // Independent of the model, so this line only needs the module.
    this.viewProvider =
        DoubleCheck.provider(WalletListViewFactory.create(builder.loginViewModule));
    this.errorHandler = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoader = new ImageLoaderProvider(builder.appComponent);
    this.appManager = new AppManagerProvider(builder.appComponent);
    // Takes six providers: the contract model and view first, then the error handler, application,
    // image loader and app manager from the AppComponent.
    this.myWalletPresenterProvider =
        DoubleCheck.provider(
            MyWalletPresenter_Factory.create(
                MembersInjectors.noOp(),
                this.view,
                this.viewProvider,
                this.errorHandler,
                this.application,
                this.imageLoader,
                this.appManager));
    // Built last because it needs the finished presenter provider.
    this.walletFragmentMembersInjector =
        WalletFragmentMembersInjector.create(myWalletPresenterProvider);
  }

  @Override
  public void inject(WalletFragment fragment) {
    // The fragment receives whatever the injector draws from the cached presenter provider.
    walletFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Holds the two required inputs until build; the last value passed to each setter wins.
   */
  public static final class WalletComponentBuilder {
    private LoginViewModule loginViewModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private WalletComponentBuilder() {}

    /**
     * The LoginViewModule check runs first, then the AppComponent check; each missing input raises
     * IllegalStateException with its class name.
     */
    public WalletFragmentComponent build() {
      if (loginViewModule == null) {
        throw new IllegalStateException(
            LoginViewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new WalletComponent(this);
    }

    public WalletComponentBuilder loginViewModule(LoginViewModule loginViewModule) {
      // A null argument fails immediately with NullPointerException rather than at build.
      this.loginViewModule = Preconditions.checkNotNull(loginViewModule);
      return this;
    }

    public WalletComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Fetches the repository manager on each call; a null result triggers a NullPointerException
   * with the message below.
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
   * Its provider is handed to both the model and the presenter, so both ask the AppComponent for
   * the same application.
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
   * Consumed only by MyWalletPresenter_Factory, as are the image loader and app manager providers.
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
   * Like the other forwarding providers, keeps nothing between calls and rejects a null result
   * from the AppComponent.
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
