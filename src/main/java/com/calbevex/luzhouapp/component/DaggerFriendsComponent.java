/*
 * Builds and holds the dependency graph that fills a FriendsFragment's ShuoshuoPresenter. The
 * Builder takes a PresenterModule5 and an AppComponent. The private constructor wires the
 * providers once, and inject runs the fragment's members injector. A ShuoshuoModel3 is built from
 * the repository manager, Gson and the Application. The module turns it into a
 * FriendsContract.Model, which goes with a view and four app services into the presenter.
 * DoubleCheck makes the model, contract model, view and presenter one instance each per component,
 * so all fragments injected by one component share them.
 */
package com.calbevex.luzhouapp.component;

import android.app.Application;

import com.calbevex.luzhouapp.di.module.FriendsModelFactory;
import com.calbevex.luzhouapp.di.module.PresenterModule5;
import com.calbevex.luzhouapp.di.module.FriendsViewFactory;
import com.calbevex.luzhouapp.mvp.contract.FriendsContract;
import com.calbevex.luzhouapp.mvp.model.ShuoshuoModel3;
import com.calbevex.luzhouapp.mvp.model.ShuoshuoModel3Factory;
import com.calbevex.luzhouapp.mvp.presenter.ShuoshuoPresenter;
import com.calbevex.luzhouapp.mvp.presenter.ShuoshuoPresenter_Factory;
import com.calbevex.luzhouapp.mvp.ui.activity.my.FriendsFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.my.FriendsFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFriendsComponent implements FriendsFragmentComponent {
  private Provider<ShuoshuoModel3> shuoshuoModelProvider;

  private Provider<FriendsContract.Model> friendsModelProvider;

  private Provider<FriendsContract.View2> friendsViewProvider;

  private Provider<ShuoshuoPresenter> friendsPresenterProvider;

  /**
   * This field and the five provider fields after it forward to the AppComponent on each get() and
   * cache nothing.
   */
  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> commonProvider;

  private Provider<com.jess.arms.integration.IRepositoryManager> configProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private MembersInjector<FriendsFragment> fragmentInjector;

  private DaggerFriendsComponent(Builder builder) {
    // Checked only when assertions are enabled. Without them, a null builder fails with a
    // NullPointerException at the first field read in initialize.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These three wrappers must be assigned before the ShuoshuoModel3 factory below, which
    // receives them by reference. A later assignment would give that factory null.
    this.configProvider = new ConfigProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    // The same wrapper later goes to the presenter factory too, so model and presenter share one
    // Application provider.
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck keeps the first ShuoshuoModel3 it creates, so the contract-model factory and any
    // other get() caller see that one object.
    this.shuoshuoModelProvider = DoubleCheck.provider(ShuoshuoModel3Factory.create(MembersInjectors.noOp(), configProvider, gsonProvider, applicationProvider));
    this.friendsModelProvider = DoubleCheck.provider(FriendsModelFactory.create(builder.module, shuoshuoModelProvider));
    // The view comes from the module alone, with no AppComponent input.
    this.friendsViewProvider = DoubleCheck.provider(FriendsViewFactory.create(builder.module));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.commonProvider = new ArmsCommonProvider(builder.appComponent);
    // Arguments must follow the order of ShuoshuoPresenter_Factory.create. Example: two
    // FriendsFragments injected by one component both receive the same ShuoshuoPresenter, stored
    // on the first get().
    this.friendsPresenterProvider = DoubleCheck.provider(ShuoshuoPresenter_Factory.create(MembersInjectors.noOp(), friendsModelProvider, friendsViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, commonProvider));
    // Created last because it needs the finished friendsPresenterProvider.
    this.fragmentInjector = FriendsFragment_MembersInjector.create(friendsPresenterProvider);
  }

  @Override
  public void inject(FriendsFragment shuoshuolist) {
    // The first call creates everything from ShuoshuoModel3 through the presenter. Later calls on
    // this component reuse those instances.
    fragmentInjector.injectMembers(shuoshuolist);
  }

  public static final class Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private PresenterModule5 module;

    private Builder() {
    }

    public FriendsFragmentComponent build() {
      // The module is checked first, so with neither input set the message names PresenterModule5.
      if (module == null) {
        throw new IllegalStateException(PresenterModule5.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      // Each build() makes an independent component whose caches are not shared with earlier
      // builds.
      return new DaggerFriendsComponent(this);
    }

    public Builder setModule(PresenterModule5 module) {
      // Rejects null right away with a NullPointerException.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Turns one AppComponent method into a Provider, and checkNotNull converts a null return into a
   * NullPointerException with the message given. Each class below repeats this for another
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
