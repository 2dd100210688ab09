/*
 * Connects a HomeRecyclerFragment to a HomePresenter. The Builder collects a PresenterModule7 and
 * an AppComponent, and initialize turns them into providers that end in the fragment's members
 * injector, which inject uses. Values taken from the AppComponent are fetched again on every
 * get(). The HomeModel, contract model, view and presenter are wrapped in DoubleCheck, so each is
 * made once per component. The presenter draws on the contract model, the module's view and three
 * AppComponent values.
 */
package com.calbevex.luzhouapp.component;

import android.app.Application;

import com.calbevex.luzhouapp.di.module.HomeContract2ModelFactory;
import com.calbevex.luzhouapp.di.module.PresenterModule7;
import com.calbevex.luzhouapp.di.module.HomeContract2ViewFactory;
import com.calbevex.luzhouapp.mvp.contract.HomeContract2;
import com.calbevex.luzhouapp.mvp.model.HomeModel;
import com.calbevex.luzhouapp.mvp.model.HomeModelFactory;
import com.calbevex.luzhouapp.mvp.presenter.HomePresenter;
import com.calbevex.luzhouapp.mvp.presenter.HomePresenter_Factory;
import com.calbevex.luzhouapp.mvp.ui.activity.home.HomeRecyclerFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.home.HomeRecyclerFragmentInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class HomeRecyclerComponent implements HomeRecyclerFragmentComponent {
	private Provider<com.jess.arms.integration.AppManager> appManagerProvider;
	private Provider<Application> applicationProvider;
	private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;
	private Provider<com.jess.arms.integration.IRepositoryManager> fileProvider;
	private Provider<HomeContract2.Model> modelProvider;
	private Provider<HomeModel> homeModel;
	private Provider<HomeContract2.View2> viewProvider;
	private Provider<HomePresenter> homePresenter;
	private MembersInjector<HomeRecyclerFragment> homeMembersInjector;

	/**
	 * The assert only runs when JVM assertions are enabled. The real guard is build(), which does
	 * not call this constructor until both builder fields are set.
	 */
	private HomeRecyclerComponent(Builder builder) {
		assert builder != null;
		initialize(builder);
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Order matters here because each factory receives provider references as they stand when it
	 * is created. Every provider must be assigned above the line that passes it on, or the factory
	 * would hold null. No model, view or presenter is constructed yet; each is built on the first
	 * get() that reaches it.
	 */
	private void initialize(final Builder builder) {
		// Not cached, so each get() asks the AppComponent again and throws NullPointerException if
		// it returns null.
		this.fileProvider = new FileManagerProvider(builder.appComponent);
		// The noOp injector adds no field injection to HomeModel, and DoubleCheck keeps the first
		// instance for the life of this component.
		this.homeModel = DoubleCheck
				.provider(HomeModelFactory.create(MembersInjectors.<HomeModel> noOp(),
						fileProvider));

		this.modelProvider = DoubleCheck.provider(HomeContract2ModelFactory.create(
				builder.module, homeModel));

		this.viewProvider = DoubleCheck
				.provider(HomeContract2ViewFactory.create(builder.module));

		this.errorHandlerProvider = new ErrorHandlerProvider(
				builder.appComponent);

		this.applicationProvider = new ApplicationProvider(
				builder.appComponent);

		this.appManagerProvider = new AppManagerProvider(
				builder.appComponent);

		// Takes five providers and no image loader. Every get() on this provider returns the same
		// HomePresenter.
		this.homePresenter = DoubleCheck
				.provider(HomePresenter_Factory.newFactory(
						MembersInjectors.<HomePresenter> noOp(),
						modelProvider, viewProvider, errorHandlerProvider,
						applicationProvider, appManagerProvider));

		// The injector receives the presenter provider rather than a presenter, so the presenter
		// is only created once the injector calls get().
		this.homeMembersInjector = HomeRecyclerFragmentInjector
				.create(homePresenter);
	}

	@Override
	public void inject(HomeRecyclerFragment fragment) {
		// All wiring is fixed at construction, so this only forwards the fragment to the injector
		// made in initialize.
		homeMembersInjector.injectMembers(fragment);
	}

	public static final class Builder {
		private PresenterModule7 module;

		private com.jess.arms.di.component.AppComponent appComponent;

		private Builder() {
		}

		/**
		 * The module is checked first, so with neither value set the exception names
		 * PresenterModule7. Once both are present, the component is built and returned as its
		 * interface type.
		 */
		public HomeRecyclerFragmentComponent build() {
			if (module == null) {
				throw new IllegalStateException(PresenterModule7.class
						.getCanonicalName() + " must be set");
			}

			if (appComponent == null) {
				throw new IllegalStateException(
						com.jess.arms.di.component.AppComponent.class
								.getCanonicalName() + " must be set");
			}
			return new HomeRecyclerComponent(this);
		}

		/**
		 * Rejects null at once with NullPointerException rather than leaving it for build(), and
		 * returns this so calls can be chained.
		 */
		public Builder setModule(PresenterModule7 module) {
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
	 * Each nested provider adapts one AppComponent accessor to Provider without caching, and turns
	 * a null result into a NullPointerException carrying the message below.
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

	/**
	 * Supplies the repository manager under the field name fileProvider; here only the HomeModel
	 * factory reads it.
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
