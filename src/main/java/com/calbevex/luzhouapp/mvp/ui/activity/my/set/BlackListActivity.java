/*
 * A fragment built on ToolBarWhiteFragment that shows a blacklist in a RecyclerView with
 * pull-to-refresh. Dagger injects BlackListPresenter with this fragment as its view through
 * CatalogViewModule. The presenter is reached through the View2 methods bindAdapter, setNotContent
 * and hideLoading. First-page loads call requestBlackList(true); these come from the automatic
 * refresh at start, a pull, or a "blacklistRefresh" event. The adapter's load-more calls
 * requestBlackList(false).
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.set;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DoubleClickUtil;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.UiUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.component.DaggerBlackListComponent;
import com.calbevex.luzhouapp.di.module.CatalogViewModule;
import com.calbevex.luzhouapp.mvp.contract.BlackListContract;
import com.calbevex.luzhouapp.mvp.presenter3.BlackListPresenter;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarWhiteFragment;
import com.calbevex.luzhouapp.mvp.ui.adapter.my.BlackListAdapter;
import com.calbevex.luzhouapp.mvp.ui.utils.SpacedDividerDecoration;
import com.calbevex.luzhouapp.mvp.ui.widget.SimpleLoadMore;
import com.calbevex.luzhouapp.mvp.ui.widget.SimpleRefresh;

import org.simple.eventbus.Subscriber;

public class BlackListActivity extends ToolBarWhiteFragment<BlackListPresenter> implements BaseQuickAdapter.OnItemClickListener, BlackListContract.View2 {
    @BindView(R.id.recycle)
    RecyclerView mRecyclerView ;
    @BindView(R.id.twinkling_refreshlayout)
    TwinklingRefreshLayout mRefreshLayout;

    @BindView(R.id.ll_null)
    LinearLayout llNull;

    /**
     * Stores the id under the "user_id" argument key.
     */
    public static BlackListActivity newInstance(String id){
        Bundle args  = new Bundle();
        args.putString("user_id",id);
        BlackListActivity fragment = new BlackListActivity();
        fragment.setArguments(args);
        return fragment ;
    }

    /**
     * Like the one-argument factory, but also stores homepageTag under "homepageTag".
     */
    public static BlackListActivity newInstance(String id,int homepageTag){
        Bundle args  = new Bundle();
        args.putString("user_id",id);
        args.putInt("homepageTag",homepageTag);
        BlackListActivity fragment = new BlackListActivity();
        fragment.setArguments(args);
        return fragment ;
    }

    /**
     * Fills mPresenter through Dagger. Every presenter call below relies on this having run first.
     */
    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerBlackListComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(new CatalogViewModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_my_blacklist  ;
    }

    @Override
    protected void initData() {
        // The back area hands off to the host activity's onBackPressed instead of handling
        // navigation in the fragment.
        getBackLayout().setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                getActivity().onBackPressed();
            }
        });
        setTitle("黑名单");
        initRefreshLayout();
        // Posting defers startRefresh until the current layout pass is done. The first load then
        // goes through mRefresListener, just like a pull.
        mRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mRefreshLayout.startRefresh();
            }
        });
    }

    @Override
    public void showLoading() {

    }

    /**
     * This is the only place the refresh header is told to stop, so the presenter must call it
     * after each load, whether the load succeeds or fails.
     */
    @Override
    public void hideLoading() {
        mRefreshLayout.finishRefreshing();
    }

    /**
     * The message is both logged and shown as a snackbar.
     */
    @Override
    public void showMessage(@NonNull String message) {
        LogUtils.debugInfo(message);
        UiUtils.SnackbarText(message);
    }

    /**
     * Must run before the refresh posted in initData, because it installs the listener that the
     * refresh triggers. The layout's own load-more is off; paging comes from the adapter's
     * load-more listener instead.
     */
    private void initRefreshLayout() {
        mRefreshLayout.setHeaderView(new SimpleRefresh(getActivity()));
        mRefreshLayout.setEnableOverScroll(false);
        mRefreshLayout.setEnableLoadmore(false);
        mRefreshLayout.setOnRefreshListener(mRefresListener);
    }

    /**
     * Asks the presenter for further entries with false, while every refresh path passes true.
     */
    protected BaseQuickAdapter.RequestLoadMoreListener mLoadMoreListener = new BaseQuickAdapter.RequestLoadMoreListener() {
        @Override
        public void onLoadMoreRequested() {
            mPresenter.requestBlackList(false);
        }
    };
    /**
     * The superclass hook runs first, then the presenter is asked for the first page.
     */
    private RefreshListenerAdapter mRefresListener = new RefreshListenerAdapter() {
        @Override
        public void onRefresh(TwinklingRefreshLayout refreshLayout) {
            super.onRefresh(refreshLayout);
            mPresenter.requestBlackList(true);
        }
    };


    /**
     * Any String posted on the event bus with tag "blacklistRefresh" reloads the first page. The
     * event's value is ignored.
     */
    @Subscriber(tag = "blacklistRefresh")
    public void onCloseClick(String event){
        mPresenter.requestBlackList(true);
    }

    /**
     * Wires item clicks and load-more to this fragment, then adds a divider decoration and a
     * vertical layout manager. Each call adds one more decoration, so a second call would draw
     * doubled dividers.
     */
    @Override
    public void bindAdapter(BlackListAdapter adapter) {
        adapter.setOnItemClickListener(this);
        adapter.setOnLoadMoreListener(mLoadMoreListener,mRecyclerView);
        adapter.disableLoadMoreIfNotFullPage();
        adapter.setLoadMoreView(new SimpleLoadMore());
        mRecyclerView.setAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        SpacedDividerDecoration toutiaoDivider = new SpacedDividerDecoration(getContext(),
                1, R.drawable.common_divider_padding14_shape);
        mRecyclerView.addItemDecoration(toutiaoDivider);
        mRecyclerView.setLayoutManager(manager);
    }

    @Override
    public void setNotContent() {
        // Shows the empty-state layout when the presenter reports that there are no entries.
        llNull.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (!DoubleClickUtil.isFastDoubleClick()) {
            return;
        }
    }
}
