/*
 * Connects a detail comment-info fragment to a ShuoshuoDetailPresenter2. The constructor links
 * providers once, and inject hands the fragment to a members injector that reads the presenter
 * provider. AppComponent services are fetched through small adapters on every get. DetailModel,
 * the DetailContract2 model, the View2 and the presenter are each cached with DoubleCheck, so one
 * component yields one of each. The builder needs an ArticleViewModule and an AppComponent; the
 * model feeds the contract model from ArticleModelFactory, and that, with the view and the
 * services, feeds the presenter.
 */
package com.calbevex.luzhouapp.component;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.calbevex.luzhouapp.di.module.ArticleModelFactory;
import com.calbevex.luzhouapp.di.module.ArticleViewModule;
import com.calbevex.luzhouapp.di.module.ArticleViewModuleGetViewFactory;
import com.calbevex.luzhouapp.mvp.contract.DetailContract2;
import com.calbevex.luzhouapp.mvp.model.DetailModel;
import com.calbevex.luzhouapp.mvp.model.DetailModelFactory;
import com.calbevex.luzhouapp.mvp.presenter.ShuoshuoDetailPresenter2;
import com.calbevex.luzhouapp.mvp.presenter.ShuoshuoDetailPresenterFactory2;
import com.calbevex.luzhouapp.mvp.ui.activity.detail.DetailCommentInfoFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.detail.DetailCommentInfoFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDetailCommentInfoComponent implements DetailCommentInfoComponent {
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached DetailModel; it is the only input the ArticleModelFactory line takes besides the
   * module.
   */
  private Provider<DetailModel> detailCommentInfoModelProvider;

  private Provider<DetailContract2.Model> detailCommentInfoContractProvider;

  /**
   * DetailContract2.View2 taken from the ArticleViewModule; caching makes the presenter and any
   * other reader see the same view.
   */
  private Provider<DetailContract2.View2> detailCommentInfoViewProvider;

  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> rxErrorHandlerProvider;

  private Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * The presenter is cached per component: if two fragments are injected through one component
   * instance, they share it.
   */
  private Provider<ShuoshuoDetailPresenter2> detailCommentInfoPresenterProvider;

  /**
   * Set last in initialize, and dereferenced by inject.
   */
  private MembersInjector<DetailCommentInfoFragment> detailCommentInfoFragmentMembersInjector;

  private DaggerDetailCommentInfoComponent(DetailCommentInfoComponentBuilder builder) {
    // Enforced only with assertions enabled; build is what actually prevents a missing module or
    // AppComponent.
    assert builder != null;
    initialize(builder);
  }

  /**
   * The constructor is private; obtain a builder here, set both the module and the AppComponent,
   * then call build.
   */
  public static DetailCommentInfoComponentBuilder builder() {
    return new DetailCommentInfoComponentBuilder();
  }

  /**
   * Only links providers; the objects are created lazily on the first get. Each factory captures
   * the current field values, so the order must keep every provider above the lines that use it.
   * For example, detailCommentInfoModelProvider has to be set before the ArticleModelFactory line,
   * or that factory receives null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final DetailCommentInfoComponentBuilder builder) {

    this.repositoryManagerProvider =
        new DetailCommentInfoRepositoryManagerProvider(builder.appComponent);

    this.gsonProvider = new DetailCommentInfoGsonProvider(builder.appComponent);

    this.applicationProvider = new DetailCommentInfoApplicationProvider(builder.appComponent);

    // noOp skips field injection on DetailModel; its inputs are the repository manager, Gson and
    // Application providers only.
    this.detailCommentInfoModelProvider =
        DoubleCheck.provider(
            DetailModelFactory.create(
                MembersInjectors.noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Wraps the cached DetailModel into DetailContract2.Model through the module, and that result
    // is cached too.
    this.detailCommentInfoContractProvider =
        DoubleCheck.provider(
            ArticleModelFactory.create(
                builder.module, detailCommentInfoModelProvider));

    this.detailCommentInfoViewProvider =
        DoubleCheck.provider(ArticleViewModuleGetViewFactory.create(builder.module));

    this.rxErrorHandlerProvider = new DetailCommentInfoRxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new DetailCommentInfoImageLoaderProvider(builder.appComponent);

    this.appManagerProvider = new DetailCommentInfoAppManagerProvider(builder.appComponent);

    // Arguments in positional order: contract model, view, error handler, Application, image
    // loader, AppManager. Only the first two carry per-component caching; the rest ask the
    // AppComponent each time.
    this.detailCommentInfoPresenterProvider =
        DoubleCheck.provider(
            ShuoshuoDetailPresenterFactory2.create(
                MembersInjectors.noOp(),
                detailCommentInfoContractProvider,
                detailCommentInfoViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.detailCommentInfoFragmentMembersInjector =
        DetailCommentInfoFragment_MembersInjector.create(detailCommentInfoPresenterProvider);
  }

  @Override
  public void inject(DetailCommentInfoFragment fragment) {
    // Repeated calls on one component reuse the cached presenter chain instead of building new
    // objects.
    detailCommentInfoFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class DetailCommentInfoComponentBuilder {
    private ArticleViewModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private DetailCommentInfoComponentBuilder() {}

    /**
     * Rejects a missing ArticleViewModule or AppComponent with an IllegalStateException naming the
     * type, before any wiring starts.
     */
    public DetailCommentInfoComponent build() {
      if (module == null) {
        throw new IllegalStateException(ArticleViewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDetailCommentInfoComponent(this);
    }

    /**
     * A null module throws NullPointerException here; the last value set wins.
     */
    public DetailCommentInfoComponentBuilder setModule(ArticleViewModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public DetailCommentInfoComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Delegating adapter with no cache: each get calls the AppComponent, and a null result throws
   * NullPointerException with the given message.
   */
  private static class DetailCommentInfoRepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    DetailCommentInfoRepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class DetailCommentInfoGsonProvider implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    DetailCommentInfoGsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class DetailCommentInfoApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    DetailCommentInfoApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class DetailCommentInfoRxErrorHandlerProvider implements Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    DetailCommentInfoRxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public me.jessyan.rxerrorhandler.core.RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class DetailCommentInfoImageLoaderProvider implements Provider<com.jess.arms.widget.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    DetailCommentInfoImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.widget.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class DetailCommentInfoAppManagerProvider implements Provider<AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    DetailCommentInfoAppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // Like every adapter here, fails at lookup when the AppComponent returns a null AppManager.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
