package com.calbevex.luzhouapp.component;

import android.app.Application;

import com.calbevex.luzhouapp.di.module.FriendsShuoshuoContractModelFactory;
import com.calbevex.luzhouapp.di.module.FriendsShuoshuoContractModule;
import com.calbevex.luzhouapp.di.module.FriendsShuoshuoContractViewFactory;
import com.calbevex.luzhouapp.mvp.contract.FriendsShuoshuoContract;
import com.calbevex.luzhouapp.mvp.model.ShuoshuoModel;
import com.calbevex.luzhouapp.mvp.model.ShuoshuoModel_Factory;
import com.calbevex.luzhouapp.mvp.presenter2.ShuoshuoListPresenter;
import com.calbevex.luzhouapp.mvp.presenter2.ShuoshuoListPresenterFactory;
import com.calbevex.luzhouapp.mvp.ui.activity.my.fragment.MyHomepageDynamicFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.my.fragment.MyHomepageDynamicFragmentMembersInjector;

import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Component that builds the presenter graph for MyHomepageDynamicFragment. It is created only
 * through Builder, which refuses to build unless both the module and the app component are set.
 */
@SuppressWarnings("unchecked")
public final class DaggerMyHomepageDynamicComponent implements MyHomepageDynamicFragmentComponent {
    private dagger.g<MyHomepageDynamicFragment> fragmentInjector;

    private Provider<com.jess.arms.c.f> extraProvider;

    private Provider<com.google.gson.e> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<ShuoshuoModel> modelProvider;

    private Provider<FriendsShuoshuoContract.FriendsShuoshuoModel> presenterProvider;

    private Provider<FriendsShuoshuoContract.FriendsShuoshuoView> viewProvider;

    private Provider<me.jessyan.rxerrorhandler.a.a_2> errorHandlerProvider;

    private Provider<com.jess.arms.widget.imageloader.c> imageLoaderProvider;

    private Provider<com.jess.arms.c.c> cacheProvider;

    private Provider<ShuoshuoListPresenter> presenterFactoryProvider;

    /**
     * Private so that Builder.build() is the only way in, and its null checks always run before
     * initialize reads the builder fields.
     */
    private DaggerMyHomepageDynamicComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each factory receives the Provider objects held in these fields at the moment
     * it is created. Moving a line above the one that assigns a provider it uses would pass null
     * into that factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.extraProvider = new ExtraProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The model depends on the extra, gson and application providers, so those three must be
        // assigned first.
        this.modelProvider = dagger.internal.d.a(ShuoshuoModel_Factory.a(MembersInjectors.a(), extraProvider, gsonProvider, applicationProvider));
        // Built from the module and modelProvider, so it must come after the model line.
        this.presenterProvider = dagger.internal.d.a(FriendsShuoshuoContractModelFactory.a(builder.module, modelProvider));
        this.viewProvider = dagger.internal.d.a(FriendsShuoshuoContractViewFactory.a(builder.module));
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.cacheProvider = new CacheProvider(builder.appComponent);
        // The presenter takes six providers. All of them must be assigned above this line, which
        // is why the error handler, image loader and cache providers are created just before it.
        this.presenterFactoryProvider = dagger.internal.d.a(ShuoshuoListPresenterFactory.a(MembersInjectors.a(), presenterProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, cacheProvider));
        // The injector is handed the presenter provider, so it is created last.
        this.fragmentInjector = MyHomepageDynamicFragmentMembersInjector.a(presenterFactoryProvider);
    }

    /**
     * Only fills the fragment's injected members. The fragment itself is created elsewhere.
     */
    @Override
    public void inject(MyHomepageDynamicFragment fragment) {
        fragmentInjector.a(fragment);
    }

    public static final class Builder {
        private FriendsShuoshuoContractModule module;

        private com.jess.arms.a.a.a_2 appComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming the first missing dependency, checking the module
         * before the app component. A component is never built half configured.
         */
        public MyHomepageDynamicFragmentComponent build() {
            if (module == null) {
                throw new IllegalStateException(FriendsShuoshuoContractModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.a.a.a_2.class.getCanonicalName() + " must be set");
            }
            return new DaggerMyHomepageDynamicComponent(this);
        }


        /**
         * The argument goes through the same dagger.internal.j check used on the component results
         * below. It returns the builder so calls can be chained.
         */
        public Builder setModule(FriendsShuoshuoContractModule module) {
            this.module = dagger.internal.j.a(module);
            return this;
        }

        public Builder setAppComponent(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = dagger.internal.j.a(appComponent);
            return this;
        }
    }

    /**
     * Each of these wrapper providers calls the app component again on every get(), and the
     * wrapper keeps no value of its own. A null result is rejected with the message shown, instead
     * of being passed on to a factory.
     */
    private static class ExtraProvider implements Provider<com.jess.arms.c.f> {
        private final com.jess.arms.a.a.a_2 component;

        ExtraProvider(com.jess.arms.a.a.a_2 component) {
            this.component = component;
        }

        @Override
        public com.jess.arms.c.f get() {
            return provideExtra();
        }

        public com.jess.arms.c.f provideExtra() {
            return dagger.internal.j.a(component.b(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<com.google.gson.e> {
        private final com.jess.arms.a.a.a_2 component;

        GsonProvider(com.jess.arms.a.a.a_2 component) {
            this.component = component;
        }

        @Override
        public com.google.gson.e get() {
            return provideGson();
        }

        public com.google.gson.e provideGson() {
            return dagger.internal.j.a(component.f(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final com.jess.arms.a.a.a_2 component;

        ApplicationProvider(com.jess.arms.a.a.a_2 component) {
            this.component = component;
        }

        @Override
        public Application get() {
            return provideApplication();
        }

        public Application provideApplication() {
            return dagger.internal.j.a(component.a(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ErrorHandlerProvider implements Provider<me.jessyan.rxerrorhandler.a.a_2> {
        private final com.jess.arms.a.a.a_2 component;

        ErrorHandlerProvider(com.jess.arms.a.a.a_2 component) {
            this.component = component;
        }

        @Override
        public me.jessyan.rxerrorhandler.a.a_2 get() {
            return provideErrorHandler();
        }

        public me.jessyan.rxerrorhandler.a.a_2 provideErrorHandler() {
            return dagger.internal.j.a(component.c(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements Provider<com.jess.arms.widget.imageloader.c> {
        private final com.jess.arms.a.a.a_2 component;

        ImageLoaderProvider(com.jess.arms.a.a.a_2 component) {
            this.component = component;
        }

        @Override
        public com.jess.arms.widget.imageloader.c get() {
            return provideImageLoader();
        }

        public com.jess.arms.widget.imageloader.c provideImageLoader() {
            return dagger.internal.j.a(component.e(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class CacheProvider implements Provider<com.jess.arms.c.c> {
        private final com.jess.arms.a.a.a_2 component;

        CacheProvider(com.jess.arms.a.a.a_2 component) {
            this.component = component;
        }

        @Override
        public com.jess.arms.c.c get() {
            return provideCache();
        }

        public com.jess.arms.c.c provideCache() {
            return dagger.internal.j.a(component.h(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
