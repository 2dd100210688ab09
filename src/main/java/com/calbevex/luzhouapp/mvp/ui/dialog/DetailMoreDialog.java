/*
 * Shows a bottom dialog with a four-cell grid of actions for one piece of content: copy its link,
 * report it, reward, or "generalize". onCreate sizes the window, inflates the layout, binds the
 * views, fills the grid and builds a separate report dialog in advance. A grid tap runs the action
 * for its position and then closes this dialog. The report action instead opens the prepared
 * report dialog, and the reason picked or typed there goes to the SubmitListener set through
 * onSubmitClickListener. showLoading and dismissLoading swap the grid for a progress bar and need
 * the views that onCreate binds.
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

public class DetailMoreDialog extends Dialog implements DefaultAdapter.OnRecyclerViewItemClickListener {

    /**
     * Assigned by view binding during onCreate and null before it, so showLoading and
     * dismissLoading must not be called before the dialog is first created.
     */
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.progress_layout)
    ProgressBar mProgressBar;
    /**
     * Backing list shared with mAdapter; the index of each entry is the position that onItemClick
     * switches on.
     */
    private List<ReleaseItemHolder.ReleaseItemData> mItems = new ArrayList<>();
    private ReleaseAdapter mAdapter;
    private TextView             mSubmitView;
    private RecyclerView         mInformRecyclerView;
    private InformAdapter        mInformAdapter;
    private ShareAction mShareAction;
    private SubmitListener mSubmitListener;
    private boolean isReport;
    private UMShareListener mShareListener;
    private String mShareUrl;
    /**
     * Report text passed to the SubmitListener, overwritten by each fixed-reason selection and by
     * each commit of the free-text sheet.
     */
    private String mInformStr;
    /**
     * Created once in onCreate and shown again on every tap of the report cell.
     */
    private InformDialog mInformDialog;
    private String                mShareTitle;
    private String                mShareDesc;
    private String                mSharePictureUrl;
    private Activity mActivity;

    /**
     * Applies the theme; both public constructors pass the bottom dialog style through here.
     */
    private DetailMoreDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    /**
     * Only stores the Activity, link and texts; views are built later in onCreate, which Dialog
     * runs when the dialog is first shown.
     */
    public DetailMoreDialog(@NonNull Activity context, String shareUrl, String title, String desc) {
        this(context, R.style.bottomDialogStyle);
        mActivity = context;
        mShareUrl = shareUrl;
        mShareTitle = title;
        mShareDesc = desc;
    }

    /**
     * Same as the four-argument form plus a picture URL; with the shorter form mSharePictureUrl
     * stays null.
     */
    public DetailMoreDialog(@NonNull Activity context, String shareUrl, String title, String desc,String sharePictureUrl) {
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
        // Gravity, animation and size are applied to the window before any content is attached.
        initWindow();
        setContentView(R.layout.dialog_release);
        // Binding has to follow setContentView, because the bound views live in that content, and
        // precede initView, which uses mRecyclerView at once.
        ThirdViewUtil.bindTarget(this, this);
        setCanceledOnTouchOutside(true);
        initView();
        // The report dialog is built in advance so the report cell only needs to show it.
        initInform();
    }

    private void initView() {
        // Four columns, so the four actions fill exactly one row.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new ReleaseAdapter(getContext(), mItems);
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mAdapter);
        // Items are added after the adapter is attached, and fillItem then notifies it so the grid
        // draws them.
        fillItem();
    }


    /**
     * Builds the report dialog from its own layout: a list of reasons from a string array resource
     * and a submit button. Picking a fixed reason stores its text and enables submit, and submit
     * then hands that text to the SubmitListener. Picking the editable row opens a text sheet
     * instead, and the sheet's commit button hands over the typed text.
     */
    private void initInform(){
        mInformDialog = new InformDialog(getContext());
        View informView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_inform,null,false);
        mInformDialog.setContentView(informView);

        mSubmitView = informView.findViewById(R.id.tv_submit);
        mSubmitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the tap does nothing and the report dialog stays open.
                if(mSubmitListener == null){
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
                InformItem item = (InformItem) adapter.getItem(position);
                // Editable row: open a sheet for a typed reason and close the list. Any other row
                // only records its text and waits for the submit button.
                if(item.isEditInform){
                    final BottomSheetBar sheet = BottomSheetBar.delegation(getContext());
                    sheet.show("提交举报内容");

                    sheet.setCommitListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The commit goes ahead only when DoubleClickUtil.isFastDoubleClick
                            // returns true.
                            if (!DoubleClickUtil.isFastDoubleClick()) {
                                return;
                            }
                            LogUtils.e(" 写内容举报 点击提交");
                            // The text is read at commit time. When no listener is set, the method
                            // returns before dismiss, so the sheet stays open.
                            mInformStr = sheet.getCommentText();
                            if(mSubmitListener == null){
                                return;
                            }

                            mSubmitListener.onSubmit(mInformStr);
                            sheet.dismiss();
                        }
                    });

                    // The list closes as soon as the sheet opens, which leaves the sheet as the
                    // only report view on screen.
                    mInformDialog.dismiss();
                } else {
                    mInformStr = item.inform;
                    // Marks the row as selected and enables submit now that mInformStr holds a
                    // fixed reason.
                    mInformAdapter.selectItem(position);
                    mSubmitView.setEnabled(true);
                }
            }
        });
        mInformRecyclerView.setAdapter(mInformAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mInformRecyclerView.setLayoutManager(layoutManager);
        // Vertical list with the shared divider drawable between rows.
        SpacedDividerDecoration dividerItemDecoration = new SpacedDividerDecoration(getContext(), DividerItemDecoration.VERTICAL, R.drawable.common_divider_shape);
        mInformRecyclerView.addItemDecoration(dividerItemDecoration);
    }

    /**
     * Entry order fixes the positions handled in onItemClick: 0 copy link, 1 report, 2 reward, 3
     * generalize. Reordering here without changing the switch changes what each cell does.
     */
    private void fillItem() {

        mItems.add(new ReleaseItemHolder.ReleaseItemData(R.mipmap.tab_link, R.string.copy_link));
        mItems.add(new ReleaseItemHolder.ReleaseItemData(R.mipmap.tab_report, R.string.report));
        mItems.add(new ReleaseItemHolder.ReleaseItemData(R.mipmap.tab_reward, R.string.reward));
        mItems.add(new ReleaseItemHolder.ReleaseItemData(R.mipmap.tab_recommend,R.string.generalize));

        mAdapter.notifyDataSetChanged();
    }

    /**
     * Pins the dialog to the bottom edge at full screen width and content height. Zero padding on
     * the decor view lets the content reach both sides.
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

    @OnClick(R.id.close_layout)
    public void onClick(View view) {
        // The close tap dismisses only when DoubleClickUtil.isFastDoubleClick returns true.
        if (!DoubleClickUtil.isFastDoubleClick()) {
            return;
        }
        dismiss();
    }

    @Override
    public void onItemClick(View view, int viewType, Object data, int position) {
        // Example: tapping the second cell gives position 1, which shows the report dialog before
        // this dialog is dismissed below.
        switch (position) {
            case 0:
                LogUtils.e("复制链接 ："+mShareUrl);
                ClipboardUtils.copyText(mShareUrl);
                MyToast.showSuccess("已复制到粘贴板");
                break;
            case 1:
                mInformDialog.show();
                break;
            case 2:
                // Posts an empty string under a tag, and only subscribers registered for that tag
                // receive it.
                EventBus.getDefault().post("","intent_reward");
                break;
            case 3:
                EventBus.getDefault().post("","intent_recommend");
                break;
            default:
                break;
        }
        // Runs for every position, including the report case; the report dialog is a separate
        // Dialog object and stays shown.
        dismiss();
    }

    /**
     * Receives the report text: the selected string for a fixed reason, or the sheet text for a
     * typed one.
     */
    public interface SubmitListener{
        public void onSubmit(String content);
    }

    /**
     * Works as a setter despite its name; until it is called, both submit buttons do nothing.
     */
    public void onSubmitClickListener(SubmitListener listener){
        mSubmitListener = listener;
    }

    private void shareAction(SHARE_MEDIA type) {
        UMWeb web = new UMWeb(mShareUrl);
        if(mSharePictureUrl != null){
            LogUtils.e("mSharePictureUrl != null");
            web.setThumb(new UMImage(getContext(),mSharePictureUrl));
        }else {
            LogUtils.e("mSharePictureUrl == null");
            web.setThumb(new UMImage(getContext(),R.mipmap.ic_launcher));
        }

        //标题
        web.setTitle(mShareTitle);
        web.setDescription(mShareDesc);
        if(mShareAction == null){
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
