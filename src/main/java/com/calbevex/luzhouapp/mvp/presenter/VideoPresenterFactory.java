/*
 * Creates VideoPresenter objects for Dagger from six providers and a members injector. The
 * constructor stores each provider after an assertion. Each get() takes one value per provider in
 * the order the presenter constructor expects, builds a new VideoPresenter, and then runs member
 * injection on it. Because the VideoPresenter constructor calls bindAdapter on the view, the view
 * provider must already yield a usable view when get() runs.
 */
package com.calbevex.luzhouapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.calbevex.luzhouapp.mvp.contract.VideoContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * get() calls new on every invocation, so any sharing of one presenter across a fragment scope
 * must happen outside this class.
 */
public final class VideoPresenterFactory implements Factory<VideoPresenter> {
  private final MembersInjector<VideoPresenter> membersInjector;
  private final javax.inject.Provider<VideoContract.VideoModel> modelProvider;
  private final javax.inject.Provider<VideoContract.VideoView> viewProvider;
  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
  private final javax.inject.Provider<Application> applicationProvider;
  private final javax.inject.Provider<ImageLoader> imageLoaderProvider;
  private final javax.inject.Provider<AppManager> appManagerProvider;

  public VideoPresenterFactory(MembersInjector<VideoPresenter> membersInjector,
                               javax.inject.Provider<VideoContract.VideoModel> modelProvider,
                               javax.inject.Provider<VideoContract.VideoView> viewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
                               javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<ImageLoader> imageLoaderProvider,
      javax.inject.Provider<AppManager> appManagerProvider) {  
    // These checks take effect only with assertions enabled; without them a null provider is
    // stored and fails at the first get().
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
  public VideoPresenter get() {
    // The view is obtained before the presenter is built because the presenter constructor binds
    // its adapter to that view. Member injection follows construction, so injected fields are not
    // yet set inside the constructor.
    return MembersInjectors.injectMembers(membersInjector, new VideoPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
  }

  /**
   * Static helper that forwards its arguments, in the same order, to the constructor.
   */
  public static Factory<VideoPresenter> create(MembersInjector<VideoPresenter> membersInjector,
      javax.inject.Provider<VideoContract.VideoModel> modelProvider,
      javax.inject.Provider<VideoContract.VideoView> viewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<ImageLoader> imageLoaderProvider,
      javax.inject.Provider<AppManager> appManagerProvider) {
    return new VideoPresenterFactory(membersInjector,modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

}
