package com.calbevex.luzhouapp.component;

import android.app.Application;

import com.calbevex.luzhouapp.di.module.PresenterModelFactory3;
import com.calbevex.luzhouapp.di.module.PresenterModule3;
import com.calbevex.luzhouapp.di.module.PresenterViewFactory3;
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

/**
 * Builds the graph that injects DianzanListActivity, with each scoped object cached for the life
 * of this component instance.
 */
public final class DaggerDianzanListComponent implements DianzanListComponent {
  private Provider<DianzanModel> dianzanModelProvider;

  private Provider<LikeListContract.Model> modelProvider;

  private Provider<LikeListContract.View2> viewProvider;

  private Provider<DianzanListPresenter> presenterProvider;

  private Provider<me.jessyan.rxerrorhandler.a.a_2> errorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<com.jess.arms.widget.imageloader.c> imageLoaderProvider;

  private Provider<com.jess.arms.c.c> commonProvider;

  private Provider<com.jess.arms.c.f> configProvider;

  private Provider<com.google.gson.e> gsonProvider;

  private MembersInjector<DianzanListActivity> fragmentInjector;

  private DaggerDianzanListComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Config, gson and application providers are created before the model because its factory
    // takes all three.
    this.configProvider = new ConfigProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    // The same application provider serves both the model and the presenter, so both see one
    // app-component lookup path.
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck makes the DianzanModel a per-component singleton built on first get.
    this.dianzanModelProvider = DoubleCheck.provider(DianzanModelFactory.create(MembersInjectors.noOp(), configProvider, gsonProvider, applicationProvider));
    // Wraps the cached model as LikeListContract.Model through the module; it depends on the line
    // above.
    this.modelProvider = DoubleCheck.provider(PresenterModelFactory3.create(builder.module, dianzanModelProvider));
    this.viewProvider = DoubleCheck.provider(PresenterViewFactory3.create(builder.module));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.commonProvider = new ArmsCommonProvider(builder.appComponent);
    // All six argument providers must be assigned before this line or the factory receives null;
    // the resulting presenter is cached.
    this.presenterProvider = DoubleCheck.provider(DianzanListPresenterFactory.create(MembersInjectors.noOp(), modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, commonProvider));
    // The injector is created with newInstance rather than create, unlike the other components; it
    // still just stores the presenter provider.
    this.fragmentInjector = DianzanListActivity_MembersInjector.newInstance(presenterProvider);
  }

  @Override
  public void inject(DianzanListActivity shuoshuolist) {
    // Fields are set from the cached presenter, so repeated injects share one presenter.
    fragmentInjector.injectMembers(shuoshuolist);
  }

  public static final class Builder {
    private com.jess.arms.a.a.a_2 appComponent;

    private PresenterModule3 module;

    private Builder() {
    }

    /**
     * Fails fast with IllegalStateException naming the first missing dependency, module checked
     * before app component.
     */
    public DianzanListComponent build() {
      if (module == null) {
        throw new IllegalStateException(PresenterModule3.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerDianzanListComponent(this);
    }

    public Builder setModule(PresenterModule3 module) {
      // Preconditions rejects null at once, so build never sees a set-but-null value.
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
      // The gson instance comes from the app component on every call; only a null result is
      // treated as an error here.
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
