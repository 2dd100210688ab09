/*
 * Shows the list of users who liked one post. The post id comes from the "shuoshuoid" intent
 * extra. Dagger wires DianzanListPresenter through PresenterModule3(this). initData asks the
 * presenter for the list, and the presenter calls bindAdapter with a DianzanListAdapter to attach
 * to the RecyclerView. showLoading and hideLoading switch the MultiStateView's state, and messages
 * go to the log and a Snackbar.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.shuoshuo;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.UiUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.component.DaggerDianzanListComponent;
import com.calbevex.luzhouapp.di.module.PresenterModule3;
import com.calbevex.luzhouapp.mvp.contract.LikeListContract;
import com.calbevex.luzhouapp.mvp.presenter2.DianzanListPresenter;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseNewActivity;
import com.calbevex.luzhouapp.mvp.ui.adapter.shuoshuo.DianzanListAdapter;
import com.calbevex.luzhouapp.mvp.ui.utils.SpacedDividerDecoration;
import com.calbevex.luzhouapp.mvp.ui.widget.MultiStateView;
import com.calbevex.luzhouapp.mvp.ui.widget.SimpleLoadMore;
import com.calbevex.luzhouapp.mvp.ui.widget.SimpleRefresh;

public class DianzanListActivity extends ToolBarBaseNewActivity<DianzanListPresenter> implements LikeListContract.View2 {


    @BindView(R.id.msv_layout)
    MultiStateView multiStateView;
    /**
     * Set in initData from the intent and read again by the refresh listener. It is null if the
     * extra is absent, and is passed on as null.
     */
    private String shuoshuoid ;
    @BindView(R.id.rv_dianzanlist)
    RecyclerView recyclerView;

    @BindView(R.id.refresh_layout)
    TwinklingRefreshLayout mRefreshLayout;


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

        // Builds the component from the app-wide component and a module given this view, then
        // injects the activity. The mPresenter calls in initData rely on this injection.
        DaggerDianzanListComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(new PresenterModule3(this))
                .build()
                .inject(this);


    }

    @Override
    protected void initData() {
        setSwipeBackEnable(true);
        setTitle("点赞人");
        // The extra is read before the request because the request needs this id.
        shuoshuoid = getIntent().getStringExtra("shuoshuoid");
        LogUtils.e("shuoshuoid : "+shuoshuoid);
        // The request is made before the refresh layout is configured. The list appears later,
        // when the presenter hands an adapter to bindAdapter.
        mPresenter.requestDianzanList(shuoshuoid);
        initRefreshLayout();
        // Pull-to-refresh is switched off right after initRefreshLayout installs the header and
        // listener, and load-more is already off. So mRefresListener stays wired but is not
        // triggered by pulling.
        mRefreshLayout.setEnableRefresh(false);
    }


    //设置刷新相关的
    private void initRefreshLayout() {
        // Sets the header, turns off over-scroll and load-more, and registers the listener that
        // reloads the list.
        mRefreshLayout.setHeaderView(new SimpleRefresh(this));
        mRefreshLayout.setEnableOverScroll(false);
        mRefreshLayout.setEnableLoadmore(false);
        mRefreshLayout.setOnRefreshListener(mRefresListener);
    }

    /**
     * A refresh repeats the same request with the stored shuoshuoid and does not clear the current
     * list.
     */
    private RefreshListenerAdapter mRefresListener = new RefreshListenerAdapter() {
        @Override
        public void onRefresh(TwinklingRefreshLayout refreshLayout) {
            super.onRefresh(refreshLayout);
            mPresenter.requestDianzanList(shuoshuoid );
        }
    };

    @Override
    protected int initContentView() {
        return R.layout.activity_dianzanlist;
    }

    @Override
    public void showLoading() {
        // MultiStateView takes integer state codes: loading switches to 3, and hideLoading returns
        // it to 0.
        multiStateView.setViewState(3);
    }

    @Override
    public void hideLoading() {
        multiStateView.setViewState(0);
    }


    @Override
    public void showMessage(@NonNull String message) {
        // Each message is written to the debug log and also shown as a Snackbar.
        com.jess.arms.utils.LogUtils.debugInfo(message);
        UiUtils.SnackbarText(message);
    }

    @Override
    public void bindAdapter(DianzanListAdapter adapter) {
        // Called by the presenter. It sets a vertical linear layout, gives the adapter its
        // load-more footer view, then attaches the adapter.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter.setLoadMoreView(new SimpleLoadMore());
        SpacedDividerDecoration divider = new SpacedDividerDecoration(this, 1, R.drawable.common_divider_padding14_shape);

        recyclerView.setAdapter(adapter);
    }

}
