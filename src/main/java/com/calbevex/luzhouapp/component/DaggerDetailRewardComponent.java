/*
 * Supplies DetailRewardFragment with a RewardPresenter built from RewardModule and the
 * AppComponent. A Builder must receive both inputs before build creates the component. initialize
 * then links three AppComponent-backed providers into RewardModel, passes RewardModel through the
 * module to get the contract model, takes the view from the module, and feeds these together with
 * the error handler, Application, image loader and AppManager into the presenter. The model,
 * contract bindings and presenter are cached per component instance. inject uses the presenter
 * provider to fill the fragment.
 */
package com.calbevex.luzhouapp.component;

import android.app.Application;

import com.calbevex.luzhouapp.di.module.RewardModule;
import com.calbevex.luzhouapp.di.module.RewardModuleProvideModelFactory;
import com.calbevex.luzhouapp.di.module.RewardModuleProvideViewFactory;
import com.calbevex.luzhouapp.mvp.contract.RewardContract;
import com.calbevex.luzhouapp.mvp.model.RewardModel;
import com.calbevex.luzhouapp.mvp.model.RewardModelFactory;
import com.calbevex.luzhouapp.mvp.presenter.RewardPresenterFactory;
import com.calbevex.luzhouapp.mvp.presenter.RewardPresenter;
import com.calbevex.luzhouapp.mvp.ui.activity.detail.DetailRewardFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.detail.DetailRewardFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Injects the presenter of {@link DetailRewardFragment} from {@link RewardModule} and the app component.
 */
public final class DaggerDetailRewardComponent implements DetailRewardComponent {
  /**
   * The repository manager is fetched from the AppComponent on each get(); only the providers
   * wrapped in DoubleCheck below keep their first result.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> appConfigProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Holds RewardModel once it is built; the contract provider is its only consumer in this
   * component.
   */
  private Provider<RewardModel> rewardModelProvider;

  private Provider<RewardContract.Model> rewardContractProvider;

  private Provider<RewardContract.View2> rewardViewProvider;

  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private Provider<RewardPresenter> rewardPresenterProvider;

  /**
   * Set at the end of initialize and used by every inject call on this instance.
   */
  private MembersInjector<DetailRewardFragment> injector;

  private DaggerDetailRewardComponent(Builder builder) {

    // Meaningful only when assertions are enabled; build has already rejected a missing module or
    // AppComponent.
    assert builder != null;

    initialize(builder);
  }

  public static Builder builder() {

    return new Builder();
  }

  public static final class Builder {
    private RewardModule detailRewardModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException for a missing RewardModule before it checks the
     * AppComponent; each successful build gives an independent graph and presenter.
     */
    public DetailRewardComponent build() {

      if (detailRewardModule == null) {
        throw new IllegalStateException(RewardModule.class.getCanonicalName() + " must be set");
      }

      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }

      return new DaggerDetailRewardComponent(this);
    }

    /**
     * A null module fails here with NullPointerException, so build can only report a module that
     * was never set.
     */
    public Builder detailRewardModule(RewardModule detailRewardModule) {

      this.detailRewardModule = Preconditions.checkNotNull(detailRewardModule);

      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {

      this.appComponent = Preconditions.checkNotNull(appComponent);

      return this;
    }
  }

  /**
   * Each factory receives the current field values, so assignments run in dependency order; if
   * rewardContractProvider were created before rewardModelProvider, its factory would hold null
   * and fail on first use.
   */
  private void initialize(final Builder builder) {

    this.appConfigProvider =
        new com.calbevex.luzhouapp.component.DaggerDetailRewardComponent.ConfigProvider(
            builder.appComponent);

    this.gsonProvider =
        new com.calbevex.luzhouapp.component.DaggerDetailRewardComponent.GsonProvider(
            builder.appComponent);

    this.applicationProvider =
        new com.calbevex.luzhouapp.component.DaggerDetailRewardComponent.ApplicationProvider(
            builder.appComponent);

    // Builds RewardModel from the repository manager, Gson and Application, with no extra field
    // injection; DoubleCheck reuses the first instance.
    this.rewardModelProvider =
        dagger.internal.DoubleCheck.provider(
            RewardModelFactory.create(
                MembersInjectors.noOp(),
                appConfigProvider,
                gsonProvider,
                applicationProvider));

    // Adapts the cached RewardModel to RewardContract.Model through the module, calling the module
    // once.
    this.rewardContractProvider =
        dagger.internal.DoubleCheck.provider(RewardModuleProvideModelFactory.create(builder.detailRewardModule, rewardModelProvider));

    // The view binding needs nothing but the module and is cached after its first get().
    this.rewardViewProvider =
        dagger.internal.DoubleCheck.provider(RewardModuleProvideViewFactory.create(builder.detailRewardModule));

    this.errorHandlerProvider =
        new com.calbevex.luzhouapp.component.DaggerDetailRewardComponent.ErrorHandlerProvider(
            builder.appComponent);

    this.imageLoaderProvider =
        new com.calbevex.luzhouapp.component.DaggerDetailRewardComponent.ImageLoaderProvider(
            builder.appComponent);

    this.appManagerProvider =
        new com.calbevex.luzhouapp.component.DaggerDetailRewardComponent.AppManagerProvider(
            builder.appComponent);

    // The six providers must stay in the order that RewardPresenterFactory.create declares; the
    // no-op members injector leaves the presenter without post-construction field injection.
    this.rewardPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            RewardPresenterFactory.create(
                MembersInjectors.noOp(),
                rewardContractProvider,
                rewardViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // The fragment's injector is given the cached provider, so the presenter is built on the first
    // inject and then reused.
    this.injector = DetailRewardFragment_MembersInjector.create(rewardPresenterProvider);
  }

  @Override
  public void inject(DetailRewardFragment fragment) {

    injector.injectMembers(fragment);
  }

  /**
   * Forwards to repositoryManager() on every get() and converts a null result into a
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
   * Supplies the image loader only to the presenter, re-reading it from the AppComponent on each
   * get().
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

  /**
   * Like the other forwarding providers, it does no caching of its own, so the AppComponent
   * controls whether AppManager is shared.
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
