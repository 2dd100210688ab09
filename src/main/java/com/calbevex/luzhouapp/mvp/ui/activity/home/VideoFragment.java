/*
 * Abstract base for video list tabs that use VideoPresenter. It mirrors the home list base but has
 * its own presenter, contract and component. HomeVideoComponent injects the presenter with this
 * fragment as its view. initData installs pull-to-refresh and starts the first refresh, and every
 * refresh or load-more calls the subclass's requestData with true or false. bindAdapter attaches a
 * VideoAdapter with load-more, a divider and a scroll listener that tells an optional
 * NeedExpandListener to expand, and hideLoading ends the refresh header.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.UiUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.component.HomeVideoComponent;
import com.calbevex.luzhouapp.di.module.SearchViewModule;
import com.calbevex.luzhouapp.mvp.contract.VideoContract;
import com.calbevex.luzhouapp.mvp.presenter.VideoPresenter;
import com.calbevex.luzhouapp.mvp.ui.adapter.VideoAdapter;
import com.calbevex.luzhouapp.mvp.ui.utils.SpacedDividerDecoration;
import com.calbevex.luzhouapp.mvp.ui.widget.SimpleLoadMore;
import com.calbevex.luzhouapp.mvp.ui.widget.SimpleRefresh;
import com.calbevex.luzhouapp.mvp.ui.widget.behavior.listener.IsChildScrollListener;
import com.calbevex.luzhouapp.mvp.ui.widget.behavior.listener.NeedExpandListener;
import com.calbevex.luzhouapp.mvp.ui.widget.behavior.listener.SupportNeedExpendListener;

public abstract class VideoFragment extends BaseFragment<VideoPresenter> implements BaseQuickAdapter.OnItemClickListener, VideoContract.VideoView, IsChildScrollListener, SupportNeedExpendListener {

    /**
     * Assigned by VideoFragment_ViewBinding; it is null before binding and after unbind.
     */
    @BindView(R.id.recycler_view)
   RecyclerView mRecyclerView;

    @BindView(R.id.refresh_layout)
   TwinklingRefreshLayout mRefreshLayout;


    /**
     * Set only through setNeedExpendListener and may be null; the scroll listener checks it first.
     */
    NeedExpandListener mNeedExpandListener;


    /**
     * Load-more from the adapter always passes false, and pull-to-refresh passes true.
     */
    protected BaseQuickAdapter.RequestLoadMoreListener mLoadMoreListener = new BaseQuickAdapter.RequestLoadMoreListener() {
        @Override
        public void onLoadMoreRequested() {
            requestData(false);
        }
    };

    /**
     * Each subclass picks the presenter call. The flag is true for pull-to-refresh, including the
     * first automatic one, and false for load-more.
     */
    protected abstract void requestData(boolean isRefresh);

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // SearchViewModule wraps this fragment as the view, and inject fills mPresenter, which
        // every requestData call needs.
        HomeVideoComponent.builder().appComponent(appComponent)
                .searchViewModule(new SearchViewModule(this))
                .build().inject(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_home_recycler, container, false);
    }


    private void initRefreshLayout() {
        mRefreshLayout.setHeaderView(new SimpleRefresh(getContext()));
        mRefreshLayout.setEnableOverScroll(false);
        // The layout's footer load-more is off; loading more comes from the adapter listener in
        // bindAdapter.
        mRefreshLayout.setEnableLoadmore(false);
        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                requestData(true);
            }
        });
    }


    @Override
    public void setNeedExpendListener(NeedExpandListener needExpendListener) {
        mNeedExpandListener = needExpendListener;
    }

    @Override
    public NeedExpandListener getNeedExpendListener() {
        return mNeedExpandListener;
    }

    @Override
    public boolean childScroll(boolean direction, boolean parentCanScroll) {
        // Refresh follows the parent's answer. The method returns true only for a non-empty list
        // whose first fully visible row is not 0, so a list of 10 showing row 2 first gives true,
        // and an empty list gives false. A result of NO_POSITION (-1) also gives true. direction
        // is not used.
        mRefreshLayout.setEnableRefresh(parentCanScroll);
        RecyclerView.Adapter adapter = mRecyclerView.getAdapter();
        return adapter != null && adapter.getItemCount() > 0
                && ((LinearLayoutManager)mRecyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition() != 0;
    }


    @Override
    public void bindAdapter(VideoAdapter adapter) {
        adapter.setOnItemClickListener(this);
        // disableLoadMoreIfNotFullPage uses the RecyclerView passed here, so this call comes
        // first.
        adapter.setOnLoadMoreListener(mLoadMoreListener, mRecyclerView);
        adapter.disableLoadMoreIfNotFullPage();
        adapter.setLoadMoreView(new SimpleLoadMore());
        mRecyclerView.setAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        SpacedDividerDecoration itemDecoration = new SpacedDividerDecoration(getContext(),
                LinearLayoutManager.VERTICAL, R.drawable.common_divider_shape);
        mRecyclerView.addItemDecoration(itemDecoration);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A negative dy means an upward scroll. needExpand fires on every such event while
                // row 0 is fully visible.
                if (mNeedExpandListener != null && dy < 0) {
                    // The cast holds because this method installs a LinearLayoutManager above.
                    LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int pos = manager.findFirstCompletelyVisibleItemPosition();
                    if (pos == 0) {
                        mNeedExpandListener.needExpand();
                    }
                }
            }
        });
    }



    @Override
    protected void initData() {
        // The refresh listener must be set before startRefresh, so that the first refresh reaches
        // requestData.
        initRefreshLayout();
        // post delays startRefresh until the current setup pass is over.
        mRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mRefreshLayout.startRefresh();
            }
        });
    }

    @Override
    public void hideLoading() {
        // Ends the header started by startRefresh; without this call it stays visible.
        mRefreshLayout.finishRefreshing();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Every message is both logged and shown in a snackbar, and there is no empty check,
        // unlike the home list base's toast.
        LogUtils.debugInfo(message);
        UiUtils.SnackbarText(message);
    }


    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {
    }
}
