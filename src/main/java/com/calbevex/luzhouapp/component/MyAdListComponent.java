/*
 * Injects a MyAdListFragment with a MyAdPresenter. The Builder's PresenterModule10 and
 * AppComponent feed initialize, which builds AdManageModel from the repository manager, Gson and
 * Application. The module adapts it to AdContract.Model and also supplies the view. The presenter
 * joins these with the error handler, Application, image loader and app manager. The
 * DoubleCheck-wrapped providers hold one instance each for the component's life, while
 * AppComponent lookups are repeated on each get(). inject forwards a fragment to the injector that
 * wraps the presenter provider.
 */
package com.calbevex.luzhouapp.component;

import android.app.Application;

import com.calbevex.luzhouapp.di.module.PresenterModule10;
import com.calbevex.luzhouapp.di.module.AdModelFactory;
import com.calbevex.luzhouapp.di.module.AdViewFactory;
import com.calbevex.luzhouapp.mvp.contract.AdContract;
import com.calbevex.luzhouapp.mvp.model.AdManageModel;
import com.calbevex.luzhouapp.mvp.model.AdManageModelFactory;
import com.calbevex.luzhouapp.mvp.presenter.MyAdPresenter;
import com.calbevex.luzhouapp.mvp.presenter.MyAdPresenterFactory;
import com.calbevex.luzhouapp.mvp.ui.activity.my.ad.MyAdListFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.my.ad.MyAdListFragmentInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class MyAdListComponent implements MyAdListFragmentComponent {
	private Provider<com.jess.arms.integration.AppManager> appManagerProvider;
	private Provider<Application> applicationProvider;
	private Provider<com.google.gson.Gson> gsonProvider;
	private Provider<com.jess.arms.widget.imageloader.ImageLoader> imageLoaderProvider;
	private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;
	private Provider<com.jess.arms.integration.IRepositoryManager> fileProvider;
	private Provider<AdContract.Model> modelProvider;
	private Provider<AdManageModel> adManageModelProvider;
	private Provider<AdContract.View2> viewProvider;
	private Provider<MyAdPresenter> myAdPresenter;
	private MembersInjector<MyAdListFragment> myAdListFragmentMembersInjector;

	/**
	 * The assert guards nothing when assertions are off. build() is the only caller and has
	 * already checked both fields.
	 */
	private MyAdListComponent(Builder builder) {
		assert builder != null;
		initialize(builder);
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Every provider must exist before the factory that takes it is created, since factories keep
	 * the references handed to them. For example, AdManageModelFactory needs fileProvider,
	 * gsonProvider and applicationProvider assigned above it. The objects themselves are built
	 * lazily on the first get().
	 */
	private void initialize(final Builder builder) {
		this.fileProvider = new FileManagerProvider(builder.appComponent);
		this.gsonProvider = new GsonProvider(builder.appComponent);
		this.applicationProvider = new ApplicationProvider(
				builder.appComponent);

		// noOp adds no member injection to AdManageModel, and DoubleCheck caches the instance the
		// factory first returns.
		this.adManageModelProvider = DoubleCheck
				.provider(AdManageModelFactory.create(
						MembersInjectors
								.<AdManageModel> noOp(),
						fileProvider, gsonProvider, applicationProvider));

		// The contract model is derived from the module and the cached AdManageModel provider, and
		// is itself cached.
		this.modelProvider = DoubleCheck.provider(AdModelFactory.create(
				builder.module, adManageModelProvider));

		// The view depends only on the module and is cached after its first get().
		this.viewProvider = DoubleCheck.provider(AdViewFactory.create(builder.module));

		this.errorHandlerProvider = new ErrorHandlerProvider(
				builder.appComponent);

		this.imageLoaderProvider = new ImageLoaderProvider(
				builder.appComponent);

		this.appManagerProvider = new AppManagerProvider(
				builder.appComponent);

		// The presenter draws on six providers; because it is cached, repeated get() calls yield
		// one MyAdPresenter.
		this.myAdPresenter = DoubleCheck
				.provider(MyAdPresenterFactory.create(
						MembersInjectors
								.<MyAdPresenter> noOp(),
						modelProvider, viewProvider,
						errorHandlerProvider, applicationProvider,
						imageLoaderProvider, appManagerProvider));

		// Receiving a provider rather than an instance defers presenter creation to the injector's
		// first get().
		this.myAdListFragmentMembersInjector = MyAdListFragmentInjector
				.create(myAdPresenter);
	}

	@Override
	public void inject(MyAdListFragment fragment) {
		// Has no logic of its own; the injector built in initialize does all the work.
		myAdListFragmentMembersInjector.injectMembers(fragment);
	}

	public static final class Builder {
		private PresenterModule10 module;

		private com.jess.arms.di.component.AppComponent appComponent;

		private Builder() {
		}

		/**
		 * Throws IllegalStateException naming the first unset value, checking the module before
		 * the AppComponent. For example, with only setModule called, the message names
		 * AppComponent.
		 */
		public MyAdListFragmentComponent build() {
			if (module == null) {
				throw new IllegalStateException(PresenterModule10.class
						.getCanonicalName() + " must be set");
			}

			if (appComponent == null) {
				throw new IllegalStateException(
						com.jess.arms.di.component.AppComponent.class
								.getCanonicalName() + " must be set");
			}
			return new MyAdListComponent(this);
		}

		/**
		 * Null fails fast with NullPointerException, and it returns this so setAppComponent can
		 * follow in one chain.
		 */
		public Builder setModule(PresenterModule10 module) {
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
	 * These nested providers share one pattern: each keeps the AppComponent, calls one accessor
	 * per get() with no caching, and throws NullPointerException with the message below on null.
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

	/**
	 * Named fileProvider but supplies the repository manager, which only the AdManageModel factory
	 * reads.
	 */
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
