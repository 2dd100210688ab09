/*
 * Base for the search result pages. It owns a default view of hot searches and search history
 * (mDefaultLayout) and a pull-to-refresh result list (mRefreshLayout), and shows one or the other.
 * The component injects a SearchPresenter bound to this view, and the presenter hands back ready
 * adapters through the bind methods. A search runs requestSearch, which shows the list and starts
 * a refresh; the refresh listener then calls the subclass's requestData, and load-more calls it
 * with refresh false. hideSearchRecycler returns to the default view and resets the stored query.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.search;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.UiUtils;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.component.SearchRecyclerComponent;
import com.calbevex.luzhouapp.di.module.SearchModule;
import com.calbevex.luzhouapp.mvp.contract.SearchContract;
import com.calbevex.luzhouapp.mvp.presenter.SearchPresenter;
import com.calbevex.luzhouapp.mvp.ui.adapter.SearchHistoryAdapter;
import com.calbevex.luzhouapp.mvp.ui.adapter.SearchHotAdapter;
import com.calbevex.luzhouapp.mvp.ui.utils.SpacedDividerDecoration;
import com.calbevex.luzhouapp.mvp.ui.widget.SimpleLoadMore;
import com.calbevex.luzhouapp.mvp.ui.widget.SimpleRefresh;
import com.calbevex.luzhouapp.mvp.ui.widget.behavior.listener.IsChildScrollListener;
import com.calbevex.luzhouapp.mvp.ui.widget.behavior.listener.NeedExpandListener;
import com.calbevex.luzhouapp.mvp.ui.widget.behavior.listener.SupportNeedExpendListener;

public abstract class SearchRecyclerFragment extends BaseFragment<SearchPresenter> implements BaseQuickAdapter.OnItemClickListener, SearchContract.SearchView, IsChildScrollListener, SupportNeedExpendListener {

    @BindView(R.id.recycler_view)
    RecyclerView mSearchRecycler;

    @BindView(R.id.recycler_view_hot)
    RecyclerView mHotRecycler;

    @BindView(R.id.recycler_view_history)
    RecyclerView mHistoryRecycler;

    @BindView(R.id.btn_clear)
    TextView mClearButton;

    @BindView(R.id.default_layout)
    NestedScrollView mDefaultLayout;

    @BindView(R.id.refresh_layout)
    TwinklingRefreshLayout mRefreshLayout;

    /**
     * Query currently shown. requestSearch uses it to drop repeats, refresh and load-more re-send
     * it, and hideSearchRecycler resets it to empty.
     */
    protected String mSearchStr;

    /**
     * Set by an outer layout and asked to expand when the list is scrolled back to its top; it may
     * be null.
     */
    NeedExpandListener mNeedExpandListener;

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the component with this fragment as the view given to SearchModule, so the
        // injected mPresenter reports back to this fragment.
        SearchRecyclerComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(new SearchModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_search_recycler, container, false);
    }

    @Override
    public void initData() {
        initRefreshLayout();
        // Only the hot list is requested here; history is requested from hideSearchRecycler.
        mPresenter.loadHotSearch();

    }

    private void initRefreshLayout() {
        mRefreshLayout.setHeaderView(new SimpleRefresh(getContext()));
        // Over-scroll and the layout's own load-more are off; paging is done by the adapter's
        // load-more instead.
        mRefreshLayout.setEnableOverScroll(false);
        mRefreshLayout.setEnableLoadmore(false);
        // This listener is what turns startRefresh into a first-page request.
        mRefreshLayout.setOnRefreshListener(mRefresListener);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void setNeedExpendListener(NeedExpandListener listener) {
        mNeedExpandListener = listener;
    }

    @Override
    public NeedExpandListener getNeedExpendListener() {
        return mNeedExpandListener;
    }

    @Override
    public boolean childScroll(boolean isVpScroll, boolean isHeaderHide) {

        // Pull-to-refresh is allowed only while the outer header is hidden.
        mRefreshLayout.setEnableRefresh(isHeaderHide);
        RecyclerView.Adapter adapter = mSearchRecycler.getAdapter();
        if (adapter != null && adapter.getItemCount() > 0) {
            // Returns true when results exist and the first row is not fully shown, meaning the
            // list can still scroll up. For example, a first fully visible position of 3 gives
            // true, while 0 or an empty list gives false.
            return ((LinearLayoutManager)mSearchRecycler.getLayoutManager()).findFirstCompletelyVisibleItemPosition() != 0;
        }
        return false;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Ends the refresh spinner started by requestSearch or by a pull.
        mRefreshLayout.finishRefreshing();
    }

    @Override
    public void showMessage(@NonNull String message) {
        LogUtils.debugInfo(message);
        // Logs the message and also shows it as a snackbar.
        UiUtils.SnackbarText(message);
    }

    @Override
    public void isEmpty() {

    }

    @Override
    public void isNotEmpty() {

    }

    @Override
    public abstract void onItemClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    public void bindHotRecycler(SearchHotAdapter adapter) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mHotRecycler.setLayoutManager(layoutManager);
        // Hot item taps go through mHotClickListener, which searches the tapped text.
        adapter.setOnItemClickListener(mHotClickListener);
        mHotRecycler.setAdapter(adapter);
        // Nested scrolling is off so this list scrolls with the surrounding NestedScrollView
        // rather than on its own.
        mHotRecycler.setNestedScrollingEnabled(false);
    }

    @Override
    public void bingHistoryRecycler(SearchHistoryAdapter adapter) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mHistoryRecycler.setLayoutManager(layoutManager);
        // History item taps go through mHistoryClickListener.
        adapter.setOnItemClickListener(mHistoryClickListener);
        mHistoryRecycler.setAdapter(adapter);
        mHistoryRecycler.setNestedScrollingEnabled(false);
    }

    @Override
    public void bindSearchRecycler(BaseQuickAdapter adapter, SpacedDividerDecoration divider) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mSearchRecycler.setLayoutManager(layoutManager);
        SpacedDividerDecoration decoration = new SpacedDividerDecoration(getContext(), 1, R.drawable.common_divider_padding14_shape);
        mSearchRecycler.addItemDecoration(decoration);
        // Load-more is tied to this recycler and is disabled when the first page does not fill the
        // screen, so a short result set does not ask for a second page.
        adapter.setOnLoadMoreListener(mLoadMoreListener, mSearchRecycler);
        adapter.disableLoadMoreIfNotFullPage();
        adapter.setLoadMoreView(new SimpleLoadMore());
        // Result taps go to the subclass's onItemClick.
        adapter.setOnItemClickListener(this);
        mSearchRecycler.setAdapter(adapter);
        mSearchRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A negative dy means scrolling toward the top; once the first row is fully
                // visible, the outer layout is asked to expand.
                if (mNeedExpandListener != null && dy < 0) {
                    LinearLayoutManager layoutManager1 = (LinearLayoutManager)recyclerView.getLayoutManager();
                    if (layoutManager1.findFirstCompletelyVisibleItemPosition() == 0) {
                        mNeedExpandListener.needExpand();
                    }
                }
            }
        });
    }

    public void hideSearchRecycler() {
        // Emptied so that searching the same text again is not dropped by requestSearch's repeat
        // check; for example, after "abc" is cleared, typing "abc" searches again.
        mSearchStr = "";
        mDefaultLayout.setVisibility(View.VISIBLE);
        mRefreshLayout.setVisibility(View.GONE);
        // Clears the presenter's results, empties the history adapter in place and reloads
        // history; the cast needs bingHistoryRecycler to have set a BaseQuickAdapter first.
        mPresenter.clearFootCollect();
            ((BaseQuickAdapter)mHistoryRecycler.getAdapter()).getData().clear();
            mHistoryRecycler.getAdapter().notifyDataSetChanged();
        mPresenter.loadSearchHistory();
    }

    public void requestSearch(String searchStr, boolean onlyFind) {
        // Empty strings and the query already shown are ignored, so page switches and repeated
        // taps do not re-request.
        if (TextUtils.isEmpty(searchStr) || searchStr.equals(mSearchStr)) {
            return;
        }
        mSearchStr = searchStr;
        mDefaultLayout.setVisibility(View.GONE);
        mRefreshLayout.setVisibility(View.VISIBLE);
        // With onlyFind true, startRefresh shows the spinner and the refresh listener calls
        // requestData(mSearchStr, true); otherwise requestData runs directly with refresh false.
        if (onlyFind) {
            mRefreshLayout.startRefresh();
        } else {
            requestData(searchStr, onlyFind);
        }
    }

    /**
     * Subclasses pass the query to their presenter call; refresh is true from the refresh listener
     * and false from load-more.
     */
    public abstract void requestData(String searchStr, boolean refresh);


    /**
     * Goes through the activity so history is cleared on every page, not just this one.
     */
    @OnClick(R.id.btn_clear)
    public void onClearHistory(View view) {
        ((SearchActivity)getActivity()).clearHistory();
    }

    public void clearHistory() {
        mPresenter.clearSearchHistory();
    }

    BaseQuickAdapter.OnItemClickListener mHistoryClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // The item's root view must be a RelativeLayout; the text in tv_text becomes the new
            // query via the activity's setSearchStr.
            RelativeLayout root = (RelativeLayout)view;
            TextView textView = (TextView) root.findViewById(R.id.tv_text);
            ((SearchActivity)getActivity()).setSearchStr(textView.getText().toString());
        }
    };

    BaseQuickAdapter.OnItemClickListener mHotClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Same as the history listener, but without the cast of the root view.
            TextView textView = (TextView)view.findViewById(R.id.tv_text);
            ((SearchActivity)getActivity()).setSearchStr(textView.getText().toString());
        }
    };

    private BaseQuickAdapter.RequestLoadMoreListener mLoadMoreListener = new BaseQuickAdapter.RequestLoadMoreListener() {
        @Override
        public void onLoadMoreRequested() {
            // Asks for more results for the stored query, with refresh false.
            requestData(mSearchStr, false);
        }
    };

    private RefreshListenerAdapter mRefresListener = new RefreshListenerAdapter() {
        @Override
        public void onRefresh(TwinklingRefreshLayout refreshLayout) {
            super.onRefresh(refreshLayout);
            // Re-requests the stored query with refresh true; this is also the path taken after
            // requestSearch calls startRefresh.
            requestData(mSearchStr, true);
        }
    };

}
