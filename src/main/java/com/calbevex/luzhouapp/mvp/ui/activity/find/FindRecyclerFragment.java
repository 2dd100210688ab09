/*
 * A base list screen that pairs a pull-to-refresh layout with a RecyclerView and leaves the data
 * source to subclasses through requestData. A pull to refresh calls requestData(true), and the
 * adapter's load-more calls requestData(false). setupFragmentComponent injects the presenter,
 * initView inflates the layout, and initData sets up the refresh header and starts a first
 * refresh. The presenter then hands over its adapter through bindAdapter, and hideLoading or
 * handleError end the refresh animation. childScroll and the list's scroll listener report to an
 * outer container through NeedExpandListener, so the container knows when to expand or hand off
 * scrolling.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.find;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.component.DaggerFindRecyclerComponent;
import com.calbevex.luzhouapp.di.module.PresenterModule4;
import com.calbevex.luzhouapp.mvp.contract.FindListContract;
import com.calbevex.luzhouapp.mvp.presenter.HomePresenter3;
import com.calbevex.luzhouapp.mvp.ui.adapter.FindAdapter;
import com.calbevex.luzhouapp.mvp.ui.adapter.HomeItemAdapter;
import com.calbevex.luzhouapp.mvp.ui.utils.SpacedDividerDecoration;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToast;
import com.calbevex.luzhouapp.mvp.ui.widget.SimpleLoadMore;
import com.calbevex.luzhouapp.mvp.ui.widget.SimpleRefresh;
import com.calbevex.luzhouapp.mvp.ui.widget.behavior.listener.IsChildScrollListener;
import com.calbevex.luzhouapp.mvp.ui.widget.behavior.listener.NeedExpandListener;
import com.calbevex.luzhouapp.mvp.ui.widget.behavior.listener.SupportNeedExpendListener;

public abstract class FindRecyclerFragment extends BaseFragment<HomePresenter3> implements BaseQuickAdapter.OnItemClickListener, FindListContract.View2,
        IsChildScrollListener, SupportNeedExpendListener {
    /**
     * Filled by view binding after initView inflates the layout, and reset to null on unbind, so
     * these views are usable only between those two points.
     */
    @BindView(R.id.refresh_layout)
    TwinklingRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Shared click throttle for subclasses: a click counts only when more than this many
     * milliseconds have passed since lastClickTime. Because lastClickTime starts at 0, the first
     * click always passes.
     */
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    public long lastClickTime = 0;

    private FindAdapter mAdapter;

    /**
     * Subclasses load a page here: true restarts from the first page, false appends the next one.
     */
    protected abstract void requestData(boolean refresh);

    public RecyclerView getRecycleView() {
        return mRecyclerView;
    }

    /**
     * Handed to the adapter in bindAdapter so that scrolling to the end fetches the next page; the
     * getter returns this same instance.
     */
    private BaseQuickAdapter.RequestLoadMoreListener mLoadMoreListener = new BaseQuickAdapter.RequestLoadMoreListener() {
        @Override
        public void onLoadMoreRequested() {
            requestData(false);
        }
    };
    private RefreshListenerAdapter mRefresListener = new RefreshListenerAdapter() {
        @Override
        public void onRefresh(TwinklingRefreshLayout refreshLayout) {
            super.onRefresh(refreshLayout);
            requestData(true);
        }
    };

    public BaseQuickAdapter.RequestLoadMoreListener getmLoadMoreListener() {
        return mLoadMoreListener;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component around a module that wraps this view and injects mPresenter, which
        // must happen before requestData can use the presenter.
        DaggerFindRecyclerComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(new PresenterModule4(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_find_recycler, container, false);
    }

    @Override
    protected void initData() {
        initRefreshLayout();
        // Posting delays startRefresh until the layout is attached, so the first load runs through
        // the same onRefresh path as a manual pull.
        mRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mRefreshLayout.startRefresh();
            }
        });
    }

    private void initRefreshLayout(){
        mRefreshLayout.setHeaderView(new SimpleRefresh(getContext()));
        // Overscroll and the layout's own load-more are turned off, so paging is left to the
        // adapter's load-more listener.
        mRefreshLayout.setEnableOverScroll(false);
        mRefreshLayout.setEnableLoadmore(false);
        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                requestData(true);
            }
        });

    }
    /**
     * Data never arrives here; it comes through the adapter passed to bindAdapter.
     */
    @Override
    public void setData(Object data) {
        //do nothing
    }

    /**
     * Set by the outer container and null until then, which is why the scroll listener checks it
     * before use.
     */
    NeedExpandListener mNeedExpandListener;

    @Override
    public void setNeedExpendListener(NeedExpandListener l) {
        mNeedExpandListener = l;
    }

    @Override
    public NeedExpandListener getNeedExpendListener() {
        return mNeedExpandListener;
    }

    /**
     * Turns pull-to-refresh on or off as needEnable says, and returns true while the list is not
     * resting on its first item. With no adapter or no items it returns false. Otherwise, if the
     * first fully visible index is 3, or no item is fully visible, it returns true, and only index
     * 0 gives false.
     */
    @Override
    public boolean childScroll(boolean isTop, boolean needEnable) {
        mRefreshLayout.setEnableRefresh(needEnable);
        int topRowVerticalPosition = 0;
        RecyclerView.Adapter adpter = mRecyclerView.getAdapter();
        if (adpter == null || adpter.getItemCount() <= 0) {
            topRowVerticalPosition = 0;
        } else {
            // The cast relies on the LinearLayoutManager that bindAdapter installs.
            LinearLayoutManager lm = (LinearLayoutManager) mRecyclerView.getLayoutManager();
            topRowVerticalPosition = lm.findFirstCompletelyVisibleItemPosition();
        }
        return topRowVerticalPosition != 0;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // The refresh animation is also stopped in handleError, so a failed request doesn't leave
        // the header spinning.
        mRefreshLayout.finishRefreshing();
    }

    @Override
    public void bindFHAdapter(HomeItemAdapter homeItemAdapter) {

    }

    @Override
    public void bindAdapter(FindAdapter adapter) {
        adapter.setOnItemClickListener(this);
        // Load-more is tied to this RecyclerView, and it stays off when the first page doesn't
        // fill the screen, so a short list doesn't ask for a next page right away.
        adapter.setOnLoadMoreListener(mLoadMoreListener, mRecyclerView);
        adapter.disableLoadMoreIfNotFullPage();
        adapter.setLoadMoreView(new SimpleLoadMore());
        mRecyclerView.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // Base divider; subclasses may stack more decorations on top after calling super.
        SpacedDividerDecoration decoration = new SpacedDividerDecoration(getContext(), 1, R.drawable.common_divider_padding14_shape);
        mRecyclerView.addItemDecoration(decoration);
        // When the list scrolls up (dy < 0) until item 0 is fully visible, the outer container is
        // asked to expand.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (mNeedExpandListener != null) {
                    if (dy < 0) {
                        LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
                        int position = lm.findFirstCompletelyVisibleItemPosition();
                        if (position == 0) {
                            mNeedExpandListener.needExpand();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void handleError(Throwable e) {
        mRefreshLayout.finishRefreshing();
    }

    @Override
    public void showMessage(String message) {
        // Null or empty messages are dropped; any other text is shown as a success toast.
        if (!TextUtils.isEmpty(message)) {
            MyToast.showSuccess(message);
        }
    }
}
