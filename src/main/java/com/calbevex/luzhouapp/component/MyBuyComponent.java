/*
 * Wires the dependencies of MyBuyActivity. The Builder collects a MyDealModule and an
 * AppComponent; build() refuses to continue unless both are set, and initialize() then connects
 * the providers. Wrapper providers read the repository manager, Gson, Application, error handler,
 * image loader and app manager from the AppComponent on each get(). A cached PayModel feeds the
 * module's MyDealContract.Model, and that model, the module's view and the app-wide objects feed a
 * cached MyDealPresenter. inject() hands the activity to a members injector created on the
 * presenter provider.
 */
package com.calbevex.luzhouapp.component;

import android.app.Application;

import com.calbevex.luzhouapp.di.module.MyDealModelFactory;
import com.calbevex.luzhouapp.di.module.MyDealModule;
import com.calbevex.luzhouapp.di.module.MyDealViewFactory;
import com.calbevex.luzhouapp.mvp.contract.MyDealContract;
import com.calbevex.luzhouapp.mvp.model.PayModel;
import com.calbevex.luzhouapp.mvp.model.PayModelFactory;
import com.calbevex.luzhouapp.mvp.presenter3.MyDealPresenter;
import com.calbevex.luzhouapp.mvp.presenter3.MyDealPresenter_Factory;
import com.calbevex.luzhouapp.mvp.ui.activity.my.deal.MyBuyActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.my.deal.MyBuyActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyBuyComponent implements MyBuyActivityComponent {
  /**
   * Cached provider for the module's MyDealContract.Model, built from the module and the PayModel
   * provider.
   */
  private Provider<MyDealContract.Model> contractModelProvider;

  private Provider<PayModel> modelProvider;

  private Provider<com.jess.arms.integration.IRepositoryManager> serviceProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<MyDealContract.View2> contractViewProvider;

  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Cached, so one MyDealPresenter serves every get() on this component.
   */
  private Provider<MyDealPresenter> presenterProvider;

  private MembersInjector<MyBuyActivity> injector;

  /**
   * Reached only through build(), so both builder fields are non-null here.
   */
  private MyBuyComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory receives provider field values as they stand at that moment, so the assignments
   * below must stay in dependency order. If modelProvider were assigned after
   * contractModelProvider, MyDealModelFactory would be given null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Not cached: every get() calls back into the AppComponent.
    this.serviceProvider =
        new ServiceProvider(builder.appComponent);

    this.gsonProvider =
        new GsonProvider(builder.appComponent);

    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);

    // DoubleCheck.provider caches the PayModel, so one model instance backs this component.
    this.modelProvider =
        DoubleCheck.provider(PayModelFactory.create(MembersInjectors.noOp(), serviceProvider, gsonProvider, applicationProvider));

    // The builder's MyDealModule and the cached PayModel provider go into MyDealModelFactory;
    // DoubleCheck keeps one result.
    this.contractModelProvider =
        DoubleCheck.provider(MyDealModelFactory.create(builder.module, modelProvider));

    // Built from the module alone, then cached.
    this.contractViewProvider =
        DoubleCheck.provider(MyDealViewFactory.create(builder.module));

    this.errorHandlerProvider =
        new ErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);

    // The presenter factory takes the two module-backed providers first, then four app-wide ones;
    // DoubleCheck builds the presenter on the first get().
    this.presenterProvider =
        DoubleCheck.provider(MyDealPresenter_Factory.create(MembersInjectors.noOp(), contractModelProvider, contractViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));

    // Assigned last, after presenterProvider exists, because the injector is created around that
    // provider.
    this.injector = MyBuyActivityMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(MyBuyActivity activity) {
    // Repeated calls on one component reuse the same injector and its cached presenter.
    injector.injectMembers(activity);
  }

  public static final class Builder {
    private MyDealModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module check runs first, so if neither value was set the message names MyDealModule.
     */
    public MyBuyActivityComponent build() {
      if (module == null) {
        throw new IllegalStateException(MyDealModule.class.getCanonicalName() + " must be set");
      }

      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }

      return new MyBuyComponent(this);
    }

    /**
     * A null argument fails here through Preconditions.checkNotNull, not later in build().
     */
    public Builder module(MyDealModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Rejects null immediately; a second call replaces the earlier value.
     */
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Keeps the AppComponent from the builder. get() throws NullPointerException with the given
   * message when gson() returns null.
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
   * Like GsonProvider, but calls appManager().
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
   * Like GsonProvider, but calls imageLoader().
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
   * Like GsonProvider, but calls rxErrorHandler().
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
   * Like GsonProvider, but calls repositoryManager(); the PayModel factory reads it.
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
   * Like GsonProvider, but calls application(); both the model and the presenter factories take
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
