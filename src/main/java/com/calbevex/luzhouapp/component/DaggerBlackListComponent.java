/*
 * Connects a blacklist activity to its BlackListPresenter. The constructor links providers once,
 * and inject passes the activity to a members injector. The repository manager, Gson, Application,
 * error handler, image loader and AppManager come from the AppComponent and are fetched again on
 * each get. BlackListModel, the contract model, the view and the presenter are wrapped in
 * DoubleCheck and built at most once per component. The builder needs a CatalogViewModule and an
 * AppComponent before build; the model then feeds the contract model, which with the view and the
 * services feeds the presenter.
 */
package com.calbevex.luzhouapp.component;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.calbevex.luzhouapp.di.module.BlackListContractModelFactory;
import com.calbevex.luzhouapp.di.module.BlackListContractViewFactory;
import com.calbevex.luzhouapp.di.module.CatalogViewModule;
import com.calbevex.luzhouapp.mvp.contract.BlackListContract;
import com.calbevex.luzhouapp.mvp.model.mine.BlackListModel;
import com.calbevex.luzhouapp.mvp.model.mine.BlackListModelFactory;
import com.calbevex.luzhouapp.mvp.presenter3.BlackListPresenter;
import com.calbevex.luzhouapp.mvp.presenter3.BlackListPresenter_Factory;
import com.calbevex.luzhouapp.mvp.ui.activity.my.set.BlackListActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.my.set.BlackListActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBlackListComponent implements BlackListActivityComponent {
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * One BlackListModel per component, because DoubleCheck keeps the first instance it builds.
   */
  private Provider<BlackListModel> blackListModelProvider;

  private Provider<BlackListContract.Model> blackListContractProvider;

  /**
   * The view type is BlackListContract.View2, supplied by the CatalogViewModule passed to the
   * builder.
   */
  private Provider<BlackListContract.View2> blackListViewProvider;

  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> rxErrorHandlerProvider;

  private Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached, so every activity injected through this component instance gets the same
   * BlackListPresenter.
   */
  private Provider<BlackListPresenter> blackListPresenterProvider;

  private MembersInjector<BlackListActivity> blackListActivityMembersInjector;

  private DaggerBlackListComponent(BlackListComponentBuilder builder) {
    // Only active when assertions are enabled; build already guarantees that both builder fields
    // are set.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Private constructor, so callers must go through this builder and call both setters before
   * build.
   */
  public static BlackListComponentBuilder builder() {
    return new BlackListComponentBuilder();
  }

  /**
   * Links providers without creating any objects. The order follows the dependencies: the three
   * AppComponent adapters come first because the model factory takes them, and the model comes
   * before the contract model that wraps it. Assigning a provider after the line that passes it
   * would hand the factory a null field.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final BlackListComponentBuilder builder) {

    this.repositoryManagerProvider =
        new BlackListRepositoryManagerProvider(builder.appComponent);

    this.gsonProvider = new BlackListGsonProvider(builder.appComponent);

    this.applicationProvider = new BlackListApplicationProvider(builder.appComponent);

    // No field injection on the model (noOp); it is built only from the repository manager, Gson
    // and Application providers.
    this.blackListModelProvider =
        DoubleCheck.provider(
            BlackListModelFactory.create(
                MembersInjectors.noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // The module turns the cached BlackListModel into the BlackListContract.Model that the
    // presenter receives, and caching keeps that result to one instance as well.
    this.blackListContractProvider =
        DoubleCheck.provider(
            BlackListContractModelFactory.create(builder.module, blackListModelProvider));

    this.blackListViewProvider =
        DoubleCheck.provider(BlackListContractViewFactory.create(builder.module));

    this.rxErrorHandlerProvider = new BlackListRxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new BlackListImageLoaderProvider(builder.appComponent);

    this.appManagerProvider = new BlackListAppManagerProvider(builder.appComponent);

    // Positional order: contract model, view, error handler, Application, image loader,
    // AppManager; a presenter is built only when this provider is first asked.
    this.blackListPresenterProvider =
        DoubleCheck.provider(
            BlackListPresenter_Factory.create(
                MembersInjectors.noOp(),
                blackListContractProvider,
                blackListViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.blackListActivityMembersInjector =
        BlackListActivity_MembersInjector.create(blackListPresenterProvider);
  }

  @Override
  public void inject(BlackListActivity activity) {
    // Injection reads the cached presenter provider, so repeated inject calls on one component
    // share a single presenter.
    blackListActivityMembersInjector.injectMembers(activity);
  }

  public static final class BlackListComponentBuilder {
    private CatalogViewModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private BlackListComponentBuilder() {}

    /**
     * Fails with IllegalStateException naming CatalogViewModule or AppComponent when a setter was
     * skipped, before any provider is wired.
     */
    public BlackListActivityComponent build() {
      if (module == null) {
        throw new IllegalStateException(CatalogViewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBlackListComponent(this);
    }

    /**
     * A null argument throws NullPointerException at once; a later call replaces the earlier
     * module.
     */
    public BlackListComponentBuilder setModule(CatalogViewModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public BlackListComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Provider adapter over the AppComponent: no caching, so every get delegates again, and a null
   * result throws NullPointerException with that message.
   */
  private static class BlackListRepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    BlackListRepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class BlackListGsonProvider implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    BlackListGsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class BlackListApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    BlackListApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class BlackListRxErrorHandlerProvider implements Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    BlackListRxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public me.jessyan.rxerrorhandler.core.RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class BlackListImageLoaderProvider implements Provider<com.jess.arms.widget.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    BlackListImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.widget.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class BlackListAppManagerProvider implements Provider<AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    BlackListAppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // The same null check as the other adapters, so a missing AppManager surfaces at lookup
      // rather than inside the presenter.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
