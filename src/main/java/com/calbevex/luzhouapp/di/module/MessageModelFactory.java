/*
 * Yields the MessageContract.MessageModel binding. get() fetches a MessageModel from
 * modelProvider, maps it through MessageModule.provideModel, and throws rather than return null.
 * Each call repeats both steps, since the factory stores no result.
 */
package com.calbevex.luzhouapp.di.module;

import com.calbevex.luzhouapp.mvp.contract.MessageContract;
import com.calbevex.luzhouapp.mvp.model.mine.MessageModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MessageModelFactory implements Factory<MessageContract.MessageModel> {
  private final MessageModule module;

  private final Provider<MessageModel> modelProvider;

  public MessageModelFactory(MessageModule module, Provider<MessageModel> modelProvider) {
    // Both asserts are skipped unless assertions are enabled. A null argument then shows up as a
    // NullPointerException inside createModel().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public MessageContract.MessageModel get() {
    return createModel();
  }

  public static Factory<MessageContract.MessageModel> create(
      MessageModule module, Provider<MessageModel> modelProvider) {
    return new MessageModelFactory(module, modelProvider);
  }

  /** Proxies {@link MessageModule#provideModel(MessageModel)}. */
  public static MessageContract.MessageModel proxyProvideModel(
      MessageModule instance, MessageModel model) {
    // Returns the module's result unchecked, so a null model comes back as null.
    return instance.provideModel(model);
  }

  public MessageContract.MessageModel createModel() {
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
