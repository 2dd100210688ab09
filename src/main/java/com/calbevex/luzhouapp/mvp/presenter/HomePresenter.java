/*
 * Drives a home list screen that shows one of many feeds at a time through a single shared
 * adapter. Each public request method reads the current user id and asks the model for one page.
 * It passes the response through pagingTransformer, which retries, switches threads, unwraps the
 * result list and ties the stream to the view's lifecycle. newPageSubscriber then replaces the
 * adapter data on refresh, or appends it on load-more and updates the footer state. Every feed
 * shares one page counter: refresh resets it to 1 and each delivered page increments it.
 */
package com.calbevex.luzhouapp.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.WindowManager;

import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.mvp.BasePresenter;
import com.calbevex.luzhouapp.mvp.constant.MyConstant;
import com.calbevex.luzhouapp.mvp.contract.HomeContract2;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.HomeBanner;
import com.calbevex.luzhouapp.mvp.model.entity.HomeItem;
import com.calbevex.luzhouapp.mvp.ui.adapter.HomeItemAdapter2;
import com.calbevex.luzhouapp.mvp.ui.utils.UserManager;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

@com.jess.arms.di.scope.FragmentScope
public class HomePresenter extends BasePresenter<HomeContract2.Model, HomeContract2.View2> {

	private RxErrorHandler errorHandler;
	private Application application;
	private AppManager appManager;

	/**
	 * The adapter is created over this list, and it changes through the adapter's data methods.
	 */
	private List<HomeItem> items = new ArrayList<>();
	/**
	 * Holds the last banner list from a successful banner response. It is null until then and is
	 * kept when a later banner response reports failure.
	 */
	private List<HomeBanner> banners;

	private HomeItemAdapter2 adapter;
	/**
	 * Next page to request. All feeds share it, so switching feeds without a refresh continues
	 * from the previous feed's count.
	 */
	private int page = 1;

	@Inject
	public HomePresenter(HomeContract2.Model model, HomeContract2.View2 rootView
			, RxErrorHandler handler, Application application, AppManager appManager) {
		super(model, rootView);
		this.errorHandler = handler;
		this.application = application;
		this.appManager = appManager;

		final WindowManager wm = (WindowManager) this.application
				.getSystemService(Context.WINDOW_SERVICE);
		int width = wm.getDefaultDisplay().getWidth();
		// Item width is the screen width minus 36dp in pixels. For example, a 1080px display at
		// density 3 gives 1080 - 108 = 972px.
		int paddingPixel = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36, this.application.getResources().getDisplayMetrics());
		adapter = new HomeItemAdapter2(items, width - paddingPixel);

        // The adapter is bound during construction, so the view must be able to take it as soon as
        // the presenter is injected.
        mRootView.bindAdapter(adapter);

	}

	public void requestArticleList(boolean isRefresh, String keyword) {
		if (isRefresh) {
			page = 1;
		}
		String userId = UserManager.getInstance().getUserId();
		// Model argument order varies: this call takes the user id before the page, while
		// fetchHomeFirst and several others take the page first.
		mModel.fetchHomeFourth(userId, page, keyword)
				.compose(pagingTransformer(isRefresh))
				.subscribe(newPageSubscriber(isRefresh));
	}

	public void requestSecretList(boolean isRefresh) {
		if (isRefresh) {
			page = 1;
		}
		String userId = UserManager.getInstance().getUserId();
		mModel.fetchHomeSeventh(userId, page)
				.compose(pagingTransformer(isRefresh))
				.subscribe(newPageSubscriber(isRefresh));
	}

	public void loadServiceItems(boolean isRefresh) {
		if (isRefresh) {
			page = 1;
		}
		String userId = UserManager.getInstance().getUserId();
		mModel.fetchHomeNinth(userId, page)
				.compose(pagingTransformer(isRefresh))
				.subscribe(newPageSubscriber(isRefresh));
	}

	public void loadPeripheryItems(boolean isRefresh) {
		if (isRefresh) {
			page = 1;
		}
		String userId = UserManager.getInstance().getUserId();
		mModel.fetchHomeEleventh(userId, page)
				.compose(pagingTransformer(isRefresh))
				.subscribe(newPageSubscriber(isRefresh));
	}

	public void loadActivities(boolean isRefresh) {
		if (isRefresh) {
			page = 1;
		}
		String userId = UserManager.getInstance().getUserId();
		mModel.fetchHomeThirteenth(userId, page)
				.compose(pagingTransformer(isRefresh))
				.subscribe(newPageSubscriber(isRefresh));
	}

	public void requestQuchuList(boolean isRefresh) {
		if (isRefresh) {
			page = 1;
		}
		String userId = UserManager.getInstance().getUserId();
		mModel.fetchHomeThird(userId, page)
				.compose(pagingTransformer(isRefresh))
				.subscribe(newPageSubscriber(isRefresh));
	}

	public void loadHomeItemsWithBanners(boolean isRefresh) {
		if (isRefresh) {
			page = 1;
		}
		String userId = UserManager.getInstance().getUserId();

		// zipWith waits for both the items page and the banners, and an error in either fails the
		// whole load. The banner response only updates the shared field; the item response passes
		// through unchanged.
		mModel.fetchHomeTwelfth(page, userId)
				.zipWith(mModel.fetchHomeBanner(), new Func2<BaseJson<HomeItem>, BaseJson<HomeBanner>, BaseJson<HomeItem>>() {
					@Override
					public BaseJson<HomeItem> call(BaseJson<HomeItem> mainRsps, BaseJson<HomeBanner> rsps) {
						if (rsps.isSuccess()) {
							banners = rsps.data.result;
						}
						return mainRsps;
					}

				})
				.compose(pagingTransformer(isRefresh))
				.subscribe(new ErrorHandleSubscriber<List<HomeItem>>(errorHandler) {
					@Override
					public void onNext(List<HomeItem> items) {
						handleResult(items);
					}

					private void handleResult(List<HomeItem> result) {
						if (result == null && !isRefresh) {
							adapter.loadMoreFail();
							return;
						}
						// Banners are refilled on every delivered page, including load-more pages,
						// before the counter advances.
						mRootView.fillBanner(adapter, banners);
						page++;
						if (isRefresh) {
                            adapter.setNewData(result);
                        } else if (result.isEmpty()) {
							adapter.loadMoreEnd();
						} else {
							adapter.addData((Collection) result);
							adapter.loadMoreComplete();
						}
					}

					@Override
					public void onError(Throwable t) {
						super.onError(t);

						if (!isRefresh) {
							adapter.loadMoreFail();
						} else {
							mRootView.hideLoading();
							if (t instanceof ConnectException) {
								// 显示无网络异常
								mRootView.showMessage("网络连接失败");
							} else {
								// 显示其他异常
								mRootView.showMessage("好像断网");
							}
						}
                        mRootView.handleError(t);
					}
				});
	}

	public void requestPersonList(boolean isRefresh) {
		if (isRefresh) {
			page = 1;
		}
		String userId = UserManager.getInstance().getUserId();
		mModel.fetchHomeFirst(page, userId)
				.compose(pagingTransformer(isRefresh))
				.subscribe(newPageSubscriber(isRefresh));
	}

	public void requestHelpList(boolean isRefresh) {
		if (isRefresh) {
			page = 1;
		}
		String userId = UserManager.getInstance().getUserId();
		mModel.fetchHomeSixth(page, userId)
				.compose(pagingTransformer(isRefresh))
				.subscribe(newPageSubscriber(isRefresh));
	}

	public void requestStoryData(boolean isRefresh) {
		if (isRefresh) {
			page = 1;
		}
		String userId = UserManager.getInstance().getUserId();
		mModel.fetchHomeEighth(page, userId)
				.compose(pagingTransformer(isRefresh))
				.subscribe(newPageSubscriber(isRefresh));
	}

	public void requestHeadlineList(boolean isRefresh) {
		if (isRefresh) {
			page = 1;
		}
		String userId = UserManager.getInstance().getUserId();
		mModel.fetchHomeFourteenth(page, userId)
				.compose(pagingTransformer(isRefresh))
				.subscribe(newPageSubscriber(isRefresh));
	}

	public void requestDiaryList(boolean isRefresh) {
		if (isRefresh) {
			page = 1;
		}
		String userId = UserManager.getInstance().getUserId();
		mModel.fetchHomeSixteenth(page, userId)
				.compose(pagingTransformer(isRefresh))
				.subscribe(newPageSubscriber(isRefresh));
	}

	public void requestHotList(boolean isRefresh) {
		if (isRefresh) {
			page = 1;
		}
		String userId = UserManager.getInstance().getUserId();
		mModel.fetchHomeTenth(page, userId)
				.compose(pagingTransformer(isRefresh))
				.subscribe(newPageSubscriber(isRefresh));
	}

	public void loadUserHome(boolean isRefresh) {
		if (isRefresh) {
			page = 1;
		}
		String selfUserId = UserManager.getInstance().getUserId();
		// Shows another user's home when HOMEPAGE_USERID is set, otherwise the signed-in user's
		// own. The self id is still sent as the second argument.
		String otherUserId = MyConstant.HOMEPAGE_USERID;
		if (TextUtils.isEmpty(otherUserId)) {
			otherUserId = selfUserId;
		}
		LogUtils.e("userID : " + otherUserId);

		mModel.fetchHomeFifth(otherUserId, selfUserId, page)
				.compose(pagingTransformer(isRefresh))
				.compose(RxUtils.bindToLifecycle(mRootView))
				.subscribe(newPageSubscriber(isRefresh));
	}

	public void requestFindRecommendList(boolean isRefresh) {
		if (isRefresh) {
			page = 1;
		}
		String userId = UserManager.getInstance().getUserId();
		mModel.fetchHomeFifteenth(page, userId)
				.compose(pagingTransformer(isRefresh))
				.subscribe(newPageSubscriber(isRefresh));
	}

	public void requestPictureList(boolean isRefresh, String keyword) {
		if (isRefresh) {
			page = 1;
		}
		String userId = UserManager.getInstance().getUserId();
		mModel.fetchHomeSecond(page, userId, keyword)
				.compose(pagingTransformer(isRefresh))
				.subscribe(newPageSubscriber(isRefresh));
	}

	/**
	 * Operator order matters. retryWhen resubscribes only to the model call, subscribeOn moves
	 * that call to IO threads, and the map after observeOn unwraps on the main thread. hideLoading
	 * runs after completion or error, but only for refreshes, because load-more uses the adapter
	 * footer instead.
	 */
	private Observable applyPaging(boolean isRefresh, Observable observable) {
		return observable
				.retryWhen(new RetryWithDelay(3, 3))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.map(json -> extractResult((BaseJson) json))
				.doAfterTerminate(new Action0() {
					@Override
					public void call() {
						if (isRefresh) {
							mRootView.hideLoading(); // 关闭上拉刷新动画
						}
					}
				})
				.compose(RxUtils.bindToLifecycle(mRootView));
	}

	/**
	 * Typed wrapper over applyPaging so compose accepts it for any BaseJson of T. For example,
	 * BaseJson of HomeItem becomes List of HomeItem.
	 */
	public <T> Observable.Transformer<BaseJson<T>, List<T>> pagingTransformer(boolean isRefresh) {
		return observable -> applyPaging(isRefresh, observable);
	}

	/**
	 * Returns the result list of a successful response and null otherwise, so failed responses
	 * reach onNext as null rather than onError.
	 */
	private static List extractResult(BaseJson json) {
		if (json.isSuccess()) {
			return json.data.result;
		}
		return null;
	}

	@androidx.annotation.NonNull
	private ErrorHandleSubscriber<List<HomeItem>> newPageSubscriber(boolean isRefresh) {
		return new ErrorHandleSubscriber<List<HomeItem>>(errorHandler) {
			@Override
			public void onNext(List<HomeItem> items) {
				handleResult(items);
			}

			private void handleResult(List<HomeItem> result) {
				// A null result on load-more marks the footer failed without advancing the page.
				// On refresh, a null result falls through to setNewData.
				if (result == null && !isRefresh) {
					adapter.loadMoreFail();
					return;
				}
				// Advances on every delivered page, even an empty one. For example, a refresh
				// loads page 1 and leaves page at 2 for the next load-more.
				page++;
				if (isRefresh) {
					adapter.setNewData(result);
				} else if (result.isEmpty()) {
					// An empty load-more page tells the footer there is nothing further to load.
					adapter.loadMoreEnd();
				} else {
					adapter.addData((Collection) result);
					adapter.loadMoreComplete();
				}
			}

			@Override
			public void onError(Throwable t) {
				// Lets RxErrorHandler process the error first, before the screen-specific handling
				// below.
				super.onError(t);

				// Load-more errors only flip the footer. Refresh errors close the refresh
				// animation and show a message: the connection-failure text for ConnectException,
				// the offline text for anything else.
				if (!isRefresh) {
					adapter.loadMoreFail();
				} else {
					mRootView.hideLoading();
					if (t instanceof ConnectException) {
						// 显示无网络异常
						mRootView.showMessage("网络连接失败");
					} else {
						// 显示其他异常
						mRootView.showMessage("好像断网");
					}
				}
				// The view receives every error after the list state has been settled.
				mRootView.handleError(t);
			}

		};
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Clears these references after the base cleanup so the presenter stops holding them once
		// the screen is gone.
		this.errorHandler = null;
		this.appManager = null;
		this.application = null;
	}



}
