/*
 * Dagger factory for the DetailContract2.View2 held by an ArticleViewModule: get() goes through
 * provideView(), which asks the module and rejects a null answer.
 */
package com.calbevex.luzhouapp.di.module;

import com.calbevex.luzhouapp.mvp.contract.DetailContract2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleViewModuleGetViewFactory implements Factory<DetailContract2.View2> {
  private final ArticleViewModule module;

  @Override
  public DetailContract2.View2 get() {
    return provideView();
  }

  public ArticleViewModuleGetViewFactory(ArticleViewModule module) {
    assert module != null;
    this.module = module;
  }

  public DetailContract2.View2 provideView() {
    // Preconditions.checkNotNull throws NullPointerException with this message if getView()
    // returns null, so callers of get() never receive null.
    return Preconditions
        .checkNotNull(
            module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DetailContract2.View2> create(ArticleViewModule module) {
    return new ArticleViewModuleGetViewFactory(module);
  }

  /** Proxies {@link ArticleViewModule#getView()}. */
  public static DetailContract2.View2 proxyProvideView(ArticleViewModule instance) {
    // Skips the null check, so a null from getView() is passed straight through.
    return instance.getView();
  }
}
