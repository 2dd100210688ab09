/*
 * Assembles what ShuoshuoDetailFragment needs from a ListViewModule and the app component. build()
 * insists on both inputs, and initialize() links providers bottom-up: app-level services, then the
 * concrete detail model, then the module's contract-typed model and view, then the presenter. The
 * nested provider classes call the app component only when get() runs and throw if a service is
 * null. The model, view and presenter providers are memoized through DoubleCheck, so a component
 * instance creates each of them at most once, and inject() delegates to an injector holding the
 * presenter provider.
 */
package com.calbevex.luzhouapp.component;

import android.app.Application;

import com.calbevex.luzhouapp.di.module.ShuoshuoDetailContractModelFactory;
import com.calbevex.luzhouapp.di.module.ShuoshuoDetailContractViewFactory;
import com.calbevex.luzhouapp.di.module.ListViewModule;
import com.calbevex.luzhouapp.mvp.contract.ShuoshuoDetailContract;
import com.calbevex.luzhouapp.mvp.model.ShuoshuoDetailModel;
import com.calbevex.luzhouapp.mvp.model.ShuoshuoDetailModelFactory;
import com.calbevex.luzhouapp.mvp.presenter.ShuoshuoDetailPresenter;
import com.calbevex.luzhouapp.mvp.presenter.ShuoshuoDetailPresenterFactory;
import com.calbevex.luzhouapp.mvp.ui.activity.shuoshuo.ShuoshuoDetailFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.shuoshuo.ShuoshuoDetailFragment_MembersInjector;

import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShuoshuoDetailComponent implements ShuoshuoDetailFragmentComponent {
  /**
   * The contract-typed model the presenter receives, produced by the module from
   * shuoshuoDetailModel, so both yield one object per component.
   */
  private Provider<ShuoshuoDetailContract.ShuoshuoDetailModel> modelProvider;

  private Provider<com.jess.arms.integration.IRepositoryManager> extraProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Concrete detail model built from the repository manager, Gson and Application providers;
   * DoubleCheck keeps its first instance.
   */
  private Provider<ShuoshuoDetailModel> shuoshuoDetailModel;

  private Provider<ShuoshuoDetailContract.ShuoshuoDetailView> viewProvider;

  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Memoized, so all fragments injected through one component share a presenter; each newly built
   * component gets its own.
   */
  private Provider<ShuoshuoDetailPresenter> presenter;

  private dagger.MembersInjector<ShuoshuoDetailFragment> shuoshuoDetailFragmentMembersInjector;

  /**
   * Reachable only via build(), which has already validated the builder; the assert takes effect
   * only with Java assertions enabled.
   */
  private ShuoshuoDetailComponent(ShuoshuoDetailComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static ShuoshuoDetailComponentBuilder builder() {
    return new ShuoshuoDetailComponentBuilder();
  }

  // Wires the providers in dependency order, from the app component down to the fragment injector.
  @SuppressWarnings("unchecked")
  private void initialize(final ShuoshuoDetailComponentBuilder builder) {

    // The app-level wrappers only store the app component; they call it inside get(), so a null
    // service fails during injection rather than here.
    this.extraProvider = new ExtraProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // MembersInjectors.noOp() leaves the model without field injection after construction. It must
    // be assigned before modelProvider, which is created from it; a reversed order would pass
    // null.
    this.shuoshuoDetailModel =
        dagger.internal.DoubleCheck.provider(ShuoshuoDetailModelFactory.create(MembersInjectors.noOp(), extraProvider, gsonProvider, applicationProvider))
        ;

    // builder.module, a ListViewModule, is the input for both this contract-model factory and the
    // view factory below.
    this.modelProvider =
        dagger.internal.DoubleCheck.provider(ShuoshuoDetailContractModelFactory.create(builder.module, shuoshuoDetailModel))
        ;

    // Depends only on the module, so no app-level provider has to exist before it.
    this.viewProvider =
        dagger.internal.DoubleCheck.provider(ShuoshuoDetailContractViewFactory.create(builder.module))
        ;

    // Left unmemoized here; repeated get() calls go back to the app component each time.
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    // Consumes providers from every earlier step; it must stay after all of them so none are
    // passed as null.
    this.presenter =
        dagger.internal.DoubleCheck.provider(ShuoshuoDetailPresenterFactory.create(MembersInjectors.noOp(), modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider))
        ;

    // The injector is created from the presenter provider alone, so the presenter is the only
    // thing inject() can hand the fragment.
    this.shuoshuoDetailFragmentMembersInjector =
        ShuoshuoDetailFragment_MembersInjector.newInstance(presenter);
  }

  /**
   * Safe to call for several fragments on one component; each receives the same memoized
   * presenter.
   */
  @Override
  public void inject(ShuoshuoDetailFragment fragment) {
    shuoshuoDetailFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Builder with a private constructor, so it is obtained only through builder().
   */
  public static final class ShuoshuoDetailComponentBuilder {
    private ListViewModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private ShuoshuoDetailComponentBuilder() {}

    /**
     * Reports the first missing input, module before app component, with an IllegalStateException
     * naming its class. The builder is not cleared, so a second build() yields another component
     * over the same inputs with its own memoized instances.
     */
    public ShuoshuoDetailFragmentComponent build() {
      if (module == null) {
        throw new IllegalStateException(ListViewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ShuoshuoDetailComponent(this);
    }

    /**
     * Null is rejected immediately with NullPointerException; calling again replaces the stored
     * module.
     */
    public ShuoshuoDetailComponentBuilder setModule(ListViewModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Same null rule as setModule; the last app component set is the one build() uses.
     */
    public ShuoshuoDetailComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Provides the repository manager from the app component; the other nested providers each wrap
   * one app-component method in the same way.
   */
  private static class ExtraProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ExtraProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // If the app component returns null, checkNotNull throws NullPointerException with this
      // message instead of passing null on.
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public me.jessyan.rxerrorhandler.core.RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<com.jess.arms.widget.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.widget.imageloader.ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Only the presenter factory consumes this provider.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
