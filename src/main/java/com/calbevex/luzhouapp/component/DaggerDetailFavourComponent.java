/*
 * Supplies DetailFavourFragment with its FavourPresenter and the objects that presenter depends
 * on. A caller gets a Builder, sets both the FavourModule and the AppComponent, and calls build;
 * the private constructor then wires every provider once in initialize. Framework objects such as
 * the repository manager, Gson, Application, error handler and AppManager are fetched from the
 * AppComponent on each request. The model, both contract bindings and the presenter are created
 * lazily and kept for the life of this component instance, and inject passes the presenter
 * provider's result to the fragment.
 */
package com.calbevex.luzhouapp.component;

import android.app.Application;

import com.calbevex.luzhouapp.di.module.FavourModule;
import com.calbevex.luzhouapp.di.module.FavourModuleProvideModelFactory;
import com.calbevex.luzhouapp.di.module.FavourModuleProvideViewFactory;
import com.calbevex.luzhouapp.mvp.contract.FavourContract;
import com.calbevex.luzhouapp.mvp.model.FavourModel;
import com.calbevex.luzhouapp.mvp.model.FavourModelFactory;
import com.calbevex.luzhouapp.mvp.presenter.FavourPresenter;
import com.calbevex.luzhouapp.mvp.presenter.FavourPresenter_Factory;
import com.calbevex.luzhouapp.mvp.ui.activity.detail.DetailFavourFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.detail.DetailFavourFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Injects the presenter of {@link DetailFavourFragment} from {@link FavourModule} and the app component.
 */
public final class DaggerDetailFavourComponent implements DetailFavourComponent {
  /**
   * Like the other AppComponent-backed providers here, this one is not cached, so each get() asks
   * the AppComponent again.
   */
  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<com.jess.arms.integration.IRepositoryManager> appConfigProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private Provider<FavourPresenter> favourPresenterProvider;

  private Provider<FavourContract.View2> favourViewProvider;

  private Provider<FavourContract.Model> favourContractProvider;

  private Provider<FavourModel> favourModelProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private MembersInjector<DetailFavourFragment> injector;

  private DaggerDetailFavourComponent(Builder builder) {

    // This check runs only when Java assertions are enabled; the real guard against missing input
    // is in Builder.build, the only place the private constructor is called.
    assert builder != null;

    initialize(builder);
  }

  public static Builder builder() {

    return new Builder();
  }

  /**
   * Holds the two required inputs until build; each setter throws NullPointerException on null at
   * once, and calling a setter twice keeps only the later value.
   */
  public static final class Builder {
    private FavourModule detailFavourModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so if neither input was set the message names FavourModule;
     * each successful call returns a new component with its own cached presenter.
     */
    public DetailFavourComponent build() {

      if (detailFavourModule == null) {
        throw new IllegalStateException(FavourModule.class.getCanonicalName() + " must be set");
      }

      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }

      return new DaggerDetailFavourComponent(this);
    }

    public Builder detailFavourModule(FavourModule detailFavourModule) {

      this.detailFavourModule = Preconditions.checkNotNull(detailFavourModule);

      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {

      this.appComponent = Preconditions.checkNotNull(appComponent);

      return this;
    }
  }

  /**
   * Order matters: each factory's create reads the provider fields at the moment it is called, so
   * a provider must be assigned before any factory that takes it, such as favourModelProvider
   * before the contract factory and the contract and view providers before the presenter factory;
   * reversing that order would hand null to the factory.
   */
  private void initialize(final Builder builder) {

    this.appConfigProvider =
        new com.calbevex.luzhouapp.component.DaggerDetailFavourComponent.ConfigProvider(
            builder.appComponent);

    this.gsonProvider =
        new com.calbevex.luzhouapp.component.DaggerDetailFavourComponent.GsonProvider(
            builder.appComponent);

    this.applicationProvider =
        new com.calbevex.luzhouapp.component.DaggerDetailFavourComponent.ApplicationProvider(
            builder.appComponent);

    // Wrapped in dagger.internal.DoubleCheck.provider like the contract, view and presenter providers. The
    // app-component providers below are used unwrapped.
    this.favourModelProvider =
        dagger.internal.DoubleCheck.provider(
            FavourModelFactory.create(
                MembersInjectors.noOp(),
                appConfigProvider,
                gsonProvider,
                applicationProvider));

    // Turns the concrete FavourModel into the FavourContract.Model binding through the module; the
    // module method runs on the first get() and its result is reused.
    this.favourContractProvider =
        dagger.internal.DoubleCheck.provider(FavourModuleProvideModelFactory.create(builder.detailFavourModule, favourModelProvider));

    // The view binding depends only on the module, and it is cached in the same way as the model.
    this.favourViewProvider =
        dagger.internal.DoubleCheck.provider(FavourModuleProvideViewFactory.create(builder.detailFavourModule));

    this.errorHandlerProvider =
        new com.calbevex.luzhouapp.component.DaggerDetailFavourComponent.ErrorHandlerProvider(
            builder.appComponent);

    this.appManagerProvider =
        new com.calbevex.luzhouapp.component.DaggerDetailFavourComponent.AppManagerProvider(
            builder.appComponent);

    // MembersInjectors.noOp() means the presenter gets no field injection after construction; its
    // five dependencies come only from the providers listed here.
    this.favourPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            FavourPresenter_Factory.create(
                MembersInjectors.noOp(),
                favourContractProvider,
                favourViewProvider,
                errorHandlerProvider,
                applicationProvider,
                appManagerProvider));

    // The fragment injector keeps the presenter provider rather than a presenter, so no presenter
    // is built until inject runs.
    this.injector = DetailFavourFragment_MembersInjector.create(favourPresenterProvider);
  }

  @Override
  public void inject(DetailFavourFragment fragment) {

    injector.injectMembers(fragment);
  }

  /**
   * Each get() forwards to repositoryManager() and throws NullPointerException with this message
   * if the AppComponent returns null.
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

  /**
   * Both the model and presenter factories receive this same provider, so both see whatever the
   * AppComponent returns when they are built.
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
}
