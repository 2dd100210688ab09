/*
 * Supplies a MainActivity with its CheckUpdatePresenter. After the Builder receives a
 * PresenterModule9 and an AppComponent, initialize links providers in dependency order. MainModel
 * comes from the repository manager, Gson and Application, and an UpdateContract.Model from the
 * module and MainModel. The view comes from the module, and the presenter from these plus the
 * error handler, Application, image loader and app manager. Each model, view and presenter
 * provider is wrapped in DoubleCheck and yields a single instance per component, whereas
 * AppComponent values are re-read on each get().
 */
package com.calbevex.luzhouapp.component;

import android.app.Application;

import com.calbevex.luzhouapp.di.module.UpdateModelFactory;
import com.calbevex.luzhouapp.di.module.PresenterModule9;
import com.calbevex.luzhouapp.di.module.UpdateViewFactory;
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
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class MainComponent implements MainActivityComponent {
	private Provider<com.jess.arms.integration.AppManager> appManagerProvider;
	private Provider<Application> applicationProvider;
	private Provider<com.google.gson.Gson> gsonProvider;
	private Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider;
	private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;
	private Provider<com.jess.arms.integration.IRepositoryManager> fileProvider;
	private Provider<UpdateContract.Model> modelProvider;
	private Provider<MainModel> mainModelProvider;
	private Provider<UpdateContract.View2> viewProvider;
	private Provider<CheckUpdatePresenter> checkUpdatePresenter;
	private MembersInjector<MainActivity> mainActivityMembersInjector;

	/**
	 * With assertions disabled the assert has no effect. build() is what guarantees both builder
	 * fields before this runs.
	 */
	private MainComponent(Builder builder) {
		assert builder != null;
		initialize(builder);
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Reordering is unsafe, because a factory created before one of its input fields is assigned
	 * keeps null for that input. Only provider objects are made here; MainModel and the presenter
	 * are instantiated on first get().
	 */
	private void initialize(final Builder builder) {
		// Uncached bridge: a null repository manager from the AppComponent becomes a
		// NullPointerException at get() time, not during initialize.
		this.fileProvider = new FileManagerProvider(builder.appComponent);
		this.gsonProvider = new GsonProvider(builder.appComponent);
		this.applicationProvider = new ApplicationProvider(
				builder.appComponent);

		// MainModel gets no member injection (noOp), and DoubleCheck makes every later get()
		// return the first instance.
		this.mainModelProvider = DoubleCheck
				.provider(MainModelFactory.create(
						MembersInjectors
								.<MainModel> noOp(),
						fileProvider, gsonProvider,
						applicationProvider));

		// The module reference is read from the builder now, so changing the Builder after build()
		// does not affect this component.
		this.modelProvider = DoubleCheck.provider(UpdateModelFactory.create(
				builder.module, mainModelProvider));

		this.viewProvider = DoubleCheck.provider(UpdateViewFactory.create(
				builder.module));

		this.errorHandlerProvider = new ErrorHandlerProvider(
				builder.appComponent);

		this.imageLoaderProvider = new ImageLoaderProvider(
				builder.appComponent);

		this.appManagerProvider = new AppManagerProvider(
				builder.appComponent);

		// Takes six input providers. The presenter is cached, so every get() on this field returns
		// one CheckUpdatePresenter.
		this.checkUpdatePresenter = DoubleCheck
				.provider(CheckUpdatePresenterFactory.create(MembersInjectors
						.<CheckUpdatePresenter> noOp(), modelProvider,
						viewProvider, errorHandlerProvider,
						applicationProvider, imageLoaderProvider,
						appManagerProvider));

		// Only the presenter provider is passed in, which leaves its creation until the injector
		// calls get().
		this.mainActivityMembersInjector = MainActivityInjector
				.create(checkUpdatePresenter);
	}

	@Override
	public void inject(MainActivity activity) {
		// Pure delegation to the injector built in initialize.
		mainActivityMembersInjector.injectMembers(activity);
	}

	public static final class Builder {
		private PresenterModule9 module;

		private com.jess.arms.di.component.AppComponent appComponent;

		private Builder() {
		}

		/**
		 * Validation stops at the first missing value, checking the module before the
		 * AppComponent. For example, a Builder with only setAppComponent called throws naming
		 * PresenterModule9.
		 */
		public MainActivityComponent build() {
			if (module == null) {
				throw new IllegalStateException(PresenterModule9.class
						.getCanonicalName() + " must be set");
			}

			if (appComponent == null) {
				throw new IllegalStateException(
						com.jess.arms.di.component.AppComponent.class
								.getCanonicalName() + " must be set");
			}
			return new MainComponent(this);
		}

		public Builder setModule(PresenterModule9 module) {
			this.module = Preconditions.checkNotNull(module);
			return this;
		}

		/**
		 * Null is refused immediately by Preconditions.checkNotNull, and the setter returns the
		 * Builder for chaining.
		 */
		public Builder setAppComponent(
				com.jess.arms.di.component.AppComponent appComponent) {
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}
	}

	/**
	 * Like the other nested providers below, it keeps the AppComponent and calls its accessor on
	 * every get(), never storing the result.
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
	 * The Gson instance is consumed only by the MainModel factory.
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
