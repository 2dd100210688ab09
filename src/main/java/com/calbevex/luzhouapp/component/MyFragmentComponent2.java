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

import dagger.g;
import dagger.internal.MembersInjectors;
import dagger.internal.d;
import dagger.internal.j;

import javax.inject.Provider;

/**
 * Builds the DealPresenter graph for MyFragment from a DealModule and the component passed as
 * appComponent.
 */
public final class MyFragmentComponent2 implements MyFragmentComponent {
  private Provider<DealContract.DealModel> contractModelProvider;

  private Provider<DealModel> modelProvider;

  private Provider<com.jess.arms.c.f> serviceProvider;

  private Provider<com.google.gson.e> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<DealContract.DealView> contractViewProvider;

  private Provider<me.jessyan.rxerrorhandler.a.a_2> errorHandlerProvider;

  private Provider<com.jess.arms.widget.imageloader.c> imageLoaderProvider;

  private Provider<com.jess.arms.c.c> appManagerProvider;

  private Provider<DealPresenter> presenterProvider;

  private g<MyFragment> injector;

  /**
   * Construction goes through the builder, which guarantees a non-null module and appComponent.
   */
  private MyFragmentComponent2(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Created first since DealModel_Factory needs the service, Gson and Application providers.
    this.serviceProvider =
        new ServiceProvider(builder.appComponent);

    this.gsonProvider =
        new GsonProvider(builder.appComponent);

    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);

    // Cached with d.a, so one DealModel exists per component.
    this.modelProvider =
        d.a(DealModel_Factory.create(MembersInjectors.a(), serviceProvider, gsonProvider, applicationProvider));

    // Adapts the cached DealModel to DealContract.DealModel through the module; modelProvider must
    // be set first.
    this.contractModelProvider =
        d.a(DealModelFactory.create(builder.module, modelProvider));

    // One view instance from the module, reused for every get().
    this.contractViewProvider =
        d.a(DealViewFactory.create(builder.module));

    this.errorHandlerProvider =
        new ErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);

    // All six providers must be initialised before this call, and their order matches the
    // factory's parameters.
    this.presenterProvider =
        d.a(DealPresenterFactory.create(MembersInjectors.a(), contractModelProvider, contractViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));

    // The fragment gets the presenter cached above.
    this.injector = MyFragmentMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(MyFragment fragment) {
    // Call after the fragment is created; repeated calls reuse the same presenter.
    injector.a(fragment);
  }

  public static final class Builder {
    private DealModule module;

    private com.jess.arms.a.a.a_2 appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the first missing input, the module before appComponent.
     */
    public MyFragmentComponent build() {
      if (module == null) {
        throw new IllegalStateException(DealModule.class.getCanonicalName() + " must be set");
      }

      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a_2.class.getCanonicalName() + " must be set");
      }

      return new MyFragmentComponent2(this);
    }

    /**
     * A null module is rejected at once by j.a.
     */
    public Builder module(DealModule module) {
      this.module = j.a(module);
      return this;
    }

    public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = j.a(appComponent);
      return this;
    }
  }

  /**
   * Never caches; every get() reads from appComponent.
   */
  private static class GsonProvider implements Provider<com.google.gson.e> {
    private final com.jess.arms.a.a.a_2 appComponent;

    GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.e get() {
      // A null return from the app component is turned into an exception with this message.
      return j.a(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<com.jess.arms.c.c> {
    private final com.jess.arms.a.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.c get() {
      return j.a(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<com.jess.arms.widget.imageloader.c> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.widget.imageloader.c get() {
      return j.a(appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<me.jessyan.rxerrorhandler.a.a_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public me.jessyan.rxerrorhandler.a.a_2 get() {
      return j.a(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ServiceProvider implements Provider<com.jess.arms.c.f> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ServiceProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.f get() {
      return j.a(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return j.a(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
