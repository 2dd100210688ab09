package com.calbevex.luzhouapp.component;

import android.app.Application;

import com.calbevex.luzhouapp.di.module.FootCollectContractModelFactory;
import com.calbevex.luzhouapp.di.module.FootCollectContractModule;
import com.calbevex.luzhouapp.di.module.FootCollectContractViewFactory;
import com.calbevex.luzhouapp.mvp.contract.FootCollectContract;
import com.calbevex.luzhouapp.mvp.model.FootCollectModel;
import com.calbevex.luzhouapp.mvp.model.FootCollectModel_Factory;
import com.calbevex.luzhouapp.mvp.presenter3.FootCollectPresenter;
import com.calbevex.luzhouapp.mvp.presenter3.FootCollectPresenterFactory;
import com.calbevex.luzhouapp.mvp.ui.activity.my.MyRecyclerFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.my.MyRecyclerFragment_MembersInjector;

import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Component for MyRecyclerFragment, wired through FootCollectModel and FootCollectPresenter.
 * Builder must receive both FootCollectContractModule and the app component.
 */
@SuppressWarnings("unchecked")
public final class DaggerMyRecyclerComponent implements MyRecyclerFragmentComponent {
    private dagger.g<MyRecyclerFragment> fragmentInjector;

    private Provider<com.jess.arms.c.f> extraProvider;

    private Provider<com.google.gson.e> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<FootCollectModel> modelProvider;

    private Provider<FootCollectContract.FootCollectModel> presenterProvider;

    private Provider<FootCollectContract.FootCollectView> viewProvider;

    private Provider<me.jessyan.rxerrorhandler.a.a_2> errorHandlerProvider;

    private Provider<com.jess.arms.widget.imageloader.c> imageLoaderProvider;

    private Provider<com.jess.arms.c.c> cacheProvider;

    private Provider<FootCollectPresenter> presenterFactoryProvider;

    /**
     * Private so that the null checks in Builder.build() always run before initialize.
     */
    private DaggerMyRecyclerComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order follows the dependencies. A factory stores the provider references it is
     * given, so any provider it uses must already be assigned when the factory is created.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.extraProvider = new ExtraProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // Built from the extra, gson and application providers assigned on the three lines above.
        this.modelProvider = dagger.internal.d.a(FootCollectModel_Factory.a(MembersInjectors.a(), extraProvider, gsonProvider, applicationProvider));
        // Needs both the builder's module and modelProvider, so it comes after the model line.
        this.presenterProvider = dagger.internal.d.a(FootCollectContractModelFactory.a(builder.module, modelProvider));
        this.viewProvider = dagger.internal.d.a(FootCollectContractViewFactory.a(builder.module));
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.cacheProvider = new CacheProvider(builder.appComponent);
        // Receives six providers, which must all be non-null fields by now. The app-level ones are
        // created just before this line.
        this.presenterFactoryProvider = dagger.internal.d.a(FootCollectPresenterFactory.a(MembersInjectors.a(), presenterProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, cacheProvider));
        // Comes last because it wraps the presenter provider.
        this.fragmentInjector = MyRecyclerFragment_MembersInjector.a(presenterFactoryProvider);
    }

    @Override
    public void inject(MyRecyclerFragment fragment) {
        fragmentInjector.a(fragment);
    }

    public static final class Builder {
        private FootCollectContractModule module;

        private com.jess.arms.a.a.a_2 appComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming the missing dependency, checking the module first.
         * Both must be set before a component is built.
         */
        public MyRecyclerFragmentComponent build() {
            if (module == null) {
                throw new IllegalStateException(FootCollectContractModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.a.a.a_2.class.getCanonicalName() + " must be set");
            }
            return new DaggerMyRecyclerComponent(this);
        }


        /**
         * The value is passed through dagger.internal.j before being stored. The builder is
         * returned so calls can be chained.
         */
        public Builder setModule(FootCollectContractModule module) {
            this.module = dagger.internal.j.a(module);
            return this;
        }

        public Builder setAppComponent(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = dagger.internal.j.a(appComponent);
            return this;
        }
    }

    /**
     * Each get() goes back to the app component, and the wrapper keeps nothing itself. A null
     * result is rejected with the message shown rather than reaching a factory.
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
