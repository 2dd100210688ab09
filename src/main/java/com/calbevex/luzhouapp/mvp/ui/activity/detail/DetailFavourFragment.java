/*
 * Lists the users tied to a detail in a pull-to-refresh RecyclerView, with the kind of list picked
 * by the type passed to newInstance. initData reads the arguments, titles the page with the favour
 * count and posts startRefresh. The refresh listener then calls requestData(true), and the
 * adapter's load-more listener calls requestData(false) for further pages. The presenter, injected
 * through Dagger with this fragment as its view, hands back the adapter through bindAdapter and
 * ends the refresh through refreshComplete. Row taps return through FavourActionListener.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.detail;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.component.DaggerDetailFavourComponent;
import com.calbevex.luzhouapp.di.module.FavourModule;
import com.calbevex.luzhouapp.mvp.contract.FavourContract;
import com.calbevex.luzhouapp.mvp.presenter.FavourPresenter;
import com.calbevex.luzhouapp.mvp.model.entity.Detail;
import com.calbevex.luzhouapp.mvp.model.entity.Favour;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.my.homepage.test.TestHomepageActivity;
import com.calbevex.luzhouapp.mvp.ui.adapter.FavourAdapter;
import com.calbevex.luzhouapp.mvp.ui.utils.SpacedDividerDecoration;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToast;
import com.calbevex.luzhouapp.mvp.ui.widget.SimpleLoadMore;
import com.calbevex.luzhouapp.mvp.ui.widget.SimpleRefresh;

public class DetailFavourFragment extends ToolBarBaseFragment<FavourPresenter>
    implements FavourContract.View2, FavourAdapter.FavourActionListener  {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.easy_refresh)
    TwinklingRefreshLayout mRefreshLayout;

    /**
     * List kind from "extra_type"; -1 when the argument is absent.
     */
    private int mType;
    private Detail mDetail;

    /**
     * Paging runs through the adapter's load-more, since initRefreshLayout turns the refresh
     * layout's own load-more off.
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

    /**
     * type selects the request in requestData; DetailDiaryFragment passes 2 for the records list.
     */
    public static DetailFavourFragment newInstance(int type,Detail detail) {
        Bundle bundle = new Bundle();
        bundle.putInt("extra_type", type);
        bundle.putParcelable("extra_data", detail);
        DetailFavourFragment fragment = new DetailFavourFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component with a FavourModule holding this fragment as the view, then injects
        // the presenter that requestData and the row callbacks use.
        DaggerDetailFavourComponent.builder()
                .appComponent(appComponent)
                .detailFavourModule(new FavourModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        super.initData();
        mDetail = getArguments().getParcelable("extra_data");
        mType = getArguments().getInt("extra_type",-1);
        // E.g. a favourCount of 5 gives the title "5人点赞".
        setTitle(String.format("%s人点赞",mDetail.favourCount));
        initRefreshLayout();
        // Posting runs startRefresh only after the view is attached to a window; startRefresh then
        // fires mRefresListener and the first request.
        mRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mRefreshLayout.startRefresh();
            }
        });

    }

    private void initRefreshLayout() {
        mRefreshLayout.setHeaderView(new SimpleRefresh(getContext()));
        mRefreshLayout.setEnableOverScroll(false);
        mRefreshLayout.setEnableLoadmore(false);
        mRefreshLayout.setOnRefreshListener(mRefresListener);
    }

    @Override
    public void showMessage(String s) {
        MyToast.showSuccess(s);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * isRefresh is passed straight through: true from the pull-to-refresh listener, false from the
     * adapter's load-more.
     */
    private void requestData(boolean isRefresh) {
        // Any type other than 1, 2, 3, 4, 7 or 8, including -1 for a missing argument, matches no
        // case and requests nothing.
        switch (mType) {
            case 1:
                mPresenter.requestFavourComments(mDetail.id,isRefresh);
                break;
            case 2:
                mPresenter.requestFavourRecords(mDetail.id,isRefresh);
                break;
            case 3:
                mPresenter.requestFavourList(mDetail.id,isRefresh);
                break;
            case 4:
                mPresenter.requestFavourFollows(mDetail.id,isRefresh);
                break;
            case 7:
                mPresenter.requestFavourLikes(mDetail.id,isRefresh);
                break;
            case 8:
                mPresenter.requestFavourFans(mDetail.id,isRefresh);
                break;
        }
    }

    @Override
    public void bindAdapter(FavourAdapter adapter) {
        adapter.setActionListener(this);
        adapter.setOnLoadMoreListener(mLoadMoreListener,mRecyclerView);
        // Keeps load-more from firing when the first page does not fill the screen.
        adapter.disableLoadMoreIfNotFullPage();
        adapter.setLoadMoreView(new SimpleLoadMore());
        mRecyclerView.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        SpacedDividerDecoration decoration = new SpacedDividerDecoration(getContext(), LinearLayoutManager.VERTICAL,R.drawable.common_divider_shape);
        mRecyclerView.addItemDecoration(decoration);
    }

    @Override
    public void refreshComplete() {
        mRefreshLayout.finishRefreshing();
    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_detail_favour;
    }

    /**
     * Sends 2 for a user already followed and 1 otherwise, the same mapping
     * DetailDiaryFragment.onCare uses.
     */
    @Override
    public void onCareClick(Favour.User user) {
        mPresenter.sendMessage(user.id,user.isCare ? 2 : 1);
    }

    /**
     * Uses the same "id_extra" key as DetailDiaryFragment.onUser.
     */
    @Override
    public void onUserClick(Favour.User user) {
        Bundle bundle = new Bundle();
        bundle.putString("id_extra",user.id);
        $startActivity(TestHomepageActivity.class, bundle);
    }

}
