/*
 * Builds and holds the dependency graph that fills a FindRecyclerFragment's HomePresenter3. The
 * Builder takes a PresenterModule4 and an AppComponent. The private constructor wires the
 * providers once, and inject runs the fragment's members injector. A FindModel built from the
 * repository manager alone is turned by the module into a FindListContract.Model. That model flows
 * with a view, the error handler, the Application and the app manager into the presenter.
 * DoubleCheck keeps the model, contract model, view and presenter to one instance each per
 * component, shared by every fragment it injects.
 */
package com.calbevex.luzhouapp.component;

import android.app.Application;

import com.calbevex.luzhouapp.di.module.FindListModelFactory;
import com.calbevex.luzhouapp.di.module.PresenterModule4;
import com.calbevex.luzhouapp.di.module.FindListViewFactory;
import com.calbevex.luzhouapp.mvp.contract.FindListContract;
import com.calbevex.luzhouapp.mvp.model.FindModel;
import com.calbevex.luzhouapp.mvp.model.FindModelFactory;
import com.calbevex.luzhouapp.mvp.presenter.HomePresenter3;
import com.calbevex.luzhouapp.mvp.presenter.HomePresenter3Factory;
import com.calbevex.luzhouapp.mvp.ui.activity.find.FindRecyclerFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.find.FindRecyclerFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFindRecyclerComponent implements FindRecyclerFragmentComponent {
  private Provider<FindModel> findModelProvider;

  private Provider<FindListContract.Model> findContractModelProvider;

  private Provider<FindListContract.View2> findContractViewProvider;

  private Provider<HomePresenter3> homePresenterProvider;

  /**
   * This field and the three after it forward to the AppComponent on each get() and cache nothing.
   */
  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<com.jess.arms.integration.AppManager> commonProvider;

  private Provider<com.jess.arms.integration.IRepositoryManager> configProvider;

  private MembersInjector<FindRecyclerFragment> fragmentInjector;

  private DaggerFindRecyclerComponent(Builder builder) {
    // Active only with assertions enabled. Otherwise a null builder surfaces as a
    // NullPointerException on the first field read in initialize.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The repository manager wrapper comes first because the FindModel factory on the next line
    // takes it by reference. A later assignment would pass null.
    this.configProvider = new ConfigProvider(builder.appComponent);
    // FindModel needs only the repository manager. DoubleCheck stores the first instance, so later
    // get() calls, including the one from the contract-model factory, return that same object.
    this.findModelProvider = DoubleCheck.provider(FindModelFactory.create(MembersInjectors.noOp(), configProvider));
    this.findContractModelProvider = DoubleCheck.provider(FindListModelFactory.create(builder.module, findModelProvider));
    // The view is built from the module alone and needs nothing from the AppComponent.
    this.findContractViewProvider = DoubleCheck.provider(FindListViewFactory.create(builder.module));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.commonProvider = new ArmsCommonProvider(builder.appComponent);
    // HomePresenter3Factory takes five providers and no image loader; all must be assigned above
    // before this call.
    this.homePresenterProvider = DoubleCheck.provider(HomePresenter3Factory.create(MembersInjectors.noOp(), findContractModelProvider, findContractViewProvider, errorHandlerProvider, applicationProvider, commonProvider));
    // Created last because it needs the finished homePresenterProvider.
    this.fragmentInjector = FindRecyclerFragment_MembersInjector.create(homePresenterProvider);
  }

  @Override
  public void inject(FindRecyclerFragment shuoshuolist) {
    // The first call creates everything from FindModel through HomePresenter3. Later calls on this
    // component reuse those instances.
    fragmentInjector.injectMembers(shuoshuolist);
  }

  public static final class Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private PresenterModule4 module;

    private Builder() {
    }

    public FindRecyclerFragmentComponent build() {
      // The module is checked before appComponent, so with both unset the message names
      // PresenterModule4.
      if (module == null) {
        throw new IllegalStateException(PresenterModule4.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      // Every build() returns a fresh component, so its cached presenter is separate from any
      // earlier build's.
      return new DaggerFindRecyclerComponent(this);
    }

    public Builder setModule(PresenterModule4 module) {
      // checkNotNull throws a NullPointerException at once on null, rather than leaving it for
      // build to report.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts one AppComponent method to Provider, and a null return becomes a NullPointerException
   * with the message below. The three classes after it follow the same pattern.
   */
  private static class ConfigProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ConfigProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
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

  private static class ErrorHandlerProvider implements Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public me.jessyan.rxerrorhandler.core.RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ArmsCommonProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ArmsCommonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
