/*
 * Supplies AboutContract.AboutModel by asking modelProvider for a concrete AboutModel and handing
 * it to ProfileViewModule.provideModel, which returns the same object under the contract type.
 * Each get() call asks the provider again and null-checks the result. provideProxy makes the same
 * module call directly, with no null check.
 */
package com.calbevex.luzhouapp.di.module;

import com.calbevex.luzhouapp.mvp.contract.AboutContract;
import com.calbevex.luzhouapp.mvp.model.AboutModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AboutContractModelFactory implements Factory<AboutContract.AboutModel> {
  private final ProfileViewModule module;

  private final Provider<AboutModel> modelProvider;

  public AboutContractModelFactory(ProfileViewModule module,
      Provider<AboutModel> modelProvider) {
    // The assert runs only when Java assertions are enabled. Otherwise a null module is stored,
    // and get() throws a NullPointerException when it first dereferences it.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public AboutContract.AboutModel get() {
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AboutContract.AboutModel> create(ProfileViewModule module,
      Provider<AboutModel> modelProvider) {
    return new AboutContractModelFactory(module, modelProvider);
  }

  /** Proxies {@link ProfileViewModule#provideModel(AboutModel)}. */
  public static AboutContract.AboutModel provideProxy(ProfileViewModule instance,
      AboutModel model) {
    // Unlike get(), a null from the module is returned as is.
    return instance.provideModel(model);
  }
}
