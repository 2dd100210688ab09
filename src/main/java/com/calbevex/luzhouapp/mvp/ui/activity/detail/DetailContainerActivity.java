/*
 * Hosts a single detail screen chosen from its launch Intent. The static launch helpers pack an
 * id, a numeric detail type and optional extras: headline type, draft flag, reply id, commodity
 * type, URL and cover, or a parcelable comment. initData unpacks them and loads the matching
 * fragment as root of content_layout. Swipe-back is enabled at maximum edge width, and hosted
 * fragments can toggle it through onSetSwipeBackEnable. Activity results go on to the Umeng share
 * SDK, and a comment sent in the Intent is handed to fragments via getPinglunContent.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.Detail;
import com.umeng.socialize.UMShareAPI;

import me.yokeyword.fragmentation.SwipeBackLayout;

import org.simple.eventbus.Subscriber;

public class DetailContainerActivity extends BaseActivity {
    private String mUrl;
    private String mCoverUrl;
    private boolean isDraft=false;//是否为草稿
    private String huifuId;//回复id
    private String mHeadlineType;
    /**
     * Chooses the fragment in initData; -1 when detail_type was not sent, which matches no case.
     */
    private int mDetailType;
    private Detail.Comment pinglunContent;
    private String mDetailId;
    /**
     * -1 when extra_commodity_type is absent; passed unchanged to the commodity, goods and service
     * fragments.
     */
    private int mCommodityType;
    /**
     * Set only by launchComment; when non-null, initData loads the comment fragment.
     */
    private String commentId;
    @Override
    protected View initView() {
        // The layout must contain content_layout, the container every root fragment is loaded
        // into.
        return LayoutInflater.from(this).inflate(R.layout.activity_fragment_container, null, false);
    }

    /**
     * Also sends a URL and a cover image that initData stores in mUrl and mCoverUrl; none of the
     * fragments below is given them.
     */
    public static void launchActivityUrl(Context context, int type, String id, String url, String image) {
        Intent intent = new Intent(context, DetailContainerActivity.class);
        intent.putExtra("detail_type", type);
        intent.putExtra("extra_id", id);
        intent.putExtra("extra_title_url", url);
        intent.putExtra("extra_title_cover_url", image);
        context.startActivity(intent);
    }
    /**
     * Sends no detail_type, so initData reads -1 and the switch loads nothing; only the comment
     * fragment is shown.
     */
    public static void launchComment(Context context,String commentType){
        Intent intent = new Intent(context, DetailContainerActivity.class);
        intent.putExtra("comment_type", commentType);
        context.startActivity(intent);
    }
    public static void launchActivity(Context context, int type, String id) {
        Intent intent = new Intent(context, DetailContainerActivity.class);
        intent.putExtra("detail_type", type);
        intent.putExtra("extra_id", id);
        context.startActivity(intent);
    }
    /**
     * isDraft is read back with getBooleanExtra defaulting to false, so intents without it open as
     * non-drafts.
     */
    public static void launchActivity(Context context, int type, String id,Boolean isDraft) {
        Intent intent = new Intent(context, DetailContainerActivity.class);
        intent.putExtra("detail_type", type);
        intent.putExtra("extra_id", id);
        intent.putExtra("extra_isdraft", isDraft);
        context.startActivity(intent);
    }
    /**
     * articleType is stored as given and read back unchanged into mHeadlineType.
     */
    public static void launchActivity(Context context, int type, String articleType, String id) {
        Intent intent = new Intent(context, DetailContainerActivity.class);
        intent.putExtra("detail_type", type);
        intent.putExtra("extra_id", id);
        intent.putExtra("extra_headline_type", articleType);
        context.startActivity(intent);
    }
    public static void launchActivity(Context context, int type, String articleType, String id,Boolean isDraft) {
        Intent intent = new Intent(context, DetailContainerActivity.class);
        intent.putExtra("detail_type", type);
        intent.putExtra("extra_id", id);
        intent.putExtra("extra_headline_type", articleType);
        intent.putExtra("extra_isdraft", isDraft);
        context.startActivity(intent);
    }
    /**
     * articleType is stored here in its String form, matching the getStringExtra read of
     * extra_headline_type in initData.
     */
    public static void launchActivity(Context context, int type, int articleType, String id,Boolean isDraft) {
        Intent intent = new Intent(context, DetailContainerActivity.class);
        intent.putExtra("detail_type", type);
        intent.putExtra("extra_id", id);
        intent.putExtra("extra_headline_type", String.valueOf(articleType));
        intent.putExtra("extra_isdraft", isDraft);
        context.startActivity(intent);
    }
    /**
     * Unlike the other launchers this is an instance method, so calling it needs an existing
     * DetailContainerActivity.
     */
    public void launchActivity(Context context, int type, int articleType, String id, Detail.Comment comment) {
        Intent intent = new Intent(context, DetailContainerActivity.class);
        intent.putExtra("detail_type", type);
        intent.putExtra("extra_id", id);
        intent.putExtra("extra_headline_type", String.valueOf(articleType));
        //传递需要序列化的 comment;
        Bundle bundle = new Bundle();
        // Sets the class loader this Bundle uses for unparcelling the app's Detail types.
        bundle.setClassLoader(Detail.Favour.class.getClassLoader());
        // initData reads this key back into pinglunContent.
        bundle.putParcelable("extra_comment_type", comment);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
    /**
     * huifuId reaches only the headline fragment; other detail types ignore it.
     */
    public static void launchActivity(Context context, int type,int articleType, String id, String huifuId) {
        Intent intent = new Intent(context, DetailContainerActivity.class);
        intent.putExtra("detail_type", type);
        intent.putExtra("extra_id", id);
        intent.putExtra("extra_headline_type", String.valueOf(articleType));
        intent.putExtra("extra_headline_type_huifu_id", huifuId);
        context.startActivity(intent);
    }
    /**
     * commodityType ends up in mCommodityType, used by types 7, 10 and 11.
     */
    public static void launchActivity(Context context, int type, String id, int commodityType) {
        Intent intent = new Intent(context, DetailContainerActivity.class);
        intent.putExtra("detail_type", type);
        intent.putExtra("extra_id", id);
        intent.putExtra("extra_commodity_type", commodityType);
        context.startActivity(intent);
    }
    /**
     * Subscribed to events posted with this tag; it only logs and ignores the payload.
     */
    @Subscriber(tag = "abcdefg")
    public void detailComment(String commentDetail) {
        LogUtils.e( "----comment---- : ");
    }
    @Override
    protected void initData() {
        setSwipeBackEnable(true);//设置 activity 是否可侧滑
        // MAX widens the edge area from which the swipe-back gesture can start.
        setEdgeLevel(SwipeBackLayout.EdgeLevel.MAX);
        mCoverUrl = getIntent().getStringExtra("extra_title_cover_url");
        mUrl = getIntent().getStringExtra("extra_title_url");
        mHeadlineType = getIntent().getStringExtra("extra_headline_type");
        mDetailType = getIntent().getIntExtra("detail_type", -1);
        mDetailId = getIntent().getStringExtra("extra_id");
        mCommodityType = getIntent().getIntExtra("extra_commodity_type", -1);
        isDraft=getIntent().getBooleanExtra("extra_isdraft",false);
        huifuId=getIntent().getStringExtra("extra_headline_type_huifu_id");
        commentId=getIntent().getStringExtra("comment_type");
        // Runs before the switch; for a launchComment intent the switch matches nothing, so this
        // stays the only root fragment.
        if (commentId!=null) {//我的评论
            loadRootFragment(R.id.content_layout,DetailCommentFragment.newInstance(commentId));
        }
        // Every launcher above puts at least one extra, so getExtras is non-null for them;
        // pinglunContent stays null unless the comment launcher was used.
        pinglunContent=getIntent().getExtras().getParcelable("extra_comment_type");
        // Values not listed, for example 6, 8 or 9, load no fragment and leave the container
        // empty.
        switch (mDetailType) {
            case 1:
                // Only the headline case uses the headline type and reply id; the draft flag also
                // goes to the secret and picture fragments.
                loadRootFragment(R.id.content_layout,DetailHeadlineFragment.newInstance(mDetailId, mHeadlineType,huifuId,isDraft));
                break;
            case 2:
                loadRootFragment(R.id.content_layout,DetailDiaryFragment.newInstance(mDetailId));
                break;
            case 3:
                loadRootFragment(R.id.content_layout,DetailSecretFragment.newInstance(mDetailId,isDraft));
                break;
            case 4:
                loadRootFragment(R.id.content_layout,DetailShopFragment.newInstance(mDetailId));
                break;
            case 5:
                loadRootFragment(R.id.content_layout,DetailPictureFragment.newInstance(mDetailId,isDraft));
                break;
            case 7://买卖
                // Commodity, goods and service fragments all receive mCommodityType, which is -1
                // if the launcher left it out.
                loadRootFragment(R.id.content_layout,DetailCommodityFragment.newInstance(mDetailId, mCommodityType));

                break;
            case 12://视频
                loadRootFragment(R.id.content_layout,DetailVideoFragment.newInstance(mDetailId));
                break;
            case 10://好事好物
                loadRootFragment(R.id.content_layout,DetailGoodGoodsFragment.newInstance(mDetailId, mCommodityType));

                break;
            case 11://服务
                loadRootFragment(R.id.content_layout,DetailServiceFragment.newInstance(mDetailId, mCommodityType));

                break;
        }
    }
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded after super so the Umeng share SDK receives the results of flows it started
        // under this activity.
        UMShareAPI.get ( this ).onActivityResult ( requestCode, resultCode, data);
    }

    /**
     * Public hook letting a hosted fragment turn swipe-back on or off after initData enabled it.
     */
    public void onSetSwipeBackEnable(boolean enable) {
        setSwipeBackEnable(enable);
    }

    /**
     * The comment parcelled by the comment launcher; null for other launches and before initData
     * runs.
     */
    public Detail.Comment getPinglunContent() {
        return pinglunContent;
    }

}
