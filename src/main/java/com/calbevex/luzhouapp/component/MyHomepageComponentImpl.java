/*
 * Builds the object graph that injects a BlacklistPresenter into MyHomepageActivity. A Builder
 * collects a BlackListModule and the app-wide AppComponent, build() stops unless both are set, and
 * initialize links providers from app services through BlackListModel to the module's
 * MessageContract2 model and view and then the presenter. The model, contract model, view and
 * presenter are each cached once per component, while the app-level adapters ask AppComponent on
 * every call and throw on null. inject() copies the cached presenter into the activity.
 */
package com.calbevex.luzhouapp.component;

import android.app.Application;

import com.calbevex.luzhouapp.di.module.BlackListModule;
import com.calbevex.luzhouapp.di.module.BlackListModelFactory;
import com.calbevex.luzhouapp.di.module.BlackListViewFactory;
import com.calbevex.luzhouapp.mvp.contract.MessageContract2;
import com.calbevex.luzhouapp.mvp.model.BlackListModel;
import com.calbevex.luzhouapp.mvp.model.BlackListModel_Factory;
import com.calbevex.luzhouapp.mvp.presenter.BlacklistPresenter;
import com.calbevex.luzhouapp.mvp.presenter.BlacklistPresenterFactory;
import com.calbevex.luzhouapp.mvp.ui.activity.my.MyHomepageActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.my.MyHomepageActivity_MembersInjector;

import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyHomepageComponentImpl implements MyHomepageActivityComponent {
  /**
   * Filled once by initialize in dependency order; after that only inject uses them, through
   * homepageInjector.
   */
  private Provider<BlackListModel> homepageModel;
  private Provider<MessageContract2.MessageModel> homepageRepository;
  private Provider<MessageContract2.MessageView> homepageView;
  private Provider<BlacklistPresenter> homepagePresenter;
  /**
   * Wraps homepagePresenter and is the one field inject calls.
   */
  private dagger.MembersInjector<MyHomepageActivity> homepageInjector;
  private Provider<com.google.gson.Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;
  private Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider;
  private Provider<com.jess.arms.integration.IRepositoryManager> serviceManagerProvider;
  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Private, so construction goes through Builder.build, which has already rejected a missing
   * module or AppComponent.
   */
  private MyHomepageComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The service manager, Gson and Application adapters must exist before the BlackListModel
    // factory, which receives them directly.
    this.serviceManagerProvider = new ServiceManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // Cached, so BlackListModel is created on first use and then reused for this component's
    // lifetime.
    this.homepageModel =
        dagger.internal.DoubleCheck.provider(
            BlackListModel_Factory.create(
                MembersInjectors.noOp(),
                serviceManagerProvider,
                gsonProvider,
                applicationProvider));

    // The module turns the cached BlackListModel into the MessageContract2 model the presenter
    // expects.
    this.homepageRepository =
        dagger.internal.DoubleCheck.provider(BlackListModelFactory.create(builder.module, homepageModel));

    // Depends only on the module; caching keeps a single view for the component.
    this.homepageView = dagger.internal.DoubleCheck.provider(BlackListViewFactory.create(builder.module));

    // Only the presenter uses these three adapters, so they are set up just before its factory.
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    // Cached, so repeated inject calls on one component share a single BlacklistPresenter.
    this.homepagePresenter =
        dagger.internal.DoubleCheck.provider(
            BlacklistPresenterFactory.create(
                MembersInjectors.noOp(),
                homepageRepository,
                homepageView,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.homepageInjector = MyHomepageActivity_MembersInjector.create(homepagePresenter);
  }

  @Override
  public void inject(MyHomepageActivity activity) {
    // Fills the activity's injected presenter field; valid only once initialize has run, which the
    // private constructor guarantees.
    homepageInjector.injectMembers(activity);
  }

  /**
   * Raw Provider: get() returns Object via provide(), which asks AppComponent on each call and
   * stores nothing.
   */
  private static class AppManagerProvider implements Provider {
    private final com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public Object get() {
      return provide();
    }

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public com.jess.arms.integration.AppManager provide() {
      // dagger.internal.Preconditions.checkNotNull throws with this message if appManager() returns null, so a null never reaches
      // the presenter.
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Image loader adapter with the same null check as AppManagerProvider.
   */
  private static class ImageLoaderProvider implements Provider {
    private final com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public Object get() {
      return provide();
    }

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public com.jess.arms.widget.imageloader.ImageLoader provide() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.imageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Rx error handler adapter, fetched fresh each call, null rejected.
   */
  private static class ErrorHandlerProvider implements Provider {
    private final com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public Object get() {
      return provide();
    }

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public me.jessyan.rxerrorhandler.core.RxErrorHandler provide() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Application adapter shared by the model and presenter factories.
   */
  private static class ApplicationProvider implements Provider {
    private final com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public Object get() {
      return provide();
    }

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public Application provide() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gson adapter, consumed only by the BlackListModel factory.
   */
  private static class GsonProvider implements Provider {
    private final com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public Object get() {
      return provide();
    }

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public com.google.gson.Gson provide() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.gson(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Repository manager adapter, consumed only by the BlackListModel factory.
   */
  private static class ServiceManagerProvider implements Provider {
    private final com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public Object get() {
      return provide();
    }

    ServiceManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public com.jess.arms.integration.IRepositoryManager provide() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Holds both inputs until build; neither has a default.
   */
  public static final class Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private BlackListModule module;

    /**
     * Obtained only through MyHomepageComponentImpl.builder().
     */
    private Builder() {}

    /**
     * The module is checked first, so if both inputs are absent the IllegalStateException names
     * BlackListModule.
     */
    public MyHomepageActivityComponent build() {
      if (module == null) {
        throw new IllegalStateException(BlackListModule.class.getCanonicalName() + " must be set");
      }

      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }

      return new MyHomepageComponentImpl(this);
    }

    public Builder module(BlackListModule module) {
      // checkNotNull rejects a null argument here rather than in build; calling again overwrites
      // the earlier module.
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // Same null rule as module; returns this so setters can be chained.
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
