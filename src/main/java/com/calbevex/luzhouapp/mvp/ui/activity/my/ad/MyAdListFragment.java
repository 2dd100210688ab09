/*
 * Lists the user's own ads and lets them edit, delete and act on each one. Dagger sets a
 * MyAdPresenter through a module that receives this fragment as its view. bindAdapter receives the
 * MyAdAdapter to display, and hideLoading ends the refresh animation. loadAds(true) runs on every
 * onResume and on pull-to-refresh. The buttons on each item reach the presenter through the
 * AdActionListener given to the adapter, and tapping a row opens the ad's detail screen.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.ad;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DoubleClickUtil;
import com.jess.arms.utils.UiUtils;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.component.MyAdListComponent;
import com.calbevex.luzhouapp.di.module.PresenterModule10;
import com.calbevex.luzhouapp.mvp.contract.AdContract;
import com.calbevex.luzhouapp.mvp.presenter.MyAdPresenter;
import com.calbevex.luzhouapp.mvp.model.entity.ad.MyAdListData;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarWhiteFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.release.ReleaseContainerActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.release.ReleaseContainerHomeActivity;
import com.calbevex.luzhouapp.mvp.ui.adapter.my.MyAdAdapter;
import com.calbevex.luzhouapp.mvp.ui.dialog.TwoButtonDialog;
import com.calbevex.luzhouapp.mvp.ui.holder.mine.AdListHolder;
import com.calbevex.luzhouapp.mvp.ui.utils.SpacedDividerDecoration;
import com.calbevex.luzhouapp.mvp.ui.widget.MultiStateView;
import com.calbevex.luzhouapp.mvp.ui.widget.SimpleLoadMore;
import com.calbevex.luzhouapp.mvp.ui.widget.SimpleRefresh;

public class MyAdListFragment extends ToolBarWhiteFragment<MyAdPresenter> implements BaseQuickAdapter.OnItemClickListener, AdContract.View2 {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    TwinklingRefreshLayout mRefreshLayout;
    @BindView(R.id.text_no_content)
    TextView mNoContent;
    @BindView(R.id.no_content)
    ImageView ivNoContent;
    @BindView(R.id.msv_layout)
    MultiStateView msvLayout;
    private TwoButtonDialog mDialog;
    private TwoButtonDialog deleteDialog;
    private SimpleRefresh simpleRefresh;

    /**
     * Load-more requests call loadAds(false), in contrast to the true passed on refresh and
     * resume.
     */
    protected BaseQuickAdapter.RequestLoadMoreListener mLoadMoreListener = new BaseQuickAdapter.RequestLoadMoreListener() {
        @Override
        public void onLoadMoreRequested() {
            mPresenter.loadAds(false);
        }
    };

    public static MyAdListFragment newInstance() {
        return new MyAdListFragment();
    }

    protected RefreshListenerAdapter mRefresListener = new RefreshListenerAdapter() {
        @Override
        public void onRefresh(TwinklingRefreshLayout refreshLayout) {
            super.onRefresh(refreshLayout);
            mPresenter.loadAds(true);
        }
    };
    /**
     * Receives per-item actions from the adapter. Edit and delete each open a confirm dialog
     * first, while onUp and onDown call the presenter at once with the item's id.
     */
    private AdListHolder.AdActionListener mEditClickListener = new AdListHolder.AdActionListener() {
        @Override
        public void onEdit(MyAdListData data) {
            mDialog = new TwoButtonDialog.Builder(getActivity())
                    .setIcon(R.mipmap.tab_window_error)
                    .setMessage("修改后需要重新审核")
                    .setNegativeText("取消")
                    .setPositiveText("确定")
                    .setClickListener(new TwoButtonDialog.ClickListener() {
                        @Override
                        public void onClick(TwoButtonDialog dialog, View view) {
                            if (!DoubleClickUtil.isFastDoubleClick()){
                                return;
                            }
                            // fenleiTag picks the edit screen. The tags 101, 102, 103 and 106 open
                            // ReleaseContainerHomeActivity with that same tag, the ad id and
                            // mubanTag. The tag 201 opens ReleaseContainerActivity with 0 and the
                            // ad id. Any other tag launches nothing, but the dialog is still
                            // dismissed.
                            int fenleiTag = data.getFenleiTag();
                            int mubanTag = data.getMubanTag();
                            String guanggaoId = data.getGuanggaoId();
                            LogUtils.e("type : "+ fenleiTag);
                            switch (fenleiTag) {
                                case 101:
                                    ReleaseContainerHomeActivity.launcherEditActivity(getContext(), 101,guanggaoId,mubanTag);
                                    break;
                                case 102:
                                    ReleaseContainerHomeActivity.launcherEditActivity(getContext(), 102,guanggaoId,mubanTag);
                                    break;
                                case 103:
                                    ReleaseContainerHomeActivity.launcherEditActivity(getContext(), 103,guanggaoId,mubanTag);
                                    break;
                                case 106:
                                    ReleaseContainerHomeActivity.launcherEditActivity(getContext(), 106,guanggaoId,mubanTag);
                                    break;
                                case 201:
                                    LogUtils.e("type : "+ fenleiTag);
                                    ReleaseContainerActivity.launcherEditActivity(getContext(),0,guanggaoId);
                                    break;
                            }
                            mDialog.dismiss();
                        }
                    })
                    .build();
            mDialog.show();
        }

        @Override
        public void onDelete(MyAdListData data , int position) {
            // A new dialog is built on each delete tap and captures that item and its adapter
            // position.
            deleteDialog = new TwoButtonDialog.Builder(getActivity())
                    .setIcon(R.mipmap.tab_window_error)
                    .setClickListener(new TwoButtonDialog.ClickListener() {
                        @Override
                        public void onClick(TwoButtonDialog dialog, View view) {
                            if (!DoubleClickUtil.isFastDoubleClick()){
                                return;
                            }
                            // The adapter position goes to the presenter along with the id. The
                            // dialog closes as soon as the request is issued, not when it
                            // finishes.
                            mPresenter.removeAd(data.getId(),position);
                            deleteDialog.dismiss();
                        }
                    }).setNegativeText("取消")
                    .setPositiveText("确定")
                    .setMessage("确定删除")
                    .build();
            deleteDialog.show();
        }

        @Override
        public void onUp(MyAdListData data) {
            mPresenter.dislikeAd(data.getId());
        }

        @Override
        public void onDown(MyAdListData data) {
            mPresenter.blockAd(data.getId());
        }

        @Override
        public void onShare(MyAdListData data) {

        }
    };

    /**
     * Builds the list's Dagger component from the app component and a PresenterModule10 holding
     * this fragment, then injects the fragment, which sets mPresenter.
     */
    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        MyAdListComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new PresenterModule10(this))
                .build()
                .inject(this);
    }

    /**
     * Pull-to-refresh uses a SimpleRefresh header. Overscroll and the layout's own load-more are
     * off, so the layout only triggers onRefresh.
     */
    private void initRefreshLayout() {
        simpleRefresh = new SimpleRefresh(getContext());
        mRefreshLayout.setHeaderView(simpleRefresh);
        mRefreshLayout.setEnableOverScroll(false);
        mRefreshLayout.setEnableLoadmore(false);
        mRefreshLayout.setOnRefreshListener(mRefresListener);
    }

    @Override
    protected void initData() {
        super.initData();
        setTitle("我的广告");
        mNoContent.setText("空空如也 点击发布");
        initRefreshLayout();
        setBackSrc(R.mipmap.window_close);
        // The toolbar action and the empty-state image both open AdvertisingApplyListFragment.
        setupActionThree(R.mipmap.tab_reward_one, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DoubleClickUtil.isFastDoubleClick()){
                    return;
                }
                   start(AdvertisingApplyListFragment.newInstance());
            }
        });
        ivNoContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DoubleClickUtil.isFastDoubleClick()){
                    return;
                }
                start(AdvertisingApplyListFragment.newInstance());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads with loadAds(true) on every resume, so the list is fetched again after returning
        // from an edit screen as well as on first display.
        mPresenter.loadAds(true);
    }


    @Override
    protected int initContentView() {
        return R.layout.fragment_find_recycler;
    }

    @Override
    public void showLoading() {
    }

    /**
     * Stops the pull-to-refresh animation. showLoading is empty, so the refresh header is the only
     * loading indicator.
     */
    @Override
    public void hideLoading() {
        mRefreshLayout.finishRefreshing();
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.LogUtils.debugInfo(message);
        UiUtils.SnackbarText(message);

    }

    @Override
    public void setData(Object data) {

    }

    /**
     * Wires the adapter supplied through AdContract.View2. Row taps go to onItemClick and item
     * buttons to mEditClickListener. It then sets a vertical LinearLayoutManager and a divider
     * drawn from find_secret_divider_shape. Each call adds one more divider decoration to the
     * list.
     */
    @Override
    public void bindAdapter(MyAdAdapter adapter) {
        adapter.setOnItemClickListener(this);
        adapter.disableLoadMoreIfNotFullPage();
        adapter.setAdClickListener(mEditClickListener);
        adapter.setLoadMoreView(new SimpleLoadMore());
        mRecyclerView.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        SpacedDividerDecoration decoration = new SpacedDividerDecoration(getContext(), 1, R.drawable.find_secret_divider_shape);
        mRecyclerView.addItemDecoration(decoration);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast expects every adapter item to be a MyAdListData. The clicked row's ad id, point
        // count, single price, category tag and description are passed to AdScreedDetailFragment.
        MyAdListData data = (MyAdListData) adapter.getData().get(position);
        String id = data.getGuanggaoId();
        int pointCount = data.getPointCount();
        double singlePrice = data.getSinglePrice();
        LogUtils.e(id+"---"+pointCount+"---"+singlePrice);
        start(AdScreedDetailFragment.newInstance(id,pointCount,singlePrice,data.getFenleiTag(),data.getDescription()));
    }
}
