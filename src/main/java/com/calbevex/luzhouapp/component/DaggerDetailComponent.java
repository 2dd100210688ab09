/*
 * Connects a DetailFragment to a DetailPresenter through a chain of providers linked once in the
 * constructor. Unlike the sibling components, DetailModel2 is built from the repository manager
 * alone, and the presenter takes no Gson or image loader: only the contract model, the view, the
 * error handler, Application and AppManager. Those three services, and the repository manager, are
 * read from the AppComponent on each get. The model, contract model, view and presenter are cached
 * per component. The builder must get a CommentModule and an AppComponent before build.
 */
package com.calbevex.luzhouapp.component;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.calbevex.luzhouapp.di.module.CommentModule;
import com.calbevex.luzhouapp.di.module.CommentModuleProvideModelFactory;
import com.calbevex.luzhouapp.di.module.CommentModuleProvideViewFactory;
import com.calbevex.luzhouapp.mvp.contract.CommentContract;
import com.calbevex.luzhouapp.mvp.model.DetailModel2;
import com.calbevex.luzhouapp.mvp.model.DetailModelFactory2;
import com.calbevex.luzhouapp.mvp.presenter.DetailPresenter;
import com.calbevex.luzhouapp.mvp.presenter.DetailPresenter_Factory;
import com.calbevex.luzhouapp.mvp.ui.activity.detail.DetailFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.detail.DetailFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDetailComponent implements DetailComponent {
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  /**
   * Cached DetailModel2, shared by anything in this component that goes through
   * detailContractProvider.
   */
  private Provider<DetailModel2> detailModelProvider;

  private Provider<CommentContract.Model> detailContractProvider;

  private Provider<CommentContract.View2> detailViewProvider;

  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * One DetailPresenter per component instance, because DoubleCheck keeps the first one built.
   */
  private Provider<DetailPresenter> detailPresenterProvider;

  private MembersInjector<DetailFragment> detailFragmentMembersInjector;

  private DaggerDetailComponent(DetailComponentBuilder builder) {
    // Checked only when assertions are enabled; build has already verified both builder fields.
    assert builder != null;
    initialize(builder);
  }

  /**
   * The constructor is private, so this builder is the only way to create the component.
   */
  public static DetailComponentBuilder builder() {
    return new DetailComponentBuilder();
  }

  /**
   * Links providers only; nothing is created until the first get. The repository manager adapter
   * comes first because DetailModelFactory2 takes it, and the model comes before the CommentModule
   * line that wraps it. A provider assigned after the line that passes it would reach that factory
   * as null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final DetailComponentBuilder builder) {

    this.repositoryManagerProvider =
        new DetailRepositoryManagerProvider(builder.appComponent);

    // DetailModel2 gets only the repository manager and no field injection (noOp).
    this.detailModelProvider =
        DoubleCheck.provider(
            DetailModelFactory2.create(
                MembersInjectors.noOp(), repositoryManagerProvider));

    // CommentModule supplies the contract model wrapping the cached DetailModel2. The result is cached
    // as well.
    this.detailContractProvider =
        DoubleCheck.provider(CommentModuleProvideModelFactory.create(builder.module, detailModelProvider));

    // The view comes from CommentModule and is cached, so the presenter gets one view per component.
    this.detailViewProvider =
        DoubleCheck.provider(CommentModuleProvideViewFactory.create(builder.module));

    this.rxErrorHandlerProvider = new DetailRxErrorHandlerProvider(builder.appComponent);

    // Placed after the model because only the presenter uses Application in this component.
    this.applicationProvider = new DetailApplicationProvider(builder.appComponent);

    this.appManagerProvider = new DetailAppManagerProvider(builder.appComponent);

    // Positional order: contract model, view, error handler, Application, AppManager; there is no
    // image loader argument here.
    this.detailPresenterProvider =
        DoubleCheck.provider(
            DetailPresenter_Factory.create(
                MembersInjectors.noOp(),
                detailContractProvider,
                detailViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));

    this.detailFragmentMembersInjector =
        DetailFragment_MembersInjector.create(detailPresenterProvider);
  }

  @Override
  public void inject(DetailFragment fragment) {
    // Injection reads the cached presenter provider, so later calls on this component reuse the
    // same DetailPresenter.
    detailFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class DetailComponentBuilder {
    private CommentModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private DetailComponentBuilder() {}

    /**
     * Fails with an IllegalStateException naming CommentModule or AppComponent when either setter
     * was skipped.
     */
    public DetailComponent build() {
      if (module == null) {
        throw new IllegalStateException(CommentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDetailComponent(this);
    }

    /**
     * A null module throws NullPointerException immediately; a second call replaces the first
     * value.
     */
    public DetailComponentBuilder setModule(CommentModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public DetailComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * No caching: each get delegates to the AppComponent again and throws NullPointerException with
   * that message if the answer is null.
   */
  private static class DetailRepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    DetailRepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class DetailRxErrorHandlerProvider implements Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    DetailRxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public me.jessyan.rxerrorhandler.core.RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class DetailApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    DetailApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class DetailAppManagerProvider implements Provider<AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    DetailAppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // Same null guard as the other adapters, so a null AppManager stops at lookup rather than
      // inside the presenter.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
