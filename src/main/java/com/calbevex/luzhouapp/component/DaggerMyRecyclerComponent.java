/*
 * Wires a FootCollectPresenter into MyRecyclerFragment. After build() checks both inputs,
 * initialize creates the providers in dependency order: app-level services, then FootCollectModel,
 * then the module's contract model and view, then the presenter, and last the fragment injector.
 * Model, contract model, view and presenter are memoized with DoubleCheck, while the AppComponent
 * adapters forward every get() to the app component. inject is the only operation available on a
 * built component.
 */
package com.calbevex.luzhouapp.component;

import android.app.Application;

import com.calbevex.luzhouapp.di.module.FootCollectModelFactory;
import com.calbevex.luzhouapp.di.module.FootCollectModule;
import com.calbevex.luzhouapp.di.module.FootCollectViewFactory;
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
 * Builder must receive both FootCollectModule and the app component.
 */
@SuppressWarnings("unchecked")
public final class DaggerMyRecyclerComponent implements MyRecyclerFragmentComponent {
    /**
     * Assigned last, from the memoized presenter provider.
     */
    private dagger.MembersInjector<MyRecyclerFragment> fragmentInjector;

    private Provider<com.jess.arms.integration.IRepositoryManager> extraProvider;

    private Provider<com.google.gson.Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<FootCollectModel> modelProvider;

    /**
     * Holds FootCollectContract.FootCollectModel from FootCollectModule, not a presenter, despite
     * its name.
     */
    private Provider<FootCollectContract.FootCollectModel> presenterProvider;

    private Provider<FootCollectContract.FootCollectView> viewProvider;

    private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

    private Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider;

    /**
     * Despite its name, this supplies the app component's AppManager.
     */
    private Provider<com.jess.arms.integration.AppManager> cacheProvider;

    /**
     * Provides FootCollectPresenter. Because it is memoized, every fragment injected through this
     * component shares one presenter.
     */
    private Provider<FootCollectPresenter> presenterFactoryProvider;

    private DaggerMyRecyclerComponent(Builder builder) {
        // Runs only with assertions enabled. build() supplies the builder itself, so it is
        // non-null.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Statement order is load-bearing. Factories capture the provider fields' current values, so
     * moving an assignment below a line that uses it would pass null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // FootCollectModel_Factory needs these three adapters, so they come first.
        this.extraProvider = new ExtraProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // noOp() applies no members injection to the model. DoubleCheck creates it on the first
        // get() and then returns that same object.
        this.modelProvider = dagger.internal.DoubleCheck.provider(FootCollectModel_Factory.create(MembersInjectors.noOp(), extraProvider, gsonProvider, applicationProvider));
        // The contract model wraps the single cached FootCollectModel.
        this.presenterProvider = dagger.internal.DoubleCheck.provider(FootCollectModelFactory.create(builder.module, modelProvider));
        this.viewProvider = dagger.internal.DoubleCheck.provider(FootCollectViewFactory.create(builder.module));
        // These three are consumed only by the presenter factory.
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.cacheProvider = new CacheProvider(builder.appComponent);
        // The argument order matches FootCollectPresenterFactory.create: contract model, view,
        // error handler, Application, image loader, AppManager.
        this.presenterFactoryProvider = dagger.internal.DoubleCheck.provider(FootCollectPresenterFactory.create(MembersInjectors.noOp(), presenterProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, cacheProvider));
        this.fragmentInjector = MyRecyclerFragment_MembersInjector.create(presenterFactoryProvider);
    }

    @Override
    public void inject(MyRecyclerFragment fragment) {
        // The first injection is what actually creates the model, view and presenter, through the
        // memoized providers.
        fragmentInjector.injectMembers(fragment);
    }

    /**
     * Collects FootCollectModule and AppComponent. The setters may be called in any order, and
     * each call overwrites the previous value.
     */
    public static final class Builder {
        private FootCollectModule module;

        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        public MyRecyclerFragmentComponent build() {
            // Because the module is checked first, the message names FootCollectModule when
            // nothing has been set.
            if (module == null) {
                throw new IllegalStateException(FootCollectModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            // The component reads the builder's fields only here, so later builder changes do not
            // reach it.
            return new DaggerMyRecyclerComponent(this);
        }


        /**
         * The value is passed through dagger.internal.Preconditions before being stored. The builder is
         * returned so calls can be chained.
         */
        public Builder setModule(FootCollectModule module) {
            this.module = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * A null argument fails here with NullPointerException.
         */
        public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Calls repositoryManager() on every get(); nothing is cached.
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
            // A null result fails with NullPointerException when the model is first created, not
            // at build().
            return dagger.internal.Preconditions.checkNotNull(component.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards to gson(), rejecting null.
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
     * Shared by the model and presenter factories.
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
     * Forwards to rxErrorHandler(), rejecting null.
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
     * Forwards to imageLoader(), rejecting null.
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
     * Supplies AppManager from the app component, despite the class name.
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
