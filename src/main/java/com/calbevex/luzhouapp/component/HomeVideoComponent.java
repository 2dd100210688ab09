/*
 * Builds the object graph for a VideoFragment from a SearchViewModule and an AppComponent, then
 * injects the fragment. The builder insists on both inputs. initialize then wires providers in
 * dependency order: forwarding providers read shared objects from the AppComponent, and a cached
 * VideoModel feeds the module's contract-model factory. The module alone supplies the contract
 * view, and all of these feed a cached VideoPresenter. inject passes the fragment to a members
 * injector built over that presenter provider.
 */
package com.calbevex.luzhouapp.component;

import android.app.Application;

import com.calbevex.luzhouapp.di.module.VideoContractModelFactory;
import com.calbevex.luzhouapp.di.module.VideoContractViewFactory;
import com.calbevex.luzhouapp.di.module.SearchViewModule;
import com.calbevex.luzhouapp.mvp.contract.VideoContract;
import com.calbevex.luzhouapp.mvp.model.VideoModel;
import com.calbevex.luzhouapp.mvp.model.VideoModelFactory;
import com.calbevex.luzhouapp.mvp.presenter.VideoPresenter;
import com.calbevex.luzhouapp.mvp.presenter.VideoPresenterFactory;
import com.calbevex.luzhouapp.mvp.ui.activity.home.VideoFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.home.VideoFragmentInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Every instance owns its own cached model and presenter, so two components built separately hand
 * out two different presenters.
 */
public final class HomeVideoComponent implements VideoFragmentComponent {
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManager;

  private Provider<com.google.gson.Gson> gson;

  private Provider<Application> application;

  /**
   * Cached: the VideoModel is constructed on the first get(), and that same object is returned
   * afterwards.
   */
  private Provider<VideoModel> model;

  /**
   * Holds the VideoContract.VideoModel that SearchViewModule produces from the cached VideoModel
   * provider; also cached.
   */
  private Provider<VideoContract.VideoModel> view;

  /**
   * Holds the VideoContract.VideoView, supplied by SearchViewModule with no other input and cached
   * after the first get().
   */
  private Provider<VideoContract.VideoView> viewProvider;

  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandler;

  private Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoader;

  private Provider<com.jess.arms.integration.AppManager> appManager;

  private Provider<VideoPresenter> presenter;

  private MembersInjector<VideoFragment> videoFragmentMembersInjector;

  private HomeVideoComponent(HomeVideoComponentBuilder builder) {
    // Only evaluated when assertions are enabled; the private constructor is reached only from
    // build, which passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static HomeVideoComponentBuilder builder() {
    return new HomeVideoComponentBuilder();
  }

  /**
   * Assignment order matters because each factory call captures the current value of the provider
   * fields it is given. Every field must therefore be set before a later line reads it; moving the
   * presenter step above the view steps would give the presenter factory null providers.
   */
  private void initialize(final HomeVideoComponentBuilder builder) {
    // These forwarding providers only store the AppComponent; it is queried on every get(), not
    // when the component is built.
    this.repositoryManager = new RepositoryManagerProvider(builder.appComponent);
    this.gson = new GsonProvider(builder.appComponent);
    this.application = new ApplicationProvider(builder.appComponent);
    // DoubleCheck wraps the factory so the first get() builds the model and later calls return the
    // same object, with locking for concurrent callers; noOp injects no members into the new
    // model.
    this.model =
        DoubleCheck.provider(
            VideoModelFactory.create(
                MembersInjectors.noOp(), this.repositoryManager, this.gson, this.application));
    this.view =
        DoubleCheck.provider(VideoContractModelFactory.create(builder.searchViewModule, this.model));
    this.viewProvider =
        DoubleCheck.provider(VideoContractViewFactory.create(builder.searchViewModule));
    this.errorHandler = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoader = new ImageLoaderProvider(builder.appComponent);
    this.appManager = new AppManagerProvider(builder.appComponent);
    // The presenter receives the contract model and view plus the error handler, application,
    // image loader and app manager; the application provider is the same one the model uses.
    this.presenter =
        DoubleCheck.provider(
            VideoPresenterFactory.create(
                MembersInjectors.noOp(),
                this.view,
                this.viewProvider,
                this.errorHandler,
                this.application,
                this.imageLoader,
                this.appManager));
    this.videoFragmentMembersInjector = VideoFragmentInjector.create(presenter);
  }

  @Override
  public void inject(VideoFragment videoFragment) {
    // Delegates to the injector built over the cached presenter provider, so repeated calls on one
    // component reuse the presenter instead of creating another.
    videoFragmentMembersInjector.injectMembers(videoFragment);
  }

  /**
   * Setters may be called in any order and more than once; the last value set is kept.
   */
  public static final class HomeVideoComponentBuilder {
    private SearchViewModule searchViewModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private HomeVideoComponentBuilder() {}

    /**
     * Checks the module before the AppComponent, so when both are missing the message names
     * SearchViewModule.
     */
    public VideoFragmentComponent build() {
      if (searchViewModule == null) {
        throw new IllegalStateException(
            SearchViewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new HomeVideoComponent(this);
    }

    public HomeVideoComponentBuilder searchViewModule(SearchViewModule searchViewModule) {
      // Null is rejected here with a NullPointerException, so build's checks only catch a setter
      // that was never called.
      this.searchViewModule = Preconditions.checkNotNull(searchViewModule);
      return this;
    }

    public HomeVideoComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get() asks the AppComponent again; if it returns null, checkNotNull throws a
   * NullPointerException with the message below instead of handing null to a factory.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds both the model factory and the presenter factory.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the presenter factory, like the image loader and app manager providers below.
   */
  private static class ErrorHandlerProvider implements Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public me.jessyan.rxerrorhandler.core.RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<com.jess.arms.widget.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.widget.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
