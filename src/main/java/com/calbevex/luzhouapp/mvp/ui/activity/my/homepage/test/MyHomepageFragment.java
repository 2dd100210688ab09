/*
 * Shows one user's posts in a paged list. The first page is fetched by loadShuoshuos from
 * setupViews and again on every onResume, and later pages are appended by the adapter's load-more
 * listener. Both paths call the same IInquireShuoshuo endpoint with the viewer's id from
 * UserInfoHelper and the profile's user_id argument, turn the reply into a list through
 * parseResult, and handle it on the main thread. page, reloads and blocked are shared between
 * these callbacks: each first-page arrival resets page and bumps reloads, and load-more uses
 * reloads to drop pages that belong to an older list. requestHomepage sets blocked from a separate
 * homepage call, then reloads the first page.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.homepage.test;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.api.Shuoshuo.IInquireShuoshuo;
import com.calbevex.luzhouapp.mvp.model.api.my.IMy;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJsonList;
import com.calbevex.luzhouapp.mvp.model.entity.InquireShuoshuoResult;
import com.calbevex.luzhouapp.mvp.model.entity.MyHomeResult;
import com.calbevex.luzhouapp.mvp.ui.activity.shuoshuo.ShuoshuoDetailActivity;
import com.calbevex.luzhouapp.mvp.ui.adapter.friends.HomepageAdapter;
import com.calbevex.luzhouapp.mvp.ui.utils.RetrofitHelper;
import com.calbevex.luzhouapp.mvp.ui.utils.SpacedDividerDecoration;
import com.calbevex.luzhouapp.mvp.ui.utils.UserInfoHelper;
import com.calbevex.luzhouapp.mvp.ui.utils.UserManager;
import com.calbevex.luzhouapp.mvp.ui.widget.MultiStateView;
import com.calbevex.luzhouapp.mvp.ui.widget.SimpleLoadMore;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import retrofit2.Retrofit;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyHomepageFragment extends BaseLazyFragment {


    RecyclerView recyclerView;
    private static final String ARG_KEY = "key";
    private String content = "测试";
    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Profile being viewed, read from the "user_id" argument in setupViews; stays null if the
     * fragment was built without arguments.
     */
    private String userId;
    /**
     * Last page number shown: 1 after each first-page load, raised by one for each load-more
     * request.
     */
    private int page = 1;
    /** How many times the first page has arrived; see the load-more answer. */
    private int reloads;
    /**
     * Initial backing list handed to the adapter; later first-page lists replace it through
     * setNewData.
     */
    private List items = new ArrayList<>();
    /**
     * Set only by requestHomepage; while true, first-page results are not put in the adapter.
     */
    private boolean blocked = false;

    private FrameLayout emptyLayout;
    private HomepageAdapter adapter;
    private IInquireShuoshuo shuoshuoApi;
    private Retrofit retrofit;
    private TextView emptyText;
    private MultiStateView multiStateView;

    public static MyHomepageFragment newInstance(String userInfoId) {
        MyHomepageFragment fragment = new MyHomepageFragment();
        Bundle bundle = new Bundle();
        // This key must match the one read back in setupViews.
        bundle.putString("user_id", userInfoId);
        LogUtils.e("photo newinstance"+userInfoId);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void initView(View rootView) {
        emptyLayout = rootView.findViewById(R.id.fl_empty);
        multiStateView = rootView.findViewById(R.id.msv_layout);
        emptyText = rootView.findViewById(R.id.text_no_content);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
        // Pull-to-refresh is switched off, so a swipe gesture does not reach the refresh listener
        // set below.
        swipeRefreshLayout.setEnabled(false);
    }


    @Override
    protected void setupViews() {
        emptyText.setText("没有内容");

        // Initial state before the first answer arrives; both onError and handleList in
        // loadShuoshuos switch it to 0.
        multiStateView.setViewState(3);
        if (getArguments() != null) {
            userId = getArguments().getString("user_id");
        }
        adapter = new HomepageAdapter(items, getActivity());
        adapter.setLoadMoreView(new SimpleLoadMore());
        // Attaches mLoadMoreListener, which fetches the next page when the list reaches its end.
        adapter.setOnLoadMoreListener(mLoadMoreListener, recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick()) {
                    return;
                }
                // The cast holds because the adapter only ever receives lists produced by
                // parseResult.
                InquireShuoshuoResult itemData = (InquireShuoshuoResult) adapter.getItem(position);
                Intent intent = new Intent(getContext(), ShuoshuoDetailActivity.class);
                // The detail screen gets the post's shuoshuo id under the "id" extra.
                intent.putExtra("id", itemData.getShuoshuo_id());
                getContext().startActivity(intent);
                adapter.notifyDataSetChanged();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(context);
        SpacedDividerDecoration decoration = new SpacedDividerDecoration(getContext(), LinearLayout.VERTICAL, R.drawable.common_divider_padding14_shape);
        recyclerView.addItemDecoration(decoration);
        recyclerView.setLayoutManager(manager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Rebinds every row each time the scroll state changes, for example from dragging
                // to settling to idle.
                adapter.notifyDataSetChanged();
            }
        });


        // The API proxy is built here and reused by loadShuoshuos and the load-more listener, so
        // it must be set before either of them runs.
        retrofit = RetrofitHelper.getRetrofit();
        shuoshuoApi = retrofit.create(IInquireShuoshuo.class);
        LogUtils.e(" photo  uid :" + userId + "   page : " + page+" myId :"+UserInfoHelper.getUid());

        recyclerView.setAdapter(adapter);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Reloads nothing: it only hides the spinner after 1200 ms and shows a toast.
                swipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        swipeRefreshLayout.setRefreshing(false);
                        Toast.makeText(context, "刷新完成", Toast.LENGTH_SHORT).show();
                    }
                }, 1200);
            }
        });


        loadShuoshuos();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list_content;
    }


    public void requestHomepage() {
        LogUtils.e("photo  requesthomepage????");
        // Two ids go to the homepage call: the logged-in user's from UserManager and the profile's
        // userId.
        String userID = UserManager.getInstance().getUserId();

        RetrofitHelper.getRetrofit().create(IMy.class).requestMyHomepage(userID, this.userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseJsonList<MyHomeResult>>() {
                    @Override
                    public void onCompleted() {
                    }

                    // Failures are ignored, so blocked keeps its value and the list is not
                    // reloaded.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(BaseJsonList<MyHomeResult> json) {
                        handleHomepage(json);
                    }

                    // Reads the blacklist flag from the first homepage entry only, then refetches
                    // page 1 so that handleList applies the flag.
                    public void handleHomepage(BaseJsonList<MyHomeResult> json) {
                        blocked = json.data.get(0).isheimingdan();
                        loadShuoshuos();
                    }


                });
    }

    /**
     * Fetches page 1 and replaces the whole list; called from setupViews, onResume and
     * requestHomepage.
     */
    public void loadShuoshuos() {
        // Always asks for page 1; page is reset when that page arrives, so a later load-more
        // restarts at 2.
        shuoshuoApi.homepagerShuoshuoItemData(1, UserInfoHelper.getUid(), userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(MyHomepageFragment::parseResult)
                .subscribe(new Subscriber<List<InquireShuoshuoResult>>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("E : " + e.toString());
                        // The rows already in the adapter stay; only the state view changes and
                        // the empty layout is made visible.
                        multiStateView.setViewState(0);
                        emptyLayout.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(List<InquireShuoshuoResult> inquireShuoshuoResults) {
                        handleList(inquireShuoshuoResults);
                    }

                    public void handleList(List<InquireShuoshuoResult> list) {
                        multiStateView.setViewState(0);
                        // a blacklisted profile only shows the empty view
                        if (blocked) {
                            emptyLayout.setVisibility(View.VISIBLE);
                        } else {
                            adapter.getData().clear();
                            adapter.setNewData(list);
                            // Because page is reset here, the next load-more asks for page 2.
                            page = 1;
                            // Bumping reloads invalidates any load-more still in flight: for
                            // example, reloads going from 1 to 2 makes a page-2 answer captured
                            // with askedAt 1 get dropped.
                            reloads++;

                            if (list.size() > 0) {
                                emptyLayout.setVisibility(View.GONE);
                            } else {
                                emptyLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });

    }

    /**
     * Unwraps the API envelope into its result list, or returns null when isSuccess is false;
     * load-more treats that null as a failed page.
     */
    private static List<InquireShuoshuoResult> parseResult(BaseJson<InquireShuoshuoResult> json) {
        if (json.isSuccess()) {
            return json.data.result;
        } else {
            return null;
        }
    }

    private BaseQuickAdapter.RequestLoadMoreListener mLoadMoreListener = new BaseQuickAdapter.RequestLoadMoreListener() {
        @Override
        public void onLoadMoreRequested() {
            // page is raised before the request and lowered again if it fails, so a failed page is
            // retried on the next attempt.
            page++;
            // Snapshot of reloads taken when this page is requested and compared when its answer
            // comes back.
            final int askedAt = reloads;
            shuoshuoApi.homepagerShuoshuoItemData(page, UserInfoHelper.getUid(), userId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(this::parseResult)
                    .subscribe(new Subscriber<List<InquireShuoshuoResult>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Example: page moved from 2 to 3 above, so a failure sets it back to
                            // 2 and the next attempt asks for 3 again.
                            page--;
                            adapter.loadMoreFail();
                        }

                        @Override
                        public void onNext(List<InquireShuoshuoResult> inquireShuoshuoResults) {
                            handleList(inquireShuoshuoResults);
                        }


                        public void handleList(List<InquireShuoshuoResult> list) {

                            // An empty page ends paging for good; a null list from a failed
                            // response marks the load as failed. A page asked for before the
                            // first page came again belongs to the old list and is dropped.
                            if (askedAt != reloads) {
                                // A dropped answer leaves page as the reload set it.
                                return;
                            } else if (list == null) {
                                page--;
                                adapter.loadMoreFail();
                            } else if (list.isEmpty()) {
                                adapter.loadMoreEnd();
                            } else {
                                // The raw Collection cast lets the typed list into the adapter's
                                // untyped data.
                                adapter.addData((Collection) list);
                                adapter.loadMoreComplete();
                            }
                        }

                    });
        }

        // Same parsing as the outer static parseResult, kept as a member of the listener so that
        // this::parseResult resolves here.
        private List<InquireShuoshuoResult> parseResult(BaseJson<InquireShuoshuoResult> json) {
            if (json.isSuccess()) {
                return json.data.result;
            } else {
                return null;
            }
        }

    };

    @Override
    public void onResume() {
        super.onResume();
        // Refetches page 1 on every resume, which replaces any later pages already loaded and
        // invalidates pending load-more answers.
        loadShuoshuos();
    }

    /**
     * Does nothing; loading is driven from setupViews and onResume instead.
     */
    @Override
    public void loadData() {
    }
}
