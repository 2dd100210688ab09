/*
 * Wires the friends screen's dependency graph for MyFriendsBaseFragment. A Builder takes a
 * FriendModule and the app-wide AppComponent, build() checks both were set, and initialize links
 * providers from app-level services to FriendModel, the module's contract model and view, and
 * finally FriendsPresenter. App-level objects are fetched from AppComponent on each get() through
 * small adapter classes that reject null, while the model, contract model, view and presenter are
 * each cached once per component. inject() hands the cached presenter to a fragment through its
 * members injector.
 */
package com.calbevex.luzhouapp.component;

import android.app.Application;

import com.calbevex.luzhouapp.di.module.FriendModule;
import com.calbevex.luzhouapp.di.module.FriendModelFactory;
import com.calbevex.luzhouapp.di.module.FriendViewFactory;
import com.calbevex.luzhouapp.mvp.contract.FriendContract;
import com.calbevex.luzhouapp.mvp.model.FriendModel;
import com.calbevex.luzhouapp.mvp.model.FriendModel_Factory;
import com.calbevex.luzhouapp.mvp.presenter3.FriendsPresenter;
import com.calbevex.luzhouapp.mvp.presenter3.FriendsPresenter_Factory;
import com.calbevex.luzhouapp.mvp.ui.activity.my.friends.MyFriendsBaseFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.my.friends.MyFriendsBaseFragment_MembersInjector;

import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyFriendsComponentImpl implements MyFriendsBaseFragmentComponent {
  /**
   * The provider fields are assigned once in initialize, each after the providers it depends on,
   * and afterwards only inject reads them, through friendsInjector.
   */
  private Provider<FriendModel> friendsModel;
  private Provider<FriendContract.FriendModel> friendsRepository;
  private Provider<FriendContract.FriendView> friendsView;
  private Provider<FriendsPresenter> friendsPresenter;
  /**
   * Wraps friendsPresenter; this is the only field inject touches.
   */
  private dagger.MembersInjector<MyFriendsBaseFragment> friendsInjector;
  private Provider<com.google.gson.Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;
  private Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider;
  private Provider<com.jess.arms.integration.IRepositoryManager> serviceManagerProvider;
  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Private, so instances come only from Builder.build, which has already checked that both inputs
   * are non-null.
   */
  private MyFriendsComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The three AppComponent adapters are created first because the FriendModel factory below
    // takes them as arguments.
    this.serviceManagerProvider = new ServiceManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // dagger.internal.DoubleCheck.provider wraps the factory so that one FriendModel is reused for the life of this
    // component.
    this.friendsModel =
        dagger.internal.DoubleCheck.provider(
            FriendModel_Factory.create(
                MembersInjectors.noOp(),
                serviceManagerProvider,
                gsonProvider,
                applicationProvider));

    // Built from the module and the cached FriendModel, so the contract model handed to the
    // presenter wraps that single model instance.
    this.friendsRepository =
        dagger.internal.DoubleCheck.provider(FriendModelFactory.create(builder.module, friendsModel));

    // The view comes from the module alone; caching keeps one view object per component.
    this.friendsView = dagger.internal.DoubleCheck.provider(FriendViewFactory.create(builder.module));

    // These three adapters are needed only by the presenter, so they are created after the model
    // chain and before the presenter factory.
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    // Cached like the model, so every fragment injected by one component instance receives the
    // same presenter.
    this.friendsPresenter =
        dagger.internal.DoubleCheck.provider(
            FriendsPresenter_Factory.create(
                MembersInjectors.noOp(),
                friendsRepository,
                friendsView,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.friendsInjector = MyFriendsBaseFragment_MembersInjector.create(friendsPresenter);
  }

  @Override
  public void inject(MyFriendsBaseFragment fragment) {
    // Sets the fragment's injected presenter field; this works only on a built component, because
    // initialize is what fills friendsInjector.
    friendsInjector.injectMembers(fragment);
  }

  /**
   * Raw Provider adapter: get() returns Object and delegates to provide(), which asks AppComponent
   * again on every call and keeps no instance of its own.
   */
  private static class AppManagerProvider implements Provider {
    private final com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public Object get() {
      return provide();
    }

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public com.jess.arms.integration.AppManager provide() {
      // dagger.internal.Preconditions.checkNotNull throws with this message if appManager() returns null, so a null never reaches
      // the presenter.
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern for the image loader; a null from AppComponent throws instead of being
   * passed on.
   */
  private static class ImageLoaderProvider implements Provider {
    private final com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public Object get() {
      return provide();
    }

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public com.jess.arms.widget.imageloader.ImageLoader provide() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.imageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for the Rx error handler, fetched fresh on every call and rejected if null.
   */
  private static class ErrorHandlerProvider implements Provider {
    private final com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public Object get() {
      return provide();
    }

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public me.jessyan.rxerrorhandler.core.RxErrorHandler provide() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for the Application; the model and presenter factories share this one provider.
   */
  private static class ApplicationProvider implements Provider {
    private final com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public Object get() {
      return provide();
    }

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public Application provide() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for Gson, used only by the FriendModel factory.
   */
  private static class GsonProvider implements Provider {
    private final com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public Object get() {
      return provide();
    }

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public com.google.gson.Gson provide() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.gson(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for the repository manager, used only by the FriendModel factory.
   */
  private static class ServiceManagerProvider implements Provider {
    private final com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public Object get() {
      return provide();
    }

    ServiceManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public com.jess.arms.integration.IRepositoryManager provide() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects both inputs; build refuses to run until each has been set.
   */
  public static final class Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private FriendModule module;

    /**
     * Reached only through MyFriendsComponentImpl.builder().
     */
    private Builder() {}

    /**
     * Checks the module before appComponent, so with both missing the IllegalStateException names
     * FriendModule.
     */
    public MyFriendsBaseFragmentComponent build() {
      if (module == null) {
        throw new IllegalStateException(FriendModule.class.getCanonicalName() + " must be set");
      }

      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }

      return new MyFriendsComponentImpl(this);
    }

    public Builder module(FriendModule module) {
      // A null argument fails here through checkNotNull rather than later in build; a second call
      // replaces the earlier module.
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // Same null rule as module; returning this lets the calls chain before build.
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
