/*
 * Base list screen for a user's own posts: each subclass decides what requestData loads, and this
 * class wires a pull-to-refresh layout, a RecyclerView adapter and per-row edit, delete and share
 * actions around it. Dagger injects the presenter with this fragment passed in as the contract
 * view. The view callbacks bindAdapter, showDeleteMessage, hideLoading and showMessage act on the
 * presenter's results. initData starts a refresh once the layout is posted, which leads to
 * requestData(true), while the adapter's load-more hook calls requestData(false). Editing routes a
 * post's numeric type to ReleaseContainerHomeActivity, and asks for confirmation first when the
 * post is already published.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.component.DaggerMyReleaseComponent;
import com.calbevex.luzhouapp.di.module.MyPostsModule;
import com.calbevex.luzhouapp.mvp.contract.MyPostsContract;
import com.calbevex.luzhouapp.mvp.presenter3.ModelListPresenter;
import com.calbevex.luzhouapp.mvp.model.entity.MyBaseModelResult;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseSearchFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.release.ReleaseContainerHomeActivity;
import com.calbevex.luzhouapp.mvp.ui.adapter.my.ModelListAdapter;
import com.calbevex.luzhouapp.mvp.ui.dialog.MyShareDialog;
import com.calbevex.luzhouapp.mvp.ui.dialog.TwoButtonDialog;
import com.calbevex.luzhouapp.mvp.ui.holder.mine.ReleaseHolder;
import com.calbevex.luzhouapp.mvp.ui.utils.SpacedDividerDecoration;
import com.calbevex.luzhouapp.mvp.ui.widget.MultiStateView;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToast;
import com.calbevex.luzhouapp.mvp.ui.widget.SimpleLoadMore;
import com.calbevex.luzhouapp.mvp.ui.widget.SimpleRefresh;
import com.calbevex.luzhouapp.mvp.ui.widget.SuperSwipeRefreshLayout;
import com.calbevex.luzhouapp.mvp.ui.widget.behavior.listener.IsChildScrollListener;
import com.calbevex.luzhouapp.mvp.ui.widget.behavior.listener.NeedExpandListener;
import com.calbevex.luzhouapp.mvp.ui.widget.behavior.listener.SupportNeedExpendListener;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Abstract: subclasses implement requestData(boolean), which receives true from the refresh
 * listeners and false from load-more.
 */
public abstract class MyReleaseFragment extends ToolBarBaseSearchFragment<ModelListPresenter> implements BaseQuickAdapter.OnItemClickListener, MyPostsContract.MyPostsView, IsChildScrollListener, SupportNeedExpendListener {

    @BindView(R.id.msv_layout)
    MultiStateView msvLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.easy_refresh)
    TwinklingRefreshLayout mRefreshLayout;//刷新控件
    /**
     * Header view of the refresh layout; pullRefreshListener also plays and pauses its gif.
     */
    private SimpleRefresh simpleRefresh;
    /**
     * Kept in a field so its own confirm callback can dismiss it after launching the editor.
     */
    private TwoButtonDialog mDialog;
    /**
     * Set only once onDelete has run; showDeleteMessage dismisses it when the delete result
     * arrives.
     */
    private TwoButtonDialog deleteDialog;
    private MyShareDialog mShareDialog;
    @Override
    protected int initContentView() {
        return R.layout.fragment_my_releaser;
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // The module receives this fragment as the MyPostsView, and inject fills this fragment's
        // injected members.
        DaggerMyReleaseComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new MyPostsModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        // Must exist before initRefreshLayout, which installs it as the header.
        simpleRefresh = new SimpleRefresh(getContext());
        initRefreshLayout();
        // Posting defers the refresh until the view is attached and laid out. The null check
        // covers a binding that was cleared before the runnable ran, since unbind sets
        // mRefreshLayout to null.
        mRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                if (mRefreshLayout != null) {
                    // Loading begins through mRefresListener, the listener set in
                    // initRefreshLayout.
                    mRefreshLayout.startRefresh();
                }
            }
        });
    }

    /**
     * Only stored and returned through getNeedExpendListener; nothing in this class calls it.
     */
    NeedExpandListener mNeedExpandListener;

    @Override
    public void setNeedExpendListener(NeedExpandListener needExpandListener){
        this.mNeedExpandListener = needExpandListener;
    }

    @Override
    public NeedExpandListener getNeedExpendListener() {
        return mNeedExpandListener;
    }

    /**
     * 初始化refreshLayout
     */
    private void initRefreshLayout() {
        mRefreshLayout.setHeaderView(simpleRefresh);
        // Over-scroll and the layout's own load-more are turned off, because paging comes from the
        // adapter's load-more set in bindAdapter.
        mRefreshLayout.setEnableOverScroll(false);
        mRefreshLayout.setEnableLoadmore(false);
        mRefreshLayout.setOnRefreshListener(mRefresListener);
    }

    /**
     * 加载更多监听
     */
    protected BaseQuickAdapter.RequestLoadMoreListener mLoadMoreListener = new BaseQuickAdapter.RequestLoadMoreListener() {
        @Override
        public void onLoadMoreRequested() {
            // false asks the subclass for the next page instead of a refresh.
            MyReleaseFragment.this.requestData(false);
        }
    };
    /**
     * 刷新监听
     */
    protected RefreshListenerAdapter mRefresListener = new RefreshListenerAdapter() {
        @Override
        public void onRefresh(TwinklingRefreshLayout refreshLayout) {
            super.onRefresh(refreshLayout);
            // true marks a refresh; hideLoading later stops the header animation.
            requestData(true);
        }
    };
    /**
     * 刷新监听
     */
    protected SuperSwipeRefreshLayout.OnPullRefreshListener pullRefreshListener = new SuperSwipeRefreshLayout.OnPullRefreshListener() {

        @Override
        public void onRefresh() {
            // The header gif plays while this refresh runs, and onPullEnable pauses it.
            simpleRefresh.getGifView().play();
            MyReleaseFragment.this.requestData(true);
        }

        @Override
        public void onPullDistance(int distance) {

        }

        @Override
        public void onPullEnable(boolean enable) {
            simpleRefresh.getGifView().pause();
        }
    };

    @Override
    public void bindAdapter(ModelListAdapter adapter) {
        adapter.setOnItemClickListener(this);
        // Tying load-more to mRecyclerView lets the adapter detect the end of the list and call
        // mLoadMoreListener.
        adapter.setOnLoadMoreListener(mLoadMoreListener, mRecyclerView);
        // Stops load-more from firing when the first page does not fill the screen.
        adapter.disableLoadMoreIfNotFullPage();
        // Routes each row's edit, delete and share buttons to mEditClickListener.
        adapter.setReleaseActionListener(mEditClickListener);
        adapter.setLoadMoreView(new SimpleLoadMore());
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                             @Override
                             public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                                 super.onScrollStateChanged(recyclerView, newState);
                                 // Invalidates the whole list on every scroll state change, for
                                 // example once when dragging starts and again when scrolling
                                 // settles.
                                 adapter.notifyDataSetChanged();
                             }
                         }
        );
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        SpacedDividerDecoration decoration = new SpacedDividerDecoration(getContext(), 1, R.drawable.common_divider_padding14_shape);
        mRecyclerView.addItemDecoration(decoration);
    }

    /**
     * Handles the row buttons that the adapter forwards from ReleaseHolder.
     */
    private ReleaseHolder.ReleaseActionListener mEditClickListener = new ReleaseHolder.ReleaseActionListener() {
        @Override
        public void onEdit(MyBaseModelResult result) {
            // Only a review state of exactly 已发布 (published) gets the warning that editing sends
            // the post back for review. Any other state opens the editor at once. getShenhe() must
            // not be null here.
            if (result.getShenhe().equals("已发布")){
                mDialog = new TwoButtonDialog.Builder(getActivity())
                        .setLogo(R.mipmap.tab_window_error)
                        .setContent("修改后需要重新审核")
                        .setCancelText("取消")
                        .setConfirmText("确定")
                        .setConfirmListener(new TwoButtonDialog.ClickListener() {
                            @Override
                            public void onClick(TwoButtonDialog dialog, View view) {
                                // Integer.parseInt throws NumberFormatException when the type
                                // string is null, empty or not a plain integer.
                                int type = Integer.parseInt(result.getType());
                                int mubanTag = result.getMubanTag();
                                String tiaomu_id = result.getTiaomu_id();
                                LogUtils.e("type : "+type +"  id : "+ tiaomu_id + "   mubanTag :"+mubanTag);
                                switchIntent(type,tiaomu_id,mubanTag);
                                mDialog.dismiss();
                            }
                        })
                        .create();
                mDialog.show();
            }else {
                int type = Integer.parseInt(result.getType());
                int mubanTag = result.getMubanTag();
                String tiaomu_id = result.getTiaomu_id();
                LogUtils.e("type : "+type +"  id : "+ tiaomu_id + "   mubanTag :"+mubanTag);
                switchIntent(type,tiaomu_id,mubanTag);
            }

        }

        @Override
        public void onDelete(MyBaseModelResult result, int position) {
            // Nothing is deleted until the user confirms. The confirm button leaves the dialog
            // open, and showDeleteMessage closes it.
            deleteDialog = new TwoButtonDialog.Builder(getActivity())
                    .setLogo(R.mipmap.tab_window_error)
                    .setConfirmListener(new TwoButtonDialog.ClickListener() {
                        @Override
                        public void onClick(TwoButtonDialog dialog, View view) {
                            // The row's adapter position is passed to the presenter along with the
                            // post id and type.
                            mPresenter.deleteModel(result.getTiaomu_id(),result.getType(),position);

                        }
                    })
                    .setCancelText("取消")
                    .setConfirmText("确定")
                    .setContent("确定删除")
                    .create();
            deleteDialog.show();
        }

        @Override
        public void onShare(MyBaseModelResult result) {
            String url = "http://www.baidu.com";

            // The post title becomes the share title, and share outcomes arrive in
            // mUMShareListener.
            mShareDialog = new MyShareDialog(getActivity(),url,result.getTitle(),Html.fromHtml("abc").toString());
            mShareDialog.setShareListener(mUMShareListener);
            mShareDialog.show();

        }
    };
    /**
     * Maps a post type to the editor's type code. Most types pass through unchanged, 202 opens the
     * editor as 101, and 306 opens it as 102. For example, type 306 calls
     * launcherEditActivity(context, 102, id, mubanTag).
     */
    public void switchIntent(int type,String id,int mubanTag){
        switch (type){
            case 101:
                ReleaseContainerHomeActivity.launcherEditActivity(getContext(),101,id,mubanTag);
                break;
            case 103:
                ReleaseContainerHomeActivity.launcherEditActivity(getContext(),103,id,mubanTag);
                break;
            case 105:
                ReleaseContainerHomeActivity.launcherEditActivity(getContext(),105,id,mubanTag);
                break;
            case 106:
                ReleaseContainerHomeActivity.launcherEditActivity(getContext(),106,id,mubanTag);
                break;
            case 201:
                ReleaseContainerHomeActivity.launcherEditActivity(getContext(),201,id,mubanTag);
                break;
            case 202:
                ReleaseContainerHomeActivity.launcherEditActivity(getContext(),101,id,mubanTag);
                break;
            case 205:
                ReleaseContainerHomeActivity.launcherEditActivity(getContext(),205,id,mubanTag);
                break;
            case 206:
                ReleaseContainerHomeActivity.launcherEditActivity(getContext(),206,id,mubanTag);
                break;
            case 207:
                ReleaseContainerHomeActivity.launcherEditActivity(getContext(),207,id,mubanTag);
                break;
            case 306:
                ReleaseContainerHomeActivity.launcherEditActivity(getContext(),102,id,mubanTag);
                break;
            // Any type not listed, such as 102 or 104, launches nothing.
            default:
                break;
        }
    }

    /**
     * setData, empty, notEmpty and showLoading do nothing in this view.
     */
    @Override
    public void setData(Object data) {
    }
    @Override
    public void showDeleteMessage(String msg){
        // Shows the presenter's message, then closes the confirm dialog opened by onDelete.
        MyToast.showSuccess(msg);
        deleteDialog.dismiss();
    }
    @Override
    public void empty() {
    }

    @Override
    public void notEmpty() {

    }

    @Override
    public void showLoading() {

    }
    /**
     * Toasts the result of a share started from onShare; onStart does nothing.
     */
    protected UMShareListener mUMShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA share_media) {
            MyToast.showSuccess("感谢分享");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            MyToast.showError("分享失败");
            // An error without a throwable only gets the toast.
            if (throwable != null) {
                LogUtils.e( "throw:" + throwable.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            MyToast.showError("分享取消");
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }
    };
    @Override
    public void hideLoading() {
        // Stops the refresh header, whether the refresh started in initData or from a pull.
        mRefreshLayout.finishRefreshing();

    }

    @Override
    public void showMessage(String message) {
          // Null or empty messages show no toast.
          if (!TextUtils.isEmpty(message)) {
            MyToast.showSuccess(message);
        }
    }
    protected abstract void requestData(boolean b);

    public TwinklingRefreshLayout getmRefreshLayout() {
        return mRefreshLayout;
    }

    @Override
    public boolean childScroll(boolean isTop, boolean isBottom) {
        return false;
    }
}
