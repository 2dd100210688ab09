package com.calbevex.luzhouapp.component;

import android.app.Application;

import com.calbevex.luzhouapp.di.module.MessageContractModelFactory;
import com.calbevex.luzhouapp.di.module.MessageContractModule;
import com.calbevex.luzhouapp.di.module.MessageContractViewFactory;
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
 * only through Builder, which requires MessageContractModule and the app component.
 */
@SuppressWarnings("unchecked")
public final class DaggerMyMessageComponent implements MyMessageActivityComponent {
    private dagger.g<MyMessageActivity> activityInjector;

    private Provider<com.jess.arms.c.f> extraProvider;

    private Provider<com.google.gson.e> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<MessageModel> modelProvider;

    private Provider<MessageContract.MessageModel> presenterProvider;

    private Provider<MessageContract.MessageView> viewProvider;

    private Provider<me.jessyan.rxerrorhandler.a.a_2> errorHandlerProvider;

    private Provider<com.jess.arms.widget.imageloader.c> imageLoaderProvider;

    private Provider<com.jess.arms.c.c> cacheProvider;

    private Provider<PrivateDataPresenter> presenterFactoryProvider;

    /**
     * Only Builder.build() calls this, after it has checked that neither builder field is null.
     */
    private DaggerMyMessageComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Every factory is given provider fields as they stand when it is created. Keep each provider
     * assignment above the first line that uses it, or that factory will hold null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.extraProvider = new ExtraProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // Depends on the extra, gson and application providers assigned just before.
        this.modelProvider = dagger.internal.d.a(MessageModelFactory.a(MembersInjectors.a(), extraProvider, gsonProvider, applicationProvider));
        // Combines the builder's module with modelProvider, so it must follow the model line.
        this.presenterProvider = dagger.internal.d.a(MessageContractModelFactory.a(builder.module, modelProvider));
        this.viewProvider = dagger.internal.d.a(MessageContractViewFactory.a(builder.module));
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.cacheProvider = new CacheProvider(builder.appComponent);
        // Takes six providers, all of which are assigned on the lines above. Reordering them below
        // this line would hand the factory null providers.
        this.presenterFactoryProvider = dagger.internal.d.a(PrivateDataPresenterFactory.a(MembersInjectors.a(), presenterProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, cacheProvider));
        // Assigned last because it depends on presenterFactoryProvider.
        this.activityInjector = MyMessageActivityMembersInjector.a(presenterFactoryProvider);
    }

    /**
     * Fills the injected members of an activity that has already been created. This component does
     * not create the activity.
     */
    @Override
    public void inject(MyMessageActivity activity) {
        activityInjector.a(activity);
    }

    public static final class Builder {
        private MessageContractModule module;

        private com.jess.arms.a.a.a_2 appComponent;

        private Builder() {
        }
        /**
         * Throws IllegalStateException naming the first unset dependency, module before app
         * component, so no partly configured component exists.
         */
        public MyMessageActivityComponent build() {
            if (module == null) {
                throw new IllegalStateException(MessageContractModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.a.a.a_2.class.getCanonicalName() + " must be set");
            }
            return new DaggerMyMessageComponent(this);
        }


        /**
         * The value is passed through dagger.internal.j before being stored. The builder is
         * returned for chaining.
         */
        public Builder setModule(MessageContractModule module) {
            this.module = dagger.internal.j.a(module);
            return this;
        }

        public Builder setAppComponent(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = dagger.internal.j.a(appComponent);
            return this;
        }
    }

    /**
     * Asks the app component on every get(), with no value kept in the wrapper. A null result is
     * rejected with the message shown.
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
