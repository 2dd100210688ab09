/*
 * Shows a bottom sheet with a four-column grid of eight targets and acts on the tapped one. Five
 * targets share a web link card through the Umeng ShareAction, one copies the link to the
 * clipboard, and two post tagged EventBus events; every tap then dismisses the sheet. The link,
 * title, description and optional thumbnail URL come from the constructor and are read when a
 * share starts. onCreate sets up the window, binds the views, fills the grid and prepares a second
 * report dialog, whose chosen or typed text goes to the SubmitListener set through
 * onSubmitClickListener.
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

import org.simple.eventbus.EventBus;

public class MyShareDialog extends Dialog implements DefaultAdapter.OnRecyclerViewItemClickListener {

  /**
   * ShareAction is built from this Activity rather than from the dialog's Context.
   */
  private Activity mActivity;

  // Positions of the items added in fillItem()
  private static final int ITEM_WECHAT_FRIEND_GROUP = 0;
  private static final int ITEM_WECHAT_FRIENDS = 1;
  private static final int ITEM_QQ_FRIENDS = 2;
  private static final int ITEM_QQZOME = 3;
  private static final int ITEM_WEIBO = 4;
  private static final int ITEM_COPY_LINK = 5;


  /**
   * onItemClick switches on adapter positions, not on ids, so inserting or reordering entries in
   * fillItem shifts every target after the change. These last two positions post events instead of
   * sharing.
   */
  private static final int ITEM_REWARD = 6;
  private static final int ITEM_GENERALIZE = 7;


  private ReleaseAdapter mAdapter;

  @BindView(R.id.recycler_view)
  RecyclerView mRecyclerView;

  @BindView(R.id.progress_layout)
  ProgressBar mProgressBar;

  /**
   * The list is shared with mAdapter. It is still empty when the adapter is created and is filled
   * afterwards by fillItem.
   */
  private List<ReleaseItemHolder.ReleaseItemData> mItems = new ArrayList<>();

  /**
   * Created lazily on the first share and then reused.
   */
  private ShareAction mShareAction;
  private UMShareListener mShareListener;

  private RecyclerView mInformRecyclerView;

  private InformAdapter mInformAdapter;
  private InformDialog mInformDialog;
  private boolean isReport;
  private SubmitListener mSubmitListener;
  private TextView mSubmitView;
  /**
   * Holds the report text last chosen from the list or typed in the input sheet. It is null until
   * one of those happens and is passed as is to the SubmitListener.
   */
  private String mInformStr;

  private String mShareUrl;
  /**
   * Defaults to empty, so the four-argument constructor shares the launcher icon as the thumbnail;
   * shareAction tests only its length.
   */
  private String mSharePictureUrl = "";
  private String mShareTitle;
  private String mShareDesc;


  /**
   * Fixes the theme; both public constructors pass the bottom dialog style through here.
   */
  private MyShareDialog(@NonNull Context context, @StyleRes int themeResId) {
    super(context, themeResId);
  }

  public MyShareDialog(@NonNull Activity context, String shareUrl, String shareTitle, String shareDesc) {
    this(context, R.style.bottomDialogStyle);
    mActivity = context;
    mShareUrl = shareUrl;
    mShareTitle = shareTitle;
    mShareDesc = shareDesc;
  }

  /**
   * Same as the four-argument form, plus a thumbnail URL for the share card.
   */
  public MyShareDialog(@NonNull Activity context, String shareUrl, String shareTitle, String shareDesc, String sharePictureUrl) {
    this(context, R.style.bottomDialogStyle);
    mSharePictureUrl = sharePictureUrl;
    mActivity = context;
    mShareUrl = shareUrl;
    mShareTitle = shareTitle;
    mShareDesc = shareDesc;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initWindow();
    setContentView(R.layout.dialog_release);
    // Binding must follow setContentView so the bound fields can be found in the inflated layout.
    // It must also come before initView, which uses mRecyclerView.
    ThirdViewUtil.bindTarget(this, this);
    // Unlike PayWayDialog, a tap outside closes this sheet.
    setCanceledOnTouchOutside(true);

    initView();
    initInform();
  }

  private void initView() {
    // Four columns, so the eight entries fill two rows.
    GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
    mRecyclerView.setLayoutManager(manager);

    mAdapter = new ReleaseAdapter(getContext(), mItems);
    mAdapter.setOnItemClickListener(this);

    mRecyclerView.setAdapter(mAdapter);

    // Runs after setAdapter, so the notify in fillItem reaches the attached adapter.
    fillItem();
  }

  private void initInform() {
    // A second dialog, with its own layout, for picking a report reason. It lives as long as this
    // sheet.
    mInformDialog = new InformDialog(getContext());
    View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_inform, null, false);
    mInformDialog.setContentView(view);

    mSubmitView = view.findViewById(R.id.tv_submit);
    mSubmitView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Without a listener the tap is ignored and the report dialog stays open.
        if (mSubmitListener == null) {
          return;
        }
        // mInformStr is passed unchanged, null included.
        mSubmitListener.onSubmit(mInformStr);
        mInformDialog.dismiss();
      }
    });
    mInformRecyclerView = view.findViewById(R.id.recycler_view);

    String[] informStr = getContext().getResources().getStringArray(R.array.inform);
    mInformAdapter = new InformAdapter(R.layout.layout_item_inform, Arrays.asList(informStr));
    mInformAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        InformItem item = (InformItem) adapter.getItem(position);
        // An editable row opens a text input sheet instead of selecting the row. The report dialog
        // closes at once, and the typed text is sent from the sheet's commit button.
        if (item.isEditInform) {
          final BottomSheetBar bottomSheetBar = BottomSheetBar.delegation(getContext());
          String text = "提交举报内容";
          bottomSheetBar.show(text);
          bottomSheetBar.setCommitListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // Typed text replaces any earlier choice before it is sent.
              mInformStr = bottomSheetBar.getCommentText();
              if (mSubmitListener == null) {
                return;
              }
              mSubmitListener.onSubmit(mInformStr);
            }
          });

          mInformDialog.dismiss();
        } else {
          // A fixed row stores its text, highlights itself and enables submit, so sending still
          // takes a tap on the submit view.
          mInformStr = item.inform;
          mInformAdapter.selectItem(position);
          mSubmitView.setEnabled(true);
        }
      }
    });
    mInformRecyclerView.setAdapter(mInformAdapter);

    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    mInformRecyclerView.setLayoutManager(layoutManager);
    SpacedDividerDecoration spacedDividerDecoration =
        new SpacedDividerDecoration(getContext(), 1,
            R.drawable.common_divider_shape);
    mInformRecyclerView.addItemDecoration(spacedDividerDecoration);
  }

  private void fillItem() {
    mItems
        .add(new ReleaseItemHolder.ReleaseItemData(R.mipmap.tab_friends, R.string.wechat_friend_group));
    mItems.add(new ReleaseItemHolder.ReleaseItemData(R.mipmap.tab_wechat, R.string.wechat_friends));
    mItems.add(new ReleaseItemHolder.ReleaseItemData(R.mipmap.tab_qq, R.string.qq_friends));
    mItems.add(new ReleaseItemHolder.ReleaseItemData(R.mipmap.tab_qqzone, R.string.qqzone));
    mItems.add(new ReleaseItemHolder.ReleaseItemData(R.mipmap.tab_weibo, R.string.weibo));
    mItems.add(new ReleaseItemHolder.ReleaseItemData(R.mipmap.tab_link, R.string.copy_link));
    mItems.add(new ReleaseItemHolder.ReleaseItemData(R.mipmap.tab_reward, R.string.reward));
    mItems.add(new ReleaseItemHolder.ReleaseItemData(R.mipmap.tab_recommend, R.string.generalize));

    // The adapter got the list while it was empty, so it must be told about the eight new rows.
    // Calling fillItem a second time would append a duplicate set.
    mAdapter.notifyDataSetChanged();
  }

  private void initWindow() {
    Window window = getWindow();
    // Anchored to the bottom, full screen width and as tall as its content. The decor padding is
    // removed so the content can reach the screen edges.
    window.setGravity(Gravity.BOTTOM);
    window.setWindowAnimations(R.style.bottomDialogAnimation);
    window.getDecorView().setPadding(0, 0, 0, 0);
    WindowManager.LayoutParams attributes = window.getAttributes();
    attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
    attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    window.setAttributes(attributes);
  }

  /**
   * Passed to setCallback on every later share; if never set, null is passed.
   */
  public void setShareListener(UMShareListener shareListener) {
    mShareListener = shareListener;
  }

  @OnClick(R.id.close_layout)
  public void onClick(View view) {
    dismiss();
  }

  @Override
  public void onItemClick(View view, int viewType, Object data, int position) {

    // Example: tapping the fifth cell gives position 4, which is ITEM_WEIBO, and shares to
    // SHARE_MEDIA.SINA.
    switch (position) {
      case ITEM_WECHAT_FRIEND_GROUP:
        shareAction(SHARE_MEDIA.WEIXIN_CIRCLE);
        break;
      case ITEM_WECHAT_FRIENDS:
        shareAction(SHARE_MEDIA.WEIXIN);
        break;
      case ITEM_QQ_FRIENDS:
        shareAction(SHARE_MEDIA.QQ);
        break;
      case ITEM_QQZOME:
        shareAction(SHARE_MEDIA.QZONE);
        break;
      case ITEM_WEIBO:
        shareAction(SHARE_MEDIA.SINA);
        break;
      case ITEM_COPY_LINK:
        // Only the raw URL is copied; the title and description are not included.
        ClipboardUtils.copyText(mShareUrl);
        MyToast.showSuccess("已复制到粘贴板");
        break;
      case ITEM_REWARD:
        // Posts an empty string tagged intent_reward on the default bus; only subscribers
        // registered for that tag receive it.
        EventBus.getDefault().post("", "intent_reward");
        break;
      case ITEM_GENERALIZE:
        EventBus.getDefault().post("", "intent_recommend");
        break;
      default:
        break;
    }
    // Every branch, default included, closes the sheet after acting.
    dismiss();
  }

  /**
   * Used by both report paths: the submit button and the input sheet's commit button.
   */
  public void onSubmitClickListener(SubmitListener listener) {
    mSubmitListener = listener;
  }

  /**
   * Receives either the fixed text of the chosen row or the text typed in the input sheet.
   */
  public interface SubmitListener {
    void onSubmit(String comment);
  }

  private void shareAction(SHARE_MEDIA share_media) {
    UMWeb web = new UMWeb(mShareUrl);
    // With an empty picture URL, the default, the launcher icon is used as the card's thumbnail.
    if (mSharePictureUrl.length() > 0 ) {
      LogUtils.e("mSharePictureUrl != null");
      web.setThumb(new UMImage(getContext(), mSharePictureUrl));
    } else {
      LogUtils.e("mSharePictureUrl == null");
      web.setThumb(new UMImage(getContext(), R.mipmap.ic_launcher));
    }
    web.setTitle(mShareTitle);
    web.setDescription(mShareDesc);
    // Built once against mActivity and reused. Platform, media and callback are set again on every
    // call, so a later tap replaces the earlier share's settings.
    if (mShareAction == null) {
      mShareAction = new ShareAction(mActivity);
    }
    mShareAction.setPlatform(share_media)
        .withMedia(web)
        .setCallback(mShareListener)
        .share();
  }

  /**
   * Swaps the grid for the progress bar. onCreate must have run first, since the bound views are
   * null before then.
   */
  public void showLoading() {
    mRecyclerView.setVisibility(View.GONE);
    mProgressBar.setVisibility(View.VISIBLE);
  }

  /**
   * Reverses showLoading by showing the grid again and hiding the progress bar.
   */
  public void dismissLoading() {
    mRecyclerView.setVisibility(View.VISIBLE);
    mProgressBar.setVisibility(View.GONE);
  }
}
