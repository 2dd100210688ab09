/*
 * Presenter that holds its injected error handler, application, image loader and app manager and
 * issues no requests. onDestroy runs the base cleanup, then clears all four references so they are
 * not kept after the screen ends.
 */
package com.calbevex.luzhouapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.calbevex.luzhouapp.mvp.contract.StubContract2;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.ActivityScope
public class ProfilePresenter extends BasePresenter<StubContract2.Model, StubContract2.View2> {

	private RxErrorHandler errorHandler;
	private Application application;
	private ImageLoader imageLoader;

  private AppManager appManager;

	/**
	 * Model and view go to the base class; the remaining dependencies are stored here until
	 * onDestroy.
	 */
	@Inject
	public ProfilePresenter(StubContract2.Model model, StubContract2.View2 rootView
		, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
		super(model, rootView);
		this.errorHandler = handler;
		this.application = application;
		this.imageLoader = imageLoader;
    this.appManager = appManager;
  }

	@Override
	public void onDestroy() {
		super.onDestroy();
    this.errorHandler = null;
    this.appManager = null;
		this.imageLoader = null;
		this.application = null;
	}

}
