/*
 * Abstract base fragment for a refreshable, pageable list of MyFootCollectCheckResult items with
 * an edit mode for selecting and deleting several items. Dagger injects a FootCollectPresenter,
 * and the view contract's bindAdapter hands in the FootCollectAdapter, which is stored in mAdapter
 * and attached to the list. Pull-to-refresh calls requestData(true) and load-more calls
 * requestData(false); subclasses supply both the fetch and the per-item delete. The toolbar edit
 * icon and the cancel button toggle mEditMode, which shows the bottom bar and switches the
 * adapter's mode. The fields editorStatus, index and isSelectAll are shared by the tap, select-all
 * and delete paths.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.component.DaggerMyRecyclerComponent;
import com.calbevex.luzhouapp.di.module.FootCollectModule;
import com.calbevex.luzhouapp.mvp.contract.FootCollectContract;
import com.calbevex.luzhouapp.mvp.presenter3.FootCollectPresenter;
import com.calbevex.luzhouapp.mvp.model.entity.MyFootCollectCheckResult;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseSearchFragment;
import com.calbevex.luzhouapp.mvp.ui.adapter.my.FootCollectAdapter;
import com.calbevex.luzhouapp.mvp.ui.dialog.TwoButtonDialog;
import com.calbevex.luzhouapp.mvp.ui.utils.SpacedDividerDecoration;
import com.calbevex.luzhouapp.mvp.ui.widget.MultiStateView;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToast;
import com.calbevex.luzhouapp.mvp.ui.widget.SimpleLoadMore;
import com.calbevex.luzhouapp.mvp.ui.widget.SimpleRefresh;
import com.calbevex.luzhouapp.mvp.ui.widget.behavior.listener.IsChildScrollListener;
import com.calbevex.luzhouapp.mvp.ui.widget.behavior.listener.NeedExpandListener;
import com.calbevex.luzhouapp.mvp.ui.widget.behavior.listener.SupportNeedExpendListener;

import java.util.List;

public abstract class MyRecyclerFragment extends ToolBarBaseSearchFragment<FootCollectPresenter> implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener, FootCollectContract.FootCollectView, FootCollectAdapter.OnItemFootClickListener, IsChildScrollListener, SupportNeedExpendListener {

    //管理模式
    private static final int MYLIVE_MODE_CHECK = 0;
    /**
     * These values are stored in mEditMode and passed as-is to the adapter's setEditMode.
     */
    private static final int MYLIVE_MODE_EDIT = 1;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.easy_refresh)
    TwinklingRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_all_selected)
    TextView mSelectAll;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.msv_layout)
    MultiStateView multiStateView;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    private TwoButtonDialog mDialog;
    private boolean editorStatus = false;
    /**
     * True after select-all has selected every item; the next tap on that button clears the
     * selection instead.
     */
    private boolean isSelectAll = false;
    /**
     * Decides which toolbar icon shows; it flips on each tap of the edit icon.
     */
    private boolean isDelete = false;
    /**
     * Count of selected items. A tap on an item changes it by one, select-all sets it to the list
     * size or 0, and each deleted item lowers it by one. setBtnBackground reads it to enable or
     * disable delete.
     */
    private int index = 0;
    /**
     * Set by the parent container and may be null; the scroll listener checks it before use.
     */
    NeedExpandListener mNeedExpandListener;

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // Passes this fragment into FootCollectModule when the component is built, then injects
        // the presenter into this fragment.
        DaggerMyRecyclerComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(new FootCollectModule(this))
                .build()
                .inject(this);
    }

    Unbinder unbinder;

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public TwinklingRefreshLayout getRefresh(){
        return mRefreshLayout;
    }

    public void closeRefresh(){
        // Only turns refresh off until the next childScroll call, which sets it again from
        // isBottom.
        mRefreshLayout.setEnableRefresh(false);
    }

    @Override
    public void showLoading() {

    }

    @Override
    protected void initData() {
        getImageEdit().setVisibility(View.VISIBLE);
        getImageEdit().setBackgroundResource(R.mipmap.button_top_edit);
        getImageEdit().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs before the icon swap, so mAdapter must already be bound or updataEditMode
                // fails.
                updataEditMode();

                if(isDelete){
                    isDelete = !isDelete;
                    getImageEdit().setImageResource(R.mipmap.button_top_edit);
                }else{
                    isDelete = !isDelete;
                    getImageEdit().setImageResource(R.mipmap.button_top_edit_del);
                }
            }
        });

        getSearch().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.e("获取搜索内容 : " + getEditText().getText().toString());
            }
        });
        initRefreshLayout();
        // Posted instead of called directly, so the refresh starts after initData returns. The
        // first load then goes through mRefresListener to requestData(true).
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
        // Load-more is off on the refresh layout because paging is driven by the adapter's own
        // load-more listener in bindAdapter.
        mRefreshLayout.setEnableLoadmore(false);
        mRefreshLayout.setOnRefreshListener(mRefresListener);
    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_my_foot_collect;
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void setNeedExpendListener(NeedExpandListener mNeedExpandListener) {
        this.mNeedExpandListener = mNeedExpandListener;
    }

    @Override
    public NeedExpandListener getNeedExpendListener() {
        return mNeedExpandListener;
    }

    @Override
    public boolean childScroll(boolean isTop, boolean isBottom) {
        mRefreshLayout.setEnableRefresh(isBottom);
        RecyclerView.Adapter adapter = mRecyclerView.getAdapter();
        if (adapter == null || adapter.getItemCount() <= 0) {
            return false;
        }

        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
            return false;
        }
        return true;
    }

    public FootCollectAdapter mAdapter;

    @Override
    public void bindAdapter(FootCollectAdapter adapter) {
        mAdapter = adapter;
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemFootClickListener(this);
        // Load-more is configured on the adapter before it is attached, and the load-more listener
        // is registered afterwards with the RecyclerView it should watch.
        mAdapter.disableLoadMoreIfNotFullPage();
        mAdapter.setLoadMoreView(new SimpleLoadMore());
        mRecyclerView.setAdapter(adapter);
        mAdapter.setOnLoadMoreListener(mLoadMoreListener, mRecyclerView);//加载更多

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // The scroll listener and childScroll cast the layout manager to LinearLayoutManager, so
        // this must stay a LinearLayoutManager.
        mRecyclerView.setLayoutManager(manager);
        SpacedDividerDecoration cdd = new
                SpacedDividerDecoration(getContext(), 1, R.drawable.common_divider_padding14_foot_collect_shape);
        mRecyclerView.addItemDecoration(cdd);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // scrolling up while the first item is fully visible asks the parent to expand
                if (mNeedExpandListener != null) {
                    if (dy < 0) {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                            mNeedExpandListener.needExpand();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void hideLoading() {
        // showLoading does nothing, so the refresh header is the only loading indicator, and this
        // call stops it.
        mRefreshLayout.finishRefreshing();
    }

    protected BaseQuickAdapter.RequestLoadMoreListener mLoadMoreListener = new BaseQuickAdapter.RequestLoadMoreListener() {        //加载更多监听
        @Override
        public void onLoadMoreRequested() {
            LogUtils.e("onLoadMoreRequested");
            // false marks a load-more request, as opposed to the true that mRefresListener passes.
            requestData(false);
        }
    };


    /**
     * Subclasses fetch the data here; pullToRefresh is true from pull-to-refresh and false from
     * load-more.
     */
    protected abstract void requestData(boolean pullToRefresh);

    @Override
    public void showMessage(String message) {
        // Empty or null messages are dropped; any other text is shown with the success toast
        // style.
        if (!TextUtils.isEmpty(message)) {
            MyToast.showSuccess(message);
        }
    }

    private RefreshListenerAdapter mRefresListener = new RefreshListenerAdapter() {
        @Override
        public void onRefresh(TwinklingRefreshLayout refreshLayout) {
            super.onRefresh(refreshLayout);
            requestData(true);
        }
    };

    /**
     * Starts in check mode; updataEditMode flips between the two values.
     */
    private int mEditMode = MYLIVE_MODE_CHECK;

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void empty() {
        multiStateView.setViewState(2);
    }


    private void updataEditMode() {
        // Flips between the two modes. The bottom bar visibility and editorStatus follow the new
        // mode, and the adapter is told about it last.
        mEditMode = mEditMode == MYLIVE_MODE_CHECK ? MYLIVE_MODE_EDIT : MYLIVE_MODE_CHECK;
        if (mEditMode == MYLIVE_MODE_EDIT) {
            rlBottom.setVisibility(View.VISIBLE);
            editorStatus = true;
        } else {
            rlBottom.setVisibility(View.GONE);
            editorStatus = false;
        }
        mAdapter.setEditMode(mEditMode);
    }

    @Override
    public void onItemFootClickListener(int position, List<MyFootCollectCheckResult> data) {
        // Item taps change the selection only in edit mode. For example, with index 2, tapping an
        // unselected item selects it and makes index 3, which enables delete. Tapping it again
        // makes index 2 again.
        if (editorStatus) {
            MyFootCollectCheckResult item = data.get(position);
            if (!item.isSelect()) {
                index++;
                item.setSelect(true);
            } else {
                item.setSelect(false);
                index--;
            }
            setBtnBackground(index);
            // The whole list is redrawn so the item's selection mark updates.
            mAdapter.notifyDataSetChanged();
        }
    }
    @OnClick({R.id.tv_cancel, R.id.tv_all_selected, R.id.tv_delete})
    public void onViewClicked(View view) {
        if (!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_cancel:
                updataEditMode();
                break;
            case R.id.tv_all_selected://全选
                selectAllMain();
                break;
            case R.id.tv_delete://删除
                // Resets isSelectAll so the next select-all tap selects everything again. With
                // nothing selected, delete is disabled and no dialog opens.
                isSelectAll = false;

                if (index == 0) {
                    tvDelete.setEnabled(false);
                    return;
                }
                mDialog = new TwoButtonDialog.Builder(getActivity())
                        .setIcon(R.mipmap.tab_window_error)
                        .setMessage("是否删除选中条目")
                        .setNegativeText("取消").setPositiveText("确定")
                        .setOnClickListener(new TwoButtonDialog.ClickListener() {
                            @Override
                            public void onClick(TwoButtonDialog dialog, View view) {
                                // Walks from the end so each removal does not shift positions
                                // still to be visited. For example, with A, B, C and A and C
                                // selected (index 2): C is deleted and removed (index 1), B is
                                // skipped, then A is removed (index 0), so delete ends disabled.
                                for (int i = mAdapter.getAllItems().size(); i > 0; i--) {
                                    MyFootCollectCheckResult e = mAdapter.getAllItems().get(i - 1);
                                    if (e.isSelect()) {
                                        // The subclass is given the item's id before the item
                                        // leaves the adapter's list.
                                        deleteFootCollectData(e.getShoucangLiebiaoId());
                                        mAdapter.getAllItems().remove(e);
                                        index--;
                                    }
                                }
                                setBtnBackground(index);
                                mAdapter.notifyDataSetChanged();
                                mDialog.dismiss();
                            }
                        }).build();
                mDialog.show();

                break;
        }
    }

    /**
     * Called once for each selected item when the delete dialog is confirmed.
     */
    protected abstract void deleteFootCollectData(String shoucang_liebiao_id);

    private void setBtnBackground(int index) {
        // A non-zero count enables both delete and cancel; a count of zero disables only delete
        // and leaves cancel as it was.
        if (index != 0) {
            tvDelete.setEnabled(true);
            tvCancel.setEnabled(true);
        } else {
            tvDelete.setEnabled(false);
        }

    }

    /**
     * Toggles between selecting and clearing every item in getData(). index becomes the list size
     * or 0, and the label switches between the select-all and invert texts. Does nothing before an
     * adapter is bound.
     */
    private void selectAllMain() {
        if (mAdapter == null) {
            return;
        }

        if (!isSelectAll)// 全选
        {
            for (int i = 0, j = mAdapter.getData().size(); i < j; i++) {
                MyFootCollectCheckResult item = mAdapter.getData().get(i);
                item.setSelect(true);
            }
            index = mAdapter.getData().size();
            mSelectAll.setText("反选");
            isSelectAll = true;
        } else// 反选
        {
            for (int i = 0, j = mAdapter.getData().size(); i < j; i++) {
                MyFootCollectCheckResult item = mAdapter.getData().get(i);
                item.setSelect(false);
            }
            index = 0;
            mSelectAll.setText("全选");
            isSelectAll = false;
        }
        mAdapter.notifyDataSetChanged();
        // Runs after the list redraw so the button state matches the new count.
        setBtnBackground(index);
    }
}
