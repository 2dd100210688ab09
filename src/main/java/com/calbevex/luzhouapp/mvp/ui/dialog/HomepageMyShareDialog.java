/*
 * Shows a bottom-sheet share dialog with a four-column grid of five share targets and builds a
 * separate report dialog from a string-array resource. onCreate sizes the window, sets the layout,
 * binds views, then fills the grid and builds the report list, in that order. A grid tap is
 * matched by its position to a SHARE_MEDIA platform. shareAction then sends the URL, title,
 * description and thumbnail given to the constructor through one reused ShareAction, and the
 * dialog dismisses itself. Report text picked or typed in the report dialog is kept in mInformStr
 * and handed to the MyShareSubmitListener set through onSubmitClickListener.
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
 * Grid taps arrive through DefaultAdapter.OnRecyclerViewItemClickListener, because initView
 * registers this instance on mAdapter.
 */
public class HomepageMyShareDialog extends Dialog implements DefaultAdapter.OnRecyclerViewItemClickListener {
    private Activity mActivity;
    private ReleaseAdapter mAdapter;

    /**
     * Backing list for the grid adapter. The order in which fillItem appends entries must match
     * the ITEM_ constants, because onItemClick switches on the adapter position, not on the item
     * data.
     */
    private List<ReleaseItemHolder.ReleaseItemData> mItems = new ArrayList<>();
    /**
     * Grid positions of the share targets. For example, a tap on the third cell arrives as
     * position 2 and selects SHARE_MEDIA.QQ.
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
     * Created on the first share and reused for later ones; each share sets platform, media and
     * callback again.
     */
    private ShareAction mShareAction;
    private String mShareUrl;
    private String mShareTitle;
    private String mShareDesc;
    private String mSharePictureUrl;
    /**
     * Passed as the share callback. It stays null unless setShareListener is called before a
     * share.
     */
    private UMShareListener mShareListener;
    private InformAdapter mInformAdapter;
    private TextView mSubmitView;
    private InformDialog mInformDialog;
    private boolean isReport;
    private RecyclerView mInformRecyclerView;
    /**
     * Latest report text, either the selected preset string or the text typed in the bottom sheet;
     * the submit button sends whatever it holds.
     */
    private String mInformStr;
    private MyShareSubmitListener mSubmitListener;

    private HomepageMyShareDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    /**
     * This form leaves mSharePictureUrl null, so shareAction uses the launcher icon as the
     * thumbnail.
     */
    public HomepageMyShareDialog(@NonNull Activity activity, String shareUrl, String shareTitle, String shareDesc) {
        this(activity, R.style.bottomDialogStyle);

        this.mActivity = activity;
        this.mShareUrl = shareUrl;
        this.mShareTitle = shareTitle;
        this.mShareDesc = shareDesc;
    }

    /**
     * With a non-null sharePictureUrl, shareAction loads the thumbnail from that address instead
     * of the launcher icon.
     */
    public HomepageMyShareDialog(@NonNull Activity activity, String shareUrl, String shareTitle, String shareDesc, String sharePictureUrl) {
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
        // Window gravity, animation and size are set before the layout. The view binding looks its
        // ids up in the window decor view, so binding has to follow setContentView.
        initWindow();
        setContentView(R.layout.dialog_release);
        ThirdViewUtil.bindTarget(this, this);
        setCanceledOnTouchOutside(true);

        initView();
        initInform();
    }

    private void initView() {
        // Four columns, so the five targets lay out as four cells in the first row and one in the
        // second.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new ReleaseAdapter(getContext(), mItems);
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mAdapter);

        // Runs after the adapter is attached, so the notifyDataSetChanged call in fillItem
        // refreshes the grid. Dialog.onCreate runs once per instance, so the list is not appended
        // twice.
        fillItem();
    }

    private void initInform() {
        // The report dialog is its own window with its own inflated layout, so it stays open when
        // this share dialog dismisses.
        mInformDialog = new InformDialog(getContext());
        View informView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_inform, null, false);
        mInformDialog.setContentView(informView);
        mSubmitView = (TextView) informView.findViewById(R.id.tv_submit);
        // Submit sends the current mInformStr. With no listener set, it returns without closing
        // the report dialog.
        mSubmitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSubmitListener == null) {
                    return;
                }

                mSubmitListener.onInformSubmit(mInformStr);
                mInformDialog.dismiss();
            }
        });

        mInformRecyclerView = (RecyclerView) informView.findViewById(R.id.recycler_view);
        // Each string of R.array.inform becomes one row of the report list.
        String[] informs = getContext().getResources().getStringArray(R.array.inform);
        mInformAdapter = new InformAdapter(R.layout.layout_item_inform, Arrays.asList(informs));
        mInformAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Returns early when DoubleClickUtil.isFastDoubleClick() is false, before the item is read.
                if (!DoubleClickUtil.isFastDoubleClick()) {
                    return;
                }

                InformItem item = (InformItem) adapter.getItem(position);
                // An editable entry opens a text bottom sheet and closes the report dialog at
                // once. The text is then sent from the sheet's commit button, not from tv_submit.
                if (item.isEditInform) {
                    BottomSheetBar bottomSheetBar = BottomSheetBar.delegation(getContext());
                    bottomSheetBar.show("提交举报内容");
                    bottomSheetBar.setCommitListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Typed text replaces any earlier preset choice before it is sent.
                            mInformStr = bottomSheetBar.getCommentText();
                            if (mSubmitListener == null) return;

                            mSubmitListener.onInformSubmit(mInformStr);
                        }
                    });
                    mInformDialog.dismiss();
                } else {
                    // Preset entry: stores its text, highlights the row and enables submit, so a
                    // later submit sends this text.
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
        // The order here defines grid positions 0 to 4, matching ITEM_WECHAT_FRIEND_GROUP through
        // ITEM_WEIBO.
        mItems.add(new ReleaseItemHolder.ReleaseItemData(R.mipmap.tab_friends, R.string.wechat_friend_group));
        mItems.add(new ReleaseItemHolder.ReleaseItemData(R.mipmap.tab_wechat, R.string.wechat_friends));
        mItems.add(new ReleaseItemHolder.ReleaseItemData(R.mipmap.tab_qq, R.string.qq_friends));
        mItems.add(new ReleaseItemHolder.ReleaseItemData(R.mipmap.tab_qqzone, R.string.qqzone));
        mItems.add(new ReleaseItemHolder.ReleaseItemData(R.mipmap.tab_weibo, R.string.weibo));
        mAdapter.notifyDataSetChanged();
    }

    private void initWindow() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottomDialogAnimation);
        // Clearing the decor padding, with MATCH_PARENT width and WRAP_CONTENT height, lets the
        // sheet span the full width at the bottom and be only as tall as its content.
        window.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    /**
     * shareAction reads this at call time, so it must be set before the share tap.
     */
    public void setShareListener(UMShareListener listener) {
        this.mShareListener = listener;
    }

    /**
     * The view binding attaches this to close_layout.
     */
    @OnClick(R.id.close_layout)
    public void onClick(View v) {
        dismiss();
    }

    @Override
    public void onItemClick(View view, int viewType, Object data, int position) {
        // Returns early when DoubleClickUtil.isFastDoubleClick() is false, so that click neither shares nor dismisses.
        if (!DoubleClickUtil.isFastDoubleClick()) {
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
                    MyToast.showSuccess("null的");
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
     * Sets the receiver used by report submissions and by case 5 of onItemClick; every call site
     * checks it for null first.
     */
    public void onSubmitClickListener(MyShareSubmitListener submitListener) {
        this.mSubmitListener = submitListener;
    }

    /**
     * Builds a new UMWeb for each share from the constructor's URL, title and description. The
     * thumbnail comes from mSharePictureUrl when that is non-null, otherwise from the launcher
     * icon resource.
     */
    private void shareAction(SHARE_MEDIA shareMedia) {
        UMWeb web = new UMWeb(mShareUrl);
        if (mSharePictureUrl != null) {
            LogUtils.e("mSharePictureUrl != null");
            web.setThumb(new UMImage(getContext(), mSharePictureUrl));  //缩略图
        } else {
            LogUtils.e("mSharePictureUrl == null");
            web.setThumb(new UMImage(getContext(), R.mipmap.ic_launcher));  //缩略图
        }

        web.setTitle(mShareTitle);//标题
        web.setDescription(mShareDesc);//描述

        // Created lazily with mActivity, which the public constructors set; later shares reuse the
        // same ShareAction.
        if (mShareAction == null) {
            mShareAction = new ShareAction(mActivity);
        }
        mShareAction.setPlatform(shareMedia).withMedia(web)
                .setCallback(mShareListener)
                .share();
    }

    /**
     * Hides the grid and shows the progress bar. Both are bound views, so this works only after
     * onCreate has run.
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
     * onInformSubmit receives mInformStr, either a preset entry or typed text. onFallbackSubmit is
     * the case-5 action of onItemClick.
     */
    public interface MyShareSubmitListener {
        void onInformSubmit(String string);

        void onFallbackSubmit();
    }
}
