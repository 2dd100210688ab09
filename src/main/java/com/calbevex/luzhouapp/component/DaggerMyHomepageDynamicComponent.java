/*
 * Assembles the objects that MyHomepageDynamicFragment needs and hands them a
 * ShuoshuoListPresenter. Builder gathers a FriendsShuoshuoModule and an AppComponent, and build()
 * rejects the pair if either one is missing. The constructor then runs initialize, which chains
 * the providers in order: AppComponent-backed objects, then ShuoshuoModel, then the module's
 * contract model and view, then the presenter, then the fragment injector. The model, contract
 * model, view and presenter are each wrapped in DoubleCheck, so each is created at most once per
 * component instance. The six AppComponent adapters query the app component again on every get().
 */
package com.calbevex.luzhouapp.component;

import android.app.Application;

import com.calbevex.luzhouapp.di.module.FriendsShuoshuoModelFactory;
import com.calbevex.luzhouapp.di.module.FriendsShuoshuoModule;
import com.calbevex.luzhouapp.di.module.FriendsShuoshuoViewFactory;
import com.calbevex.luzhouapp.mvp.contract.FriendsShuoshuoContract;
import com.calbevex.luzhouapp.mvp.model.ShuoshuoModel;
import com.calbevex.luzhouapp.mvp.model.ShuoshuoModel_Factory;
import com.calbevex.luzhouapp.mvp.presenter2.ShuoshuoListPresenter;
import com.calbevex.luzhouapp.mvp.presenter2.ShuoshuoListPresenterFactory;
import com.calbevex.luzhouapp.mvp.ui.activity.my.fragment.MyHomepageDynamicFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.my.fragment.MyHomepageDynamicFragmentMembersInjector;

import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerMyHomepageDynamicComponent implements MyHomepageDynamicFragmentComponent {
    /**
     * Assigned last in initialize, because it needs presenterFactoryProvider. inject passes every
     * fragment through it.
     */
    private dagger.MembersInjector<MyHomepageDynamicFragment> fragmentInjector;

    private Provider<com.jess.arms.integration.IRepositoryManager> extraProvider;

    private Provider<com.google.gson.Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<ShuoshuoModel> modelProvider;

    /**
     * Despite its name, this yields the FriendsShuoshuoContract model that the module derives from
     * ShuoshuoModel, not a presenter.
     */
    private Provider<FriendsShuoshuoContract.FriendsShuoshuoModel> presenterProvider;

    private Provider<FriendsShuoshuoContract.FriendsShuoshuoView> viewProvider;

    private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

    private Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider;

    /**
     * Despite its name, this supplies the app component's AppManager.
     */
    private Provider<com.jess.arms.integration.AppManager> cacheProvider;

    /**
     * Yields the ShuoshuoListPresenter itself. Because it is memoized, every fragment injected
     * through one component instance receives the same presenter object.
     */
    private Provider<ShuoshuoListPresenter> presenterFactoryProvider;

    private DaggerMyHomepageDynamicComponent(Builder builder) {
        // This only runs when assertions are enabled. build() passes the builder itself, so it
        // cannot be null here.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The order of assignment matters. Each factory receives the provider fields as they are at
     * the moment of the call, so a provider assigned after a factory that uses it would be passed
     * to that factory as null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // These three adapters come first because ShuoshuoModel_Factory needs all three of them.
        this.extraProvider = new ExtraProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // noOp() means no field injection is applied to the new model. DoubleCheck defers creation
        // to the first get(), so nothing is built here.
        this.modelProvider = dagger.internal.DoubleCheck.provider(ShuoshuoModel_Factory.create(MembersInjectors.noOp(), extraProvider, gsonProvider, applicationProvider));
        // The module turns the memoized ShuoshuoModel into the contract model, so both share one
        // model instance.
        this.presenterProvider = dagger.internal.DoubleCheck.provider(FriendsShuoshuoModelFactory.create(builder.module, modelProvider));
        this.viewProvider = dagger.internal.DoubleCheck.provider(FriendsShuoshuoViewFactory.create(builder.module));
        // These adapters are needed only by the presenter factory, so they can follow the model
        // chain.
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.cacheProvider = new CacheProvider(builder.appComponent);
        // The providers are passed in the order ShuoshuoListPresenterFactory.create expects:
        // contract model, view, error handler, Application, image loader, AppManager.
        this.presenterFactoryProvider = dagger.internal.DoubleCheck.provider(ShuoshuoListPresenterFactory.create(MembersInjectors.noOp(), presenterProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, cacheProvider));
        this.fragmentInjector = MyHomepageDynamicFragmentMembersInjector.create(presenterFactoryProvider);
    }

    @Override
    public void inject(MyHomepageDynamicFragment fragment) {
        // The whole memoized chain is created lazily, on the first get() of
        // presenterFactoryProvider, not in build().
        fragmentInjector.injectMembers(fragment);
    }

    /**
     * The setters may be called in any order, and again to replace a value. Only the values
     * present when build() runs are used.
     */
    public static final class Builder {
        private FriendsShuoshuoModule module;

        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        public MyHomepageDynamicFragmentComponent build() {
            // The module is checked first, so with neither value set the message names
            // FriendsShuoshuoModule.
            if (module == null) {
                throw new IllegalStateException(FriendsShuoshuoModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            // initialize reads the builder's fields once, so later changes to this builder do not
            // affect the built component.
            return new DaggerMyHomepageDynamicComponent(this);
        }


        /**
         * The argument goes through the same dagger.internal.Preconditions check used on the component results
         * below. It returns the builder so calls can be chained.
         */
        public Builder setModule(FriendsShuoshuoModule module) {
            this.module = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * A null argument throws NullPointerException right here, not later in build().
         */
        public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Adapts AppComponent.repositoryManager() into a Provider. The result is not cached, so every
     * get() calls the app component again.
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
            // If the app component returns null, this throws NullPointerException with this
            // message at get() time, long after the component was built.
            return dagger.internal.Preconditions.checkNotNull(component.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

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
     * One instance is shared by the model factory and the presenter factory.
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
     * Adapts appComponent.appManager(); the class name does not describe what it supplies.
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
