/*
 * Shows a bottom sheet for a post that shares it to WeChat Moments, WeChat, QQ, QQ Zone or Weibo,
 * copies its link, or opens a report dialog. onCreate sizes the window, binds the views, fills a
 * four-column grid and builds the report dialog. A share tap builds a UMWeb link card from the
 * URL, title, description and picture given to the constructor. It sends the card through one
 * reused ShareAction, with the listener from setShareListener as callback. In the report dialog, a
 * picked or typed text goes to the SubmitListener set with onSubmitClickListener, and nothing is
 * sent while that listener is null.
 */
package com.calbevex.luzhouapp.mvp.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.LogUtils;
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

/**
 * Implements the adapter's item-click callback itself, so grid taps arrive in onItemClick with the
 * tapped position.
 */
public class ShuoshuoDetailShareDialog extends Dialog implements DefaultAdapter.OnRecyclerViewItemClickListener {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.progress_layout)
    ProgressBar mProgressBar;

    private ReleaseAdapter mAdapter;

    private UMShareListener mShareListener;

    private ShareAction mShareAction;
    private Activity mActivity;
    private String mShareUrl;
    private String mShareTitle;
    private String mShareDesc;
    /**
     * Stays null when the four-argument constructor is used, and shareAction then uses the
     * launcher icon as the thumbnail.
     */
    private String mSharePictureUrl;
    private List<ReleaseItemHolder.ReleaseItemData> mItems = new ArrayList<>();
    private InformAdapter mInformAdapter;
    private InformDialog mInformDialog;
    private RecyclerView mInformRecyclerView;
    /**
     * Report text shared by the list tap, the free-text bar and the submit button; submit passes
     * whatever it holds, which is null if nothing was picked.
     */
    private String mInformStr;
    private TextView mSubmitView;
    private SubmitListener mSubmitListener;

    private boolean isReport;


    /**
     * Both public constructors route here with R.style.bottomDialogStyle.
     */
    private ShuoshuoDetailShareDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    public ShuoshuoDetailShareDialog(@NonNull Activity mActivity, String mShareUrl, String mShareTitle, String mShareDesc) {
        this(mActivity, R.style.bottomDialogStyle);
        this.mActivity = mActivity;
        this.mShareUrl = mShareUrl;
        this.mShareTitle = mShareTitle;
        this.mShareDesc = mShareDesc;
    }

    public ShuoshuoDetailShareDialog(@NonNull Activity mActivity, String mShareUrl, String mShareTitle, String mShareDesc, String mSharePictureUrl) {
        this(mActivity, R.style.bottomDialogStyle);
        this.mSharePictureUrl = mSharePictureUrl;
        this.mActivity = mActivity;
        this.mShareUrl = mShareUrl;
        this.mShareTitle = mShareTitle;
        this.mShareDesc = mShareDesc;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        // Binding follows setContentView so that mRecyclerView and mProgressBar are set before
        // initView uses them.
        setContentView(R.layout.dialog_release);
        ThirdViewUtil.bindTarget(this, this);
        setCanceledOnTouchOutside(true);
        initView();
        initInform();
    }

    private void initView() {
        // Seven items in four columns give two rows: four share targets on the first, then Weibo,
        // copy link and report.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new ReleaseAdapter(getContext(), mItems);
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mAdapter);
        fillItem();
    }

    private void initInform() {
        // A second dialog built once per onCreate around the inflated dialog_inform view; this
        // sheet shows it only from the report action.
        mInformDialog = new InformDialog(getContext());

        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_inform, null, false);
        mInformDialog.setContentView(view);
        mSubmitView = view.findViewById(R.id.tv_submit);
        mSubmitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the tap returns early and the report dialog stays open.
                if (mSubmitListener == null) {
                    return;
                }
                mSubmitListener.onSubmit(mInformStr);
                mInformDialog.dismiss();
            }
        });
        mInformRecyclerView = view.findViewById(R.id.recycler_view);

        String[] informArray = getContext().getResources().getStringArray(R.array.inform);
        List<String> inform = Arrays.asList(informArray);
        mInformAdapter = new InformAdapter(R.layout.layout_item_inform, inform);

        mInformAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Drops the tap when DoubleClickUtil.isFastDoubleClick() returns false, as in onItemClick.
                if (!DoubleClickUtil.isFastDoubleClick()) return;
                InformItem informItem = (InformItem) adapter.getItem(position);
                // Editable entry: opens a free-text bar and closes the report list at once. The
                // bar's commit saves its text, sends it, and closes the bar only if a listener is
                // set.
                if (informItem.isEditInform) {
                    BottomSheetBar bottomSheetBar = BottomSheetBar.delegation(getContext());
                    bottomSheetBar.show("提交举报内容");
                    bottomSheetBar.setCommitListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LogUtils.e(" 写内容举报 点击提交");
                            mInformStr = bottomSheetBar.getCommentText();
                            if (mSubmitListener == null) {
                                return;
                            }
                            mSubmitListener.onSubmit(mInformStr);
                            bottomSheetBar.dismiss();
                        }
                    });
                    mInformDialog.dismiss();
                } else {
                    // Fixed entry: remembers its text, marks the row selected and enables submit;
                    // nothing is sent until submit is tapped.
                    mInformStr = informItem.inform;
                    mInformAdapter.selectItem(position);
                    mSubmitView.setEnabled(true);
                }
            }
        });

        mInformRecyclerView.setAdapter(mInformAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mInformRecyclerView.setLayoutManager(layoutManager);


        SpacedDividerDecoration decoration = new SpacedDividerDecoration(getContext(), 1, R.drawable.common_divider_shape);
        mInformRecyclerView.addItemDecoration(decoration);
    }

    private void fillItem() {
        // Insertion order fixes the positions onItemClick switches on: 0 to 4 are the share
        // platforms in this order, 5 copies the link, 6 reports. Reordering these lines without
        // changing the switch sends taps to the wrong action.
        mItems.add(new ReleaseItemHolder.ReleaseItemData(R.mipmap.tab_friends, R.string.wechat_friend_group));
        mItems.add(new ReleaseItemHolder.ReleaseItemData(R.mipmap.tab_wechat, R.string.wechat_friends));
        mItems.add(new ReleaseItemHolder.ReleaseItemData(R.mipmap.tab_qq, R.string.qq_friends));
        mItems.add(new ReleaseItemHolder.ReleaseItemData(R.mipmap.tab_qqzone, R.string.qqzone));
        mItems.add(new ReleaseItemHolder.ReleaseItemData(R.mipmap.tab_weibo, R.string.weibo));
        mItems.add(new ReleaseItemHolder.ReleaseItemData(R.mipmap.tab_link, R.string.copy_link));
        mItems.add(new ReleaseItemHolder.ReleaseItemData(R.mipmap.tab_report, R.string.report));
        mAdapter.notifyDataSetChanged();
    }

    private void initWindow() {
        final Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.bottomDialogAnimation);
        // Zero decor padding together with the MATCH_PARENT width below lets the sheet span the
        // full window width at the bottom.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
    }

    public void setShareListener(UMShareListener mShareListener) {
        this.mShareListener = mShareListener;
    }


    @OnClick(R.id.close_layout)
    public void onClick(View view) {
        this.dismiss();
    }

    @Override
    public void onItemClick(View view, int viewType, Object data, int position) {
        // When isFastDoubleClick() returns false, the tap is dropped and the sheet stays open.
        if (!DoubleClickUtil.isFastDoubleClick()) return;
        switch (position) {
            case 0:
                // Positions 0 to 4 map to the platforms in the order fillItem added their icons.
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
                LogUtils.e("复制链接 ：" + mShareUrl);
                ClipboardUtils.copyText(mShareUrl);
                MyToast.showSuccess("已复制到粘贴板");
                break;
            case 6:
                mInformDialog.show();
                break;
        }
        // Every tap that passes the gate closes this sheet, including right after a share has
        // started. For report, the inform dialog, a separate instance, was shown just before.
        this.dismiss();
    }

    public interface SubmitListener {
        void onSubmit(String reportStr);
    }

    /**
     * Must be called before the user submits a report; until then both submit paths return without
     * sending.
     */
    public void onSubmitClickListener(SubmitListener mSubmitListener) {
        this.mSubmitListener = mSubmitListener;
    }


    /**
     * Builds a fresh UMWeb link card on each call, so the title, description and thumbnail always
     * reflect the current fields.
     */
    private void shareAction(SHARE_MEDIA media) {
        UMWeb web = new UMWeb(mShareUrl);
        // A null picture URL falls back to the app's launcher icon, so the card always carries a
        // thumbnail.
        if (mSharePictureUrl != null) {
            LogUtils.e("mSharePictureUrl != null");
            web.setThumb(new UMImage(getContext(), mSharePictureUrl));
        } else {
            LogUtils.e("mSharePictureUrl == null");
            web.setThumb(new UMImage(getContext(), R.mipmap.ic_launcher));
        }
        web.setTitle(mShareTitle);
        web.setDescription(mShareDesc);
        // Created on the first share with the activity given to the constructor, then reused for
        // later shares, each of which sets its own platform, media and callback.
        if (mShareAction == null) mShareAction = new ShareAction(mActivity);
        mShareAction.setPlatform(media)
                .withMedia(web)
                .setCallback(mShareListener)
                .share();
    }

    /**
     * Needs onCreate to have bound the views; it swaps the grid for the progress bar, and
     * dismissLoading swaps them back.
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
