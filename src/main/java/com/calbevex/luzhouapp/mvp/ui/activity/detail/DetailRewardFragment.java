/*
 * Lets the user tip one Detail's author and lists who has tipped. initData reads the type and
 * detail from the arguments, shows the author and asks RewardPresenter for the tippers; the
 * presenter answers with adapters through bindMoneyAdapter and bindUserHeadAdapter, data through
 * fillData and list state through empty, showView and showError. Picking a grid amount or typing
 * one opens a PayWayDialog whose wallet, WeChat and Alipay buttons each start a different
 * presenter request, and refreshList repeats the tipper request.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.component.DaggerDetailRewardComponent;
import com.calbevex.luzhouapp.di.module.RewardModule;
import com.calbevex.luzhouapp.mvp.contract.RewardContract;
import com.calbevex.luzhouapp.mvp.model.entity.Detail;
import com.calbevex.luzhouapp.mvp.model.entity.RewardUser;
import com.calbevex.luzhouapp.mvp.presenter.RewardPresenter;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.my.homepage.test.TestHomepageActivity;
import com.calbevex.luzhouapp.mvp.ui.adapter.RewardMoneyAdapter;
import com.calbevex.luzhouapp.mvp.ui.adapter.RewardUserImageAdapter;
import com.calbevex.luzhouapp.mvp.ui.dialog.PayWayDialog;
import com.calbevex.luzhouapp.mvp.ui.dialog.RewardMoneyNewDialog;
import com.calbevex.luzhouapp.mvp.ui.utils.GlideUtils;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToast;

import org.simple.eventbus.EventBus;

/**
 * Tip (敬酒) screen for one detail: pick an amount (or enter one), choose wallet, WeChat or
 * Alipay, and see who has tipped. type is the detail's tip category as the detail screens pass it
 * (1 for posts, 7 for commodities).
 */
public class DetailRewardFragment extends ToolBarBaseFragment<RewardPresenter>
        implements RewardContract.View2, RewardMoneyAdapter.RewardMoneyClickListener<String>,
        RewardUserImageAdapter.OnImageClickListener {

    @BindView(R.id.iv_avatar)
    ImageView mAvatarView;
    @BindView(R.id.tv_name)
    TextView mNameView;
    @BindView(R.id.tv_reward_count)
    TextView mRewardCountView;
    @BindView(R.id.tv_empty)
    TextView mEmptyView;
    @BindView(R.id.rv_money)
    RecyclerView mMoneyRecycler;
    @BindView(R.id.rv_user)
    RecyclerView mUserRecycler;

    /**
     * Tip category sent as a string with every payment request; 1 when the arguments carry none.
     */
    private int mType;
    private Detail mDetail;
    /**
     * The latest payment dialog, so loading and dismiss from the presenter can reach it.
     */
    private PayWayDialog mPayWayDialog;

    /**
     * type and detail travel under extra_type and extra_data, read back in initData.
     */
    public static DetailRewardFragment newInstance(int type, Detail detail) {
        Bundle bundle = new Bundle();
        bundle.putInt("extra_type", type);
        bundle.putParcelable("extra_data", detail);
        DetailRewardFragment fragment = new DetailRewardFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerDetailRewardComponent.builder()
                .appComponent(appComponent)
                .detailRewardModule(new RewardModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_detail_reward;
    }

    @Override
    protected void initData() {
        super.initData();
        mType = getArguments().getInt("extra_type", 1);
        mDetail = getArguments().getParcelable("extra_data");
        setTitle("敬酒");
        mNameView.setText(mDetail.authorName);
        GlideUtils.loadPortrait(getActivity(), mDetail.authorAvatar, mAvatarView);
        requestUsers();
    }

    private void requestUsers() {
        // Called from initData and again from refreshList, each time with the detail id and its
        // author id.
        mPresenter.loadRewardUsers(mDetail.id, mDetail.authorId);
    }

    @Override
    public void bindMoneyAdapter(RewardMoneyAdapter adapter) {
        adapter.setClickListener(this);
        // Four amounts per row in the grid.
        mMoneyRecycler.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mMoneyRecycler.setAdapter(adapter);
    }

    @Override
    public void bindUserHeadAdapter(RewardUserImageAdapter adapter, int lineCount, int topRowCount) {
        // The adapter reports avatar taps to onImageClick; the avatars scroll in one horizontal
        // row.
        adapter.setClickListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mUserRecycler.setLayoutManager(manager);
        mUserRecycler.setAdapter(adapter);
    }

    @Override
    public void onMoneyClick(View view, String money) {
        choosePayWay(money);
    }

    /**
     * The last cell of the amount grid: the amount is typed in, in whole yuan.
     */
    @Override
    public void onCustomClick() {
        new RewardMoneyNewDialog.Builder(getContext())
                .setContent("请输入敬酒金额（元）")
                .setConfirmListener(new RewardMoneyNewDialog.OnClickListener() {
                    @Override
                    public void onClick(RewardMoneyNewDialog dialog, View v) {
                        // Only a positive amount closes the dialog and moves on; 0 or less leaves
                        // it open for another entry.
                        int count = dialog.getInputCount();
                        if (count > 0) {
                            dialog.dismiss();
                            // An entry of 20 becomes the string "20", the same form the grid
                            // passes.
                            choosePayWay(String.valueOf(count));
                        }
                    }
                })
                .build()
                .show();
    }

    private void choosePayWay(final String money) {
        mPayWayDialog = new PayWayDialog.Builder(getContext())
                .setWalletListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The wallet path closes the dialog before its request; the WeChat and
                        // Alipay paths leave it open so loading can show in it.
                        mPayWayDialog.dismiss();
                        // The last two arguments are 1, 1 here, 1, 2 for WeChat and 1, 3 for
                        // Alipay, one second value per payment way.
                        mPresenter.headlineRewardUser(mDetail.id, money, String.valueOf(mType), mDetail.authorId, "", 1, 1);
                    }
                })
                .setWeChatListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.requestWeChatBuyPay("敬酒", money, mDetail.id, String.valueOf(mType), "", "", "敬酒", 1, 2);
                    }
                })
                .setAliPayListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.requestAliPay("敬酒", money, "敬酒", mDetail.id, "", String.valueOf(mType), "", String.valueOf(mType), 1, 3);
                    }
                })
                .build();
        mPayWayDialog.show();
    }

    @Override
    public void fillData(RewardUser data) {
        // Counts data.payUsers; 0 shows the plain label, while 5 tippers show 5人敬酒.
        int count = data.payUsers.size();
        mRewardCountView.setText(count > 0 ? String.format("%s人敬酒", count) : "敬酒");
        // The detail screen behind shows the same count.
        EventBus.getDefault().post(count, "rewardnumber");
    }

    @Override
    public void onImageClick(RewardUser.User user) {
        Bundle bundle = new Bundle();
        bundle.putString("id_extra", user.userId);
        // Opens the tipper's homepage with their id under id_extra.
        $startActivity(TestHomepageActivity.class, bundle);
    }

    @Override
    public void refreshList() {
        // Repeats the tipper request made in initData.
        requestUsers();
    }

    @Override
    public void loading() {
        // Progress shows only inside a visible payment dialog.
        if (mPayWayDialog != null && mPayWayDialog.isShowing()) {
            mPayWayDialog.showLoading();
        }
    }

    @Override
    public void dismiss() {
        // Closes the payment dialog if one was built; the amount dialog closes itself.
        if (mPayWayDialog != null) {
            mPayWayDialog.dismiss();
        }
    }

    @Override
    public void empty() {
        mEmptyView.setVisibility(View.VISIBLE);
        mUserRecycler.setVisibility(View.GONE);
    }

    @Override
    public void showView() {
        mEmptyView.setVisibility(View.GONE);
        mUserRecycler.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError() {
        // The error reuses the empty layout with a failure text, and later empty() calls keep that
        // text.
        mEmptyView.setText("加载失败");
        empty();
    }

    @Override
    public void showErrorMessage(String message) {
        MyToast.showError(message);
    }

    @Override
    public void showMessage(String message) {
        MyToast.showSuccess(message);
    }

    /**
     * The payment dialog's loading is driven by loading() and dismiss(); these generic hooks do
     * nothing.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public com.tbruyelle.rxpermissions.RxPermissions getPermisition() {
        // Each call builds a new RxPermissions on the host activity.
        return new com.tbruyelle.rxpermissions.RxPermissions(getActivity());
    }
}
