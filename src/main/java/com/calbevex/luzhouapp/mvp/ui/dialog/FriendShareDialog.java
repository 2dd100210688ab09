/*
 * Shows a bottom sheet whose four-column grid offers five share platforms and a copy-link cell,
 * and acts on the tapped cell. onCreate sets up the window, layout, bound views, the grid and a
 * separate report dialog; grid taps reach onItemClick, which chooses by position and then closes
 * the sheet. Shares go through a lazily created ShareAction reused for later taps, carrying a web
 * link, title, description and thumbnail. Report choices are kept in mInformStr and handed to the
 * SubmitListener, and close, grid, report-row, submit and bottom-sheet commit taps all pass
 * through DoubleClickUtil.isFastDoubleClick() first.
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
import com.calbevex.luzhouapp.mvp.ui.holder.ReleaseItemHolder.ReleaseItemData;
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
 * Listens to its own grid adapter, so each tapped cell's position arrives in onItemClick.
 */
public class FriendShareDialog extends Dialog implements DefaultAdapter.OnRecyclerViewItemClickListener {
    /**
     * Filled by fillItem in display order; a row's index equals the position onItemClick switches
     * on.
     */
    private List<ReleaseItemData> mItems = new ArrayList<>();
    /**
     * Package-private so FriendShareDialog_ViewBinding can assign it; null before onCreate binds
     * views.
     */
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.progress_layout)
    ProgressBar mProgressBar;
    private ReleaseAdapter mAdapter;
    private Activity mActivity;
    private UMShareListener mShareListener;
    /**
     * Created on the first share and reused afterwards.
     */
    private ShareAction mShareAction;
    /**
     * Null with the four-argument constructor, in which case shareAction uses the launcher icon as
     * thumbnail.
     */
    private String mSharePictureUrl;
    private String mShareUrl;
    private String mShareTitle,mShareDesc;
    private InformAdapter mInformAdapter;
    private RecyclerView mInformRecyclerView;

    private TextView mSubmitView;

    private InformDialog mInformDialog;

    private boolean isReport=false;

    /**
     * Reason passed to SubmitListener; written by a list tap or by the bottom sheet text, and null
     * before either.
     */
    private String mInformStr;

    /**
     * Read at tap time; while null, submit and commit taps return without effect.
     */
    private SubmitListener mSubmitListener;

    private FriendShareDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }
    /**
     * Takes no picture URL, so mSharePictureUrl stays null and the launcher icon becomes the
     * thumbnail.
     */
    public FriendShareDialog(@NonNull Activity context, String shareUrl, String shareTitle, String shareDesc) {
        this(context, R.style.bottomDialogStyle);
        mActivity=context;
        this.mShareUrl=shareUrl;
        this.mShareTitle=shareTitle;
        this.mShareDesc=shareDesc;
    }
    public FriendShareDialog(@NonNull Activity context, String shareUrl,String shareTitle,String shareDesc,String sharePictureUrl) {
        this(context, R.style.bottomDialogStyle);
        this.mSharePictureUrl=sharePictureUrl;
        mActivity=context;
        this.mShareUrl=shareUrl;
        this.mShareTitle=shareTitle;
        this.mShareDesc=shareDesc;
    }

    /**
     * setContentView must run before ThirdViewUtil.bindTarget(this,this), because the bound views only exist once the
     * layout is inflated.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        setContentView(R.layout.dialog_release);
        ThirdViewUtil.bindTarget(this,this);
        setCanceledOnTouchOutside(true);
        initView();
        initInform();
    }

    /**
     * The adapter is attached first and fillItem then notifies it, so the rows appear in the
     * already attached grid.
     */
    private void initView() {
        // Four columns: the six rows from fillItem fill one row of four and a second row of two.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new ReleaseAdapter(getContext(), mItems);
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mAdapter);
        fillItem();
    }

    /**
     * Builds the report dialog: inflates its layout without a parent, wires the submit button, and
     * lists the R.array.inform strings vertically with a divider.
     */
    private void initInform(){
        mInformDialog=new InformDialog(getContext());
        View inform=LayoutInflater.from(getContext()).inflate(R.layout.dialog_inform,null,false);
        mInformDialog.setContentView(inform);
        mSubmitView=inform.findViewById(R.id.tv_submit);
        mSubmitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike DetailShareDialog, the submit tap is also gated by DoubleClickUtil.isFastDoubleClick().
                if (!DoubleClickUtil.isFastDoubleClick()) return;
                if(mSubmitListener==null){
                    return;
                }
                // Sends whatever mInformStr holds at this moment, then closes the report dialog.
                mSubmitListener.submit(mInformStr);
                mInformDialog.dismiss();
            }
        });
        mInformRecyclerView=inform.findViewById(R.id.recycler_view);
        String[] items = getContext().getResources().getStringArray(R.array.inform);

        mInformAdapter=new InformAdapter(R.layout.layout_item_inform,Arrays.asList(items));
        mInformAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!DoubleClickUtil.isFastDoubleClick()) return;
                InformItem item= (InformItem) adapter.getItem(position);
                // Editable entries move input to a BottomSheetBar and close the report dialog at
                // once; the reason is then sent from the sheet's commit button.
                if(item.isEditInform){
                    BottomSheetBar bottomSheetBar=BottomSheetBar.delegation(getContext());
                    bottomSheetBar.show("提交举报内容");
                    bottomSheetBar.setCommitListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!DoubleClickUtil.isFastDoubleClick()) return;
                            mInformStr=bottomSheetBar.getCommentText();
                            if(mSubmitListener==null){
                                return;
                            }
                            mSubmitListener.submit(mInformStr);
                        }
                    });
                    mInformDialog.dismiss();

                }else {
                    // A fixed reason is only staged; the submit button, enabled here, is what
                    // sends it.
                    mInformStr=item.inform;
                    mInformAdapter.selectItem(position);
                    mSubmitView.setEnabled(true);
                }
            }
        });
        mInformRecyclerView.setAdapter(mInformAdapter);
        LinearLayoutManager layoutManager=new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mInformRecyclerView.setLayoutManager(layoutManager);
        SpacedDividerDecoration divider=new SpacedDividerDecoration(getContext(),1, R.drawable.common_divider_shape);
        mInformRecyclerView.addItemDecoration(divider);
    }

    /**
     * Rows must stay in the order used by the switch in onItemClick, where positions 0 to 5 map to
     * these six rows.
     */
    private void fillItem() {
        mItems.add(new ReleaseItemData(R.mipmap.tab_friends, R.string.wechat_friend_group));
        mItems.add(new ReleaseItemData(R.mipmap.tab_wechat, R.string.wechat_friends));
        mItems.add(new ReleaseItemData(R.mipmap.tab_qq, R.string.qq_friends));

        mItems.add(new ReleaseItemData(R.mipmap.tab_qqzone, R.string.qqzone));
        mItems.add(new ReleaseItemData(R.mipmap.tab_weibo, R.string.weibo));
        mItems.add(new ReleaseItemData(R.mipmap.tab_link, R.string.copy_link));
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Bottom gravity, full width and content height with no decor padding make the dialog sit
     * flush along the bottom of the screen.
     */
    private void initWindow() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottomDialogAnimation);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    /**
     * Read in shareAction when a share starts, so set it before the user taps a share cell.
     */
    public void setShareListener(UMShareListener listener) {
        mShareListener = listener;
    }

    /**
     * Wired to close_layout by FriendShareDialog_ViewBinding.
     */
    @OnClick(R.id.close_layout)
    public void onClick(View v) {
        if (!DoubleClickUtil.isFastDoubleClick()) return;
        dismiss();
    }

    @Override
    public void onItemClick(View view, int viewType, Object data, int position) {
        if (!DoubleClickUtil.isFastDoubleClick()) return;
        switch (position) {
            case 0:// 微信朋友圈
                shareAction(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case 1://微信好友
                shareAction(SHARE_MEDIA.WEIXIN);
                break;
            case 2://qq好友
                shareAction(SHARE_MEDIA.QQ);
                break;
            case 3://qq空间
                shareAction(SHARE_MEDIA.QZONE);
                break;
            case 4://微博
                shareAction(SHARE_MEDIA.SINA);
                break;
            // Copies the raw share URL only, not the title or description.
            case 5://复制链接
                LogUtils.e("复制链接 ："+mShareUrl);
                ClipboardUtils.copyText(mShareUrl);
                MyToast.showSuccess("已复制到粘贴板");
                break;
            case 6://举报
                mInformDialog.show();
                break;
            case 7://推荐
                MyToast.showSuccess("推荐");
                break;
        }
        // Runs after every branch, so the sheet closes whichever cell was tapped.
        dismiss();
    }

    public void onSubmitClickListener(SubmitListener listener){
        mSubmitListener = listener;
    }

    /**
     * Each call builds a new UMWeb from the stored URL, title and description with a picture-URL
     * or launcher-icon thumbnail, then reconfigures the cached ShareAction for the platform and
     * shares.
     */
    private void shareAction(SHARE_MEDIA action){
        UMWeb web=new UMWeb(mShareUrl);
       if(mSharePictureUrl!=null){
           LogUtils.e("mSharePictureUrl != null");
           web.setThumb(new UMImage(getContext(),mSharePictureUrl));
       }else {
           LogUtils.e("mSharePictureUrl == null");
           web.setThumb(new UMImage(getContext(),R.mipmap.ic_launcher));
       }
        web.setTitle(mShareTitle);
        web.setDescription(mShareDesc);
        // Bound to mActivity rather than the dialog context, and kept for later shares.
        if(mShareAction==null){
            mShareAction = new ShareAction(mActivity);
        }
        mShareAction.setPlatform(action).withMedia(web).setCallback(mShareListener).share();
    }

    public interface SubmitListener{
        void submit(String i);
        void submit();
    }

    /**
     * Hides the grid behind the progress bar; only valid after onCreate has bound both views.
     */
    public void showLoading(){
        mRecyclerView.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);
    }
    public void dismissLoading(){
        mRecyclerView.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.GONE);
    }
}
