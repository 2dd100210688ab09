/*
 * Builds RealNamePresenter instances for Dagger from one Provider per constructor argument. Each
 * get call takes a value from every provider, constructs a new presenter and runs the members
 * injector on it before returning it. create is a static shortcut returning the same factory as
 * the constructor.
 */
package com.calbevex.luzhouapp.mvp.presenter3;

import android.app.Application;

import com.calbevex.luzhouapp.mvp.contract.CertificationContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RealNamePresenter_Factory
    implements Factory<RealNamePresenter> {
  /**
   * Applied to each new presenter after construction, so any injected fields or methods are set
   * before get returns.
   */
  private final MembersInjector<RealNamePresenter>
      membersInjector;

  /**
   * Supplies the certification model that becomes the presenter's mModel.
   */
  private final Provider<CertificationContract.Model> realNameModelProvider;

  /**
   * Supplies the certification view that the presenter's loading, dialog and fillData calls go to.
   */
  private final Provider<CertificationContract.View2> realNameViewProvider;

  private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public RealNamePresenter_Factory(
      MembersInjector<RealNamePresenter> membersInjector,
      Provider<CertificationContract.Model> realNameModelProvider,
      Provider<CertificationContract.View2> realNameViewProvider,
      Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // These assert checks run only when Java assertions are enabled; otherwise a null provider is
    // stored and only fails once get calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert realNameModelProvider != null;
    this.realNameModelProvider = realNameModelProvider;
    assert realNameViewProvider != null;
    this.realNameViewProvider = realNameViewProvider;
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
  public RealNamePresenter get() {
    // Provider order must match the presenter constructor's parameter order: model, view, error
    // handler, application, image loader, app manager. Every call returns a separate presenter.
    return MembersInjectors.injectMembers(
        membersInjector,
        new RealNamePresenter(
            realNameModelProvider.get(),
            realNameViewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Equivalent to calling the constructor, but typed as Factory for callers that only need that
   * interface.
   */
  public static Factory<RealNamePresenter> create(
      MembersInjector<RealNamePresenter> membersInjector,
      Provider<CertificationContract.Model> realNameModelProvider,
      Provider<CertificationContract.View2> realNameViewProvider,
      Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new RealNamePresenter_Factory(
        membersInjector,
        realNameModelProvider,
        realNameViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
