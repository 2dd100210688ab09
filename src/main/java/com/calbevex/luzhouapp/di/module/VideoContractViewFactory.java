/*
 * Supplies the VideoContract.VideoView stored in SearchViewModule, fetched through getView on
 * every get() call.
 */
package com.calbevex.luzhouapp.di.module;

import com.calbevex.luzhouapp.mvp.contract.VideoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoContractViewFactory implements Factory<VideoContract.VideoView> {
  private final SearchViewModule module;

  public VideoContractViewFactory(SearchViewModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public VideoContract.VideoView get() {
    // If SearchViewModule was built with a null view, this throws a NullPointerException with this
    // message instead of injecting null.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VideoContract.VideoView> create(SearchViewModule module) {
    return new VideoContractViewFactory(module);
  }

  /** Proxies {@link SearchViewModule#getView()}. */
  public static VideoContract.VideoView provideProxy(SearchViewModule instance) {
    // There is no null check on this path.
    return instance.getView();
  }
}
