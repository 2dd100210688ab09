/*
 * Wires the dependencies of MyApproveActivity. The Builder collects a CertificationModule and an
 * AppComponent, build() checks both, and the constructor connects the providers in initialize().
 * App-wide objects (repository manager, Gson, Application, error handler, image loader, app
 * manager) are read from the AppComponent through small wrapper providers on each get(). A cached
 * AuthModel feeds the module's contract model; that model, the module's contract view and the
 * app-wide objects feed a cached RealNamePresenter. inject() passes the activity to a members
 * injector built on that presenter provider.
 */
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

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyApproveComponent implements MyApproveActivityComponent {
  /**
   * Cached provider of the module's CertificationContract.Model, built from the module and the
   * AuthModel provider.
   */
  private Provider<CertificationContract.Model> contractModelProvider;

  private Provider<AuthModel> modelProvider;

  private Provider<com.jess.arms.integration.IRepositoryManager> serviceProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<CertificationContract.View2> contractViewProvider;

  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Cached by DoubleCheck, so every get() after the first returns the same RealNamePresenter for
   * this component.
   */
  private Provider<RealNamePresenter> presenterProvider;

  /**
   * Assigned last in initialize(); because the constructor always runs initialize(), inject()
   * never sees it null.
   */
  private MembersInjector<MyApproveActivity> injector;

  /**
   * Only build() calls this, passing a Builder whose module and appComponent are both non-null.
   */
  private MyApproveComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call receives the provider fields' current values, so every
   * provider must be assigned before the factory that takes it. Moving the gsonProvider assignment
   * below modelProvider, for example, would pass null into AuthModelFactory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // A plain wrapper, not cached: each get() asks the AppComponent again, so whether these
    // objects are shared is decided by the AppComponent.
    this.serviceProvider =
        new ServiceProvider(builder.appComponent);

    this.gsonProvider =
        new GsonProvider(builder.appComponent);

    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);

    // Wrapped by DoubleCheck.provider so the model is created once and reused by this component, not rebuilt on
    // each get().
    this.modelProvider =
        DoubleCheck.provider(AuthModelFactory.create(MembersInjectors.noOp(), serviceProvider, gsonProvider, applicationProvider));

    // Passes the builder's CertificationModule and the cached AuthModel provider to
    // CertificationModelFactory; DoubleCheck keeps the result to one instance.
    this.contractModelProvider =
        DoubleCheck.provider(CertificationModelFactory.create(builder.module, modelProvider));

    // The view depends only on the module, so it needs no other provider to be assigned first.
    this.contractViewProvider =
        DoubleCheck.provider(CertificationViewFactory.create(builder.module));

    this.errorHandlerProvider =
        new ErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);

    // The six providers are passed in the order RealNamePresenter_Factory.create takes them; the
    // presenter is built on the first get() and then reused.
    this.presenterProvider =
        DoubleCheck.provider(RealNamePresenter_Factory.create(MembersInjectors.noOp(), contractModelProvider, contractViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));

    this.injector =
        MyApproveActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(MyApproveActivity activity) {
    // Each call runs the same injector, so several activities injected by one component share one
    // presenter.
    injector.injectMembers(activity);
  }

  public static final class Builder {
    private CertificationModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checks module before appComponent, so with neither set the exception names
     * CertificationModule. The providers are wired once, in the new component's constructor.
     */
    public MyApproveActivityComponent build() {
      if (module == null) {
        throw new IllegalStateException(CertificationModule.class.getCanonicalName() + " must be set");
      }

      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }

      return new MyApproveComponent(this);
    }

    /**
     * Preconditions.checkNotNull fails at once on a null module, so the null check in build() only catches a module that
     * was never set.
     */
    public Builder module(CertificationModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Rejects null at once; calling it twice keeps the last value, as module() does.
     */
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Holds the AppComponent without its own null check; build() guarantees it is set. get() throws
   * NullPointerException with the message below if the AppComponent returns null.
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
   * Same pattern as GsonProvider, reading appManager() on every get().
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
   * Same pattern, reading imageLoader() on every get().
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
   * Same pattern, reading rxErrorHandler() on every get().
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
   * Same pattern, reading repositoryManager() on every get(); it feeds the AuthModel factory.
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
   * Same pattern for application(); it is shared by the model and the presenter factories.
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
