/*
 * Builds BlackListPresenter instances for Dagger. It keeps one Provider per constructor argument.
 * Each get call pulls a value from every provider, constructs the presenter and passes it through
 * the members injector before returning it. create is a static shortcut that returns the same
 * factory as the constructor.
 */
package com.calbevex.luzhouapp.mvp.presenter3;

import android.app.Application;

import com.calbevex.luzhouapp.mvp.contract.BlackListContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BlackListPresenter_Factory
    implements Factory<BlackListPresenter> {
  /**
   * Applied to every newly built presenter after construction, so any injected fields or methods
   * are filled in before get returns.
   */
  private final MembersInjector<BlackListPresenter>
      membersInjector;

  /**
   * Supplies the contract model that becomes the presenter's mModel.
   */
  private final Provider<BlackListContract.Model> blackListModelProvider;

  /**
   * Supplies the view; the presenter constructor binds its adapter to this view right away, so the
   * view must be ready when get runs.
   */
  private final Provider<BlackListContract.View2> blackListViewProvider;

  private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public BlackListPresenter_Factory(
      MembersInjector<BlackListPresenter> membersInjector,
      Provider<BlackListContract.Model> blackListModelProvider,
      Provider<BlackListContract.View2> blackListViewProvider,
      Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // These assert checks run only when Java assertions are enabled; otherwise a null provider is
    // stored and only fails once get calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert blackListModelProvider != null;
    this.blackListModelProvider = blackListModelProvider;
    assert blackListViewProvider != null;
    this.blackListViewProvider = blackListViewProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert appManagerProvider != null;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public BlackListPresenter get() {
    // Provider order must match the presenter constructor's parameter order: model, view, error
    // handler, application, image loader, app manager. Each call builds a separate presenter.
    return MembersInjectors.injectMembers(
        membersInjector,
        new BlackListPresenter(
            blackListModelProvider.get(),
            blackListViewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Equivalent to calling the constructor, but typed as Factory for callers that only need that
   * interface.
   */
  public static Factory<BlackListPresenter> create(
      MembersInjector<BlackListPresenter> membersInjector,
      Provider<BlackListContract.Model> blackListModelProvider,
      Provider<BlackListContract.View2> blackListViewProvider,
      Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new BlackListPresenter_Factory(
        membersInjector,
        blackListModelProvider,
        blackListViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
