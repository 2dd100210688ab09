package com.calbevex.luzhouapp.component;

import android.app.Application;

import com.calbevex.luzhouapp.di.module.DealListModelFactory;
import com.calbevex.luzhouapp.di.module.DealListModule;
import com.calbevex.luzhouapp.di.module.DealListViewFactory;
import com.calbevex.luzhouapp.mvp.contract.DealListContract;
import com.calbevex.luzhouapp.mvp.model.DealsModel;
import com.calbevex.luzhouapp.mvp.model.DealsModelFactory;
import com.calbevex.luzhouapp.mvp.presenter3.MyBuyPresenter;
import com.calbevex.luzhouapp.mvp.presenter3.MyBuyPresenter_Factory;
import com.calbevex.luzhouapp.mvp.ui.activity.my.deal.MyDealFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.my.deal.MyDealFragmentMembersInjector;

import dagger.g;
import dagger.internal.MembersInjectors;
import dagger.internal.d;
import dagger.internal.j;

import javax.inject.Provider;

/**
 * Builds the MyBuyPresenter graph for MyDealFragment from a DealListModule and the component
 * passed as appComponent.
 */
public final class MyDealFragmentComponent2 implements MyDealFragmentComponent {
  private Provider<DealListContract.DealListModel> contractModelProvider;

  private Provider<DealsModel> modelProvider;

  private Provider<com.jess.arms.c.f> serviceProvider;

  private Provider<com.google.gson.e> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<DealListContract.DealListView> contractViewProvider;

  private Provider<me.jessyan.rxerrorhandler.a.a_2> errorHandlerProvider;

  private Provider<com.jess.arms.widget.imageloader.c> imageLoaderProvider;

  private Provider<com.jess.arms.c.c> appManagerProvider;

  private Provider<MyBuyPresenter> presenterProvider;

  private g<MyDealFragment> injector;

  /**
   * Only Builder.build() calls this, after the null checks.
   */
  private MyDealFragmentComponent2(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Must come before DealsModelFactory.create, which takes these three providers.
    this.serviceProvider =
        new ServiceProvider(builder.appComponent);

    this.gsonProvider =
        new GsonProvider(builder.appComponent);

    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);

    // d.a makes the DealsModel a single cached instance for this component.
    this.modelProvider =
        d.a(DealsModelFactory.create(MembersInjectors.a(), serviceProvider, gsonProvider, applicationProvider));

    // Relies on modelProvider being assigned above to adapt the DealsModel to
    // DealListContract.DealListModel.
    this.contractModelProvider =
        d.a(DealListModelFactory.create(builder.module, modelProvider));

    // The module supplies the view; caching keeps the presenter bound to one view.
    this.contractViewProvider =
        d.a(DealListViewFactory.create(builder.module));

    this.errorHandlerProvider =
        new ErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);

    // The provider order must follow the factory's parameter list; all six must already be
    // assigned.
    this.presenterProvider =
        d.a(MyBuyPresenter_Factory.create(MembersInjectors.a(), contractModelProvider, contractViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));

    // Last step, since it needs presenterProvider.
    this.injector = MyDealFragmentMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(MyDealFragment fragment) {
    // Sets fields on the given fragment; the presenter instance is shared across calls.
    injector.a(fragment);
  }

  public static final class Builder {
    private DealListModule module;

    private com.jess.arms.a.a.a_2 appComponent;

    private Builder() {
    }

    /**
     * The module is checked first, then appComponent; each missing input raises
     * IllegalStateException.
     */
    public MyDealFragmentComponent build() {
      if (module == null) {
        throw new IllegalStateException(DealListModule.class.getCanonicalName() + " must be set");
      }

      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a_2.class.getCanonicalName() + " must be set");
      }

      return new MyDealFragmentComponent2(this);
    }

    /**
     * j.a rejects a null module immediately.
     */
    public Builder module(DealListModule module) {
      this.module = j.a(module);
      return this;
    }

    public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = j.a(appComponent);
      return this;
    }
  }

  /**
   * Looks up Gson from appComponent on each get(), without caching.
   */
  private static class GsonProvider implements Provider<com.google.gson.e> {
    private final com.jess.arms.a.a.a_2 appComponent;

    GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.e get() {
      // Fails with this message instead of handing a null onward.
      return j.a(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<com.jess.arms.c.c> {
    private final com.jess.arms.a.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.c get() {
      return j.a(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<com.jess.arms.widget.imageloader.c> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.widget.imageloader.c get() {
      return j.a(appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<me.jessyan.rxerrorhandler.a.a_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public me.jessyan.rxerrorhandler.a.a_2 get() {
      return j.a(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ServiceProvider implements Provider<com.jess.arms.c.f> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ServiceProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.f get() {
      return j.a(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return j.a(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
