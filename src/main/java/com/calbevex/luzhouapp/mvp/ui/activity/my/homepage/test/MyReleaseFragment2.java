/*
 * Shows a user's released items as a paged list, keeping only entries whose getShenhe() equals
 * "已发布", and opens a detail screen on tap. setupViews, run by the base class's onActivityCreated,
 * reads the user id and blacklist flag from the arguments, builds the adapter with a divider, and
 * calls loadFindList for page 1 through IMy. The adapter's load-more listener fetches later pages,
 * sharing the page field. checkBlacklist re-reads the flag from the homepage endpoint and reloads
 * page 1. loadData is empty, so the base class's lazy-load gate fetches nothing here.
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
import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJsonList;
import com.calbevex.luzhouapp.mvp.model.entity.MyBaseModelResult;
import com.calbevex.luzhouapp.mvp.model.entity.MyHomeResult;
import com.calbevex.luzhouapp.mvp.model.entity.mainhome.SubclassDataSupport;
import com.calbevex.luzhouapp.mvp.ui.activity.detail.DetailContainerActivity;
import com.calbevex.luzhouapp.mvp.ui.adapter.my.MyBaseModelAdapter;
import com.calbevex.luzhouapp.mvp.ui.utils.SpacedDividerDecoration;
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

public class MyReleaseFragment2 extends BaseLazyFragment implements MyBaseModelAdapter.OnItemClickListener {

    private static final String KEY_USER = "key";
    private MyBaseModelAdapter adapter;
    private SwipeRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    private IMy api;
    private String testText = "测试";
    private Retrofit retrofit;
    private
    String   userId;
    /**
     * Holds the last server page requested. loadFindList sets it to 1, each load-more raises it by
     * one, and a failed load-more lowers it back. It counts server pages, not shown items.
     */
    private int page =1;
    /**
     * Initial list handed to the adapter; later loads replace or extend the adapter's data through
     * setNewData and addData.
     */
    private List dataList = new ArrayList();
    /**
     * Read from the "isblack" argument in setupViews and updated by checkBlacklist.
     */
    private   boolean isBlacklisted = false;
    private FrameLayout emptyLayout;
    private TextView emptyText;
    private MultiStateView multiStateView;


    /**
     * Stores the user id under "user_id" and the flag under "isblack"; setupViews reads both.
     */
    public static MyReleaseFragment2 newInstance(String uid,boolean isBlacklisted) {
        MyReleaseFragment2 fragment = new MyReleaseFragment2();
        Bundle args = new Bundle();
        args.putString("user_id", uid);
        args.putBoolean("isblack", isBlacklisted);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Without "isblack", setupViews reads the blacklist flag as false.
     */
    public static MyReleaseFragment2 newInstance(String uid) {
        MyReleaseFragment2 fragment = new MyReleaseFragment2();
        Bundle args = new Bundle();
        args.putString("user_id", uid);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initView(View root) {
        emptyText=root.findViewById(R.id.text_no_content);
        emptyLayout = root.findViewById(R.id.fl_empty);
        multiStateView = root.findViewById(R.id.msv_layout);
        recyclerView = root.findViewById(R.id.recyclerView);
        refreshLayout = root.findViewById(R.id.swipeRefreshLayout);
        LogUtils.e("initview----find");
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
            // A missing key yields false and overwrites any earlier value of the field.
            isBlacklisted = getArguments().getBoolean("isblack", false);
        }
        //计算Item的宽度
        int width = ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        // Item width is the screen width minus 32dp in pixels. For example, a 1080 px screen at
        // density 3 gives 1080 − 96 = 984 px. The int cast truncates any fraction.
        int padding = (int) TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 32, getActivity().getResources().getDisplayMetrics());

        adapter = new MyBaseModelAdapter(dataList, width - padding);
        adapter.setLoadMoreView(new SimpleLoadMore());
        // The adapter's listener passes the tapped model directly to onItemClick.
        adapter.setOnItemClickListener(this);
        adapter.setOnLoadMoreListener(loadMoreListener, recyclerView);

        // Pull-to-refresh is disabled. The listener set below only hides the spinner after 1200 ms
        // and shows a toast; it does not reload data.
        refreshLayout.setEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        SpacedDividerDecoration decoration = new SpacedDividerDecoration(getContext(), 1, R.drawable.common_divider_padding14_shape);
        recyclerView.addItemDecoration(decoration);
        recyclerView.setLayoutManager(layoutManager);
        retrofit = RetrofitHelper.getRetrofit();
        // api must exist before loadFindList runs at the end of this method, and before any
        // load-more request.
        api = retrofit.create(IMy.class);
        LogUtils.e(" find  uid :"+userId + "   page : "+page);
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
                },1200);
            }
        });

        // Because setupViews runs from onActivityCreated, page 1 is fetched each time that
        // callback runs, whatever the visibility.
        loadFindList();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list_content;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onItemClick(MyBaseModelResult model) {
        // Returns early when the shared guard in com.jess.arms.utils.DoubleClickUtil says no.
        if(!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick()) return;
        String tiaomuId=model.getTiaomu_id();
        LogUtils.e("type:"+model.getType());
        // All SubclassDataSupport rows are read from the LitePal database on each tap and compared
        // by subitem_id with the item type. Leibie 1 opens the detail activity with 1, the type
        // and tiaomuId; leibie 2 passes 5 and tiaomuId only; any other value shows a toast. The
        // loop does not stop at the first match, so each matching row acts, and no match does
        // nothing.
        List<SubclassDataSupport> list = DataSupport.findAll(SubclassDataSupport.class);
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getSubitem_id().equals(model.getType())) {
                if (list.get(i).getLeibie()==1){
                    DetailContainerActivity.launchActivity(getActivity(), 1, model.getType(), tiaomuId);
                } else if (list.get(i).getLeibie()==2){
                    DetailContainerActivity.launchActivity(getActivity(), 5, tiaomuId);
                }else {
                    MyToastPK.showSuccess("该栏目暂不支持跳转",getActivity());
                }
            }
        }

    }
    /**
     * 检查是否是黑名单用户
     */
    public void checkBlacklist() {
        // Fetches userId's homepage with the stored token, sets isBlacklisted from the first
        // returned entry, and reloads page 1 so that handleList applies the new flag. On error,
        // both the flag and the list stay unchanged.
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
                        loadFindList();
                    }
                });
    }

    public void loadFindList() {
        // Always asks for page 1 and resets the page field, so load-more continues from page 2.
        page = 1;
        // The request runs on the IO scheduler. Because observeOn comes before map, parseResult
        // and all callbacks run on the main thread, where views are touched. parseResult turns a
        // failed response into null.
        api.homepagerRelease(UserInfoHelper.getUid(), 1, userId )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(json -> parseResult(json))
                .subscribe(new Subscriber<List<MyBaseModelResult>>() {
                    @Override public void onNext(List<MyBaseModelResult> list) {
                        handleList(list);
                    }
                    @Override public void onCompleted() {
                        LogUtils.e("requestFind completed");
                    }
                    @Override public void onError(Throwable e) {
                        // On failure the error is logged, the adapter keeps its previous data, and
                        // the empty layout is shown.
                        LogUtils.e("requestFind errpr : "+ e.toString());
                        multiStateView.setViewState(0);
                        emptyLayout.setVisibility(View.VISIBLE);
                    }

                    private  void  handleList(List<MyBaseModelResult>  datas){
                        LogUtils.e("onNext");
                        multiStateView.setViewState(0);
                        // When the user is blacklisted, the response is ignored and only the empty
                        // layout is shown; the adapter keeps whatever it held.
                        if (isBlacklisted){
                            emptyLayout.setVisibility(View.VISIBLE);
                        }else {
                            if (datas.size()>0) {

                                // Keeps only items whose getShenhe() equals "已发布". For example, 5
                                // returned items of which 3 match show 3 rows. If none match, the
                                // empty layout appears even though the server returned data.
                                List discoverList = new ArrayList();
                                for (int i = 0; i <datas.size() ; i++) {
                                    if ("已发布".equals(datas.get(i).getShenhe())) {
                                        discoverList.add(datas.get(i));
                                    }
                                }

                                // setNewData replaces the adapter's list, so page-1 results never
                                // mix with earlier pages.
                                adapter.setNewData(discoverList);
                                if (discoverList.size() == 0) {
                                    emptyLayout.setVisibility(View.VISIBLE);
                                } else {
                                    emptyLayout.setVisibility(View.GONE);
                                }
                                LogUtils.e("fei kong");
                            } else {
                                emptyLayout.setVisibility(View.VISIBLE);
                                LogUtils.e("kong 1");
                            }
                            LogUtils.e("完事了啊。");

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
            // Raised before the request and lowered again on failure, so the page is retried.
            page++;
            LogUtils.e("page : "+page);
            // Requests the raised page number. After loadFindList, the first load-more asks for
            // page 2 and the next for page 3.
            api.homepagerRelease(
                UserInfoHelper.getUid(), page,
                userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(json -> parseResult(json))
                .subscribe(new Subscriber<List<MyBaseModelResult>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override public void onError(Throwable e) {
                        page--;
                        adapter.loadMoreFail();
                    }

                    @Override public void onNext(List<MyBaseModelResult> list) {
                        handleList(list);
                    }

                    private void handleList(List<MyBaseModelResult> datas) {
                        // An empty page ends load-more through adapter.loadMoreEnd().
                        if (datas.isEmpty()) {
                            adapter.loadMoreEnd();
                        } else {
                            // Each page is filtered like page 1. A page whose items are all
                            // filtered out still counts as non-empty, so an empty list is appended
                            // and loadMoreComplete lets loading go on to the next server page.
                            List    newdatas = new ArrayList();
                            for (int i=0;i<datas.size();i++) {
                                if ("已发布".equals(datas.get(i).getShenhe())) {
                                    newdatas.add(datas.get(i));
                                } else {
                                    LogUtils.e("此条没通过审核");
                                }
                            }

                            // Appends the filtered items, then adapter.loadMoreComplete() marks this load-more
                            // round done.
                            adapter.addData((Collection) newdatas);
                            adapter.loadMoreComplete();

                        }
                    }
                });
        }
    };

}
