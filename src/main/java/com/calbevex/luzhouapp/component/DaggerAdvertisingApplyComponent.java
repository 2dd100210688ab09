/*
 * Connects an advertising-apply list fragment to its presenter. The constructor links a chain of
 * providers, and inject hands the fragment a members injector. Repository manager, Gson,
 * Application, error handler, image loader and AppManager are read from the AppComponent on every
 * get. The model, contract model, view and presenter are wrapped in DoubleCheck, so each is built
 * at most once per component. Data flows from the model into the contract model, which joins the
 * view and the AppComponent services to form the presenter; build needs both a ViewModule and an
 * AppComponent first.
 */
package com.calbevex.luzhouapp.component;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.calbevex.luzhouapp.di.module.GuanggaoApplyModelFactory;
import com.calbevex.luzhouapp.di.module.GuanggaoApplyViewFactory;
import com.calbevex.luzhouapp.di.module.ViewModule;
import com.calbevex.luzhouapp.mvp.contract.GuanggaoApplyContract;
import com.calbevex.luzhouapp.mvp.model.AdApplyModel;
import com.calbevex.luzhouapp.mvp.model.AdApplyModelFactory;
import com.calbevex.luzhouapp.mvp.presenter.AdPresenter;
import com.calbevex.luzhouapp.mvp.presenter.AdPresenterFactory;
import com.calbevex.luzhouapp.mvp.ui.activity.my.ad.AdvertisingApplyListFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.my.ad.AdvertisingApplyListFragmentInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAdvertisingApplyComponent implements AdvertisingApplyListFragmentComponent {
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached with DoubleCheck, so the contract-model factory below always receives this same
   * AdApplyModel instead of building a new one on each request.
   */
  private Provider<AdApplyModel> advertisingApplyModelProvider;

  private Provider<GuanggaoApplyContract.GuanggaoApplyModel> advertisingApplyContractProvider;

  private Provider<GuanggaoApplyContract.GuanggaoApplyView> advertisingApplyViewProvider;

  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> rxErrorHandlerProvider;

  private Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached presenter: two fragments injected through the same component instance share one
   * AdPresenter, so each fragment that needs its own presenter needs its own component.
   */
  private Provider<AdPresenter> advertisingApplyPresenterProvider;

  /**
   * Assigned last in initialize, and inject dereferences it, so the component can only be used
   * once the constructor has finished.
   */
  private MembersInjector<AdvertisingApplyListFragment> advertisingApplyListFragmentMembersInjector;

  private DaggerAdvertisingApplyComponent(AdvertisingApplyComponentBuilder builder) {
    // This check runs only when JVM assertions are enabled; the real guard is build, which never
    // reaches this constructor without a module and an AppComponent.
    assert builder != null;
    initialize(builder);
  }

  /**
   * The constructor is private, so this is the only way in: call setModule and setAppComponent,
   * then build.
   */
  public static AdvertisingApplyComponentBuilder builder() {
    return new AdvertisingApplyComponentBuilder();
  }

  /**
   * Nothing is constructed here; each statement only links providers, and objects appear on the
   * first get. Each factory receives a field's value at the moment it is called, so a provider
   * must be assigned above every line that passes it; moving the presenter block above the view
   * line would pass null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AdvertisingApplyComponentBuilder builder) {

    this.repositoryManagerProvider =
        new AdvertisingApplyRepositoryManagerProvider(builder.appComponent);

    this.gsonProvider = new AdvertisingApplyGsonProvider(builder.appComponent);

    this.applicationProvider = new AdvertisingApplicationProvider(builder.appComponent);

    // noOp means the model gets no field injection after it is constructed; everything it needs
    // arrives through the three AppComponent-backed providers.
    this.advertisingApplyModelProvider =
        DoubleCheck.provider(
            AdApplyModelFactory.create(
                MembersInjectors.noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.advertisingApplyContractProvider =
        DoubleCheck.provider(
            GuanggaoApplyModelFactory.create(
                builder.module, advertisingApplyModelProvider));

    // The view depends only on the module, so the ViewModule given to the builder decides which
    // view the presenter talks to.
    this.advertisingApplyViewProvider =
        DoubleCheck.provider(GuanggaoApplyViewFactory.create(builder.module));

    this.rxErrorHandlerProvider = new AdvertisingApplyRxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new AdvertisingApplyImageLoaderProvider(builder.appComponent);

    this.appManagerProvider = new AdvertisingApplyAppManagerProvider(builder.appComponent);

    // Arguments are positional in the order contract model, view, error handler, Application,
    // image loader, AppManager; the model and view are already cached, and the presenter is cached
    // on top.
    this.advertisingApplyPresenterProvider =
        DoubleCheck.provider(
            AdPresenterFactory.create(
                MembersInjectors.noOp(),
                advertisingApplyContractProvider,
                advertisingApplyViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.advertisingApplyListFragmentMembersInjector =
        AdvertisingApplyListFragmentInjector.create(advertisingApplyPresenterProvider);
  }

  @Override
  public void inject(AdvertisingApplyListFragment fragment) {
    // Whatever presenter the injector reads comes from the cached provider, so repeated calls on
    // this component reuse one AdPresenter.
    advertisingApplyListFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class AdvertisingApplyComponentBuilder {
    private ViewModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private AdvertisingApplyComponentBuilder() {}

    /**
     * Checking both fields here makes a forgotten setter fail at once with an
     * IllegalStateException that names the missing type, rather than with a NullPointerException
     * later inside a provider's get.
     */
    public AdvertisingApplyListFragmentComponent build() {
      if (module == null) {
        throw new IllegalStateException(ViewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAdvertisingApplyComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException on null, so a null module is rejected right here;
     * calling the setter twice keeps the last value.
     */
    public AdvertisingApplyComponentBuilder setModule(ViewModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public AdvertisingApplyComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts a single AppComponent method to Provider without caching: each get asks the
   * AppComponent again, and a null answer throws NullPointerException carrying the message shown.
   */
  private static class AdvertisingApplyRepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AdvertisingApplyRepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AdvertisingApplyGsonProvider implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AdvertisingApplyGsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AdvertisingApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AdvertisingApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AdvertisingApplyRxErrorHandlerProvider implements Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AdvertisingApplyRxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public me.jessyan.rxerrorhandler.core.RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AdvertisingApplyImageLoaderProvider implements Provider<com.jess.arms.widget.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AdvertisingApplyImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.widget.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AdvertisingApplyAppManagerProvider implements Provider<AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AdvertisingApplyAppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // Like the other adapters, a null AppManager fails here, at lookup, instead of reaching the
      // presenter.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
