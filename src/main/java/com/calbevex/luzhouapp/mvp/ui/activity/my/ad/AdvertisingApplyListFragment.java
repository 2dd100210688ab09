/*
 * Lists the ad slots a user can apply for, with pull-to-refresh. setupFragmentComponent injects
 * AdPresenter. initData asks it for the first page, and the presenter hands the ready adapter back
 * through bindAdapter. Tapping a row opens AdExampleFragment with that slot's example picture.
 * Tapping its apply button opens a different apply screen depending on getWeizhi. hideLoading
 * stops the refresh header once loading ends.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.ad;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.component.DaggerAdvertisingApplyComponent;
import com.calbevex.luzhouapp.di.module.ViewModule;
import com.calbevex.luzhouapp.mvp.contract.GuanggaoApplyContract;
import com.calbevex.luzhouapp.mvp.model.entity.ad.GuanggaoApply;
import com.calbevex.luzhouapp.mvp.presenter.AdPresenter;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarWhiteFragment;
import com.calbevex.luzhouapp.mvp.ui.adapter.ad.GuanggaoApplyAdapter;
import com.calbevex.luzhouapp.mvp.ui.utils.SpacedDividerDecoration;
import com.calbevex.luzhouapp.mvp.ui.widget.MultiStateView;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToast;
import com.calbevex.luzhouapp.mvp.ui.widget.SimpleRefresh;

public class AdvertisingApplyListFragment
        extends ToolBarWhiteFragment<AdPresenter>
        implements GuanggaoApplyContract.GuanggaoApplyView, BaseQuickAdapter.OnItemClickListener
{

    @BindView(R.id.msv_layout)
    MultiStateView msvLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    TwinklingRefreshLayout mRefreshLayout;
    @BindView(R.id.text_no_content)
    TextView mNoContent;
    private SimpleRefresh simpleRefresh;

    /**
     * A pull-down reloads through loadAds(true), the same call initData makes for the first load.
     */
    protected RefreshListenerAdapter mRefresListener = new RefreshListenerAdapter()
    {
        @Override
        public void onRefresh(TwinklingRefreshLayout tkRefreshLayout)
        {
            super.onRefresh(tkRefreshLayout);
            mPresenter.loadAds(true);
        }
    };

    protected BaseQuickAdapter.RequestLoadMoreListener mLoadMoreListener = new BaseQuickAdapter.RequestLoadMoreListener()
    {
        @Override
        public void onLoadMoreRequested()
        {
            mPresenter.loadAds(false);
        }
    };

    public static AdvertisingApplyListFragment newInstance()
    {
        Bundle args = new Bundle();
        AdvertisingApplyListFragment fragment = new AdvertisingApplyListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * ViewModule is given this fragment as the contract view, and inject fills the presenter field
     * that the listeners and initData call.
     */
    @Override
    protected void setupFragmentComponent(AppComponent appComponent)
    {
        DaggerAdvertisingApplyComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(new ViewModule(this))
                .build()
                .inject(this);
    }

    /**
     * Only pull-down refresh is enabled here: overscroll and the layout's own bottom load-more are
     * both off.
     */
    private void initRefreshLayout()
    {
        simpleRefresh = new SimpleRefresh(getContext());
        mRefreshLayout.setHeaderView(simpleRefresh);
        mRefreshLayout.setEnableOverScroll(false);
        mRefreshLayout.setEnableLoadmore(false);
        mRefreshLayout.setOnRefreshListener(mRefresListener);
    }

    @Override
    public void showLoading()
    {

    }

    @Override
    public void hideLoading()
    {
        // Ends the pull-down animation. Without this call, the refresh header stays visible after
        // a reload.
        mRefreshLayout.finishRefreshing();
    }

    @Override
    public void showMessage(String message)
    {

    }

    @Override
    protected void initData()
    {
        super.initData();
        mPresenter.loadAds(true);
        initRefreshLayout();
        setTitle("广告位");
        setBackSrc(R.mipmap.window_close);
        setupActionThree(R.mipmap.button_top_help, new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick())
                    return;
                MyToast.showSuccess("使用协议");
            }
        });
    }

    /**
     * Sets the item-tap and apply-button listeners, turns off the adapter's load-more when the
     * first page does not fill the screen, then attaches the adapter, a vertical layout manager
     * and the divider.
     */
    @Override
    public void bindAdapter(GuanggaoApplyAdapter adapter)
    {
        adapter.setOnItemClickListener(this);
        adapter.setListener(mListener);
        adapter.disableLoadMoreIfNotFullPage();
        mRecyclerView.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        SpacedDividerDecoration dividerDecoration = new SpacedDividerDecoration(getContext(), 1, R.drawable.find_secret_divider_shape);
        mRecyclerView.addItemDecoration(dividerDecoration);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position)
    {
        // The cast relies on the adapter holding GuanggaoApply items. The example screen gets the
        // picture, the position code and the id.
        GuanggaoApply guanggaoApply = (GuanggaoApply) adapter.getItem(position);
        start(AdExampleFragment.newInstance(guanggaoApply.getDemoPic(), guanggaoApply.getWeizhi(),guanggaoApply.getId()));
    }

    /**
     * This is a field initializer, so it is already set when bindAdapter passes it to the adapter,
     * even though it is declared below that method.
     */
    private GuanggaoApplyAdapter.ApplyClickListener mListener = new GuanggaoApplyAdapter.ApplyClickListener()
    {
        @Override
        public void onApplyClick(GuanggaoApply guanggaoApply)
        {
            // Position 1 opens the start-screen apply flow, and positions 2 and 3 both open
            // AdColumnFragment with that value. Since the checks are exclusive, at most one screen
            // starts, and any other value starts nothing.
            if (guanggaoApply.getWeizhi() == 1)
            {
                start(AdvertisingStartScreenApplyFragment.newInstance(guanggaoApply.getId()));
            }
            if (guanggaoApply.getWeizhi() == 2)
            {
                start(AdColumnFragment.newInstance(2, guanggaoApply.getId()));
            }
            if (guanggaoApply.getWeizhi() == 3){
                start(AdColumnFragment.newInstance(3, guanggaoApply.getId()));
            }
        }
    };

    @Override
    protected int initContentView()
    {
        return R.layout.fragment_find_recycler;
    }
}
