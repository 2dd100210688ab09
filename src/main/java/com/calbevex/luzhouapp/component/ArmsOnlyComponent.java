/*
 * Builds a component that injects nothing: the Builder requires an AppComponent before build()
 * succeeds, but the finished component keeps no reference to it or to any module.
 */
package com.calbevex.luzhouapp.component;

import com.calbevex.luzhouapp.di.module.MyDealsModule;

import dagger.internal.Preconditions;

public final class ArmsOnlyComponent implements NoInjectionComponent {

  /**
   * The builder is not read; the assert only runs when assertions are enabled.
   */
  private ArmsOnlyComponent(Builder builder) {
    assert builder != null;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming AppComponent if appComponent() was never called.
     */
    public NoInjectionComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }

      return new ArmsOnlyComponent(this);
    }

    // The module provides nothing here; it is only checked for null.
    @Deprecated
    public Builder module(MyDealsModule module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * A null argument fails here at once.
     */
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
