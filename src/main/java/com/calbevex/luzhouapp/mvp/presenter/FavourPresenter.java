/*
 * Loads paged lists of users into one shared FavourAdapter through six list requests, and sends
 * one user action request whose result is shown as a message. Each list method reads the current
 * token from UserManager and asks the model for the page held in the shared page field. It retries
 * on failure, moves to the main thread and unwraps the BaseJson into a list. It then either
 * replaces the adapter data (refresh) or appends to it (load more). All six list methods share one
 * page counter and one adapter, so after switching to a different list the caller must request
 * with refresh set to true first, or paging continues from the previous list's counter.
 */
package com.calbevex.luzhouapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxUtils;
import com.calbevex.luzhouapp.mvp.contract.FavourContract;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.Favour;
import com.calbevex.luzhouapp.mvp.model.entity.MessageResponse;
import com.calbevex.luzhouapp.mvp.ui.adapter.FavourAdapter;
import com.calbevex.luzhouapp.mvp.ui.utils.UserManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

@com.jess.arms.di.scope.FragmentScope
public class FavourPresenter extends BasePresenter<FavourContract.Model, FavourContract.View2> {
    private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    private Application application;
    private AppManager appManager;
    /**
     * Created once in the constructor over users and bound to the view. Every list method writes
     * its results into it, so only one list's rows are shown at a time.
     */
    private FavourAdapter adapter;
    /**
     * Backing list handed to the adapter at construction. After that the presenter never touches
     * it directly; all changes go through the adapter's setNewData and addData.
     */
    private List<Favour.User> users = new ArrayList<>();
    /**
     * Next page number to request, starting at 1. It is reset to 1 on refresh and advanced after
     * each delivered page, including an empty or null one on refresh.
     */
    private int page = 1;

    /**
     * The adapter is built and bound here, so the view receives it before any request runs. The
     * view must therefore already accept bindAdapter when the presenter is created.
     */
    @Inject
    public FavourPresenter(FavourContract.Model model, FavourContract.View2 rootView
            , me.jessyan.rxerrorhandler.core.RxErrorHandler handler
            , Application application
            , AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.appManager = appManager;
        adapter = new FavourAdapter(users);
        mRootView.bindAdapter(adapter);
    }

    /**
     * @param refresh 刷新或者是加载更多
     */
    public void requestFavourList(String id, final boolean refresh) {
        // A refresh restarts at page 1. A load-more keeps the current counter, which already
        // points at the page after the last one delivered.
        if (refresh) {
            page = 1;
        }
        // The token is read at call time, so a token changed since the last request is picked up
        // by the next one.
        String token = UserManager.getInstance().getToken();
        // Asks fetchLikeUsers for the current page. RetryWithDelay(3, 3) resubscribes up to three
        // times, three seconds apart, before the error is passed on to the error handler.
        mModel.fetchLikeUsers(id,token,page)
                .retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3, 3))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<BaseJson<Favour.User>, List<Favour.User>>() {
                    @Override
                    public List<Favour.User> call(BaseJson<Favour.User> userBaseJson) {
                        return extractUsers(userBaseJson);
                    }

                    public List<Favour.User> extractUsers(BaseJson<Favour.User> userBaseJson) {
                        // A failed BaseJson becomes null rather than an error, so handleUsers
                        // decides what a failed page means. A successful one yields data.result.
                        // This map sits after observeOn, so it runs on the main thread.
                        if (userBaseJson.isSuccess()) {
                            return userBaseJson.data.result;
                        }
                        return null;
                    }
                })
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        // Runs after completion or error alike, so the refresh indicator stops
                        // even when every retry failed. Load-more states are set in handleUsers
                        // instead.
                        if (refresh) {
                            mRootView.refreshComplete();
                        }
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<Favour.User>>(errorHandler) {
                    @Override
                    public void onNext(List<Favour.User> list) {
                        handleUsers(list);
                    }

                    public void handleUsers(List<Favour.User> list) {
                        // Only load-more treats a null (failed) page as a failure. The return
                        // skips page++, so the same page is asked for again next time.
                        if (!refresh && list == null) {
                            adapter.loadMoreFail();
                            return;
                        }
                        // Example: a refresh requests page 1 and leaves the counter at 2, and the
                        // next load-more asks for page 2 and leaves 3. Errors that outlast the
                        // retries go to the error handler and never reach onNext, so the counter
                        // stays where it was.
                        page++;
                        if (refresh) {
                            // Replaces whatever the adapter showed, which may be rows from another
                            // list type.
                            adapter.setNewData(list);
                        } else {
                            // An empty page on load-more means there is nothing further; loadMoreEnd() is
                            // called instead of appending.
                            if (list.isEmpty()) {
                                adapter.loadMoreEnd();
                            } else {
                                // The raw Collection cast lets the typed list be passed to
                                // addData, which appends after the existing rows.
                                adapter.addData((Collection) list);
                            }
                        }
                    }

                });
    }

    /**
     * @param refresh 刷新或者是加载更多
     */
    public void requestFavourRecords(String id, final boolean refresh) {
        // Same flow and state as requestFavourList, but the page is fetched with fetchFollowUsers.
        if (refresh) {
            page = 1;
        }
        String token = UserManager.getInstance().getToken();
        mModel.fetchFollowUsers(id,token,page)
                .retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3, 3))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<BaseJson<Favour.User>, List<Favour.User>>() {
                    @Override
                    public List<Favour.User> call(BaseJson<Favour.User> userBaseJson) {
                        return extractUsers(userBaseJson);
                    }

                    public List<Favour.User> extractUsers(BaseJson<Favour.User> userBaseJson) {
                        if (userBaseJson.isSuccess()) {
                            // On success this yields data.result. Otherwise null, which
                            // handleUsers below treats as a failed load-more page.
                            return userBaseJson.data.result;
                        }
                        return null;
                    }
                })
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        // Called on success and on error, but only for refresh requests.
                        if (refresh) {
                            mRootView.refreshComplete();
                        }
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<Favour.User>>(errorHandler) {
                    @Override
                    public void onNext(List<Favour.User> list) {
                        handleUsers(list);
                    }

                    public void handleUsers(List<Favour.User> list) {
                        // A failed load-more keeps page unchanged so it can be requested again.
                        if (!refresh && list == null) {
                            adapter.loadMoreFail();
                            return;
                        }
                        page++;
                        if (refresh) {
                            adapter.setNewData(list);
                        } else {
                            if (list.isEmpty()) {
                                adapter.loadMoreEnd();
                            } else {
                                adapter.addData((Collection) list);
                            }
                        }
                    }
                });
    }

    /**
     * @param refresh 刷新或者是加载更多
     */
    public void requestFavourComments(String id, final boolean refresh) {
        // Same flow as requestFavourList with fetchCollectUsers. Calling it without refresh
        // continues whatever page count the previous list left.
        if (refresh) {
            page = 1;
        }
        String token = UserManager.getInstance().getToken();
        mModel.fetchCollectUsers(id,token,page)
                .retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3, 3))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<BaseJson<Favour.User>, List<Favour.User>>() {
                    @Override
                    public List<Favour.User> call(BaseJson<Favour.User> userBaseJson) {
                        return extractUsers(userBaseJson);
                    }

                    public List<Favour.User> extractUsers(BaseJson<Favour.User> userBaseJson) {
                        if (userBaseJson.isSuccess()) {
                            return userBaseJson.data.result;
                        }
                        return null;
                    }
                })
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        // Stops the refresh indicator even if every retry failed.
                        if (refresh) {
                            mRootView.refreshComplete();
                        }
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<Favour.User>>(errorHandler) {
                    @Override
                    public void onNext(List<Favour.User> list) {
                        handleUsers(list);
                    }

                    public void handleUsers(List<Favour.User> list) {
                        // A null list only means failure on load-more. On refresh it goes on to
                        // page++ and setNewData.
                        if (!refresh && list == null) {
                            adapter.loadMoreFail();
                            return;
                        }
                        page++;
                        if (refresh) {
                            adapter.setNewData(list);
                        } else {
                            if (list.isEmpty()) {
                                adapter.loadMoreEnd();
                            } else {
                                adapter.addData((Collection) list);
                            }
                        }
                    }
                });
    }

    /**
     * @param refresh 刷新或者是加载更多
     */
    public void requestFavourFans(String id, final boolean refresh) {
        // Same flow as requestFavourList with fetchShareUsers, sharing the one page counter and
        // adapter.
        if (refresh) {
            page = 1;
        }
        String token = UserManager.getInstance().getToken();
        mModel.fetchShareUsers(id,token,page)
                .retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3, 3))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<BaseJson<Favour.User>, List<Favour.User>>() {
                    @Override
                    public List<Favour.User> call(BaseJson<Favour.User> userBaseJson) {
                        return extractUsers(userBaseJson);
                    }

                    public List<Favour.User> extractUsers(BaseJson<Favour.User> userBaseJson) {
                        if (userBaseJson.isSuccess()) {
                            return userBaseJson.data.result;
                        }
                        return null;
                    }
                })
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        if (refresh) {
                            mRootView.refreshComplete();
                        }
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<Favour.User>>(errorHandler) {
                    @Override
                    public void onNext(List<Favour.User> list) {
                        handleUsers(list);
                    }

                    public void handleUsers(List<Favour.User> list) {
                        if (!refresh && list == null) {
                            adapter.loadMoreFail();
                            return;
                        }
                        // Advanced before the data is applied, so an empty load-more page still
                        // moves the counter on by one.
                        page++;
                        if (refresh) {
                            adapter.setNewData(list);
                        } else {
                            if (list.isEmpty()) {
                                adapter.loadMoreEnd();
                            } else {
                                adapter.addData((Collection) list);
                            }
                        }
                    }
                });
    }

    /**
     * @param refresh 刷新或者是加载更多
     */
    public void requestFavourFollows(String id, final boolean refresh) {
        // Same flow as requestFavourList with fetchReportUsers.
        if (refresh) {
            page = 1;
        }
        String token = UserManager.getInstance().getToken();
        mModel.fetchReportUsers(id,token,page)
                .retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3, 3))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<BaseJson<Favour.User>, List<Favour.User>>() {
                    @Override
                    public List<Favour.User> call(BaseJson<Favour.User> userBaseJson) {
                        return extractUsers(userBaseJson);
                    }

                    public List<Favour.User> extractUsers(BaseJson<Favour.User> userBaseJson) {
                        if (userBaseJson.isSuccess()) {
                            return userBaseJson.data.result;
                        }
                        return null;
                    }
                })
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        if (refresh) {
                            mRootView.refreshComplete();
                        }
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<Favour.User>>(errorHandler) {
                    @Override
                    public void onNext(List<Favour.User> list) {
                        handleUsers(list);
                    }

                    public void handleUsers(List<Favour.User> list) {
                        // Load-more failure is reported to the adapter without advancing page.
                        if (!refresh && list == null) {
                            adapter.loadMoreFail();
                            return;
                        }
                        page++;
                        if (refresh) {
                            adapter.setNewData(list);
                        } else {
                            if (list.isEmpty()) {
                                adapter.loadMoreEnd();
                            } else {
                                adapter.addData((Collection) list);
                            }
                        }
                    }
                });
    }

    /**
     * @param refresh 刷新或者是加载更多
     */
    public void requestFavourLikes(String id, final boolean refresh) {
        // Same flow as requestFavourList with fetchBlockUsers.
        if (refresh) {
            page = 1;
        }
        String token = UserManager.getInstance().getToken();
        mModel.fetchBlockUsers(id,token,page)
                .retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3, 3))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<BaseJson<Favour.User>, List<Favour.User>>() {
                    @Override
                    public List<Favour.User> call(BaseJson<Favour.User> userBaseJson) {
                        return extractUsers(userBaseJson);
                    }

                    public List<Favour.User> extractUsers(BaseJson<Favour.User> userBaseJson) {
                        if (userBaseJson.isSuccess()) {
                            return userBaseJson.data.result;
                        }
                        return null;
                    }
                })
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        if (refresh) {
                            mRootView.refreshComplete();
                        }
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<Favour.User>>(errorHandler) {
                    @Override
                    public void onNext(List<Favour.User> list) {
                        handleUsers(list);
                    }

                    public void handleUsers(List<Favour.User> list) {
                        if (!refresh && list == null) {
                            adapter.loadMoreFail();
                            return;
                        }
                        // Example: after a refresh (page 1 → 2), two load-mores leave the counter
                        // at 4, even if the last one came back empty.
                        page++;
                        if (refresh) {
                            adapter.setNewData(list);
                        } else {
                            if (list.isEmpty()) {
                                adapter.loadMoreEnd();
                            } else {
                                adapter.addData((Collection) list);
                            }
                        }
                    }
                });
    }

    /**
     * Sends removeUser for userId with the given type and shows the response's data text. It
     * leaves the adapter and the page counter alone, so the list stays as it is until it is
     * requested again.
     */
    public void sendMessage(String userId, int type) {

        String token = UserManager.getInstance().getToken();
        // RetryWithDelay(1, 2) resubscribes once, two seconds later, before the error goes to the
        // error handler.
        mModel.removeUser(userId,token,type)
                .retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(1, 2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<MessageResponse>(errorHandler) {
                    @Override
                    public void onNext(MessageResponse messageResponse) {
                        handleMessage(messageResponse);
                    }

                    public void handleMessage(MessageResponse messageResponse) {
                        // Both branches show messageResponse.data, so the server's text appears
                        // whether or not isSuccess holds.
                        if (messageResponse.isSuccess()) {
                            mRootView.showMessage(messageResponse.data);
                        } else {
                            mRootView.showMessage(messageResponse.data);
                        }
                    }
                });
    }

    /**
     * The base teardown runs first. The three stored dependencies are then cleared; adapter, users
     * and page are kept.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }
}
