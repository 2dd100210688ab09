/*
 * Builds the ShuoshuoCommentContract.ShuoshuoCommentModel binding from a ShuoshuoModel2. Every
 * get() takes a ShuoshuoModel2 from modelProvider, maps it through
 * ShuoshuoCommentModule.provideModel, and throws a NullPointerException rather than return null.
 * Nothing is cached here, so each call repeats both steps.
 */
package com.calbevex.luzhouapp.di.module;

import com.calbevex.luzhouapp.mvp.contract.ShuoshuoCommentContract;
import com.calbevex.luzhouapp.mvp.model.ShuoshuoModel2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ShuoshuoCommentModelFactory implements Factory<ShuoshuoCommentContract.ShuoshuoCommentModel> {
  private final ShuoshuoCommentModule module;

  private final Provider<ShuoshuoModel2> modelProvider;

  public ShuoshuoCommentModelFactory(ShuoshuoCommentModule module, Provider<ShuoshuoModel2> modelProvider) {
    // Both asserts run only with assertions enabled. Null arguments otherwise stay stored until
    // createModel() dereferences them.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ShuoshuoCommentContract.ShuoshuoCommentModel get() {
    return createModel();
  }

  public static Factory<ShuoshuoCommentContract.ShuoshuoCommentModel> create(
      ShuoshuoCommentModule module, Provider<ShuoshuoModel2> modelProvider) {
    return new ShuoshuoCommentModelFactory(module, modelProvider);
  }

  /** Proxies {@link ShuoshuoCommentModule#provideModel(ShuoshuoModel2)}. */
  public static ShuoshuoCommentContract.ShuoshuoCommentModel proxyProvideModel(
      ShuoshuoCommentModule instance, ShuoshuoModel2 model) {
    // Returns the module's result unchecked, so a null model comes back as null.
    return instance.provideModel(model);
  }

  public ShuoshuoCommentContract.ShuoshuoCommentModel createModel() {
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
