/*
 * Wires UserActivity's presenter and its dependencies from a DetailViewModule and the app
 * component. build() demands both inputs, and initialize() creates providers bottom-up: the
 * repository manager, the concrete user-list model, the module's contract-typed model and view,
 * then the app services and the presenter. The nested provider classes read from the app component
 * only inside get() and reject null. The model, view and presenter are memoized per component
 * instance through DoubleCheck, so inject() gives every activity injected through one component
 * the same presenter.
 */
package com.calbevex.luzhouapp.component;

import android.app.Application;

import com.calbevex.luzhouapp.di.module.UserListContractModelFactory;
import com.calbevex.luzhouapp.di.module.UserListViewFactory;
import com.calbevex.luzhouapp.di.module.DetailViewModule;
import com.calbevex.luzhouapp.mvp.contract.UserListContract;
import com.calbevex.luzhouapp.mvp.model.UserListModel;
import com.calbevex.luzhouapp.mvp.model.UserListModelFactory;
import com.calbevex.luzhouapp.mvp.presenter.UserListPresenter;
import com.calbevex.luzhouapp.mvp.presenter.UserListPresenterFactory;
import com.calbevex.luzhouapp.mvp.ui.activity.UserActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.UserActivity_MembersInjector;

import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserActivityComponent implements UserComponent {
  /**
   * Contract-typed model produced by the module from userModel, so both resolve to one object per
   * component.
   */
  private Provider<UserListContract.UserListModel> modelProvider;

  private Provider<com.jess.arms.integration.IRepositoryManager> extraProvider;

  /**
   * Concrete model whose factory receives only the repository manager provider; no Gson or image
   * loader provider exists in this component.
   */
  private Provider<UserListModel> userModel;

  private Provider<UserListContract.UserListView> viewProvider;

  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized per component; a newly built component creates a separate presenter.
   */
  private Provider<UserListPresenter> presenter;

  private dagger.MembersInjector<UserActivity> userActivityMembersInjector;

  /**
   * Called only from build() after both inputs are checked; the assert runs only with Java
   * assertions enabled.
   */
  private UserActivityComponent(UserActivityComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static UserActivityComponentBuilder builder() {
    return new UserActivityComponentBuilder();
  }

  // Wires the providers in dependency order, from the app component down to the activity injector.
  @SuppressWarnings("unchecked")
  private void initialize(final UserActivityComponentBuilder builder) {

    // Created first because the model factory below needs it; the app component itself is queried
    // only when get() runs.
    this.extraProvider = new ExtraProvider(builder.appComponent);

    // MembersInjectors.noOp() gives the model no field injection after construction. Moving this
    // below modelProvider would pass that factory a null provider.
    this.userModel =
        dagger.internal.DoubleCheck.provider(UserListModelFactory.create(MembersInjectors.noOp(), extraProvider))
        ;

    this.modelProvider =
        dagger.internal.DoubleCheck.provider(UserListContractModelFactory.create(builder.module, userModel))
        ;

    // Built from the module alone, with no app-level provider required.
    this.viewProvider =
        dagger.internal.DoubleCheck.provider(UserListViewFactory.create(builder.module))
        ;

    // These are created after the model since only the presenter uses them, which is why
    // applicationProvider appears this late.
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // The factory takes the model, view, error handler, app manager and Application providers in
    // this order; all must be assigned above.
    this.presenter =
        dagger.internal.DoubleCheck.provider(UserListPresenterFactory.create(MembersInjectors.noOp(), modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider))
        ;

    // Holds only the presenter provider, so the presenter is the single binding inject() supplies.
    this.userActivityMembersInjector =
        UserActivity_MembersInjector.create(presenter);
  }

  @Override
  public void inject(UserActivity activity) {
    userActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Private constructor, so builders are obtained only through builder().
   */
  public static final class UserActivityComponentBuilder {
    private DetailViewModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private UserActivityComponentBuilder() {}

    /**
     * Throws IllegalStateException naming the module first if it is missing, then the app
     * component. Repeated calls reuse the stored inputs and create separate components.
     */
    public UserComponent build() {
      if (module == null) {
        throw new IllegalStateException(DetailViewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new UserActivityComponent(this);
    }

    /**
     * checkNotNull rejects null immediately; calling again replaces the stored module.
     */
    public UserActivityComponentBuilder setModule(DetailViewModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public UserActivityComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts the app component's repository manager to a Provider; the other nested classes do the
   * same for one service each, and each get() throws NullPointerException on a null result.
   */
  private static class ExtraProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ExtraProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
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
