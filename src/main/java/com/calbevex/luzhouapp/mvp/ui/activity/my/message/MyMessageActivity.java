/*
 * Shows the user's message list and opens a matching screen for each tapped message. bindAdapter
 * receives the list adapter and wires it to the RecyclerView. Pull-to-refresh calls
 * loadData(true), the adapter's load-more calls loadData(false), and hideLoading ends the refresh
 * animation. A tap stores the message in shared fields, marks it read and calls checkStatus on the
 * presenter; the onIntent callback then reads those same fields to choose where to go. A long
 * press deletes one message after a confirm dialog, the toolbar action clears them all, and
 * empty/notEmpty switch between the empty frame and the list with its delete action.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.DoubleClickUtil;
import com.jess.arms.utils.UiUtils;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.component.DaggerMyMessageComponent;
import com.calbevex.luzhouapp.di.module.MessageModule;
import com.calbevex.luzhouapp.mvp.contract.MessageContract;
import com.calbevex.luzhouapp.mvp.presenter3.PrivateDataPresenter;
import com.calbevex.luzhouapp.mvp.model.entity.JumpUrl;
import com.calbevex.luzhouapp.mvp.model.entity.MessageResult;
import com.calbevex.luzhouapp.mvp.model.entity.mainhome.SubclassDataSupport;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseNewActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.detail.DetailContainerActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.login.LoginLocalActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.my.MyReleaseActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.my.deal.MyIdentDetailsActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.my.homepage.test.TestHomepageActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.my.set.AdminTitleWebActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.my.set.AdminWebActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.my.set.StartRenzhengActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.my.wallet.WalletDetailContentActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.shuoshuo.ShuoshuoDetailActivity;
import com.calbevex.luzhouapp.mvp.ui.adapter.my.MyMessageAdapter;
import com.calbevex.luzhouapp.mvp.ui.dialog.TwoButtonDialog;
import com.calbevex.luzhouapp.mvp.ui.utils.GlideUtils;
import com.calbevex.luzhouapp.mvp.ui.utils.SpacedDividerDecoration;
import com.calbevex.luzhouapp.mvp.ui.utils.UserInfoHelper;
import com.calbevex.luzhouapp.mvp.ui.utils.UserManager;
import com.calbevex.luzhouapp.mvp.ui.widget.MultiStateView;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToastPK;
import com.calbevex.luzhouapp.mvp.ui.widget.SimpleLoadMore;
import com.calbevex.luzhouapp.mvp.ui.widget.SimpleRefresh;

import java.util.List;

import org.litepal.crud.DataSupport;
import org.simple.eventbus.Subscriber;

public class MyMessageActivity extends ToolBarBaseNewActivity<PrivateDataPresenter> implements MessageContract.MessageView, MyMessageAdapter.OnAdminMessageListener {

    @BindView(R.id.recycle_message)
    RecyclerView recyclerView;
    @BindView(R.id.twinkling_refreshlayout)
    TwinklingRefreshLayout mRefreshLayout;
    @BindView(R.id.msv_layout)
    MultiStateView msvLayout;
    @BindView(R.id.fl_empty)
    FrameLayout flEmpty;
    /**
     * Last tapped or long-pressed message; onIntent and the long-press confirm both read it, so it
     * must be set by a click first.
     */
    private MessageResult data;
    private MyMessageAdapter mAdapter;
    /**
     * Uid of the message that the "event_messageDelete" handler deletes, set by an item tap or by
     * onAdminMessage.
     */
    private String contentDeleteId;
    private int contentDeletePosition;
    /**
     * Tiaomu id of the tapped message, passed to checkStatus and reused as the detail id when
     * launching screens.
     */
    private String detailId;
    /**
     * Jump target of the tapped message; the comment-detail and article routes take their ids and
     * type from it.
     */
    private JumpUrl mData;


    @Override
    protected void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerMyMessageComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new MessageModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_my_message;
    }

    @Override
    protected void initData() {
        initRefreshLayout();
        setSwipeBackEnable(true);
        setTitle("消息");
        // Posting defers the refresh until the layout has been attached, so the header animation
        // and the first loadData(true) run on a laid-out view.
        mRefreshLayout.post(() -> mRefreshLayout.startRefresh());
        getIvBack().setImageResource(R.mipmap.button_top_back_gray);
        setupActionThree(R.mipmap.button_top_del, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!DoubleClickUtil.isFastDoubleClick()){
                    return;
                }

                deleteAllDialog = new TwoButtonDialog.Builder(getActivity())
                        .setIcon(R.mipmap.tab_window_error)
                        .setConfirmListener(new TwoButtonDialog.ClickListener() {
                            @Override
                            public void onClick(TwoButtonDialog dialog, View view) {
                                // Clears every message of the current user in one request, scoped
                                // by the "u" kind and the user's uid.
                                mPresenter.clearItems("u",UserInfoHelper.getUid());
                                deleteAllDialog.dismiss();
                            }
                        })
                        .setCancelText("取消")
                        .setConfirmText("是的")
                        .setContent("清空所有消息?").build();
                deleteAllDialog.show();
            }
        });
    }

    @Override
    public void notEmpty() {
        flEmpty.setVisibility(View.GONE);
        // The delete-all action is offered only while the list has content.
        getActionThree().setVisibility(View.VISIBLE);
    }

    @Override
    public void empty() {
        flEmpty.setVisibility(View.VISIBLE);
        getActionThree().setVisibility(View.GONE);
    }

    private TwoButtonDialog deleteDialog;
    private TwoButtonDialog deleteAllDialog;


    private void initRefreshLayout() {
        mRefreshLayout.setHeaderView(new SimpleRefresh(this));
        mRefreshLayout.setEnableOverScroll(false);
        // Paging is driven by the adapter's load-more, not by this layout, so only its pull-down
        // refresh is used.
        mRefreshLayout.setEnableLoadmore(false);
        mRefreshLayout.setOnRefreshListener(mRefresListener);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Ends the pull-down animation that was started in initData or by the user.
        mRefreshLayout.finishRefreshing();
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.LogUtils.debugInfo(message);
        UiUtils.SnackbarText(message);
    }

    @Override
    public void bindAdapter(MyMessageAdapter mAdapter) {
        this.mAdapter = mAdapter;
        mAdapter.setOnAdminMessageListener(this);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Saves the message, its tiaomu id and jump url in fields so that onIntent can
                // route after checkStatus is called.
                data = (MessageResult) adapter.getItem(position);
                detailId = data.getTiaomuId();
                mData = data.getJumpUrl();
                // Marks the message read locally and redraws the list so the read state shows at
                // once.
                data.setIsread(1);
                adapter.notifyDataSetChanged();
                mPresenter.checkStatus(detailId,position);

                // Also makes this message the target of a later "event_messageDelete" event.
                contentDeleteId = data.getUid();
                contentDeletePosition = position;
                LogUtils.e("contentDeleteId"+contentDeleteId);
            }
        });
        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                data = (MessageResult) adapter.getItem(position);
                LogUtils.e("long..");

                deleteDialog = new TwoButtonDialog.Builder(getActivity())
                        .setIcon(R.mipmap.tab_window_error)
                        .setConfirmListener(new TwoButtonDialog.ClickListener() {
                            @Override
                            public void onClick(TwoButtonDialog dialog, View view) {
                                // Deletes the message stored in data, using the "m" kind, its uid
                                // and the adapter position.
                                mPresenter.deleteItem("m",data.getUid(),position);
                                deleteDialog.dismiss();
                            }
                        })
                        .setCancelText("取消")
                        .setConfirmText("是的")
                        .setContent("删除此条消息?").build();
                deleteDialog.show();

                // Returning true consumes the long press, so the normal item click does not also
                // fire.
                return true;
            }
        });

        mAdapter.setOnLoadMoreListener(mLoadMoreListener, recyclerView);
        // Relies on the RecyclerView passed to setOnLoadMoreListener just above, so these two
        // calls must stay in this order.
        mAdapter.disableLoadMoreIfNotFullPage();
        mAdapter.setLoadMoreView(new SimpleLoadMore());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        SpacedDividerDecoration decoration = new SpacedDividerDecoration(this, RecyclerView.VERTICAL, R.drawable.common_divider_padding14_shape);
        recyclerView.addItemDecoration(decoration);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * 跳转
     */
    @Override
    public void onIntent(int position) {
        // Routes by the message's watch kind; kinds not listed here do nothing.
        switch (data.getMessageWatch()) {
            case 1:
                // An empty jump url leads to the certification start screen; any other url opens
                // the user's releases.
                if(data.getJumpUrl().getUrl().length()==0){
                    $startActivity(StartRenzhengActivity.class,null);
                }else{
                    $startActivity(MyReleaseActivity.class,null);
                }

                break;
            case 2:
                intentWallet();
                break;

            case 3:
                intentWallet();
                break;
            case 4:
                int type = 1;
                // The detail screen gets type 1 for another user's transaction and type 2 when the
                // releaser is the current user; for example, a releaser id equal to the own uid
                // sends type 2.
                if (data.getReleaserId().equals(UserInfoHelper.getUid())){
                    type = 2;
                }
                Intent intent = new Intent(this, MyIdentDetailsActivity.class);
                String id = data.getTiaomuId();
                intent.putExtra("type", type);
                intent.putExtra("TransactionId", id);
                startActivity(intent);
                break;
            case 5:
                intentHomepage();
                break;
            case 6:
                // Type "301" opens the post detail; "901" opens a comment reply, in its friend
                // variant when the jump url's type is "301"; any other type goes to the article
                // route.
                if(data.getType().equals("301")){
                    Intent intent1 = new Intent(this, ShuoshuoDetailActivity.class);
                    intent1.putExtra("id",detailId);
                    startActivity(intent1);
                }else if(data.getType().equals("901")){
                    if(data.getJumpUrl().getType().equals("301")){
                        intentCommentdDetailFriend();
                    }else{
                        intentCommentdDetail();
                    }

                }else{
                        intentActicle();
                    }
                break;
            case 7:
                // Opening a user's homepage from this kind needs a login; without one, the login
                // screen opens instead.
                if (UserManager.getInstance().isLogin()) {
                    Bundle params = new Bundle();
                    params.putString("id_extra", data.getReleaserId());
                    $startActivity(TestHomepageActivity.class, params);
                } else {
                    startActivity(new Intent(this, LoginLocalActivity.class));
                }
                break;
            case 8:
                intentActicle();
                break;
            case 9:
                intentActicle();
                break;

            case 10:
                // Sets the shared Glide flag before branching the same way as kind 11.
                GlideUtils.flagOne = true;
                if("301".equals(mData.getType())){
                    intentCommentdDetailFriend();
                }else{
                    intentCommentdDetail();
                }

                break;

            case 11:
                if("301".equals(mData.getType())){
                    intentCommentdDetailFriend();
                }else{
                    intentCommentdDetail();
                }
                break;
            case 12:
                intentWallet();
                break;
            case 13:
                // An empty jump url shows the message title and main text in a local web screen;
                // otherwise the url itself is opened in the admin web screen.
                if(data.getJumpUrl().getUrl().length()==0){
                    Intent intent1 = new Intent(this, AdminTitleWebActivity.class);
                    intent1.putExtra("title",data.getContent());
                    intent1.putExtra("content",data.getMainContent());
                    startActivity(intent1);


                }else{
                    $startActivity(MyReleaseActivity.class,null);

                    Intent intent1 = new Intent(this, AdminWebActivity.class);
                    intent1.putExtra("url",mData.getUrl());
                    startActivity(intent1);
                }

                break;
            case 14:
                intentWallet();

                break;
        }
    }

    private void intentCommentList() {
        DetailContainerActivity.launchComment(getActivity(), detailId);
    }


    /**
     * Opens the reply screen for the jump target's comment, passing the comment id, reply id, type
     * and tiaomu id taken from mData.
     */
    private void intentCommentdDetail() {

        String huifuId = mData.getHuifuId();
        String id = mData.getPinglunId();
        String type = mData.getType();
        String tiaomuId = mData.getTiaomuId();
        Intent intent = new Intent(getActivity(), MyHuifuAcitivity.class);
        intent.putExtra("extra_data_pinglun_id",id);
        intent.putExtra("extra_headline_type_huifu_id",huifuId);
        intent.putExtra("extra_type",type);
        intent.putExtra("tiaomuid",tiaomuId);
        startActivity(intent);
    }

    /**
     * Same extras as intentCommentdDetail plus isFriend set to true, used when the jump target's
     * type is "301".
     */
    private void intentCommentdDetailFriend() {

        String huifuId = mData.getHuifuId();
        String id = mData.getPinglunId();
        String type = mData.getType();
        String tiaomuId = mData.getTiaomuId();
        Intent intent = new Intent(getActivity(), MyHuifuAcitivity.class);
        intent.putExtra("extra_data_pinglun_id",id);
        intent.putExtra("extra_headline_type_huifu_id",huifuId);
        intent.putExtra("extra_type",type);
        intent.putExtra("tiaomuid",tiaomuId);
        intent.putExtra("isFriend",true);
        startActivity(intent);

    }

    /**
     * Looks up the locally stored LitePal subitems whose id equals the jump url's type; leibie 1
     * opens detail mode 1 with that type, leibie 2 opens mode 5, and any other value shows a
     * toast. No match opens nothing, and each matching row acts once.
     */
    private void intentActicle() {

        List<SubclassDataSupport> subclassDataSupports = DataSupport.findAll(SubclassDataSupport.class);

        for(int m = 0;m<subclassDataSupports.size();m++){
            if(subclassDataSupports.get(m).getSubitem_id().equals(mData.getType())){
                if(subclassDataSupports.get(m).getLeibie()== 1){
                    DetailContainerActivity.launchActivity(getActivity(), 1, mData.getType(),detailId);

                }else if(subclassDataSupports.get(m).getLeibie() == 2){
                    DetailContainerActivity.launchActivity(getActivity(), 5, detailId);
                }else {
                    MyToastPK.showSuccess("该栏目暂不支持跳转",getActivity());
                }
            }
        }
    }

    private void intentWallet() {
        Bundle params = new Bundle();
        // The wallet detail is keyed by the jump url's tiaomu id, not by the message's own tiaomu
        // id.
        params.putString("id", data.getJumpUrl().getTiaomuId());
        $startActivity(WalletDetailContentActivity.class, params);
    }

    private void intentHomepage() {
        Bundle params = new Bundle();
        // Passes the releaser's id under "id_extra", the key the homepage screen is given in case
        // 7 as well.
        params.putString("id_extra", data.getReleaserId());
        $startActivity(TestHomepageActivity.class, params);
    }

    /***
     * 删除
     */
    @Subscriber(tag = "event_messageDelete")
    public void onDeleteItem(String deleteSuccess) {
        LogUtils.e("删除："+contentDeleteId);
        mPresenter.deleteItem("m",contentDeleteId,contentDeletePosition);

        // A list of exactly one item is treated as about to become empty, so the empty frame is
        // shown straight away.
        if(mAdapter.getData()!=null&&mAdapter.getData().size()==1){
            flEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAdminMessage(MessageResult data, int position) {

        contentDeleteId = data.getUid();
        contentDeletePosition = position;

    }


    private RefreshListenerAdapter mRefresListener = new RefreshListenerAdapter() {
        @Override
        public void onRefresh(TwinklingRefreshLayout refreshLayout) {
            super.onRefresh(refreshLayout);
            // true asks the presenter for a fresh first page.
            mPresenter.loadData(true);
        }

    };


    private BaseQuickAdapter.RequestLoadMoreListener mLoadMoreListener = new BaseQuickAdapter.RequestLoadMoreListener() {
        @Override
        public void onLoadMoreRequested() {
            // false asks the presenter for the next page after those already shown.
            mPresenter.loadData(false);
        }
    };


    @Override
    public MyMessageActivity getActivity() {
        return this;
    }
}
