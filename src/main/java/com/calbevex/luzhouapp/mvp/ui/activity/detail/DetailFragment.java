/*
 * Shows one post's detail page, which the presenter fills through the CommentContract.View2
 * callbacks: sanitized HTML goes into a WebView, the comment, recommendation and label lists are
 * bound, and toasts, dialogs and loading states are shown. Subclasses supply requestData,
 * requestComment, onRecommetClick and shareLuckyMoney, and initData calls requestData last, once
 * views, dialogs and the error handler exist. Comments and replies use two bottom sheets. Photos
 * picked in the album return through onActivityResult with request code 1 and go to the sheet that
 * isFather selects. On submit, the pictures are compressed, base64-encoded and turned into JSON on
 * the io scheduler before the presenter sends them. Comment paging is gated by allowLoad and
 * isLoadMore, and the handlers that read mDetail assume fillContent has already stored it.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huantansheng.easyphotos.filepicker.entity.ImageFile;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.utils.PermissionUtil;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.component.DaggerDetailComponent;
import com.calbevex.luzhouapp.di.module.CommentModule;
import com.calbevex.luzhouapp.mvp.contract.CommentContract;
import com.calbevex.luzhouapp.mvp.presenter.DetailPresenter;
import com.calbevex.luzhouapp.mvp.model.entity.Detail;
import com.calbevex.luzhouapp.mvp.model.entity.ReleasePicture;
import com.calbevex.luzhouapp.mvp.model.entity.mainhome.KPLogoBean;
import com.calbevex.luzhouapp.mvp.ui.activity.ImagePathProvider;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseDetailFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.login.LoginLocalActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.my.ad.AdActivityActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.my.homepage.test.TestHomepageActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.my.set.MessageRecommendActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.search.SearchActivity;
import com.calbevex.luzhouapp.mvp.ui.adapter.CommentLoadMoreAdapter;
import com.calbevex.luzhouapp.mvp.ui.adapter.DetailRecommendAdapter;
import com.calbevex.luzhouapp.mvp.ui.adapter.LabelAdapter;
import com.calbevex.luzhouapp.mvp.ui.dialog.DetailMoreDialog;
import com.calbevex.luzhouapp.mvp.ui.dialog.MyShareDialog;
import com.calbevex.luzhouapp.mvp.ui.dialog.OneButtonDialog;
import com.calbevex.luzhouapp.mvp.ui.dialog.ReleaseLoadingDialog;
import com.calbevex.luzhouapp.mvp.ui.dialog.TwoButtonDialog;
import com.calbevex.luzhouapp.mvp.ui.holder.DetailCommentHolder;
import com.calbevex.luzhouapp.mvp.ui.utils.DividerDecoration;
import com.calbevex.luzhouapp.mvp.ui.utils.GlideUtils;
import com.calbevex.luzhouapp.mvp.ui.utils.HtmlImageUtils;
import com.calbevex.luzhouapp.mvp.ui.utils.ImageJsListener;
import com.calbevex.luzhouapp.mvp.ui.utils.SpacedDividerDecoration;
import com.calbevex.luzhouapp.mvp.ui.utils.UserManager;
import com.calbevex.luzhouapp.mvp.ui.widget.Html5WebView;
import com.calbevex.luzhouapp.mvp.ui.widget.MultiStateView;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToast;
import com.calbevex.luzhouapp.mvp.ui.widget.comment.BottomSheetPictureTwoBar;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.yokeyword.fragmentation.SwipeBackLayout;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.safety.Whitelist;
import org.jsoup.select.Elements;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 帖子、帖子详情
 */

public abstract class DetailFragment extends ToolBarBaseDetailFragment<DetailPresenter> implements CommentContract.View2 {

    /**
     * Built fresh on each delete request; its confirm handler asks the presenter to delete and
     * then dismisses the dialog through this field.
     */
    private TwoButtonDialog deleteDialog;
    /**
     * Reply sheet, recreated on every haveComment call; onActivityResult and
     * pictureHuifuObservable read its picture list, so it must exist before either of them runs.
     */
    private BottomSheetPictureTwoBar bottomChildComment;
    /**
     * Top-level comment sheet, created on the first onComment and reused after that;
     * intentcommentinfo and pictureObservable read its list and assume it already exists.
     */
    private BottomSheetPictureTwoBar bottomComment;
    /**
     * Chooses which sheet receives picked photos in onActivityResult: onComment sets it to true
     * and haveComment sets it to false.
     */
    private boolean isFather;
    private OneButtonDialog dianzanDialog;

    /**
     * Horizontal touch positions recorded by the ScrollView touch listener; isScroll makes the
     * first MOVE after an UP reset startX.
     */
    private int startX, endX;
    private boolean isScroll;
    /**
     * Set to this fragment in initData so the album calls inside anonymous listeners are started
     * from the fragment, and the result with request code 1 reaches onActivityResult here.
     */
    private Fragment mFragment;

    /**
     * Taken from the app component in setupFragmentComponent; used for the ad banner and by the
     * two loader helpers.
     */
    protected com.jess.arms.widget.imageloader.ImageLoader mImageLoader;

    /**
     * Set by firstComment; when it is true, onPinglunCommentList also scrolls past the comment
     * list.
     */
    boolean isFirstComment = false;
    /**
     * JSON strings of the last reply pictures and comment pictures, each stored just before the
     * presenter call that sends it.
     */
    private String mHuifuPicture = "", mPicture = "";

    @BindView(R.id.web_view)
    Html5WebView mWebView;

    @BindView(R.id.scroll_view)
    ScrollView mScrollView;

    @BindView(R.id.comment_recycler)
    RecyclerView mCommentRecycler;

    @BindView(R.id.recommend_recycler)
    RecyclerView mRecommendRecycler;

    @BindView(R.id.label_recycler)
    RecyclerView mLableRecycler;

    @BindView(R.id.comment_layout)
    FrameLayout mCommentLayout;

    @BindView(R.id.msv_layout)
    MultiStateView mMsvLayout;

    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    @BindView(R.id.iv_ad)
    ImageView mAdView;

    @BindView(R.id.content_layout)
    LinearLayout getAllLinearLayout;

    @BindView(R.id.ll_getheigt)
    LinearLayout getLinearLayout;

    @BindView(R.id.ll_details_bottom)
    LinearLayout getLinearLayoutRecycle;

    @BindView(R.id.fl_empty)
    FrameLayout flEmpty;

    @BindView(R.id.iv_favour_hint)
    ImageView mFavourHint;

    @BindView(R.id.iv_share_hint)
    ImageView mShareHint;

    protected BaseApplication mApplication;
    protected com.tbruyelle.rxpermissions.RxPermissions mPermissions;
    private MyShareDialog mShareDialog;
    /**
     * Image URLs taken from the sanitized post HTML before the src attributes are replaced; they
     * are handed to the JavaScript interface.
     */
    private String[] imageUrls;
    /**
     * Post shown on this page; fillContent assigns it, and the comment, share, report and label
     * handlers read it, but only showMore and showShare check it for null.
     */
    protected Detail mDetail;
    protected ReleaseLoadingDialog mLoadingDialog;
    /**
     * Assigned in bindCommentRecycler; judgeEmptyView, firstComment and detailcommentinfo
     * dereference it, so they depend on that call having happened first.
     */
    protected CommentLoadMoreAdapter mCommentAdapter;
    public TwoButtonDialog mFocusDialog;
    /**
     * Kept in a field so refreshDeal can dismiss it after opening the recommendation screen.
     */
    protected DetailMoreDialog mDetailMoreDialog;

    private me.jessyan.rxerrorhandler.core.RxErrorHandler rxErrorHandler;

    /**
     * Called once, at the end of initData, to start loading the post.
     */
    protected abstract void requestData();

    /**
     * Called by the load-more listener to fetch the next page of comments, and only while
     * allowLoad is true.
     */
    protected abstract void requestComment();

    /**
     * Called by the recommendation list's click listener once its double-click check passes.
     */
    protected abstract void onRecommetClick(BaseQuickAdapter adapter, View view, int position);

    /**
     * Called after a share succeeds, and only when the user is logged in.
     */
    protected abstract void shareLuckyMoney();

    /**
     * Sent as the url and id extras when the ad banner is tapped; the values are read at tap time.
     */
    private String mAdUrl;
    private String mTiaomuId;
    private RecyclerView mRecyclerView;

    // 点击回复
    private DetailCommentHolder.CommentActionListener mCommentClickListener = new DetailCommentHolder.CommentActionListener() {
        @Override
        public void onPraiseChanged(Detail.Comment comment) {
            // The handler goes on only when DoubleClickUtil.isFastDoubleClick returns true; the
            // same gate guards most click handlers in this class.
            if (!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick()) return;
            // The presenter gets code 1 when comment.isFavuor is set and code 2 otherwise, along
            // with the comment's author id and its type turned into a string.
            if (comment.isFavuor) {
                mPresenter.reportComment(comment.id, 1, comment.userId, comment.type + "");
            } else {
                mPresenter.reportComment(comment.id, 2, comment.userId, comment.type + "");
            }
        }

        @Override
        public void onItemClick(Detail.Comment comment) {
            if (!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick()) return;
            // Opens the comment's thread view inside the fragment stack.
            start(DetailCommentInfoFragment.newInstance(comment));
        }

        @Override
        public void onUserClick(String userId) {
            if (!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick()) return;
            // The user id is passed to the homepage activity under the key id_extra.
            Bundle bundle = new Bundle();
            bundle.putString("id_extra", userId);
            $startActivity(TestHomepageActivity.class, bundle);
        }

        @Override
        public void onDeleteClick(final String commentId, final int position) {
            if (!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick()) return;
            LogUtils.e("delete ??");
            // Only the confirm button deletes; it passes the list position to the presenter
            // together with the comment id.
            deleteDialog = new TwoButtonDialog.Builder(getActivity())
                    .setIcon(R.mipmap.tab_window_error)
                    .setClickListener(new TwoButtonDialog.ClickListener() {
                        @Override
                        public void onClick(TwoButtonDialog dialog1, View view) {
                            mPresenter.deleteComment(commentId, position);
                            deleteDialog.dismiss();
                        }
                    })
                    .setCancelText("取消")
                    .setConfirmText("确定")
                    .setMessage("确定删除")
                    .build();
            deleteDialog.show();
        }

        @Override
        public void onReplyClick(Detail.Comment comment, int position) {
            if (!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick()) return;
            // Stored so that a later reply, or showReplyIntentMessage, can open this comment's
            // thread; the comment and its position are then given to presenter.removeComment.
            mCommentData = comment;
            mPresenter.removeComment(comment, position);
        }
    };

    @Override
    public void showReplyLoading() {
        // Made non-cancelable so it stays on screen until hideReplyLoading dismisses it.
        mLoadingDialog.show();
        mLoadingDialog.setCancelable(false);
    }

    @Override
    public void hideReplyLoading() {
        mLoadingDialog.dismiss();
        LogUtils.e("hideReplyLoading");
    }

    /**
     * 判断显示空布局
     */
    @Override
    public void judgeEmptyView() {
        // The empty placeholder follows the adapter's current data, which is why detailcommentinfo
        // checks it again after removing entries.
        if (mCommentAdapter.getData().size() == 0) {
            flEmpty.setVisibility(View.VISIBLE);
        } else {
            flEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * 回复条元素点击
     *
     * @param comment
     * @param position
     */
    @Override
    public void haveComment(Detail.Comment comment, int position) {
        // A logged-out user is sent to the login screen instead of getting a reply sheet.
        if (UserManager.getInstance().isLogin()) {
            //区分两个（发表评论和回复评论）
            isFather = false;
            // A sheet is created for every reply; because isFather was set to false just before,
            // onActivityResult adds picked photos to this sheet.
            bottomChildComment = BottomSheetPictureTwoBar.delegation(getContext());
            //回复点击
            bottomChildComment.show("回复" + comment.userName);
            bottomChildComment.setOnSeetBarOnClickListener(new BottomSheetPictureTwoBar.OnSheetBarOnClickListener() {
                @Override
                public void onAddClick() {
                    PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
                        @Override
                        public void onRequestPermissionSuccess() {
                            LogUtils.e("event bus getPicture ");
                            // At most three pictures in total: the album is limited to the free
                            // slots, so one picture already chosen gives setCount(2). Request code
                            // 1 is what onActivityResult checks for.
                            int current = 3;

                            if (bottomChildComment.getAdapterData().isEmpty()) {
                                //未选中任何图片
                                current = 3;
                            } else {
                                current = 3 - bottomChildComment.getAdapterData().size();
                            }
                            com.huantansheng.easyphotos.EasyPhotos
                                    .createAlbum(mFragment, true, ImagePathProvider.getInstance())
                                    .setFileProviderAuthority("com.calbevex.luzhouapp.fileProvider")
                                    .setCount(current)
                                    .setOriginalMenu(true, true, null)
                                    .start(1);
                        }

                        @Override
                        public void onRequestPermissionFailure() {
                            // Without the permission, the toast is shown and the page backs out
                            // through onBackPressedSupport.
                            MyToast.showSuccess("请在设置中开启访问手机相册权限");
                            onBackPressedSupport();
                        }
                    }, mPermissions, rxErrorHandler);
                }

                @Override
                public void onDelClick(ImageFile file, int position) {
                    if (!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick()) return;
                    // Removes the picture only if it is still in the list, then redraws the
                    // sheet's picture grid.
                    if (bottomChildComment.getAdapterData().contains(file)) {
                        LogUtils.e("发布评论删除图片 ：" + file.getPath().toString());
                        bottomChildComment.getAdapterData().remove(file);
                        bottomChildComment.adapterNotifyDataSetChanged();
                    }
                }

                @Override
                public void onCommitClick() {
                    //提交点击
                    if (!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick()) return;
                    LogUtils.e("点击评论了啊");
                    // With pictures attached, the reply is sent only after pictureHuifuObservable
                    // finishes compressing and encoding on the io scheduler; the JSON arrives on
                    // the main thread.
                    if (bottomChildComment.getAdapterData().size() >= 1) {
                        pictureHuifuObservable().subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1() {
                            @Override
                            public void call(Object o) {
                                onPictureUploaded((String) o);
                            }

                            public void onPictureUploaded(String s) {
                                // Posts the addOneReply event before calling the presenter;
                                // comment.id fills both the second and fourth arguments, and
                                // mCommentData is passed along.
                                EventBus.getDefault().post("", "addOneReply");
                                mHuifuPicture = s;
                                LogUtils.e("s : " + mHuifuPicture);
                                mPresenter.replyComment(comment.userId,
                                        comment.id,
                                        bottomChildComment.getCommentText() + "",
                                        comment.id,
                                        mHuifuPicture,
                                        position,
                                        mCommentData);
                                LogUtils.e("有图片咋的了");
                            }
                        });
                    } else {
                        //没有图片
                        mPresenter.replyComment(comment.userId,
                                comment.id,
                                bottomChildComment.getCommentText() + "",
                                comment.id,
                                null,
                                position,
                                mCommentData);
                        LogUtils.e("没图片");
                    }
                    LogUtils.e("dismiss");
                    // Dismissing the sheet does not wait for a picture upload started above; that
                    // subscriber reads the comment text only when the upload completes.
                    bottomChildComment.dismiss();
                }

                @Override
                public void onDissmiss() {

                }
            });
        } else {
            //登录
            Intent intent = new Intent(getContext(), LoginLocalActivity.class);
            startActivity(intent);
        }
    }

    //点击评论
    @OnClick(R.id.ic_comment)
    public void onComment(View view) {
        // Commenting needs mDetail.isCanPinglun == 1 and a logged-in user; otherwise an error
        // toast or the login screen follows.
        if (!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick()) return;
        if (mDetail.isCanPinglun == 1) {
            if (UserManager.getInstance().isLogin()) {
                // Sends album results to bottomComment; the sheet is created only once, and later
                // opens just replace its listener.
                isFather = true;
                if (bottomComment == null) {
                    bottomComment = BottomSheetPictureTwoBar.delegation(getContext());
                }
                bottomComment.show("期待您的神回复");
                bottomComment.setOnSeetBarOnClickListener(new BottomSheetPictureTwoBar.OnSheetBarOnClickListener() {
                    @Override
                    public void onAddClick() {
                        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
                            @Override
                            public void onRequestPermissionSuccess() {
                                // Same three-picture limit as the reply sheet: with two pictures
                                // already chosen, the album allows one more.
                                int current = 3;

                                if (bottomComment.getAdapterData().isEmpty()) {
                                    //未选中任何图片
                                    current = 3;
                                } else {
                                    current = 3 - bottomComment.getAdapterData().size();
                                }
                                com.huantansheng.easyphotos.EasyPhotos
                                        .createAlbum(mFragment, true, ImagePathProvider.getInstance())
                                        .setFileProviderAuthority("com.calbevex.luzhouapp.fileProvider")
                                        .setCount(current)
                                        .setOriginalMenu(true, true, null)
                                        .start(1);
                            }

                            @Override
                            public void onRequestPermissionFailure() {
                                MyToast.showSuccess("请在设置中开启访问手机相册权限");
                                onBackPressedSupport();
                            }
                        }, mPermissions, rxErrorHandler);
                    }

                    @Override
                    public void onDelClick(ImageFile file, int position) {
                        // Unlike the reply sheet, removing a picture here skips the double-click
                        // gate.
                        if (bottomComment.getAdapterData().contains(file)) {
                            LogUtils.e("发布评论删除图片 ：" + file.getPath().toString());
                            bottomComment.getAdapterData().remove(file);
                            bottomComment.adapterNotifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onCommitClick() {
                        /** 有图片时先压缩并转成 base64 拼接后再提交 */
                        if (bottomComment.getAdapterData().size() >= 1) {
                            // Pictures become one JSON string off the main thread; postComment
                            // then receives the post id, the text, the author id, that string and
                            // the post type.
                            pictureObservable().subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1() {
                                @Override
                                public void call(Object o) {
                                    onPictureUploaded((String) o);
                                }

                                public void onPictureUploaded(String s) {
                                    mPicture = s;
                                    mPresenter.postComment(mDetail.id,
                                            bottomComment.getCommentText() + "",
                                            mDetail.authorId, mPicture,
                                            mDetail.type);
                                    LogUtils.e("有图片咋的了");
                                }
                            });
                        } else {
                            /**
                             * 发贴人的id--mDetail.authorId
                             */
                            mPresenter.postComment(mDetail.id,
                                    bottomComment.getCommentText() + "",
                                    mDetail.authorId, null, mDetail.type);
                        }
                        // The sheet closes as soon as the request has been started, whether or not
                        // an upload is still pending.
                        bottomComment.dismiss();
                    }

                    @Override
                    public void onDissmiss() {

                    }
                });
            } else {
                //登录
                Intent intent = new Intent(getContext(), LoginLocalActivity.class);
                startActivity(intent);
            }
        } else {
            // Shown when comments on the post are turned off.
            MyToast.showError("评论关闭");
        }
    }

    /**
     * 是否允许加载
     */
    @Override
    public void allowLoadComment() {
        // The only assignment to allowLoad in this class; the field also starts out true.
        allowLoad = true;
    }

    /**
     * Cleared by finishLoadComment when no pages are left and set again by firstComment; the
     * near-bottom trigger asks for more only while it is true.
     */
    public boolean isLoadMore = true;

    /**
     * Created on the thread that builds the fragment, so the timer's message is handled on that
     * thread; what == 1 hides the share hint.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                hideShareHint();
            }
            super.handleMessage(msg);
        }

        void hideShareHint() {
            // The null check covers a message that arrives after the views are unbound.
            if (mShareHint != null) mShareHint.setVisibility(View.GONE);
        }
    };

    @Override
    protected void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Dagger fills mPresenter, with this fragment given to CommentModule as the view; the
        // image loader and RxPermissions then come from the app component and the host activity.
        DaggerDetailComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new CommentModule(this))
                .build()
                .inject(this);
        mImageLoader = appComponent.imageLoader();
        mPermissions = new com.tbruyelle.rxpermissions.RxPermissions(getActivity());
    }

    /**
     * One Timer for each fragment instance: created in initData and cancelled in onDestroy, which
     * also drops any hint task still pending.
     */
    private Timer timer;

    @Override
    protected void initData() {
        super.initData();
        //整个activity滑动删除
        setEdgeLevel(SwipeBackLayout.EdgeLevel.MAX);
        //全局化
        mFragment = this;

        timer = new Timer();

        // The application component's error handler is needed by PermissionUtil.launchCamera in
        // both picture pickers.
        mApplication = (BaseApplication) getActivity().getApplication();
        rxErrorHandler = mApplication.getAppComponent().rxErrorHandler();

        // Tapping either hint hides it; the share hint also hides itself three seconds after
        // fillContent.
        mFavourHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mFavourHint.setVisibility(View.GONE);
            }
        });
        mShareHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mShareHint.setVisibility(View.GONE);
            }
        });

        LogUtils.e("is Scroll" + GlideUtils.flagOne);

        // Created before requestData so that showReplyLoading never finds it null.
        mLoadingDialog = new ReleaseLoadingDialog(getContext());

        // The top-right action opens the more dialog, which does nothing until mDetail has been
        // loaded.
        setupActionThree(R.mipmap.button_top_more_gray, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick()) return;
                showMore();
            }
        });

        // Progress events are received and ignored.
        mWebView.setProgressChangedListener(new Html5WebView.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(int n) {
            }
        });

        // Loading starts last, after the views, dialogs and error handler are ready for the
        // presenter's callbacks.
        requestData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The WebView pauses and resumes together with the fragment, so its processing stops while
        // the page is hidden.
        mWebView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mWebView.onPause();
    }

    @Override
    public void showLoading() {
        // The whole page switches between the loading, content, empty and error states of
        // MultiStateView.
        mMsvLayout.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    public void hideLoading() {
        mMsvLayout.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    @Override
    public void showCollectMessage(String message) {
        MyToast.showSuccess(message);
    }

    @Override
    public void showFocusMessage(String message) {
        MyToast.showSuccess(message);
    }

    @Override
    public void showDeleteMessage(String message) {
        // Refreshes the recommendation list before the toast, and relies on bindRecommentRecycler
        // having already run.
        recommentAdapter.notifyDataSetChanged();
        MyToast.showSuccess(message);
    }

    private DetailRecommendAdapter recommentAdapter;

    @Override
    public void showReplyIntentMessage(String message) {
        // If the reply was started from a row in the list, that comment's thread view opens after
        // success.
        MyToast.showSuccess(message);
        //点击列表的回复
        if(mCommentData!=null){
            start(DetailCommentInfoFragment.newInstance(mCommentData));
        }

        if (bottomComment != null) {
            // Each sheet is refreshed only if it exists, because either one may still be null.
            bottomComment.refresh();
        }
        if (bottomChildComment != null) {
            bottomChildComment.refresh();
        }
    }

    @Override
    public void showReplyMessage(String message) {
        MyToast.showSuccess(message);
        Detail.Comment temp = mCommentData;

        //发送成功后关闭键盘
        if (bottomComment != null) {
            // After a reply succeeds, both sheets are refreshed if they exist.
            bottomComment.refresh();
        }
        if (bottomChildComment != null) {
            bottomChildComment.refresh();
        }

    }

    @Override
    public void showToast(String message) {
        // Appending an empty string makes a null message appear as the text null.
        MyToast.showSuccess(message + "");
    }

    @Override
    public void showMessage(String message) {
        // Empty messages show nothing. Without a like red-packet, the plain success text 点赞成功 is
        // only toasted and any other text opens a dialog; with a like red-packet, every non-empty
        // message opens a dialog.
        if (!TextUtils.isEmpty(message)) {
            if (!mDetail.haveDianzanHongbao) {
                if (!message.equals("点赞成功")) {
                    dianzanDialog = new OneButtonDialog.Builder(getActivity())
                            .setClickListener(new OneButtonDialog.ButtonClickListener() {
                                @Override
                                public void onClick(OneButtonDialog dialog, View view) {
                                    dianzanDialog.dismiss();
                                }
                            })
                            .setIcon(R.mipmap.tab_window_success)
                            .setButtonText("知道了")
                            .setMessage(message)
                            .build();
                    dianzanDialog.show();
                } else {
                    MyToast.showSuccess(message);
                }
            } else {
                dianzanDialog = new OneButtonDialog.Builder(getActivity())
                        .setClickListener(new OneButtonDialog.ButtonClickListener() {
                            @Override
                            public void onClick(OneButtonDialog dialog, View view) {
                                dianzanDialog.dismiss();
                            }
                        })
                        .setIcon(R.mipmap.tab_window_success)
                        .setButtonText("知道了")
                        .setMessage(message)
                        .build();
                dianzanDialog.show();
            }
        }
    }

    @Override
    public void showErrorMessage(String message) {
        // A new dialog is built for each error; it is dismissed through the dialog passed to the
        // click callback, so no field is needed.
        new OneButtonDialog.Builder(getActivity())
                .setClickListener(new OneButtonDialog.ButtonClickListener() {
                    @Override
                    public void onClick(OneButtonDialog dialog, View view) {
                        dialog.dismiss();
                    }
                })
                .setIcon(R.mipmap.tab_window_error)
                .setButtonText("知道了")
                .setMessage(message)
                .build()
                .show();
    }

    @Override
    public void showFavourMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            MyToast.showSuccess(message);
        }
    }

    @Override
    public void showShareMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            MyToast.showSuccess(message);
        }
    }

    @Override
    public void showEmpty(String message) {
        // Converts a null message to text in the same way as showToast.
        mMsvLayout.setViewState(MultiStateView.VIEW_STATE_EMPTY);
        tvEmpty.setText(message + "");
    }

    @Override
    public void showError(Throwable e) {
        mMsvLayout.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }

    @Override
    public void visibleFramelayout() {
        flEmpty.setVisibility(View.GONE);
    }

    @Override
    public void fillContent(Detail detail) {
        // Stored first, because the code below and several click listeners read it.
        mDetail = detail;

        // Null content becomes an empty string; Jsoup's relaxed whitelist is widened to keep the
        // style and class attributes on every element.
        String content = Jsoup.clean(detail.content == null ? "" : detail.content,
                Whitelist.relaxed().addAttributes(":all", "style", "class"));
        // Collected from the sanitized HTML before the loop replaces the src values, so the
        // listener gets the real image URLs.
        imageUrls = HtmlImageUtils.getImageUrls(content);

        // Exposed to the page's JavaScript under the name imagelistener.
        mWebView.addJavascriptInterface(new ImageJsListener(getActivity(), imageUrls), "imagelistener");
        Document doc = Jsoup.parse(content);
        // Only img elements that have a src attribute are rewritten.
        Elements imgs = doc.select("img[" + "src" + "]");
        for (Element img : imgs) {
            // 加类
            img.addClass("lazy");
            // 获得图片地址 获得宽高换算比 得出适应宽高 然后重新设置
            String fisturl = img.attr("src");
            String mTestW = img.attr("width");
            String mTestH = img.attr("height");
            // An img whose width or height is missing or not numeric keeps its original src and
            // size.
            double doubleW;
            double doubleH;
            try {
                doubleW = Double.parseDouble(mTestW);
                doubleH = Double.parseDouble(mTestH);
            } catch (NumberFormatException e) {
                img.removeClass("lazy");
                continue;
            }
            // Pixel sizes are converted to dp so that their ratio can be applied to a layout width
            // in dp.
            double mW = com.lcodecore.tkrefreshlayout.utils.DensityUtil.px2dp(getActivity(), (float) doubleW);
            double mH = com.lcodecore.tkrefreshlayout.utils.DensityUtil.px2dp(getActivity(), (float) doubleH);

            WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            // Screen width in dp minus 35 is the width given to every rewritten image.
            int screen = wm.getDefaultDisplay().getWidth();
            int mScreen = com.lcodecore.tkrefreshlayout.utils.DensityUtil.px2dp(getActivity(), screen);
            // Example: if px2dp gives 200 by 100 for the image and the screen is 360 dp, the image
            // becomes 325 wide and 325 / 2 = 162.5 high. A dp height of zero makes the ratio
            // infinite and the height 0.
            int mmmS = mScreen - 35;
            LogUtils.e("screen==== " + mmmS);
            // 2.实际放入的宽度
            double layoutWidth = (double) mmmS;

            // The real URL moves to data-original while src points at a bundled placeholder; a
            // lazy-loading script can read that attribute for images with the lazy class.
            img.attr("src", "file:///android_asset/ic_picture_default_four.png");
            // 3.通过算出的比例和新的宽度 确定新的高度
            img.attr("width", mmmS + "").attr("height", layoutWidth / (mW / mH) + "");
            img.attr("data-original", fisturl);
        }
        // The rewritten document, including the html and body wrappers that Jsoup.parse adds, is
        // handed to the WebView.
        String html = doc.toString();
        mWebView.setupBody(html);

        // The empty placeholder and the recommendation and label lists follow the post's own data;
        // the label list is also hidden when the first label's text is empty.
        if (mDetail.comments.isEmpty()) {
            flEmpty.setVisibility(View.VISIBLE);
        } else {
            flEmpty.setVisibility(View.GONE);
        }

        if (mDetail.recommends.isEmpty()) {
            mRecommendRecycler.setVisibility(View.GONE);
        }

        if (mDetail.label.isEmpty()) {
            mLableRecycler.setVisibility(View.GONE);
        } else if (mDetail.label.get(0).text.length() == 0) {
            mLableRecycler.setVisibility(View.GONE);
        }
        // The like hint is shown only when the post has a like red-packet.
        mFavourHint.setVisibility(mDetail.haveDianzanHongbao ? View.VISIBLE : View.GONE);

        //显示闪烁提醒
        boolean haveShareHongbao = mDetail.haveDianzanHongbao && mDetail.haveFenxiangHongbao;
        // Hint image: both red-packets give prompt_two, only the share red-packet gives
        // prompt_share, only the like red-packet gives prompt_praise, and neither hides the hint.
        if (haveShareHongbao) {
            mShareHint.setImageResource(R.mipmap.prompt_two);
            mShareHint.setVisibility(View.VISIBLE);
        } else {
            if (mDetail.haveFenxiangHongbao) {
                mShareHint.setImageResource(R.mipmap.prompt_share);
                mShareHint.setVisibility(View.VISIBLE);
            } else if (mDetail.haveDianzanHongbao) {
                mShareHint.setImageResource(R.mipmap.prompt_praise);
                mShareHint.setVisibility(View.VISIBLE);
            } else {
                //都木有的话隐藏
                mShareHint.setVisibility(View.GONE);
            }
        }
        TimerTask task;
        // After 3000 ms the timer thread sends what = 1 to the handler, which hides the share
        // hint; each fillContent call schedules another task on the same Timer.
        task = new TimerTask() {
            public void run() {
                Message message = new Message();
                message.what = 1;
                handler.sendMessage(message);
            }
        };
        timer.schedule(task, 3000);
    }

    /**
     * Copy of the comment layout's tag from the last onCommentList tap; while it is true, the
     * scroll listener stops updating scrollInt.
     */
    private boolean tag;
    /**
     * Scroll position from before the jump to the comments, restored by the next onCommentList
     * tap; it starts at 0.
     */
    private int scrollInt = 0;

    @OnClick(R.id.iv_details_comment_list)
    public void onCommentList() {
        // A layout with no tag counts as true. First tap: tag is true, so the view scrolls to the
        // summed measured heights of getLinearLayout and getLinearLayoutRecycle and stores false.
        // Next tap: tag is false, so it scrolls back to scrollInt and stores true.
        tag = mCommentLayout.getTag() == null ? true : (boolean) mCommentLayout.getTag();
        //根据图标判断滚动到底部还是顶部
        mScrollView.smoothScrollTo(0, tag ? getLinearLayout.getMeasuredHeight() + getLinearLayoutRecycle.getMeasuredHeight() : scrollInt);
        mCommentLayout.setTag(!tag);
        // Also asks the comment adapter to start a load-more, if the list has been bound.
        if(mCommentAdapter!=null) {
            mCommentAdapter.notifyLoadMoreToLoading();
        }
    }

    //判断是不是第一次评论
    @Override
    public void firstComment(boolean isFirst) {
        // Called by the presenter; it turns paging back on and starts a load-more straight away.
        isFirstComment = isFirst;
        isLoadMore = true;
        mCommentAdapter.notifyLoadMoreToLoading();
    }

    //滑动到底部页面
    public void onPinglunCommentList() {
        if (isFirstComment) {
            LogUtils.e("onPinglunCommentList  第一次评论");
            //第一次评论
            mScrollView.smoothScrollTo(0, getLinearLayout.getMeasuredHeight() + getLinearLayoutRecycle.getMeasuredHeight() + mCommentRecycler.getMeasuredHeight());
            mCommentAdapter.loadMoreComplete();
        } else {
            LogUtils.e("onPinglunCommentList  其他评论");
            mScrollView.smoothScrollTo(0, getLinearLayout.getMeasuredHeight() + getLinearLayoutRecycle.getMeasuredHeight());
        }
    }

    @OnClick(R.id.ic_share)
    public void onShare(View view) {
        if (!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick()) return;
        showShare();
    }

    @Override
    public void fillAd(String ad) {
        // The banner loads with a placeholder image; tapping it opens AdActivityActivity with the
        // mAdUrl and mTiaomuId extras.
        mImageLoader.loadImage(getActivity(), com.jess.arms.widget.imageloader.glide.GlideImageConfig.builder()
                .url(ad).imageView(mAdView)
                .placeholder(R.mipmap.position_rectangle_big).build());
        mAdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), AdActivityActivity.class);
                intent.putExtra("url", mAdUrl);
                intent.putExtra("id", mTiaomuId);
                startActivity(intent);
            }
        });
    }

    @Override
    public void bindRecommentRecycler(DetailRecommendAdapter recommentAdapter) {
        // Stored in a field so showDeleteMessage can refresh it. Nested scrolling is turned off so
        // the outer ScrollView does all the scrolling.
        recommentAdapter.setOnItemClickListener(mRecommentClickListener);
        this.recommentAdapter = recommentAdapter;
        mRecommendRecycler.setAdapter(recommentAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(OrientationHelper.VERTICAL);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        mRecommendRecycler.setNestedScrollingEnabled(false);
        mRecommendRecycler.setHasFixedSize(false);
        mRecommendRecycler.setLayoutManager(manager);
        SpacedDividerDecoration divider = new SpacedDividerDecoration(getContext(),
                1,
                R.drawable.common_divider_padding14_shape);
        mRecommendRecycler.addItemDecoration(divider);
    }

    @Override
    @RequiresApi(api = 23)
    public void bindCommentRecycler(CommentLoadMoreAdapter adapter) {
        // Must run before any method that uses mCommentAdapter. RequiresApi 23 covers
        // View.setOnScrollChangeListener, which was added at that API level.
        mCommentAdapter = adapter;
        adapter.setCommentActionListener(mCommentClickListener);
        // Load-more requests from the adapter go to mLoadMoreListener, which checks allowLoad
        // before calling requestComment.
        adapter.setOnLoadMoreListener(mLoadMoreListener, mCommentRecycler);
        mCommentRecycler.setAdapter(adapter);
        mScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    // The listener only observes: it returns false, so the ScrollView still
                    // scrolls as usual.
                    case MotionEvent.ACTION_DOWN:
                        startX = (int) event.getX();
                        LogUtils.e("startX : " + startX);
                        break;
                    case MotionEvent.ACTION_UP:
                        endX = (int) event.getX();
                        isScroll = true;
                        LogUtils.e("endX : " + endX);
                        break;
                    // Example of the near-bottom test with 150 px of slack: a 3000 px child, a
                    // 1200 px viewport and scrollY 1700 give 1700 + 1200 + 150 = 3050 ≥ 3000, so
                    // load-more starts if isLoadMore is true.
                    case MotionEvent.ACTION_MOVE:
                        if (isScroll) {
                            startX = (int) event.getX();
                            isScroll = false;
                            LogUtils.e("startX : " + startX);
                        }
                        // 接近滚动到底部时触发加载更多评论
                        if (mScrollView.getChildAt(0).getMeasuredHeight()
                                <= mScrollView.getScrollY() + mScrollView.getHeight() + 150) {
                            mScrollView.setVisibility(View.VISIBLE);
                            if (isLoadMore) {
                                adapter.notifyLoadMoreToLoading();
                                LogUtils.e("可以触发加载条件了");
                            }
                        }
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
        mScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // scrollInt follows the scroll only while tag is false, so it keeps the position
                // from before a jump to the comments.
                if (!tag) {
                    scrollInt = scrollY;
                }
            }
        });
        // Same vertical, non-nested setup as the recommendation list.
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(OrientationHelper.VERTICAL);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        mCommentRecycler.setLayoutManager(manager);
        mCommentRecycler.setNestedScrollingEnabled(false);
        mCommentRecycler.setHasFixedSize(false);
        new SpacedDividerDecoration(getContext(), 1, R.drawable.common_divider_padding14_shape);
    }

    @Override
    public void bindLabelRecycler(LabelAdapter labelAdapter) {
        // Labels are laid out four to a row.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        mLableRecycler.setNestedScrollingEnabled(false);
        mLableRecycler.setHasFixedSize(false);
        mLableRecycler.setLayoutManager(manager);
        // Tapping a label starts a search for that label's text.
        labelAdapter.setOnItemClickListener(mLabelClickListener);
        mLableRecycler.setAdapter(labelAdapter);
        DividerDecoration divider = new DividerDecoration(getContext(), R.drawable.money_divider_shape);
        mLableRecycler.addItemDecoration(divider);
    }

    @Override
    public void finishLoadComment() {
        // Stops the near-bottom trigger; firstComment turns it back on.
        isLoadMore = false;
        LogUtils.e("加载完成了  没有更多了");
    }

    /**
     * Builds a pipeline over bottomComment's pictures: missing files and failed compressions turn
     * into null and are skipped, and each remaining file becomes a base64 ReleasePicture in the
     * local list. last() waits for every item before that list is written out as a JSON array.
     * Nothing runs until subscribe, and with no pictures last() signals an error, so callers use
     * it only when at least one picture is chosen.
     */
    @NonNull
    private Observable<String> pictureObservable() {
        List<ReleasePicture> pictures = new ArrayList<>();
        Observable<String> observable = Observable.from(bottomComment.getAdapterData())
                .map(new Func1<ImageFile, File>() {
                    @Override
                    public File call(ImageFile imgFile) {
                        File file = new File(imgFile.getPath());
                        return file.exists() ? file : null;
                    }
                })
                .map(new Func1<File, File>() {
                    @Override
                    public File call(File file) {
                        try {
                            // The file is compressed with Luban, and the output is compressed
                            // again; an IOException drops this picture.
                            return file == null ? null : top.zibin.luban.Luban.with(mActivity).load(
                                    top.zibin.luban.Luban.with(getContext()).load(file).get()).get();
                        } catch (IOException e) {
                            e.printStackTrace();
                            return null;
                        }
                    }
                })
                .map(new Func1<File, ReleasePicture>() {
                    @Override
                    public ReleasePicture call(File file) {
                        ReleasePicture picture = new ReleasePicture();
                        if (file != null) {
                            // The whole file is read into memory and base64-encoded; a skipped
                            // file still emits an empty ReleasePicture, so last() always has an
                            // item.
                            picture.base64Picture = com.blankj.utilcode.util.EncodeUtils.base64Encode2String(FileIOUtils.readFile2BytesByStream(file));
                            pictures.add(picture);
                        }
                        return picture;
                    }
                })
                .last()
                .map(new Func1<ReleasePicture, String>() {
                    @Override
                    public String call(ReleasePicture releasePicture) {
                        // Serializes the collected list rather than the single item passed in; two
                        // good files and one missing file give a JSON array of two objects.
                        com.google.gson.Gson gson = new com.google.gson.Gson();
                        return gson.toJson(pictures);
                    }
                });
        return observable;
    }

    /**
     * Same pipeline as pictureObservable, but over bottomChildComment's pictures; it feeds
     * replies.
     */
    @NonNull
    private Observable<String> pictureHuifuObservable() {
        List<ReleasePicture> pictures = new ArrayList<>();
        Observable<String> observable = Observable.from(bottomChildComment.getAdapterData())
                .map(new Func1<ImageFile, File>() {
                    @Override
                    public File call(ImageFile imgFile) {
                        File file = new File(imgFile.getPath());
                        return file.exists() ? file : null;
                    }
                })
                .map(new Func1<File, File>() {
                    @Override
                    public File call(File file) {
                        try {
                            return file == null ? null : top.zibin.luban.Luban.with(mActivity).load(
                                    top.zibin.luban.Luban.with(getContext()).load(file).get()).get();
                        } catch (IOException e) {
                            e.printStackTrace();
                            return null;
                        }
                    }
                })
                .map(new Func1<File, ReleasePicture>() {
                    @Override
                    public ReleasePicture call(File file) {
                        ReleasePicture picture = new ReleasePicture();
                        if (file != null) {
                            picture.base64Picture = com.blankj.utilcode.util.EncodeUtils.base64Encode2String(FileIOUtils.readFile2BytesByStream(file));
                            pictures.add(picture);
                        }
                        return picture;
                    }
                })
                .last()
                .map(new Func1<ReleasePicture, String>() {
                    @Override
                    public String call(ReleasePicture releasePicture) {
                        com.google.gson.Gson gson = new com.google.gson.Gson();
                        return gson.toJson(pictures);
                    }
                });
        return observable;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches every album start in this class; cancelled picks are ignored.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            if (isFather) {
                // Each picked Photo's path becomes an ImageFile added to the comment sheet's list,
                // and then the grid is redrawn.
                ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                ArrayList<ImageFile> imgList = new ArrayList<>();
                for (int i = 0; i < resultPhotos.size(); i++) {
                    ImageFile imgFile = new ImageFile();
                    imgFile.setPath(resultPhotos.get(i).path);
                    bottomComment.getAdapterData().add(imgFile);
                }
                bottomComment.adapterNotifyDataSetChanged();

            } else {
                // Reply branch: the same conversion, into bottomChildComment's list.
                ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                ArrayList<ImageFile> imgList = new ArrayList<>();
                for (int i = 0; i < resultPhotos.size(); i++) {
                    ImageFile imgFile = new ImageFile();
                    imgFile.setPath(resultPhotos.get(i).path);
                    bottomChildComment.getAdapterData().add(imgFile);
                }
                bottomChildComment.adapterNotifyDataSetChanged();
            }
        }
    }

    // 进入照片墙
    @org.simple.eventbus.Subscriber(tag = "intentcommentinfo")
    public void intentcommentinfo(String position) {
        LogUtils.e("event bus getPicture ");
        // Opens the album for the top-level comment sheet with the same three-picture limit; the
        // position argument is not read, and isFather keeps its value, so the results go to
        // whichever sheet it selects.
        int current = 3;
        if (bottomComment.getAdapterData().isEmpty()) {
            //未选中任何图片
            current = 3;
        } else {
            current = 3 - bottomComment.getAdapterData().size();
        }
        com.huantansheng.easyphotos.EasyPhotos
                .createAlbum(this, true, ImagePathProvider.getInstance())
                .setFileProviderAuthority("com.calbevex.luzhouapp.fileProvider")
                .setCount(current)
                .setOriginalMenu(true, true, null)
                .start(1);
    }

    @Override
    public void onDestroy() {
        // Cancelling the timer before super drops a pending hint task, so it cannot post after the
        // fragment is destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    // 点击推荐
    @org.simple.eventbus.Subscriber(tag = "intent_recommend")
    public void refreshDeal(String recoomentId) {
        // Opens the recommendation screen for the current post's id, ignores the event's own
        // string, and closes the more dialog if it is open.
        LogUtils.e("intent_recommend");
        Intent intent = new Intent(getActivity(), MessageRecommendActivity.class);
        intent.putExtra("id", mDetail.id);
        startActivity(intent);
        if (mDetailMoreDialog != null) {
            mDetailMoreDialog.dismiss();
        }
    }

    @Override
    public void intentMessage(Detail.Comment comment) {

    }

    @Override
    public void intentTuijian() {
    }

    // 从列表中移除对应 id 的评论
    @Subscriber(tag = "detailcommentinfo")
    public void detailcommentinfo(String commentId) {

        // Removes the adapter entries whose id equals commentId, then refreshes the whole list and
        // the empty placeholder.
        for (int i = 0; i < mCommentAdapter.getData().size(); i++) {

            if (((Detail.Comment) mCommentAdapter.getData().get(i)).id.equals(commentId)) {
                mCommentAdapter.remove(i);
            }

        }
        mCommentAdapter.notifyDataSetChanged();
        judgeEmptyView();
    }

    @Subscriber(tag = "refreshlist")
    public void refreshList(String hongbaocontent) {
    }

    @Override
    public void adContent(KPLogoBean logoBean) {
    }

    /**
     * Gate for paging requests; it starts true, and allowLoadComment sets it to true again.
     */
    private boolean allowLoad = true;

    private BaseQuickAdapter.RequestLoadMoreListener mLoadMoreListener = new BaseQuickAdapter.RequestLoadMoreListener() {
        @Override
        public void onLoadMoreRequested() {
            LogUtils.e("allowLoad：" + allowLoad);
            // requestComment runs only while allowLoad is true.
            if (allowLoad)
                requestComment();
        }
    };

    /**
     * Share callbacks used by both the share dialog and the more dialog: on success a logged-in
     * user gets the share red-packet through shareLuckyMoney, while failure and cancel show
     * toasts, except that cancelling a QQ share shows nothing.
     */
    protected UMShareListener mUMShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            LogUtils.e(" onStart :" + share_media.toString());
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            LogUtils.e(" onResult  :" + share_media.toString());
            if (UserManager.getInstance().isLogin()) {
                shareLuckyMoney();
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            MyToast.showError("分享失败");
            LogUtils.e(" onError  :" + share_media.toString() + "throwable : " + throwable);
            if (throwable != null) LogUtils.e("throw:" + throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            LogUtils.e(" 分享取消  :" + share_media.toString());
            if (!share_media.equals(SHARE_MEDIA.QQ))
                MyToast.showError("分享取消");
        }
    };

    public void showMore() {
        // Does nothing until fillContent has stored the post. The post's first picture, if there
        // is one, is the share thumbnail; otherwise it is null.
        if (mDetail == null) return;
        url = mDetail.shareUrl;
        LogUtils.e("更多 " + url);
        String morePicture = null;
        if (mDetail.pictures.size() > 0) {
            morePicture = mDetail.pictures.get(0).pictureUrl;
        }
        mDetailMoreDialog = new DetailMoreDialog(getActivity(),
                url,
                mDetail.title,
                "点击查看精彩内容详情",
                morePicture);
        // Shares report to mUMShareListener, and a report submitted in the dialog goes to
        // requestInform with the typed text.
        mDetailMoreDialog.setShareListener(mUMShareListener);
        mDetailMoreDialog.onSubmitClickListener(mInformSubmitListener);
        mDetailMoreDialog.show();
    }

    /**
     * The post's share URL, read again from mDetail each time a dialog opens.
     */
    private String url;

    public void showShare() {
        if (mDetail == null) return;
        // Same guard and thumbnail rule as showMore; the description adds the author's name.
        url = mDetail.shareUrl;
        LogUtils.e("分享" + url);
        String mcommentPicture = null;
        if (mDetail.pictures.size() > 0) {
            mcommentPicture = mDetail.pictures.get(0).pictureUrl;
        }
        mShareDialog = new MyShareDialog(getActivity(), url,
                mDetail.title,
                "今日泸州APP，我为酒城点赞！作者/" + mDetail.authorName,
                mcommentPicture);
        mShareDialog.setShareListener(mUMShareListener);
        mShareDialog.show();
    }

    private DetailMoreDialog.SubmitListener mInformSubmitListener = new DetailMoreDialog.SubmitListener() {
        @Override
        public void onSubmit(String idea) {
            requestInform(idea);
        }
    };

    protected void requestInform(String idea) {
        // Sends the report text with the post id and post type; subclasses may override it.
        mPresenter.inform(mDetail.id, idea, mDetail.type);
    }

    /**
     * Comment whose reply button was pressed last; it is passed along with replies, and
     * showReplyIntentMessage opens it once it is set.
     */
    private Detail.Comment mCommentData;

    /**
     * Passes the double-click check, then hands the tap to the subclass's onRecommetClick.
     */
    private BaseQuickAdapter.OnItemClickListener mRecommentClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            if (!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick()) return;
            onRecommetClick(adapter, view, position);
        }
    };

    private BaseQuickAdapter.OnItemClickListener mLabelClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            if (!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick()) return;
            // position indexes mDetail.label directly, so the label adapter must show that list in
            // the same order.
            SearchActivity.launchActivity(getActivity(), mDetail.label.get(position).text);
        }
    };

    public void loaderImage(String cover, ImageView view) {
        // A null or empty URL leaves the view untouched; the two loaders differ only in their
        // placeholder image.
        if (TextUtils.isEmpty(cover)) return;
        mImageLoader.loadImage(mActivity, com.jess.arms.widget.imageloader.glide.GlideImageConfig.builder()
                .url(cover)
                .imageView(view)
                .placeholder(R.mipmap.position_rectangle_big)
                .build());
    }

    public void loaderHeadImage(String cover, ImageView view) {
        if (TextUtils.isEmpty(cover)) return;
        mImageLoader.loadImage(mActivity, com.jess.arms.widget.imageloader.glide.GlideImageConfig.builder()
                .url(cover)
                .imageView(view)
                .placeholder(R.mipmap.tab_complete)
                .build());
    }

    @Override
    public void scrollComment() {
        // Presenter hook that reuses the comment-list scroll.
        onPinglunCommentList();
    }

    // 点击收藏
    @OnClick(R.id.ic_favour)
    public void onCollect(View view) {
    }
}
