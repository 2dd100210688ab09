package com.calbevex.luzhouapp.mvp.presenter3;

import android.app.Application;
import android.content.Context;
import android.util.TypedValue;
import android.view.WindowManager;

import androidx.annotation.ag;

import com.calbevex.luzhouapp.mvp.contract.MyPostsContract;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.BaseMainClass;
import com.calbevex.luzhouapp.mvp.model.entity.MyBaseModelResult;
import com.calbevex.luzhouapp.mvp.ui.adapter.my.ModelListAdapter;
import com.calbevex.luzhouapp.mvp.ui.utils.UserInfoHelper;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * Presenter for the user's post lists (posts, replies, favorites, likes, follows), all shown in
 * one adapter.
 */
@com.jess.arms.a.c.b_2
public class ModelListPresenter extends com.jess.arms.d.b_2<MyPostsContract.MyPostsModel, MyPostsContract.MyPostsView> {

    private me.jessyan.rxerrorhandler.a.a_2 errorHandler;
    private Application application;
    private com.jess.arms.widget.imageloader.c imageLoader;
    private com.jess.arms.c.c appManager;
    private int page = 1;

    private List<MyBaseModelResult> models = new ArrayList();

    private ModelListAdapter adapter;

    @Inject
    public ModelListPresenter(MyPostsContract.MyPostsModel model, MyPostsContract.MyPostsView rootView
            , me.jessyan.rxerrorhandler.a.a_2 handler
            , Application application
            , com.jess.arms.widget.imageloader.c imageLoader
            , com.jess.arms.c.c appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;

        // Item width is the screen width minus 32dp, for example 1080 - 96 = 984px at density 3.
        WindowManager manager = (WindowManager) application.getSystemService(Context.WINDOW_SERVICE);
        int width = manager.getDefaultDisplay().getWidth();// 手机屏幕像素值
        int padding = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, application.getResources().getDisplayMetrics());
        // 根据手机分辨率从DP转成PX
        int realItemW = width - padding;
        adapter = new ModelListAdapter(models,realItemW);
        d.bindAdapter(adapter);

    }

    @Override
    public void b() {
        super.b();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Every loader shares page and the adapter; pass showLoading true when switching lists so the
     * page resets and the old rows are replaced.
     */
    public void loadSearchResults(boolean showLoading, String item) {
        if (showLoading) {
            page = 1;
        }
        c_3.loadMyPostsFiltered(page, UserInfoHelper.getUid(), item).compose(transformer(showLoading))
                .subscribe(responseSubscriber(showLoading));
    }

    public void loadModels(boolean showLoading, String s) {
        if (showLoading) {
            page = 1;
        }
        c_3.loadMyPosts(page, s).compose(transformer(showLoading))
                .subscribe(responseSubscriber(showLoading));
    }

    public void refreshModels(boolean showLoading) {
        if (showLoading) {
            page = 1;
        }
        c_3.loadMyReplies(page, UserInfoHelper.getInstance().getUidOrOne()).compose(transformer(showLoading))
                .subscribe(responseSubscriber(showLoading));
    }
    public void refreshModelsByDate(boolean showLoading) {
        if (showLoading) {
            page = 1;
        }
        c_3.loadMyFavorites(page, UserInfoHelper.getInstance().getUidOrOne()).compose(transformer(showLoading))
                .subscribe(responseSubscriber(showLoading));
    }

    public void refreshModelsByStatus(boolean showLoading) {
        if (showLoading) {
            page = 1;
        }
        c_3.loadMyLikes(page, UserInfoHelper.getInstance().getUidOrOne()).compose(transformer(showLoading))
                .subscribe(responseSubscriber(showLoading));
    }

    public void refreshModelsByTime(boolean showLoading) {
        if (showLoading) {
            page = 1;
        }
        c_3.loadMyFollows(page, UserInfoHelper.getInstance().getUidOrOne()).compose(transformer(showLoading))
                .subscribe(responseSubscriber(showLoading));
    }



    // Transformer

    private Observable loadData2(boolean isRetry, Observable observable) {

        // Retries with the (3, 3) policy; a result that is not successful becomes a null list
        // downstream.
        return observable.retryWhen(new me.jessyan.rxerrorhandler.b.c(3, 3))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> extractResult((BaseJson) response))
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        if (isRetry) {
                            d.hideLoading();
                        }
                    }
                }).compose(com.jess.arms.e.k.b(d));
    }
    public <T> Observable.Transformer<BaseJson<T>, List<T>> transformer(boolean isRetry) {
        return observable -> loadData2(isRetry, observable);
    }

    // Yields null when the response is not successful
    private static List extractResult(BaseJson data) {
        if (data.isSuccess()) {
            return data.data.result;
        }
        return null;
    }
    //ResponseSubscriber

    @ag
    private me.jessyan.rxerrorhandler.b.a_2<List<MyBaseModelResult>> responseSubscriber(final boolean isRetry) {
        return new me.jessyan.rxerrorhandler.b.a_2<List<MyBaseModelResult>>(errorHandler) {
            @Override
            public void onNext(List<MyBaseModelResult> list) {

                page++;

                // A refresh clears the shared adapter data before adding the new page, then flips
                // the view between empty and non-empty.
                if (isRetry) {
                    d.notEmpty();
                    adapter.n().clear();
                    adapter.a(list);
                    if (list.isEmpty()) {
                        com.blankj.utilcode.util.t.e("isEmpty");
                        d.empty();
                    } else {
                        d.notEmpty();
                    }
                } else {
                    // On load-more an empty page tells the adapter that paging has ended; a
                    // non-empty page is appended.
                    if (list.isEmpty()) {
                        adapter.j();
                    } else {
                        adapter.a((Collection) list);
                        adapter.k();
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // Load-more failures go to the adapter footer; refresh failures hide loading and
                // show a message.
                if (!isRetry) {
                    adapter.l();
                } else {
                    d.hideLoading();
                    if (t instanceof ConnectException) {
                        d.showMessage("网络连接失败");
                    } else {
                        d.showMessage("好像断网");
                    }
                }
            }
        };
    }

    /**
     * Success here is decided by code "0000" rather than isSuccess(); position must still index
     * the deleted item when the reply arrives.
     */
    public void deleteModel(String id, String forumType,int position) {
        c_3.deletePost(id, forumType).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        com.blankj.utilcode.util.t.e(throwable.toString());
                    }


                    @Override
                    public void onNext(Object baseMainClass) {
                        handleDeleteResult((BaseMainClass) baseMainClass);
                    }

                    public void handleDeleteResult(BaseMainClass baseMainClass) {
                        if (baseMainClass.getCode().equals("0000")) {
                            d.showDeleteMessage(baseMainClass.getData());
                            adapter.n().remove(position);
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }
}
