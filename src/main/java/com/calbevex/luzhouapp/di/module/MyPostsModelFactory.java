/*
 * Builds the MyPostsContract.MyPostsModel binding from a ReleaseModel. On every get() it takes one
 * from modelProvider, passes it through MyPostsModule.provideModel, and rejects a null result. As
 * the module's parameter type shows, the model behind this interface is a ReleaseModel, not a
 * class named after MyPosts.
 */
package com.calbevex.luzhouapp.di.module;

import com.calbevex.luzhouapp.mvp.contract.MyPostsContract;
import com.calbevex.luzhouapp.mvp.model.ReleaseModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MyPostsModelFactory implements Factory<MyPostsContract.MyPostsModel> {
  private final MyPostsModule module;

  /**
   * Asked for a ReleaseModel on each createModel() call; nothing is kept between calls.
   */
  private final Provider<ReleaseModel> modelProvider;

  public MyPostsModelFactory(MyPostsModule module, Provider<ReleaseModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyPostsContract.MyPostsModel get() {
    return createModel();
  }

  public static Factory<MyPostsContract.MyPostsModel> create(
      MyPostsModule module, Provider<ReleaseModel> modelProvider) {
    return new MyPostsModelFactory(module, modelProvider);
  }

  /** Proxies {@link MyPostsModule#provideModel(ReleaseModel)}. */
  public static MyPostsContract.MyPostsModel proxyProvideModel(
      MyPostsModule instance, ReleaseModel model) {
    // No null check is applied to the returned model.
    return instance.provideModel(model);
  }

  public MyPostsContract.MyPostsModel createModel() {
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
