/*
 * Bottom sheet that shares a link to five social platforms through Umeng's ShareAction, offers a
 * blacklist action, and builds a second dialog for picking or typing a report reason. The
 * constructors store the share URL, title, description and an optional thumbnail URL. onCreate
 * sizes the window, binds views, fills a four-column grid and prepares the report dialog.
 * onItemClick maps a grid tap by its position either to a platform for shareAction or to the
 * HomepageShareLaheiDialogListener, then dismisses the dialog. Callers register that listener with
 * onSubmitClickListener, and the share callback with setShareListener, before the user taps.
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
 * 首页分享拉黑
 */
public class HomepageShareLaheiDialog extends Dialog implements DefaultAdapter.OnRecyclerViewItemClickListener {

	@BindView(R.id.recycler_view)
	RecyclerView mRecyclerView;
	@BindView(R.id.progress_layout)
	ProgressBar mProgressBar;

	/**
	 * Grid adapter over mItems; the list is filled only after the adapter is attached, so fillItem
	 * has to notify it.
	 */
	private ReleaseAdapter mAdapter;
	private List<ReleaseItemHolder.ReleaseItemData> mItems = new ArrayList<>();
	/**
	 * Created on the first share and reused for later ones, each of which sets platform, media and
	 * callback again.
	 */
	private ShareAction mShareAction;
	private UMShareListener mShareListener;
	private HomepageShareLaheiDialogListener mSubmitListener;
	private InformDialog mInformDialog;
	private InformAdapter mInformAdapter;
	/**
	 * Report reason to send, either the text of the selected preset row or the text typed in the
	 * bottom sheet; it stays null until one of those paths sets it.
	 */
	private String mInformStr;
	private TextView mSubmitView;
	private boolean isReport;
	private Activity mActivity;
	private String mShareUrl;
	private String mShareTitle;
	private String mShareDesc;
	private String mSharePictureUrl;
	private RecyclerView mInformRecyclerView;

	/**
	 * Private; both public constructors route through it with bottomDialogStyle.
	 */
	private HomepageShareLaheiDialog(@NonNull Context context, @StyleRes int themeResId) {
		super(context, themeResId);
	}

	public HomepageShareLaheiDialog(@NonNull Activity activity, String url, String title, String optionstr) {
		this(activity, R.style.bottomDialogStyle);
		mActivity = activity;
		mShareUrl = url;
		mShareTitle = title;
		mShareDesc = optionstr;
	}

	public HomepageShareLaheiDialog(@NonNull Activity activity, String url, String title, String optionstr,
									String picUrl) {
		this(activity, R.style.bottomDialogStyle);
		// A null picture URL makes shareAction fall back to a fixed logo image as the thumbnail.
		mSharePictureUrl = picUrl;
		mActivity = activity;
		mShareUrl = url;
		mShareTitle = title;
		mShareDesc = optionstr;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window setup runs before setContentView. ThirdViewUtil.bindTarget must follow
		// setContentView because the binding looks views up in the decor view, and initView needs
		// mRecyclerView to be bound already.
		initWindow();
		setContentView(R.layout.dialog_release);
		ThirdViewUtil.bindTarget(this, this);
		setCanceledOnTouchOutside(true);
		initView();
		initInform();
	}

	private void initView() {
		// Four columns, so the six entries lay out as a row of four and a row of two.
		GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
		mRecyclerView.setLayoutManager(layoutManager);
		mAdapter = new ReleaseAdapter(getContext(), mItems);
		mAdapter.setOnItemClickListener(this);
		mRecyclerView.setAdapter(mAdapter);
		fillItem();
	}

	/**
	 * Builds the report dialog on each onCreate: a list of preset reasons from the inform string
	 * array, plus a submit button that forwards mInformStr to onInform and closes the report
	 * dialog.
	 */
	private void initInform() {

		mInformDialog = new InformDialog(getContext());
		View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_inform, null, false);
		mInformDialog.setContentView(contentView);
		mSubmitView = contentView.findViewById(R.id.tv_submit);
		mSubmitView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The handler continues only when DoubleClickUtil.isFastDoubleClick() returns
				// true; every click handler in this class has the same guard in front.
				if (!DoubleClickUtil.isFastDoubleClick()) {
					return;
				}
				// With no listener registered, the submit tap does nothing and the report dialog
				// stays open.
				if (mSubmitListener == null) {
					return;
				}
				mSubmitListener.onInform(mInformStr);
				mInformDialog.dismiss();
			}
		});

		mInformRecyclerView = contentView.findViewById(R.id.recycler_view);
		String[] inform = getContext().getResources().getStringArray(R.array.inform);
		mInformAdapter = new InformAdapter(R.layout.layout_item_inform, Arrays.asList(inform));
		mInformAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				if (!DoubleClickUtil.isFastDoubleClick()) {
					return;
				}
				InformItem item = (InformItem)adapter.getItem(position);
				// A row flagged isEditInform opens a free-text bottom sheet and closes the report
				// dialog at once. The typed text is read only when the sheet's commit button
				// fires, and that path calls onInform without going through the submit button.
				if (item.isEditInform) {
					BottomSheetBar bsb = BottomSheetBar.delegation(getContext());
					bsb.show("提交举报内容");
					bsb.setCommitListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if (!DoubleClickUtil.isFastDoubleClick()) {
								return;
							}
							mInformStr = bsb.getCommentText();
							if (mSubmitListener == null) {
								return;
							}
							mSubmitListener.onInform(mInformStr);
						}
					});

					mInformDialog.dismiss();
				} else {

					// A preset row records its text, highlights itself and enables submit, so
					// submit sends the reason that was chosen.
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

		SpacedDividerDecoration dividerDecoration =
				new SpacedDividerDecoration(getContext(), LinearLayoutManager.VERTICAL, R.drawable.common_divider_shape);
		mInformRecyclerView.addItemDecoration(dividerDecoration);
	}

	/**
	 * Insertion order is the contract with onItemClick: index 0 WEIXIN_CIRCLE, 1 WEIXIN, 2 QQ, 3
	 * QZONE, 4 SINA, 5 blacklist. Reordering here without changing the switch sends taps to the
	 * wrong action.
	 */
	private void fillItem() {
		mItems.add(new ReleaseItemHolder.ReleaseItemData(R.mipmap.tab_friends, R.string.wechat_friend_group));
		mItems.add(new ReleaseItemHolder.ReleaseItemData(R.mipmap.tab_wechat, R.string.wechat_friends));
		mItems.add(new ReleaseItemHolder.ReleaseItemData(R.mipmap.tab_qq, R.string.qq_friends));
		mItems.add(new ReleaseItemHolder.ReleaseItemData(R.mipmap.tab_qqzone, R.string.qqzone));
		mItems.add(new ReleaseItemHolder.ReleaseItemData(R.mipmap.tab_weibo, R.string.weibo));
		mItems.add(new ReleaseItemHolder.ReleaseItemData(R.mipmap.tab_blacklist_selected, R.string.set_blacklist));
		mAdapter.notifyDataSetChanged();
	}

	/**
	 * Anchors the dialog to the bottom edge, removes the decor padding, and stretches it to full
	 * width at content height.
	 */
	private void initWindow() {
		Window window = getWindow();
		window.setGravity(Gravity.BOTTOM);
		window.setWindowAnimations(R.style.bottomDialogAnimation);
		window.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		window.setAttributes(lp);
	}

	/**
	 * Read by shareAction at share time, so a listener set after a share has started only applies
	 * to later shares.
	 */
	public void setShareListener(UMShareListener listener) {
		mShareListener = listener;
	}

	@OnClick(R.id.close_layout)
	public void onClick(View v) {
		if (!DoubleClickUtil.isFastDoubleClick()) {
			return;
		}
		dismiss();
	}

	@Override
	public void onItemClick(View view, int viewType, Object data, int position) {
		if (!DoubleClickUtil.isFastDoubleClick()) {
			return;
		}
		// Positions 0 to 4 pick the matching SHARE_MEDIA and position 5 calls onBlacklist.
		// Whatever the position, the dialog is dismissed after the switch, unless the click guard
		// returned early.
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
				if (mSubmitListener != null) {
					mSubmitListener.onBlacklist();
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
	 * Registers the receiver of blacklist and report events; without one, the blacklist tap only
	 * shows an error toast and report submissions are dropped.
	 */
	public void onSubmitClickListener(HomepageShareLaheiDialogListener listener) {
		mSubmitListener = listener;
	}

	/**
	 * Host callbacks: onBlacklist comes from grid position 5, and onInform carries the chosen or
	 * typed report reason.
	 */
	public interface HomepageShareLaheiDialogListener {

		void onBlacklist();

		void onInform(String data);
	}

	/**
	 * Wraps mShareUrl in a UMWeb with title, description and thumbnail, then shares it to the
	 * given platform through the reused ShareAction, which is built on the Activity given to the
	 * constructor.
	 */
	private void shareAction(SHARE_MEDIA type) {

		UMWeb web = new UMWeb(mShareUrl);

		// Only null selects the fallback thumbnail; an empty string is passed on as a picture URL.
		if (mSharePictureUrl != null) {
			LogUtils.e("mSharePictureUrl != null");
			UMImage image = new UMImage(getContext(), mSharePictureUrl); // 网络图片
			web.setThumb(image);
		} else {
			LogUtils.e("mSharePictureUrl == null");
			UMImage image = new UMImage(getContext(), "http://www.shareapp.example/images/logo.jpg"); // 网络图片
			web.setThumb(image);
		}

		web.setTitle(mShareTitle);// 标题
		web.setDescription(mShareDesc);// 描述
		if (mShareAction == null) {
			mShareAction = new ShareAction(mActivity);
		}
		mShareAction.setPlatform(type).withMedia(web).setCallback(mShareListener).share();

	}

	/**
	 * Swaps the grid for the progress bar, and dismissLoading swaps them back. Both views are
	 * bound in onCreate, so call these only after the dialog has been created.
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
