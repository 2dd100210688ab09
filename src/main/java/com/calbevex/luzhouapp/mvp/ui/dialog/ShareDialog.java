/*
 * Shows a bottom sheet with a grid of share targets and optional report handling. Builder.show()
 * constructs and shows the dialog; onCreate then configures the window, binds views, fills the
 * grid and prepares a separate InformDialog that lists report reasons. A grid tap is mapped by its
 * position to a social platform (shared as a Umeng web link), copying the URL, or reporting, and
 * the sheet then dismisses itself. Report reasons come either from a fixed string array or from
 * free text typed into a BottomSheetBar, and the chosen text is delivered to the Builder's
 * ReportListener.
 */
package com.calbevex.luzhouapp.mvp.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.jess.arms.utils.UiUtils;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.InformItem;
import com.calbevex.luzhouapp.mvp.ui.activity.login.LoginLocalActivity;
import com.calbevex.luzhouapp.mvp.ui.adapter.InformAdapter;
import com.calbevex.luzhouapp.mvp.ui.adapter.ReleaseAdapter;
import com.calbevex.luzhouapp.mvp.ui.holder.ReleaseItemHolder;
import com.calbevex.luzhouapp.mvp.ui.utils.SpacedDividerDecoration;
import com.calbevex.luzhouapp.mvp.ui.utils.UserManager;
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

public class ShareDialog extends Dialog implements DefaultAdapter.OnRecyclerViewItemClickListener {

    /**
     * Non-null, because both constructors are private and only Builder.show() calls them.
     */
    private Builder mBuild;

    /**
     * Backing list shared with ReleaseAdapter. Its order is what onItemClick's position switch
     * relies on.
     */
    private List<ReleaseItemHolder.ReleaseItemData> mItems = new ArrayList<>();

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.progress_layout)
    ProgressBar mProgressBar;

    private ReleaseAdapter mAdapter;
    /**
     * Created on the first share and reused afterwards; each share call sets its platform, media
     * and callback again.
     */
    private ShareAction mShareAction;
    /**
     * A separate Dialog, so it stays open after this sheet dismisses itself.
     */
    private InformDialog mInformDialog;
    private InformAdapter mInformAdapter;
    private RecyclerView mInformRecyclerView;
    /**
     * Holds the report reason that was last picked or typed. It stays null until the user chooses
     * one, and it is sent unchanged.
     */
    private String mInformStr;
    /**
     * Submit button of the report list; it is enabled when a fixed reason is picked.
     */
    private TextView mSubmitView;
    /**
     * May be null; it is passed as the share callback at the moment the share is made.
     */
    private UMShareListener mShareListener;

    private ShareDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    private ShareDialog(Builder builder) {
        this(builder.mActivity, R.style.bottomDialogStyle);
        this.mBuild = builder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window is placed and animated at the bottom before the content view is set.
        initWindow();
        setContentView(R.layout.dialog_release);

        ThirdViewUtil.bindTarget(this, this);

        setCanceledOnTouchOutside(true);

        // Both steps use bound views, so they must run after bindTarget; initView fills the grid
        // and initInform prepares the report dialog.
        initView();
        initInform();
        LogUtils.e("shareDialog onCreate");
    }

    private void initView() {
        // Four columns, so six items form rows of 4+2 and seven items (with report) form rows of
        // 4+3.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new ReleaseAdapter(getContext(), mItems);
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mAdapter);

        // Runs after the adapter is attached, so the notifyDataSetChanged inside fillItem
        // refreshes the visible grid.
        fillItem();
    }

    private void initInform() {
        LogUtils.e("shareDialog initInform");
        // Built once for each ShareDialog and reused for every report. Its content is inflated
        // here, and this code keeps references to the submit button and the list.
        mInformDialog = new InformDialog(getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_inform, null, false);
        mInformDialog.setContentView(view);
        mSubmitView = view.findViewById(R.id.tv_submit);
        mSubmitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click handler in this class returns early when DoubleClickUtil.isFastDoubleClick() is false.
                if (!DoubleClickUtil.isFastDoubleClick()) {
                    return;
                }

                // The report dialog is dismissed before the listener check, so it closes even when
                // no listener was set. The listener receives mInformStr as it currently stands.
                mInformDialog.dismiss();
                if (mBuild.mInformListener == null) {
                    return;
                }
                mBuild.mInformListener.onInform(mInformStr);
            }
        });

        mInformRecyclerView = view.findViewById(R.id.recycler_view);

        // The adapter receives the raw strings from the inform array, and the click handler reads
        // its items back as InformItem.
        String[] array = getContext().getResources().getStringArray(R.array.inform);

        mInformAdapter = new InformAdapter(R.layout.layout_item_inform, Arrays.asList(array));
        mInformAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!DoubleClickUtil.isFastDoubleClick()) {
                    return;
                }

                InformItem item = (InformItem) adapter.getItem(position);
                // An editable entry opens a BottomSheetBar for free text and closes the reason
                // list right away. When the user commits, the typed text replaces mInformStr and
                // is sent to the listener.
                if (item.isEditInform) {
                    BottomSheetBar bottomSheetBar = BottomSheetBar.delegation(ShareDialog.this.getContext());
                    bottomSheetBar.show("提交举报内容");
                    bottomSheetBar.setCommitListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!DoubleClickUtil.isFastDoubleClick()) {
                                return;
                            }

                            mInformStr = bottomSheetBar.getCommentText();
                            if (mBuild.mInformListener == null) {
                                return;
                            }
                            mBuild.mInformListener.onInform(mInformStr);
                        }
                    });
                    mInformDialog.dismiss();
                } else {
                    // A fixed reason stores its text, highlights the row and enables submit. The
                    // listener is not called until submit is pressed.
                    mInformStr = item.inform;
                    mInformAdapter.selectItem(position);
                    mSubmitView.setEnabled(true);
                }
            }
        });
        mInformRecyclerView.setAdapter(mInformAdapter);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        mInformRecyclerView.setLayoutManager(manager);
        // Adds a divider of thickness 1 between rows using the common divider drawable.
        SpacedDividerDecoration dividerDecoration = new SpacedDividerDecoration(getContext(), 1, R.drawable.common_divider_shape);
        mInformRecyclerView.addItemDecoration(dividerDecoration);
    }

    /**
     * Positions 0–4 are the five platforms and 5 is copy link; position 6 (report) exists only
     * when mShowReport is true.
     */
    private void fillItem() {
        mItems.add(new ReleaseItemHolder.ReleaseItemData(R.mipmap.tab_friends, R.string.wechat_friend_group));
        mItems.add(new ReleaseItemHolder.ReleaseItemData(R.mipmap.tab_wechat, R.string.wechat_friends));
        mItems.add(new ReleaseItemHolder.ReleaseItemData(R.mipmap.tab_qq, R.string.qq_friends));
        mItems.add(new ReleaseItemHolder.ReleaseItemData(R.mipmap.tab_qqzone, R.string.qqzone));
        mItems.add(new ReleaseItemHolder.ReleaseItemData(R.mipmap.tab_weibo, R.string.weibo));
        mItems.add(new ReleaseItemHolder.ReleaseItemData(R.mipmap.tab_link, R.string.copy_link));
        if (mBuild.mShowReport) {
            mItems.add(new ReleaseItemHolder.ReleaseItemData(R.mipmap.tab_report, R.string.report));
        }
        mAdapter.notifyDataSetChanged();
    }


    private void initWindow() {
        Window window = getWindow();
        // The sheet is anchored to the bottom at full width, and the decor padding is zeroed so it
        // reaches the screen edges.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottomDialogAnimation);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    /**
     * Read each time shareAction runs, so it must be set before the user taps a platform.
     */
    public void setShareListener(UMShareListener listener) {
        this.mShareListener = listener;
    }

    @OnClick(R.id.close_layout)
    public void onClick(View view) {
        if (!DoubleClickUtil.isFastDoubleClick()) {
            return;
        }
        dismiss();
    }

    @Override
    public void onItemClick(View view, int viewtype, Object data, int position) {
        LogUtils.e("shareDialog onItemClick");
        if (!DoubleClickUtil.isFastDoubleClick()) {
            return;
        }

        // The grid position chooses the action; for example, tapping the fourth cell gives
        // position 3, which shares to QZONE.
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
                ClipboardUtils.copyText(mBuild.mUrl);
                MyToast.showSuccess("已复制到粘贴板");
                break;
            case 6:
                // Only logged-in users see the report list. Others are sent to the login activity
                // and would need to open the sheet again afterwards.
                if (UserManager.getInstance().isLoggedIn()) {
                    mInformDialog.show();
                } else {
                    UiUtils.startActivity(new Intent(getContext(), LoginLocalActivity.class));
                }
                break;
        }
        // Every click that gets past the debounce check dismisses the sheet, including copy and
        // report.
        dismiss();
    }

    private void shareAction(SHARE_MEDIA shareMedia) {
        LogUtils.e("shareDialog shareAction");
        // Builds a web link from the Builder's URL, title and description, with the app launcher
        // icon as the thumbnail.
        UMWeb web = new UMWeb(mBuild.mUrl);
        UMImage image;
        if (TextUtils.isEmpty(mBuild.mThumb)) {
            image = new UMImage(getContext(), R.mipmap.ic_launcher);
        } else {
            LogUtils.e("这里分享ICON");
            image = new UMImage(getContext(), R.mipmap.ic_launcher);
        }
        web.setThumb(image);
        web.setTitle(mBuild.mTitle);
        web.setDescription(mBuild.mDescription);

        if (mShareAction == null) {
            // The ShareAction is bound to the Builder's Activity rather than to the dialog
            // context.
            mShareAction = new ShareAction(mBuild.mActivity);
        }
        mShareAction.setPlatform(shareMedia)
                .withMedia(web)
                .setCallback(mShareListener)
                .share();
    }

    /**
     * Swaps the grid for the progress bar; dismissLoading swaps them back. Both need the views
     * bound, so they are only valid after onCreate.
     */
    public void showLoading() {
        mRecyclerView.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);
    }

    public void dismissLoading() {
        mRecyclerView.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.GONE);
    }

    /**
     * Collects the share content and report options. show() is the only way to obtain a
     * ShareDialog.
     */
    public static class Builder {
        private Activity mActivity;
        private String mTitle;
        private String mDescription;
        private String mThumb;
        private String mUrl;
        private String mHint;
        private ReportListener mInformListener;
        /**
         * Defaults to false, which leaves out the report cell so the grid has six items.
         */
        private boolean mShowReport;

        public Builder(Activity activity) {
            this.mActivity = activity;
        }

        public Builder setUrl(String url) {
            this.mUrl = url;
            return this;
        }

        public Builder setShowReport(boolean show) {
            this.mShowReport = show;
            return this;
        }

        public Builder setHint(String hint) {
            this.mHint = hint;
            return this;
        }

        public Builder setTitle(String title) {
            this.mTitle = title;
            return this;
        }

        public Builder setDescription(String description) {
            this.mDescription = description;
            return this;
        }

        public Builder setThumb(String thumb) {
            this.mThumb = thumb;
            return this;
        }

        public Builder setInformListener(ReportListener listener) {
            this.mInformListener = listener;
            return this;
        }

        /**
         * Each call creates and shows a new ShareDialog; the Builder itself is not reset.
         */
        public ShareDialog show() {
            ShareDialog dialog = new ShareDialog(this);
            dialog.show();
            return dialog;
        }
    }

    /**
     * 举报回调
     */
    public interface ReportListener {
        /**
         * Called with either the selected reason from the inform array or the text typed into the
         * BottomSheetBar.
         */
        void onInform(String inform);
    }
}
