/*
 * Supplies MyMessageActivity with a PrivateDataPresenter built on MessageModel. After build()
 * checks that both inputs are present, initialize links the providers: AppComponent adapters, then
 * the memoized MessageModel, then MessageModule's contract model and view, then the presenter,
 * then the activity injector. Only the provider objects exist after construction. The model,
 * contract model, view and presenter are created on first use and reused for this component's
 * lifetime, while the AppComponent adapters call through on every get().
 */
package com.calbevex.luzhouapp.component;

import android.app.Application;

import com.calbevex.luzhouapp.di.module.MessageModule;
import com.calbevex.luzhouapp.di.module.MessageViewFactory;
import com.calbevex.luzhouapp.mvp.contract.MessageContract;
import com.calbevex.luzhouapp.mvp.model.mine.MessageModel;
import com.calbevex.luzhouapp.mvp.model.mine.MessageModelFactory;
import com.calbevex.luzhouapp.mvp.presenter3.PrivateDataPresenter;
import com.calbevex.luzhouapp.mvp.presenter3.PrivateDataPresenterFactory;
import com.calbevex.luzhouapp.mvp.ui.activity.my.message.MyMessageActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.my.message.MyMessageActivityMembersInjector;

import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Wires PrivateDataPresenter into MyMessageActivity through MessageModel. Construction is possible
 * only through Builder, which requires MessageModule and the app component.
 */
@SuppressWarnings("unchecked")
public final class DaggerMyMessageComponent implements MyMessageActivityComponent {
    /**
     * The last field initialized, because it depends on the presenter provider.
     */
    private dagger.MembersInjector<MyMessageActivity> activityInjector;

    private Provider<com.jess.arms.integration.IRepositoryManager> extraProvider;

    private Provider<com.google.gson.Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<MessageModel> modelProvider;

    /**
     * Despite its name, this holds the MessageContract model supplied by MessageModule.
     */
    private Provider<MessageContract.MessageModel> presenterProvider;

    private Provider<MessageContract.MessageView> viewProvider;

    private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

    private Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider;

    /**
     * Despite its name, this supplies the app component's AppManager.
     */
    private Provider<com.jess.arms.integration.AppManager> cacheProvider;

    /**
     * Memoized provider of PrivateDataPresenter. Injecting several activities with one component
     * gives them all the same presenter.
     */
    private Provider<PrivateDataPresenter> presenterFactoryProvider;

    private DaggerMyMessageComponent(Builder builder) {
        // Active only with assertions enabled. build() always passes its own builder.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The statements follow dependency order. Each factory gets the provider fields' values at the
     * moment of the call, so a field used before its assignment would arrive as null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.extraProvider = new ExtraProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // This MessageModelFactory is the imported one from mvp.model.mine, which creates the
        // concrete MessageModel. noOp() skips members injection.
        this.modelProvider = dagger.internal.DoubleCheck.provider(MessageModelFactory.create(MembersInjectors.noOp(), extraProvider, gsonProvider, applicationProvider));
        // This is fully qualified because a different class with the same simple name is imported
        // above. This one lives in di.module and turns the module plus the model into the contract
        // model.
        this.presenterProvider = dagger.internal.DoubleCheck.provider(com.calbevex.luzhouapp.di.module.MessageModelFactory.create(builder.module, modelProvider));
        // The view comes from the module alone.
        this.viewProvider = dagger.internal.DoubleCheck.provider(MessageViewFactory.create(builder.module));
        // These three adapters feed only the presenter factory.
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.cacheProvider = new CacheProvider(builder.appComponent);
        // The arguments must follow PrivateDataPresenterFactory.create's order: contract model,
        // view, error handler, Application, image loader, AppManager.
        this.presenterFactoryProvider = dagger.internal.DoubleCheck.provider(PrivateDataPresenterFactory.create(MembersInjectors.noOp(), presenterProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, cacheProvider));
        this.activityInjector = MyMessageActivityMembersInjector.create(presenterFactoryProvider);
    }

    @Override
    public void inject(MyMessageActivity activity) {
        // Building the component creates no model or presenter. They are created when the injector
        // first asks the presenter provider.
        activityInjector.injectMembers(activity);
    }

    /**
     * Both setters must be called before build(). A second call to a setter replaces the earlier
     * value.
     */
    public static final class Builder {
        private MessageModule module;

        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }
        public MyMessageActivityComponent build() {
            // Checked before the app component, so with nothing set the exception names
            // MessageModule.
            if (module == null) {
                throw new IllegalStateException(MessageModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            // The builder's fields are read only during this construction, so later changes to the
            // builder are not seen by the component.
            return new DaggerMyMessageComponent(this);
        }


        /**
         * The value is passed through dagger.internal.Preconditions before being stored. The builder is
         * returned for chaining.
         */
        public Builder setModule(MessageModule module) {
            this.module = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Rejects null at once with NullPointerException rather than waiting for build().
         */
        public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * A plain pass-through that calls repositoryManager() on each get(), with no caching.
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
            // A null from the app component becomes NullPointerException when the model is first
            // built, not at build().
            return dagger.internal.Preconditions.checkNotNull(component.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards to gson() with the same null check.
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
     * Forwards to appManager(), despite the class name.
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
