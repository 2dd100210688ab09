/*
 * Shows the detail of a goods item: cover, title, HTML body, author, price, freight and stock,
 * with a buy or phone action and like, reward, follow, collect and comment entries. newInstance
 * stores the item id and commodity type as arguments. initData reads them back, and requestData
 * asks the presenter for the detail using that id. fillContent fills the views from the returned
 * Detail and decides whether the buy button or the phone layout is shown. Most click handlers
 * first check UserManager for a login and open LoginLocalActivity if there is none; otherwise they
 * push another fragment or send the action to the presenter.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class DetailGoodGoodsFragment extends DetailFragment {
    /**
     * The keys written here are the ones initData reads back, so both must change together.
     */
    public static DetailGoodGoodsFragment newInstance(String id,int commodityType){
        Bundle bundle = new Bundle();
        bundle.putString("extra_id",id);
        bundle.putInt("extra_commodity_type",commodityType);

        DetailGoodGoodsFragment fragment = new DetailGoodGoodsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @BindView(R.id.iv_cover)
    ImageView mCoverView;
    @BindView(R.id.tv_title)
    TextView mTitleView;
    @BindView(R.id.web_view)
    Html5WebView mWebView;
    @BindView(R.id.iv_avatar1)
    CircleImageView mAvatarView1;
    @BindView(R.id.tv_name1)
    TextView mNameView1;
    @BindView(R.id.tv_time1)
    TextView mTimeView1;
    @BindView(R.id.tv_read1)
    TextView mReadView1;
    @BindView(R.id.tv_comment_count)
    TextView mCommentCountView;
    @BindView(R.id.tv_favour2)
    TextView mFavourView2;
    @BindView(R.id.tv_reward2)
    TextView mRewardView2;
    @BindView(R.id.tv_care1)
    ImageView mCareView1;
    @BindView(R.id.iv_collect)
    TextView mCollectView;
    @BindView(R.id.tv_buy)
    TextView mBuyView;
    @BindView(R.id.tv_unit)
    TextView mUnit;
    @BindView(R.id.tv_money)
    TextView mPriceView;
    @BindView(R.id.tv_express_money)
    TextView mExpressView;
    @BindView(R.id.tv_repertory) TextView mRepertoryView;
    @BindView(R.id.phone_layout) FrameLayout mPhoneView;
    @BindView(R.id.iv_favour_hint)
    ImageView ivFavorHint;
    @BindView(R.id.ll_null_number)
    LinearLayout llNullNumber;
    /**
     * The commodity type from the arguments, or -1 when the key is absent. It is passed on
     * unchanged when a recommended item is opened.
     */
    private  int mCommodtiyType;

    /**
     * The item id from the arguments. The detail request, the lucky-money share and collect use
     * it, while the comment and inform requests use mDetail.id instead.
     */
    private String mDetailId;
    @Override
    protected void initData() {
        // The arguments are read before super.initData(), so the id and type are already set when
        // the base initialization runs.
        Bundle bundle = getArguments();
        mDetailId = bundle.getString("extra_id");
        mCommodtiyType = bundle.getInt("extra_commodity_type",-1);
        super.initData();
        ivFavorHint.setVisibility(View.GONE);
    }

    @Override
    protected void requestData() {
        mPresenter.requestDetail(mDetailId);
    }

    @Override
    protected void requestComment() {
        mPresenter.requestComments(mDetail.id);
    }

    @Override
    protected void requestInform(String s) {
        mPresenter.inform(mDetail.id,s, mDetail.type);
    }

    @Override
    protected void shareLuckyMoney() {
        mPresenter.shareLuckyMoney(mDetailId);
    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_detail_goodgoods;
    }

    @Override
    protected void onRecommetClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the clicked item as a new detail, keeping this detail's commodity type.
        start(newInstance(((Detail.Recommend) adapter.getItem(position)).id,mCommodtiyType));
    }

    @Override
    public void fillContent(Detail detail) {
        super.fillContent(detail);
        // The shop action is added only when the detail names a shop. Its click opens the shop
        // fragment for the current mDetail, after the DoubleClickUtil check and a null check.
        if(!TextUtils.isEmpty(detail.shopId)) {
            setupActionTwo(R.mipmap.tab_window_error, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick()){
                        return;
                    }
                    if (mDetail != null) {
                        start(DetailShoppingFragment.newInstance(mDetail));
                    }
                }
            });
        }

        // The view's own text serves as the format pattern. For example, a text of "打赏%s" with a
        // rewardCount of 4 becomes "打赏4".
        String rewardString = String.format(mRewardView2.getText().toString(), detail.rewardCount);
        mRewardView2.setText(rewardString);

        String favourString = String.format(mFavourView2.getText().toString(), detail.favourCount);
        mFavourView2.setText(favourString);

        // The first picture becomes the cover; an empty list leaves the cover unset.
        String imageUrl;
        if (!detail.pictures.isEmpty()) {
            imageUrl = detail.pictures.get(0).pictureUrl;
            loaderImage(imageUrl, mCoverView);
        }

        String title = detail.title;
        mTitleView.setText(title);
        mWebView.setupBody(detail.content);

        imageUrl = detail.authorAvatar;
        loaderImage(imageUrl, mAvatarView1);

        String name = detail.authorName;
        mNameView1.setText(name);

        // detail.time is taken as epoch milliseconds and shown as a date in yyyy/MM/dd form.
        String time = TimeUtils.millis2String(Long.valueOf(detail.time), "yyyy/MM/dd");
        mTimeView1.setText(time);

        String readCount = String.format(mReadView1.getText().toString(), detail.readCount);
        mReadView1.setText(readCount);

        refreshCommentCount(detail.commentCount);

        care(detail);

        // These four lines read mDetail rather than the detail parameter. The unit gets a trailing
        // slash, and price, freight and stock go into fixed templates.
        mUnit.setText(mDetail.unit + "/");
        mPriceView.setText(String.format("¥%s", mDetail.money));
        mExpressView.setText(String.format("配送%s元/", mDetail.freight));
        mRepertoryView.setText(String.format("库存%s", mDetail.repertory));

        boolean isCollect = detail.isCollect;
        mCollectView.setSelected(isCollect);
        // Money takes precedence over phone. With neither, the buy button is only disabled. With
        // money, the button is shown and the phone layout hidden. With only a phone, the phone
        // layout replaces the button.
        if (TextUtils.isEmpty(detail.phone) && TextUtils.isEmpty(detail.money)) {
            mBuyView.setEnabled(false);
        } else if(!TextUtils.isEmpty(detail.money)){
            mBuyView.setVisibility(View.VISIBLE);
            mPhoneView.setVisibility(View.GONE);
            // Stock decides the button state. A repertory of 3 gives an enabled "购买" (buy); a
            // repertory of 0 gives a disabled "缺货" (out of stock) and hides llNullNumber. A
            // negative value also disables the button but leaves llNullNumber as it was.
            mBuyView.setEnabled(detail.repertory > 0);
            mBuyView.setText(detail.repertory > 0 ? "购买" : "缺货");
            if(detail.repertory == 0){
                llNullNumber.setVisibility(View.GONE);
            }
        }else if(!TextUtils.isEmpty(detail.phone)){
            mBuyView.setVisibility(View.GONE);
            mPhoneView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the author's homepage without a login check, passing authorId under "id_extra".
     */
    @OnClick({R.id.civ_avatar, R.id.tv_name1})
    public void onUser(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("id_extra", mDetail.authorId);
        $startActivity(TestHomepageActivity.class, bundle);
    }

    @OnClick(R.id.tv_care1)
    public void onCare(View view) {
        if(UserManager.getInstance().isLogin()) {
            // The selection is toggled first, and the request then sends 1 for the new followed
            // state and 2 for unfollowed. For example, going from unselected to selected sends 1.
            mCareView1.setSelected(!mCareView1.isSelected());
            mPresenter.care(mDetail.authorId, !mCareView1.isSelected() ? 2 : 1);
        }else{
            startActivity(new Intent(getContext(), LoginLocalActivity.class));
        }
    }
    @Override
    @OnClick(R.id.iv_collect)
    public void onCollect(View view) {
        if(UserManager.getInstance().isLogin()) {
            // The selection is toggled before the request, so the presenter receives the new
            // state.
            mCollectView.setSelected(!mCollectView.isSelected());
            mPresenter.collect(mDetailId, mDetail.type, mCollectView.isSelected(), mDetail.authorId);
        }else{
            startActivity(new Intent(getContext(), LoginLocalActivity.class));
        }
    }

    @OnClick({R.id.tv_pinglun2, R.id.tv_comment})
    public void onRecomment(View view) {
        if(UserManager.getInstance().isLogin()) {
            if (mDetail != null) {
                start(DetailRecommendFragment.newInstance(mDetail));
            }
        }else{
            startActivity(new Intent(getContext(), LoginLocalActivity.class));
        }
    }

    @OnClick(R.id.tv_favour2)
    public void onFavour(View view) {
        if(UserManager.getInstance().isLogin()) {
            // The flag and count change locally before the presenter call, so a count of 7 shows
            // "8人点赞" at once. Once isFavour is set, later taps only show an error toast.
            if (!mDetail.isFavour) {
                mDetail.isFavour = true;
                mDetail.favourCount += 1;
                String favourString = String.format("%s人点赞", mDetail.favourCount);
                mFavourView2.setText(favourString);

                mPresenter.favour(mDetail.id, mDetail.authorId, mDetail.type);
                mFavourHint.setVisibility(View.GONE);
            } else {
                MyToast.showError("已经点过赞了");
            }
        }else{
            startActivity(new Intent(getContext(), LoginLocalActivity.class));
        }
    }

    @OnClick(R.id.tv_reward2)
    public void onReward(View view) {
        if(UserManager.getInstance().isLogin()) {
            start(DetailRewardFragment.newInstance(1, mDetail));
        }else{
            startActivity(new Intent(getContext(), LoginLocalActivity.class));
        }
    }

    @OnClick(R.id.rv_favour)
    public void onFavourList(View view) {
        if(UserManager.getInstance().isLogin()) {
            start(DetailFavourFragment.newInstance(1, mDetail));
        }else{
            startActivity(new Intent(getContext(), LoginLocalActivity.class));
        }
    }

    @OnClick(R.id.tv_purchase)
    public void onPurchase(View view) {
        if(UserManager.getInstance().isLogin()) {
            start(DetailOrderFragment.newInstance(mDetail));
        }
        else{
            startActivity(new Intent(getContext(), LoginLocalActivity.class));
        }
    }


    @OnClick(R.id.ll_phone)
    public void onPhone(View view) {
        // The dial intent is built only after the call permission is granted, using the phone
        // number from mDetail. A refusal shows an error toast instead.
        PermissionUtil.callPhone(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                Intent dialIntent = IntentUtils.getDialIntent(mDetail.phone);
                startActivity(dialIntent);
            }

            @Override
            public void onRequestPermissionFailure() {
                MyToast.showError("请求失败");
            }
        }, mPermissions);
    }
    private void care(Detail detail){
        // The follow control is hidden when the logged-in user is the author, but its icon and
        // state are still set below.
        if(UserManager.getInstance().getUserId().equals(detail.authorId)){
            mCareView1.setVisibility(View.GONE);
        }
        boolean isCare = detail.isCare;

        mCareView1.setSelected(isCare);
        // The icon selector follows the author's sex: "男" (male) picks the man selector and any
        // other value picks the woman one.
        if(detail.sex.equals("男")){
            mCareView1.setImageResource(R.drawable.sex_man_selector);
        }else {
            mCareView1.setImageResource(R.drawable.sex_woman_selector);
        }
        if(isCare){
            mCareView1.setSelected(true);
        }else {
            mCareView1.setSelected(false);
        }

    }

    @Override
    public void refreshCommentCount(int count) {
        // The count badge is hidden for zero or negative counts, but its text is still updated.
        mCommentCountView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        mCommentCountView.setText(count + "");
    }
}
