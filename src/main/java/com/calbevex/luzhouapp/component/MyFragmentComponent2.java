/*
 * Wires the dependencies of MyFragment. The Builder takes a DealModule and an AppComponent;
 * build() insists on both, and initialize() links the providers. The AppComponent supplies the
 * repository manager, Gson, Application, error handler, image loader and app manager through
 * wrappers that are not cached. A cached DealModel feeds the module's DealContract.DealModel, and
 * that model, the module's DealView and the app-wide objects feed a cached DealPresenter. inject()
 * gives the fragment to a members injector created on the presenter provider.
 */
package com.calbevex.luzhouapp.component;

import android.app.Application;

import com.calbevex.luzhouapp.di.module.DealModelFactory;
import com.calbevex.luzhouapp.di.module.DealModule;
import com.calbevex.luzhouapp.di.module.DealViewFactory;
import com.calbevex.luzhouapp.mvp.contract.DealContract;
import com.calbevex.luzhouapp.mvp.model.DealModel;
import com.calbevex.luzhouapp.mvp.model.DealModel_Factory;
import com.calbevex.luzhouapp.mvp.presenter.DealPresenter;
import com.calbevex.luzhouapp.mvp.presenter.DealPresenterFactory;
import com.calbevex.luzhouapp.mvp.ui.activity.my.fragment.MyFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.my.fragment.MyFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyFragmentComponent2 implements MyFragmentComponent {
  /**
   * Cached provider for the module's DealContract.DealModel, built from the module and the
   * DealModel provider.
   */
  private Provider<DealContract.DealModel> contractModelProvider;

  private Provider<DealModel> modelProvider;

  private Provider<com.jess.arms.integration.IRepositoryManager> serviceProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<DealContract.DealView> contractViewProvider;

  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Cached, so one DealPresenter is shared by every get() on this component.
   */
  private Provider<DealPresenter> presenterProvider;

  private MembersInjector<MyFragment> injector;

  /**
   * Called only from build(), after both builder fields were checked.
   */
  private MyFragmentComponent2(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory receives the provider fields' values at call time, so the order below must keep
   * providers ahead of their users. Swapping the serviceProvider and modelProvider assignments
   * would pass null into DealModel_Factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Uncached: get() asks the AppComponent each time.
    this.serviceProvider =
        new ServiceProvider(builder.appComponent);

    this.gsonProvider =
        new GsonProvider(builder.appComponent);

    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);

    // Cached with DoubleCheck.provider, so one DealModel exists per component.
    this.modelProvider =
        DoubleCheck.provider(DealModel_Factory.create(MembersInjectors.noOp(), serviceProvider, gsonProvider, applicationProvider));

    // DealModelFactory combines the builder's DealModule with the cached DealModel provider;
    // DoubleCheck keeps one result.
    this.contractModelProvider =
        DoubleCheck.provider(DealModelFactory.create(builder.module, modelProvider));

    // Needs only the module, and is cached.
    this.contractViewProvider =
        DoubleCheck.provider(DealViewFactory.create(builder.module));

    this.errorHandlerProvider =
        new ErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);

    // Module-backed providers come first, then the four app-wide ones, matching
    // DealPresenterFactory.create; the presenter is built on the first get().
    this.presenterProvider =
        DoubleCheck.provider(DealPresenterFactory.create(MembersInjectors.noOp(), contractModelProvider, contractViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));

    // Assigned after presenterProvider, which it wraps.
    this.injector = MyFragmentMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(MyFragment fragment) {
    // Every fragment injected by this component receives the same cached presenter.
    injector.injectMembers(fragment);
  }

  public static final class Builder {
    private DealModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checks module first, so with nothing set the exception names DealModule.
     */
    public MyFragmentComponent build() {
      if (module == null) {
        throw new IllegalStateException(DealModule.class.getCanonicalName() + " must be set");
      }

      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }

      return new MyFragmentComponent2(this);
    }

    /**
     * A null module is rejected at once by Preconditions.checkNotNull.
     */
    public Builder module(DealModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Null fails at once; a later call overwrites an earlier one.
     */
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Keeps the AppComponent given by the builder. get() throws NullPointerException with the
   * message below if gson() returns null.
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
   * As GsonProvider, through appManager().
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
   * As GsonProvider, through imageLoader().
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
   * As GsonProvider, through rxErrorHandler().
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
   * As GsonProvider, through repositoryManager(); DealModel_Factory takes it.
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
   * As GsonProvider, through application(); both the model and the presenter factories use it.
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
