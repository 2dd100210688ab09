/*
 * Supplies MyWalletActivity with a WalletPresenter through a Dagger provider graph. A Builder
 * requires a PaymentModule and an AppComponent. initialize adapts AppComponent lookups into
 * providers, builds a WalletModel from the repository manager, Gson and Application, and has the
 * module expose it as the payment-contract model and supply the payment view. The presenter draws
 * on those two plus the error handler, Application, image loader and AppManager, and inject passes
 * the presenter provider's result to the activity's members injector. The wallet model, contract
 * model, view and presenter are created on first request and reused for the life of the component
 * instance.
 */
package com.calbevex.luzhouapp.component;

import android.app.Application;

import com.calbevex.luzhouapp.di.module.PaymentModule;
import com.calbevex.luzhouapp.di.module.PaymentModelFactory;
import com.calbevex.luzhouapp.di.module.PaymentViewFactory;
import com.calbevex.luzhouapp.mvp.contract.PaymentContract;
import com.calbevex.luzhouapp.mvp.model.mine.WalletModel;
import com.calbevex.luzhouapp.mvp.model.mine.WalletModelFactory;
import com.calbevex.luzhouapp.mvp.presenter3.WalletPresenter;
import com.calbevex.luzhouapp.mvp.presenter3.WalletPresenterFactory;
import com.calbevex.luzhouapp.mvp.ui.activity.my.wallet.MyWalletActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.my.wallet.MyWalletActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * State is limited to provider references fixed during construction; separate component instances
 * never share their memoized wallet objects.
 */
public final class DaggerMyWalletComponent implements MyWalletActivityComponent {
  /**
   * Unmemoized: each get() calls repositoryManager() on the AppComponent again.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * The one WalletModel of this component, also the basis of the contract model walletContract.
   */
  private Provider<WalletModel> walletModel;

  private Provider<PaymentContract.PaymentModel> walletContract;

  /**
   * The PaymentView provided by the module; cached after first use so the presenter and any other
   * consumer in this component see one view.
   */
  private Provider<PaymentContract.PaymentView> walletView;

  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> rxErrorHandlerProvider;

  private Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider;

  /**
   * Provides the AppManager from appComponent.appManager().
   */
  private Provider<com.jess.arms.integration.AppManager> cacheProvider;

  private Provider<WalletPresenter> walletPresenter;

  private MembersInjector<MyWalletActivity> activityInjector;

  /**
   * Only called from Builder.build once both inputs are known to be non-null; the assert takes
   * effect only with JVM assertions enabled.
   */
  private DaggerMyWalletComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments are ordered so each provider exists before it is handed to a factory; factories
   * keep the references passed at call time, so reordering would pass null fields into them.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // DoubleCheck defers building the WalletModel to the first get() and returns that instance
    // afterward, locking so simultaneous first calls still create one; the no-op injector performs
    // no field injection on it.
    this.walletModel =
        DoubleCheck.provider(
            WalletModelFactory.create(
                MembersInjectors.<WalletModel>noOp(),
                appManagerProvider,
                gsonProvider,
                applicationProvider));

    // The module converts the memoized WalletModel provider into the contract type; the outer
    // DoubleCheck limits that module call to once per component.
    this.walletContract =
        DoubleCheck.provider(
            PaymentModelFactory.create(builder.module, walletModel));

    // The view needs only the module, so it has no other provider dependency, and is reused after
    // creation.
    this.walletView =
        DoubleCheck.provider(PaymentViewFactory.create(builder.module));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.cacheProvider = new com_jess_arms_di_component_AppComponent_cache(builder.appComponent);

    // The WalletPresenter gets the memoized contract model and view plus four providers backed by
    // the AppComponent; memoization means every later request through this component returns the
    // same presenter.
    this.walletPresenter =
        DoubleCheck.provider(
            WalletPresenterFactory.create(
                MembersInjectors.<WalletPresenter>noOp(),
                walletContract,
                walletView,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                cacheProvider));

    // Must follow the presenter assignment because it is given walletPresenter as its dependency.
    this.activityInjector =
        MyWalletActivityMembersInjector.create(walletPresenter);
  }

  /**
   * Hands the activity to the members injector; initialize always runs in the constructor, so the
   * injector is set whenever this is callable.
   */
  @Override
  public void inject(MyWalletActivity activity) {
    activityInjector.injectMembers(activity);
  }

  public static final class Builder {
    private PaymentModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Validates the module before the AppComponent, so the message names PaymentModule whenever
     * the module was never set, even if the AppComponent is also missing.
     */
    public MyWalletActivityComponent build() {
      if (module == null) {
        throw new IllegalStateException(PaymentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyWalletComponent(this);
    }

    /**
     * A null module is rejected here by checkNotNull with a NullPointerException; build only
     * detects a setter that was never called, and repeated calls keep the last value.
     */
    public Builder setModule(PaymentModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Like the other nested providers, this one holds just the AppComponent reference and consults
   * it on every get().
   */
  private static class com_jess_arms_di_component_AppComponent_appManager implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      com.jess.arms.integration.IRepositoryManager appManager = appComponent.repositoryManager();
      // Turns a null repository manager into a NullPointerException at first request; building the
      // component never triggers this, since initialize calls no AppComponent method.
      if (appManager == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return appManager;
    }
  }

  private static class com_jess_arms_di_component_AppComponent_gson implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_gson(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      com.google.gson.Gson gson = appComponent.gson();
      if (gson == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return gson;
    }
  }

  private static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Each call fetches the Application again; the model and presenter factories share this one
      // provider object.
      Application application = appComponent.application();
      if (application == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return application;
    }
  }

  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public me.jessyan.rxerrorhandler.core.RxErrorHandler get() {
      me.jessyan.rxerrorhandler.core.RxErrorHandler rxErrorHandler = appComponent.rxErrorHandler();
      if (rxErrorHandler == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return rxErrorHandler;
    }
  }

  private static class com_jess_arms_di_component_AppComponent_imageLoader implements Provider<com.jess.arms.widget.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_imageLoader(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.widget.imageloader.ImageLoader get() {
      com.jess.arms.widget.imageloader.ImageLoader imageLoader = appComponent.imageLoader();
      if (imageLoader == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return imageLoader;
    }
  }

  private static class com_jess_arms_di_component_AppComponent_cache implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_cache(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      // Reads the AppManager per call and stores nothing, so any reuse of the object is decided by
      // the AppComponent.
      com.jess.arms.integration.AppManager cache = appComponent.appManager();
      if (cache == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return cache;
    }
  }
}
