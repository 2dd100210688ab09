/*
 * Supplies ShuoshuoDetailContract.ShuoshuoDetailModel. get() takes a fresh ShuoshuoDetailModel
 * from modelProvider, passes it through ListViewModule.provideModel, which returns it unchanged
 * under the contract type, and rejects null with a NullPointerException. create returns the
 * factory typed as Factory, and provideProxy runs the module call without the null check.
 */
package com.calbevex.luzhouapp.di.module;

import com.calbevex.luzhouapp.mvp.contract.ShuoshuoDetailContract;
import com.calbevex.luzhouapp.mvp.model.ShuoshuoDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ShuoshuoDetailContractModelFactory implements Factory<ShuoshuoDetailContract.ShuoshuoDetailModel> {
  private final ListViewModule module;

  private final Provider<ShuoshuoDetailModel> modelProvider;

  public ShuoshuoDetailContractModelFactory(ListViewModule module,
      Provider<ShuoshuoDetailModel> modelProvider) {
    // Checked only when Java assertions are enabled. Otherwise a null is stored, and get() throws
    // a NullPointerException when it dereferences it.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ShuoshuoDetailContract.ShuoshuoDetailModel get() {
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShuoshuoDetailContract.ShuoshuoDetailModel> create(ListViewModule module,
      Provider<ShuoshuoDetailModel> modelProvider) {
    return new ShuoshuoDetailContractModelFactory(module, modelProvider);
  }

  /** Proxies {@link ListViewModule#provideModel(ShuoshuoDetailModel)}. */
  public static ShuoshuoDetailContract.ShuoshuoDetailModel provideProxy(ListViewModule instance,
      ShuoshuoDetailModel model) {
    return instance.provideModel(model);
  }
}
