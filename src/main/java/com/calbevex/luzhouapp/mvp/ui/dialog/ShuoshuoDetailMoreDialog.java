/*
 * Shows a bottom sheet of actions for a post: copy its link, report it, and delete it, which
 * appears only when the given author id equals UserInfoHelper.getUid(). onCreate sizes the window,
 * binds the views, then builds the action grid and a separate report dialog; a grid tap runs the
 * chosen action and closes this sheet. The report dialog lists the strings from R.array.inform. A
 * tap on a fixed entry stores its text in mInformStr for the submit button, while an editable
 * entry opens a BottomSheetBar for free text. Both paths hand the text to the SubmitListener set
 * through onSubmitClickListener; with no listener set, a submit tap does nothing.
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
import com.calbevex.luzhouapp.mvp.ui.utils.UserInfoHelper;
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

/**
 * Implements the adapter's item-click callback itself, so grid taps arrive in onItemClick with the
 * tapped position.
 */
public class ShuoshuoDetailMoreDialog extends Dialog implements DefaultAdapter.OnRecyclerViewItemClickListener {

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
    private String mSharePictureUrl;
    private String autherId;
    /**
     * Backs the action grid; it is passed to ReleaseAdapter in initView, and fillItem adds to it
     * and then calls notifyDataSetChanged.
     */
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
     * Both public constructors route here with R.style.bottomDialogStyle, so every instance gets
     * the bottom-dialog theme.
     */
    private ShuoshuoDetailMoreDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    /**
     * Leaves autherId null, so the sheet treats the viewer as not the author: two columns and no
     * delete item.
     */
    public ShuoshuoDetailMoreDialog(@NonNull Activity mActivity, String mShareUrl, String mShareTitle, String mShareDesc) {
        this(mActivity, R.style.bottomDialogStyle);
        this.mActivity = mActivity;
        this.mShareUrl = mShareUrl;
        this.mShareTitle = mShareTitle;
        this.mShareDesc = mShareDesc;
    }

    public ShuoshuoDetailMoreDialog(@NonNull Activity mActivity, String mShareUrl, String mShareTitle, String mShareDesc, String mSharePictureUrl, String autherId) {
        this(mActivity, R.style.bottomDialogStyle);
        this.mSharePictureUrl = mSharePictureUrl;
        this.mActivity = mActivity;
        this.mShareUrl = mShareUrl;
        this.mShareTitle = mShareTitle;
        this.mShareDesc = mShareDesc;
        this.autherId = autherId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window setup runs before setContentView. Binding runs after it so that mRecyclerView and
        // mProgressBar are set before initView uses them.
        initWindow();
        setContentView(R.layout.dialog_shuoshuo_more);
        ThirdViewUtil.bindTarget(this, this);
        setCanceledOnTouchOutside(true);
        initView();
        initInform();
    }

    private void initView() {
        // The column count matches the item count from fillItem, so the grid is always one row.
        // The author gets 3 items in 3 columns and everyone else gets 2 in 2. A null autherId
        // takes the else branch.
        GridLayoutManager layoutManager = null;
        //自己发布的判断
        if (autherId != null && autherId.equals(UserInfoHelper.getUid())) {
            layoutManager = new GridLayoutManager(getContext(), 3);
        } else {
            layoutManager = new GridLayoutManager(getContext(), 2);
        }
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new ReleaseAdapter(getContext(), mItems);
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mAdapter);
        // Runs after setAdapter, so the notifyDataSetChanged inside fillItem reaches an adapter
        // that is already attached.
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
                // Ignores the tap when DoubleClickUtil.isFastDoubleClick() returns false, the same gate as onItemClick.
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
        // Insertion order fixes the positions that onItemClick switches on: 0 copies the link, 1
        // reports, 2 deletes.
        mItems.add(new ReleaseItemHolder.ReleaseItemData(R.mipmap.tab_link, R.string.copy_link));
        mItems.add(new ReleaseItemHolder.ReleaseItemData(R.mipmap.tab_report, R.string.report));
        //自己发布的判断
        if (autherId != null && autherId.equals(UserInfoHelper.getUid())) {
            mItems.add(new ReleaseItemHolder.ReleaseItemData(R.mipmap.tab_del, R.string.detele));
        }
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
                LogUtils.e("复制链接 ：" + mShareUrl);
                ClipboardUtils.copyText(mShareUrl);
                MyToast.showSuccess("已复制到粘贴板");
                break;
            case 1://举报
                mInformDialog.show();
                break;
            case 2: //删除
                // Posts an empty string under the tag shuoshuo_detail_delete and leaves the delete
                // to whatever subscribes to that tag. This case is reachable only for the author,
                // because position 2 exists only then.
                EventBus.getDefault().post("", "shuoshuo_detail_delete");
                break;
        }
        // Every tap that passes the gate closes this sheet, even one whose position matched no
        // case. For report, the inform dialog, a separate instance, was shown just before.
        this.dismiss();
    }

    /**
     * Receives the report text from either the submit button or the free-text bar's commit.
     */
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


    private void shareAction(SHARE_MEDIA media) {
        UMWeb web = new UMWeb(mShareUrl);
        if (mSharePictureUrl != null) {
            LogUtils.e("mSharePictureUrl != null");
            web.setThumb(new UMImage(getContext(), mSharePictureUrl));
        } else {
            LogUtils.e("mSharePictureUrl == null");
            web.setThumb(new UMImage(getContext(), R.mipmap.ic_launcher));
        }
        web.setTitle(mShareTitle);
        web.setDescription(mShareDesc);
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
