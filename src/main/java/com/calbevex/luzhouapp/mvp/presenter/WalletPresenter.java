/*
 * Loads three things for its view: an ad's detail, the signed-in user's wallet balance and the
 * account status of a given user. Each call retries, runs the network work on IO threads, delivers
 * on the main thread, and hands the data to a view method. Only loadWallet routes errors through
 * RxErrorHandler and shows a loading indicator; the other two only log errors and completion.
 */
package com.calbevex.luzhouapp.mvp.presenter;

import android.app.Application;

import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.calbevex.luzhouapp.mvp.contract.AdDetailContract;
import com.calbevex.luzhouapp.mvp.model.entity.BaseMain;
import com.calbevex.luzhouapp.mvp.model.entity.BaseMainClass;
import com.calbevex.luzhouapp.mvp.model.entity.MyWalletData;
import com.calbevex.luzhouapp.mvp.model.entity.MyWalletMainClass;
import com.calbevex.luzhouapp.mvp.model.entity.ad.GuanggaoDetailData;
import com.calbevex.luzhouapp.mvp.ui.utils.UserManager;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

@com.jess.arms.di.scope.FragmentScope
public class WalletPresenter extends BasePresenter<AdDetailContract.AdDetailModel, AdDetailContract.AdDetailView> {

	private RxErrorHandler errorHandler;
	private Application application;
	private ImageLoader imageLoader;
    private AppManager appManager;

	@Inject
	public WalletPresenter(AdDetailContract.AdDetailModel model, AdDetailContract.AdDetailView rootView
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

	public void loadAdDetail(String newsId) {
		// After the retries run out, errors are only logged and the view is not told.
		mModel.loadAdDetail(newsId)
				.retryWhen(new RetryWithDelay(3, 2))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Subscriber<BaseMain<GuanggaoDetailData>>() {
					@Override
					public void onNext(BaseMain<GuanggaoDetailData> model) {
						fillDetail(model);
					}

					@Override
					public void onCompleted() {
						LogUtils.e("onCompleted");
					}

					@Override
					public void onError(Throwable e) {
						LogUtils.e(e.toString());
					}

					private void fillDetail(BaseMain<GuanggaoDetailData> model) {
						// Logs the description, then passes the data object to the view as it is.
						LogUtils.e("database   " + model.getData().getDescription());
						mRootView.fillScreenDetailContent(model.getData());

					}
				});

	}

	public void loadWallet() {
		// The user id is read from UserManager at call time, not stored.
		mModel.loadWallet(UserManager.getInstance().getUserId())
                .retryWhen(new RetryWithDelay(3, 3))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
                .map(WalletPresenter::extractWallet)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading();
                    }
                })
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<MyWalletData>(errorHandler) {
					@Override
					public void onNext(MyWalletData walletData) {
                        showMoney(walletData);
					}

                    private void showMoney(MyWalletData walletData) {
                        mRootView.setMoney(walletData.getQianbao());
                    }
                });
    }

	/**
	 * Unwraps the wallet payload of a successful response; a failed response maps to null, which
	 * still goes to onNext.
	 */
	private static MyWalletData extractWallet(MyWalletMainClass baseJson) {
        if (baseJson.isSuccess()) {
            return baseJson.getData();
        }
        return null;
    }

	/**
	 * Checks the account of the user id passed in, not necessarily the signed-in user, and reports
	 * the outcome as the content or the error state.
	 */
	public void loadStatus(String userId) {
		mModel.loadAccountInfo(userId)
				.retryWhen(new RetryWithDelay(3, 2))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Subscriber<BaseMainClass>() {
					@Override
					public void onNext(BaseMainClass status) {
						handleStatus(status);
					}

					@Override
					public void onCompleted() {
						LogUtils.e("onCompleted");
					}

					@Override
					public void onError(Throwable e) {
						LogUtils.e(e.toString());
					}

					private void handleStatus(BaseMainClass status) {
						// Only the code "0000" leads to fillContent; every other code leads to
						// fillError.
						if (status.getCode().equals("0000")) {
							mRootView.fillContent();
						} else {
							mRootView.fillError();
						}

					}
				});

	}

}
