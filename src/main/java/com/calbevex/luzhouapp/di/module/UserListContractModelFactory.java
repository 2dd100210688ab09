/*
 * Supplies UserListContract.UserListModel by asking modelProvider for a UserListModel and passing
 * it to DetailViewModule.provideModel, which hands back the same object under the contract type.
 * This class keeps no instance, so whether callers share one model depends on the provider and
 * scope it is given.
 */
package com.calbevex.luzhouapp.di.module;

import com.calbevex.luzhouapp.mvp.contract.UserListContract;
import com.calbevex.luzhouapp.mvp.model.UserListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserListContractModelFactory implements Factory<UserListContract.UserListModel> {
  private final DetailViewModule module;

  private final Provider<UserListModel> modelProvider;

  public UserListContractModelFactory(DetailViewModule module,
      Provider<UserListModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserListContract.UserListModel get() {
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserListContract.UserListModel> create(DetailViewModule module,
      Provider<UserListModel> modelProvider) {
    return new UserListContractModelFactory(module, modelProvider);
  }

  /** Proxies {@link DetailViewModule#provideModel(UserListModel)}. */
  public static UserListContract.UserListModel provideProxy(DetailViewModule instance,
      UserListModel model) {
    // Skips the null check that get() applies.
    return instance.provideModel(model);
  }
}
