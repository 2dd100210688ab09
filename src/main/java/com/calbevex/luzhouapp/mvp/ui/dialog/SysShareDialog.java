/*
 * Shows a bottom sheet of share targets for a link, title and description given at construction.
 * onCreate sizes the window, inflates the layout, binds views, fills a four-column grid with share
 * entries and builds a separate report dialog. A tap on a grid entry either passes a UMWeb for the
 * link to a reused ShareAction for one SHARE_MEDIA platform, copies the link, or posts an EventBus
 * event, and then closes the sheet. In the report dialog the user picks a preset reason or types
 * one, and the text goes to the listener set through onSubmitClickListener. showLoading and
 * dismissLoading swap the grid and a progress bar.
 */
package com.calbevex.luzhouapp.mvp.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ClipboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.utils.DoubleClickUtil;
import com.jess.arms.utils.ThirdViewUtil;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.InformItem;
import com.calbevex.luzhouapp.mvp.ui.adapter.InformAdapter;
import com.calbevex.luzhouapp.mvp.ui.adapter.ReleaseAdapter;
import com.calbevex.luzhouapp.mvp.ui.holder.ReleaseItemHolder;
import com.calbevex.luzhouapp.mvp.ui.utils.SpacedDividerDecoration;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToast;
import com.calbevex.luzhouapp.mvp.ui.widget.comment.BottomSheetBar;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.simple.eventbus.EventBus;

public class SysShareDialog extends Dialog implements DefaultAdapter.OnRecyclerViewItemClickListener {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * The order of entries is the contract with onItemClick, which picks the platform by position
     * alone.
     */
    private List<ReleaseItemHolder.ReleaseItemData> mItems = new ArrayList<>();
    private ReleaseAdapter mAdapter;

    /**
     * Read at each share, so it can be set at any time before the user taps an entry.
     */
    private UMShareListener mShareListener;
    /**
     * Created on the first share and reused; each share resets its platform, media and callback.
     */
    private ShareAction mShareAction;
    /**
     * While null, submit taps in the report dialog do nothing.
     */
    private InformSubmitListener mSubmitListener;
    /**
     * Holds the last picked preset reason or the last typed text; this is what gets submitted.
     */
    private String mInformStr;
    private String mShareUrl;//分享链接
    private String mShareTitle;//分享标题
    private String mShareDesc;//分享描述
    private String mSharePictureUrl = "";//分享图片
    private InformDialog mInformDialog;
    private RecyclerView mInformRecyclerView;
    private InformAdapter mInformAdapter;
    private TextView mSubmitView;
    @BindView(R.id.progress_layout)
    ProgressBar mProgressBar;
    /**
     * Kept separately from the dialog Context because ShareAction is built from an Activity.
     */
    private Activity mActivity;

    private boolean isReport;

    /**
     * Private, so every instance uses R.style.bottomDialogStyle.
     */
    private SysShareDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    public SysShareDialog(@NonNull Activity activity, String url, String shareTitle, String shareDesc) {
        this(activity, R.style.bottomDialogStyle);
        mActivity = activity;
        this.mShareUrl = url;
        this.mShareTitle = shareTitle;
        this.mShareDesc = shareDesc;
    }

    /**
     * Differs from the four-argument form only in also storing pictureUrl into mSharePictureUrl.
     */
    public SysShareDialog(@NonNull Activity activity, String url, String shareTitle, String shareDesc,
            String pictureUrl) {

        this(activity, R.style.bottomDialogStyle);
        this.mSharePictureUrl = pictureUrl;
        mActivity = activity;
        this.mShareUrl = url;
        this.mShareTitle = shareTitle;
        this.mShareDesc = shareDesc;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        setContentView(R.layout.dialog_release);
        // Binding has to follow setContentView because the bound views live in the inflated
        // layout; initView below relies on mRecyclerView being set here.
        ThirdViewUtil.bindTarget(this, this);
        this.setCanceledOnTouchOutside(true);
        initView();
        initInform();
    }

    /**
     * The grid has four columns, so the six entries fill two rows: four, then two. The adapter
     * shares the mItems list, so fillItem's additions appear once it notifies.
     */
    private void initView() {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new ReleaseAdapter(getContext(), mItems);
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mAdapter);
        fillItem();
    }

    /**
     * Builds the report dialog with its own layout. The submit button sends mInformStr to the
     * listener and then dismisses the dialog.
     */
    private void initInform() {
        mInformDialog = new InformDialog(getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_inform, null, false);
        mInformDialog.setContentView(view);
        mSubmitView = view.findViewById(R.id.tv_submit);
        mSubmitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener the report dialog also stays open.
                if (mSubmitListener == null) return;
                mSubmitListener.submit(mInformStr);
                mInformDialog.dismiss();
            }
        });
        mInformRecyclerView = view.findViewById(R.id.recycler_view);
        // The preset reasons come from the R.array.inform string array.
        String[] strings = getContext().getResources().getStringArray(R.array.inform);
        mInformAdapter = new InformAdapter(R.layout.layout_item_inform, Arrays.asList(strings));
        mInformAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // When DoubleClickUtil.isFastDoubleClick() returns false the tap is dropped.
                if (!DoubleClickUtil.isFastDoubleClick()) return;
                InformItem item = (InformItem) adapter.getItem(position);
                // Free-text path: the report dialog closes at once. The typed text is read, stored
                // and submitted only when the sheet's commit button is pressed.
                if (item.isEditInform) {
                    final BottomSheetBar bottomSheet = BottomSheetBar.delegation(getContext());
                    bottomSheet.show("提交举报内容");
                    bottomSheet.setCommitListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mInformStr = bottomSheet.getCommentText();
                            if (mSubmitListener == null) return;
                            mSubmitListener.submit(mInformStr);
                        }
                    });
                    mInformDialog.dismiss();
                } else {
                    // Preset path: the reason is stored and its row highlighted. The submit button
                    // is enabled so it can send this text.
                    mInformStr = item.inform;
                    mInformAdapter.selectItem(position);
                    mSubmitView.setEnabled(true);
                }
            }
        });
        mInformRecyclerView.setAdapter(mInformAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        mInformRecyclerView.setLayoutManager(layoutManager);
        SpacedDividerDecoration dividerDecoration = new SpacedDividerDecoration(getContext(), OrientationHelper.VERTICAL, R.drawable.common_divider_shape);
        mInformRecyclerView.addItemDecoration(dividerDecoration);
    }

    /**
     * Position mapping: 0 WEIXIN_CIRCLE, 1 WEIXIN, 2 QQ, 3 QZONE, 4 SINA, 5 copy link. Reordering
     * these lines means changing the switch in onItemClick to match.
     */
    private void fillItem() {
        mItems.add(new ReleaseItemHolder.ReleaseItemData(R.mipmap.tab_friends, R.string.wechat_friend_group));
        mItems.add(new ReleaseItemHolder.ReleaseItemData(R.mipmap.tab_wechat, R.string.wechat_friends));
        mItems.add(new ReleaseItemHolder.ReleaseItemData(R.mipmap.tab_qq, R.string.qq_friends));
        mItems.add(new ReleaseItemHolder.ReleaseItemData(R.mipmap.tab_qqzone, R.string.qqzone));
        mItems.add(new ReleaseItemHolder.ReleaseItemData(R.mipmap.tab_weibo, R.string.weibo));
        mItems.add(new ReleaseItemHolder.ReleaseItemData(R.mipmap.tab_link, R.string.copy_link));
        mAdapter.notifyDataSetChanged();
    }

    private void initWindow() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottomDialogAnimation);
        // With the decor padding at zero, the MATCH_PARENT width below reaches both screen edges,
        // so the sheet spans the full width at the bottom.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    public void setShareListener(UMShareListener listener) {
        this.mShareListener = listener;
    }

    @OnClick(R.id.close_layout)
    public void onClick(View v) {
        this.dismiss();
    }

    @Override
    public void onItemClick(View view, int viewType, Object data, int position) {
        // When DoubleClickUtil.isFastDoubleClick() returns false the tap does nothing and the sheet stays open.
        if (!DoubleClickUtil.isFastDoubleClick()) return;
        // Only the position decides the action; for example, a tap on the third cell (position 2)
        // shares to SHARE_MEDIA.QQ.
        switch (position) {
            case 0:
                shareAction(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case 1:
                shareAction(SHARE_MEDIA.WEIXIN);
                break;
            case 2:
                shareAction(SHARE_MEDIA.QQ);
                break;
            case 3:
                shareAction(SHARE_MEDIA.QZONE);
                break;
            case 4:
                shareAction(SHARE_MEDIA.SINA);
                break;
            case 5:
                // Position 5 does not share. It passes mShareUrl to ClipboardUtils.copyText and shows
                // the copied toast.
                ClipboardUtils.copyText(mShareUrl);
                MyToast.showSuccess("已复制到粘贴板");
                break;
            // Positions 6 and 7 share nothing; they post an empty string under the tag
            // "intent_reward" or "intent_recommend" on the default EventBus.
            case 6:
                EventBus.getDefault().post("", "intent_reward");
                break;

            case 7:
                EventBus.getDefault().post("", "intent_recommend");
                break;
            default:
        }
        // Every tap that passed the check closes the sheet, including copy and unmatched
        // positions.
        this.dismiss();
    }


    /**
     * Receives the report text chosen or typed in the report dialog.
     */
    public interface InformSubmitListener {
        void submit(String inform);
    }

    /**
     * Replaces any earlier listener; only one is held.
     */
    public void onSubmitClickListener(InformSubmitListener listener) {
        this.mSubmitListener = listener;
    }

    /**
     * Wraps mShareUrl in a UMWeb with a fixed thumbnail, the title and the description, then
     * shares it to the given platform with mShareListener as the callback.
     */
    private void shareAction(SHARE_MEDIA share_media) {
        UMWeb web = new UMWeb(mShareUrl);

        UMImage thumb = new UMImage(this.getContext(), "http://www.appsite.example/images/icon_share.png");
        web.setThumb(thumb);  //缩略图
        web.setTitle(mShareTitle);//标题
        web.setDescription(mShareDesc);//描述

        if (mShareAction == null) mShareAction = new ShareAction(mActivity);
        mShareAction.setPlatform(share_media)
                .withMedia(web)
                .setCallback(mShareListener)
                .share();
    }

    /**
     * Hides the grid and shows the progress bar; dismissLoading reverses this. Both need onCreate
     * to have run, since the views are bound there.
     */
    public void showLoading() {
        mRecyclerView.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);
    }

    public void dismissLoading() {
        mRecyclerView.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.GONE);
    }
}
