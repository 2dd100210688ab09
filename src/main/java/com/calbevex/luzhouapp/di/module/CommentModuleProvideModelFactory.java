/*
 * Dagger factory that yields a CommentContract.Model: each get() pulls a DetailModel2 from
 * modelProvider, passes it through CommentModule.provideModel and null-checks the result. Each
 * call asks modelProvider again, so whether the same DetailModel2 comes back depends on the
 * provider passed in.
 */
package com.calbevex.luzhouapp.di.module;

import com.calbevex.luzhouapp.mvp.contract.CommentContract;
import com.calbevex.luzhouapp.mvp.model.DetailModel2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CommentModuleProvideModelFactory implements Factory<CommentContract.Model> {
  private final CommentModule module;

  private final Provider<DetailModel2> modelProvider;

  @Override
  public CommentContract.Model get() {
    return provideModel();
  }

  public CommentModuleProvideModelFactory(CommentModule module, Provider<DetailModel2> modelProvider) {
    // Both asserts act only when assertions are enabled; without them a null argument fails later
    // in provideModel() with NullPointerException.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public CommentContract.Model provideModel() {
    return Preconditions
        .checkNotNull(
            module.provideModel(modelProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommentContract.Model> create(CommentModule module, Provider<DetailModel2> modelProvider) {
    return new CommentModuleProvideModelFactory(module, modelProvider);
  }

  /** Proxies {@link CommentModule#provideModel(DetailModel2)}. */
  public static CommentContract.Model proxyProvideModel(CommentModule instance, DetailModel2 model) {
    return instance.provideModel(model);
  }
}
