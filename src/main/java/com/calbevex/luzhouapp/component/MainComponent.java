package com.calbevex.luzhouapp.component;

import android.app.Application;

import com.calbevex.luzhouapp.di.module.PresenterModelFactory9;
import com.calbevex.luzhouapp.di.module.PresenterModule9;
import com.calbevex.luzhouapp.di.module.PresenterViewFactory9;
import com.calbevex.luzhouapp.mvp.contract.UpdateContract;
import com.calbevex.luzhouapp.mvp.model.MainModel;
import com.calbevex.luzhouapp.mvp.model.MainModelFactory;
import com.calbevex.luzhouapp.mvp.presenter.CheckUpdatePresenter;
import com.calbevex.luzhouapp.mvp.presenter.CheckUpdatePresenterFactory;
import com.calbevex.luzhouapp.mvp.ui.activity.MainActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.MainActivityInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.internal.d;

import javax.inject.Provider;

/**
 * Dagger component that wires CheckUpdatePresenter into MainActivity. All providers are created
 * once, when the component is built.
 */
public final class MainComponent implements MainActivityComponent {
	private Provider<com.jess.arms.c.c> appManagerProvider;
	private Provider<Application> applicationProvider;
	private Provider<com.google.gson.e> gsonProvider;
	private Provider<com.jess.arms.widget.imageloader.c> imageLoaderProvider;
	private Provider<me.jessyan.rxerrorhandler.a.a_2> errorHandlerProvider;
	private Provider<com.jess.arms.c.f> fileProvider;
	private Provider<UpdateContract.Model> modelProvider;
	private Provider<MainModel> mainModelProvider;
	private Provider<UpdateContract.View2> viewProvider;
	private Provider<CheckUpdatePresenter> checkUpdatePresenter;
	private MembersInjector<MainActivity> mainActivityMembersInjector;

	private MainComponent(Builder builder) {
		// This check is active only with assertions enabled. Builder.build has already checked
		// both inputs.
		assert builder != null;
		initialize(builder);
	}

	public static Builder builder() {
		return new Builder();
	}

	private void initialize(final Builder builder) {
		// These providers must be assigned before MainModelFactory.create, which receives their
		// current values. Moving them below that call would pass null.
		this.fileProvider = new FileManagerProvider(builder.appComponent);
		this.gsonProvider = new GsonProvider(builder.appComponent);
		this.applicationProvider = new ApplicationProvider(
				builder.appComponent);

		// The argument order is fixed: file, gson, application. It must match the factory's
		// parameters.
		this.mainModelProvider = d
				.a(MainModelFactory.create(
						MembersInjectors
								.<MainModel> noOp(),
						fileProvider, gsonProvider,
						applicationProvider));

		// This depends on mainModelProvider, which is created just above, and on the builder's
		// module.
		this.modelProvider = d.a(PresenterModelFactory9.create(
				builder.module, mainModelProvider));

		this.viewProvider = d.a(PresenterViewFactory9.create(
				builder.module));

		// These providers keep only the app component. Each lookup happens lazily on get().
		this.errorHandlerProvider = new ErrorHandlerProvider(
				builder.appComponent);

		this.imageLoaderProvider = new ImageLoaderProvider(
				builder.appComponent);

		this.appManagerProvider = new AppManagerProvider(
				builder.appComponent);

		// This uses six providers in a fixed order. Every provider it receives must already be
		// assigned above this line.
		this.checkUpdatePresenter = d
				.a(CheckUpdatePresenterFactory.create(MembersInjectors
						.<CheckUpdatePresenter> noOp(), modelProvider,
						viewProvider, errorHandlerProvider,
						applicationProvider, imageLoaderProvider,
						appManagerProvider));

		// The injector is created last because it captures checkUpdatePresenter.
		this.mainActivityMembersInjector = MainActivityInjector
				.create(checkUpdatePresenter);
	}

	@Override
	public void inject(MainActivity activity) {
		// This injects the presenter wired in initialize into the activity's fields.
		mainActivityMembersInjector.injectMembers(activity);
	}

	public static final class Builder {
		private PresenterModule9 module;

		private com.jess.arms.a.a.a_2 appComponent;

		private Builder() {
		}

		/**
		 * Both inputs must be set. A missing one fails here with its class name, before any wiring
		 * is done.
		 */
		public MainActivityComponent build() {
			if (module == null) {
				throw new IllegalStateException(PresenterModule9.class
						.getCanonicalName() + " must be set");
			}

			if (appComponent == null) {
				throw new IllegalStateException(
						com.jess.arms.a.a.a_2.class
								.getCanonicalName() + " must be set");
			}
			return new MainComponent(this);
		}

		public Builder setModule(PresenterModule9 module) {
			// A null module throws a NullPointerException immediately.
			this.module = Preconditions.checkNotNull(module);
			return this;
		}

		public Builder setAppComponent(
				com.jess.arms.a.a.a_2 appComponent) {
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}
	}

	private static class AppManagerProvider implements Provider<com.jess.arms.c.c> {
		private final com.jess.arms.a.a.a_2 appComponent;

		AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public com.jess.arms.c.c get() {
			// A null from the app component becomes a NullPointerException at get() time, using
			// this message.
			return Preconditions.checkNotNull(appComponent.h(),
					"Cannot return null from a non-@Nullable component method");
		}
	}

	private static class ImageLoaderProvider implements Provider<com.jess.arms.widget.imageloader.c> {
		private final com.jess.arms.a.a.a_2 appComponent;

		ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public com.jess.arms.widget.imageloader.c get() {
			return Preconditions.checkNotNull(appComponent.e(),
					"Cannot return null from a non-@Nullable component method");
		}
	}

	private static class ErrorHandlerProvider implements Provider<me.jessyan.rxerrorhandler.a.a_2> {
		private final com.jess.arms.a.a.a_2 appComponent;

		ErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public me.jessyan.rxerrorhandler.a.a_2 get() {
			return Preconditions.checkNotNull(appComponent.c(),
					"Cannot return null from a non-@Nullable component method");
		}
	}

	private static class ApplicationProvider implements Provider<Application> {
		private final com.jess.arms.a.a.a_2 appComponent;

		ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public Application get() {
			return Preconditions.checkNotNull(appComponent.a(),
					"Cannot return null from a non-@Nullable component method");
		}
	}

	private static class GsonProvider implements Provider<com.google.gson.e> {
		private final com.jess.arms.a.a.a_2 appComponent;

		GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public com.google.gson.e get() {
			// Gson is fetched from the app component on each call and is not cached here.
			return Preconditions.checkNotNull(appComponent.f(),
					"Cannot return null from a non-@Nullable component method");
		}
	}

	private static class FileManagerProvider implements Provider<com.jess.arms.c.f> {
		private final com.jess.arms.a.a.a_2 appComponent;

		FileManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public com.jess.arms.c.f get() {
			return Preconditions.checkNotNull(appComponent.b(),
					"Cannot return null from a non-@Nullable component method");
		}
	}
}
