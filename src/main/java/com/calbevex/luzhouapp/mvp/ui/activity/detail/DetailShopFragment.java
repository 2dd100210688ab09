/*
 * Shows a shop-type detail page. requestData reads the id that newInstance stored and asks the
 * presenter for the detail, and fillContent then fills the cover, web body, shop name, address,
 * counters and collect state from the returned Detail. The favour, reward, collect and recommend
 * handlers check login through UserManager and open LoginLocalActivity when the user is signed
 * out. Favour and collect change the view at once and then notify the presenter. Most handlers and
 * the comment, inform and lucky-money hooks read the inherited mDetail or mDetailId, so they
 * depend on requestData and fillContent having run first.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.IntentUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.PermissionUtil;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.Detail;
import com.calbevex.luzhouapp.mvp.ui.activity.login.LoginLocalActivity;
import com.calbevex.luzhouapp.mvp.ui.utils.UserManager;
import com.calbevex.luzhouapp.mvp.ui.widget.Html5WebView;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToast;

import de.hdodenhof.circleimageview.CircleImageView;

public class DetailShopFragment extends DetailFragment {
    /**
     * Call-button container that click-binds to onPhone; fillContent decides whether it stays
     * visible.
     */
    @BindView(R.id.phone_layout)
    FrameLayout flPhonelayout;

    /**
     * Filled from the "extra_id" argument in requestData; onCollect and shareLuckyMoney send this
     * value, while the comment and inform requests send mDetail.id.
     */
    private String mDetailId;


    @OnClick(R.id.iv_favour2)
    public void onFavour(View view) {
        if (UserManager.getInstance().isLoggedIn()) {
            // Favouring works in one direction only: a second tap just shows a toast. The flag and
            // count change locally before the presenter call, so the label updates without waiting
            // for a reply; for example, favourCount 4 becomes 5 and the label reads "5人点赞".
            if (!mDetail.isFavour) {
                mDetail.isFavour = true;
                mDetail.favourCount++;
                String text = String.format("%s人点赞", mDetail.favourCount);
                mFavourView2.setText(text);
                mPresenter.favour(mDetail.id, mDetail.authorId, mDetail.type);
                // The hint is hidden once the user has favoured, since the action can't be
                // repeated.
                mFavourHint.setVisibility(View.GONE);
            } else {
                MyToast.showError("已经点过赞了");
            }
        } else {
            startActivity(new Intent(getContext(), LoginLocalActivity.class));
        }
    }

    @OnClick(R.id.reward_layout2)
    public void onReward(View view) {
        if (UserManager.getInstance().isLoggedIn()) {
            start(DetailRewardFragment.newInstance(1, mDetail));
        } else {
            startActivity(new Intent(getContext(), LoginLocalActivity.class));
        }
    }


    @OnClick(R.id.phone_layout)
    public void onPhone(View view) {
        // The permissions are requested twice before the call intent is started
        PermissionUtil.callPhone(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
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
            public void onRequestPermissionFailure() {
                MyToast.showError("请求失败");
            }
        }, mPermissions);

    }

    @OnClick({R.id.iv_recommend, R.id.recommend_layout2})
    public void onRecomment(View view) {
        if (UserManager.getInstance().isLoggedIn()) {
            if (mDetail != null) {
                if (!UserManager.getInstance().isLoggedIn()) {
                    startActivity(new Intent(getContext(), LoginLocalActivity.class));
                }
            }
        } else {
            startActivity(new Intent(getContext(), LoginLocalActivity.class));
        }

    }

    @OnClick(R.id.iv_collect)
    @Override
    public void onCollect(View view) {
        if (UserManager.getInstance().isLoggedIn()) {
            // The selection is flipped first and its new value is sent, so the presenter gets the
            // state now shown; selected means collected, the same meaning fillContent gives it
            // from isCollect.
            mCollectView.setSelected(!mCollectView.isSelected());
            mPresenter.collect(mDetailId, mDetail.type, mCollectView.isSelected(), mDetail.authorId);
        } else {
            startActivity(new Intent(getContext(), LoginLocalActivity.class));
        }
    }

    /**
     * The id goes in under "extra_id", the key requestData reads back; a fragment built any other
     * way has no arguments to read.
     */
    public static DetailShopFragment newInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("extra_id", id);
        DetailShopFragment fragment = new DetailShopFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.web_view)
    Html5WebView mWebView;

    @Override
    protected int initContentView() {
        return R.layout.fragment_detail_shop;
    }

    @Override
    protected void requestData() {
        mDetailId = getArguments().getString("extra_id");
        mPresenter.requestDetail(mDetailId);
    }

    @Override
    public void fillContent(Detail detail) {
        super.fillContent(detail);
        mDetail = detail;
        // The call button is only shown for 11-digit phone numbers
        if (mDetail.phone.length() != 11) {
            flPhonelayout.setVisibility(View.GONE);
        }
        // The label's current layout text is the format pattern, so it must hold a placeholder for
        // the count to appear; with "%s人点赞" and favourCount 12 this gives "12人点赞". The reward
        // label is formatted the same way below.
        String text = String.format(mFavourView2.getText().toString(), mDetail.favourCount);
        mFavourView2.setText(text);

        text = String.format(mRewardView2.getText().toString(), mDetail.rewardCount);
        mRewardView2.setText(text);

        // The first picture becomes the cover; an empty list leaves the cover unset.
        if (!mDetail.pictures.isEmpty()) {
            loaderImage(mDetail.pictures.get(0).pictureUrl, mCoverView);
        }
        mWebView.setupBody(mDetail.content);
        loaderImage(mDetail.shopAvatar, mAvatarView1);
        mNameView1.setText(mDetail.shopName);
        mAddressView1.setText(mDetail.shopAddress);
        int commentCount = mDetail.commentCount;
        // The comment badge is hidden at zero and shows the number otherwise, the same rule
        // refreshCommentCount applies when the count changes later.
        mCommentCountView.setVisibility(commentCount > 0 ? View.VISIBLE : View.GONE);
        mCommentCountView.setText(commentCount + "");
        boolean isCollect = mDetail.isCollect;
        mCollectView.setSelected(isCollect);
    }

    @BindView(R.id.iv_cover_type_five)
    ImageView mCoverView;
    @BindView(R.id.iv_cover_type_five_avatar)
    CircleImageView mAvatarView1;
    @BindView(R.id.iv_collect)
    TextView mCollectView;
    @BindView(R.id.tv_comment_count)
    TextView mCommentCountView;

    @BindView(R.id.tv_type_five_name)
    TextView mNameView1;
    @BindView(R.id.tv_type_five_address)
    TextView mAddressView1;

    @BindView(R.id.tv_reward2)
    TextView mRewardView2;
    @BindView(R.id.tv_favour2)
    TextView mFavourView2;

    @Override
    public void refreshCommentCount(int count) {
        mCommentCountView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        mCommentCountView.setText(count + "");
    }

    @Override
    protected void requestComment() {
        mPresenter.requestComments(mDetail.id);
    }

    @Override
    protected void requestInform(String reason) {
        mPresenter.inform(mDetail.id, reason, mDetail.type);
    }

    @Override
    protected void shareLuckyMoney() {
        mPresenter.shareLuckyMoney(mDetailId);
    }

    @Override
    protected void onRecommetClick(BaseQuickAdapter adapter, View view, int position) {
        // A tapped recommendation opens a new shop detail built through newInstance, so that
        // fragment's own requestData loads the recommended id.
        Detail.Recommend item = (Detail.Recommend) adapter.getItem(position);
        DetailShopFragment fragment = DetailShopFragment.newInstance(item.id);
        start(fragment);
    }
}
