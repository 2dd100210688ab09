package com.calbevex.luzhouapp.component;

import android.app.Application;

import com.calbevex.luzhouapp.di.module.PresenterModelFactory5;
import com.calbevex.luzhouapp.di.module.PresenterModule5;
import com.calbevex.luzhouapp.di.module.PresenterViewFactory5;
import com.calbevex.luzhouapp.mvp.contract.FriendsContract;
import com.calbevex.luzhouapp.mvp.model.ShuoshuoModel3;
import com.calbevex.luzhouapp.mvp.model.ShuoshuoModelFactory2;
import com.calbevex.luzhouapp.mvp.presenter.ShuoshuoPresenter;
import com.calbevex.luzhouapp.mvp.presenter.ShuoshuoPresenter_Factory;
import com.calbevex.luzhouapp.mvp.ui.activity.my.FriendsFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.my.FriendsFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the graph for FriendsFragment, using ShuoshuoModel3 and ShuoshuoPresenter rather than
 * friend-named types.
 */
public final class DaggerFriendsComponent implements FriendsFragmentComponent {
  private Provider<ShuoshuoModel3> shuoshuoModelProvider;

  private Provider<FriendsContract.Model> friendsModelProvider;

  private Provider<FriendsContract.View2> friendsViewProvider;

  private Provider<ShuoshuoPresenter> friendsPresenterProvider;

  private Provider<me.jessyan.rxerrorhandler.a.a_2> errorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<com.jess.arms.widget.imageloader.c> imageLoaderProvider;

  private Provider<com.jess.arms.c.c> commonProvider;

  private Provider<com.jess.arms.c.f> configProvider;

  private Provider<com.google.gson.e> gsonProvider;

  private MembersInjector<FriendsFragment> fragmentInjector;

  private DaggerFriendsComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Config, gson and application providers come first because the shuoshuo model factory needs
    // all three.
    this.configProvider = new ConfigProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck caches one ShuoshuoModel3 per component instance.
    this.shuoshuoModelProvider = DoubleCheck.provider(ShuoshuoModelFactory2.create(MembersInjectors.noOp(), configProvider, gsonProvider, applicationProvider));
    // Exposes the cached model as FriendsContract.Model through the module; it must follow line
    // 559.
    this.friendsModelProvider = DoubleCheck.provider(PresenterModelFactory5.create(builder.module, shuoshuoModelProvider));
    // The view is also cached, so the presenter and any later lookups share one view instance.
    this.friendsViewProvider = DoubleCheck.provider(PresenterViewFactory5.create(builder.module));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.commonProvider = new ArmsCommonProvider(builder.appComponent);
    // Every argument provider must be assigned before this factory is created; the presenter is
    // cached after first creation.
    this.friendsPresenterProvider = DoubleCheck.provider(ShuoshuoPresenter_Factory.create(MembersInjectors.noOp(), friendsModelProvider, friendsViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, commonProvider));
    // The injector only holds the presenter provider; nothing is created until injectMembers calls
    // get.
    this.fragmentInjector = FriendsFragment_MembersInjector.create(friendsPresenterProvider);
  }

  @Override
  public void inject(FriendsFragment shuoshuolist) {
    // A second inject on this component hands over the same presenter as the first.
    fragmentInjector.injectMembers(shuoshuolist);
  }

  public static final class Builder {
    private com.jess.arms.a.a.a_2 appComponent;

    private PresenterModule5 module;

    private Builder() {
    }

    /**
     * Build fails with IllegalStateException unless both setters were called with non-null values.
     */
    public FriendsFragmentComponent build() {
      if (module == null) {
        throw new IllegalStateException(PresenterModule5.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerFriendsComponent(this);
    }

    public Builder setModule(PresenterModule5 module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class ConfigProvider implements Provider<com.jess.arms.c.f> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ConfigProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.f get() {
      return Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<com.google.gson.e> {
    private final com.jess.arms.a.a.a_2 appComponent;

    GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.e get() {
      // A null gson from the app component is reported only when the model is first built.
      return Preconditions.checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<me.jessyan.rxerrorhandler.a.a_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public me.jessyan.rxerrorhandler.a.a_2 get() {
      return Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<com.jess.arms.widget.imageloader.c> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.widget.imageloader.c get() {
      return Preconditions.checkNotNull(appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ArmsCommonProvider implements Provider<com.jess.arms.c.c> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ArmsCommonProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.c get() {
      return Preconditions.checkNotNull(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
