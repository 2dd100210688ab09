/*
 * Shows a user's collected items as a paged list and opens a detail screen when one is tapped.
 * setupViews, run by the base class's onActivityCreated, reads the user id and blacklist flag from
 * the arguments, builds the adapter and calls loadCollectList, which fetches page 1. The adapter's
 * load-more listener then fetches later pages into the same adapter, sharing the page field.
 * checkBlacklist re-reads the blacklist flag from the homepage endpoint and reloads page 1.
 * loadData is empty, so the base class's lazy-load gate fetches nothing here.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.homepage.test;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.api.my.IMy;
import com.calbevex.luzhouapp.mvp.model.api.service.HomeService;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJsonList;
import com.calbevex.luzhouapp.mvp.model.entity.MyFootCollectCheckResult;
import com.calbevex.luzhouapp.mvp.model.entity.MyHomeResult;
import com.calbevex.luzhouapp.mvp.model.entity.mainhome.SubclassDataSupport;
import com.calbevex.luzhouapp.mvp.ui.activity.detail.DetailContainerActivity;
import com.calbevex.luzhouapp.mvp.ui.adapter.my.FootCollectAdapter;
import com.calbevex.luzhouapp.mvp.ui.utils.ListDividerDecoration;
import com.calbevex.luzhouapp.mvp.ui.utils.RetrofitHelper;
import com.calbevex.luzhouapp.mvp.ui.utils.UserInfoHelper;
import com.calbevex.luzhouapp.mvp.ui.utils.UserManager;
import com.calbevex.luzhouapp.mvp.ui.widget.MultiStateView;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToastPK;
import com.calbevex.luzhouapp.mvp.ui.widget.SimpleLoadMore;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.litepal.crud.DataSupport;

import retrofit2.Retrofit;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyCollectFragment extends BaseLazyFragment implements BaseQuickAdapter.OnItemClickListener,
    FootCollectAdapter.OnItemFootClickListener {

    private static final String KEY_USER = "key";
    private FootCollectAdapter adapter;
    private SwipeRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    private HomeService api;
    private String testText = "测试";
    private Retrofit retrofit;
    private String   userId;
    /**
     * Holds the last server page requested. loadCollectList sets it to 1, each load-more raises it
     * by one, and a failed load-more lowers it back.
     */
    private int page =1;
    /**
     * Initial list handed to the adapter; later loads replace or extend the adapter's data through
     * setNewData and addData.
     */
    private List dataList = new ArrayList();
    /**
     * Set from the "isblack" argument in setupViews and by checkBlacklist.
     */
    private   boolean isBlacklisted = false;
    private FrameLayout emptyLayout;
    private TextView emptyText;
    private MultiStateView multiStateView;
    /**
     * Stores the user id under "user_id" and the flag under "isblack"; setupViews reads both.
     */
    public static MyCollectFragment newInstance(String uid, boolean isBlacklisted) {
        MyCollectFragment fragment = new MyCollectFragment();
        Bundle args = new Bundle();
        args.putString("user_id", uid);
        args.putBoolean("isblack", isBlacklisted);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Leaves "isblack" unset, so setupViews keeps isBlacklisted at its current value, which is
     * false on a new instance.
     */
    public static MyCollectFragment newInstance(String uid) {
        MyCollectFragment fragment = new MyCollectFragment();
        Bundle args = new Bundle();
        args.putString("user_id", uid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setupViews() {
        super.setupViews();

        emptyText.setText("没有内容");
        // State 3 stays until a page-1 result or error arrives; both of those paths switch the
        // view to state 0.
        multiStateView.setViewState(3);
        if (getArguments() != null) {
            userId = getArguments().getString("user_id");
            // The field's current value is the default, so a missing key leaves the flag
            // unchanged.
            isBlacklisted = getArguments().getBoolean("isblack", isBlacklisted);
        }
        //计算Item的宽度
        int width = ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        // Item width is the screen width minus 32dp in pixels. For example, a 1080 px screen at
        // density 3 gives 32 × 3 = 96 px and an item width of 984 px. The int cast truncates any
        // fraction.
        int padding = (int) TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 32, getActivity().getResources().getDisplayMetrics());
        adapter = new FootCollectAdapter(R.layout.layout_item_foot_collect, dataList,  width - padding);
        // Pull-to-refresh is disabled. The listener set below only hides the spinner after 1200 ms
        // and shows a toast; it does not reload data.
        refreshLayout.setEnabled(false);
        adapter.setLoadMoreView(new SimpleLoadMore());
        // Binding to recyclerView lets the adapter call loadMoreListener, which fetches the next
        // page.
        adapter.setOnLoadMoreListener(loadMoreListener, recyclerView);
        // The cast selects the BaseQuickAdapter listener interface, which this class implements
        // alongside the foot-click interface.
        adapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) this);

        LinearLayoutManager layoutManager=new LinearLayoutManager(context);
        new ListDividerDecoration(context, 1);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new  RecyclerView.OnScrollListener(){
            @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                adapter.notifyDataSetChanged();
            }
        });

        retrofit = RetrofitHelper.getRetrofit();
        // api must exist before loadCollectList runs at the end of this method, and before any
        // load-more request.
        api = retrofit.create(HomeService.class);
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.setRefreshing(false);
                        Toast.makeText(context, "刷新完成", Toast.LENGTH_SHORT).show();
                    }
                }, 1200);

            }
        });

        // Because setupViews runs from onActivityCreated, page 1 is fetched each time that
        // callback runs, whatever the visibility.
        loadCollectList();

    }

    @Override
    protected void initView(View root) {
        recyclerView = (RecyclerView) root.findViewById(R.id.recyclerView);
        refreshLayout = (SwipeRefreshLayout) root.findViewById(R.id.swipeRefreshLayout);
        emptyLayout = (FrameLayout) root.findViewById(R.id.fl_empty);
        multiStateView = (MultiStateView) root.findViewById(R.id.msv_layout);
        emptyText = (TextView) root.findViewById(R.id.text_no_content);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list_content;
    }

    @Override
    public void loadData() {

    }
    /**
     * Does the same lookup as onItemClick, but reads the item from the given list instead of the
     * adapter. It returns early whenever isFastDoubleClick reports false.
     */
    @Override
    public void onItemFootClickListener(int position, List<MyFootCollectCheckResult> list) {
        if(!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick()) return;
        MyFootCollectCheckResult model =list.get(position);
        String tiaomuId = model.getTiaomuId();
        LogUtils.e("type:"+model.getType());
        // All SubclassDataSupport rows are read from the LitePal database on each tap and compared
        // by subitem_id with the item type. Leibie 1 opens the detail activity with 1, the type
        // and tiaomuId; leibie 2 passes 5 and tiaomuId only; any other value shows a toast. The
        // loop does not stop at the first match, so each matching row acts, and no match does
        // nothing.
        List<SubclassDataSupport> listS = DataSupport.findAll(SubclassDataSupport.class);
        for (int i = 0; i < listS.size(); i++) {
            if (listS.get(i).getSubitem_id().equals(model.getType())) {
                if (listS.get(i).getLeibie()==1){
                    DetailContainerActivity.launchActivity(getActivity(), 1, model.getType(),
                        tiaomuId);
                } else if (listS.get(i).getLeibie()==2){
                    DetailContainerActivity.launchActivity(getActivity(), 5, tiaomuId);
                }else {
                    MyToastPK.showSuccess("该栏目暂不支持跳转",getActivity());
                }
            }
        }


    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if(!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick()) return;
        // Items are cast to MyFootCollectCheckResult, so the adapter must hold only that type.
        MyFootCollectCheckResult model = (MyFootCollectCheckResult) adapter.getItem(position);
        String tiaomuId = model.getTiaomuId();
        LogUtils.e("type:"+model.getType());
        List<SubclassDataSupport> list = DataSupport.findAll(SubclassDataSupport.class);
        for (int i = 0; i < list.size(); i++) {
            // Every row whose subitem_id equals the type launches a screen or shows a toast
            // according to its leibie, as in onItemFootClickListener.
            if (list.get(i).getSubitem_id().equals(model.getType())) {
                if (list.get(i).getLeibie()==1){
                    DetailContainerActivity.launchActivity(getActivity(), 1, model.getType(),
                        tiaomuId);
                } else if (list.get(i).getLeibie()==2){
                    DetailContainerActivity.launchActivity(getActivity(), 5, tiaomuId);
                }else {
                    MyToastPK.showSuccess("该栏目暂不支持跳转",getActivity());
                }
            }
        }
    }


    public void loadCollectList() {
        LogUtils.e("mUid : "+userId+"---   "+UserInfoHelper.getUid());
        // Always requests page 1 and resets the page field for later load-more calls.
        page = 1;
        // The request runs on the IO scheduler. Because observeOn comes before map, parseResult
        // and all callbacks run on the main thread, where views are touched. parseResult turns a
        // failed response into null.
        api.homepageCollect(UserInfoHelper.getUid(), 1, userId )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(json -> parseResult(json))
            .subscribe(new Subscriber<List<MyFootCollectCheckResult>>() {
                @Override public void onNext(List<MyFootCollectCheckResult> list) {
                    handleList(list);
                }
                @Override public void onCompleted() {
                }

                @Override public void onError(Throwable e) {
                    // On failure the adapter keeps its previous data, and the empty layout is
                    // shown.
                    multiStateView.setViewState(0);
                    emptyLayout.setVisibility(View.VISIBLE);
                }

                private void handleList(List<MyFootCollectCheckResult> datas) {
                    multiStateView.setViewState(0);
                    // When the user is blacklisted, the response is ignored and only the empty
                    // layout is shown; the adapter keeps whatever it held.
                    if (isBlacklisted) {
                        emptyLayout.setVisibility(View.VISIBLE);
                    } else {
                        // Page-1 results replace everything, so they never mix with earlier pages.
                        adapter.getData().clear();
                        adapter.setNewData(datas);
                        if (datas.isEmpty()) {
                            LogUtils.e("isEmpty");
                            emptyLayout.setVisibility(View.VISIBLE);
                        } else {
                            emptyLayout.setVisibility(View.GONE);
                        }
                    }

                }
            });
    }
    /**
     * Unwraps data.result from a successful response and returns null for any other response.
     */
    private static <T> List<T> parseResult(BaseJson<T> ret) {
        if (ret.isSuccess()) {
            return ret.data.result;
        }
        return null;
    }
    private BaseQuickAdapter.RequestLoadMoreListener loadMoreListener = new BaseQuickAdapter.RequestLoadMoreListener() {
        @Override public void onLoadMoreRequested() {
            // Incremented before the request and restored on error, so a failed page is fetched
            // again.
            page++;
            // Requests the raised page number. After loadCollectList, the first load-more asks for
            // page 2 and the next for page 3.
            api.homepageCollect(
                UserInfoHelper.getUid(), page,
                userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(json -> parseResult(json))
                .subscribe(new Subscriber<List<MyFootCollectCheckResult>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override public void onError(Throwable e) {
                        page--;
                        adapter.loadMoreFail();
                    }

                    @Override public void onNext(List<MyFootCollectCheckResult> list) {
                        handleList(list);
                    }

                    private void handleList(List<MyFootCollectCheckResult> datas) {
                        // An empty page calls loadMoreEnd, which stops further load-more calls. A
                        // non-empty page is appended, and loadMoreComplete re-arms loading for the
                        // next page.
                        if (datas.isEmpty()) {
                            adapter.loadMoreEnd();
                        } else {
                            adapter.addData((Collection) datas);
                            adapter.loadMoreComplete();

                        }
                    }
                });
        }
    };
    /**
     * Fetches userId's homepage with the stored token, sets isBlacklisted from the first returned
     * entry, and reloads page 1 so that handleList applies the new flag. On error, both the flag
     * and the list stay unchanged.
     */
    public void checkBlacklist() {
        String token = UserManager.getInstance().getToken();
        RetrofitHelper.getRetrofit().create(IMy.class).requestMyHomepage(token, userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Subscriber<BaseJsonList<MyHomeResult>>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onNext(BaseJsonList<MyHomeResult> myHomeResultBaseJsonList) {
                    handleHomepage(myHomeResultBaseJsonList);
                }

                private void handleHomepage(BaseJsonList<MyHomeResult> datas) {
                    isBlacklisted = datas.data.get(0).isheimingdan();

                    loadCollectList();
                }
            });
    }
}
