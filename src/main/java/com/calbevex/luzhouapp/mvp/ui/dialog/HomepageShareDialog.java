/*
 * Shows a bottom-sheet dialog with a four-column grid of six entries: five share targets, plus a
 * blacklist entry at position 5 that calls onFallbackSubmit on the ShareSubmitListener. onCreate
 * sizes the window, sets the layout, binds views, then fills the grid and builds a separate report
 * dialog from a string array. A share tap builds a UMWeb from the constructor's URL, title,
 * description and optional thumbnail URL and sends it through one reused ShareAction. Report text
 * chosen or typed in the report dialog goes to the listener. Each click handler first checks
 * DoubleClickUtil.isFastDoubleClick().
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.utils.DoubleClickUtil;
import com.jess.arms.utils.ThirdViewUtil;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.InformItem;
import com.calbevex.luzhouapp.mvp.ui.adapter.ReleaseAdapter;
import com.calbevex.luzhouapp.mvp.ui.adapter.InformAdapter;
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

/**
 * initView registers this instance on the grid adapter, so grid taps arrive in onItemClick.
 */
public class HomepageShareDialog extends Dialog implements DefaultAdapter.OnRecyclerViewItemClickListener {
    private Activity mActivity;
    private ReleaseAdapter mAdapter;

    /**
     * The order in which fillItem appends entries fixes the grid positions that onItemClick
     * switches on; the item data itself is never read there.
     */
    private List<ReleaseItemHolder.ReleaseItemData> mItems = new ArrayList<>();
    /**
     * Positions of the five share cells. For example, the second cell is position 1 and selects
     * SHARE_MEDIA.WEIXIN.
     */
    private final int ITEM_WECHAT_FRIEND_GROUP = 0;
    private final int ITEM_WECHAT_FRIEND = 1;
    private final int ITEM_QQ_FRIEND = 2;
    private final int ITEM_QQZONE = 3;
    private final int ITEM_WEIBO = 4;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.progress_layout)
    ProgressBar mProgressBar;
    /**
     * Created on the first share and reused, with platform, media and callback set again each
     * time.
     */
    private ShareAction mShareAction;
    private String mShareUrl;
    private String mShareTitle;
    private String mShareDesc;
    private String mSharePictureUrl;
    /**
     * Used as the share callback; it is null until setShareListener is called.
     */
    private UMShareListener mShareListener;
    private InformAdapter mInformAdapter;
    private TextView mSubmitView;
    private InformDialog mInformDialog;
    private boolean isReport;
    private RecyclerView mInformRecyclerView;
    /**
     * Text that the report submit sends: the last selected preset entry or the text typed in the
     * bottom sheet.
     */
    private String mInformStr;
    /**
     * Receives report text and the blacklist-cell action; both call sites check it for null.
     */
    private ShareSubmitListener mSubmitListener;


    private HomepageShareDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    /**
     * Without a picture URL, shareAction falls back to a fixed default thumbnail address.
     */
    public HomepageShareDialog(@NonNull Activity activity, String shareUrl, String shareTitle, String shareDesc) {
        this(activity, R.style.bottomDialogStyle);

        this.mActivity = activity;
        this.mShareUrl = shareUrl;
        this.mShareTitle = shareTitle;
        this.mShareDesc = shareDesc;
    }
    /**
     * A non-null sharePictureUrl becomes the thumbnail source for every share from this dialog.
     */
    public HomepageShareDialog(@NonNull Activity activity, String shareUrl, String shareTitle, String shareDesc, String sharePictureUrl) {
        this(activity, R.style.bottomDialogStyle);

        this.mSharePictureUrl = sharePictureUrl;
        this.mActivity = activity;
        this.mShareUrl = shareUrl;
        this.mShareTitle = shareTitle;
        this.mShareDesc = shareDesc;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window is set up before the layout. The view binding searches the window decor view,
        // so it must run after setContentView.
        initWindow();
        setContentView(R.layout.dialog_release);
        ThirdViewUtil.bindTarget(this, this);
        setCanceledOnTouchOutside(true);

        initView();
        initInform();
    }

    private void initView() {
        // Four columns: six entries fill one row of four and a second row of two.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new ReleaseAdapter(getContext(), mItems);
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mAdapter);

        // Filled after the adapter is attached, so notifyDataSetChanged refreshes the grid.
        // onCreate runs once per dialog, so entries are not duplicated.
        fillItem();
    }

    private void initInform() {
        // A separate window, so it stays up after this dialog dismisses.
        mInformDialog = new InformDialog(getContext());
        View informView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_inform, null, false);
        mInformDialog.setContentView(informView);
        mSubmitView = (TextView) informView.findViewById(R.id.tv_submit);
        mSubmitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early when DoubleClickUtil.isFastDoubleClick() is false, before anything is submitted.
                if (!DoubleClickUtil.isFastDoubleClick()) {
                    return;
                }

                // Without a listener nothing is sent and the report dialog stays open.
                if (mSubmitListener == null) {
                    return;
                }

                mSubmitListener.onInformSubmit(mInformStr);
                mInformDialog.dismiss();
            }
        });

        mInformRecyclerView = (RecyclerView) informView.findViewById(R.id.recycler_view);
        // Each string of R.array.inform becomes one report row.
        String[] informs = getContext().getResources().getStringArray(R.array.inform);
        mInformAdapter = new InformAdapter(R.layout.layout_item_inform, Arrays.asList(informs));
        mInformAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!DoubleClickUtil.isFastDoubleClick()) {
                    return;
                }

                InformItem item = (InformItem) adapter.getItem(position);
                // An editable entry opens a bottom sheet for free text and closes the report
                // dialog right away, so that text is sent from the sheet, not from tv_submit.
                if (item.isEditInform) {
                    BottomSheetBar bottomSheetBar = BottomSheetBar.delegation(getContext());
                    bottomSheetBar.show("提交举报内容");
                    bottomSheetBar.setCommitListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!DoubleClickUtil.isFastDoubleClick()) {
                                return;
                            }
                            // Typed text replaces any earlier preset choice. This listener sends
                            // it but does not close the sheet.
                            mInformStr = bottomSheetBar.getCommentText();
                            if (mSubmitListener == null) return;

                            mSubmitListener.onInformSubmit(mInformStr);
                        }
                    });
                    mInformDialog.dismiss();
                } else {
                    // Preset entry: keeps its text, highlights the row and enables tv_submit.
                    mInformStr = item.inform;
                    mInformAdapter.selectItem(position);
                    mSubmitView.setEnabled(true);
                }
            }
        });
        mInformRecyclerView.setAdapter(mInformAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mInformRecyclerView.setLayoutManager(layoutManager);

        SpacedDividerDecoration dividerDecoration = new SpacedDividerDecoration(getContext(), 1, R.drawable.common_divider_shape);
        mInformRecyclerView.addItemDecoration(dividerDecoration);
    }

    private void fillItem() {
        // This order defines positions 0 to 5 as used by onItemClick.
        mItems.add(new ReleaseItemHolder.ReleaseItemData(R.mipmap.tab_friends, R.string.wechat_friend_group));
        mItems.add(new ReleaseItemHolder.ReleaseItemData(R.mipmap.tab_wechat, R.string.wechat_friends));
        mItems.add(new ReleaseItemHolder.ReleaseItemData(R.mipmap.tab_qq, R.string.qq_friends));
        mItems.add(new ReleaseItemHolder.ReleaseItemData(R.mipmap.tab_qqzone, R.string.qqzone));
        mItems.add(new ReleaseItemHolder.ReleaseItemData(R.mipmap.tab_weibo, R.string.weibo));
        // Position 5 is not a share target; onItemClick routes it to onFallbackSubmit.
        mItems.add(new ReleaseItemHolder.ReleaseItemData(R.mipmap.tab_blacklist, R.string.set_blacklist_cancel));
        mAdapter.notifyDataSetChanged();
    }

    private void initWindow() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottomDialogAnimation);
        // With zero decor padding, MATCH_PARENT width and WRAP_CONTENT height, the sheet spans the
        // screen width at the bottom and is as tall as its content.
        window.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    /**
     * Read by shareAction when a share starts, so it must be set before that.
     */
    public void setShareListener(UMShareListener listener) {
        this.mShareListener = listener;
    }

    @OnClick(R.id.close_layout)
    public void onClick(View v) {
        // Returns early when DoubleClickUtil.isFastDoubleClick() is false, so that close click keeps the dialog open.
        if(!DoubleClickUtil.isFastDoubleClick()) {
            return;
        }

        dismiss();
    }

    @Override
    public void onItemClick(View view, int viewType, Object data, int position) {
        // Returns early when DoubleClickUtil.isFastDoubleClick() is false, skipping both the action and the dismiss.
        if(!DoubleClickUtil.isFastDoubleClick()) {
            return;
        }

        switch (position) {
            case ITEM_WECHAT_FRIEND_GROUP:
                shareAction(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case ITEM_WECHAT_FRIEND:
                shareAction(SHARE_MEDIA.WEIXIN);
                break;
            case ITEM_QQ_FRIEND:
                shareAction(SHARE_MEDIA.QQ);
                break;
            case ITEM_QQZONE:
                shareAction(SHARE_MEDIA.QZONE);
                break;
            case ITEM_WEIBO:
                shareAction(SHARE_MEDIA.SINA);
                break;
            case 5:
                if (mSubmitListener != null) {
                    mSubmitListener.onFallbackSubmit();
                } else {
                    MyToast.showError("null的");
                }
                break;
            case 6:
                mInformDialog.show();
                break;
            case 7:
                MyToast.showSuccess("推荐");
                break;
        }

        dismiss();
    }

    /**
     * Sets the receiver for report submissions and for the position-5 action.
     */
    public void onSubmitClickListener(ShareSubmitListener submitListener) {
        this.mSubmitListener = submitListener;
    }

    /**
     * Builds a new UMWeb for each share from the constructor's URL, title and description.
     */
    private void shareAction(SHARE_MEDIA shareMedia) {
        UMWeb web = new UMWeb(mShareUrl);
        if (mSharePictureUrl != null) {
            LogUtils.e("mSharePictureUrl != null");
            web.setThumb(new UMImage(getContext(), mSharePictureUrl));  //缩略图
        } else {
            LogUtils.e("mSharePictureUrl == null");
            // Without a picture URL, the thumbnail is a fixed remote image rather than a local
            // resource.
            web.setThumb(new UMImage(getContext(), "http://www.share-host.example/images/logo.jpg"));  //缩略图
        }

        web.setTitle(mShareTitle);//标题
        web.setDescription(mShareDesc);//描述

        // Created lazily with mActivity from the public constructors, then reused.
        if (mShareAction == null) {
            mShareAction = new ShareAction(mActivity);
        }
        mShareAction.setPlatform(shareMedia).withMedia(web)
                .setCallback(mShareListener)
                .share();
    }

    /**
     * Swaps the grid for the progress bar. Both are bound views, so this needs onCreate to have
     * run.
     */
    public void showLoading() {
        mRecyclerView.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Reverses showLoading.
     */
    public void dismissLoading() {
        mRecyclerView.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.GONE);
    }

    /**
     * onInformSubmit gets mInformStr, either a preset entry or typed text. onFallbackSubmit is the
     * action of grid position 5.
     */
    public interface ShareSubmitListener {
        void onInformSubmit(String string);

        void onFallbackSubmit();
    }
}
