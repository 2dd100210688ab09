/*
 * Connects a HomepagerActivity to a ProfilePresenter through a StubContract2 model and view. The
 * Builder takes a PresenterModule8 and an AppComponent, and initialize builds a provider graph
 * from them. ProfileModel needs the repository manager, Gson and Application, and the module turns
 * ProfileModel into the contract model. The presenter combines that model, the module's view and
 * four AppComponent values. The model, contract model, view and presenter are each held in
 * DoubleCheck, so one instance serves the whole component, while AppComponent values are looked up
 * on every get().
 */
package com.calbevex.luzhouapp.component;

import android.app.Application;

import com.calbevex.luzhouapp.di.module.StubContract2ModelFactory;
import com.calbevex.luzhouapp.di.module.PresenterModule8;
import com.calbevex.luzhouapp.di.module.StubContract2ViewFactory;
import com.calbevex.luzhouapp.mvp.contract.StubContract2;
import com.calbevex.luzhouapp.mvp.model.ProfileModel;
import com.calbevex.luzhouapp.mvp.model.ProfileModelFactory;
import com.calbevex.luzhouapp.mvp.presenter.ProfilePresenter;
import com.calbevex.luzhouapp.mvp.presenter.ProfilePresenterFactory;
import com.calbevex.luzhouapp.mvp.ui.activity.my.homepage.HomepagerActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.my.homepage.HomepagerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class HomepagerComponent implements HomepagerActivityComponent {
	private Provider<com.jess.arms.integration.AppManager> appManagerProvider;
	private Provider<Application> applicationProvider;
	private Provider<com.google.gson.Gson> gsonProvider;
	private Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider;
	private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;
	private Provider<com.jess.arms.integration.IRepositoryManager> fileProvider;
	private Provider<StubContract2.Model> modelProvider;
	private Provider<ProfileModel> profileModelProvider;
	private Provider<StubContract2.View2> viewProvider;
	private Provider<ProfilePresenter> profilePresenter;
	private MembersInjector<HomepagerActivity> homepagerActivityMembersInjector;

	/**
	 * The assert is skipped unless JVM assertions are on. build() has already confirmed both
	 * fields, which initialize reads directly.
	 */
	private HomepagerComponent(Builder builder) {
		assert builder != null;
		initialize(builder);
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Statements follow dependency order because each factory stores the provider references it is
	 * given. gsonProvider and applicationProvider must exist before the ProfileModel factory, and
	 * all six inputs before the presenter factory, or those factories would keep null. Nothing is
	 * instantiated here.
	 */
	private void initialize(final Builder builder) {
		this.fileProvider = new FileManagerProvider(builder.appComponent);
		// applicationProvider is shared by the ProfileModel factory and the presenter factory, but
		// being uncached it asks the AppComponent on each call.
		this.gsonProvider = new GsonProvider(builder.appComponent);
		this.applicationProvider = new ApplicationProvider(
				builder.appComponent);

		// noOp means ProfileModel receives no further field injection, and DoubleCheck returns the
		// first instance on every later get().
		this.profileModelProvider = DoubleCheck
				.provider(ProfileModelFactory.create(
						MembersInjectors.<ProfileModel> noOp(),
						fileProvider, gsonProvider, applicationProvider));

		// The module turns the cached ProfileModel provider into the StubContract2.Model the
		// presenter needs.
		this.modelProvider = DoubleCheck.provider(StubContract2ModelFactory.create(
				builder.module, profileModelProvider));

		this.viewProvider = DoubleCheck.provider(StubContract2ViewFactory.create(
				builder.module));

		this.errorHandlerProvider = new ErrorHandlerProvider(
				builder.appComponent);

		this.imageLoaderProvider = new ImageLoaderProvider(
				builder.appComponent);

		this.appManagerProvider = new AppManagerProvider(
				builder.appComponent);

		// The presenter is the only consumer of imageLoaderProvider. Every get() on this provider
		// returns the same ProfilePresenter.
		this.profilePresenter = DoubleCheck
				.provider(ProfilePresenterFactory.create(MembersInjectors
						.<ProfilePresenter> noOp(), modelProvider,
						viewProvider, errorHandlerProvider,
						applicationProvider, imageLoaderProvider,
						appManagerProvider));

		// Holding a provider lets the injector defer creating the presenter, and with it the whole
		// model chain, until it calls get().
		this.homepagerActivityMembersInjector = HomepagerActivity_MembersInjector
				.create(profilePresenter);
	}

	@Override
	public void inject(HomepagerActivity activity) {
		// Forwards to the injector prepared in initialize; the component holds no other state to
		// update.
		homepagerActivityMembersInjector.injectMembers(activity);
	}

	public static final class Builder {
		private PresenterModule8 module;

		private com.jess.arms.di.component.AppComponent appComponent;

		private Builder() {
		}

		/**
		 * Missing values are reported in order. Without a module, the message names
		 * PresenterModule8 even if the AppComponent is also absent. With both set, it returns a
		 * new HomepagerComponent typed as HomepagerActivityComponent.
		 */
		public HomepagerActivityComponent build() {
			if (module == null) {
				throw new IllegalStateException(PresenterModule8.class
						.getCanonicalName() + " must be set");
			}

			if (appComponent == null) {
				throw new IllegalStateException(
						com.jess.arms.di.component.AppComponent.class
								.getCanonicalName() + " must be set");
			}
			return new HomepagerComponent(this);
		}

		/**
		 * A null module fails here with NullPointerException, so build() only sees null when the
		 * setter was never called.
		 */
		public Builder setModule(PresenterModule8 module) {
			this.module = Preconditions.checkNotNull(module);
			return this;
		}

		public Builder setAppComponent(
				com.jess.arms.di.component.AppComponent appComponent) {
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}
	}

	/**
	 * Each nested provider is a thin, uncached bridge to one AppComponent accessor that rejects
	 * null results with the message below.
	 */
	private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
		private final com.jess.arms.di.component.AppComponent appComponent;

		AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public com.jess.arms.integration.AppManager get() {
			return Preconditions.checkNotNull(appComponent.appManager(),
					"Cannot return null from a non-@Nullable component method");
		}
	}

	private static class ImageLoaderProvider implements Provider<com.jess.arms.widget.imageloader.ImageLoader> {
		private final com.jess.arms.di.component.AppComponent appComponent;

		ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public com.jess.arms.widget.imageloader.ImageLoader get() {
			return Preconditions.checkNotNull(appComponent.imageLoader(),
					"Cannot return null from a non-@Nullable component method");
		}
	}

	private static class ErrorHandlerProvider implements Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> {
		private final com.jess.arms.di.component.AppComponent appComponent;

		ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public me.jessyan.rxerrorhandler.core.RxErrorHandler get() {
			return Preconditions.checkNotNull(appComponent.rxErrorHandler(),
					"Cannot return null from a non-@Nullable component method");
		}
	}

	private static class ApplicationProvider implements Provider<Application> {
		private final com.jess.arms.di.component.AppComponent appComponent;

		ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public Application get() {
			return Preconditions.checkNotNull(appComponent.application(),
					"Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Gson reaches only the ProfileModel factory.
	 */
	private static class GsonProvider implements Provider<com.google.gson.Gson> {
		private final com.jess.arms.di.component.AppComponent appComponent;

		GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public com.google.gson.Gson get() {
			return Preconditions.checkNotNull(appComponent.gson(),
					"Cannot return null from a non-@Nullable component method");
		}
	}

	private static class FileManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
		private final com.jess.arms.di.component.AppComponent appComponent;

		FileManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public com.jess.arms.integration.IRepositoryManager get() {
			return Preconditions.checkNotNull(appComponent.repositoryManager(),
					"Cannot return null from a non-@Nullable component method");
		}
	}
}
