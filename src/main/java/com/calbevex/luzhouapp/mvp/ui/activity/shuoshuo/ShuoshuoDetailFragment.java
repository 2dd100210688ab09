/*
 * Shows one post's detail page inside a nested scroll view: a header with the releaser, text,
 * pictures or a video, a praise row of head images, follow and delete buttons, and below it a
 * paged comment list. initData reads the post id from the arguments and asks the presenter for the
 * first page. headerResult then fills the header from the returned result and wires its click
 * handlers, and bindCommentRecycler attaches the comment adapter with load-more paging. Top-level
 * comments and replies are written in a bottom sheet; picked photos are compressed with Luban,
 * Base64 encoded and serialized to a JSON string before posting. Post praise, follow and post
 * deletion call the API directly through RxJava, comment actions go through the presenter, and
 * EventBus tags drive deletion, scrolling and comment removal from other screens.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.shuoshuo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayerStandard;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huantansheng.easyphotos.filepicker.entity.ImageFile;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.utils.PermissionUtil;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.component.ShuoshuoDetailComponent;
import com.calbevex.luzhouapp.di.module.ListViewModule;
import com.calbevex.luzhouapp.mvp.contract.ShuoshuoDetailContract;
import com.calbevex.luzhouapp.mvp.presenter.ShuoshuoDetailPresenter;
import com.calbevex.luzhouapp.mvp.model.api.ICommonApi;
import com.calbevex.luzhouapp.mvp.model.entity.BaseMainClass;
import com.calbevex.luzhouapp.mvp.model.entity.Detail;
import com.calbevex.luzhouapp.mvp.model.entity.InitUser;
import com.calbevex.luzhouapp.mvp.model.entity.ReleasePicture;
import com.calbevex.luzhouapp.mvp.model.entity.ShuoshuoDetailResult;
import com.calbevex.luzhouapp.mvp.model.entity.ShuoshuoDetailTouxiangList;
import com.calbevex.luzhouapp.mvp.ui.activity.ImagePathProvider;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarWhiteFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.detail.DetailCommentInfoFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.login.LoginLocalActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.my.homepage.test.TestHomepageActivity;
import com.calbevex.luzhouapp.mvp.ui.adapter.DetailCommentAdapter;
import com.calbevex.luzhouapp.mvp.ui.adapter.shuoshuo.ShuoshuoImageAdapter;
import com.calbevex.luzhouapp.mvp.ui.adapter.nine.NineGridAdapter;
import com.calbevex.luzhouapp.mvp.ui.adapter.nine.NineGridView;
import com.calbevex.luzhouapp.mvp.ui.dialog.MyShareDialog;
import com.calbevex.luzhouapp.mvp.ui.dialog.OneButtonDialog;
import com.calbevex.luzhouapp.mvp.ui.dialog.ReleaseLoadingDialog;
import com.calbevex.luzhouapp.mvp.ui.dialog.ShuoshuoDetailMoreDialog;
import com.calbevex.luzhouapp.mvp.ui.dialog.ShuoshuoDetailShareDialog;
import com.calbevex.luzhouapp.mvp.ui.dialog.TwoButtonDialog;
import com.calbevex.luzhouapp.mvp.ui.holder.DetailCommentHolder;
import com.calbevex.luzhouapp.mvp.ui.utils.GlideUtils;
import com.calbevex.luzhouapp.mvp.ui.utils.RetrofitHelper;
import com.calbevex.luzhouapp.mvp.ui.utils.SpacedDividerDecoration;
import com.calbevex.luzhouapp.mvp.ui.utils.UserInfoHelper;
import com.calbevex.luzhouapp.mvp.ui.utils.UserManager;
import com.calbevex.luzhouapp.mvp.ui.widget.MultiStateView;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToast;
import com.calbevex.luzhouapp.mvp.ui.widget.NestedScrollViewWrapper;
import com.calbevex.luzhouapp.mvp.ui.widget.comment.BottomSheetPictureTwoBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;
import org.simple.eventbus.EventBus;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 说说详情页面
 * <p>
 * 评论上拉加载更多数据
 *
 */
public class ShuoshuoDetailFragment extends ToolBarWhiteFragment<ShuoshuoDetailPresenter> implements ShuoshuoDetailContract.ShuoshuoDetailView {

    /**
     * Multi-state container whose state is set to 3 by showLoading, to 0 by hideLoading and to 1
     * by showError; the meaning of each number lies in MultiStateView.
     */
    @BindView(R.id.msv_layout)
    MultiStateView mMsvLayout;
    /**
     * Bottom-bar praise box. The cb_praise1 branch of onClick toggles its selected state, not its
     * checked state, and headerResult seeds it from the result's praise flag.
     */
    @BindView(R.id.cb_praise1)
    CheckBox cbPraise;

    private BaseApplication mApplication;
    protected ReleaseLoadingDialog mLoadingDialog;
    /**
     * JSON string built by pictureObservable for the last top-level comment posted with pictures;
     * it is overwritten on each such commit and then passed to postComment.
     */
    private String mPicture = "";
    /**
     * Same role as mPicture, but filled by pictureHuifuObservable and passed to postReply for
     * replies.
     */
    private String mHuifuPicture = "";
    protected com.jess.arms.widget.imageloader.ImageLoader mImageLoader;
    @BindView(R.id.scroll_view)
    NestedScrollViewWrapper mScrollView;
    @BindView(R.id.comment_layout)
    FrameLayout mCommentLayout;
    @BindView(R.id.comment_recycler)
    RecyclerView mCommentRecycler;
    @BindView(R.id.fl_empty)
    FrameLayout flEmpty;
    @BindView(R.id.ll_main_shuoshuodetail)
    LinearLayout mHeadLinerlayout;
    @BindView(R.id.iv_copy)
    ImageView ivCopy;
    @BindView(R.id.iv_share_bottom)
    ImageView ivShareBottom;
    @BindView(R.id.iv_comment)
    ImageView ivComment;
    @BindView(R.id.tv_comment_count)
    TextView tvCommentCount;

    private LinearLayout linearHead;
    private ShuoshuoDetailShareDialog mDetailShareDialog;
    /**
     * Post id read from the "extra_data" argument; it is used for the first-page request, every
     * load-more request and the report request in requestInform.
     */
    private String id;
    private ShuoshuoDetailTouxiangList touxiangList;
    private InitUser initUser;
    /**
     * Uid of the first InitUser row stored with LitePal, used only by focus(); it stays null when
     * no such row exists.
     */
    private String uid;
    private ICommonApi mCommonApi;
    /**
     * Header data from the last headerResult call. showMore, showShare and the cb_praise1 branch
     * return early while it is still null.
     */
    private ShuoshuoDetailResult result;
    /**
     * Reference to this fragment, so that anonymous listeners can hand the fragment itself to
     * EasyPhotos.createAlbum and receive the result in onActivityResult.
     */
    private ShuoshuoDetailFragment fragment;
    private JZVideoPlayerStandard ivPlay;
    /**
     * Copied from the "scroll" argument. When it is true, headerResult queues a scroll to the
     * comment area, and scrollComment acts only while it is true.
     */
    private boolean isScroll = false;
    /**
     * Reading position saved by the scroll listener while tag is false; the comment_layout toggle
     * scrolls back to it on every second tap.
     */
    private int scrollInt = 0;


    private String url;
    /**
     * Value of the comment_layout tag used on the last tap: true means that tap jumped to the
     * comments. While it is true the scroll listener stops updating scrollInt.
     */
    private boolean tag;
    private DetailCommentAdapter mAdapter;
    private String imageUrl;
    /**
     * Comment that was last replied to; intentDetail opens it. It is only set in onReplyClick, so
     * it is null until a reply sheet has been opened.
     */
    private Detail.Comment mCommentData;
    /**
     * Load-more callback attached in bindCommentRecycler; each request asks for the next comment
     * page of the same post id.
     */
    protected BaseQuickAdapter.RequestLoadMoreListener mLoadMoreListener = new BaseQuickAdapter.RequestLoadMoreListener() {
        @Override
        public void onLoadMoreRequested() {
            mPresenter.loadMoreComments(id);// 加载更多
        }
    };

    /**
     * Sheet for top-level comments. It is reused while non-null and set back to null after a post,
     * so the next open creates a fresh, empty sheet.
     */
    private BottomSheetPictureTwoBar bottomComment;
    /**
     * Sheet for replies to one comment, reused and reset the same way as bottomComment.
     */
    private BottomSheetPictureTwoBar bottomChildComment;
    private ShuoshuoDetailMoreDialog mShuoshuoDetailMoreDialog;
    /**
     * Panel looked up in headerResult; the praise handlers hide it and ivAddMore toggles it.
     */
    private RelativeLayout rlMore;
    private ImageView ivAddMore;
    private me.jessyan.rxerrorhandler.core.RxErrorHandler rxErrorHandler;
    protected com.tbruyelle.rxpermissions.RxPermissions mPermissions;
    /**
     * Comment count from the header result; tvCommentCount shows it only when it is above zero.
     */
    int pinglunCount;
    /**
     * Maximum number of head images in the praise row. When the server's praise count is larger,
     * initDianzanView appends one extra tip view.
     */
    private static int MAX_HEADIMAGE = 3;
    private Context mContext;
    private RecyclerView mHuifuRecyclerView;//回复控件
    /**
     * Praise flag copied from the result in headerResult, used to set the initial selected state
     * of the bottom praise box.
     */
    private boolean isDianzan = false;
    private MyShareDialog mShareDialog;

    /**
     * Per-comment actions handed to the adapter in bindCommentRecycler: open details, praise, open
     * a user's homepage, delete and reply.
     */
    private DetailCommentHolder.CommentActionListener mCommentClickListener = new DetailCommentHolder.CommentActionListener() {

        // 点击评论跳转到评论详情
        @Override
        public void onItemClick(Detail.Comment comment) {
            start(DetailCommentInfoFragment.newInstance(comment));
        }

        // 评论点赞，取消点赞
        @Override
        public void onPraiseChanged(Detail.Comment comment) {
            // Sends 1 when comment.isFavuor is true and 2 otherwise, together with the comment id
            // and its author's id.
            if (comment.isFavuor)
                mPresenter.requestMessage(comment.id, 1, comment.userId);
            else
                mPresenter.requestMessage(comment.id, 2, comment.userId);

        }
//        点击头像跳转到主页
        @Override
        public void onUserClick(String userId) {
            // Opens the user's homepage with the id under "id_extra", the same key the header's
            // name and head image use.
            Bundle bundle = new Bundle();
            bundle.putString("id_extra", userId);
            $startActivity(TestHomepageActivity.class, bundle);
        }

        // 删除自己评论
        @Override
        public void onDeleteClick(final String commentId, final int type) {
            // Nothing is deleted until the user confirms. The id and type are forwarded unchanged
            // to the presenter, and the shared deleteDialog field lets the confirm click dismiss
            // this very dialog.
            deleteDialog = new TwoButtonDialog.Builder(getActivity()).setIcon(R.mipmap.tab_window_error).setClickListener(new TwoButtonDialog.ClickListener() {
                @Override
                public void onClick(TwoButtonDialog dialog, View view) {
                    mPresenter.deleteComment(commentId, type);
                    deleteDialog.dismiss();
                }
            }).setCancelText("取消").setConfirmText("确定").setMessage("确定删除").build();
            deleteDialog.show();
        }

        @Override
        public void onReplyClick(final Detail.Comment comment, int position) {
            // Stored before the login check, so intentDetail can later open the comment that was
            // being replied to.
            mCommentData = comment;
            if (UserManager.getInstance().isLogin()) {//已登录
                // Routes the next photo-picker result into mHuifuImages and bottomChildComment
                // instead of the top-level comment lists.
                isFather = false;
                if (bottomChildComment == null) {//每次点击评论 都会重新判断实例化  这样就不用在方法中 有mBottompicturetwobar.clear()
                    bottomChildComment = BottomSheetPictureTwoBar.delegation(getContext());
                }
                //设置点击评论 说说评论
                bottomChildComment.show("回复" + comment.userName);
                // The listener is set again on every open, so commit and delete always refer to
                // the comment of this particular click.
                bottomChildComment.setOnSeetBarOnClickListener(new BottomSheetPictureTwoBar.OnSheetBarOnClickListener() {
                    @Override
                    public void onAddClick() {
                        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
                            @Override
                            public void onRequestPermissionSuccess() {
                                LogUtils.e("event bus getPicture  two");
                                // The picker allows 3 minus the pictures already chosen, so with 1
                                // chosen the limit is 2. Request code 1 is the one
                                // onActivityResult checks.
                                com.huantansheng.easyphotos.EasyPhotos.createAlbum(fragment, true, ImagePathProvider.getInstance()).setFileProviderAuthority("com.calbevex.luzhouapp.fileProvider").setCount(!mHuifuImages.isEmpty() ? 3 - mHuifuImages.size() : 3).setOriginalMenu(true, true, null).start(1);
                            }

                            @Override
                            public void onRequestPermissionFailure() {
                                MyToast.showSuccess("请在设置中开启访问手机相册权限");
                                // When permission is refused, a toast is shown and the fragment
                                // then goes back.
                                onBackPressedSupport();
                            }
                        }, mPermissions, rxErrorHandler);

                    }

                    @Override
                    public void onDelClick(ImageFile imageFile, int position) {

                        // The file is removed from both the sheet's adapter list and mHuifuImages,
                        // so the preview and the later upload stay in step.
                        if (bottomChildComment.getAdapterData().contains(imageFile)) {
                            LogUtils.e("发布评论删除图片 ：" + imageFile.getPath().toString());
                            bottomChildComment.getAdapterData().remove(imageFile);
                            bottomChildComment.adapterNotifyDataSetChanged();
                        }
                        if (mHuifuImages.contains(imageFile)) {
                            LogUtils.e("发布评论删除图片 ：" + imageFile.getPath().toString());
                            mHuifuImages.remove(imageFile);
                        }
                    }

                    @Override
                    public void onCommitClick() {
                        LogUtils.e("点击评论了啊");
                        // With pictures, compression and encoding run on the io scheduler and
                        // postReply runs on the main thread once the JSON is ready; without
                        // pictures, postReply gets null for the picture argument. In both cases
                        // the comment id is passed twice.
                        if (mHuifuImages.size() >= 1) {
                            pictureHuifuObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<String>() {
                                @Override
                                public void call(String userBeen) {
                                    mHuifuPicture = userBeen;
                                    LogUtils.e("s : " + mHuifuPicture);
                                    mPresenter.postReply(comment.userId, comment.id, bottomChildComment.getCommentText(), comment.id, mHuifuPicture);
                                    LogUtils.e("有图片咋的了");
                                }
                            });
                        } else {
                            mPresenter.postReply(comment.userId, comment.id, bottomChildComment.getCommentText(), comment.id, null);
                            LogUtils.e("没图片");
                        }
                        LogUtils.e("dismiss");
                        // The sheet closes as soon as posting starts; it does not wait for the
                        // picture upload to finish.
                        bottomChildComment.dismiss();
                    }

                    @Override
                    public void onDissmiss() {

                    }
                });
            } else {//没登录跳转到登陆界面
                // Users who are not logged in are sent to the login screen instead of getting a
                // reply sheet.
                Intent intent = new Intent(getContext(), LoginLocalActivity.class);
                startActivity(intent);
            }
        }

    };


    /**
     * Builds the fragment with only the post id. "scroll" is absent, so getBoolean returns false
     * and the page does not jump to the comments.
     */
    public static ShuoshuoDetailFragment newInstance(String data) {
        Bundle bundle = new Bundle();
        bundle.putString("extra_data", data);
        ShuoshuoDetailFragment fragment = new ShuoshuoDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * With isScroll true, headerResult queues a jump to the comment area once the header has been
     * bound.
     */
    public static ShuoshuoDetailFragment newInstance(String data, boolean isScroll) {
        Bundle bundle = new Bundle();
        bundle.putString("extra_data", data);
        bundle.putBoolean("scroll", isScroll);
        ShuoshuoDetailFragment fragment = new ShuoshuoDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /////////////////////////////////////////       override            /////////////////////////////////////////////////

    @Override
    protected int initContentView() {
        return R.layout.fragment_shuoshuo_detail;
    }

    @Override
    protected void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the component with a ListViewModule bound to this view and injects this
        // fragment's dependencies, including mPresenter used below.
        ShuoshuoDetailComponent.builder().setAppComponent(appComponent).setModule(new ListViewModule(this)).build().inject(this);
    }

    @Override
    public void setData(Object data) {

    }

    /**
     * Sets up dialogs, permissions, the API and scroll tracking, then reads the arguments and the
     * stored user. The first-page request comes last, after every field the responses rely on has
     * been set.
     */
    @Override
    protected void initData() {
        super.initData();
        fragment = this;
        mLoadingDialog = new ReleaseLoadingDialog(getContext());
        mApplication = (BaseApplication) getActivity().getApplication();
        mPermissions = new com.tbruyelle.rxpermissions.RxPermissions(getActivity());
        //监听scrollview滑动事件
        mScrollView.setOnScrollChangeListener(new NestedScrollViewWrapper.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollViewWrapper v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (rlMore != null)
                    rlMore.setVisibility(View.GONE);
            }
        });
        mApplication = (BaseApplication) getActivity().getApplication();
        rxErrorHandler = mApplication.getAppComponent().rxErrorHandler();
        mPermissions = new com.tbruyelle.rxpermissions.RxPermissions(getActivity());
        // Shared Retrofit API instance that requestFavour uses for praise requests.
        mCommonApi = RetrofitHelper.getInstance().create(ICommonApi.class);
        // Video player in the header; headerResult sets it up for posts of type "302" and hides it
        // for all other types.
        ivPlay = getView().findViewById(R.id.iv_play);
        //监听scrollview滑动事件
        mScrollView.setOnScrollChangeListener(new NestedScrollViewWrapper.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollViewWrapper v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // Records the position only while tag is false, so after a jump to the comments
                // scrollInt still holds where the reader was.
                if (!tag) {
                    scrollInt = scrollY;
                }
            }
        });
        //更多的按钮
        setupActionThree(R.mipmap.button_top_more_gray, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionUtil.readPhonestate(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        showMore();
                    }

                    @Override
                    public void onRequestPermissionFailure() {
                        MyToast.showError("获取权限失败");
                    }
                }, mPermissions);

            }
        });
        mContext = getActivity();
        //是否直接滑动到评论区
        isScroll = getArguments().getBoolean("scroll");

        id = getArguments().getString("extra_data");
        // LitePal's first InitUser row, if any, supplies the uid used for follow requests and
        // imageUrl.
        initUser = DataSupport.findFirst(InitUser.class);
        if (null != initUser) {
            uid = initUser.getUid();

            imageUrl = initUser.getIcon();
        }
        LogUtils.e(id);
        // The first page is loaded for the id just read; later pages come through
        // mLoadMoreListener.
        mPresenter.requestFirstPage(id);
    }

    /**
     * 点击点赞  服务器操作
     */
    private void requestFavour(ShuoshuoDetailResult result, boolean isFavuor, LinearLayout linearHead) {
        // Parses the post type as an int, so a non-numeric type throws NumberFormatException
        // before any request. The uid comes from UserManager, not from the uid field, and 1 or 2
        // is sent depending on isFavuor.
        int type = Integer.parseInt(result.getType());
        String uid = UserManager.getInstance().getUid();
        String shuoshuoId = result.getShuoshuo_id();
        mCommonApi.getDianzan(uid, shuoshuoId, type, isFavuor ? 1 : 2, result.getReleaserId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseMainClass>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Errors are only logged; the praise row and counts already changed by the caller
                // stay as they are.
                LogUtils.e("e:" + e.toString());
            }

            @Override
            public void onNext(BaseMainClass result) {
                handleResult(result);
            }

            private void handleResult(BaseMainClass result) {
                LogUtils.e(result.getData());
                MyToast.showSuccess(result.getData());
            }
        });
    }

    @Override
    public void showLoading() {
        mMsvLayout.setViewState(3);
    }

    @Override
    public void hideLoading() {
        // Dismisses the loading dialog as well as resetting the state view, so the same call ends
        // both kinds of loading.
        mLoadingDialog.dismiss();
        mMsvLayout.setViewState(0);

    }

    @Override
    public void showMessage(String message) {
        MyToast.showSuccess(message);
    }

    @Override
    public void showError(Throwable e) {
        mMsvLayout.setViewState(1);
    }

    /**
     * Shows the empty frame and the list, and drops the top-level sheet and its pictures so the
     * next comment starts empty.
     */
    @Override
    public void visibleFramelayout() {
        LogUtils.e("visibleFramelayout");
        flEmpty.setVisibility(View.VISIBLE);
        mCommentRecycler.setVisibility(View.VISIBLE);

        bottomComment = null;
        mImages.clear();
    }

    /**
     * Builds the trailing tip view for the praise row, showing the button_praise_more drawable.
     * Unlike addView it has no click listener.
     */
    private View addViewTip() {
        LogUtils.e("addViewTip");

        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_dianzan_head, null);

        RoundedImageView civHeadImage = (RoundedImageView) view.findViewById(R.id.civ_dianzan_headimage);
        Glide.with(mContext).load(R.mipmap.button_praise_more).error(R.mipmap.img_portrait).into(civHeadImage);

        return view;
    }


    /**
     * Sets up the follow icon: it is hidden on the user's own post, its selector is picked from
     * the releaser's sex, and its selected state mirrors getIsguanzhu. A click follows at once, or
     * unfollows after a confirmation.
     */
    private void focusData(final ShuoshuoDetailResult result) {
        final ImageView focus = getView().findViewById(R.id.iv_focus);
        String sex = result.getSex();
        if (result.getReleaserId().equals(UserInfoHelper.getUid())) {
            focus.setVisibility(View.GONE);
        }
        // Any value other than "男" gets the woman selector.
        if (sex.equals("男")) {
            focus.setImageResource(R.drawable.sex_man_selector);
        } else {
            focus.setImageResource(R.drawable.sex_woman_selector);
        }
        if (result.getIsguanzhu()) {
            focus.setSelected(true);
        } else {
            focus.setSelected(false);
        }
        focus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserManager.getInstance().isLogin()) {//已登录
                    if (focus.isSelected()) {//取消关注
                         mFocusDialog = new TwoButtonDialog.Builder(mContext).setMessage("确定不再关注?").setIcon(R.mipmap.tab_window_error).setCancelText("取消").setConfirmText("确定").setClickListener(new TwoButtonDialog.ClickListener() {
                            @Override
                            public void onClick(TwoButtonDialog dialog, View view) {
                                // The unfollow branch sends 2 and the follow branch sends 1. The
                                // icon flips right after the request is started, not on the
                                // response.
                                focus(result, 2);
                                focus.setSelected(!focus.isSelected());
                                mFocusDialog.dismiss();
                            }
                        }).build();
                        mFocusDialog.show();
                        LogUtils.e("-取消关注");
                    } else {//关注
                        focus(result, 1);
                        focus.setSelected(!focus.isSelected());
                        LogUtils.e("-关注");
                    }
                } else {//未登录
                    Intent intent = new Intent(mContext, LoginLocalActivity.class);
                    mContext.startActivity(intent);
                }

            }
        });
    }

    /**
     * Builds its own Retrofit client on BASEURL with Gson and RxJava adapters instead of going
     * through RetrofitHelper, and sends the uid field taken from InitUser.
     */
    private void focus(ShuoshuoDetailResult result, int i) {
        ICommonApi commonAPI = new Retrofit.Builder().baseUrl(com.calbevex.luzhouapp.mvp.constant.UrlConstant.BASEURL).addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJavaCallAdapterFactory.create()).build().create(ICommonApi.class);
        LogUtils.e("onCheckedChanged     isChecked     ");
        commonAPI.getFocus(uid, result.getReleaserId(),
                i).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseMainClass>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e("成功 取消 关注");
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e(" e:" + e.toString());
                    }

                    @Override
                    public void onNext(BaseMainClass baseMainClass) {
                        // On a response the server's data text is shown as a toast; errors are
                        // only logged.
                        handleResult(baseMainClass);
                    }

                    public void handleResult(BaseMainClass baseMainClass) {
                        MyToast.showSuccess(baseMainClass.getData());
                    }
                });
    }


    /**
     * Shows the delete button only when the current uid equals the releaser's id. When there is no
     * uid the layout's own visibility is kept, and the click listener is set in either case.
     */
    private void initDelete(final ShuoshuoDetailResult result) {
        ImageView delete = getView().findViewById(R.id.btn_delete);
        if (UserInfoHelper.getUid() != null) {
            if (UserInfoHelper.getUid().equals(result.getReleaserId())) {
                delete.setVisibility(View.VISIBLE);
            } else {
                delete.setVisibility(View.GONE);
            }
        }

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteDialog = new TwoButtonDialog.Builder(getActivity()).setIcon(R.mipmap.tab_window_error).setClickListener(new TwoButtonDialog.ClickListener() {
                    @Override
                    public void onClick(TwoButtonDialog dialog, View view) {
                        RetrofitHelper.getInstance().create(ICommonApi.class).deleteShuoshuo(result.getShuoshuo_id()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseMainClass>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                MyToast.showError(e.toString());
                            }

                            @Override
                            public void onNext(BaseMainClass baseMainClass) {
                                handleResult(baseMainClass);

                            }

                            private void handleResult(BaseMainClass baseMainClass) {
                                // Only when the code equals "0000" does it toast, post an empty
                                // string under "detail_delect" and finish the host activity; any
                                // other code is ignored without a message.
                                if (baseMainClass.getCode().equals("0000")) {
                                    MyToast.showSuccess(baseMainClass.getData());
                                    EventBus.getDefault().post("", "detail_delect");
                                    getActivity().finish();
                                }
                            }
                        });
                        // The dialog closes as soon as the request is started, before the server
                        // answers.
                        deleteDialog.dismiss();
                    }
                }).setCancelText("取消").setConfirmText("确定").setMessage("确定删除").build();
                deleteDialog.show();
            }
        });

    }

    @Override
    public void onPause() {
        // Releases every video player before the parent's pause, so playback stops when the page
        // leaves the foreground.
        JZVideoPlayerStandard.releaseAllVideos();
        super.onPause();
    }


    /**
     * Builds one head image for the praise row. A click opens that user's homepage through
     * mContext with FLAG_ACTIVITY_NEW_TASK, and failed loads fall back to img_portrait.
     */
    private View addView(final String url, final String id) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_dianzan_head, null);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, TestHomepageActivity.class);
                //将Bundle对象放入Intent中
                Bundle b = new Bundle();
                b.putString("id_extra", id);
                intent.putExtras(b);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        });

        RoundedImageView civHeadImage = (RoundedImageView) view.findViewById(R.id.civ_dianzan_headimage);
        Glide.with(getActivity()).load(url).error(R.mipmap.img_portrait).into(civHeadImage);

        return view;
    }

    /**
     * Binds the whole header from a fresh result and wires its handlers. It can run again when the
     * first page is requested again, so the picture and head lists are replaced rather than
     * appended to.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void headerResult(final ShuoshuoDetailResult result) {

        this.result = result;

        // Copies the post's share URL to the clipboard and confirms with a toast.
        ivCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.blankj.utilcode.util.ClipboardUtils.copyText(result.getShare_url());
                MyToast.showSuccess("已复制到粘贴板");
            }
        });
        isDianzan = result.getIsdianzan();
        cbPraise.setSelected(isDianzan);
        mPictureList = new ArrayList<>();
        LogUtils.e("headerResult");
        headViewList = new ArrayList<>();
        pinglunCount = result.getPinglunCount();
        if (pinglunCount > 0) {
            tvCommentCount.setVisibility(View.VISIBLE);
            tvCommentCount.setText(pinglunCount + "");
        } else {
            tvCommentCount.setVisibility(View.GONE);
        }

        // headViewList is a separate list holding the same entries as the result; the praise
        // handlers edit both so that they stay in step.
        if (result.getDianzanCount().getTouxiangList().size() > 0) {
            for (int i = 0; i < result.getDianzanCount().getTouxiangList().size(); i++) {
                headViewList.add(result.getDianzanCount().getTouxiangList().get(i));
            }
        }

        if (result.getPicture().size() > 0) {
            for (int i = 0; i < result.getPicture().size(); i++) {
                // Appending "" turns a null URL into the text "null" instead of adding a null
                // element.
                mPictureList.add(result.getPicture().get(i).getPictureUrl() + "");
            }
        }

        RoundedImageView civHeadImage = getView().findViewById(R.id.civ_headimage);
        civHeadImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Continues only when DoubleClickUtil.isFastDoubleClick() returns true; the name
                // and introduction clicks use the same guard.
                if(!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick())return;
                Bundle bundle = new Bundle();
                bundle.putString("id_extra", result.getReleaserId());
                $startActivity(TestHomepageActivity.class, bundle);
            }
        });
        Glide.with(getActivity()).load(result.getReleaserTouxiang()).error(R.mipmap.img_portrait).into(civHeadImage);
        rlMore = (RelativeLayout) getView().findViewById(R.id.rl_show_more);
        rlMore.setVisibility(View.INVISIBLE);
        // One-element array so that the anonymous listener can flip the panel flag. It is local to
        // this headerResult call, and the panel starts hidden.
        final boolean[] isShowMore = {false};
        ivAddMore = (ImageView) getView().findViewById(R.id.iv_more_add);
        ivAddMore.setVisibility(View.GONE);
        ivAddMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isShowMore[0]) {
                    rlMore.setVisibility(View.VISIBLE);
                    isShowMore[0] = true;
                } else {
                    rlMore.setVisibility(View.INVISIBLE);
                    isShowMore[0] = false;
                }
            }
        });

        linearHead = getView().findViewById(R.id.linear_head);
        TextView tvReadNumber = getView().findViewById(R.id.tv_read_number);
        TextView tvCommentNumber = getView().findViewById(R.id.tv_comment_number);
        ImageView btnComment = getView().findViewById(R.id.btn_comment);
        NineGridView mNineGridView = getView().findViewById(R.id.nvGallery);
        TextView tvName = getView().findViewById(R.id.tv_name);
        tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick())return;
                Bundle bundle = new Bundle();
                bundle.putString("id_extra", result.getReleaserId());
                $startActivity(TestHomepageActivity.class, bundle);
            }
        });
        TextView tvIntroduction = getView().findViewById(R.id.tv_introduction);
        tvIntroduction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick())return;
                Bundle bundle = new Bundle();
                bundle.putString("id_extra", result.getReleaserId());
                $startActivity(TestHomepageActivity.class, bundle);
            }
        });
        TextView tvContent = getView().findViewById(R.id.tv_content);
        // Looked up in the activity's view tree, not in the fragment's own view.
        TextView tvDayTime = getActivity().findViewById(R.id.tv_friendtime);
        RecyclerView recycleView = getView().findViewById(R.id.recycle_view);
        ImageView ivVip = getView().findViewById(R.id.iv_vip);

        if (result.isRenzheng()) {
            ivVip.setVisibility(View.VISIBLE);
        } else {
            ivVip.setVisibility(View.GONE);
        }


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);

        SpacedDividerDecoration spacedDividerDecoration = new SpacedDividerDecoration(getContext(), 1, R.drawable.shuoshuo_image_divider_shape);
        recycleView.setLayoutManager(linearLayoutManager);

        ShuoshuoImageAdapter imageAdapter = new ShuoshuoImageAdapter(mPictureList);
        recycleView.setAdapter(imageAdapter);
        // Opens the image viewer with the whole result serialized under "detail" and the tapped
        // index under "page"; the nine-grid does the same.
        imageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ShuoshuoDetailResult detail = result;
                Bundle b = new Bundle();
                Intent intent = new Intent(getActivity(), ImageDetailsActivity.class);
                b.putSerializable("detail", detail);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("page", position);
                intent.putExtras(b);
                startActivity(intent);
            }
        });

        // Turns off nested scrolling so the picture list moves with the outer scroll view instead
        // of scrolling on its own.
        recycleView.setNestedScrollingEnabled(false);
        tvDayTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // The same formatted time from GlideUtils.formatMonthDayTime goes into three text views.
        tvThisTime.setText(GlideUtils.formatMonthDayTime(result.getTime()));
        tvThisTime1.setText("" + GlideUtils.formatMonthDayTime(result.getTime()));
        tvDayTime.setText(GlideUtils.formatMonthDayTime(result.getTime()));
        if (result.getContent().length() > 0) {
            tvContent.setVisibility(View.VISIBLE);
        } else {
            tvContent.setVisibility(View.GONE);
        }


        // The praise area is enabled, and given a click that opens DianzanListActivity with
        // "shuoshuoid", only when the praise count is above zero.
        RelativeLayout relativeLayout = getView().findViewById(R.id.relativelayout_dianzan);
        if (result.getDianzanCount().getDianzanCount() > 0) {
            relativeLayout.setEnabled(true);
        } else {
            relativeLayout.setEnabled(false);
        }

        if (result.getDianzanCount().getDianzanCount() > 0) {
            relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, DianzanListActivity.class);
                    intent.putExtra("shuoshuoid", result.getShuoshuo_id());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                }
            });
        }

        final ImageView btnPraise = getView().findViewById(R.id.iv_praise);

        btnPraise.setSelected(result.getIsdianzan());


        // Updates the praise row before the server answers. Praising inserts the user's entry at
        // index 0 of both lists, adds 1 to the count and rebuilds the row; unpraising subtracts 1
        // and removes entries whose id matches the uid. For example, a count of 3 with 3 entries
        // becomes 4 with 4 entries, shown as 3 head images plus the tip.
        btnPraise.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (UserManager.getInstance().isLogin()) {//已登录
                    rlMore.setVisibility(View.GONE);
                    if (!btnPraise.isSelected()) {
                        LogUtils.e("点赞");
                        result.setIsdianzan(true);
                        touxiangList = new ShuoshuoDetailTouxiangList();
                        touxiangList.setDianzanTouxiang(UserInfoHelper.getIcon());
                        touxiangList.setYonghuId(UserInfoHelper.getUid());
                        result.getDianzanCount().getTouxiangList().add(0, touxiangList);
                        result.getDianzanCount().setDianzanCount(result.getDianzanCount().getDianzanCount() + 1);
                        headViewList.add(0, touxiangList);
                        initDianzanView(linearHead, headViewList, result);

                    } else {
                        LogUtils.e("取消点赞");
                        result.setIsdianzan(false);
                        result.getDianzanCount().setDianzanCount(result.getDianzanCount().getDianzanCount() - 1);
                        LogUtils.e("headViewList.size:" + headViewList.size());
                        for (int i = 0; i < headViewList.size(); i++) {
                            LogUtils.e("yonghuId():" + headViewList.get(i).getYonghuId());
                            if (UserInfoHelper.getUid().equals(headViewList.get(i).getYonghuId())) {
                                ShuoshuoDetailTouxiangList removed = headViewList.remove(i);
                                LogUtils.e("remove yonghuId():" + removed.getYonghuId());
                            }
                        }
                        for (int i = 0; i < result.getDianzanCount().getTouxiangList().size(); i++) {
                            if (UserInfoHelper.getUid().equals(result.getDianzanCount().getTouxiangList().get(i).getYonghuId())) {
                                result.getDianzanCount().getTouxiangList().remove(i);
                            }
                        }
                        LogUtils.e("headViewList.size:" + headViewList.size());
                        initDianzanView(linearHead, headViewList, result);
                    }
                    // Flipped after the lists are edited, so requestFavour receives the new state:
                    // true right after a praise.
                    btnPraise.setSelected(!btnPraise.isSelected());
                    requestFavour(result, btnPraise.isSelected(), linearHead);
                } else {//未登录
                    Intent intent = new Intent(mContext, LoginLocalActivity.class);
                    mContext.startActivity(intent);
                }


            }
        });
        // A second praise box with its own handler. It reads the checked state, which CheckBox
        // toggles before calling onClick, and it edits the row's child views directly without
        // changing the praise count.
        final CheckBox cbPraise = getView().findViewById(R.id.cb_praise);
        cbPraise.setChecked(result.getIsdianzan());
        this.cbPraise.setChecked(result.getIsdianzan());
        cbPraise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserManager.getInstance().isLogin()) {//已登录
                    rlMore.setVisibility(View.GONE);
                    if (cbPraise.isChecked()) {
                        LogUtils.e("点赞");
                        result.setIsdianzan(true);
                        touxiangList = new ShuoshuoDetailTouxiangList();
                        touxiangList.setDianzanTouxiang(UserInfoHelper.getIcon());
                        result.getDianzanCount().getTouxiangList().add(0, touxiangList);
                        // Keeps at most 5 entries: when the insert makes 6, index 5 is dropped
                        // from the list and, if present, from the row, and then the new head image
                        // is added at the front.
                        if (result.getDianzanCount().getTouxiangList().size() == 6) {
                            result.getDianzanCount().getTouxiangList().remove(5);
                            if (linearHead.getChildCount() > 5) {
                                linearHead.removeViewAt(5);
                            }
                        }
                        linearHead.addView(addView(UserInfoHelper.getIcon(), UserInfoHelper.getUid()), 0);
                    } else {
                        LogUtils.e("取消点赞");
                        result.setIsdianzan(false);

                        for (int i = 0; i < result.getDianzanCount().getTouxiangList().size(); i++) {

                            LogUtils.e(" i :" + i + "  " + result.getDianzanCount().getTouxiangList().get(i).getDianzanTouxiang());

                            // Matches entries by head image URL rather than by user id, and
                            // removes the view at the same index, which relies on the row's
                            // children being in list order.
                            if (result.getDianzanCount().getTouxiangList().get(i).getDianzanTouxiang().equals(UserInfoHelper.getIcon())) {

                                result.getDianzanCount().getTouxiangList().remove(i);
                                linearHead.removeViewAt(i);
                            }
                        }
                    }
                    requestFavour(result, cbPraise.isChecked(), linearHead);
                } else {//未登录
                    Intent intent = new Intent(mContext, LoginLocalActivity.class);
                    mContext.startActivity(intent);
                }

            }
        });


        if (result.getPinglun().size() > 0) {
            flEmpty.setVisibility(View.GONE);
        } else {
            flEmpty.setVisibility(View.GONE);
        }


        ImageView shuoshuoShare = getView().findViewById(R.id.btn_share);

        //判断如果是视频  就设置视频
        if (result.getType().equals("302")) {
            LogUtils.e(result.getVideo_url());
            LogUtils.e(result.getVideo_picture());
            // Prepares the player with the video URL, loads the cover into its thumbnail with
            // Glide, starts playback at once and hides the nine-grid.
            ivPlay.setUp(result.getVideo_url(), 1, "");
            Glide.with(getActivity())
                    .load(result.getVideo_picture())
                    .into(ivPlay.thumbImageView);//显示网络图片
            ivPlay.startVideo();
            mNineGridView.setVisibility(View.GONE);
        } else {
            LogUtils.e("判断九宫格视频");
            ivPlay.setVisibility(View.GONE);
        }



        shuoshuoShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShare();
            }
        });


        // The nine-grid uses the same mPictureList as the vertical list, with spacing 10, and a
        // tap opens the same image viewer at the tapped index.
        NineGridAdapter nineGridAdapter = new NineGridAdapter(getActivity(), mPictureList, mApplication);
        mNineGridView.setSpace(10);
        mNineGridView.setAdapter(nineGridAdapter);
        mNineGridView.setOnImageClickListener(new NineGridView.OnImageClickListener() {
            @Override
            public void onImageClick(int imageIndex, View mImageView) {
                ShuoshuoDetailResult detail = result;
                Bundle b = new Bundle();
                Intent intent = new Intent(getActivity(), ImageDetailsActivity.class);
                b.putSerializable("detail", detail);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("page", imageIndex);
                intent.putExtras(b);
                startActivity(intent);
            }
        });
        // The praise row, the delete button and the follow icon are all bound from the same
        // result, after the lists above are filled.
        initDianzanView(linearHead, headViewList, result);
        initDelete(result);
        focusData(result);

        btnComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (UserManager.getInstance().isLogin()) {//已登录
                    // Marks the next photo-picker result as belonging to a top-level comment, so
                    // it goes into mImages and bottomComment.
                    isFather = true;
                    if (bottomComment == null) {//每次点击评论 都会重新判断实例化  这样就不用在方法中 有mBottompicturetwobar.clear()
                        bottomComment = BottomSheetPictureTwoBar.delegation(getContext());
                    }
                    //设置点击评论 说说评论

                    bottomComment.show("期待您的神回复");
                    bottomComment.setOnSeetBarOnClickListener(new BottomSheetPictureTwoBar.OnSheetBarOnClickListener() {
                        @Override
                        public void onAddClick() {
                            PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
                                @Override
                                public void onRequestPermissionSuccess() {
                                    com.huantansheng.easyphotos.EasyPhotos.createAlbum(fragment, true, ImagePathProvider.getInstance()).setFileProviderAuthority("com.calbevex.luzhouapp.fileProvider").setCount(!mImages.isEmpty() ? 3 - mImages.size() : 3).setOriginalMenu(true, true, null).start(1);//朋友圈评论  说说评论界面一次选择三张图片;
                                }

                                @Override
                                public void onRequestPermissionFailure() {
                                    MyToast.showSuccess("请在设置中开启访问手机相册权限");
                                    onBackPressedSupport();
                                }
                            }, mPermissions, rxErrorHandler);

                        }

                        @Override
                        public void onDelClick(ImageFile imageFile, int position) {

                            if (bottomComment.getAdapterData().contains(imageFile)) {
                                LogUtils.e("发布评论删除图片 ：" + imageFile.getPath().toString());
                                bottomComment.getAdapterData().remove(imageFile);
                                bottomComment.adapterNotifyDataSetChanged();
                            }
                            if (mImages.contains(imageFile)) {
                                LogUtils.e("发布评论删除图片 ：" + imageFile.getPath().toString());
                                mImages.remove(imageFile);
                            }
                        }

                        @Override
                        public void onCommitClick() {

                            if (mImages.size() >= 1) {
                                // With pictures, encoding runs on the io scheduler and postComment
                                // runs on the main thread with the JSON; otherwise it is called at
                                // once with null for the pictures.
                                pictureObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<String>() {
                                    @Override
                                    public void call(String userBeen) {
                                        mPicture = userBeen;
                                        mPresenter.postComment(result.getShuoshuo_id(), bottomComment.getCommentText(), result.getReleaserId(), mPicture);
                                        LogUtils.e("有图片咋的了");
                                    }
                                });
                            } else {
                                mPresenter.postComment(result.getShuoshuo_id(), bottomComment.getCommentText(), result.getReleaserId(), null);
                                LogUtils.e("没图片");
                            }
                            LogUtils.e("dismiss");
                            bottomComment.dismiss();
                        }

                        @Override
                        public void onDissmiss() {

                        }
                    });
                } else {//未登录

                    Intent intent = new Intent(getContext(), LoginLocalActivity.class);
                    startActivity(intent);

                }
            }
        });
        // The signature line is shown only when it is non-empty.
        if (result.getQianming().length() > 0) {
            tvIntroduction.setText(result.getQianming() + "");
            tvIntroduction.setVisibility(View.VISIBLE);
        } else {
            tvIntroduction.setVisibility(View.GONE);
        }
        tvContent.setText(result.getContent() + "");
        tvName.setText(result.getReleaserName() + "");
        // Posting a message lets the scroll run on a later pass of the main looper, after
        // headerResult has returned, rather than in the middle of binding.
        if (isScroll) {
            Message msg = new Message();
            msg.what = 1;
            handler.sendMessage(msg);
        }
    }

    /**
     * Clears the row and adds head images for the first MAX_HEADIMAGE entries in list order, then
     * adds the tip when the server's count exceeds that limit. With 2 entries and a count of 2
     * there are 2 views; with 5 entries and a count of 7 there are 3 views plus the tip.
     */
    private void initDianzanView(LinearLayout linearHead, List<ShuoshuoDetailTouxiangList> headViewList, ShuoshuoDetailResult result) {
        linearHead.removeAllViews();
        if (headViewList.size() > 0) {
            for (int i = 0; i < headViewList.size(); i++) {
                if (i < MAX_HEADIMAGE)
                    linearHead.addView(addView(headViewList.get(i).getDianzanTouxiang(), headViewList.get(i).getYonghuId()));
            }
        }
        LogUtils.e("headViewList.size max:" + headViewList.size());
        if (result.getDianzanCount().getDianzanCount() > MAX_HEADIMAGE) {
            linearHead.addView(addViewTip());
        }
    }

    /**
     * Entries shown in the praise row, rebuilt in each headerResult call; local praises insert at
     * index 0.
     */
    private List<ShuoshuoDetailTouxiangList> headViewList;
    /**
     * Picture URLs shared by the vertical image list and the nine-grid.
     */
    private ArrayList<String> mPictureList;

    /**
     * Keeps the adapter for judgeEmptyView and detailcommentinfo, hooks up the comment actions and
     * load-more paging, and gives the list a vertical layout with nested scrolling off so that it
     * moves with the outer scroll view.
     */
    @Override
    public void bindCommentRecycler(DetailCommentAdapter adapter) {
        mAdapter = adapter;
        adapter.setCommentListener(mCommentClickListener);
        adapter.setOnLoadMoreListener(mLoadMoreListener, mCommentRecycler);
        mCommentRecycler.setAdapter(adapter);
        mScrollView.setOnScrollChangeListener(new NestedScrollViewWrapper.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollViewWrapper v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int screenHeight = v.getHeight();
                int scrollViewMeasuredHeight = v.getPaddingTop() + v.getPaddingBottom() + v.getChildAt(0).getHeight();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ShuoshuoDetailFragment.this
                .getContext());
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        mCommentRecycler.setLayoutManager(linearLayoutManager);
        mCommentRecycler.setNestedScrollingEnabled(false);
        SpacedDividerDecoration spacedDividerDecoration = new SpacedDividerDecoration(getContext(), 1, R.drawable.common_divider_shape);

        mCommentRecycler.addItemDecoration(spacedDividerDecoration);
    }

    /**
     * After a successful post both picture lists are cleared and both sheets are dropped, so the
     * next comment or reply starts from an empty sheet.
     */
    @Override
    public void showReplyMessage(String message) {
        MyToast.showSuccess(message);
        mHuifuImages.clear();
        mImages.clear();
        bottomComment = null;
        bottomChildComment = null;
    }

    @Override
    public void scrollTop() {
        // Jumps without animation to the header layout's height, which is where the comment area
        // starts.
        mScrollView.scrollTo(0, mHeadLinerlayout.getHeight());
        LogUtils.e("scrollTop");
    }

    /**
     * Message 1 runs scrollComment; any other value goes only to the base handler.
     */
    private final Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    scrollComment();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void scrollComment() {
        LogUtils.e("scrollComment");
        if (isScroll) {
            LogUtils.e("scrollComment  isScroll");
            mScrollView.scrollTo(0, mHeadLinerlayout.getHeight());
        }
    }

    @Override
    public void intentDetail() {
        // Opens the comment last replied to, passing true as the second argument.
        start(DetailCommentInfoFragment.newInstance(mCommentData, true));
    }

    @BindView(R.id.tv_time)
    TextView tvThisTime;
    @BindView(R.id.tv_time1)
    TextView tvThisTime1;


    @Override
    public void backAndHideItem(String shuoEvent) {
        // Finishes the host activity, then posts the given event under "delete_shuoshuo_list" so
        // that another screen can drop the item.
        getActivity().finish();
        EventBus.getDefault().post(shuoEvent, "delete_shuoshuo_list");
    }

    @Override
    public void showErrorDialog(String message) {
        // Error dialog with a single button that only dismisses it.
        new OneButtonDialog.Builder(getActivity()).setClickListener(new OneButtonDialog.ButtonClickListener() {
            @Override
            public void onClick(OneButtonDialog dialog, View view) {
                dialog.dismiss();
            }
        }).setIcon(R.mipmap.tab_window_error).setButtonText("知道了").setMessage(message).build().show();
    }


    /**
     * 显示更多
     */
    public void showMore() {
        // Nothing opens until the header has arrived, because the dialog needs the share URL and
        // the releaser's data.
        if (result == null) {
            return;
        }
        url = result.getShare_url();
        LogUtils.e("更多 ");
        mShuoshuoDetailMoreDialog = new ShuoshuoDetailMoreDialog(getActivity(), url, "分享" + result.getReleaserName() + "发布的朋友圈", "点击查看精彩内容详情", result.getReleaserTouxiang(), result.getReleaserId());
        // The share callbacks and the report submit are wired the same way as in showShare, so
        // reports from either dialog reach requestInform.
        mShuoshuoDetailMoreDialog.setShareListener(mUMShareListener);
        mShuoshuoDetailMoreDialog.onSubmitClickListener(mShuoshuoMoreInformSubmitListener);
        mShuoshuoDetailMoreDialog.show();
    }

    /**
     * 分享
     */
    public void showShare() {
        LogUtils.e("分享");
        if (result == null) {
            return;
        }
        url = result.getShare_url();
        String shareImage = result.getPicture().size() > 0 ? result.getPicture().get(0).getPictureUrl() : result.getVideo_picture();
        if (result.getContent().length() > 0) {
            // The share title uses the post text when there is some, and otherwise a fixed
            // caption. Both branches take the first picture, or the video cover when there is
            // no picture, as the share image.
            mDetailShareDialog = new ShuoshuoDetailShareDialog(getActivity(), url, result.getReleaserName() + "：" + result.getContent(), "今日泸州APP，我为酒城点赞！", shareImage);
        } else {
            mDetailShareDialog = new ShuoshuoDetailShareDialog(getActivity(), url, result.getReleaserName() + "： 我的随拍", "今日泸州APP，我为酒城点赞！", shareImage);
        }
        mDetailShareDialog.setShareListener(mUMShareListener);
        mDetailShareDialog.onSubmitClickListener(mInformSubmitListener);
        mDetailShareDialog.show();
    }

    /**
     * Sends a report for this post id with the user's text and the fixed type "301" through the
     * presenter.
     */
    protected void requestInform(String content) {
        LogUtils.e("requestInform");
        mPresenter.sendMessage(id, content, "301");
    }

    /**
     * Maps each reply picture to a compressed file, runs Luban on it twice, and turns failures or
     * missing files into null. Each non-null file is read into bytes and Base64 encoded into a
     * ReleasePicture that is added to the shared pictures list. last() waits for every item and
     * then emits that list as Gson JSON, so with 3 pictures and 1 missing file the array holds 2
     * entries. last() needs at least one item, which is why callers check for at least one picture
     * first.
     */
    @NonNull
    private Observable<String> pictureHuifuObservable() {
        List<ReleasePicture> pictures = new ArrayList<>();
        return Observable.from(mHuifuImages).map(new Func1<ImageFile, File>() {
            @Override
            public File call(ImageFile imageFile) {
                File file = new File(imageFile.getPath());
                if (file.exists()) {//判断文件是否存在
                    try {
                        File file1 = top.zibin.luban.Luban.with(mActivity)
                                .load(top.zibin.luban.Luban.with(ShuoshuoDetailFragment.this.getContext())
                                        .load(file)
                                        .get()).get();
                        return file1;
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                return null;
            }
        }).map(new Func1<File, ReleasePicture>() {
            @Override
            public ReleasePicture call(File compress) {
                ReleasePicture picture = new ReleasePicture();
                if (compress != null) {
                    picture.base64Picture = EncodeUtils.base64Encode2String(FileIOUtils.readFile2BytesByStream(compress));
                    // Only successful encodings join the list that becomes the JSON; the empty
                    // picture returned for a null file only keeps the stream going.
                    pictures.add(picture);
                }
                return picture;
            }
        }).last().map(new Func1<ReleasePicture, String>() {
            @Override
            public String call(ReleasePicture userBeen) {
                return new com.google.gson.Gson().toJson(pictures);
            }
        });
    }

    /**
     * Same pipeline as pictureHuifuObservable, but it reads mImages and serves top-level comments.
     */
    @NonNull
    private Observable<String> pictureObservable() {
        List<ReleasePicture> pictures = new ArrayList<>();
        return Observable.from(mImages).map(new Func1<ImageFile, File>() {
            @Override
            public File call(ImageFile imageFile) {
                File file = new File(imageFile.getPath());
                if (file.exists()) {//判断文件是否存在
                    try {
                        File file1 = top.zibin.luban.Luban.with(mActivity)
                                .load(top.zibin.luban.Luban.with(ShuoshuoDetailFragment.this.getContext())
                                        .load(file)
                                        .get()).get();
                        return file1;
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                return null;
            }
        }).map(new Func1<File, ReleasePicture>() {
            @Override
            public ReleasePicture call(File compress) {
                ReleasePicture picture = new ReleasePicture();
                if (compress != null) {
                    picture.base64Picture = EncodeUtils.base64Encode2String(FileIOUtils.readFile2BytesByStream(compress));
                    pictures.add(picture);
                }

                return picture;
            }
        }).last().map(new Func1<ReleasePicture, String>() {
            @Override
            public String call(ReleasePicture userBeen) {
                return new com.google.gson.Gson().toJson(pictures);
            }
        });
    }

    //图片选择器
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles request code 1 with RESULT_OK only. Each picked Photo path is wrapped in an
        // ImageFile and appended to mImages or mHuifuImages according to isFather, and only the
        // newly picked batch is handed to the matching sheet. For example, with 1 picture kept and
        // 2 newly picked, the list holds 3 and setImages receives 2.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                if (isFather) {
                    ArrayList<Photo> resultPhotoArray = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                    ArrayList<ImageFile> resultPhotos = new ArrayList<>();
                    ImageFile imageFile;
                    for (int i = 0; i < resultPhotoArray.size(); i++) {
                        imageFile = new ImageFile();
                        imageFile.setPath(resultPhotoArray.get(i).path);
                        mImages.add(imageFile);
                        resultPhotos.add(imageFile);
                    }
                    bottomComment.setImages(resultPhotos);
                } else {
                    ArrayList<ImageFile> resultPhotos = new ArrayList<>();
                    ArrayList<Photo> resultPhotoArray = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                    ImageFile imageFile;
                    for (int i = 0; i < resultPhotoArray.size(); i++) {
                        imageFile = new ImageFile();
                        imageFile.setPath(resultPhotoArray.get(i).path);
                        mHuifuImages.add(imageFile);
                        resultPhotos.add(imageFile);
                    }
                    bottomChildComment.setImages(resultPhotos);
                }
            }
        }
    }

    /**
     * Bus-driven deletion under "shuoshuo_detail_delete". It runs the same confirm-then-delete
     * request as the header's delete button and uses result, so it expects the header to have been
     * bound.
     */
    @org.simple.eventbus.Subscriber(tag = "shuoshuo_detail_delete")
    public void delete(String shuoshuodetail) {

        deleteDialog = new TwoButtonDialog.Builder(getActivity()).setIcon(R.mipmap.tab_window_error).setClickListener(new TwoButtonDialog.ClickListener() {
            @Override
            public void onClick(TwoButtonDialog dialog, View view) {
                RetrofitHelper.getInstance().create(ICommonApi.class).deleteShuoshuo(result.getShuoshuo_id()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseMainClass>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        MyToast.showError(e.toString());
                    }

                    @Override
                    public void onNext(BaseMainClass baseMainClass) {
                        handleResult(baseMainClass);

                    }

                    private void handleResult(BaseMainClass baseMainClass) {
                        if (baseMainClass.getCode().equals("0000")) {
                            MyToast.showSuccess(baseMainClass.getData());
                            EventBus.getDefault().post("", "detail_delect");
                            getActivity().finish();
                        }
                    }
                });
                deleteDialog.dismiss();
            }
        }).setCancelText("取消").setConfirmText("确定").setMessage("确定删除").build();
        deleteDialog.show();

    }

    /**
     * Click handler bound by ButterKnife for the bottom praise box, the comment entry, the bottom
     * share icon and the comment toggle.
     */
    @OnClick({R.id.cb_praise1, R.id.tv_comment, R.id.iv_share_bottom, R.id.comment_layout})
    public void onClick(View v) {
        switch (v.getId()) {
            // First tap: the tag is null and reads as true, so the view scrolls to the comments
            // and stores false. Second tap: it reads false, returns to scrollInt and stores true,
            // and recording resumes.
            case R.id.comment_layout:
                //tag为空或Tag为true时都滑动到评论区
                tag = mCommentLayout.getTag() != null ? (boolean) mCommentLayout.getTag() : true;//设置Tag默认为true
                mScrollView.smoothScrollTo(0, tag ? mHeadLinerlayout.getMeasuredHeight() : scrollInt);//竖直方向的滚动偏移量改变 true为评论区的距离  false 为浏览区的距离
                mCommentLayout.setTag(!tag);//设置Tag标签并且改变它
                break;
            case R.id.iv_share_bottom:
                showShare();
                break;
            case R.id.tv_comment:

                if (UserManager.getInstance().isLogin()) {//已登录
                    // Same comment-sheet flow as the header's comment button: top-level picker
                    // results go into mImages and bottomComment.
                    isFather = true;
                    if (bottomComment == null) {//每次点击评论 都会重新判断实例化  这样就不用在方法中 有mBottompicturetwobar.clear()
                        bottomComment = BottomSheetPictureTwoBar.delegation(getContext());
                    }
                    //设置点击评论 说说评论

                    bottomComment.show("期待您的神回复");
                    bottomComment.setOnSeetBarOnClickListener(new BottomSheetPictureTwoBar.OnSheetBarOnClickListener() {
                        @Override
                        public void onAddClick() {
                            PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
                                @Override
                                public void onRequestPermissionSuccess() {

                                    com.huantansheng.easyphotos.EasyPhotos.createAlbum(fragment, true, ImagePathProvider.getInstance()).setFileProviderAuthority("com.calbevex.luzhouapp.fileProvider").setCount(!mImages.isEmpty() ? 3 - mImages.size() : 3).setOriginalMenu(true, true, null).start(1);//朋友圈评论  说说评论界面一次选择三张图片;
                                }

                                @Override
                                public void onRequestPermissionFailure() {
                                    MyToast.showSuccess("请在设置中开启访问手机相册权限");
                                    onBackPressedSupport();
                                }
                            }, mPermissions, rxErrorHandler);

                        }

                        @Override
                        public void onDelClick(ImageFile imageFile, int position) {

                            if (bottomComment.getAdapterData().contains(imageFile)) {
                                LogUtils.e("发布评论删除图片 ：" + imageFile.getPath().toString());
                                bottomComment.getAdapterData().remove(imageFile);
                                bottomComment.adapterNotifyDataSetChanged();
                            }
                            if (mImages.contains(imageFile)) {
                                LogUtils.e("发布评论删除图片 ：" + imageFile.getPath().toString());
                                mImages.remove(imageFile);
                            }
                        }

                        @Override
                        public void onCommitClick() {

                            if (mImages.size() >= 1) {
                                pictureObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<String>() {
                                    @Override
                                    public void call(String userBeen) {
                                        mPicture = userBeen;
                                        mPresenter.postComment(result.getShuoshuo_id(), bottomComment.getCommentText(), result.getReleaserId(), mPicture);
                                        LogUtils.e("有图片咋的了");
                                    }
                                });
                            } else {
                                mPresenter.postComment(result.getShuoshuo_id(), bottomComment.getCommentText(), result.getReleaserId(), null);
                                LogUtils.e("没图片");
                            }
                            LogUtils.e("dismiss");
                            bottomComment.dismiss();
                        }

                        @Override
                        public void onDissmiss() {

                        }
                    });
                } else {//未登录
                    Intent intent = new Intent(getContext(), LoginLocalActivity.class);
                    startActivity(intent);

                }

                break;
            // Same local praise update as the header praise button, but driven by the selected
            // state of the bottom box; it stops early when there is no result yet or the user is
            // not logged in.
            case R.id.cb_praise1:

                if (UserManager.getInstance().isLogin()) {//已登录
                    if (result == null) {
                        break;
                    }
                    if (!cbPraise.isSelected()) {
                        LogUtils.e("点赞");
                        result.setIsdianzan(true);
                        touxiangList = new ShuoshuoDetailTouxiangList();
                        touxiangList.setDianzanTouxiang(UserInfoHelper.getIcon());
                        touxiangList.setYonghuId(UserInfoHelper.getUid());
                        result.getDianzanCount().getTouxiangList().add(0, touxiangList);
                        result.getDianzanCount().setDianzanCount(result.getDianzanCount().getDianzanCount() + 1);
                        headViewList.add(0, touxiangList);
                        initDianzanView(linearHead, headViewList, result);

                    } else {
                        LogUtils.e("取消点赞");
                        result.setIsdianzan(false);
                        result.getDianzanCount().setDianzanCount(result.getDianzanCount().getDianzanCount() - 1);
                        LogUtils.e("headViewList.size:" + headViewList.size());
                        for (int i = 0; i < headViewList.size(); i++) {
                            LogUtils.e("yonghuId():" + headViewList.get(i).getYonghuId());
                            if (UserInfoHelper.getUid().equals(headViewList.get(i).getYonghuId())) {
                                headViewList.remove(i);
                            }
                        }
                        for (int i = 0; i < result.getDianzanCount().getTouxiangList().size(); i++) {
                            if (UserInfoHelper.getUid().equals(result.getDianzanCount().getTouxiangList().get(i).getYonghuId())) {
                                result.getDianzanCount().getTouxiangList().remove(i);
                            }
                        }
                        LogUtils.e("headViewList.size:" + headViewList.size());
                        initDianzanView(linearHead, headViewList, result);
                    }
                    // Flipped after the lists are edited, so the request sends the state the user
                    // just chose.
                    this.cbPraise.setSelected(!this.cbPraise.isSelected());
                    requestFavour(result, cbPraise.isSelected(), linearHead);
                } else {//未登录
                    Intent intent = new Intent(mContext, LoginLocalActivity.class);
                    mContext.startActivity(intent);
                }


                break;

        }


    }

    /**
     * 显示Loading Dialog
     */
    @Override
    public void showLoadingDialog() {
        mLoadingDialog.show();
    }

    @Override
    public void judgeEmptyView() {
        // Uses mAdapter, so it must not run before bindCommentRecycler; the empty frame shows only
        // when the adapter holds no comments.
        if (mAdapter.getData().size() == 0) {
            flEmpty.setVisibility(View.VISIBLE);
        } else {
            flEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void goneFramelayout() {
        // Hides the empty frame, shows the list and drops the top-level sheet and its pictures, as
        // visibleFramelayout does apart from the frame's visibility.
        LogUtils.e("goneFramelayout");
        flEmpty.setVisibility(View.GONE);
        mCommentRecycler.setVisibility(View.VISIBLE);
        bottomComment = null;
        mImages.clear();
    }

    @org.simple.eventbus.Subscriber(tag = "event_shuoshuocomment_scroll") //说说评论，滑动到评论区
    public void shuoshuoComment(String event) {
        // Reuses scrollComment, so the jump happens only when the fragment was opened with the
        // scroll flag.
        scrollComment();
        LogUtils.e("event_shuoshuocomment_scroll");
    }

    @org.simple.eventbus.Subscriber(tag = "detailcommentinfo")//通知刷新  删除这条评论
    public void detailcommentinfo(String event) {
        // Removes each comment whose id equals the event string, then refreshes the list and
        // re-checks the empty view.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (((Detail.Comment) mAdapter.getData().get(i)).id.equals(event)) {
                mAdapter.remove(i);
            }
        }
        mAdapter.notifyDataSetChanged();
        judgeEmptyView();
    }


    /**
     * Held in a field so that the confirm click inside its own listener can dismiss it.
     */
    private TwoButtonDialog mFocusDialog;
    /**
     * Shared by comment deletion, the delete button and the bus-driven deletion; each assigns it
     * just before showing, so it holds the most recent one.
     */
    private TwoButtonDialog deleteDialog;
    /**
     * True while a top-level comment sheet is open and false for a reply; onActivityResult uses it
     * to pick the list and the sheet.
     */
    private boolean isFather;
    /**
     * Pictures chosen for a top-level comment; the picker count of 3 minus the current size keeps
     * the total at 3.
     */
    private ArrayList<ImageFile> mImages = new ArrayList<>(3);
    /**
     * Pictures chosen for a reply, limited to 3 in the same way and cleared after a successful
     * post.
     */
    private ArrayList<ImageFile> mHuifuImages = new ArrayList<>(3);

    private ShuoshuoDetailMoreDialog.SubmitListener mShuoshuoMoreInformSubmitListener = new ShuoshuoDetailMoreDialog.SubmitListener() {
        @Override
        public void onSubmit(String message) {
            // Both report listeners route the submitted text to requestInform.
            requestInform(message);
        }
    };
    private ShuoshuoDetailShareDialog.SubmitListener mInformSubmitListener = new ShuoshuoDetailShareDialog.SubmitListener() {
        @Override
        public void onSubmit(String message) {
            requestInform(message);
        }
    };

    protected UMShareListener mUMShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // Share outcomes are only reported by toasts; an error also logs the throwable's
            // message when one is given.
            MyToast.showSuccess("感谢分享");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            MyToast.showError("分享失败");
            if (throwable != null)
                LogUtils.e("throw:" + throwable.getMessage());

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            MyToast.showError("分享取消");
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }
    };

    //设置监听，设置刷新监听信息


    private RefreshListenerAdapter mRefresListener = new RefreshListenerAdapter() {
        @Override
        public void onRefresh(TwinklingRefreshLayout refreshLayout) {
            super.onRefresh(refreshLayout);
            // A refresh reloads the first page for the same post id, the same request that
            // initData makes.
            mPresenter.requestFirstPage(id);
        }
    };


}
