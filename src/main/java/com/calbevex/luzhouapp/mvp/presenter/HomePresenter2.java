/*
 * Loads the home feed items and shows them through a HomeItemAdapter2 that the presenter creates
 * and hands to the view. The constructor sizes the adapter's images to the screen width minus 32dp
 * and binds the adapter. onDataLoaded, the HomeListener callback, streams the model's response
 * item by item into the items list. It notifies the adapter once when the stream completes.
 */
package com.calbevex.luzhouapp.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.util.TypedValue;
import android.view.WindowManager;

import com.calbevex.luzhouapp.mvp.contract.HomeContract;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.HomeItem;
import com.calbevex.luzhouapp.mvp.ui.adapter.HomeItemAdapter2;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Func1;

@com.jess.arms.di.scope.FragmentScope
public class HomePresenter2 extends com.jess.arms.mvp.BasePresenter<HomeContract.HomeModel, HomeContract.HomeView>
        implements HomeContract.HomeListener {

    private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.widget.imageloader.ImageLoader imageLoader;
    private com.jess.arms.integration.AppManager appManager;
    private final HomeItemAdapter2 adapter;
    /**
     * Passed to the adapter's constructor and appended to by onDataLoaded; it is never cleared, so
     * repeated loads add to what is already there.
     */
    private List<HomeItem> items = new ArrayList<>();

    @Inject
    public HomePresenter2(HomeContract.HomeModel model, HomeContract.HomeView view, me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler, Application application, com.jess.arms.widget.imageloader.ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager) {
        super(model, view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
        WindowManager wm = (WindowManager) application.getSystemService(Context.WINDOW_SERVICE);
        // Example: a 1080-pixel-wide display at density 3 gives 32dp = 96px, so the adapter gets
        // 1080 - 96 = 984; the float-to-int cast truncates any fraction.
        int imageWidth = wm.getDefaultDisplay().getWidth();
        int paddings = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,32,this.application.getResources().getDisplayMetrics());
        adapter = new HomeItemAdapter2(items, imageWidth - paddings);
        // Must follow super(model, view), which is where mRootView is set.
        mRootView.bindAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    @Override
    public void onDataLoaded() {
        // Unwraps the payload only when isSuccess holds; the next step turns its result collection
        // into one emission per HomeItem.
        mModel.loadHomeItems().map(new Func1<BaseJson<HomeItem>, BaseJson.Result>() {
            @Override
            public BaseJson.Result call(BaseJson<HomeItem> json) {
                if (json.isSuccess()) {
                    return json.data;
                } else {
                    return null;
                }
            }
        }).flatMap(new Func1<BaseJson.Result, Observable<HomeItem>>() {
            @Override
            public Observable<HomeItem> call(BaseJson.Result result) {
                return Observable.from(result.result);
            }
        }).doOnCompleted(new Action0() {
            @Override
            public void call() {
                // Runs once after the last item has reached onNext, so the adapter is refreshed a
                // single time per load rather than once per item.
                adapter.notifyDataSetChanged();
            }
        }).subscribe(new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber(errorHandler) {
            @Override
            public void onNext(Object response) {
                addItem((HomeItem) response);
            }


            public void addItem(HomeItem item) {
                items.add(item);
            }
        });
    }
}
