/*
 * Supplies DetailRecommendFragment with a PayPresenter2 from RecommendPayModule and the
 * AppComponent. The Builder collects both inputs, and build refuses to create the component unless
 * both are set. initialize then wires the graph: three AppComponent-backed providers feed
 * PayModel2, the module turns it into RecommendPayContract.Model and also supplies the view, and
 * those two bindings plus four more framework providers feed the presenter. Per-screen objects are
 * cached inside the component, while framework objects are re-read from the AppComponent each
 * time. inject hands the presenter to the fragment.
 */
package com.calbevex.luzhouapp.component;

import android.app.Application;

import com.calbevex.luzhouapp.di.module.RecommendPayModule;
import com.calbevex.luzhouapp.di.module.RecommendPayModuleProvideModelFactory;
import com.calbevex.luzhouapp.di.module.RecommendPayModuleProvideViewFactory;
import com.calbevex.luzhouapp.mvp.contract.RecommendPayContract;
import com.calbevex.luzhouapp.mvp.model.PayModel2;
import com.calbevex.luzhouapp.mvp.model.PayModelFactory2;
import com.calbevex.luzhouapp.mvp.presenter.PayPresenter2;
import com.calbevex.luzhouapp.mvp.presenter.PayPresenter2Factory;
import com.calbevex.luzhouapp.mvp.ui.activity.detail.DetailRecommendFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.detail.DetailRecommendFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Injects the presenter of {@link DetailRecommendFragment} from {@link RecommendPayModule} and the app component.
 */
public final class DaggerDetailRecommendComponent implements DetailRecommendComponent {
  /**
   * This provider and the other AppComponent-backed ones are not cached here; any sharing of these
   * objects is up to the AppComponent.
   */
  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<com.jess.arms.integration.IRepositoryManager> appConfigProvider;

  private Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Cached once built, so every fragment injected by this component instance gets the same
   * PayPresenter2.
   */
  private Provider<PayPresenter2> recommendPresenterProvider;

  private Provider<RecommendPayContract.View2> recommendViewProvider;

  private Provider<RecommendPayContract.Model> recommendContractProvider;

  /**
   * PayModel2 needs the repository manager, Gson and Application, all of which must be assigned
   * before this provider is created.
   */
  private Provider<PayModel2> recommendModelProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private MembersInjector<DetailRecommendFragment> injector;

  private DaggerDetailRecommendComponent(Builder builder) {

    // Build has already checked the inputs; this assert only runs when assertions are enabled.
    assert builder != null;

    initialize(builder);
  }

  public static Builder builder() {

    return new Builder();
  }

  /**
   * Setters may be called in any order before build; each one returns this for chaining and
   * rejects null at once.
   */
  public static final class Builder {
    private RecommendPayModule detailRecommendModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so a builder with neither set fails on the
     * module first.
     */
    public DetailRecommendComponent build() {

      if (detailRecommendModule == null) {
        throw new IllegalStateException(RecommendPayModule.class.getCanonicalName() + " must be set");
      }

      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }

      return new DaggerDetailRecommendComponent(this);
    }

    public Builder detailRecommendModule(RecommendPayModule detailRecommendModule) {

      this.detailRecommendModule = Preconditions.checkNotNull(detailRecommendModule);

      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {

      this.appComponent = Preconditions.checkNotNull(appComponent);

      return this;
    }
  }

  /**
   * Because create captures the provider references at call time, this method assigns providers
   * bottom-up; the three providers feeding PayModel2 come first, and the presenter comes last,
   * after every provider it takes.
   */
  private void initialize(final Builder builder) {

    this.appConfigProvider =
        new com.calbevex.luzhouapp.component.DaggerDetailRecommendComponent.ConfigProvider(
            builder.appComponent);

    this.gsonProvider =
        new com.calbevex.luzhouapp.component.DaggerDetailRecommendComponent.GsonProvider(
            builder.appComponent);

    this.applicationProvider =
        new com.calbevex.luzhouapp.component.DaggerDetailRecommendComponent.ApplicationProvider(
            builder.appComponent);

    // The no-op members injector means PayModel2 gets its dependencies only through these
    // providers, with no field injection afterward.
    this.recommendModelProvider =
        dagger.internal.DoubleCheck.provider(
            PayModelFactory2.create(
                MembersInjectors.noOp(),
                appConfigProvider,
                gsonProvider,
                applicationProvider));

    // The module method is given the cached PayModel2 provider and runs once; its
    // RecommendPayContract.Model result is then reused.
    this.recommendContractProvider =
        dagger.internal.DoubleCheck.provider(
            RecommendPayModuleProvideModelFactory.create(builder.detailRecommendModule, recommendModelProvider));

    // The view provider depends only on the module and is cached like the model.
    this.recommendViewProvider =
        dagger.internal.DoubleCheck.provider(RecommendPayModuleProvideViewFactory.create(builder.detailRecommendModule));

    this.errorHandlerProvider =
        new com.calbevex.luzhouapp.component.DaggerDetailRecommendComponent.ErrorHandlerProvider(
            builder.appComponent);

    this.imageLoaderProvider =
        new com.calbevex.luzhouapp.component.DaggerDetailRecommendComponent.ImageLoaderProvider(
            builder.appComponent);

    this.appManagerProvider =
        new com.calbevex.luzhouapp.component.DaggerDetailRecommendComponent.AppManagerProvider(
            builder.appComponent);

    // The argument order must match PayPresenter2Factory.create: contract model, view, error
    // handler, Application, image loader, then AppManager.
    this.recommendPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            PayPresenter2Factory.create(
                MembersInjectors.noOp(),
                recommendContractProvider,
                recommendViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // No presenter exists yet; the first inject call triggers construction through the cached
    // provider chain.
    this.injector = DetailRecommendFragment_MembersInjector.create(recommendPresenterProvider);
  }

  @Override
  public void inject(DetailRecommendFragment fragment) {

    injector.injectMembers(fragment);
  }

  /**
   * Forwards every get() to repositoryManager(), so a null from the AppComponent becomes a
   * NullPointerException with the fixed message.
   */
  private static class ConfigProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ConfigProvider(com.jess.arms.di.component.AppComponent appComponent) {

      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {

      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gson is consumed only by the PayModel2 factory in this component.
   */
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
   * The same Application provider goes to both the model and the presenter factories.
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

  /**
   * Used only by the presenter; each get() reads imageLoader() afresh and rejects null.
   */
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
