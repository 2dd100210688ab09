/*
 * Builds and holds the dependency graph that fills a DetailShoppingFragment's presenter. The
 * Builder collects a PresenterModule2 and an AppComponent. The private constructor turns them into
 * a chain of providers once, and inject then hands the presenter to a fragment. Data runs from the
 * AppComponent's repository manager into a ShoppingModel, through the module into a
 * FindContract.Model, and on into a FindListPresenter together with a view and four more app-level
 * services. Model, view and presenter are each wrapped in DoubleCheck, so one component yields a
 * single instance of each, shared by every fragment it injects.
 */
package com.calbevex.luzhouapp.component;

import android.app.Application;

import com.calbevex.luzhouapp.di.module.FindModelFactory;
import com.calbevex.luzhouapp.di.module.PresenterModule2;
import com.calbevex.luzhouapp.di.module.FindViewFactory;
import com.calbevex.luzhouapp.mvp.contract.FindContract;
import com.calbevex.luzhouapp.mvp.model.ShoppingModel;
import com.calbevex.luzhouapp.mvp.model.ShoppingModelFactory;
import com.calbevex.luzhouapp.mvp.presenter.FindListPresenter;
import com.calbevex.luzhouapp.mvp.presenter.FindListPresenterFactory;
import com.calbevex.luzhouapp.mvp.ui.activity.detail.DetailShoppingFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.detail.DetailShoppingFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDetailShoppingComponent implements DetailShoppingComponent {
  private Provider<ShoppingModel> modelProvider;

  private Provider<FindContract.Model> detailModelProvider;

  private Provider<FindContract.View2> detailViewProvider;

  private Provider<FindListPresenter> presenterProvider;

  /**
   * This field and the next four provider fields call the AppComponent again on every get() and
   * keep nothing, unlike the DoubleCheck-wrapped providers above.
   */
  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> commonProvider;

  private Provider<com.jess.arms.integration.IRepositoryManager> configProvider;

  private MembersInjector<DetailShoppingFragment> fragmentInjector;

  private DaggerDetailShoppingComponent(Builder builder) {
    // Runs only when the JVM has assertions enabled. Otherwise a null builder still fails, with a
    // NullPointerException at the first builder field read in initialize.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Steps run in dependency order. Each provider is handed by reference to the factories after
    // it, so using a field before it is assigned here would pass null into that factory.
    this.configProvider = new ConfigProvider(builder.appComponent);
    // DoubleCheck keeps the first ShoppingModel it creates and returns that same object on every
    // later get(), including the ones made while building the contract model.
    this.modelProvider = DoubleCheck.provider(ShoppingModelFactory.create(MembersInjectors.noOp(), configProvider));
    this.detailModelProvider = DoubleCheck.provider(FindModelFactory.create(builder.module, modelProvider));
    this.detailViewProvider = DoubleCheck.provider(FindViewFactory.create(builder.module));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.commonProvider = new ArmsCommonProvider(builder.appComponent);
    // Argument order must match FindListPresenterFactory.create. Example: calling inject on two
    // fragments through one component gives both the same FindListPresenter, since the first get()
    // on this DoubleCheck stores it.
    this.presenterProvider = DoubleCheck.provider(FindListPresenterFactory.create(MembersInjectors.noOp(), detailModelProvider, detailViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, commonProvider));
    this.fragmentInjector = DetailShoppingFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(DetailShoppingFragment fragment) {
    // The first call builds the whole chain, from ShoppingModel through the presenter. Any later
    // call on the same component reuses those instances.
    fragmentInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private PresenterModule2 module;

    private Builder() {
    }

    public DetailShoppingComponent build() {
      // The module is checked first, so if neither input was set the message names
      // PresenterModule2.
      if (module == null) {
        throw new IllegalStateException(PresenterModule2.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      // Each build() returns a new component with its own caches, so presenters are not shared
      // between builds.
      return new DaggerDetailShoppingComponent(this);
    }

    public Builder setModule(PresenterModule2 module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts one AppComponent method to Provider, and checkNotNull turns a null return into a
   * NullPointerException with the message below. The four classes after it follow the same pattern
   * for other services.
   */
  private static class ConfigProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ConfigProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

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

  private static class ArmsCommonProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ArmsCommonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
