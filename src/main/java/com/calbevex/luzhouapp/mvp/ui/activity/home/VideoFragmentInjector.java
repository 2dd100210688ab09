/*
 * Dagger members injector for VideoFragment and its subclasses: it keeps a VideoPresenter
 * provider, and injectMembers hands it to the base fragment's presenter injection.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.home;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calbevex.luzhouapp.mvp.presenter.VideoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoFragmentInjector implements MembersInjector<VideoFragment> {
  private final Provider<VideoPresenter> presenterProvider;

  public VideoFragmentInjector(Provider<VideoPresenter> presenterProvider) {
    // Asserts run only when enabled, so by default a null provider passes here.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VideoFragment> create(Provider<VideoPresenter> presenterProvider) {
    return new VideoFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VideoFragment instance) {
    // A null fragment is rejected before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
