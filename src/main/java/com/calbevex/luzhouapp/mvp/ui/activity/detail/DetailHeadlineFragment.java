/*
 * Shows a headline article's detail and handles the reader's actions on it. A factory method
 * stores the article id and optional type, reply id and draft flag as arguments. requestData reads
 * these arguments, asks the presenter for the detail and can also open a reply thread. fillContent
 * then fills in the title, author, like and tip counts, follow state and collect state. Click
 * handlers pass only when DoubleClickUtil.isFastDoubleClick returns true, send users who are not
 * logged in to the login screen, update the views at once and then call the presenter. Event-bus
 * subscribers reopen the tip list, reload the detail or set the tip count.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.DoubleClickUtil;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.BallPulseView;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.Detail;
import com.calbevex.luzhouapp.mvp.ui.activity.login.LoginLocalActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.my.homepage.test.TestHomepageActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.my.set.MessageRecommendActivity;
import com.calbevex.luzhouapp.mvp.ui.dialog.TwoButtonDialog;
import com.calbevex.luzhouapp.mvp.ui.utils.GlideUtils;
import com.calbevex.luzhouapp.mvp.ui.utils.UserManager;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToast;
import com.makeramen.roundedimageview.RoundedImageView;

import org.simple.eventbus.Subscriber;

public class DetailHeadlineFragment extends DetailFragment {

    @BindView(R.id.tv_title)
    TextView mTitleView;
    @BindView(R.id.tv_name)
    TextView mAuthorView1;
    @BindView(R.id.civ_headimage)
    RoundedImageView mAvatarView1;
    @BindView(R.id.iv_focus)
    ImageView mCareView1;
    @BindView(R.id.iv_collect)
    TextView mCollectView;
    @BindView(R.id.tv_comment_count)
    TextView mCommentCountView;
    @BindView(R.id.tv_focus)
    TextView mFavourView1;
    @BindView(R.id.tv_favour2)
    TextView mFavourView2;
    @BindView(R.id.tv_reward1)
    TextView mRewardView1;
    @BindView(R.id.tv_reward2)
    TextView mRewardView2;
    @BindView(R.id.iv_praise)
    ImageView mFavour;
    @BindView(R.id.tv_focus_content)
    TextView mFavourViewContent;
    @BindView(R.id.tv_reward_content)
    TextView mRewardContent;
    @BindView(R.id.cb_dianzan)
    CheckBox cbDianzan;
    @BindView(R.id.footer_layout)
    LinearLayout footLayout;
    @BindView(R.id.ll_dianzan)
    LinearLayout llDianzan;
    @BindView(R.id.iv_vip)
    ImageView ivVip;
    @BindView(R.id.ll_more)
    LinearLayout llMore;
    @BindView(R.id.tv_introduction)
    TextView mIntroduction;

    /**
     * mHeadlineType, mDetailId and huifuID are filled from the arguments in requestData; isDraft
     * is filled in initData.
     */
    private String mHeadlineType;
    private String mDetailId;
    private boolean isDraft;
    private String huifuID = null;

    public static DetailHeadlineFragment newInstance(String id) {
        // Sets the static default footer of TwinklingRefreshLayout on every call, before the
        // fragment exists.
        TwinklingRefreshLayout.setDefaultFooter(BallPulseView.class.getName());

        Bundle args = new Bundle();
        args.putString("extra_id", id);

        DetailHeadlineFragment fragment = new DetailHeadlineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * headlineType is stored as text, e.g. 3 becomes "3". No draft flag or reply id is stored, so
     * initData reads isDraft as false and requestData opens no reply thread.
     */
    public static DetailHeadlineFragment newInstance(String id, int headlineType) {
        TwinklingRefreshLayout.setDefaultFooter(BallPulseView.class.getName());

        Bundle args = new Bundle();
        args.putString("extra_id", id);
        args.putString("extra_headline_type", String.valueOf(headlineType));

        DetailHeadlineFragment fragment = new DetailHeadlineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * isDraft must be non-null because putBoolean unboxes it. A non-null huifuId makes requestData
     * also open DetailCommentInfoFragment for that reply.
     */
    public static DetailHeadlineFragment newInstance(String id, String headlineType, String huifuId, Boolean isDraft) {
        TwinklingRefreshLayout.setDefaultFooter(BallPulseView.class.getName());

        Bundle args = new Bundle();
        args.putBoolean("extra_isdraft", isDraft);
        args.putString("extra_id", id);
        args.putString("extra_headline_type", headlineType);
        args.putString("extra_headline_type_huifu_id", huifuId);


        DetailHeadlineFragment fragment = new DetailHeadlineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick({R.id.iv_avatar, R.id.tv_name, R.id.tv_name1})
    public void onUser(View view) {
        if (!DoubleClickUtil.isFastDoubleClick()) return;
        Bundle bundle = new Bundle();
        // Opens the author's homepage, passing mDetail.authorId under "id_extra".
        bundle.putString("id_extra", mDetail.authorId);
        $startActivity(TestHomepageActivity.class, bundle);
    }

    @OnClick(R.id.iv_collect)
    @Override
    public void onCollect(View view) {
        if (!DoubleClickUtil.isFastDoubleClick()) return;
        if (UserManager.getInstance().isLogin()) {
            // The selection flips first and the new state is sent. For example, an unselected icon
            // becomes selected, so the presenter receives collect(id, type, true, authorId).
            mCollectView.setSelected(!mCollectView.isSelected());
            mPresenter.collect(mDetailId, mDetail.type, mCollectView.isSelected(), mDetail.authorId);
        } else {
            startActivity(new Intent(getContext(), LoginLocalActivity.class));
        }
    }

    @OnClick({R.id.iv_praise, R.id.iv_favour2, R.id.cb_dianzan})
    public void onFavour(View view) {
        if (!DoubleClickUtil.isFastDoubleClick()) return;
        if (UserManager.getInstance().isLogin()) {
            // Liking works only one way. Once isFavour is true, later taps show an error toast
            // instead of another request.
            if (!mDetail.isFavour) {  //没点赞状态
                // This toggles rather than sets the icon, and cbDianzan below is set to selected
                // outright.
                mFavour.setSelected(!mFavour.isSelected());
                mPresenter.favour(mDetail.id, mDetail.authorId, mDetail.type);
                mDetail.isFavour = true;
                // The count is updated locally without waiting for the server, e.g. favourCount 4
                // becomes "5" in both like views.
                mDetail.favourCount++;
                String hint = String.format("%s", mDetail.favourCount);
                mFavourView1.setText(hint);
                mFavourView2.setText(hint);
                mFavourViewContent.setText("人点赞");
                mFavourHint.setVisibility(View.GONE);
                cbDianzan.setSelected(true);
            } else {
                MyToast.showError("已经点过赞了");
            }
        } else {
            startActivity(new Intent(getContext(), LoginLocalActivity.class));
        }
    }

    @OnClick({R.id.ll_tuijian, R.id.iv_tuijian, R.id.iv_recommend})
    public void onRecomment(View view) {
        if (!DoubleClickUtil.isFastDoubleClick()) return;
        if (UserManager.getInstance().isLogin()) {
            // When the detail has not loaded yet, a logged-in tap does nothing.
            if (mDetail != null) {
                if (UserManager.getInstance().isLogin()) {
                    Intent intent = new Intent(getActivity(), MessageRecommendActivity.class);
                    intent.putExtra("id", mDetail.id);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getContext(), LoginLocalActivity.class));
                }

            }
        } else {
            startActivity(new Intent(getContext(), LoginLocalActivity.class));
        }
    }

    @OnClick(R.id.tv_favour2)
    public void onFavourList(View view) {  //点赞列表
        if (!DoubleClickUtil.isFastDoubleClick()) return;
        if (UserManager.getInstance().isLogin()) {
            // Opens the like list with type 1 for the current detail.
            start(DetailFavourFragment.newInstance(1, mDetail));
        } else {
            startActivity(new Intent(getContext(), LoginLocalActivity.class));
        }
    }

    @OnClick(R.id.reward_layout2)
    public void onReward(View view) {
        if (!DoubleClickUtil.isFastDoubleClick()) return;
        if (UserManager.getInstance().isLogin()) {
            // Opens the tip list with type 1 for the current detail.
            start(DetailRewardFragment.newInstance(1, mDetail));
        } else {
            startActivity(new Intent(getContext(), LoginLocalActivity.class));
        }

    }

    @Subscriber(tag = "intent_reward")
    public void intentReward(String msg) {
        // Unlike onReward, this path has no login or double-click check. It also closes the more
        // dialog when one is showing.
        start(DetailRewardFragment.newInstance(1, mDetail));
        if (mDetailMoreDialog != null) {
            mDetailMoreDialog.dismiss();
        }
    }

    @OnClick(R.id.iv_focus)
    public void onCare(View view) {
        if (!DoubleClickUtil.isFastDoubleClick()) return;
        if (UserManager.getInstance().isLogin()) {
            // Unfollowing asks for confirmation first, while following happens at once. Followed
            // then confirmed leaves the view unselected and sends care(authorId, 2); not followed
            // becomes selected and sends care(authorId, 1).
            if (mCareView1.isSelected()) {
                mFocusDialog = new TwoButtonDialog
                        .Builder(getActivity())
                        .setMessage("确定不再关注?")
                        .setIcon(R.mipmap.tab_window_error)
                        .setCancelText("取消")
                        .setConfirmText("确定")
                        .setListener(new TwoButtonDialog.ClickListener() {
                            @Override
                            public void onClick(TwoButtonDialog dialog, View view) {
                                mCareView1.setSelected(!mCareView1.isSelected());
                                mPresenter.care(mDetail.authorId, mCareView1.isSelected() ? 1 : 2);
                                mFocusDialog.dismiss();
                            }
                        }).create();
                mFocusDialog.show();
            } else {
                mCareView1.setSelected(!mCareView1.isSelected());
                mPresenter.care(mDetail.authorId, mCareView1.isSelected() ? 1 : 2);
            }
        } else {
            startActivity(new Intent(getContext(), LoginLocalActivity.class));
        }
    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_detail_article;
    }

    @Override
    protected void initData() {
        // The draft flag defaults to false when absent, which is the case for every factory except
        // the four-argument one.
        super.initData();
        setSwipeBackEnable(true);
        isDraft = getArguments().getBoolean("extra_isdraft");
        if (isDraft) {
            footLayout.setVisibility(View.GONE);
            llDianzan.setVisibility(View.GONE);
            llMore.setVisibility(View.GONE);
            // For drafts the footer, like and more areas are hidden, and the third action gets a
            // listener whose only step is the double-click check.
            setupActionThree(0, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!DoubleClickUtil.isFastDoubleClick()) return;
                }
            });
        }
    }

    @Override
    protected void shareLuckyMoney() {
        // Requests share info for the id stored by requestData.
        mPresenter.requestShareInfo(mDetailId);
    }

    @Override
    public void fillContent(Detail info) {
        // The base class fills the shared content first; this method adds the headline-specific
        // views.
        super.fillContent(info);
        if (info.isRenzheng) {
            ivVip.setVisibility(View.VISIBLE);
        } else {
            ivVip.setVisibility(View.GONE);
        }
        //未发布时隐藏部分布局
        if (!"已发布".equals(info.shenhe)) {
            footLayout.setVisibility(View.GONE);
            llDianzan.setVisibility(View.GONE);
            llMore.setVisibility(View.GONE);
            setupActionThree(0, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }
        // The view's current text serves as the format pattern. The count therefore appears only
        // if that text holds a matching specifier; without one, format returns the text unchanged.
        String favourHint = String.format(mFavourView2.getText().toString(), info.favourCount);
        if (info.favourCount > 0) {
            mFavourView1.setText(favourHint);
            mFavourView2.setText(favourHint);
            mFavourViewContent.setText("人点赞");
        } else {
            // At zero only mFavourView1 is cleared, and mFavourView2 keeps whatever text it had.
            mFavourView1.setText("");
            mFavourViewContent.setText("点赞");
        }
        // With no tips yet the plain label is shown instead of a count.
        if (info.rewardCount > 0) {
            // The tip count uses mRewardView1's text as its pattern in the same way, but it is
            // formatted only when the count is positive.
            String rewardHint = String.format(mRewardView1.getText().toString(), info.rewardCount);
            mRewardView1.setText(rewardHint);
            mRewardView2.setText(rewardHint);
            mRewardContent.setText("人敬酒");
        } else {
            mRewardView1.setText("");
            mRewardContent.setText("敬酒");
        }
        // title must be non-null, since it is trimmed directly.
        String titleString = info.title.trim();
        mTitleView.setText(titleString);
        mFavour.setSelected(info.isFavour);
        mAuthorView1.setText(info.authorName);
        // authorIntroduction must be non-null. When it is empty the view is hidden and filled with
        // the default string resource.
        if (info.authorIntroduction.length() > 0) {
            mIntroduction.setText(info.authorIntroduction);
            mIntroduction.setVisibility(View.VISIBLE);
        } else {
            mIntroduction.setVisibility(View.GONE);
            mIntroduction.setText(getResources().getString(R.string.authorIntroduction));
        }

        GlideUtils.loadPortrait(getActivity(), info.authorAvatar, mAvatarView1);
        refreshCommentCount(info.commentCount);
        care(info);
        //是否收藏
        boolean collect = info.isCollect;
        mCollectView.setSelected(collect);

        //是否点赞
        cbDianzan.setSelected(info.isFavour);

    }

    private void care(Detail info) {
        // The follow icon is hidden on the viewer's own article. INVISIBLE keeps its layout space,
        // and getUserId must return non-null.
        if (UserManager.getInstance().getUserId().equals(info.authorId)) {
            mCareView1.setVisibility(View.INVISIBLE);
        }
        boolean praise = info.isCare;
        mCareView1.setSelected(praise);
        // releaseSex must be non-null. Any value other than "男" selects the woman icon selector.
        if (info.releaseSex.equals("男")) {
            mCareView1.setImageResource(R.drawable.sex_man_selector);
        } else {
            mCareView1.setImageResource(R.drawable.sex_woman_selector);
        }
        if (praise) {
            mCareView1.setSelected(true);
        } else {
            mCareView1.setSelected(false);
        }
    }

    @Override
    public void refreshCommentCount(int commentCount) {
        // A count of 0 hides the badge, but its text is still set to "0".
        mCommentCountView.setVisibility(commentCount > 0 ? View.VISIBLE : View.GONE);
        mCommentCountView.setText(commentCount + "");
    }

    @Override
    protected void requestData() {
        // With the one-argument factory, the type and reply id read here are null.
        mHeadlineType = getArguments().getString("extra_headline_type");
        mDetailId = getArguments().getString("extra_id");
        huifuID = getArguments().getString("extra_headline_type_huifu_id");

        // The detail is requested before the reply thread opens. mHeadlineType + "" would turn a
        // null into "null", but a reply id is stored only by the factory that also stores the
        // type.
        mPresenter.requestDetail(mDetailId);
        if (null != huifuID) {
            LogUtils.e("此时HuifuId :" + huifuID);
            start(DetailCommentInfoFragment.newInstance(mDetailId, huifuID, mHeadlineType + ""));
        } else {
            LogUtils.e("此时HuifuId  null:" + huifuID);
        }
    }

    public void initNetData() {
        // Uses mDetailId, which only requestData sets, so this must run after requestData.
        mPresenter.refreshDetail(mDetailId);
    }

    @Override
    public void intentTuijian() {
        LogUtils.e("intentTuijian");
        Intent intent = new Intent(getActivity(), MessageRecommendActivity.class);
        intent.putExtra("id", mDetail.id);
        startActivity(intent);
    }

    @Subscriber(tag = "request_detail")
    public void refreshData(String msg) {
        // Event-bus handler for "request_detail" that reloads the detail through initNetData.
        LogUtils.e("request_detail");
        initNetData();
    }

    @Override
    protected void requestComment() {
        // mDetail must already be loaded; isFirstComment comes from the base class.
        mPresenter.requestCommentList(mDetail.id, isFirstComment);
    }

    @Override
    protected void onRecommetClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter items must be Detail.Recommend. A non-numeric type makes parseInt throw
        // NumberFormatException, and the new fragment comes from the two-argument factory, so it
        // has no draft flag or reply id.
        Detail.Recommend recommentInfo = (Detail.Recommend) adapter.getItem(position);
        start(newInstance(recommentInfo.id, Integer.parseInt(recommentInfo.type)));
    }

    @Subscriber(tag = "rewardnumber")
    public void refresh(int count) {
        // The count is shown with the plural label even when it is 0, unlike fillContent, which
        // shows the plain label at zero.
        mRewardView1.setText(String.valueOf(count));
        mRewardView2.setText(String.valueOf(count));
        mRewardContent.setText("人敬酒");
    }

}
