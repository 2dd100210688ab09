/*
 * Builds HomePresenter instances for Dagger. It keeps one Provider per constructor argument. Each
 * get() pulls a value from every provider, constructs a new presenter, then runs the members
 * injector on that instance. newFactory is a static shortcut to the constructor.
 */
package com.calbevex.luzhouapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.calbevex.luzhouapp.mvp.contract.HomeContract2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
	private final MembersInjector<HomePresenter> membersInjector;
	private final Provider<HomeContract2.Model> modelProvider;
	private final Provider<HomeContract2.View2> viewProvider;
	private final Provider<RxErrorHandler> errorHandlerProvider;
	private final Provider<Application> applicationProvider;
	private final Provider<AppManager> appManagerProvider;



	public HomePresenter_Factory(MembersInjector<HomePresenter> membersInjector,
								 Provider<HomeContract2.Model> modelProvider,
								 Provider<HomeContract2.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
		// These asserts check for null only when the runtime has assertions enabled; otherwise a
		// null provider is stored and only surfaces when create() calls it.
		assert membersInjector != null;
		this.membersInjector = membersInjector;
		assert modelProvider != null;
		this.modelProvider = modelProvider;
		assert viewProvider != null;
		this.viewProvider = viewProvider;
		assert errorHandlerProvider != null;
		this.errorHandlerProvider = errorHandlerProvider;
		assert applicationProvider != null;
		this.applicationProvider = applicationProvider;
		assert appManagerProvider != null;
		this.appManagerProvider = appManagerProvider;

    }

	@Override
	public HomePresenter get() {
		// Delegates to create(), so each get() call builds a separate presenter.
		return create();
	}

	/**
	 * Constructor injection comes first, then membersInjector performs field and method injection
	 * on that same instance, which is returned.
	 */
	public HomePresenter create() {
		return MembersInjectors.injectMembers(membersInjector, new HomePresenter(modelProvider.get(), viewProvider.get(),
				errorHandlerProvider.get(), applicationProvider.get(), appManagerProvider.get()));
	}

	public static Factory<HomePresenter> newFactory(MembersInjector<HomePresenter> membersInjector,
			Provider<HomeContract2.Model> modelProvider,
			Provider<HomeContract2.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
		return new HomePresenter_Factory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
	}
}
