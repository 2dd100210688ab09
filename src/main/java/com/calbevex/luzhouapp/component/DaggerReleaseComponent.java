/*
 * Connects ReleaseFragment to a ReleasePresenter via a chain of Dagger providers. A Builder
 * gathers a ReleaseDetailModule and an AppComponent, and initialize adapts the AppComponent's
 * objects into providers. It builds a ReleaseModel2 from three of them and lets the module map it
 * to the release-detail contract model and supply the view. The presenter is assembled from these
 * and further AppComponent objects, and inject gives the fragment whatever the presenter provider
 * returns. Model, contract model, view and presenter are memoized per component instance, while
 * AppComponent lookups repeat on each request.
 */
package com.calbevex.luzhouapp.component;

import android.app.Application;

import com.calbevex.luzhouapp.di.module.ReleaseDetailModelFactory;
import com.calbevex.luzhouapp.di.module.ReleaseDetailViewFactory;
import com.calbevex.luzhouapp.di.module.ReleaseDetailModule;
import com.calbevex.luzhouapp.mvp.contract.ReleaseDetailContract;
import com.calbevex.luzhouapp.mvp.model.ReleaseModel2;
import com.calbevex.luzhouapp.mvp.model.ReleaseModel2Factory;
import com.calbevex.luzhouapp.mvp.presenter.ReleasePresenter;
import com.calbevex.luzhouapp.mvp.presenter.ReleasePresenterFactory;
import com.calbevex.luzhouapp.mvp.ui.activity.release.ReleaseFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.release.ReleaseFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Its provider fields are set once in initialize and then left alone, so a component keeps one
 * memoized graph and a new component starts a new one.
 */
public final class DaggerReleaseComponent implements ReleaseFragmentComponent {
  /**
   * Queries repositoryManager() anew on each get(); this provider caches nothing.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Single ReleaseModel2 per component, from which the contract model below is produced.
   */
  private Provider<ReleaseModel2> releaseModel;

  /**
   * Contract-typed view of releaseModel created by the module, so both names refer to the same
   * memoized model instance.
   */
  private Provider<ReleaseDetailContract.ReleaseDetailModel> releaseContract;

  private Provider<ReleaseDetailContract.ReleaseDetailView> releaseView;

  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> rxErrorHandlerProvider;

  private Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider;

  /**
   * Backed by appComponent.appManager(), supplying the AppManager.
   */
  private Provider<com.jess.arms.integration.AppManager> cacheProvider;

  private Provider<ReleasePresenter> releasePresenter;

  private MembersInjector<ReleaseFragment> fragmentInjector;

  /**
   * Invoked solely by Builder.build after both inputs have been checked; the assert is active only
   * when the JVM enables assertions.
   */
  private DaggerReleaseComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the provider references given to it at the call, so fields are filled in
   * dependency order; using a field before its assignment would pass null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The first get() constructs ReleaseModel2 and DoubleCheck returns it on every later call,
    // synchronizing so concurrent first calls create just one; the noOp injector adds no field
    // injection.
    this.releaseModel =
        DoubleCheck.provider(
            ReleaseModel2Factory.create(
                MembersInjectors.<ReleaseModel2>noOp(),
                appManagerProvider,
                gsonProvider,
                applicationProvider));

    // The module's mapping method runs at most once per component because of this DoubleCheck.
    this.releaseContract =
        DoubleCheck.provider(
            ReleaseDetailModelFactory.create(builder.module, releaseModel));

    // The view comes from the ReleaseDetailModule instance and is cached after the first call.
    this.releaseView =
        DoubleCheck.provider(ReleaseDetailViewFactory.create(builder.module));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.cacheProvider = new com_jess_arms_di_component_AppComponent_cache(builder.appComponent);

    // Memoized ReleasePresenter built from the contract model, the view and four
    // AppComponent-backed providers; after the first request the same presenter is returned.
    this.releasePresenter =
        DoubleCheck.provider(
            ReleasePresenterFactory.create(
                MembersInjectors.<ReleasePresenter>noOp(),
                releaseContract,
                releaseView,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                cacheProvider));

    // Assigned last, as it depends on the already-built presenter provider.
    this.fragmentInjector =
        ReleaseFragmentMembersInjector.create(releasePresenter);
  }

  /**
   * Delegates entirely to the members injector, which initialize has always set by the time a
   * component exists.
   */
  @Override
  public void inject(ReleaseFragment fragment) {
    fragmentInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ReleaseDetailModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * The module is verified first, so with nothing set the error names ReleaseDetailModule;
     * setting only the module leads to the AppComponent error instead.
     */
    public ReleaseFragmentComponent build() {
      if (module == null) {
        throw new IllegalStateException(ReleaseDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReleaseComponent(this);
    }

    /**
     * checkNotNull throws a NullPointerException for a null module right here, so build's checks
     * only catch a setter never called; calling again replaces the stored module.
     */
    public Builder setModule(ReleaseDetailModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * This nested provider, like the following ones, stores only the AppComponent and asks it for a
   * fresh result on every get().
   */
  private static class com_jess_arms_di_component_AppComponent_appManager implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      com.jess.arms.integration.IRepositoryManager appManager = appComponent.repositoryManager();
      // A null result fails at the first get() rather than at build time, because initialize calls
      // no method on the AppComponent.
      if (appManager == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return appManager;
    }
  }

  private static class com_jess_arms_di_component_AppComponent_gson implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_gson(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      com.google.gson.Gson gson = appComponent.gson();
      if (gson == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return gson;
    }
  }

  private static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // The Application is fetched per call; the model and presenter factories both receive this
      // same provider.
      Application application = appComponent.application();
      if (application == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return application;
    }
  }

  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public me.jessyan.rxerrorhandler.core.RxErrorHandler get() {
      me.jessyan.rxerrorhandler.core.RxErrorHandler rxErrorHandler = appComponent.rxErrorHandler();
      if (rxErrorHandler == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return rxErrorHandler;
    }
  }

  private static class com_jess_arms_di_component_AppComponent_imageLoader implements Provider<com.jess.arms.widget.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_imageLoader(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.widget.imageloader.ImageLoader get() {
      com.jess.arms.widget.imageloader.ImageLoader imageLoader = appComponent.imageLoader();
      if (imageLoader == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return imageLoader;
    }
  }

  private static class com_jess_arms_di_component_AppComponent_cache implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_cache(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      // AppManager lookup in the same style; nothing is cached, so reuse of the object depends on
      // the AppComponent.
      com.jess.arms.integration.AppManager cache = appComponent.appManager();
      if (cache == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return cache;
    }
  }
}
