/*
 * Builds the object graph for SearchRecyclerFragment. A builder collects a SearchModule and the
 * app component, and build() refuses to proceed without both. initialize() then chains providers
 * from app-level services, through the search model and view, up to the presenter. Each nested
 * provider class reads one service from the app component when its get() is called and rejects
 * null. The model, view and presenter providers are wrapped in DoubleCheck, so each hands out a
 * single instance per component, and inject() passes the fragment to an injector built from the
 * presenter provider.
 */
package com.calbevex.luzhouapp.component;

import android.app.Application;

import com.calbevex.luzhouapp.di.module.SearchModule;
import com.calbevex.luzhouapp.di.module.SearchViewFactory;
import com.calbevex.luzhouapp.mvp.contract.SearchContract;
import com.calbevex.luzhouapp.mvp.model.SearchModel;
import com.calbevex.luzhouapp.mvp.model.SearchModelFactory;
import com.calbevex.luzhouapp.mvp.presenter.SearchPresenter;
import com.calbevex.luzhouapp.mvp.presenter.SearchPresenterFactory;
import com.calbevex.luzhouapp.mvp.ui.activity.search.SearchRecyclerFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.search.SearchRecyclerFragment_MembersInjector;

import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchRecyclerComponent implements SearchRecyclerFragmentComponent {
  /**
   * Exposes the search model under its contract type. It is fed from searchModel through the
   * module, so both resolve to one model object per component.
   */
  private Provider<SearchContract.SearchModel> modelProvider;

  private Provider<com.jess.arms.integration.IRepositoryManager> extraProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Concrete model built from the repository manager, Gson and Application providers; DoubleCheck
   * keeps the first instance it returns.
   */
  private Provider<SearchModel> searchModel;

  private Provider<SearchContract.SearchView> viewProvider;

  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Memoized, so every fragment injected through one component instance shares one presenter,
   * while each component from build() starts its own.
   */
  private Provider<SearchPresenter> searchPresenter;

  private dagger.MembersInjector<SearchRecyclerFragment> searchRecyclerFragmentMembersInjector;

  /**
   * Reached only through the builder's build(), which has already checked both inputs; the assert
   * runs only when Java assertions are enabled.
   */
  private SearchRecyclerComponent(SearchRecyclerComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static SearchRecyclerComponentBuilder builder() {
    return new SearchRecyclerComponentBuilder();
  }

  // Wires the providers in dependency order, from the app component down to the fragment injector.
  @SuppressWarnings("unchecked")
  private void initialize(final SearchRecyclerComponentBuilder builder) {

    // These wrappers store the app component but call it only inside get(), so a null service
    // fails during injection rather than during build().
    this.extraProvider = new ExtraProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // MembersInjectors.noOp() gives the model no field injection after construction. This must be
    // assigned before modelProvider, because Java passes the field's current value and a null here
    // would reach the module factory.
    this.searchModel =
        dagger.internal.DoubleCheck.provider(SearchModelFactory.create(MembersInjectors.noOp(), extraProvider, gsonProvider, applicationProvider))
        ;

    // Written with its full package because the simple name SearchModelFactory already refers to
    // the imported model-layer factory; this one goes through builder.module.
    this.modelProvider =
        dagger.internal.DoubleCheck.provider(com.calbevex.luzhouapp.di.module.SearchModelFactory.create(builder.module, searchModel))
        ;

    this.viewProvider =
        dagger.internal.DoubleCheck.provider(SearchViewFactory.create(builder.module))
        ;

    // Not wrapped in DoubleCheck, so each get() asks the app component again; whether the same
    // object comes back is up to the app component.
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    // All six providers passed here must already be assigned above; moving this block earlier
    // would hand the factory null providers.
    this.searchPresenter =
        dagger.internal.DoubleCheck.provider(SearchPresenterFactory.create(MembersInjectors.noOp(), modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider))
        ;

    // Built from the presenter provider alone, so the presenter is the only binding inject() can
    // supply.
    this.searchRecyclerFragmentMembersInjector =
        SearchRecyclerFragment_MembersInjector.create(searchPresenter);
  }

  @Override
  public void inject(SearchRecyclerFragment fragment) {
    searchRecyclerFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Its constructor is private, so instances come only from builder().
   */
  public static final class SearchRecyclerComponentBuilder {
    private SearchModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private SearchRecyclerComponentBuilder() {}

    /**
     * Checks the module first, then the app component, naming the missing class in an
     * IllegalStateException. Calling build() twice gives two components that share the same inputs
     * but keep separate memoized instances.
     */
    public SearchRecyclerFragmentComponent build() {
      if (module == null) {
        throw new IllegalStateException(SearchModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new SearchRecyclerComponent(this);
    }

    /**
     * Null is rejected at once with NullPointerException instead of at build(); a second call
     * replaces the earlier module.
     */
    public SearchRecyclerComponentBuilder setModule(SearchModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public SearchRecyclerComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Exposes the app component's repository manager. The other nested providers follow the same
   * shape for one app-component method each, and each get() throws NullPointerException if that
   * method returns null.
   */
  private static class ExtraProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ExtraProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public me.jessyan.rxerrorhandler.core.RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<com.jess.arms.widget.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.widget.imageloader.ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
