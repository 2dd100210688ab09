/*
 * Presenter for a paged message list shown in a MyMessageAdapter, plus actions on single messages.
 * loadData runs the message query through transformer (retry, io scheduler, main-thread delivery,
 * unwrap, lifecycle binding) into responseSubscriber, which replaces or appends rows and moves the
 * shared page counter. An unsuccessful list response is thrown inside the map, so it reaches
 * onError rather than onNext. submit, checkStatus, deleteItem and clearItems each run one model
 * call on the io scheduler, route failures to the injected RxErrorHandler, and on reply update the
 * view or adapter.
 */
package com.calbevex.luzhouapp.mvp.presenter3;

import android.app.Application;

import androidx.annotation.NonNull;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.contract.MessageContract;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.BaseMainClass;
import com.calbevex.luzhouapp.mvp.model.entity.MessageResponse;
import com.calbevex.luzhouapp.mvp.model.entity.MessageResult;
import com.calbevex.luzhouapp.mvp.ui.adapter.my.MyMessageAdapter;
import com.calbevex.luzhouapp.mvp.ui.utils.UserInfoHelper;
import com.calbevex.luzhouapp.mvp.ui.utils.UserManager;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

@com.jess.arms.di.scope.ActivityScope
public class PrivateDataPresenter extends com.jess.arms.mvp.BasePresenter<MessageContract.MessageModel, com.calbevex.luzhouapp.mvp.contract.MessageContract.MessageView> {

    private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.widget.imageloader.ImageLoader imageLoader;
    private com.jess.arms.integration.AppManager appManager;
    /**
     * Next page of messages; reset to 1 on refresh and advanced by every delivered list.
     */
    private int page = 1;

    private List dataList = new ArrayList();

    private MyMessageAdapter adapter;

    @Inject
    public PrivateDataPresenter(MessageContract.MessageModel model, MessageContract.MessageView rootView
            , me.jessyan.rxerrorhandler.core.RxErrorHandler handler
            , Application application
            , com.jess.arms.widget.imageloader.ImageLoader imageLoader
            , com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
        // The adapter is built with the application and the view's activity and bound once; later
        // handlers change this same instance.
        adapter = new MyMessageAdapter(R.layout.layout_general_pervate_data, dataList, application, mRootView.getActivity());
        mRootView.bindAdapter(adapter);

    }

    /**
     * E.g. a refresh asks for page 1 and a delivered list moves page to 2, which the next call
     * with isRefresh false requests.
     */
    public void loadData(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }
        mModel.loadMessageList(UserInfoHelper.getInstance().getUidOrOne(),page)
                .compose(transformer(isRefresh))
                .subscribe(responseSubscriber(isRefresh));
    }

    /**
     * Sends with the uid from UserManager, while loadData uses UserInfoHelper; the reply's data is
     * shown whether or not isSuccess is true.
     */
    public void submit(String messageId, int position) {
        String uid = UserManager.getInstance().getUid();
        mModel.sendMessage(messageId, uid,position).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object response) {
                        handleResponse((MessageResponse) response);
                    }

                    public void handleResponse(MessageResponse response) {
                        if (response.isSuccess()) {
                            mRootView.showMessage(response.data);
                        } else {
                            mRootView.showMessage(response.data);
                        }
                    }
                });
    }

    /**
     * Calls markAllRead with id and, on any reply regardless of its success flag, hands code back
     * to the view's onIntent; a failed request goes only to the error handler.
     */
    public void checkStatus(String id,int code) {
        mModel.markAllRead(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object object) {
                        handleResult((BaseMainClass) object);
                    }

                    public void handleResult(BaseMainClass baseMainClass) {
                        mRootView.onIntent(code);
                    }
                });
    }

    /**
     * Removes the row at pos only when the reply reports success; pos must still index that
     * message when the reply arrives.
     */
    public void deleteItem(String messageId, String type, final int pos) {
        mModel.deleteMessage(messageId, type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber(errorHandler){
                    @Override
                    public void onNext(Object object) {
                        handleResult((BaseMainClass) object);
                    }

                    public void handleResult(BaseMainClass baseMainClass) {
                        if (baseMainClass.isSuccess()) {
                            adapter.getData().remove(pos);
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }
    /**
     * Uses the same deleteMessage call as deleteItem, but on success empties the whole adapter and
     * switches the view to its empty state.
     */
    public void clearItems(String messageId, String type) {
        mModel.deleteMessage(messageId, type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber(errorHandler){
                    @Override
                    public void onNext(Object object) {
                        handleResult((BaseMainClass) object);
                    }

                    public void handleResult(BaseMainClass baseMainClass) {
                        if (baseMainClass.isSuccess()) {
                            adapter.getData().clear();
                            adapter.notifyDataSetChanged();
                            mRootView.empty();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    // Transformer

    private Observable loadData2(boolean isRetry, Observable observable) {

        return observable.retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3, 3))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> extractResult((BaseJson) response))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                }).doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        // Loading is hidden after completion or error only for refresh requests.
                        if (isRetry) {
                            mRootView.hideLoading();
                        }
                    }
                }).compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView));
    }
    /**
     * Used through compose by loadData; the cast in loadData2's map requires BaseJson items.
     */
    public <T> Observable.Transformer<BaseJson<T>, List<T>> transformer(boolean isRetry) {
        return observable -> loadData2(isRetry, observable);
    }

    // Fails the stream when the response is not successful
    private static List extractResult(BaseJson data) {
        if (data.isSuccess()) {
            // A successful wrapper yields its result list; an unsuccessful one fails the stream,
            // so the subscriber receives it through onError.
            return data.data.result;
        }
        throw new IllegalStateException("unsuccessful response");
    }
    //ResponseSubscriber

    @NonNull
    private me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<List<MessageResult>> responseSubscriber(final boolean isRetry) {
        return new me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber<List<MessageResult>>(errorHandler) {
            @Override
            public void onNext(List<MessageResult> list) {

                // Incremented before branching, so an empty page also advances it; an unsuccessful
                // response never gets here because extractResult throws.
                page++;

                // Refresh path replaces the rows with the new page and sets the view's empty state
                // from its size.
                if (isRetry) {
                    mRootView.notEmpty();
                    adapter.setNewData(list);
                    if (list.isEmpty()) {
                        mRootView.empty();
                    } else {
                        mRootView.notEmpty();
                    }
                } else {
                    // Load-more path: an empty page ends loading more; otherwise rows are appended
                    // and the indicator is reset.
                    if (list.isEmpty()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.addData((Collection) list);
                        adapter.loadMoreComplete();
                    }
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable t) {
                // This also receives the IllegalStateException from extractResult, so an
                // unsuccessful refresh shows the message for errors that are not a
                // ConnectException, and an unsuccessful load-more marks load-more as failed.
                super.onError(t);
                if (!isRetry) {
                    adapter.loadMoreFail();
                } else {
                    mRootView.hideLoading();
                    if (t instanceof ConnectException) {
                        mRootView.showMessage("网络连接失败");
                    } else {
                        mRootView.showMessage("好像断网");
                    }
                }
            }
        };
    }
}
