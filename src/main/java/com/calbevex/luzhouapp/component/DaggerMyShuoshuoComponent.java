/*
 * Builds the dependency graph that gives MyShuoshuoActivity a FriendsPresenter, using Dagger
 * providers. The Builder takes a ShuoshuoCommentModule and an AppComponent. initialize wraps
 * AppComponent lookups as providers and builds a ShuoshuoModel2 from three of them. The module
 * turns that model into the comment-contract model and also supplies the view, and the presenter
 * combines these with the remaining AppComponent objects. inject then passes the presenter
 * provider's result into the activity through its members injector. Model, contract model, view
 * and presenter are created lazily and kept per component instance; AppComponent objects are
 * fetched again on every request.
 */
package com.calbevex.luzhouapp.component;

import android.app.Application;

import com.calbevex.luzhouapp.di.module.ShuoshuoCommentModule;
import com.calbevex.luzhouapp.di.module.ShuoshuoCommentModelFactory;
import com.calbevex.luzhouapp.di.module.ShuoshuoCommentViewFactory;
import com.calbevex.luzhouapp.mvp.contract.ShuoshuoCommentContract;
import com.calbevex.luzhouapp.mvp.model.ShuoshuoModel2;
import com.calbevex.luzhouapp.mvp.model.ShuoshuoModel2Factory;
import com.calbevex.luzhouapp.mvp.presenter.FriendsPresenter;
import com.calbevex.luzhouapp.mvp.presenter.FriendsPresenterFactory;
import com.calbevex.luzhouapp.mvp.ui.activity.my.MyShuoshuoActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.my.MyShuoshuoActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Every field is assigned once during construction and left unchanged afterward, so one component
 * instance always yields the same memoized objects, and a second instance builds its own.
 */
public final class DaggerMyShuoshuoComponent implements MyShuoshuoActivityComponent {
  /**
   * Each get() on this provider asks the AppComponent afresh; nothing is cached at this level.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * The single ShuoshuoModel2 for this component, built from the repository manager, Gson and
   * Application providers.
   */
  private Provider<ShuoshuoModel2> myShuoshuoModel;

  /**
   * The contract-typed model derived from myShuoshuoModel by the module; consumers of the contract
   * receive the same memoized model underneath.
   */
  private Provider<ShuoshuoCommentContract.ShuoshuoCommentModel> myShuoshuoContract;

  private Provider<ShuoshuoCommentContract.ShuoshuoCommentView> myShuoshuoView;

  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> rxErrorHandlerProvider;

  private Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider;

  /**
   * Supplies the AppManager obtained from appComponent.appManager().
   */
  private Provider<com.jess.arms.integration.AppManager> cacheProvider;

  private Provider<FriendsPresenter> myShuoshuoPresenter;

  private MembersInjector<MyShuoshuoActivity> activityInjector;

  /**
   * Only Builder.build calls this, after verifying both inputs; the assert runs only when
   * assertions are enabled in the JVM.
   */
  private DaggerMyShuoshuoComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments follows dependencies: each factory captures the provider fields
   * passed to it at the time of the call, so a field used before assignment would be passed as
   * null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The first get() creates the ShuoshuoModel2 and DoubleCheck returns that instance on every
    // later call, synchronizing so concurrent first calls still produce one; noOp means no fields
    // are injected into the model afterward.
    this.myShuoshuoModel =
        DoubleCheck.provider(
            ShuoshuoModel2Factory.create(
                MembersInjectors.<ShuoshuoModel2>noOp(),
                appManagerProvider,
                gsonProvider,
                applicationProvider));

    // The module method receives the memoized model provider, and the extra DoubleCheck keeps that
    // method from running more than once per component.
    this.myShuoshuoContract =
        DoubleCheck.provider(
            ShuoshuoCommentModelFactory.create(builder.module, myShuoshuoModel));

    // The view depends only on the module instance and is created lazily, then reused.
    this.myShuoshuoView =
        DoubleCheck.provider(ShuoshuoCommentViewFactory.create(builder.module));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.cacheProvider = new com_jess_arms_di_component_AppComponent_cache(builder.appComponent);

    // The FriendsPresenter is assembled from the contract model, view and four AppComponent-backed
    // providers and is memoized, so repeated requests through this component return one presenter.
    this.myShuoshuoPresenter =
        DoubleCheck.provider(
            FriendsPresenterFactory.create(
                MembersInjectors.<FriendsPresenter>noOp(),
                myShuoshuoContract,
                myShuoshuoView,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                cacheProvider));

    // Built after the presenter provider because it takes that provider as its only input.
    this.activityInjector =
        MyShuoshuoActivity_MembersInjector.create(myShuoshuoPresenter);
  }

  /**
   * Delegates to the members injector; since construction always runs initialize, the injector is
   * never unset when this is reached.
   */
  @Override
  public void inject(MyShuoshuoActivity activity) {
    activityInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ShuoshuoCommentModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Checks run module first, then appComponent; with neither set, the message names
     * ShuoshuoCommentModule, and setting only the module produces the AppComponent message
     * instead.
     */
    public MyShuoshuoActivityComponent build() {
      if (module == null) {
        throw new IllegalStateException(ShuoshuoCommentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyShuoshuoComponent(this);
    }

    /**
     * checkNotNull rejects a null module immediately with a NullPointerException, leaving build to
     * catch only the case where this setter was never called; later calls overwrite earlier ones.
     */
    public Builder setModule(ShuoshuoCommentModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * The nested providers below each keep only the AppComponent reference and query it on every
   * get().
   */
  private static class com_jess_arms_di_component_AppComponent_appManager implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      com.jess.arms.integration.IRepositoryManager appManager = appComponent.repositoryManager();
      // A null returned by repositoryManager() is reported as a NullPointerException when first
      // requested, not when the component is built, because initialize invokes no AppComponent
      // method.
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
      // The Application is fetched per call; the model and presenter factories each hold this same
      // provider instance.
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
      // AppManager lookup following the same pattern; the result is not stored, so caching depends
      // only on the AppComponent.
      com.jess.arms.integration.AppManager cache = appComponent.appManager();
      if (cache == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return cache;
    }
  }
}
