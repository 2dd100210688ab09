/*
 * Shows a bottom dialog whose two-row grid holds eight actions: five share targets, copy link,
 * report, and "generalize". onCreate sizes the window, inflates the layout, binds the views, fills
 * the grid and builds a separate report dialog in advance. A grid tap first passes a
 * DoubleClickUtil check. Then the share cells build a web-link share through the Umeng
 * ShareAction, the others copy, open the report dialog or post an event, and the dialog closes. A
 * reason picked or typed in the report dialog goes to the SubmitListener, and share results go to
 * the UMShareListener set beforehand.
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
import androidx.recyclerview.widget.DividerItemDecoration;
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

import org.simple.eventbus.EventBus;

public class DetailPictureShareDialog extends Dialog implements DefaultAdapter.OnRecyclerViewItemClickListener {

    /**
     * Assigned by view binding during onCreate and null before it, so showLoading and
     * dismissLoading need the dialog to have been created.
     */
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.progress_layout)
    ProgressBar mProgressBar;
    /**
     * Backing list shared with mAdapter; its indices are the positions onItemClick switches on.
     */
    private List<ReleaseItemHolder.ReleaseItemData> mItems = new ArrayList<>();
    private ReleaseAdapter mAdapter;
    private TextView             mSubmitView;
    private RecyclerView         mInformRecyclerView;
    private InformAdapter        mInformAdapter;
    /**
     * Created on the first share and reused for every later share from this dialog.
     */
    private ShareAction mShareAction;
    private SubmitListener mSubmitListener;
    private boolean isReport;
    private UMShareListener mShareListener;
    private String mShareUrl;
    /**
     * Report text passed to the SubmitListener, replaced by each fixed-reason selection and each
     * sheet commit.
     */
    private String mInformStr;
    private InformDialog mInformDialog;
    private String                mShareTitle;
    private String                mShareDesc;
    /**
     * Thumbnail source for shares; null when the four-argument constructor was used, which selects
     * the launcher icon instead.
     */
    private String                mSharePictureUrl;
    private Activity mActivity;


    /**
     * Applies the theme; both public constructors pass the bottom dialog style.
     */
    private DetailPictureShareDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    /**
     * Stores the Activity that hosts ShareAction, plus the link, title and description used in
     * every share; views come later in onCreate.
     */
    public DetailPictureShareDialog(@NonNull Activity context, String shareUrl, String title, String desc) {
        this(context, R.style.bottomDialogStyle);
        mActivity = context;
        mShareUrl = shareUrl;
        mShareTitle = title;
        mShareDesc = desc;
    }

    /**
     * Adds a picture URL that becomes the share thumbnail.
     */
    public DetailPictureShareDialog(@NonNull Activity context, String shareUrl, String title, String desc, String sharePictureUrl) {
        this(context, R.style.bottomDialogStyle);
        mSharePictureUrl = sharePictureUrl;
        mActivity = context;
        mShareUrl = shareUrl;
        mShareTitle = title;
        mShareDesc = desc;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window gravity, animation and size are set before the content is attached.
        initWindow();
        setContentView(R.layout.dialog_release);
        // Must follow setContentView, where the bound views live, and precede initView, which uses
        // mRecyclerView at once.
        ThirdViewUtil.bindTarget(this, this);
        setCanceledOnTouchOutside(true);
        initView();
        initInform();
    }

    private void initView() {
        // Four columns with eight items give two rows. Position 5 (copy link) sits in row 5 / 4 =
        // 1, column 5 % 4 = 1, counting from zero.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new ReleaseAdapter(getContext(), mItems);
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mAdapter);
        fillItem();
    }


    /**
     * Builds the report dialog: a reason list from a string array resource plus a submit button. A
     * fixed reason is stored and enables submit, and submit then passes it to the SubmitListener.
     * The editable row swaps the list for a free-text sheet whose commit passes the typed text.
     */
    private void initInform() {
        mInformDialog = new InformDialog(getContext());
        View informView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_inform, null, false);
        mInformDialog.setContentView(informView);

        mSubmitView = informView.findViewById(R.id.tv_submit);
        mSubmitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener, the tap does nothing and the report dialog stays open.
                if (mSubmitListener == null) {
                    return;
                }

                mSubmitListener.onSubmit(mInformStr);
                mInformDialog.dismiss();
            }
        });

        mInformRecyclerView = informView.findViewById(R.id.recycler_view);
        String[] inform = getContext().getResources().getStringArray(R.array.inform);
        mInformAdapter = new InformAdapter(R.layout.layout_item_inform, Arrays.asList(inform));
        mInformAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Here the DoubleClickUtil check guards the reason list itself, so the sheet's
                // commit below has no check of its own.
                if (!DoubleClickUtil.isFastDoubleClick()) {
                    return;
                }
                InformItem item = (InformItem) adapter.getItem(position);
                // Editable row opens a text sheet and closes the list; any other row records its
                // text and waits for submit.
                if (item.isEditInform) {
                    final BottomSheetBar sheet = BottomSheetBar.delegation(getContext());
                    sheet.show("提交举报内容");

                    sheet.setCommitListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LogUtils.e(" 写内容举报 点击提交");
                            // Concatenating with the empty string always yields a non-null String;
                            // a null comment text becomes the four letters null.
                            mInformStr = "" + sheet.getCommentText();
                            // With no listener, the method returns before dismiss and the sheet
                            // stays open.
                            if (mSubmitListener == null) {
                                return;
                            }

                            mSubmitListener.onSubmit(mInformStr);
                            sheet.dismiss();
                        }
                    });

                    // Closing the list here leaves the sheet as the only report view.
                    mInformDialog.dismiss();
                } else {
                    mInformStr = item.inform;
                    mInformAdapter.selectItem(position);
                    // Enables submit now that mInformStr holds the selected reason.
                    mSubmitView.setEnabled(true);
                }
            }
        });
        mInformRecyclerView.setAdapter(mInformAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mInformRecyclerView.setLayoutManager(layoutManager);
        SpacedDividerDecoration dividerItemDecoration = new SpacedDividerDecoration(getContext(), DividerItemDecoration.VERTICAL, R.drawable.common_divider_shape);
        mInformRecyclerView.addItemDecoration(dividerItemDecoration);
    }

    /**
     * Entry order fixes the onItemClick positions: 0 to 4 are the share targets in the order of
     * this list, 5 copy link, 6 report, 7 generalize. The two lists must change together.
     */
    private void fillItem() {

        mItems.add(new ReleaseItemHolder.ReleaseItemData(R.mipmap.tab_friends,R.string.wechat_friend_group));
        mItems.add(new ReleaseItemHolder.ReleaseItemData(R.mipmap.tab_wechat,R.string.wechat_friends));
        mItems.add(new ReleaseItemHolder.ReleaseItemData(R.mipmap.tab_qq,R.string.qq_friends));
        mItems.add(new ReleaseItemHolder.ReleaseItemData(R.mipmap.tab_qqzone,R.string.qqzone));
        mItems.add(new ReleaseItemHolder.ReleaseItemData(R.mipmap.tab_weibo,R.string.weibo));
        mItems.add(new ReleaseItemHolder.ReleaseItemData(R.mipmap.tab_link, R.string.copy_link));
        mItems.add(new ReleaseItemHolder.ReleaseItemData(R.mipmap.tab_report, R.string.report));
        mItems.add(new ReleaseItemHolder.ReleaseItemData(R.mipmap.tab_recommend,R.string.generalize));

        mAdapter.notifyDataSetChanged();
    }

    /**
     * Pins the dialog to the bottom at full width and content height, with no decor padding at the
     * sides.
     */
    private void initWindow() {
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.bottomDialogAnimation);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
    }

    public void setShareListener(UMShareListener listener) {
        mShareListener = listener;
    }

    /**
     * Closes without the DoubleClickUtil check that guards grid taps.
     */
    @OnClick(R.id.close_layout)
    public void onClick(View view) {
        dismiss();
    }

    @Override
    public void onItemClick(View view, int viewType, Object data, int position) {
        // Every grid tap passes through DoubleClickUtil first; when the check fails, nothing runs,
        // including the dismiss below.
        if (!DoubleClickUtil.isFastDoubleClick()) {
            return;
        }
        switch (position) {
            case 0:
                // Each share case passes its platform constant to shareAction. Example: position 1
                // shares to SHARE_MEDIA.WEIXIN.
                shareAction(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case 1:
                shareAction(SHARE_MEDIA.WEIXIN);
                break;
            case 2:
                // qq分享
                shareAction(SHARE_MEDIA.QQ);
                break;
            case 3:
                // qq空间分享
                shareAction(SHARE_MEDIA.QZONE);
                break;
            case 4:
                shareAction(SHARE_MEDIA.SINA);
                break;
            case 5:
                LogUtils.e("复制链接 ：" + mShareUrl);
                // Copies the raw share link; the title and description are not included.
                ClipboardUtils.copyText(mShareUrl);
                MyToast.showSuccess("已复制到粘贴板");
                break;
            case 6:
                mInformDialog.show();
                break;
            case 7:
                // Posts an empty string under a tag that only subscribers registered for it
                // receive.
                EventBus.getDefault().post("","intent_recommend");
                break;
            default:
                break;
        }
        // Closes this dialog after every action that passed the check; the report dialog is a
        // separate Dialog and stays shown.
        dismiss();
    }

    /**
     * Receives the report text, either the chosen fixed reason or the sheet's typed text.
     */
    public interface SubmitListener {
        public void onSubmit(String content);
    }

    /**
     * Works as a setter despite its name; until it is called, both submit buttons do nothing.
     */
    public void onSubmitClickListener(SubmitListener listener) {
        mSubmitListener = listener;
    }

    /**
     * Builds a web-link share of mShareUrl with the stored title and description. The thumbnail is
     * the picture URL when one was given, otherwise the launcher icon. The lazily created
     * ShareAction is bound to the constructor's Activity, and its callback is whatever
     * setShareListener stored before the tap.
     */
    private void shareAction(SHARE_MEDIA type) {
        UMWeb web = new UMWeb(mShareUrl);
        // Example: a dialog built with the four-argument constructor has mSharePictureUrl null and
        // takes the else branch.
        if (mSharePictureUrl != null) {
            LogUtils.e("mSharePictureUrl != null");
            web.setThumb(new UMImage(getContext(), mSharePictureUrl));
        } else {
            LogUtils.e("mSharePictureUrl == null");
            web.setThumb(new UMImage(getContext(), R.mipmap.ic_launcher));
        }

        //标题
        web.setTitle(mShareTitle);
        web.setDescription(mShareDesc);
        if (mShareAction == null) {
            mShareAction = new ShareAction(mActivity);
        }
        mShareAction.setPlatform(type)//传入平台
                .withMedia(web)
                .setCallback(mShareListener)//回调监听器
                .share();
    }

    /**
     * Hides the grid and shows the progress bar; dismissLoading reverses both visibilities.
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
