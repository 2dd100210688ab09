/*
 * Supplies DetailOrderFragment with a PayPresenter built from PayModule and the AppComponent.
 * Builder.build requires both inputs and then creates the component, whose initialize links the
 * providers in dependency order: repository manager, then OrderModel, then the PayContract model
 * and view, then the presenter. The four bindings that come from OrderModel, PayModule and the
 * presenter factory are created once per component and reused. The providers backed by the
 * AppComponent call it again each time they are asked. inject passes the presenter into the
 * fragment through its members injector.
 */
package com.calbevex.luzhouapp.component;

import android.app.Application;

import com.calbevex.luzhouapp.di.module.PayModule;
import com.calbevex.luzhouapp.di.module.PayModuleProvideModelFactory;
import com.calbevex.luzhouapp.di.module.PayModuleProvideViewFactory;
import com.calbevex.luzhouapp.mvp.contract.PayContract;
import com.calbevex.luzhouapp.mvp.model.OrderModel;
import com.calbevex.luzhouapp.mvp.model.OrderModelFactory;
import com.calbevex.luzhouapp.mvp.presenter.PayPresenter;
import com.calbevex.luzhouapp.mvp.presenter.PayPresenter_Factory;
import com.calbevex.luzhouapp.mvp.ui.activity.detail.DetailOrderFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.detail.DetailOrderFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Injects the presenter of {@link DetailOrderFragment} from {@link PayModule} and the app component.
 */
public final class DaggerDetailOrderComponent implements DetailOrderComponent {
  /**
   * The OrderModel here is built from the repository manager alone; unlike the other detail
   * components, it receives no Gson or Application.
   */
  private Provider<OrderModel> orderModelProvider;

  private Provider<PayContract.Model> payModelProvider;

  private Provider<PayContract.View2> payViewProvider;

  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<com.jess.arms.integration.IRepositoryManager> appConfigProvider;

  /**
   * The ImageLoader is passed to the presenter only, not to the model.
   */
  private Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private Provider<PayPresenter> payPresenterProvider;

  private MembersInjector<DetailOrderFragment> injector;

  private DaggerDetailOrderComponent(Builder builder) {

    // The private constructor is reached only through build, which has already rejected missing
    // inputs; this assert runs only with assertions enabled.
    assert builder != null;

    initialize(builder);
  }

  public static Builder builder() {

    return new Builder();
  }

  public static final class Builder {
    private PayModule detailOrderModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the first missing input, PayModule before AppComponent;
     * otherwise returns a new graph each time, with no caching shared between calls.
     */
    public DetailOrderComponent build() {

      if (detailOrderModule == null) {
        throw new IllegalStateException(PayModule.class.getCanonicalName() + " must be set");
      }

      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }

      return new DaggerDetailOrderComponent(this);
    }

    /**
     * Null is rejected here with a NullPointerException rather than later in build.
     */
    public Builder detailOrderModule(PayModule detailOrderModule) {

      this.detailOrderModule = Preconditions.checkNotNull(detailOrderModule);

      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {

      this.appComponent = Preconditions.checkNotNull(appComponent);

      return this;
    }
  }

  /**
   * Each create call captures the current value of the provider fields passed to it, so the
   * assignments follow dependency order; moving payModelProvider below payPresenterProvider, for
   * example, would give the presenter factory a null model provider.
   */
  private void initialize(final Builder builder) {

    this.appConfigProvider =
        new com.calbevex.luzhouapp.component.DaggerDetailOrderComponent.ConfigProvider(
            builder.appComponent);

    // DoubleCheck caches the first OrderModel it builds, so all later requests within this
    // component share it.
    this.orderModelProvider =
        dagger.internal.DoubleCheck.provider(
            OrderModelFactory.create(MembersInjectors.noOp(), appConfigProvider));

    // The module adapts the cached OrderModel to the PayContract.Model type the presenter asks
    // for, and that result is cached as well.
    this.payModelProvider =
        dagger.internal.DoubleCheck.provider(PayModuleProvideModelFactory.create(builder.detailOrderModule, orderModelProvider));

    this.payViewProvider =
        dagger.internal.DoubleCheck.provider(PayModuleProvideViewFactory.create(builder.detailOrderModule));

    this.errorHandlerProvider =
        new com.calbevex.luzhouapp.component.DaggerDetailOrderComponent.ErrorHandlerProvider(
            builder.appComponent);

    this.applicationProvider =
        new com.calbevex.luzhouapp.component.DaggerDetailOrderComponent.ApplicationProvider(
            builder.appComponent);

    this.imageLoaderProvider =
        new com.calbevex.luzhouapp.component.DaggerDetailOrderComponent.ImageLoaderProvider(
            builder.appComponent);

    this.appManagerProvider =
        new com.calbevex.luzhouapp.component.DaggerDetailOrderComponent.AppManagerProvider(
            builder.appComponent);

    // The presenter takes six providers in this order, which must match the factory's create
    // parameters; its no-op members injector means nothing is injected into it after construction.
    this.payPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            PayPresenter_Factory.create(
                MembersInjectors.noOp(),
                payModelProvider,
                payViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Holding the provider, not an instance, keeps presenter creation lazy until the first inject.
    this.injector = DetailOrderFragment_MembersInjector.create(payPresenterProvider);
  }

  @Override
  public void inject(DetailOrderFragment fragment) {

    injector.injectMembers(fragment);
  }

  /**
   * Each of these small providers simply forwards to one AppComponent method on every get() and
   * turns a null result into a NullPointerException with a fixed message.
   */
  private static class ConfigProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ConfigProvider(com.jess.arms.di.component.AppComponent appComponent) {

      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {

      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The same forwarding applies to imageLoader(), so each presenter build reads the AppComponent's
   * current loader.
   */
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
