/*
 * Shows one secret's detail by extending the shared detail fragment. requestData takes the id from
 * the arguments and asks the presenter for it. fillContent puts the returned Detail into the
 * title, author, avatar, like, collect and comment-count views, and the click handlers act on that
 * Detail. Like, collect and tip first send a logged-out user to the login screen. The like and
 * collect state changes on screen before the presenter call.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.DoubleClickUtil;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.Detail;
import com.calbevex.luzhouapp.mvp.ui.activity.login.LoginLocalActivity;
import com.calbevex.luzhouapp.mvp.ui.utils.GlideUtils;
import com.calbevex.luzhouapp.mvp.ui.utils.UserManager;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToast;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Detail screen for a Find-tab secret (type 3): title, author, content and comments as in the
 * article detail, with like, collect and tip. A draft is shown without the footer actions.
 */
public class DetailSecretFragment extends DetailFragment {

    @BindView(R.id.tv_title)
    TextView mTitleView;
    @BindView(R.id.tv_name)
    TextView mAuthorView;
    @BindView(R.id.civ_headimage)
    RoundedImageView mAvatarView;
    @BindView(R.id.iv_collect)
    TextView mCollectView;
    @BindView(R.id.tv_comment_count)
    TextView mCommentCountView;
    @BindView(R.id.tv_favour2)
    TextView mFavourView;
    @BindView(R.id.iv_praise)
    ImageView mFavour;
    @BindView(R.id.footer_layout)
    LinearLayout mFootLayout;

    /**
     * Set only in requestData from the "extra_id" argument; onCollect and shareLuckyMoney send it,
     * while requestComment and onFavour use the loaded mDetail.id.
     */
    private String mDetailId;

    /**
     * The argument keys written here are the ones initData and requestData read back, so they must
     * stay in step.
     */
    public static DetailSecretFragment newInstance(String id, boolean isDraft) {
        Bundle args = new Bundle();
        args.putString("extra_id", id);
        args.putBoolean("extra_isdraft", isDraft);
        DetailSecretFragment fragment = new DetailSecretFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_detail_article;
    }

    @Override
    protected void initData() {
        super.initData();
        // For a draft the footer layout is hidden; nothing else about the screen changes here.
        if (getArguments().getBoolean("extra_isdraft")) {
            mFootLayout.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.iv_collect)
    @Override
    public void onCollect(View view) {
        if (!DoubleClickUtil.isFastDoubleClick()) return;
        if (UserManager.getInstance().isLogin()) {
            // The selected state is flipped first and its new value is what gets sent, so true
            // means collect and false means uncollect.
            mCollectView.setSelected(!mCollectView.isSelected());
            mPresenter.collect(mDetailId, mDetail.type, mCollectView.isSelected(), mDetail.authorId);
        } else {
            startActivity(new Intent(getContext(), LoginLocalActivity.class));
        }
    }

    @OnClick(R.id.iv_praise)
    public void onFavour(View view) {
        if (!DoubleClickUtil.isFastDoubleClick()) return;
        if (!UserManager.getInstance().isLogin()) {
            startActivity(new Intent(getContext(), LoginLocalActivity.class));
        } else if (mDetail.isFavour) {
            MyToast.showError("已经点过赞了");
        } else {
            // The Detail, the icon and the count change before the presenter call, e.g. a count of
            // 4 shows 5 at once; the call's outcome is not applied back here.
            mDetail.isFavour = true;
            mDetail.favourCount++;
            mFavour.setSelected(true);
            mFavourView.setText(String.format("%s", mDetail.favourCount));
            mFavourHint.setVisibility(View.GONE);
            mPresenter.favour(mDetail.id, mDetail.authorId, mDetail.type);
        }
    }

    @OnClick(R.id.reward_layout2)
    public void onReward(View view) {
        if (!DoubleClickUtil.isFastDoubleClick()) return;
        if (UserManager.getInstance().isLogin()) {
            start(DetailRewardFragment.newInstance(1, mDetail));
        } else {
            startActivity(new Intent(getContext(), LoginLocalActivity.class));
        }
    }

    @Override
    public void fillContent(Detail info) {
        super.fillContent(info);
        mTitleView.setText(info.title);
        mAuthorView.setText(info.authorName);
        GlideUtils.loadPortrait(getActivity(), info.authorAvatar, mAvatarView);
        mFavour.setSelected(info.isFavour);
        // A zero count shows blank text rather than "0"; 12 shows "12".
        mFavourView.setText(info.favourCount > 0 ? String.format("%s", info.favourCount) : "");
        mCollectView.setSelected(info.isCollect);
        refreshCommentCount(info.commentCount);
    }

    @Override
    public void refreshCommentCount(int commentCount) {
        // Zero hides the badge; the text is still set, so it is current when the count rises
        // again.
        mCommentCountView.setVisibility(commentCount > 0 ? View.VISIBLE : View.GONE);
        mCommentCountView.setText(commentCount + "");
    }

    @Override
    protected void requestData() {
        mDetailId = getArguments().getString("extra_id");
        mPresenter.loadSecretDetail(mDetailId);
    }

    @Override
    protected void requestComment() {
        // Reads mDetail, which must already be loaded; isFirstComment comes from the base
        // fragment.
        mPresenter.requestCommentList(mDetail.id, isFirstComment);
    }

    @Override
    protected void shareLuckyMoney() {
        mPresenter.requestShareInfo(mDetailId);
    }

    @Override
    protected void onRecommetClick(BaseQuickAdapter adapter, View view, int position) {
        Detail.Recommend recommend = (Detail.Recommend) adapter.getItem(position);
        // A recommended item opens another secret detail on top of this one, always as a
        // non-draft.
        start(newInstance(recommend.id, false));
    }
}
