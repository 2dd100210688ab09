/*
 * Shows one commodity's detail page, built from a detail id and commodity type passed as fragment
 * arguments. initData reads those arguments, and the presenter loads the detail and comments;
 * fillContent then copies the loaded Detail into paired views, since most values appear twice, in
 * views ending in 1 and 2. Click handlers act on the loaded mDetail, and nearly all of them send a
 * logged-out user to the login screen instead. Follow and like taps update the views and mDetail
 * at once, before the presenter call is made.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.PermissionUtil;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.Detail;
import com.calbevex.luzhouapp.mvp.ui.activity.login.LoginLocalActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.my.homepage.test.TestHomepageActivity;
import com.calbevex.luzhouapp.mvp.ui.utils.UserManager;
import com.calbevex.luzhouapp.mvp.ui.widget.Html5WebView;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToast;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 商品内容详情的子类
 */

public class DetailCommodityFragment extends DetailFragment {
    @BindView(R.id.tv_title)
    TextView mTitleView;
    @BindView(R.id.iv_cover)
    ImageView mCoverView;
    @BindView(R.id.web_view)
    Html5WebView mWebView;
    @BindView(R.id.iv_avatar1)
    CircleImageView mAvatarView1;
    @BindView(R.id.iv_avatar2)
    CircleImageView mAvatarView2;
    @BindView(R.id.tv_name1)
    TextView mNameView1;
    @BindView(R.id.tv_name2)
    TextView mNameView2;
    @BindView(R.id.tv_time1)
    TextView mTimeView1;
    @BindView(R.id.tv_time2)
    TextView mTimeView2;
    @BindView(R.id.tv_read1)
    TextView mReadView1;
    @BindView(R.id.tv_read2)
    TextView mReadView2;
    @BindView(R.id.tv_comment1)
    TextView mCommentView1;
    @BindView(R.id.tv_comment2)
    TextView mCommentView2;
    @BindView(R.id.tv_comment_count)
    TextView mCommentCountView;
    @BindView(R.id.tv_care1)
    TextView mCareView1;
    @BindView(R.id.tv_care2)
    TextView mCareView2;
    @BindView(R.id.tv_money1)
    TextView mMoneyView1;
    @BindView(R.id.tv_money2)
    TextView mMoneyView2;
    @BindView(R.id.tv_shop_name1)
    TextView mShopNameView1;
    @BindView(R.id.tv_shop_name2)
    TextView mShopNameView2;
    @BindView(R.id.tv_reward1)
    TextView mRewardView1;
    @BindView(R.id.tv_reward2)
    TextView mRewardView2;
    @BindView(R.id.tv_favour1)
    TextView mFavourView1;
    @BindView(R.id.tv_favour2)
    TextView mFavourView2;

    @BindView(R.id.iv_collect)
    TextView mCollectView;
    @BindView(R.id.tv_buy)
    TextView mBuyView;
    @BindView(R.id.phone_layout)
    FrameLayout mPhoneView;

    /**
     * The argument keys here must match the ones initData reads back.
     */
    public static DetailCommodityFragment newInstance(String detailId,int commodityType) {
        Bundle args = new Bundle();
        args.putString("extra_id", detailId);
        args.putInt("extra_commodity_type", commodityType);
        DetailCommodityFragment fragment = new DetailCommodityFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private String mDetailId;
    private int mCommodtiyType;

    @Override
    protected int initContentView() {
        return R.layout.fragment_detail_commodity;
    }

    @Override
    protected void initData() {
        // Arguments are read before the base initialization runs, so the id and type are set by
        // then; a missing commodity type becomes -1.
        Bundle args = getArguments();
        mDetailId = args.getString("extra_id");
        mCommodtiyType = args.getInt("extra_commodity_type",-1);
        super.initData();
    }

    @Override
    protected void requestData() {
        // Loads by the id from the arguments, since mDetail is not yet loaded at this point.
        mPresenter.requestCommodityDetail(mDetailId,mCommodtiyType);
    }

    @Override
    protected void requestComment() {
        // Uses the loaded detail's id, so it needs mDetail to be set.
        mPresenter.requestComments(mDetail.id);
    }

    @Override
    protected void requestInform(String content) {
        mPresenter.inform(mDetail.id, content, mDetail.type);
    }

    @Override
    protected void shareLuckyMoney() {
        mPresenter.shareLuckyMoney(mDetailId);
    }

    @Override
    protected void onRecommetClick(BaseQuickAdapter adapter, View view, int position) {

        // Opens the clicked item as a new page, keeping this page's commodity type.
        start(DetailCommodityFragment.newInstance(((Detail.Recommend) adapter.getItem(position)).id,mCommodtiyType));
    }

    @OnClick({R.id.tv_nickname1, R.id.tv_nickname2, R.id.iv_avatar1, R.id.iv_avatar2})
    public void onUser(View view) {
        // The profile page receives the author's id under the key "id_extra".
        Bundle bundle = new Bundle();
        bundle.putString("id_extra", mDetail.authorId);
        $startActivity(TestHomepageActivity.class, bundle);
    }

    @OnClick({2131296991, 2131296992, 2131296718})
    public void onRecommend(View view) {
        // Taps before the detail has loaded do nothing.
        if (mDetail == null) {
            return;
        }
        if (UserManager.getInstance().isLogin()) {
            start(DetailRecommendFragment.newInstance(mDetail));
        } else {
            startActivity(new Intent(getContext(), LoginLocalActivity.class));
        }
    }

    @OnClick({R.id.tv_care1, R.id.tv_care2})
    public void onCare(View view) {
        if (UserManager.getInstance().isLogin()) {
            // Both follow buttons flip together, so the two copies always show the same state.
            mCareView1.setSelected(!mCareView1.isSelected());
            mCareView1.setText(mCareView1.isSelected() ? "已关注" : "关注");
            mCareView2.setSelected(!mCareView2.isSelected());
            mCareView2.setText(mCareView2.isSelected() ? "已关注" : "关注");
            // The request carries the new state: 1 when now following, 2 when not. For example,
            // tapping while not following selects the buttons, shows "已关注" and sends 1.
            mPresenter.care(mDetail.authorId, mCareView2.isSelected() ? 1 : 2);
        } else {
            startActivity(new Intent(getContext(), LoginLocalActivity.class));
        }
    }

    @OnClick({R.id.tv_favour1, R.id.tv_favour2})
    public void onFavourList(View view) {
        if (UserManager.getInstance().isLogin()) {
            // The list type passed on depends on whether the detail is a server item.
            if (mDetail.isServer()) {
                start(DetailFavourFragment.newInstance(8, mDetail));
            } else {
                start(DetailFavourFragment.newInstance(7, mDetail));
            }
        } else {
            startActivity(new Intent(getContext(), LoginLocalActivity.class));
        }
    }

    @OnClick({R.id.iv_favour1, R.id.iv_favour2})
    public void onFavour(View view) {
        if (UserManager.getInstance().isLogin()) {
            // A like can be given only once; a second tap just shows an error toast.
            if (!mDetail.isFavour) {
                String id = mDetail.id;
                if (mDetail.isServer()) {
                    mDetail.isFavour = true;
                    // The count is raised locally before the request. A count of 5 becomes 6 and
                    // both views show "6", a bare number rather than the "%s人点赞" text fillContent
                    // sets.
                    mDetail.favourCount++;
                    String string = String.format("%s", mDetail.favourCount);
                    mFavourView1.setText(string);
                    mFavourView2.setText(string);
                    mPresenter.favourServer(id, mDetail.authorId);
                } else {
                    mDetail.isFavour = true;
                    mDetail.favourCount++;
                    String string = String.format("%s", mDetail.favourCount);
                    mFavourView1.setText(string);
                    mFavourView2.setText(string);
                    mPresenter.favourCommodity(id, mDetail.authorId);
                }
            } else {
                MyToast.showError("已经点过赞了");
            }
        } else {
            startActivity(new Intent(getContext(), LoginLocalActivity.class));
        }
    }

    @Override
    @OnClick(R.id.iv_collect)
    public void onCollect(View view) {
        if (UserManager.getInstance().isLogin()) {
            // The selection flips first, and its new value is what the presenter receives, so
            // selected means collect.
            mCollectView.setSelected(!mCollectView.isSelected());
            if (mDetail.isServer()) {
                mPresenter.collectServer(mDetailId, mCollectView.isSelected());
            } else {
                mPresenter.collectCommodity(mDetailId, mCollectView.isSelected());
            }
        } else {
            startActivity(new Intent(getContext(), LoginLocalActivity.class));
        }
    }

    @OnClick({2131297037, 2131297038})
    public void onReward(View view) {
        if (UserManager.getInstance().isLogin()) {
            start(DetailRewardFragment.newInstance(7, mDetail));
        } else {
            startActivity(new Intent(getContext(), LoginLocalActivity.class));
        }
    }

    @OnClick(R.id.tv_buy)
    public void onPurchase(View view) {
        if (UserManager.getInstance().isLogin()) {
            start(DetailOrderFragment.newInstance(mDetail));
        } else {
            startActivity(new Intent(getContext(), LoginLocalActivity.class));
        }
    }

    @OnClick(R.id.phone_layout)
    public void onPhone(View view) {
        // The dial screen opens only once the phone permission is granted, with the detail's phone
        // number filled in.
        PermissionUtil.callPhone(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                Intent intent = IntentUtils.getDialIntent(mDetail.phone);
                startActivity(intent);
            }

            @Override
            public void onRequestPermissionFailure() {
                MyToast.showError("请求失败");
            }
        }, mPermissions);
    }

    @Override
    public void fillContent(Detail detail) {
        // The base class fills its shared parts first.
        super.fillContent(detail);

        // The shop button is added to the toolbar only when the detail names a shop.
        if (!TextUtils.isEmpty(detail.shopId)) {
            setupActionTwo(R.mipmap.tab_window_error, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick()) return ;
                    //跳转到商铺详情
                    if (mDetail != null) {
                        DetailShoppingFragment fragment = DetailShoppingFragment.newInstance(mDetail);
                        start(fragment);
                    }
                }
            });
        }
        // Needs at least one picture; the first picture's URL becomes the cover image.
        loaderImage(detail.pictures.get(0).pictureUrl, mCoverView);
        mTitleView.setText(detail.title);
        mWebView.setupBody(detail.content);
        loaderImage(detail.authorAvatar, mAvatarView1);
        loaderImage(detail.authorAvatar, mAvatarView2);
        String nickname = detail.authorName;
        mNameView1.setText(nickname);
        mNameView2.setText(nickname);
        // detail.time is read as epoch milliseconds and shown as year/month/day.
        String time = TimeUtils.millis2String(Long.valueOf(detail.time), "yyyy/MM/dd");
        mTimeView1.setText(time);
        mTimeView2.setText(time);
        // The layout's current text is the format pattern, so it must hold a placeholder for the
        // count.
        String readCount = String.format(mReadView1.getText().toString(), detail.readCount);
        mReadView1.setText(readCount);
        mReadView2.setText(readCount);
        // This line shows the shop comment count, while the comment badge below shows
        // detail.commentCount.
        String commentCount = String.format(mCommentView1.getText().toString(), detail.shopCommentCount);
        mCommentView1.setText(commentCount);
        mCommentView2.setText(commentCount);
        refreshCommentCount(detail.commentCount);
        String shopName = detail.shopName;
        mShopNameView1.setText(shopName);
        mShopNameView2.setText(shopName);
        String rewardCount = String.format("%s人敬酒", detail.rewardCount);
        mRewardView1.setText(rewardCount);
        mRewardView2.setText(rewardCount);
        String favourCount = String.format("%s人点赞", detail.favourCount);
        mFavourView1.setText(favourCount);
        mFavourView2.setText(favourCount);
        // Follow buttons are hidden when the signed-in user wrote this detail.
        if (UserManager.getInstance().getUserId().equals(detail.authorId)) {
            mCareView1.setVisibility(View.GONE);
            mCareView2.setVisibility(View.GONE);
        } else {
            boolean isCare = detail.isCare;
            mCareView1.setSelected(isCare);
            mCareView1.setText(isCare ? "已关注" : "关注");
            mCareView2.setSelected(isCare);
            mCareView2.setText(isCare ? "已关注" : "关注");
        }
        String money = detail.money;
        mMoneyView1.setText(money);
        mMoneyView2.setText(money);

        //商品收藏
        boolean isCollect = detail.isCollect;
        mCollectView.setSelected(isCollect);


        // With neither money nor phone set, the buy button stays visible but is disabled.
        if (TextUtils.isEmpty(detail.phone) && TextUtils.isEmpty(detail.money)) {
            mBuyView.setEnabled(false);
        } else if (!TextUtils.isEmpty(detail.money)) {
            mBuyView.setVisibility(View.VISIBLE);
            mPhoneView.setVisibility(View.GONE);
            mBuyView.setEnabled(detail.repertory > 0);
            mBuyView.setText(detail.repertory > 0 ? "购买" : "已抢光");
        } else if (!TextUtils.isEmpty(detail.phone)) {
            mBuyView.setVisibility(View.GONE);
            mPhoneView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void refreshCommentCount(int commentCount) {
        // The badge is hidden at zero: a count of 0 hides it, while 4 shows "4".
        mCommentCountView.setVisibility(commentCount > 0 ? View.VISIBLE : View.GONE);
        mCommentCountView.setText(commentCount + "");
    }

}
