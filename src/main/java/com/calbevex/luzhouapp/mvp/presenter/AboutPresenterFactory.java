/*
 * Builds AboutPresenter instances for Dagger. The factory keeps one provider per presenter
 * constructor argument, plus a members injector. get() asks each provider for a value in
 * constructor order, constructs a new presenter, and runs the members injector on it before
 * returning it. create is a static shortcut to the constructor.
 */
package com.calbevex.luzhouapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.calbevex.luzhouapp.mvp.contract.AboutContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The factory holds no presenter itself. get() constructs a new one on every call, so any reuse
 * within the activity scope must come from whatever wraps this factory.
 */
public final class AboutPresenterFactory implements Factory<AboutPresenter> {
  private final MembersInjector<AboutPresenter> membersInjector;
  private final Provider<AboutContract.AboutModel> modelProvider;
  private final Provider<AboutContract.AboutView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public AboutPresenterFactory(MembersInjector<AboutPresenter> membersInjector,
                               Provider<AboutContract.AboutModel> modelProvider,
                               Provider<AboutContract.AboutView> viewProvider,
                               Provider<RxErrorHandler> errorHandlerProvider,
                               Provider<Application> applicationProvider,
                               Provider<ImageLoader> imageLoaderProvider,
                               Provider<AppManager> appManagerProvider) {
    // These null checks run only when the JVM has assertions enabled. Otherwise a null provider
    // goes unnoticed here and fails later, when get() calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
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
  public AboutPresenter get() {
    // Providers are read at call time, so each get() receives whatever instances their own scoping
    // yields. Members injection happens after construction, so fields it sets are not available
    // inside the constructor.
    return MembersInjectors.injectMembers(membersInjector, new AboutPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
  }

  /**
   * Static entry point with the same argument order as the constructor. It adds no checks beyond
   * the constructor's assertions.
   */
  public static Factory<AboutPresenter> create(MembersInjector<AboutPresenter> membersInjector,
                                         Provider<AboutContract.AboutModel> modelProvider,
                                         Provider<AboutContract.AboutView> viewProvider,
                                         Provider<RxErrorHandler> errorHandlerProvider,
                                         Provider<Application> applicationProvider,
                                         Provider<ImageLoader> imageLoaderProvider,
                                         Provider<AppManager> appManagerProvider) {
    return new AboutPresenterFactory(membersInjector,modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

}
