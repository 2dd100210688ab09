/*
 * Shows one video post on the shared detail screen. requestData reads the id argument and asks the
 * presenter to load it, and fillContent starts the player and fills the title, author, date,
 * counters, follow button and collect state. The author, follow, collect, like, reward and
 * like-list handlers first check UserManager's login state and open LoginLocalActivity when no
 * user is signed in. Several handlers change the view before they send the request to the
 * presenter. mDetail, mPresenter and mFavourHint are inherited from DetailFragment and shared with
 * its logic.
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

import cn.jzvd.JZVideoPlayerStandard;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.BallPulseView;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.Detail;
import com.calbevex.luzhouapp.mvp.model2.Item;
import com.calbevex.luzhouapp.mvp.ui.activity.login.LoginLocalActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.my.homepage.test.TestHomepageActivity;
import com.calbevex.luzhouapp.mvp.ui.utils.UserManager;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToast;
import com.tencent.rtmp.TXVodPlayer;

import de.hdodenhof.circleimageview.CircleImageView;

public class DetailVideoFragment extends DetailFragment {

    @BindView(R.id.content_layout)
    LinearLayout mContentLayout;
    @BindView(R.id.iv_avatar1)
    CircleImageView mAvatarView1;
    @BindView(R.id.iv_care1)
    ImageView mCareView1;
    @BindView(R.id.tv_auther1)
    TextView mAuthorView1;
    @BindView(R.id.tv_time1)
    TextView mTimeView1;

    @BindView(R.id.tv_title)
    TextView mTitleView;
    @BindView(R.id.tv_reward1)
    TextView mRewardView1;
    @BindView(R.id.tv_read1)
    TextView mReadView1;
    @BindView(R.id.tv_favour1)
    TextView mFavourView1;

    @BindView(R.id.videoplayer)
    JZVideoPlayerStandard jcVideoPlayerStandard;


    @BindView(R.id.tv_comment_count)
    TextView mCommentCountView;
    @BindView(R.id.iv_collect)
    TextView mCollectView;

    /**
     * Set from the arguments in requestData and reused by the collect and lucky-money share
     * requests, so those calls use the same id that was loaded.
     */
    private String mDetailId;
    /**
     * Video address, taken from the detail's content field in fillContent.
     */
    private String mUrl;

    private String mCoverUrl;

    private TXVodPlayer mVodPlayer;

    /**
     * Builds a fragment for one detail id stored under extra_id. The footer call changes a static
     * default, so it affects every TwinklingRefreshLayout created afterwards, not just this
     * screen.
     */
    public static DetailVideoFragment newInstance(String id) {

        TwinklingRefreshLayout.setDefaultFooter(BallPulseView.class.getName());

        Bundle bundle = new Bundle();
        bundle.putString("extra_id", id);

        DetailVideoFragment fragment = new DetailVideoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Works like the one-argument factory but also stores a title URL and a cover URL; within this
     * class only extra_id is read, in requestData.
     */
    public static DetailVideoFragment newInstance(String id, String titleUrl, String coverUrl) {

        TwinklingRefreshLayout.setDefaultFooter(BallPulseView.class.getName());

        Bundle bundle = new Bundle();
        bundle.putString("extra_id", id);
        bundle.putString("extra_title_url", titleUrl);
        bundle.putString("extra_title_cover_url", coverUrl);

        DetailVideoFragment fragment = new DetailVideoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Releases every JZ player when the fragment pauses, so the video does not keep playing behind
     * the next screen.
     */
    @Override
    public void onPause() {
        JZVideoPlayerStandard.releaseAllVideos();
        super.onPause();
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning true while the player's check is true leaves the back press to the player
        // instead of closing the detail screen.
        if (JZVideoPlayerStandard.backPress()) {
            return true;
        } else {
            return super.onBackPressedSupport();
        }
    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_detail_video;
    }

    /**
     * Opening a recommended item pushes another video detail fragment for that item's id on top of
     * this one, so recommendations can stack several levels deep.
     */
    @Override
    protected void onRecommetClick(BaseQuickAdapter adapter, View view, int position) {
        start(DetailVideoFragment.newInstance(((Detail.Recommend) adapter.getItem(position)).id));
    }

    /**
     * Both the avatar and the author name open the author's homepage, passing authorId under the
     * id_extra key.
     */
    @OnClick({R.id.iv_avatar1, R.id.tv_auther1})
    public void onUser(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("id_extra", mDetail.authorId);
        $startActivity(TestHomepageActivity.class, bundle);
    }

    /**
     * Flips the collect icon first and then sends its new selected state. The request asks to
     * collect when the icon ends selected and to uncollect when it ends deselected.
     */
    @Override
    @OnClick(R.id.iv_collect)
    public void onCollect(View view) {
        if (UserManager.getInstance().isLogin()) {
            mCollectView.setSelected(!mCollectView.isSelected());
            mPresenter.collect(mDetailId, mDetail.type, mCollectView.isSelected(), mDetail.authorId);

        } else {
            startActivity(new Intent(getContext(), LoginLocalActivity.class));
        }
    }

    @OnClick({R.id.recommend_layout1, R.id.iv_recommend})
    public void onRecomment(View view) {
        if (UserManager.getInstance().isLogin()) {
            if (mDetail != null && !UserManager.getInstance().isLogin()) {
                startActivity(new Intent(getContext(), LoginLocalActivity.class));
            }
        } else {
            startActivity(new Intent(getContext(), LoginLocalActivity.class));
        }
    }

    @OnClick(R.id.tv_favour1)
    public void onFavourList(View view) {
        if (UserManager.getInstance().isLogin()) {
            start(DetailFavourFragment.newInstance(1, mDetail));
        } else {
            startActivity(new Intent(getContext(), LoginLocalActivity.class));
        }
    }

    /**
     * A detail can be liked once. The first click marks it liked, raises the local count and
     * relabels it (12 becomes 13 and the label shows 13 before the suffix), hides the hint and
     * sends the request; later clicks only show an error toast.
     */
    @OnClick(R.id.iv_favour1)
    public void onFavour(View view) {
        if (UserManager.getInstance().isLogin()) {
            if (!mDetail.isFavour) {
                mDetail.isFavour = true;
                mDetail.favourCount++;
                String text = String.format("%s人点赞", mDetail.favourCount);
                mFavourView1.setText(text);
                mPresenter.favour(mDetail.id, mDetail.authorId, mDetail.type);
                mFavourHint.setVisibility(View.GONE);
            } else {
                MyToast.showError("已经点过赞了");
            }
        } else {
            startActivity(new Intent(getContext(), LoginLocalActivity.class));
        }
    }

    @OnClick(R.id.reward_layout1)
    public void onReward(View view) {
        if (UserManager.getInstance().isLogin()) {
            start(DetailRewardFragment.newInstance(1, mDetail));
        } else {
            startActivity(new Intent(getContext(), LoginLocalActivity.class));
        }
    }

    /**
     * After the icon flips, the presenter gets 1 when the icon ends selected and 2 when it ends
     * deselected.
     */
    @OnClick(R.id.iv_care1)
    public void onCare(View view) {
        if (UserManager.getInstance().isLogin()) {
            mCareView1.setSelected(!mCareView1.isSelected());
            mPresenter.care(mDetail.authorId, !mCareView1.isSelected() ? 2 : 1);

        } else {
            startActivity(new Intent(getContext(), LoginLocalActivity.class));
        }
    }


    @Override
    protected void requestInform(String msgId) {
        mPresenter.inform(mDetail.id, msgId, mDetail.type);
    }

    @Override
    protected void shareLuckyMoney() {
        mPresenter.shareLuckyMoney(mDetailId);
    }

    /**
     * Needs at least one entry in detail.pictures, whose first URL becomes the player thumbnail.
     * detail.time must be a decimal millisecond string. The video starts playing as soon as the
     * content is filled in.
     */
    @Override
    public void fillContent(Detail detail) {
        super.fillContent(detail);
        mUrl = detail.content;
        mCoverUrl = detail.pictures.get(0).pictureUrl;

        jcVideoPlayerStandard.setUp(mUrl, 1, "");

        Glide.with(getActivity()).load(mCoverUrl).into(jcVideoPlayerStandard.thumbImageView);
        jcVideoPlayerStandard.startVideo();

        mTitleView.setText(detail.title);
        mAuthorView1.setText(detail.authorName);
        loaderImage(detail.authorAvatar, mAvatarView1);
        String formatDate = TimeUtils.millis2String(Long.valueOf(detail.time), "yyyy/MM/dd");
        mTimeView1.setText(formatDate);

        // The read, reward and like labels use their current layout text as the format pattern, so
        // these lines rely on each view still holding its placeholder; a read count of 5 replaces
        // the placeholder with 5.
        String readCountText = String.format(mReadView1.getText().toString(), detail.readCount);
        mReadView1.setText(readCountText);

        String rewardText = String.format(mRewardView1.getText().toString(), detail.rewardCount);
        mRewardView1.setText(rewardText);

        String favourText = String.format(mFavourView1.getText().toString(), detail.favourCount);
        mFavourView1.setText(favourText);

        refreshCommentCount(detail.commentCount);
        care(detail);
        boolean isCollect = detail.isCollect;
        mCollectView.setSelected(isCollect);
    }

    /**
     * Hides the follow button when the signed-in user is the author. It picks the male selector
     * when releaseSex equals the male value and the female selector for any other value, then sets
     * the selected state from isCare.
     */
    private void care(Detail detail) {
        // 判断是不是自己发布的老说
        if (UserManager.getInstance().getUserId().equals(detail.authorId)) {
            mCareView1.setVisibility(View.GONE);
        }

        boolean isCare = detail.isCare;
        mCareView1.setSelected(isCare);

        if (detail.releaseSex.equals("男")) {
            mCareView1.setImageResource(R.drawable.sex_man_selector);
        } else {
            mCareView1.setImageResource(R.drawable.sex_woman_selector);
        }
        if (isCare) {
            mCareView1.setSelected(true);
        } else {
            mCareView1.setSelected(false);
        }
    }

    /**
     * The badge is visible only for a count above zero; for zero the text is still set but the
     * view is hidden.
     */
    @Override
    public void refreshCommentCount(int count) {
        mCommentCountView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        mCommentCountView.setText(count + "");
        new Item().text = mDetailId;

    }

    /**
     * Starts loading: it keeps the id argument in mDetailId, and the loaded detail is then shown
     * through fillContent.
     */
    @Override
    protected void requestData() {
        mDetailId = getArguments().getString("extra_id");
        mPresenter.loadDetail(mDetailId);
    }

    /**
     * Requests comments by the loaded detail's id, so mDetail must already be set.
     */
    @Override
    protected void requestComment() {
        mPresenter.requestComments(mDetail.id);
    }
}
