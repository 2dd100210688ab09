/*
 * Supplies VideoContract.VideoModel. Each get() pulls a VideoModel from modelProvider, passes it
 * to SearchViewModule.provideModel, which returns it unchanged as the contract type, and
 * null-checks the result. provideProxy makes the same module call directly, without the check.
 */
package com.calbevex.luzhouapp.di.module;

import com.calbevex.luzhouapp.mvp.contract.VideoContract;
import com.calbevex.luzhouapp.mvp.model.VideoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VideoContractModelFactory implements Factory<VideoContract.VideoModel> {
  private final SearchViewModule module;

  private final Provider<VideoModel> modelProvider;

  public VideoContractModelFactory(SearchViewModule module,
      Provider<VideoModel> modelProvider) {
    // Assertions are off unless enabled, so this may not stop a null module; get() would then
    // throw a NullPointerException.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public VideoContract.VideoModel get() {
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VideoContract.VideoModel> create(SearchViewModule module,
      Provider<VideoModel> modelProvider) {
    return new VideoContractModelFactory(module, modelProvider);
  }

  /** Proxies {@link SearchViewModule#provideModel(VideoModel)}. */
  public static VideoContract.VideoModel provideProxy(SearchViewModule instance,
      VideoModel model) {
    return instance.provideModel(model);
  }
}
