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

import dagger.g;
import dagger.internal.MembersInjectors;
import dagger.internal.d;
import dagger.internal.j;

import javax.inject.Provider;

/**
 * Builds the MyDealPresenter graph for MyBuyActivity from a MyDealModule and the component passed
 * as appComponent.
 */
public final class MyBuyComponent implements MyBuyActivityComponent {
  private Provider<MyDealContract.Model> contractModelProvider;

  private Provider<PayModel> modelProvider;

  private Provider<com.jess.arms.c.f> serviceProvider;

  private Provider<com.google.gson.e> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<MyDealContract.View2> contractViewProvider;

  private Provider<me.jessyan.rxerrorhandler.a.a_2> errorHandlerProvider;

  private Provider<com.jess.arms.widget.imageloader.c> imageLoaderProvider;

  private Provider<com.jess.arms.c.c> appManagerProvider;

  private Provider<MyDealPresenter> presenterProvider;

  private g<MyBuyActivity> injector;

  /**
   * Reached only through Builder.build(), after both required inputs have been checked.
   */
  private MyBuyComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // These providers must exist before PayModelFactory.create uses them; moving them below would
    // pass nulls.
    this.serviceProvider =
        new ServiceProvider(builder.appComponent);

    this.gsonProvider =
        new GsonProvider(builder.appComponent);

    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);

    // d.a caches the PayModel, so one model instance backs this component.
    this.modelProvider =
        d.a(PayModelFactory.create(MembersInjectors.a(), serviceProvider, gsonProvider, applicationProvider));

    // Uses modelProvider, which must already be assigned, to adapt the PayModel to
    // MyDealContract.Model through the module.
    this.contractModelProvider =
        d.a(MyDealModelFactory.create(builder.module, modelProvider));

    // Cached view from the module; the presenter and any later get() see the same view.
    this.contractViewProvider =
        d.a(MyDealViewFactory.create(builder.module));

    this.errorHandlerProvider =
        new ErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);

    // The parameter order follows the factory's signature; swapping providers of the same type
    // would compile but wire the wrong objects.
    this.presenterProvider =
        d.a(MyDealPresenter_Factory.create(MembersInjectors.a(), contractModelProvider, contractViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));

    // Depends on presenterProvider, so it stays last in initialize.
    this.injector = MyBuyActivityMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(MyBuyActivity activity) {
    // Each call injects the same cached presenter into the given activity.
    injector.a(activity);
  }

  public static final class Builder {
    private MyDealModule module;

    private com.jess.arms.a.a.a_2 appComponent;

    private Builder() {
    }

    /**
     * The module is checked before appComponent, so when both are missing only the module is
     * reported.
     */
    public MyBuyActivityComponent build() {
      if (module == null) {
        throw new IllegalStateException(MyDealModule.class.getCanonicalName() + " must be set");
      }

      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a_2.class.getCanonicalName() + " must be set");
      }

      return new MyBuyComponent(this);
    }

    /**
     * A null argument fails here through j.a, not later in build().
     */
    public Builder module(MyDealModule module) {
      this.module = j.a(module);
      return this;
    }

    public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = j.a(appComponent);
      return this;
    }
  }

  /**
   * Asks appComponent on each get(), so Gson lifetime is controlled by the app-level component,
   * not this one.
   */
  private static class GsonProvider implements Provider<com.google.gson.e> {
    private final com.jess.arms.a.a.a_2 appComponent;

    GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.e get() {
      // Fails with this message if the app component returns null.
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
