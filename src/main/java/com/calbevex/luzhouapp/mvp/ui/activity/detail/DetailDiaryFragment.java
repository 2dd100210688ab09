/*
 * Shows one diary entry. requestData asks the presenter for the entry whose id came through
 * newInstance, and fillContent then copies the returned Detail into the layout. Most fields appear
 * twice in that layout (the views ending in 1 and 2), so every update writes both copies. The
 * follow, favour, collect, reward and recommend handlers first check the login state and open the
 * local login screen when nobody is signed in. Otherwise they change the views at once and forward
 * the change to the presenter, reading the inherited mDetail for ids and type.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.Detail;
import com.calbevex.luzhouapp.mvp.ui.activity.login.LoginLocalActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.my.homepage.test.TestHomepageActivity;
import com.calbevex.luzhouapp.mvp.ui.utils.UserManager;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToast;

import de.hdodenhof.circleimageview.CircleImageView;

public class DetailDiaryFragment extends DetailFragment {

    @BindView(R.id.content_layout)
    LinearLayout mContentLayout;
    @BindView(R.id.tv_title)
    TextView mTitleView;
    @BindView(R.id.iv_avatar1)
    CircleImageView mAvatarView1;
    @BindView(R.id.iv_avatar2)
    CircleImageView mAvatarView2;
    @BindView(R.id.tv_care1)
    TextView mCareView1;
    @BindView(R.id.tv_care2)
    TextView mCareView2;
    @BindView(R.id.tv_auther1)
    TextView mAuthorView1;
    @BindView(R.id.tv_time1)
    TextView mTimeView1;
    @BindView(R.id.tv_time2)
    TextView mTimeView2;
    @BindView(R.id.tv_read1)
    TextView mReadView1;
    @BindView(R.id.tv_read2)
    TextView mReadView2;
    @BindView(R.id.tv_reward1)
    TextView mRewardView1;
    @BindView(R.id.tv_reward2)
    TextView mRewardView2;
    @BindView(R.id.tv_favour1)
    TextView mFavourView1;
    @BindView(R.id.tv_favour2)
    TextView mFavourView2;
    @BindView(R.id.tv_comment_count)
    TextView mCommentCountView;
    @BindView(R.id.iv_collect)
    TextView mCollectView;

    /**
     * Id read from the arguments in requestData; the detail request, collect and lucky-money share
     * use it, while comments, reports and favours use mDetail.id.
     */
    private String mDetailId;

    /**
     * Stores the id under "extra_id", the same key requestData reads back; fragment arguments are
     * kept by the framework when the fragment is re-created.
     */
    public static DetailDiaryFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("extra_id", id);
        DetailDiaryFragment fragment = new DetailDiaryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Bound to both the first avatar and the author name; the homepage receives the author's id
     * under "id_extra", the key DetailFavourFragment.onUserClick also uses.
     */
    @OnClick({R.id.iv_avatar1, R.id.tv_auther1})
    public void onUser(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("id_extra",mDetail.authorId);
        $startActivity(TestHomepageActivity.class, bundle);
    }

    /**
     * Toggles the view first and then sends its new selected state, so the request matches what
     * the user now sees: an unselected view becomes selected and collect is sent with true.
     */
    @OnClick(R.id.iv_collect)
    @Override
    public void onCollect(View v) {
        if (UserManager.getInstance().isLogin()) {
            mCollectView.setSelected(!mCollectView.isSelected());
            mPresenter.collect(mDetailId, mDetail.type, mCollectView.isSelected(), mDetail.authorId);
        } else {
            startActivity(new Intent(getContext(), LoginLocalActivity.class));
        }
    }

    /**
     * Bound to both recommend layouts and the recommend icon; nothing happens until mDetail is
     * set.
     */
    @OnClick({R.id.recommend_layout1, R.id.recommend_layout2, R.id.iv_recommend})
    public void onRecomment(View view) {
        if (mDetail != null) {
            if (UserManager.getInstance().isLogin()) {
                start(DetailRecommendFragment.newInstance(mDetail));
            } else {
                startActivity(new Intent(getContext(), LoginLocalActivity.class));
            }
        }
    }

    @OnClick({R.id.tv_favour1, R.id.tv_favour2})
    public void onFavourList(View view) {
        if (UserManager.getInstance().isLogin()) {
            // Type 2 makes DetailFavourFragment load its list through requestFavourRecords.
            start(DetailFavourFragment.newInstance(2, mDetail));
        } else {
            startActivity(new Intent(getContext(), LoginLocalActivity.class));
        }
    }

    @OnClick({R.id.iv_favour1, R.id.iv_favour2})
    public void onFavour(View view) {
        if (UserManager.getInstance().isLogin()) {
            // Favouring is one-way here: a second tap only shows an error toast. The count and
            // both labels change locally before the request is sent, e.g. a count of 4 becomes 5
            // and both favour views show "5人点赞".
            if (!mDetail.isFavour) {
                mDetail.isFavour = true;
                mDetail.favourCount++;
                String text = String.format("%s人点赞",mDetail.favourCount);
                mFavourView1.setText(text);
                mFavourView2.setText(text);
                mPresenter.requestFavour(mDetail.id, mDetail.authorId, mDetail.type);
            } else {
                MyToast.showError("已经点过赞了");
            }
        } else {
            startActivity(new Intent(getContext(), LoginLocalActivity.class));
        }
    }

    @OnClick({R.id.reward_layout1, R.id.reward_layout2})
    public void onReward(View view) {
        if (UserManager.getInstance().isLogin()) {
            start(DetailRewardFragment.newInstance(1, mDetail));
        } else {
            startActivity(new Intent(getContext(), LoginLocalActivity.class));
        }
    }

    /**
     * Each care view is flipped and then labelled from its own new state; fillContent gives both
     * the same state, so they stay in step. The presenter gets 1 when mCareView2 is now selected
     * and 2 when it is not, e.g. tapping an unfollowed author selects both views and sends
     * care(authorId, 1).
     */
    @OnClick({R.id.tv_care1, R.id.tv_care2})
    public void onCare(View view) {
        if (UserManager.getInstance().isLogin()) {
            mCareView1.setSelected(!mCareView1.isSelected());
            mCareView1.setText(mCareView1.isSelected()?"已关注":"关注");
            mCareView2.setSelected(!mCareView2.isSelected());
            mCareView2.setText(mCareView2.isSelected()?"已关注":"关注");
            mPresenter.care(mDetail.authorId,!mCareView2.isSelected()?2:1);
        } else {
            startActivity(new Intent(getContext(), LoginLocalActivity.class));
        }
    }

    @Override
    public void fillContent(Detail detail) {
        super.fillContent(detail);

        mTitleView.setText(detail.title);

        mAuthorView1.setText(detail.authorName);
        loaderImage(detail.authorAvatar, mAvatarView1);
        loaderImage(detail.authorAvatar, mAvatarView2);

        // detail.time holds epoch milliseconds as a string; Long.valueOf throws
        // NumberFormatException if it is not a number.
        String time = TimeUtils.millis2String(Long.valueOf(detail.time), "yyyy/MM/dd");
        mTimeView1.setText(time);
        mTimeView2.setText(time);

        // the counter views hold their format patterns from the layout
        String readTxt = String.format(mReadView1.getText().toString(),detail.readCount);
        mReadView1.setText(readTxt);
        mReadView2.setText(readTxt);

        String rewardTxt = String.format(mRewardView1.getText().toString(),detail.rewardCount);
        mRewardView1.setText(rewardTxt);
        mRewardView2.setText(rewardTxt);

        String favourTxt = String.format(mFavourView1.getText().toString(),detail.favourCount);
        mFavourView1.setText(favourTxt);
        mFavourView2.setText(favourTxt);

        int commentCount = detail.commentCount;
        // With no comments the badge is GONE and takes no space; the text is still set so it is
        // right if shown later.
        mCommentCountView.setVisibility(commentCount > 0 ? View.VISIBLE : View.GONE);
        mCommentCountView.setText(commentCount + "");
        // On the signed-in user's own entry both care buttons are INVISIBLE, keeping their space
        // in the layout; otherwise both take detail.isCare as their selected state and label.
        if (UserManager.getInstance().getUserId().equals(detail.authorId)) {
            mCareView1.setVisibility(View.INVISIBLE);
            mCareView2.setVisibility(View.INVISIBLE);
        } else {
            boolean isCare = detail.isCare;
            mCareView1.setSelected(isCare);
            mCareView1.setText(isCare?"已关注":"关注");
            mCareView2.setSelected(isCare);
            mCareView2.setText(isCare?"已关注":"关注");
        }
        boolean isCollect = detail.isCollect;
        mCollectView.setSelected(isCollect);
    }

    /**
     * Applies the same visibility rule as fillContent when only the comment count changes.
     */
    @Override
    public void refreshCommentCount(int commentCount) {
        mCommentCountView.setVisibility(commentCount > 0 ? View.VISIBLE : View.GONE);
        mCommentCountView.setText(commentCount + "");
    }

    /**
     * newInstance supplies the arguments read here; the id is kept in mDetailId for later
     * requests.
     */
    @Override
    protected void requestData() {
        mDetailId = getArguments().getString("extra_id");
        mPresenter.requestDetail(mDetailId);
    }

    /**
     * Keyed by mDetail.id rather than mDetailId, so it needs the loaded detail.
     */
    @Override
    protected void requestComment() {
        mPresenter.requestComments(mDetail.id);
    }

    @Override
    protected void requestInform(String content) {
        mPresenter.inform(mDetail.id,content,mDetail.type);
    }

    @Override
    protected void shareLuckyMoney() {
        mPresenter.requestShareLuckyMoney(mDetailId);
    }

    /**
     * Each recommended item opens a fresh DetailDiaryFragment for that item's id through start.
     */
    @Override
    protected void onRecommetClick(BaseQuickAdapter adapter, View view, int position) {
        Detail.Recommend recommend = (Detail.Recommend) adapter.getItem(position);
        start(DetailDiaryFragment.newInstance(recommend.id));
    }

    /**
     * Every id bound in DetailDiaryFragment_ViewBinding must exist in this layout, or binding
     * fails.
     */
    @Override
    protected int initContentView() {
        return R.layout.fragment_detail_article;
    }
}
