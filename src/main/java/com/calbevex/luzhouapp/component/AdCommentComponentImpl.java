/*
 * Builds the object graph that gives an AdCommentFragment its WalletPresenter, with hand-written
 * Dagger code. A Builder collects a PresenterModule1 and the framework AppComponent, and
 * initialize then wires providers in dependency order. AppComponent-backed providers feed
 * AdDetailModel, which the module adapts to the contract model type. That model, the module's view
 * and more AppComponent objects then feed the presenter factory, whose provider backs the fragment
 * injector. The model, contract model, view and presenter are memoized per component instance with
 * DoubleCheck, while the AppComponent-backed providers query the AppComponent again on every
 * get().
 */
package com.calbevex.luzhouapp.component;

import android.app.Application;

import com.calbevex.luzhouapp.di.module.AdDetailModelFactory;
import com.calbevex.luzhouapp.di.module.PresenterModule1;
import com.calbevex.luzhouapp.di.module.AdDetailViewFactory;
import com.calbevex.luzhouapp.mvp.contract.AdDetailContract;
import com.calbevex.luzhouapp.mvp.model.AdDetailModel;
import com.calbevex.luzhouapp.mvp.model.AdDetailModel_Factory;
import com.calbevex.luzhouapp.mvp.presenter.WalletPresenterFactory;
import com.calbevex.luzhouapp.mvp.presenter.WalletPresenter;
import com.calbevex.luzhouapp.mvp.ui.activity.my.ad.AdCommentFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.my.ad.AdCommentFragmentInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * <p>描述：为 AdCommentFragment 注入 Presenter 的组件实现</p>
 */
public final class AdCommentComponentImpl implements AdCommentComponent {
  private Provider<com.jess.arms.integration.IRepositoryManager> appManager;

  private Provider<Application> application;

  private Provider<AdDetailContract.AdDetailView> contractView;

  private Provider<AdDetailModel> adCommentModel;

  /**
   * Wrapped in DoubleCheck, so within one component instance every get() after the first returns
   * the same presenter.
   */
  private Provider<WalletPresenter> adCommentPresenter;

  private Provider<AdDetailContract.AdDetailModel> contractModel;

  private Provider<com.google.gson.Gson> gson;

  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandler;

  private Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoader;

  private Provider<com.jess.arms.integration.AppManager> cacheManager;

  /**
   * Assigned last in initialize, after the presenter provider it wraps exists; inject delegates
   * all its work to it.
   */
  private MembersInjector<AdCommentFragment> adCommentInjector;

  private AdCommentComponentImpl(Builder builder) {
    // Runs only when assertions are enabled; otherwise a null builder fails in initialize with a
    // NullPointerException on builder.appComponent.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Factories take the provider fields as they stand when created, so a field read before
   * assignment would be passed as null. That is why AppComponent providers come first, then the
   * model, the contract model and view, then the presenter, and the injector last.
   */
  private void initialize(final Builder builder) {
    this.appManager = new FrameworkProvider(builder.appComponent);
    
    this.gson = new GsonProvider(builder.appComponent);

    this.application = new ApplicationProvider(builder.appComponent);

    // The no-op members injector adds no field injection to the model beyond the three constructor
    // providers.
    this.adCommentModel = DoubleCheck.provider(
            AdDetailModel_Factory.create(
                    MembersInjectors.noOp(),
                    appManager,
                    gson,
                    application
            )
    );

    // The module adapts the concrete AdDetailModel into the contract's model type, so
    // adCommentModel must already be assigned here.
    this.contractModel = DoubleCheck.provider(
            AdDetailModelFactory.create(builder.adCommentModule, adCommentModel)
    );

    // The view depends only on the module, so it does not need the AppComponent providers above
    // it.
    this.contractView = DoubleCheck.provider(AdDetailViewFactory.create(builder.adCommentModule));

    this.errorHandler = new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoader = new ImageLoaderProvider(builder.appComponent);

    this.cacheManager = new CacheManagerProvider(builder.appComponent);

    // The presenter factory takes seven arguments; the model and view share the presenter's
    // memoization, while the error handler, application, image loader and manager are fetched
    // fresh from the AppComponent.
    this.adCommentPresenter = DoubleCheck.provider(
      WalletPresenterFactory
                      .create(
                              MembersInjectors.noOp(),
                              contractModel,
                              contractView,
                              errorHandler,
                              application,
                              imageLoader,
                              cacheManager
                      )
    );

    this.adCommentInjector = AdCommentFragmentInjector.create(adCommentPresenter);
  }

  @Override
  public void inject(AdCommentFragment fragment) {
    // Each call reuses the same memoized presenter provider, so fragments injected through one
    // component instance are given providers backed by one presenter.
    adCommentInjector.injectMembers(fragment);
  }
  
  public static final class Builder {
    private PresenterModule1 adCommentModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are checked only here. For example, calling build() after setting just
     * appComponent throws IllegalStateException naming PresenterModule1.
     */
    public AdCommentComponent build() {
      if (adCommentModule == null) {
        throw new IllegalStateException(PresenterModule1.class.getCanonicalName()
            + " must be set");
      }

      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName()
            + " must be set");
      }

      return new AdCommentComponentImpl(this);
    }

    public Builder adCommentModule(PresenterModule1 adCommentModule) {
      // A null argument fails at once with a NullPointerException from checkNotNull, before build
      // is reached.
      this.adCommentModule = Preconditions.checkNotNull(adCommentModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each provider class below stores the AppComponent and calls one of its accessors on every
   * get() without caching.
   */
  private static class CacheManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    CacheManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      // If the accessor returns null, checkNotNull throws a NullPointerException with this message
      // instead of passing null into the graph.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider
      implements Provider<com.jess.arms.widget.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.widget.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider
      implements Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public me.jessyan.rxerrorhandler.core.RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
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

  private static class FrameworkProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    FrameworkProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
