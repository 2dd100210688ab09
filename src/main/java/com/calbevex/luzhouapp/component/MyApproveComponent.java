package com.calbevex.luzhouapp.component;

import android.app.Application;

import com.calbevex.luzhouapp.di.module.CertificationModelFactory;
import com.calbevex.luzhouapp.di.module.CertificationModule;
import com.calbevex.luzhouapp.di.module.CertificationViewFactory;
import com.calbevex.luzhouapp.mvp.contract.CertificationContract;
import com.calbevex.luzhouapp.mvp.model.AuthModel;
import com.calbevex.luzhouapp.mvp.model.AuthModelFactory;
import com.calbevex.luzhouapp.mvp.presenter3.RealNamePresenter;
import com.calbevex.luzhouapp.mvp.presenter3.RealNamePresenter_Factory;
import com.calbevex.luzhouapp.mvp.ui.activity.my.set.MyApproveActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.my.set.MyApproveActivity_MembersInjector;

import dagger.g;
import dagger.internal.MembersInjectors;
import dagger.internal.d;
import dagger.internal.j;

import javax.inject.Provider;

/**
 * Builds the presenter and model graph for MyApproveActivity from a CertificationModule and the
 * component passed as appComponent; one instance serves one injection scope.
 */
public final class MyApproveComponent implements MyApproveActivityComponent {
  private Provider<CertificationContract.Model> contractModelProvider;

  private Provider<AuthModel> modelProvider;

  private Provider<com.jess.arms.c.f> serviceProvider;

  private Provider<com.google.gson.e> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<CertificationContract.View2> contractViewProvider;

  private Provider<me.jessyan.rxerrorhandler.a.a_2> errorHandlerProvider;

  private Provider<com.jess.arms.widget.imageloader.c> imageLoaderProvider;

  private Provider<com.jess.arms.c.c> appManagerProvider;

  private Provider<RealNamePresenter> presenterProvider;

  private g<MyApproveActivity> injector;

  /**
   * Private so that instances only come from Builder.build(), which has already rejected a missing
   * module or appComponent.
   */
  private MyApproveComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The three delegating providers are created first because the model factory below takes them
    // as arguments; reordering would pass null providers.
    this.serviceProvider =
        new ServiceProvider(builder.appComponent);

    this.gsonProvider =
        new GsonProvider(builder.appComponent);

    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);

    // Wrapped by d.a so the model is created once and reused by this component, not rebuilt on
    // each get().
    this.modelProvider =
        d.a(AuthModelFactory.create(MembersInjectors.a(), serviceProvider, gsonProvider, applicationProvider));

    // The contract model is adapted from the AuthModel provider through the module, so it needs
    // modelProvider assigned before this line.
    this.contractModelProvider =
        d.a(CertificationModelFactory.create(builder.module, modelProvider));

    // The view comes from the module alone, so every get() on this component returns the same view
    // instance.
    this.contractViewProvider =
        d.a(CertificationViewFactory.create(builder.module));

    this.errorHandlerProvider =
        new ErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);

    // Argument order must match the factory's parameter list; all six providers must be assigned
    // before this line.
    this.presenterProvider =
        d.a(RealNamePresenter_Factory.create(MembersInjectors.a(), contractModelProvider, contractViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));

    // The injector holds presenterProvider, so the activity receives the presenter cached above.
    this.injector =
        MyApproveActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(MyApproveActivity activity) {
    // Call after the activity exists; fields are set on the passed instance, and the presenter is
    // shared across repeated calls.
    injector.a(activity);
  }

  public static final class Builder {
    private CertificationModule module;

    private com.jess.arms.a.a.a_2 appComponent;

    private Builder() {
    }

    /**
     * Both inputs are required; the first missing one, module checked first, raises
     * IllegalStateException naming its class.
     */
    public MyApproveActivityComponent build() {
      if (module == null) {
        throw new IllegalStateException(CertificationModule.class.getCanonicalName() + " must be set");
      }

      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a_2.class.getCanonicalName() + " must be set");
      }

      return new MyApproveComponent(this);
    }

    /**
     * j.a fails at once on a null module, so the null check in build() only catches a module that
     * was never set.
     */
    public Builder module(CertificationModule module) {
      this.module = j.a(module);
      return this;
    }

    public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = j.a(appComponent);
      return this;
    }
  }

  /**
   * Each nested provider defers to appComponent on every get() and never caches, so the app-level
   * component keeps ownership of these shared objects.
   */
  private static class GsonProvider implements Provider<com.google.gson.e> {
    private final com.jess.arms.a.a.a_2 appComponent;

    GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.e get() {
      // A null from the app component fails here with this message rather than later inside the
      // presenter.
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
