/*
 * Builds and holds the dependency graph that fills a HomeFragment's DetailPresenter3. The Builder
 * takes a PresenterModule6 and an AppComponent. The private constructor wires the providers once,
 * and inject runs HomeFragmentInjector. A HomeModel3 is built from the repository manager, Gson
 * and the Application. The module turns it into a BannerContract.Model, which goes with a view and
 * four app services into the presenter. DoubleCheck makes the model, contract model, view and
 * presenter one instance each per component, so every fragment injected through one component
 * shares them.
 */
package com.calbevex.luzhouapp.component;

import android.app.Application;

import com.calbevex.luzhouapp.di.module.BannerModelFactory;
import com.calbevex.luzhouapp.di.module.PresenterModule6;
import com.calbevex.luzhouapp.di.module.BannerViewFactory;
import com.calbevex.luzhouapp.mvp.contract.BannerContract;
import com.calbevex.luzhouapp.mvp.model.HomeModel3;
import com.calbevex.luzhouapp.mvp.model.HomeModel3Factory;
import com.calbevex.luzhouapp.mvp.presenter.DetailPresenter3;
import com.calbevex.luzhouapp.mvp.presenter.DetailPresenter3Factory;
import com.calbevex.luzhouapp.mvp.ui.activity.home.HomeFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.home.HomeFragmentInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHomeComponent implements HomeFragmentComponent {
  private Provider<HomeModel3> homeModelProvider;

  private Provider<BannerContract.Model> bannerModelProvider;

  private Provider<BannerContract.View2> bannerViewProvider;

  private Provider<DetailPresenter3> detailPresenterProvider;

  /**
   * This field and the five provider fields after it forward to the AppComponent on each get() and
   * cache nothing.
   */
  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> commonProvider;

  private Provider<com.jess.arms.integration.IRepositoryManager> configProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private MembersInjector<HomeFragment> fragmentInjector;

  private DaggerHomeComponent(Builder builder) {
    // Evaluated only with assertions enabled. Otherwise a null builder fails with a
    // NullPointerException on the first field read in initialize.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These three must exist before the HomeModel3 factory below, which receives them by
    // reference. Assigning one later would give that factory null.
    this.configProvider = new ConfigProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    // Reused for the presenter factory further down, so model and presenter read the Application
    // through one provider.
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck stores the first HomeModel3 and returns it on every later get(), including the
    // one the banner-model factory makes.
    this.homeModelProvider = DoubleCheck.provider(HomeModel3Factory.create(MembersInjectors.noOp(), configProvider, gsonProvider, applicationProvider));
    this.bannerModelProvider = DoubleCheck.provider(BannerModelFactory.create(builder.module, homeModelProvider));
    // The view needs only the module, nothing from the AppComponent.
    this.bannerViewProvider = DoubleCheck.provider(BannerViewFactory.create(builder.module));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.commonProvider = new ArmsCommonProvider(builder.appComponent);
    // Arguments must follow DetailPresenter3Factory.create's order. Example: two HomeFragments
    // injected by one component both get the same DetailPresenter3, since the first get() stores
    // it.
    this.detailPresenterProvider = DoubleCheck.provider(DetailPresenter3Factory.create(MembersInjectors.noOp(), bannerModelProvider, bannerViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, commonProvider));
    // Created last because it needs the finished detailPresenterProvider.
    this.fragmentInjector = HomeFragmentInjector.create(detailPresenterProvider);
  }

  @Override
  public void inject(HomeFragment changanFragment) {
    // The first call creates everything from HomeModel3 through the presenter. Later calls on this
    // component reuse those instances.
    fragmentInjector.injectMembers(changanFragment);
  }

  public static final class Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private PresenterModule6 module;

    private Builder() {
    }

    public HomeFragmentComponent build() {
      // The module is checked before appComponent, so with both unset the message names
      // PresenterModule6.
      if (module == null) {
        throw new IllegalStateException(PresenterModule6.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      // Every build() gives a fresh component, whose cached presenter is separate from any other
      // build's.
      return new DaggerHomeComponent(this);
    }

    public Builder setModule(PresenterModule6 module) {
      // checkNotNull throws a NullPointerException immediately on null, so the error appears at
      // the setter rather than in build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps one AppComponent method as a Provider, and a null return becomes a NullPointerException
   * carrying the message below. Each class after it repeats the pattern for another service.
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
