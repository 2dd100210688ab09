/*
 * Assembles the dependencies that SetContainerFragment receives. Validation happens in the
 * builder's build(), after which initialize() creates providers so that each is assigned before
 * any provider that consumes it. App-level services come from small nested provider classes that
 * query the app component lazily and throw if a service is null. The comment model, the
 * contract-typed model, the view and the presenter are each memoized with DoubleCheck, so one
 * component instance gives every fragment it injects the same presenter.
 */
package com.calbevex.luzhouapp.component;

import android.app.Application;

import com.calbevex.luzhouapp.di.module.DetailModelFactory;
import com.calbevex.luzhouapp.di.module.DetailModule;
import com.calbevex.luzhouapp.di.module.DetailViewFactory;
import com.calbevex.luzhouapp.mvp.contract.DetailContract;
import com.calbevex.luzhouapp.mvp.model.mine.CommentModel;
import com.calbevex.luzhouapp.mvp.model.mine.CommentModelFactory;
import com.calbevex.luzhouapp.mvp.presenter3.DetailPresenter;
import com.calbevex.luzhouapp.mvp.presenter3.DetailPresenter_Factory;
import com.calbevex.luzhouapp.mvp.ui.activity.my.set.SetContainerFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.my.set.SetContainerFragment_MembersInjector;

import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds the settings container fragment's graph from a DetailModule and the app component. The
 * model binding is backed by CommentModel and the presenter is a DetailPresenter.
 */
public final class SetContainerComponent implements SetContainerFragmentComponent {
  /**
   * Contract-typed model handed to the presenter; the module produces it from commentModel, so it
   * resolves to one object per component.
   */
  private Provider<DetailContract.DetailModel> modelProvider;

  private Provider<com.jess.arms.integration.IRepositoryManager> extraProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Concrete model built from the repository manager, Gson and Application providers; DoubleCheck
   * returns the first instance on every later get().
   */
  private Provider<CommentModel> commentModel;

  private Provider<DetailContract.DetailView> viewProvider;

  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Memoized per component instance: a second fragment injected through the same component
   * receives the same presenter, but a freshly built component creates a new one.
   */
  private Provider<DetailPresenter> presenter;

  private dagger.MembersInjector<SetContainerFragment> setContainerFragmentMembersInjector;

  /**
   * Only build() calls this, after confirming both inputs are set; the assert is checked only when
   * Java assertions are enabled.
   */
  private SetContainerComponent(SetContainerComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point for creating this component; the builder must receive both setModule and
   * setAppComponent before build().
   */
  public static SetContainerComponentBuilder builder() {
    return new SetContainerComponentBuilder();
  }

  // Wires the providers in dependency order, from the app component down to the fragment injector.
  @SuppressWarnings("unchecked")
  private void initialize(final SetContainerComponentBuilder builder) {

    // These wrappers defer every app-component call to their get(), so a missing service shows up
    // as a NullPointerException at injection time, not in build().
    this.extraProvider = new ExtraProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // MembersInjectors.noOp() means the model receives no field injection after construction.
    this.commentModel =
        dagger.internal.DoubleCheck.provider(CommentModelFactory.create(MembersInjectors.noOp(), extraProvider, gsonProvider, applicationProvider))
        ;

    // The DetailModule's model binding wraps commentModel, so that provider must be created
    // first.
    this.modelProvider =
        dagger.internal.DoubleCheck.provider(DetailModelFactory.create(builder.module, commentModel))
        ;

    // The view comes only from builder.module, so it needs no app-level provider and can be
    // created at any point after build().
    this.viewProvider =
        dagger.internal.DoubleCheck.provider(DetailViewFactory.create(builder.module))
        ;

    // These three are not memoized here; each get() goes back to the app component, which decides
    // whether the same object is returned.
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    // Uses providers from every earlier step, so it must stay after all of them; assigned earlier,
    // the factory would receive null fields.
    this.presenter =
        dagger.internal.DoubleCheck.provider(DetailPresenter_Factory.create(MembersInjectors.noOp(), modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider))
        ;

    // Holds only the presenter provider, so the presenter is the single binding this component
    // injects.
    this.setContainerFragmentMembersInjector =
        SetContainerFragment_MembersInjector.create(presenter);
  }

  /**
   * May be called for any number of fragments; each receives what the memoized presenter provider
   * returns.
   */
  @Override
  public void inject(SetContainerFragment fragment) {
    setContainerFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Collects the two inputs build() requires; the private constructor limits creation to
   * builder().
   */
  public static final class SetContainerComponentBuilder {
    private com.calbevex.luzhouapp.di.module.DetailModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private SetContainerComponentBuilder() {}

    /**
     * The module is checked before the app component, and the exception names the missing class.
     * Both fields stay set, so repeated build() calls produce separate components over the same
     * inputs.
     */
    public SetContainerFragmentComponent build() {
      if (module == null) {
        throw new IllegalStateException(com.calbevex.luzhouapp.di.module.DetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new SetContainerComponent(this);
    }

    /**
     * checkNotNull fails immediately with NullPointerException on null; a later call overwrites
     * the earlier module.
     */
    public SetContainerComponentBuilder setModule(DetailModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Same rule as setModule: null fails at once, and the last value set wins.
     */
    public SetContainerComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts the app component's repository manager to a Provider. The remaining nested classes
   * repeat this shape for one service each.
   */
  private static class ExtraProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ExtraProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // checkNotNull turns a null from the app component into a NullPointerException carrying this
      // message.
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public me.jessyan.rxerrorhandler.core.RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<com.jess.arms.widget.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.widget.imageloader.ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Last of the app-level wrappers; only the presenter factory consumes it.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
