/*
 * Wires the dependencies of MyDealFragment. The Builder takes a DealListModule and an
 * AppComponent; build() checks both, and initialize() connects the providers in dependency order.
 * App-wide objects come from the AppComponent through uncached wrapper providers. A cached
 * DealsModel feeds the module's DealListModel; that model, the module's DealListView and the
 * app-wide objects feed a cached MyBuyPresenter. inject() passes the fragment to a members
 * injector created on that presenter provider.
 */
package com.calbevex.luzhouapp.component;

import android.app.Application;

import com.calbevex.luzhouapp.di.module.DealListModelFactory;
import com.calbevex.luzhouapp.di.module.DealListModule;
import com.calbevex.luzhouapp.di.module.DealListViewFactory;
import com.calbevex.luzhouapp.mvp.contract.DealListContract;
import com.calbevex.luzhouapp.mvp.model.DealsModel;
import com.calbevex.luzhouapp.mvp.model.DealsModelFactory;
import com.calbevex.luzhouapp.mvp.presenter3.MyBuyPresenter;
import com.calbevex.luzhouapp.mvp.presenter3.MyBuyPresenter_Factory;
import com.calbevex.luzhouapp.mvp.ui.activity.my.deal.MyDealFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.my.deal.MyDealFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyDealFragmentComponent2 implements MyDealFragmentComponent {
  /**
   * Cached provider for the module's DealListContract.DealListModel, built from the module and the
   * DealsModel provider.
   */
  private Provider<DealListContract.DealListModel> contractModelProvider;

  private Provider<DealsModel> modelProvider;

  private Provider<com.jess.arms.integration.IRepositoryManager> serviceProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<DealListContract.DealListView> contractViewProvider;

  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * DoubleCheck makes every get() after the first return the same MyBuyPresenter.
   */
  private Provider<MyBuyPresenter> presenterProvider;

  private MembersInjector<MyDealFragment> injector;

  /**
   * Only build() calls this, with module and appComponent both already checked.
   */
  private MyDealFragmentComponent2(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call copies in the provider field values current at that point, so a provider must
   * be assigned before any factory that takes it. Moving the applicationProvider assignment below
   * modelProvider would hand DealsModelFactory a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Uncached wrapper; each get() reads the AppComponent again.
    this.serviceProvider =
        new ServiceProvider(builder.appComponent);

    this.gsonProvider =
        new GsonProvider(builder.appComponent);

    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);

    // DoubleCheck.provider makes the DealsModel a single cached instance for this component.
    this.modelProvider =
        DoubleCheck.provider(DealsModelFactory.create(MembersInjectors.noOp(), serviceProvider, gsonProvider, applicationProvider));

    // DealListModelFactory gets the builder's DealListModule and the cached DealsModel provider;
    // the result is cached.
    this.contractModelProvider =
        DoubleCheck.provider(DealListModelFactory.create(builder.module, modelProvider));

    // Depends only on the module, then cached.
    this.contractViewProvider =
        DoubleCheck.provider(DealListViewFactory.create(builder.module));

    this.errorHandlerProvider =
        new ErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);

    // The argument order follows MyBuyPresenter_Factory.create: two module-backed providers, then
    // error handler, application, image loader and app manager.
    this.presenterProvider =
        DoubleCheck.provider(MyBuyPresenter_Factory.create(MembersInjectors.noOp(), contractModelProvider, contractViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));

    // Created after presenterProvider, since it wraps that provider.
    this.injector = MyDealFragmentMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(MyDealFragment fragment) {
    // Fragments injected through one component all get the one cached presenter.
    injector.injectMembers(fragment);
  }

  public static final class Builder {
    private DealListModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * Fails on a missing module before checking appComponent, so with both missing the message
     * names DealListModule.
     */
    public MyDealFragmentComponent build() {
      if (module == null) {
        throw new IllegalStateException(DealListModule.class.getCanonicalName() + " must be set");
      }

      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }

      return new MyDealFragmentComponent2(this);
    }

    /**
     * Preconditions.checkNotNull rejects a null module immediately.
     */
    public Builder module(DealListModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Null fails here at once; the last value set is the one used.
     */
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Stores the AppComponent from the builder. get() throws NullPointerException with the message
   * below when gson() returns null.
   */
  private static class GsonProvider implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same as GsonProvider, calling appManager().
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same as GsonProvider, calling imageLoader().
   */
  private static class ImageLoaderProvider implements Provider<com.jess.arms.widget.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.widget.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same as GsonProvider, calling rxErrorHandler().
   */
  private static class ErrorHandlerProvider implements Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public me.jessyan.rxerrorhandler.core.RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same as GsonProvider, calling repositoryManager(); the DealsModel factory uses it.
   */
  private static class ServiceProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ServiceProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same as GsonProvider, calling application(); the model and the presenter factories both take
   * it.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
