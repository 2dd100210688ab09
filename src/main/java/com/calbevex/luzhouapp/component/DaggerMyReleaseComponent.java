/*
 * Wires MyReleaseFragment to a ModelListPresenter using Dagger's provider graph. The Builder
 * collects a MyPostsModule and an AppComponent, and initialize chains providers in a fixed order.
 * Application-wide objects from the AppComponent feed a ReleaseModel, which the module exposes as
 * the contract model next to a module-supplied view. Those, with more AppComponent objects, feed
 * the presenter, and inject hands the presenter provider's result to the fragment. The model,
 * contract model, view and presenter are memoized per component instance, while AppComponent
 * objects are fetched again on every request. Both builder inputs must be set before build, and
 * build must run before inject.
 */
package com.calbevex.luzhouapp.component;

import android.app.Application;

import com.calbevex.luzhouapp.di.module.MyPostsModule;
import com.calbevex.luzhouapp.di.module.MyPostsModelFactory;
import com.calbevex.luzhouapp.di.module.MyPostsViewFactory;
import com.calbevex.luzhouapp.mvp.contract.MyPostsContract;
import com.calbevex.luzhouapp.mvp.model.ReleaseModel;
import com.calbevex.luzhouapp.mvp.model.ReleaseModel_Factory;
import com.calbevex.luzhouapp.mvp.presenter3.ModelListPresenter_Factory;
import com.calbevex.luzhouapp.mvp.presenter3.ModelListPresenter;
import com.calbevex.luzhouapp.mvp.ui.activity.my.MyReleaseFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.my.MyReleaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Its only state is the provider references set once in initialize and never reassigned, so each
 * built component keeps its own memoized model, view and presenter, separate from any other
 * instance.
 */
public final class DaggerMyReleaseComponent implements MyReleaseFragmentComponent {
  /**
   * This provider is not memoized: every get() asks the AppComponent again, so whether the
   * repository manager is shared depends only on what the AppComponent returns.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Holds the single ReleaseModel for this component; the contract model below is derived from it
   * rather than built separately.
   */
  private Provider<ReleaseModel> myReleaseModel;

  private Provider<MyPostsContract.MyPostsModel> myReleaseContract;

  private Provider<MyPostsContract.MyPostsView> myReleaseView;

  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> rxErrorHandlerProvider;

  private Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider;

  /**
   * Supplies the AppManager read from appComponent.appManager().
   */
  private Provider<com.jess.arms.integration.AppManager> cacheProvider;

  private Provider<ModelListPresenter> myReleasePresenter;

  private MembersInjector<MyReleaseFragment> fragmentInjector;

  /**
   * Reached only through Builder.build, which has already checked both inputs; the assert is
   * evaluated only when the JVM runs with assertions enabled.
   */
  private DaggerMyReleaseComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order because each factory call captures the provider
   * references it receives at that moment; moving the presenter assignment above the contract
   * assignment would pass a null field into the presenter factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // DoubleCheck makes the first get() construct the ReleaseModel and later calls return that
    // same instance, with locking so two threads racing on the first call still get one object;
    // the no-op members injector means no fields are injected into the model after construction.
    this.myReleaseModel =
        DoubleCheck.provider(
            ReleaseModel_Factory.create(
                MembersInjectors.<ReleaseModel>noOp(),
                appManagerProvider,
                gsonProvider,
                applicationProvider));

    // The module method turns the memoized ReleaseModel into the contract type; wrapping it again
    // means that method runs at most once per component.
    this.myReleaseContract =
        DoubleCheck.provider(
            MyPostsModelFactory.create(builder.module, myReleaseModel));

    // The view depends on nothing but the module instance and is kept after the first call.
    this.myReleaseView =
        DoubleCheck.provider(MyPostsViewFactory.create(builder.module));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.cacheProvider = new com_jess_arms_di_component_AppComponent_cache(builder.appComponent);

    // The presenter takes the memoized contract model and view plus four AppComponent-backed
    // providers; being memoized itself, every request through this component after the first
    // returns the same presenter.
    this.myReleasePresenter =
        DoubleCheck.provider(
            ModelListPresenter_Factory.create(
                MembersInjectors.<ModelListPresenter>noOp(),
                myReleaseContract,
                myReleaseView,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                cacheProvider));

    // Created last because it needs the finished presenter provider.
    this.fragmentInjector =
        MyReleaseFragment_MembersInjector.create(myReleasePresenter);
  }

  /**
   * All injection work is delegated to the members injector; the component cannot exist without
   * initialize having run, so the injector is always set here.
   */
  @Override
  public void inject(MyReleaseFragment fragment) {
    fragmentInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private MyPostsModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before appComponent, so if neither setter was called the exception
     * names MyPostsModule.
     */
    public MyReleaseFragmentComponent build() {
      if (module == null) {
        throw new IllegalStateException(MyPostsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyReleaseComponent(this);
    }

    /**
     * A null argument fails here with a NullPointerException from checkNotNull, so build's checks
     * only catch a setter that was never called; a second call simply replaces the earlier value.
     */
    public Builder setModule(MyPostsModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * This and each nested provider below read their object from the AppComponent on every get() and
   * keep no copy of it.
   */
  private static class com_jess_arms_di_component_AppComponent_appManager implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      com.jess.arms.integration.IRepositoryManager appManager = appComponent.repositoryManager();
      // A null from the app component becomes a NullPointerException at the first get(), not at
      // build time, because initialize calls nothing on the AppComponent.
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
      // Same delegation for the AppManager; the unchecked result of appManager() is never cached,
      // so each get() may see a different object if the AppComponent returns one.
      com.jess.arms.integration.AppManager cache = appComponent.appManager();
      if (cache == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return cache;
    }
  }
}
