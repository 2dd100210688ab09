/*
 * Shows the detail page of one service item: it reads the item id and commodity type from its
 * arguments, asks the presenter for the detail, and fills the price, cover, article body, author
 * block and counters once `fillContent` receives the `Detail`. Most click handlers read the
 * inherited `mDetail`, so they rely on it having been set before they run. Actions that change
 * user state (follow, collect, favour, reward, buy) first check `UserManager` for a login and
 * otherwise open `LoginLocalActivity`. Follow, collect and favour update the view's state before
 * the presenter call is sent.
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
import com.jess.arms.utils.DoubleClickUtil;
import com.jess.arms.utils.PermissionUtil;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.Detail;
import com.calbevex.luzhouapp.mvp.ui.activity.login.LoginLocalActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.my.homepage.test.TestHomepageActivity;
import com.calbevex.luzhouapp.mvp.ui.utils.UserManager;
import com.calbevex.luzhouapp.mvp.ui.widget.Html5WebView;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToast;

import de.hdodenhof.circleimageview.CircleImageView;

public class DetailServiceFragment extends DetailFragment {
    @BindView(R.id.iv_avatar1)
    CircleImageView mAvatarView1;
    @BindView(R.id.tv_name1)
    TextView mNameView1;
    @BindView(R.id.tv_time1)
    TextView mTimeView1;
    @BindView(R.id.tv_read1)
    TextView mReadView1;
    @BindView(R.id.web_view)
    Html5WebView mWebView;
    @BindView(R.id.iv_cover)
    ImageView mCoverView;
    @BindView(R.id.tv_title)
    TextView mTitleView;
    @BindView(R.id.tv_care1)
    ImageView mCareView1;
    @BindView(R.id.iv_collect)
    TextView mCollectView;
    @BindView(R.id.tv_comment_count)
    TextView mCommentCountView;
    @BindView(R.id.tv_buy)
    TextView mBuyView;
    /**
     * Despite its name this is bound to `tv_money`; `fillContent` writes the money string into it
     * with a "¥" prefix.
     */
    @BindView(R.id.tv_money)
    TextView tvPrice;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.phone_layout)
    FrameLayout mPhoneView;
    @BindView(R.id.tv_favour2)
    TextView mFavourView2;
    @BindView(R.id.tv_reward2)
    TextView mRewardView2;

    /**
     * The keys "extra_id" and "extra_commodity_type" must match the ones `initData` reads back, or
     * the fragment starts with a null id.
     */
    public static DetailServiceFragment newInstance(String id, int commodtiyType) {
        Bundle args = new Bundle();
        args.putString("extra_id", id);
        args.putInt("extra_commodity_type", commodtiyType);
        DetailServiceFragment fragment = new DetailServiceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Id from the arguments, used for the detail request, collecting and lucky-money sharing;
     * comments and reports use `mDetail.id` instead.
     */
    private String mDetailId;
    /**
     * Holds -1 when the argument is absent, and is passed unchanged to fragments opened for
     * recommended items.
     */
    private int mCommodtiyType;

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        mDetailId = bundle.getString("extra_id");
        mCommodtiyType = bundle.getInt("extra_commodity_type", -1);

        // The fields are assigned before the superclass setup runs, so anything it triggers
        // already sees the id and type.
        super.initData();
    }

    @Override
    protected void requestData() {
        mPresenter.requestDetail(mDetailId);
    }

    @Override
    protected void requestComment() {
        // Uses the loaded detail's id rather than `mDetailId`, so it depends on `mDetail` being
        // present.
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
        // Pushes a new instance of this same fragment for the tapped recommendation; `position`
        // indexes `mDetail.recommends` and the current commodity type is carried over.
        start(newInstance(mDetail.recommends.get(position).id, mCommodtiyType));
    }

    @OnClick({R.id.iv_avatar1, R.id.tv_name1})
    public void onUser(View view) {
        Bundle bundle = new Bundle();
        // The homepage reads the author id under "id_extra", a different key from the "extra_id"
        // this fragment uses for its own arguments.
        bundle.putString("id_extra", mDetail.authorId);
        $startActivity(TestHomepageActivity.class, bundle);
    }

    @OnClick(R.id.tv_care1)
    public void onCare(View view) {
        if (UserManager.getInstance().isLogin()) {
            // The toggle is applied first and the request then reports the new state: an
            // unselected button becomes selected and sends 1, a selected one becomes unselected
            // and sends 2.
            mCareView1.setSelected(!mCareView1.isSelected());
            int careType = mCareView1.isSelected() ? 1 : 2;
            mPresenter.care(mDetail.authorId, careType);
        } else {
            startActivity(new Intent(getContext(), LoginLocalActivity.class));
        }
    }

    @Override
    @OnClick(R.id.iv_collect)
    public void onCollect(View view) {
        if (UserManager.getInstance().isLogin()) {
            mCollectView.setSelected(!mCollectView.isSelected());
            // Sends the collect flag as it stands after the toggle, so a tap on an uncollected
            // item sends true.
            mPresenter.collect(mDetailId, mDetail.type, mCollectView.isSelected(), mDetail.authorId);
        } else {
            startActivity(new Intent(getContext(), LoginLocalActivity.class));
        }
    }

    @OnClick({R.id.recommend_layout2, R.id.iv_recommend})
    public void onRecomment(View view) {
        if (UserManager.getInstance().isLogin()) {
            if (mDetail != null && !UserManager.getInstance().isLogin()) {
                startActivity(new Intent(getContext(), LoginLocalActivity.class));
            }
        } else {
            startActivity(new Intent(getContext(), LoginLocalActivity.class));
        }
    }

    @OnClick(R.id.iv_favour2)
    public void onFavour(View view) {
        if (UserManager.getInstance().isLogin()) {
            // A favour can be given only once per loaded detail: with `favourCount` 4 the first
            // tap sets 5 and shows "5人点赞", and any later tap only shows an error toast.
            if (!mDetail.isFavour) {
                mDetail.isFavour = true;
                mDetail.favourCount++;
                String title = String.format("%s人点赞", mDetail.favourCount);
                mFavourView2.setText(title);
                mPresenter.favour(mDetail.id, mDetail.authorId, mDetail.type);
                // `mFavourHint` is inherited from the superclass and is hidden once the user has
                // favoured.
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
        if (UserManager.getInstance().isLogin()) {
            start(DetailRewardFragment.newInstance(1, mDetail));
        } else {
            startActivity(new Intent(getContext(), LoginLocalActivity.class));
        }
    }

    @OnClick(R.id.tv_favour2)
    public void onFavourList(View view) {
        if (UserManager.getInstance().isLogin()) {
            start(DetailFavourFragment.newInstance(1, mDetail));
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
        // The dial intent is built from `mDetail.phone` only after the permissions in
        // `mPermissions` are granted; a refusal only shows a toast.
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
        super.fillContent(detail);
        if (!TextUtils.isEmpty(detail.shopId)) {
            // The second action button appears only when the detail has a shop id; with an empty
            // or null `shopId` no shop entry is added.
            setupActionTwo(R.mipmap.tab_window_error, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When DoubleClickUtil.isFastDoubleClick() returns false the click is dropped and the shopping screen does
                    // not open.
                    if (!DoubleClickUtil.isFastDoubleClick())
                        return;
                    if (mDetail != null) {
                        start(DetailShoppingFragment.newInstance(mDetail));
                    }
                }
            });
        }
        // The label's current text is used as the format pattern, so it must still hold the
        // layout's placeholder text when this runs.
        String rewardTitle = String.format(mRewardView2.getText().toString(), detail.rewardCount);
        mRewardView2.setText(rewardTitle);
        String favourTitle = String.format(mFavourView2.getText().toString(), detail.favourCount);
        mFavourView2.setText(favourTitle);

        // String concatenation turns `unit` into text whatever its type.
        tvPrice.setText("¥" + detail.money);
        tvUnit.setText("" + detail.unit);
        // The first picture becomes the cover; an empty list leaves the cover unset.
        if (!detail.pictures.isEmpty()) {
            loaderImage(detail.pictures.get(0).pictureUrl, mCoverView);
        }
        mTitleView.setText(detail.title);
        mWebView.setupBody(detail.content);
        loaderImage(detail.authorAvatar, mAvatarView1);
        String authorName = detail.authorName;
        mNameView1.setText(authorName);
        // `time` must hold epoch milliseconds as a decimal string, since `Long.valueOf` throws
        // `NumberFormatException` otherwise; the result is rendered as year/month/day.
        String publishDate = TimeUtils.millis2String(Long.valueOf(detail.time), "yyyy/MM/dd");
        mTimeView1.setText(publishDate);
        String readCount = String.format(mReadView1.getText().toString(), detail.readCount);
        mReadView1.setText(readCount);
        refreshCommentCount(detail.commentCount);
        care(detail);
        boolean isCollect = detail.isCollect;
        mCollectView.setSelected(isCollect);
        //售卖
        if (TextUtils.isEmpty(detail.phone) && TextUtils.isEmpty(detail.money)) {
            mBuyView.setEnabled(false);
        } else if (!TextUtils.isEmpty(detail.money) && !TextUtils.isEmpty(detail.phone)) {
            mBuyView.setVisibility(View.GONE);
            mPhoneView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the follow button when the signed-in user is the author, picks the male selector only
     * when `sex` equals "男" and the female one otherwise, and sets the selected state from
     * `isCare`.
     */
    private void care(Detail detail) {
        if (UserManager.getInstance().getUserId().equals(detail.authorId)) {
            mCareView1.setVisibility(View.GONE);
        }
        boolean isCare = detail.isCare;
        mCareView1.setSelected(isCare);
        if (detail.sex.equals("男")) {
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

    @Override
    public void refreshCommentCount(int commentCount) {
        // A count of 0 hides the badge, while 3 shows it with the text "3".
        mCommentCountView.setVisibility(commentCount > 0 ? View.VISIBLE : View.GONE);
        mCommentCountView.setText("" + commentCount);
    }

    @Override
    protected int initContentView() {
        // Layout that must contain every id bound for this fragment, or the binding fails at
        // creation.
        return R.layout.fragment_detail_goodgoods;
    }
}
