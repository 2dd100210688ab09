/*
 * Abstract base for home list tabs that use HomePresenter. HomeRecyclerComponent injects the
 * presenter with this fragment as its view. initData installs pull-to-refresh and starts the first
 * refresh, and every refresh or load-more calls the subclass's requestData with true or false.
 * bindAdapter, part of the view contract, attaches the list adapter, and hideLoading ends the
 * refresh header. An optional NeedExpandListener set from outside is told to expand when scrolling
 * up reaches the first row, and childScroll tells the caller whether the list can still scroll
 * toward its start.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.home;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.component.HomeRecyclerComponent;
import com.calbevex.luzhouapp.di.module.PresenterModule7;
import com.calbevex.luzhouapp.mvp.contract.HomeContract2;
import com.calbevex.luzhouapp.mvp.presenter.HomePresenter;
import com.calbevex.luzhouapp.mvp.model.entity.HomeBanner;
import com.calbevex.luzhouapp.mvp.model.entity.HomeItem;
import com.calbevex.luzhouapp.mvp.ui.activity.detail.DetailContainerActivity;
import com.calbevex.luzhouapp.mvp.ui.adapter.HomeItemAdapter2;
import com.calbevex.luzhouapp.mvp.ui.utils.SpacedDividerDecoration;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToast;
import com.calbevex.luzhouapp.mvp.ui.widget.SimpleLoadMore;
import com.calbevex.luzhouapp.mvp.ui.widget.SimpleRefresh;
import com.calbevex.luzhouapp.mvp.ui.widget.behavior.listener.IsChildScrollListener;
import com.calbevex.luzhouapp.mvp.ui.widget.behavior.listener.NeedExpandListener;
import com.calbevex.luzhouapp.mvp.ui.widget.behavior.listener.SupportNeedExpendListener;

import java.util.List;

public abstract class HomeRecyclerFragment extends BaseFragment<HomePresenter> implements BaseQuickAdapter.OnItemClickListener, HomeContract2.View2, IsChildScrollListener, SupportNeedExpendListener {

    /**
     * Filled by HomeRecyclerFragment_ViewBinding and cleared on unbind. It is package-private so
     * that class can assign it.
     */
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.refresh_layout)
    TwinklingRefreshLayout mRefreshLayout;

    /**
     * Set only through setNeedExpendListener and may stay null; the scroll listener checks for
     * null before using it.
     */
    NeedExpandListener mNeedExpandListener;

    /**
     * Adapter load-more passes false to requestData, while pull-to-refresh passes true.
     */
    protected BaseQuickAdapter.RequestLoadMoreListener mLoadMoreListener = new BaseQuickAdapter.RequestLoadMoreListener() {
        @Override
        public void onLoadMoreRequested() {
            requestData(false);
        }
    };

    /**
     * Each subclass chooses the presenter request. isRefresh is true from pull-to-refresh,
     * including the first automatic refresh, and false from load-more.
     */
    protected abstract void requestData(boolean isRefresh);

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // inject sets mPresenter. requestData dereferences it, so injection must be done before
        // the first refresh reaches a subclass.
        HomeRecyclerComponent.builder().setAppComponent(appComponent).setModule(new PresenterModule7(this)).build().inject(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the container only supplies layout parameters; the
        // fragment's view is added by the framework.
        return inflater.inflate(R.layout.fragment_home_recycler, container, false);
    }


    @Override
    protected void initData() {
        // The refresh listener has to be in place before startRefresh runs, or the first refresh
        // would never reach requestData.
        initRefreshLayout();
        // post puts startRefresh on the view's queue, so it runs after the current setup has
        // finished.
        mRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mRefreshLayout.startRefresh();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initRefreshLayout() {
        mRefreshLayout.setHeaderView(new SimpleRefresh(getContext()));
        mRefreshLayout.setEnableOverScroll(false);
        // The layout's own footer load-more is off; loading more comes from the adapter's listener
        // set in bindAdapter.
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
        // Refresh is allowed only while the parent says it can scroll. The method returns true
        // only for a non-empty list whose first fully visible row is not 0. For example, if row 3
        // is first it returns true; an empty list or row 0 fully visible returns false.
        // NO_POSITION (-1) also counts as not 0, so it returns true. direction is ignored.
        mRefreshLayout.setEnableRefresh(parentCanScroll);
        RecyclerView.Adapter adapter = mRecyclerView.getAdapter();
        return adapter != null && adapter.getItemCount() > 0
                && ((LinearLayoutManager)mRecyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition() != 0;
    }


    @Override
    public void bindAdapter(HomeItemAdapter2 adapter) {
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_margtop_five, null);
        adapter.setOnItemClickListener(this);
        // This must come before disableLoadMoreIfNotFullPage, which uses the RecyclerView passed
        // here.
        adapter.setOnLoadMoreListener(mLoadMoreListener, mRecyclerView);
        adapter.disableLoadMoreIfNotFullPage();
        adapter.setLoadMoreView(new SimpleLoadMore());
        mRecyclerView.setAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        SpacedDividerDecoration itemDecoration = new SpacedDividerDecoration(getContext(),
                LinearLayoutManager.VERTICAL, R.drawable.common_divider_padding14_shape);
        mRecyclerView.addItemDecoration(itemDecoration);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                recyclerView.getAdapter().notifyDataSetChanged();

                LogUtils.e("～～～～～～～～～滑动～～～");
                // Fires needExpand on any upward scroll event while row 0 is fully visible.
                if (mNeedExpandListener != null && dy < 0) {
                    LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int pos = manager.findFirstCompletelyVisibleItemPosition();
                    if (pos == 0) {
                        mNeedExpandListener.needExpand();
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }
        });
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Continues only when isFastDoubleClick() returns true.
        if (!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick()) {
            return;
        }
        HomeItem item = (HomeItem) adapter.getItem(position);
        String id = item.id;
        // Item types 1 and 2 open detail mode 1, and type 3 opens mode 5. Type 4 maps adType 1, 2,
        // 3 and 4 to modes 1, 3, 4 and 7, and mode 7 also gets commodityType. Any other type or
        // adType does nothing.
        switch (item.getItemType()) {
            case 1:
            case 2:
                DetailContainerActivity.launchActivity(getContext(), 1, id);
                break;
            case 3:
                DetailContainerActivity.launchActivity(getContext(), 5, id);
                break;
            case 4:
                switch (item.adType) {
                    case 1:
                        DetailContainerActivity.launchActivity(getContext(), 1, id);
                        break;
                    case 2:
                        DetailContainerActivity.launchActivity(getContext(), 3, id);
                        break;
                    case 3:
                        DetailContainerActivity.launchActivity(getContext(), 4, id);
                        break;
                    case 4:
                        DetailContainerActivity.launchActivity(getContext(), 7, id, item.commodityType);
                    default:
                        break;
                }

                break;
        }
    }


    @Override
    public void fillBanner(HomeItemAdapter2 adapter, List<HomeBanner> datas) {
    }


    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // Ends the header animation started by startRefresh; without this call it keeps showing.
        mRefreshLayout.finishRefreshing();
    }

    @Override
    public void showMessage(String message) {
        // TextUtils.isEmpty treats null and "" alike, so neither shows a toast.
        if (!TextUtils.isEmpty(message)) {
            MyToast.showSuccess(message);
        }

    }

    @Override
    public void handleError(Throwable throwable) {
    }

    @Override
    public void setData(Object data) {
    }
    /**
     * Minimum gap in milliseconds between accepted taps, used by subclasses such as
     * HomeStoryFragment.
     */
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Wall-clock time in milliseconds of the last accepted tap. It starts at 0, so the first tap
     * always passes the gap check.
     */
    public long lastClickTime = 0;
}
