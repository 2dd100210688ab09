/*
 * Wires and injects the dependencies of a WebActivity from a ProfileViewModule and an
 * AppComponent. The objects involved are an AboutModel, the AboutContract model and view the
 * module derives, and a cached AboutPresenter. Forwarding providers pull shared objects from the
 * AppComponent only when asked. initialize links everything in dependency order, and inject passes
 * the activity to a members injector holding the presenter provider. The builder must be given
 * both inputs, or build fails.
 */
package com.calbevex.luzhouapp.component;

import android.app.Application;

import com.calbevex.luzhouapp.di.module.AboutContractModelFactory;
import com.calbevex.luzhouapp.di.module.AboutContractViewFactory;
import com.calbevex.luzhouapp.di.module.ProfileViewModule;
import com.calbevex.luzhouapp.mvp.contract.AboutContract;
import com.calbevex.luzhouapp.mvp.model.AboutModel;
import com.calbevex.luzhouapp.mvp.model.AboutModelFactory;
import com.calbevex.luzhouapp.mvp.presenter.AboutPresenter;
import com.calbevex.luzhouapp.mvp.presenter.AboutPresenterFactory;
import com.calbevex.luzhouapp.mvp.ui.activity.my.set.WebActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.my.set.WebActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Caches live in the instance, so each WebComponent built yields its own AboutModel and
 * AboutPresenter.
 */
public final class WebComponent implements WebActivityComponent {
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManager;

  private Provider<com.google.gson.Gson> gson;

  private Provider<Application> application;

  /**
   * Cached through DoubleCheck: one AboutModel per component, created on first use.
   */
  private Provider<AboutModel> model;

  /**
   * Holds the AboutContract.AboutModel produced by ProfileViewModule from the cached model
   * provider.
   */
  private Provider<AboutContract.AboutModel> view;

  /**
   * Holds the AboutContract.AboutView from ProfileViewModule, cached after the first get().
   */
  private Provider<AboutContract.AboutView> viewProvider;

  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandler;

  private Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoader;

  private Provider<com.jess.arms.integration.AppManager> appManager;

  /**
   * Cached, so all WebActivity instances injected through this component share one presenter.
   */
  private Provider<AboutPresenter> presenter;

  private MembersInjector<WebActivity> webActivityMembersInjector;

  private WebComponent(WebComponentBuilder builder) {
    // Has effect only with assertions enabled; build is the only caller and passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static WebComponentBuilder builder() {
    return new WebComponentBuilder();
  }

  /**
   * Order is required: each factory keeps the provider references passed to it, so a field read
   * before its assignment would be captured as null.
   */
  private void initialize(final WebComponentBuilder builder) {
    // Forwarding providers keep only the AppComponent reference and call it inside get().
    this.repositoryManager = new RepositoryManagerProvider(builder.appComponent);
    this.gson = new GsonProvider(builder.appComponent);
    this.application = new ApplicationProvider(builder.appComponent);
    // The model factory receives the repository manager, Gson and application providers; noOp
    // means no member injection on the model.
    this.model =
        DoubleCheck.provider(
            AboutModelFactory.create(
                MembersInjectors.noOp(), this.repositoryManager, this.gson, this.application));
    // Must follow the model line because it reads this.model.
    this.view =
        DoubleCheck.provider(AboutContractModelFactory.create(builder.profileViewModule, this.model));
    // Relies on the module only.
    this.viewProvider =
        DoubleCheck.provider(AboutContractViewFactory.create(builder.profileViewModule));
    this.errorHandler = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoader = new ImageLoaderProvider(builder.appComponent);
    this.appManager = new AppManagerProvider(builder.appComponent);
    // The presenter is given the two contract providers, then the error handler, application,
    // image loader and app manager providers.
    this.presenter =
        DoubleCheck.provider(
            AboutPresenterFactory.create(
                MembersInjectors.noOp(),
                this.view,
                this.viewProvider,
                this.errorHandler,
                this.application,
                this.imageLoader,
                this.appManager));
    // Built last, once the presenter provider exists.
    this.webActivityMembersInjector = WebActivity_MembersInjector.create(presenter);
  }

  @Override
  public void inject(WebActivity activity) {
    // Two activities injected through one WebComponent draw from the same cached provider and so
    // share an AboutPresenter.
    webActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Keeps the module and AppComponent until build; calling a setter twice keeps the second value.
   */
  public static final class WebComponentBuilder {
    private ProfileViewModule profileViewModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private WebComponentBuilder() {}

    /**
     * ProfileViewModule is checked before the AppComponent; a missing input throws
     * IllegalStateException naming its class.
     */
    public WebActivityComponent build() {
      if (profileViewModule == null) {
        throw new IllegalStateException(
            ProfileViewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new WebComponent(this);
    }

    public WebComponentBuilder profileViewModule(ProfileViewModule profileViewModule) {
      // A null argument fails here with NullPointerException.
      this.profileViewModule = Preconditions.checkNotNull(profileViewModule);
      return this;
    }

    public WebComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Asks the AppComponent on every get(); a null result throws a NullPointerException with the
   * message below.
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
   * The one application provider is used by both the model and the presenter factories.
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
   * Only the presenter factory consumes this, along with the image loader and app manager
   * providers.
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

  /**
   * Like every forwarding provider here, caches nothing and rejects a null from the AppComponent.
   */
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
