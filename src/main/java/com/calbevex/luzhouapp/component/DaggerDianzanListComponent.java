/*
 * Builds and holds the dependency graph that fills a DianzanListActivity's presenter. The Builder
 * takes a PresenterModule3 and an AppComponent. The private constructor wires the providers once,
 * and inject runs the activity's members injector. A DianzanModel is built from the repository
 * manager, Gson and the Application. The module turns it into a LikeListContract.Model, which goes
 * with a view and four app services into a DianzanListPresenter. DoubleCheck makes the model,
 * contract model, view and presenter one instance each per component.
 */
package com.calbevex.luzhouapp.component;

import android.app.Application;

import com.calbevex.luzhouapp.di.module.LikeListModelFactory;
import com.calbevex.luzhouapp.di.module.PresenterModule3;
import com.calbevex.luzhouapp.di.module.LikeListViewFactory;
import com.calbevex.luzhouapp.mvp.contract.LikeListContract;
import com.calbevex.luzhouapp.mvp.model.DianzanModel;
import com.calbevex.luzhouapp.mvp.model.DianzanModelFactory;
import com.calbevex.luzhouapp.mvp.presenter2.DianzanListPresenter;
import com.calbevex.luzhouapp.mvp.presenter2.DianzanListPresenterFactory;
import com.calbevex.luzhouapp.mvp.ui.activity.shuoshuo.DianzanListActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.shuoshuo.DianzanListActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDianzanListComponent implements DianzanListComponent {
  private Provider<DianzanModel> dianzanModelProvider;

  private Provider<LikeListContract.Model> modelProvider;

  private Provider<LikeListContract.View2> viewProvider;

  private Provider<DianzanListPresenter> presenterProvider;

  /**
   * The six fields from here down to gsonProvider forward to the AppComponent on each get() and
   * cache nothing.
   */
  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> commonProvider;

  private Provider<com.jess.arms.integration.IRepositoryManager> configProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private MembersInjector<DianzanListActivity> fragmentInjector;

  private DaggerDianzanListComponent(Builder builder) {
    // Checked only with assertions enabled. Without them, a null builder fails with a
    // NullPointerException when initialize reads its first field.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // configProvider, gsonProvider and applicationProvider must be assigned before the
    // DianzanModel factory below, which receives all three by reference. Assigning one later would
    // hand that factory null.
    this.configProvider = new ConfigProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    // This one wrapper is also passed to the presenter factory further down, so the model and the
    // presenter read the Application through the same provider.
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck stores the first DianzanModel and returns it from then on. Every get() through
    // this provider, including the one the contract-model factory makes, sees that same object.
    this.dianzanModelProvider = DoubleCheck.provider(DianzanModelFactory.create(MembersInjectors.noOp(), configProvider, gsonProvider, applicationProvider));
    this.modelProvider = DoubleCheck.provider(LikeListModelFactory.create(builder.module, dianzanModelProvider));
    this.viewProvider = DoubleCheck.provider(LikeListViewFactory.create(builder.module));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.commonProvider = new ArmsCommonProvider(builder.appComponent);
    // Argument order must follow DianzanListPresenterFactory.create. With DoubleCheck, two
    // activities injected through one component share one DianzanListPresenter.
    this.presenterProvider = DoubleCheck.provider(DianzanListPresenterFactory.create(MembersInjectors.noOp(), modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, commonProvider));
    // Created last because it needs the finished presenterProvider.
    this.fragmentInjector = DianzanListActivity_MembersInjector.newInstance(presenterProvider);
  }

  @Override
  public void inject(DianzanListActivity shuoshuolist) {
    // The first call creates everything from the DianzanModel through the presenter. Later calls
    // on this component reuse those instances.
    fragmentInjector.injectMembers(shuoshuolist);
  }

  public static final class Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private PresenterModule3 module;

    private Builder() {
    }

    public DianzanListComponent build() {
      // Checked before appComponent, so with both unset the error names PresenterModule3.
      if (module == null) {
        throw new IllegalStateException(PresenterModule3.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      // A second build() gives a separate component whose cached model and presenter are not
      // shared with this one.
      return new DaggerDianzanListComponent(this);
    }

    public Builder setModule(PresenterModule3 module) {
      // Fails fast with a NullPointerException on null, instead of leaving the check to build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps one AppComponent method as a Provider. checkNotNull turns a null return into a
   * NullPointerException with the given message, and each class below repeats this for another
   * service.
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

  private static class ImageLoaderProvider implements Provider<com.jess.arms.widget.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.widget.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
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
