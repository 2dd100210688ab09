/*
 * Provides the MessageView stored in a MessageModule. It reads the view through provideView() on
 * every get() and throws a NullPointerException when it is null.
 */
package com.calbevex.luzhouapp.di.module;

import com.calbevex.luzhouapp.mvp.contract.MessageContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageViewFactory implements Factory<MessageContract.MessageView> {
  private final MessageModule module;

  public MessageViewFactory(MessageModule module) {
    // Effective only with assertions on; otherwise a null module fails later at get().
    assert module != null;
    this.module = module;
  }

  @Override
  public MessageContract.MessageView get() {
    return createView();
  }

  public static Factory<MessageContract.MessageView> create(MessageModule module) {
    return new MessageViewFactory(module);
  }

  /** Proxies {@link MessageModule#provideView()}. */
  public static MessageContract.MessageView proxyProvideView(MessageModule instance) {
    // Unlike createView(), lets a null view through.
    return instance.provideView();
  }

  public MessageContract.MessageView createView() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
