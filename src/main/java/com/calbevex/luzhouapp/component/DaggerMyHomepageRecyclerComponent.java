/*
 * Provides the dependencies for MyHomepageRecyclerFragment, ending in a memoized HomePresenter2.
 * build() fails unless both inputs are set, and the constructor then calls initialize, which links
 * the providers from app-level services through HomeModel2, HomeModule's contract model and view,
 * the presenter, and finally the fragment injector. Nothing is created at build time except the
 * provider objects themselves. Real instances appear on the first get(), and the four
 * DoubleCheck-wrapped ones are then reused for the life of this component.
 */
package com.calbevex.luzhouapp.component;

import android.app.Application;

import com.calbevex.luzhouapp.di.module.HomeModelFactory;
import com.calbevex.luzhouapp.di.module.HomeModule;
import com.calbevex.luzhouapp.di.module.HomeViewFactory;
import com.calbevex.luzhouapp.mvp.contract.HomeContract;
import com.calbevex.luzhouapp.mvp.model.HomeModel2;
import com.calbevex.luzhouapp.mvp.model.HomeModel2_Factory;
import com.calbevex.luzhouapp.mvp.presenter.HomePresenter2;
import com.calbevex.luzhouapp.mvp.presenter.HomePresenter2Factory;
import com.calbevex.luzhouapp.mvp.ui.activity.my.fragment.MyHomepageRecyclerFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.my.fragment.MyHomepageRecyclerFragmentMembersInjector;

import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Same wiring as the other components in this package, here for MyHomepageRecyclerFragment. It
 * uses HomeModel2 and HomePresenter2, and Builder requires both HomeModule and the app
 * component.
 */
@SuppressWarnings("unchecked")
public final class DaggerMyHomepageRecyclerComponent implements MyHomepageRecyclerFragmentComponent {
    /**
     * Created from presenterFactoryProvider at the end of initialize. It is the only thing inject
     * uses.
     */
    private dagger.MembersInjector<MyHomepageRecyclerFragment> fragmentInjector;

    private Provider<com.jess.arms.integration.IRepositoryManager> extraProvider;

    private Provider<com.google.gson.Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<HomeModel2> modelProvider;

    /**
     * Holds HomeContract.HomeModel as produced by HomeModule, despite the field name.
     */
    private Provider<HomeContract.HomeModel> presenterProvider;

    private Provider<HomeContract.HomeView> viewProvider;

    private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

    private Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider;

    /**
     * Despite its name, this supplies the app component's AppManager.
     */
    private Provider<com.jess.arms.integration.AppManager> cacheProvider;

    /**
     * Supplies the HomePresenter2 instance. Because it is memoized, repeated inject calls on one
     * component share a single presenter.
     */
    private Provider<HomePresenter2> presenterFactoryProvider;

    private DaggerMyHomepageRecyclerComponent(Builder builder) {
        // This is evaluated only when assertions are enabled. The builder passed in is always the
        // one build() was called on.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The order of statements is the dependency order. A factory receives each provider field's
     * current value, so moving a line above one it depends on would pass null into that factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // HomeModel2_Factory consumes these three adapters, so they must exist before
        // modelProvider.
        this.extraProvider = new ExtraProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // No members are injected into HomeModel2 because of noOp(). DoubleCheck caches the first
        // instance created.
        this.modelProvider = dagger.internal.DoubleCheck.provider(HomeModel2_Factory.create(MembersInjectors.noOp(), extraProvider, gsonProvider, applicationProvider));
        // The contract model wraps the cached HomeModel2, so the presenter and anything else using
        // this provider see the same model.
        this.presenterProvider = dagger.internal.DoubleCheck.provider(HomeModelFactory.create(builder.module, modelProvider));
        // The view depends on the module alone.
        this.viewProvider = dagger.internal.DoubleCheck.provider(HomeViewFactory.create(builder.module));
        // These are used only by the presenter factory below.
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.cacheProvider = new CacheProvider(builder.appComponent);
        // The argument order must match HomePresenter2Factory.create: contract model, view, error
        // handler, Application, image loader, AppManager.
        this.presenterFactoryProvider = dagger.internal.DoubleCheck.provider(HomePresenter2Factory.create(MembersInjectors.noOp(), presenterProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, cacheProvider));
        this.fragmentInjector = MyHomepageRecyclerFragmentMembersInjector.create(presenterFactoryProvider);
    }

    @Override
    public void inject(MyHomepageRecyclerFragment fragment) {
        // The first injection triggers get() on the presenter chain. Earlier calls to build()
        // create no model, view or presenter.
        fragmentInjector.injectMembers(fragment);
    }

    /**
     * Holds the two required inputs until build(). Each setter overwrites the previous value.
     */
    public static final class Builder {
        private HomeModule module;

        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        public MyHomepageRecyclerFragmentComponent build() {
            // The module is checked before the app component, so when neither is set the exception
            // names HomeModule.
            if (module == null) {
                throw new IllegalStateException(HomeModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            // The component copies what it needs from the builder during construction. Editing the
            // builder afterwards has no effect on it.
            return new DaggerMyHomepageRecyclerComponent(this);
        }


        /**
         * The value is passed through dagger.internal.Preconditions before it is stored. The builder is
         * returned so calls can be chained.
         */
        public Builder setModule(HomeModule module) {
            this.module = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * The value is checked with the same null check as setModule, so null fails immediately
         * with NullPointerException.
         */
        public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Not memoized: each get() calls repositoryManager() on the app component again.
     */
    private static class ExtraProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent component;

        ExtraProvider(com.jess.arms.di.component.AppComponent component) {
            this.component = component;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            return provideExtra();
        }

        public com.jess.arms.integration.IRepositoryManager provideExtra() {
            // A null from the app component surfaces as NullPointerException only when a dependent
            // object is first created.
            return dagger.internal.Preconditions.checkNotNull(component.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Reads gson() from the app component on every call.
     */
    private static class GsonProvider implements Provider<com.google.gson.Gson> {
        private final com.jess.arms.di.component.AppComponent component;

        GsonProvider(com.jess.arms.di.component.AppComponent component) {
            this.component = component;
        }

        @Override
        public com.google.gson.Gson get() {
            return provideGson();
        }

        public com.google.gson.Gson provideGson() {
            return dagger.internal.Preconditions.checkNotNull(component.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Shared by both the model factory and the presenter factory.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final com.jess.arms.di.component.AppComponent component;

        ApplicationProvider(com.jess.arms.di.component.AppComponent component) {
            this.component = component;
        }

        @Override
        public Application get() {
            return provideApplication();
        }

        public Application provideApplication() {
            return dagger.internal.Preconditions.checkNotNull(component.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards to rxErrorHandler(), checking the result for null.
     */
    private static class ErrorHandlerProvider implements Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent component;

        ErrorHandlerProvider(com.jess.arms.di.component.AppComponent component) {
            this.component = component;
        }

        @Override
        public me.jessyan.rxerrorhandler.core.RxErrorHandler get() {
            return provideErrorHandler();
        }

        public me.jessyan.rxerrorhandler.core.RxErrorHandler provideErrorHandler() {
            return dagger.internal.Preconditions.checkNotNull(component.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards to imageLoader(), checking the result for null.
     */
    private static class ImageLoaderProvider implements Provider<com.jess.arms.widget.imageloader.ImageLoader> {
        private final com.jess.arms.di.component.AppComponent component;

        ImageLoaderProvider(com.jess.arms.di.component.AppComponent component) {
            this.component = component;
        }

        @Override
        public com.jess.arms.widget.imageloader.ImageLoader get() {
            return provideImageLoader();
        }

        public com.jess.arms.widget.imageloader.ImageLoader provideImageLoader() {
            return dagger.internal.Preconditions.checkNotNull(component.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the app component's AppManager, whatever the class name suggests.
     */
    private static class CacheProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent component;

        CacheProvider(com.jess.arms.di.component.AppComponent component) {
            this.component = component;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            return provideCache();
        }

        public com.jess.arms.integration.AppManager provideCache() {
            return dagger.internal.Preconditions.checkNotNull(component.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
