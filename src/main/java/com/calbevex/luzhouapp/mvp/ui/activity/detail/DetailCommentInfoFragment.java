/*
 * Shows one comment with its replies in a RecyclerView and lets the user like, reply to, delete
 * and attach pictures to them, as the view half of the DetailContract2 presenter. bindAdapter
 * inflates four header views: a friend post, an article, the comment itself and a "more comments"
 * strip. They are filled from whichever source the arguments give: a Detail.Comment (fillHeader),
 * a PinglunContent (fillHeaderOther), or bare ids whose comment the presenter loads and passes to
 * setHeadViewData. requestData picks the list request from those same fields and first runs from a
 * task posted in initData, then on refresh and load-more. Reply sheets set the type field so
 * onActivityResult routes picked photos into mHuifuImages or mHuifuHuifuImages, which the two
 * picture observables compress, Base64-encode and turn into a JSON string before submitReply;
 * showMessage, showErrorDialog and setNotComment clear those lists.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.detail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huantansheng.easyphotos.filepicker.entity.ImageFile;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.utils.PermissionUtil;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.component.DaggerDetailCommentInfoComponent;
import com.calbevex.luzhouapp.di.module.ArticleViewModule;
import com.calbevex.luzhouapp.mvp.contract.DetailContract2;
import com.calbevex.luzhouapp.mvp.model.entity.Detail;
import com.calbevex.luzhouapp.mvp.model.entity.PinglunContent;
import com.calbevex.luzhouapp.mvp.model.entity.ReleasePicture;
import com.calbevex.luzhouapp.mvp.model.entity.ShuoshuoDetailResult;
import com.calbevex.luzhouapp.mvp.model.entity.comment.HuifuComment;
import com.calbevex.luzhouapp.mvp.model.entity.mainhome.SubclassDataSupport;
import com.calbevex.luzhouapp.mvp.presenter.ShuoshuoDetailPresenter2;
import com.calbevex.luzhouapp.mvp.ui.activity.ImagePathProvider;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarWhiteFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.my.homepage.test.TestHomepageActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.shuoshuo.ImageDetailsActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.shuoshuo.ShuoshuoDetailActivity;
import com.calbevex.luzhouapp.mvp.ui.adapter.ReplyAdapter;
import com.calbevex.luzhouapp.mvp.ui.adapter.nine.NineGridAdapter;
import com.calbevex.luzhouapp.mvp.ui.adapter.nine.NineGridView;
import com.calbevex.luzhouapp.mvp.ui.adapter.three.ThreeGridAdapter;
import com.calbevex.luzhouapp.mvp.ui.adapter.three.ThreeGridView;
import com.calbevex.luzhouapp.mvp.ui.dialog.OneButtonDialog;
import com.calbevex.luzhouapp.mvp.ui.dialog.ReleaseLoadingDialog;
import com.calbevex.luzhouapp.mvp.ui.dialog.TwoButtonDialog;
import com.calbevex.luzhouapp.mvp.ui.utils.GlideUtils;
import com.calbevex.luzhouapp.mvp.ui.utils.SpacedDividerDecoration;
import com.calbevex.luzhouapp.mvp.ui.utils.UserInfoHelper;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToast;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToastPK;
import com.calbevex.luzhouapp.mvp.ui.widget.SimpleLoadMore;
import com.calbevex.luzhouapp.mvp.ui.widget.comment.BottomSheetPictureTwoBar;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Fragment view bound to ShuoshuoDetailPresenter2 through Dagger; which of mComment,
 * mPinglunContent and mPinglunerId is non-null decides the header-fill, reply-target and
 * list-request path, and each of them is checked in more than one place.
 */
public class DetailCommentInfoFragment extends ToolBarWhiteFragment<ShuoshuoDetailPresenter2> implements DetailContract2.View2 {

    /**
     * Application cast to BaseApplication in initData; its app component supplies the
     * RxErrorHandler passed to the permission requests.
     */
    protected BaseApplication mApplication;

    /**
     * Parcels the comment under "extra_data"; initData then fills the comment header straight from
     * it without a network call, and requestData loads replies by mComment.id.
     */
    public static DetailCommentInfoFragment newInstance(Detail.Comment mComment) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_data", mComment);
        DetailCommentInfoFragment fragment = new DetailCommentInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Like the single-argument factory but also stores isScroll, which initData copies into the
     * field scrollComment checks before moving the list to adapter position 1.
     */
    public static DetailCommentInfoFragment newInstance(Detail.Comment mComment, boolean isScroll) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_data", mComment);
        bundle.putBoolean("isScroll", isScroll);
        DetailCommentInfoFragment fragment = new DetailCommentInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Id-only entry: no comment object is stored, so initData fills no header itself and
     * requestData uses loadMessageCommentList once both ids are non-null; the header is filled
     * later by setHeadViewData. The three ids are written to the error log for tracing.
     */
    public static DetailCommentInfoFragment newInstance(String tiaomu_id, String huifu_id, String type) {
        Bundle bundle = new Bundle();
        LogUtils.e("tiaomu id:" + tiaomu_id);
        LogUtils.e("huifu id:" + huifu_id);
        LogUtils.e("type id:" + type);
        bundle.putString("extra_data_tiaomu_id", tiaomu_id);
        bundle.putString("extra_data_pinglun_id", huifu_id);
        bundle.putString("extra_type", type);
        DetailCommentInfoFragment fragment = new DetailCommentInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Writes the same three string arguments as the three-argument factory.
     */
    public static DetailCommentInfoFragment newInstance(String tiaomu_id, String huifu_id, String type, boolean isScroll) {
        Bundle bundle = new Bundle();
        LogUtils.e("tiaomu id:" + tiaomu_id);
        LogUtils.e("huifu id:" + huifu_id);
        LogUtils.e("type id:" + type);
        bundle.putString("extra_data_tiaomu_id", tiaomu_id);
        bundle.putString("extra_data_pinglun_id", huifu_id);
        bundle.putString("extra_type", type);
        DetailCommentInfoFragment fragment = new DetailCommentInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Message-screen entry: besides the ids, isMessage makes initData ask the presenter for the
     * parent post by acticalTiaomuId, with loadFriendShuoshuo when isFriend is true and loadDetail
     * otherwise; the results come back through fillFriendContent or fillContent.
     */
    public static DetailCommentInfoFragment newInstance(String tiaomu_id, String huifu_id,String type,boolean isMessage, String acticalTiaomuId,boolean isFriend) {
        Bundle bundle = new Bundle();
        LogUtils.e("tiaomu id:" + tiaomu_id);
        LogUtils.e("huifu id:" + huifu_id);
        LogUtils.e("type id:" + type);
        bundle.putBoolean("isMessage",isMessage);
        bundle.putString("extra_data_tiaomu_id", tiaomu_id);
        bundle.putString("extra_data_pinglun_id", huifu_id);
        bundle.putString("extra_type", type);
        bundle.putString("acticalTiaomuId",acticalTiaomuId);
        bundle.putBoolean("isFriend", isFriend);
        DetailCommentInfoFragment fragment = new DetailCommentInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }



    /**
     * Bound by ButterKnife; bindAdapter gives it the reply adapter with the four headers and a
     * vertical LinearLayoutManager.
     */
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Comment passed by the Parcelable factories; the header praise box flips its isFavuor flag in
     * place, so later taps read the updated state.
     */
    private Detail.Comment mComment;
    /**
     * Read as a Serializable under "pinglun_extra_data", a key none of the factories in this class
     * writes, so it is non-null only when a caller adds that key to the arguments itself.
     */
    private PinglunContent mPinglunContent;
    private TextView replyView;
    private TextView newCommentView;
    private TextView authorView;
    private TextView timeView;
    private CheckBox praiseBox;
    private TextView praiseView;
    private FrameLayout flEmpty;
    private LinearLayout allComment;
    private RoundedImageView avatarView;
    /**
     * JSON picture strings produced by the two picture observables for the last top-level reply
     * and the last reply-to-reply; each is overwritten just before submitReply.
     */
    private String mHuifuPicture = "";
    private String mHuifuHuifuPicture = "";
    private ReplyAdapter mAdapter;
    private View mHeaderLayout;
    /**
     * Like count shown in the header filled from mComment or mPinglunContent, seeded in initData
     * and moved by one on each praise tap; 4 becomes 5 on a like and goes back to 4 on the next
     * tap.
     */
    private int dianzannumber=0;
    /**
     * Taken from the app component in setupFragmentComponent, after injection.
     */
    private com.jess.arms.widget.imageloader.ImageLoader mImageLoader;
    private LinearLayout mAvatarLayout;
    private ReleaseLoadingDialog mLoadingDialog;
    /**
     * Id last passed to deleteComment, recorded by each header's delete confirmation.
     */
    private String mTiaomuId;
    /**
     * Held in a field so its own confirm listener can dismiss it; each delete tap builds a new
     * dialog and replaces the reference.
     */
    private TwoButtonDialog deleteDialog;
    /**
     * Created in initData from the host activity and passed to PermissionUtil.launchCamera before
     * the album picker opens.
     */
    protected com.tbruyelle.rxpermissions.RxPermissions mPermissions;
    private me.jessyan.rxerrorhandler.core.RxErrorHandler rxErrorHandler;
    /**
     * Set to this in initData; EasyPhotos is started with it as host, so the picker result returns
     * to this fragment's onActivityResult with request code 1.
     */
    private Fragment mxFragment;
    /**
     * Which sheet started the picker: 0 for a reply to the shown comment, 1 for a reply to a
     * listed reply (set in haveHuifu); onActivityResult uses it to choose the target image list
     * and sheet.
     */
    private int type;
    /**
     * Pending images for the top-level sheet and the reply-to-reply sheet; the picker allows 3
     * minus the current size, so with 1 already picked it offers 2 more.
     */
    private ArrayList<ImageFile> mHuifuImages = new ArrayList<>(3);
    private ArrayList<ImageFile> mHuifuHuifuImages = new ArrayList<>(3);
    /**
     * Sheets for replying to the shown comment and to a listed reply; setNotComment nulls both so
     * the next opener builds a fresh one.
     */
    private BottomSheetPictureTwoBar bottomComment;
    private BottomSheetPictureTwoBar bottomHuifuComment;
    /**
     * Callbacks from ReplyAdapter rows; every request goes through mPresenter, and user pages open
     * with the user id under "id_extra".
     */
    private ReplyAdapter.ReplyListener mCommentClickListener = new ReplyAdapter.ReplyListener() {
        // Opens TestHomepageActivity for the reply's author.
        @Override
        public void onUserClick(Detail.ReplyComment comment) {
            Bundle bundle = new Bundle();
            bundle.putString("id_extra", comment.userId);
            $startActivity(TestHomepageActivity.class,bundle);
        }

        // Sends favourReply with action 1 when the reply's isFavour is true and 2 otherwise. The
        // three context checks below are independent: the type string comes from mComment.type,
        // mPinglunContent.getType() or the mType argument, and one request goes out for each
        // context that is non-null.
        @Override
        public void onPraiseChanged(Detail.ReplyComment comment) {

            LogUtils.e("onFavourClick");
            if(mComment != null){
                LogUtils.e("onFavourClick1");

                if (comment.isFavour) {
                    mPresenter.favourReply(comment.id, 1, comment.userId,""+mComment.type);
                } else {
                    mPresenter.favourReply(comment.id, 2, comment.userId,""+mComment.type);
                }
            }
            if(mPinglunContent != null){
                LogUtils.e("onFavourClick2");
                if (comment.isFavour) {
                    mPresenter.favourReply(comment.id, 1, comment.userId,""+mPinglunContent.getType());
                } else {
                    mPresenter.favourReply(comment.id, 2, comment.userId,""+mPinglunContent.getType());
                }
            }
            // mPinglunerId is set only by setHeadViewData, so this branch serves the id-based
            // entry and takes its type string from the arguments.
            if(mPinglunerId != null){
                LogUtils.e("onFavourClick3");
                if (comment.isFavour) {
                    mPresenter.favourReply(comment.id, 1, comment.userId, mType);
                } else {
                    mPresenter.favourReply(comment.id, 2, comment.userId, mType);
                }
            }
        }

        // Passes the tapped reply to the presenter's replyTo.
        @Override
        public void onReplyClick(Detail.ReplyComment comment) {
            mPresenter.replyTo(comment);
        }


        // Asks for confirmation first; on confirm the presenter deletes the reply by id and also
        // receives the row position.
        @Override

        public void onDeleteClick(final String huifuid ,final int posttion) {
            LogUtils.e("点击回复的删除");

            deleteDialog = new TwoButtonDialog.Builder(getActivity())
                    .setIcon(R.mipmap.tab_window_error).setOnConfirmListener(new TwoButtonDialog.ClickListener() {
                        @Override
                        public void onClick(TwoButtonDialog dialog, View view) {
                            mPresenter.deleteReply(huifuid,posttion);
                            deleteDialog.dismiss();
                        }
                    }).setCancelText("取消").setConfirmText("确定").setMessage("确定删除").build();
            deleteDialog.show();
        }
    };
    /**
     * Pull-to-refresh handler that reloads the first page through requestData(true).
     */
    private com.lcodecore.tkrefreshlayout.RefreshListenerAdapter mRefresListener = new com.lcodecore.tkrefreshlayout.RefreshListenerAdapter() {
        @Override
        public void onRefresh(TwinklingRefreshLayout refreshLayout) {
            super.onRefresh(refreshLayout);
            requestData(true);
        }
    };

    /**
     * Ids from the id-based factories; requestData uses loadMessageCommentList only when both are
     * non-null.
     */
    private String tiaomuId = null;
    private String pinglunId = null;
    /**
     * Copied from the arguments in initData; it stays false when the key is absent, and then
     * scrollComment does nothing.
     */
    private boolean isScroll = false;

    /**
     * Builds the Dagger component, giving ArticleViewModule this fragment as its view, and injects
     * it before the image loader is taken from the app component.
     */
    @Override
    protected void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerDetailCommentInfoComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(new ArticleViewModule(this))
                .build()
                .inject(this);
        mImageLoader = appComponent.imageLoader();
    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_detail_comment_info;
    }

    /**
     * Picture URLs of the shown comment, appended by each header fill; nothing in this class
     * clears it.
     */
    private ArrayList<String> mData = new ArrayList<>();

    /**
     * Sets up the loading dialog, permission helpers and title, copies every argument into fields,
     * then fills whichever header its data allows. The list load is posted to the RecyclerView's
     * queue, so it runs after initData returns rather than inside it.
     */
    @Override
    protected void initData() {
        super.initData();
        mxFragment = this;
        mLoadingDialog = new ReleaseLoadingDialog(getContext());
        setBackSrc(R.mipmap.button_top_close_black);
        // Application context kept apart for the NineGridAdapter in fillFriendHeader.
        mAppliation =(BaseApplication) getActivity().getApplicationContext();
        mApplication = (BaseApplication)getActivity().getApplication();
        rxErrorHandler = mApplication.getAppComponent().rxErrorHandler();
        mPermissions = new com.tbruyelle.rxpermissions.RxPermissions(getActivity());
        setTitle("评论详情");
        // A key the chosen factory did not write gives null or false, and those values decide the
        // paths below and in requestData.
        mComment = getArguments().getParcelable("extra_data");
        mPinglunContent = (PinglunContent) getArguments().getSerializable("pinglun_extra_data");
        tiaomuId = getArguments().getString("extra_data_tiaomu_id");
        pinglunId = getArguments().getString("extra_data_pinglun_id");
        mType = getArguments().getString("extra_type");
        isScroll = getArguments().getBoolean("isScroll");
        isMessage = getArguments().getBoolean("isMessage");
        isFriend = getArguments().getBoolean("isFriend");
        acticalTiaomuId = getArguments().getString("acticalTiaomuId");
        LogUtils.e("isMessage : "+isMessage);
        // The parent post load runs only for the message entry and does not depend on the comment
        // header filled below.
        if (isMessage){
            LogUtils.e("isFriend : "+isFriend);
            if(isFriend){
                mPresenter.loadFriendShuoshuo(acticalTiaomuId);
            }else {
                mPresenter.loadDetail(acticalTiaomuId);
            }

        }

        // Both checks can fill the header; the like count comes from whichever source is filled
        // last.
        if(mComment != null){
            dianzannumber = mComment.favour.favourCount;
            fillHeader();
        }
        if(mPinglunContent != null){
            dianzannumber = mPinglunContent.getDianzanCount().getDianzanCount();
            fillHeaderOther();
        }
        // requestData(true) asks for the first page; with no source field set it sends nothing.
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                requestData(true);
            }
        });
    }

    private Detail mdetail;
    /**
     * Like count for the header filled by setHeadViewData, kept apart from dianzannumber.
     */
    private int netDianzanNumber;
    /**
     * Filled by setHeadViewData; onComment and haveHuifu fall back to these as the reply target
     * when mComment is null.
     */
    private String mPinglunId;
    private int mPinglunType;
    private String mPinglunerId;
    private DetailContainerActivity thisActivity;
    /**
     * URL list given to ThreeGridAdapter and, on tap, to ImageDetailsActivity; each header fill
     * replaces it with a new list.
     */
    private ArrayList mPictureList;
    private ThreeGridAdapter threeAdapter;
    /**
     * Type string from the arguments, used only for reply likes on the id-based entry.
     */
    private String mType;
    private View mFriendHead;
    private View mActicalHead;
    private View mHeaderLayoutMoreComment;
    private boolean isMessage = false;
    private boolean isFriend = false;
    private String acticalTiaomuId;
    private BaseApplication mAppliation;

    /**
     * Opens the reply-to-reply sheet for a listed reply, labelled with its user name through
     * String.format. The sheet is built lazily and nulled after each commit, so the next reply
     * gets a new sheet whose listener is bound to the new target reply.
     */
    @Override
    public void haveHuifu(final Detail.ReplyComment comment) {
        // Marks the next picker result as belonging to this sheet and to mHuifuHuifuImages.
        type = 1;
        if (bottomHuifuComment == null) {
            bottomHuifuComment = BottomSheetPictureTwoBar.delegation(getContext());
        }
        bottomHuifuComment.show(String.format("回复%s : ", comment.userName));
        bottomHuifuComment.setOnSeetBarOnClickListener(new BottomSheetPictureTwoBar.OnSheetBarOnClickListener() {


            @Override
            public void onAddClick() {
                // A permission grant opens the EasyPhotos album; a denial shows a toast and leaves
                // the screen.
                PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        LogUtils.e("event bus getPicture ");
                        // 动态申请权限成功 启动相册选择界面 / 或者其他操作

                        int maxCount;
                        // Caps the selection so the total stays at 3: with 2 pending maxCount is
                        // 1, with none it is 3.
                        if (!mHuifuHuifuImages.isEmpty()) {
                            maxCount = 3 - mHuifuHuifuImages.size();
                        } else {
                            maxCount = 3;
                        }

                        com.huantansheng.easyphotos.EasyPhotos.createAlbum(mxFragment, true, ImagePathProvider.getInstance())
                                .setFileProviderAuthority("com.calbevex.luzhouapp.fileProvider").setCount(maxCount).setOriginalMenu(true, true, null).start(1);
                    }

                    @Override
                    public void onRequestPermissionFailure() {
                        // 动态申请权限失败

                        MyToast.showSuccess("请在设置中开启访问手机相册权限");
                        onBackPressedSupport();
                    }
                }, mPermissions, rxErrorHandler);

            }

            // Removes the image from the sheet's list and from mHuifuHuifuImages; the upload reads
            // the field, so both must drop it for a deleted image to stay unsent.
            @Override
            public void onDelClick(ImageFile file,int position) {
                if (bottomHuifuComment.getAdapterData().contains(file)){
                    LogUtils.e("发布评论删除图片 ："+file.getPath().toString());
                    bottomHuifuComment.getAdapterData().remove(file);
                    bottomHuifuComment.adapterNotifyDataSetChanged();
                }
                if (mHuifuHuifuImages.contains(file)){
                    LogUtils.e("发布评论删除图片 ："+file.getPath().toString());
                    mHuifuHuifuImages.remove(file);
                }



            }

            // Reads the text before any async work. With pictures, compression and encoding run on
            // the io scheduler and submitReply runs on the main thread once the JSON is ready; the
            // fourth argument is always the tapped reply's id.
            @Override
            public void onCommitClick() {
                final String content = bottomHuifuComment.getEditText().getText().toString();
                if (mHuifuHuifuImages.size() >= 1) {
                    pictureHuifuHuifuObservable()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Action1<String>() {
                                @Override
                                public void call(String picture) {
                                    mHuifuHuifuPicture = picture;
                                    // mComment is set only by the Parcelable factories. The other
                                    // path uses the ids taken from setHeadViewData, and the reply
                                    // target there is the tapped reply's id.
                                    if (mComment != null) {
                                        LogUtils.e("001");
                                        LogUtils.e("mComment.userId"+mComment.userId);
                                        LogUtils.e(" mComment.id"+mComment.id);
                                        LogUtils.e("comment.id" + comment.id);
                                        mPresenter.submitReply(mComment.userId, mComment.id, content + "", comment.id, mHuifuHuifuPicture);
                                    } else {
                                        LogUtils.e("002");
                                        mPresenter.submitReply(mPinglunerId, mPinglunId, content, comment.id, mHuifuHuifuPicture);
                                    }
                                    LogUtils.e("有图片咋的了");
                                }
                            });

                } else {
                    // Without pictures the reply is sent at once with a null picture argument.
                    if (mComment != null) {
                        LogUtils.e("003");
                        mPresenter.submitReply(mComment.userId, mComment.id, bottomHuifuComment.getCommentText(), comment.id, null);
                    } else {

                        LogUtils.e("004"+comment.id+"---"+comment.commentId);
                        mPresenter.submitReply(mPinglunerId, mPinglunId, bottomHuifuComment.getCommentText(), comment.id, null);
                    }
                    LogUtils.e("没图片");
                }
                // Dismissed and dropped right after the request starts; the async callback uses
                // only captured values and fields, not the sheet.
                bottomHuifuComment.dismiss();
                bottomHuifuComment = null;

            }

            @Override
            public void onDissmiss() {

            }

        });

    }

    /**
     * Keeps the article detail and fills the article header from it.
     */
    @Override
    public void fillContent(Detail detail) {
        this.mdetail = detail;
        fillActicalHeader(detail);
    }



    /**
     * The loaded friend post fills the friend header.
     */
    @Override
    public void fillFriendContent(ShuoshuoDetailResult detail) {
        fillFriendHeader(detail);
    }

    /**
     * Drops the pending images of both sheets so a failed send does not carry them into the next
     * one, then shows a one-button dialog with the message.
     */
    @Override
    public void showErrorDialog(String message) {
        mHuifuHuifuImages.clear();
        mHuifuImages.clear();
        new OneButtonDialog.Builder(getActivity())
                .setOnButtonClickListener(new OneButtonDialog.ButtonClickListener() {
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

    /**
     * EventBus subscriber for tag "showFlComment"; shows the empty-state frame only while isShow
     * is true.
     */
    @Subscriber(tag = "showFlComment")
    public void show(String string) {
        LogUtils.e("showFlCommentshowFlComment");
        if (isShow) {
            flEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Bottom comment button: starts a clean reply to the shown comment with type 0 and hides the
     * empty frame while the sheet is up. The sheet is reused if present; its commit listener
     * passes the comment's own id as both the target and the reply-to id.
     */
    @OnClick(R.id.bt_comment)
    public void onComment(View view) {
        mHuifuImages.clear();
        type = 0;
        if (isShow) {
            flEmpty.setVisibility(View.GONE);
        }
        if (bottomComment == null) {
            bottomComment = BottomSheetPictureTwoBar.delegation(getContext());
        }
        bottomComment.show("期待您的神回复");
        bottomComment.setCommitListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opened by id (no mComment), the reply goes to the comment setHeadViewData loaded.
                final String userId = mComment != null ? mComment.userId : mPinglunerId, id = mComment != null ? mComment.id : mPinglunId;
                final String text = bottomComment.getCommentText();
                // With pictures, the encoded JSON is sent once the io-thread work finishes; the
                // text was read before the sheet is dismissed.
                if (mHuifuImages.size() >= 1) {
                    pictureHuifuObservable()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Action1<String>() {
                                @Override
                                public void call(String picture) {
                                    mHuifuPicture = picture;
                                    mPresenter.submitReply(userId, id, text, id, mHuifuPicture);
                                    LogUtils.e("有图片咋的了");
                                }
                            });

                } else {


                    // No pictures: the current sheet text is sent directly with a null picture.
                    mPresenter.submitReply(userId, id, bottomComment.getCommentText(), id, null);

                    LogUtils.e("没图片");
                }
                // Dismissed but kept, so the next tap reuses the same sheet.
                bottomComment.dismiss();
            }
        });


    }





    /**
     * Fills the friend-post header from the loaded result. Its picture URLs go to a NineGridView
     * with spacing 10, the text view hides when the content is empty, and tapping the header or
     * the grid opens ShuoshuoDetailActivity with the post id.
     */
    private void fillFriendHeader(final ShuoshuoDetailResult result) {

        LogUtils.e("fillFriendHeader");
        // The friend header is shown and the article header hidden only for the friend entry.
        if (isFriend){
            mFriendHead.setVisibility(View.VISIBLE);
            mActicalHead.setVisibility(View.GONE);
        }

        if (isShow) {
            flEmpty.setVisibility(View.GONE);
        }
        // Caches the "more comments" strip for setNotComment.
        allComment = mHeaderLayoutMoreComment.findViewById(R.id.ll_have_more_comment);
        LogUtils.e("fillFriendHeader :"+result.getPinglunCount());

        int pinglunCount = result.getPinglun().size();

        List url = new ArrayList();
        List dianzanurl = new ArrayList();
        mFriendHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ShuoshuoDetailActivity.class);
                intent.putExtra("id",result.getShuoshuo_id());
                startActivity(intent);
            }
        });


        for (int i = 0; i<result.getDianzanCount().getTouxiangList().size(); i++){
            dianzanurl.add(result.getDianzanCount().getTouxiangList().get(i));
        }

        // URLs are stored as strings for NineGridAdapter; an empty picture list leaves url empty
        // while the grid is still made visible.
        if (result.getPicture().size()>0){
        for (int i = 0; i < result.getPicture().size(); i++) {
            url.add(""+result.getPicture().get(i).getPictureUrl());
        }
        }
       final NineGridView nineGrid = mFriendHead.findViewById(R.id.nvGallery);


        final TextView author = mFriendHead.findViewById(R.id.tv_name);
        final TextView neirong = mFriendHead.findViewById(R.id.tv_content);
        final TextView time = getActivity().findViewById(R.id.tv_friendtime);
        time.setText(GlideUtils.formatMonthDayTime(result.getTime()));
        nineGrid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ShuoshuoDetailActivity.class);
                intent.putExtra("id",result.getShuoshuo_id());
                startActivity(intent);
            }
        });
        NineGridAdapter mAdapter = new NineGridAdapter(getActivity(), url, mAppliation);
        nineGrid.setVisibility(View.VISIBLE);
        nineGrid.setSpace(10);
        nineGrid.setAdapter(mAdapter);

        neirong.setText(""+result.getContent());
        // An empty content string hides the text row; anything else shows it.
        if(result.getContent().length() == 0){
            neirong.setVisibility(View.GONE);
        }else{
            neirong.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Set by setNotComment; when true the empty-state frame is meant to show, and the sheet
     * openers hide it while a reply is written.
     */
    private boolean isShow;

    /**
     * Fills the article header, choosing one of three layouts by detail.muban_Tag and sizing
     * images from width, the screen width minus 36dp. On a 1080px screen at density 3, width is
     * 1080 - 108 = 972. Tag 2 then gives a cover height of (int)(0.6667 * 324) = 216, tag 1 gives
     * 324x215 thumbnails, and tag 3 gives a 546px-tall image.
     */
    private void fillActicalHeader(Detail detail) {
        LogUtils.e("fillActicalHeader");
        mFriendHead.setVisibility(View.GONE);
        mActicalHead.setVisibility(View.VISIBLE);
        LogUtils.e("fillActicalHeader(");
        final LinearLayout contentLayout = mActicalHead.findViewById(R.id.ll_content);
        contentLayout.setVisibility(View.VISIBLE);

        // Tapping the content opens the article through intentActicle with the detail's type and
        // id.
        contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intentActicle(detail.type, detail.id);
            }
        });

        LinearLayout mhaveThree = mActicalHead.findViewById(R.id.ll_type_one);
        LinearLayout mhaveLodeImage = mActicalHead.findViewById(R.id.ll_type_two);
        LinearLayout mfeiThree = mActicalHead.findViewById(R.id.ll_type_three);

        TextView title_type_one = mActicalHead.findViewById(R.id.tv_title_type_one);
        TextView title_type_two = mActicalHead.findViewById(R.id.tv_title_type_two);
        TextView title_type_three = mActicalHead.findViewById(R.id.tv_title_type_three);

        TextView name_type_one = mActicalHead.findViewById(R.id.tv_name_type_one);
        TextView name_type_two = mActicalHead.findViewById(R.id.tv_name_type_two);
        TextView name_type_three = mActicalHead.findViewById(R.id.tv_name_type_three);

        ImageView mivhaveThreeIcon = mActicalHead.findViewById(R.id.iv_cover_type_onemore);
        ImageView mivshuoshuoImage1 = mActicalHead.findViewById(R.id.iv_cover_type_threemore_one);
        ImageView mivshuoshuoImage2 = mActicalHead.findViewById(R.id.iv_cover_type_threemore_two);
        ImageView mivshuoshuoImage3 = mActicalHead.findViewById(R.id.iv_cover_type_threemore_three);
        ImageView mivshuoshuoImageFeiThree = mActicalHead.findViewById(R.id.iv_cover_type_bigimage);
        int width =  getActivity().getWindowManager().getDefaultDisplay().getWidth() - (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36, getActivity().getResources().getDisplayMetrics()));
        // Local copy of the tag; it shadows the type field, so the picker routing is not changed
        // here.
        int type = detail.muban_Tag;
        //评论一
        LinearLayout act_comment1 = mActicalHead.findViewById(R.id.ll_comment1);
        LinearLayout act_favour1 = mActicalHead.findViewById(R.id.ll_favour1);
        //评论二
        LinearLayout act_comment2 = mActicalHead.findViewById(R.id.ll_comment2);
        LinearLayout act_favour2 = mActicalHead.findViewById(R.id.ll_favour2);
        //评论三
        LinearLayout act_comment3 = mActicalHead.findViewById(R.id.ll_comment3);
        LinearLayout act_favour3 = mActicalHead.findViewById(R.id.ll_comment3);
        // The counters of all three templates are toggled together, since only the template
        // matching the tag is made visible.
        if (detail.commentCount>0){
            act_comment1.setVisibility(View.VISIBLE);
            act_comment2.setVisibility(View.VISIBLE);
            act_comment3.setVisibility(View.VISIBLE);
        }else {
            act_comment1.setVisibility(View.GONE);
            act_comment2.setVisibility(View.GONE);
            act_comment3.setVisibility(View.GONE);
        }
        if (detail.favourCount>0){
            act_favour1.setVisibility(View.VISIBLE);
            act_favour2.setVisibility(View.VISIBLE);
            act_favour3.setVisibility(View.VISIBLE);
        }else {
            act_favour1.setVisibility(View.GONE);
            act_favour2.setVisibility(View.GONE);
            act_favour3.setVisibility(View.GONE);
        }
        //评论点赞一
        TextView msubmitCommentCount1_1 = mActicalHead.findViewById(R.id.tv_comment1);
        TextView msubmitFavourDNCount1 = mActicalHead.findViewById(R.id.tv_favour1);
        msubmitCommentCount1_1.setText(String.format("%s", "" + detail.commentCount));
        msubmitFavourDNCount1.setText(String.format("%s", "" + detail.favourCount));
        //评论点赞二
        TextView msubmitCommentCount2_2 = mActicalHead.findViewById(R.id.tv_comment2);
        TextView msubmitFavourDNCount2 = mActicalHead.findViewById(R.id.tv_favour2);
        msubmitCommentCount2_2.setText(String.format("%s", "" + detail.commentCount));
        msubmitFavourDNCount2.setText(String.format("%s", "" + detail.favourCount));

        //评论点赞三
        TextView msubmitCommentCount3 = mActicalHead.findViewById(R.id.tv_comment3);
        TextView msubmitFavourDNCount3 = mActicalHead.findViewById(R.id.tv_favour3);
        msubmitCommentCount3.setText(String.format("%s", "" + detail.commentCount));
        msubmitFavourDNCount3.setText(String.format("%s", "" + detail.favourCount));
        LogUtils.e("type  ====" + type);

        // Tag 2 loads pictures[0], tag 1 loads pictures[0] to pictures[2] and tag 3 loads
        // pictures[0], so the list must hold that many entries; any other tag makes no template
        // visible here.
        if (type == 2) {
            ViewGroup.LayoutParams params_type1 = mivhaveThreeIcon.getLayoutParams();

            params_type1.height = (int) (0.6667 * (width / 3));
            mhaveThree.setVisibility(View.VISIBLE);
            //拿到标题id  设置其值title
            title_type_one.setText(detail.title);
            Glide.with(getActivity()).load(detail.pictures.get(0).pictureUrl).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(mivhaveThreeIcon);
            name_type_one.setText("" + UserInfoHelper.getName());


        } else if (type == 1) {


            ViewGroup.LayoutParams params_type1 = mivshuoshuoImage1.getLayoutParams();
            params_type1.height = (int) (0.666 * (params_type1.width = width / 3));
            mivshuoshuoImage1.setLayoutParams(params_type1);
            mivshuoshuoImage2.setLayoutParams(params_type1);
            mivshuoshuoImage3.setLayoutParams(params_type1);

            mhaveLodeImage.setVisibility(View.VISIBLE);

            title_type_two.setText(detail.title);

            Glide.with(getActivity()).load(detail.pictures.get(0).pictureUrl).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(mivshuoshuoImage1);
            Glide.with(getActivity()).load(detail.pictures.get(1).pictureUrl).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(mivshuoshuoImage2);
            Glide.with(getActivity()).load(detail.pictures.get(2).pictureUrl).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(mivshuoshuoImage3);
            name_type_two.setText("" + UserInfoHelper.getName());

        } else if (type == 3) {
            ViewGroup.LayoutParams params_type3 = mivshuoshuoImageFeiThree.getLayoutParams();
            params_type3.height = (int) (0.5625 * (width));
            mivshuoshuoImageFeiThree.setLayoutParams(params_type3);
            mfeiThree.setVisibility(View.VISIBLE);
            title_type_three.setText(detail.title);

            Glide.with(getActivity()).load(detail.pictures.get(0).pictureUrl).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(mivshuoshuoImageFeiThree);
            name_type_three.setText("" + UserInfoHelper.getName());

        }
    }

    /**
     * Fills the comment header from mComment: content, author, time, avatar, reply and like
     * counters, the three-picture grid, and handlers for delete, reply and like. The delete button
     * hides unless the logged-in uid equals the comment's userId. Views are looked up in the
     * headers, so bindAdapter must have inflated them first.
     */
    private void fillHeader() {
        for (int w = 0; w < mComment.picture.size(); w++) {
            mData.add(mComment.picture.get(w).pictureUrl);
        }
        allComment = mHeaderLayoutMoreComment.findViewById(R.id.ll_have_more_comment);
        // The "more comments" strip shows only when the comment already has replies.
        if (mComment.replyCount > 0) {
            allComment.setVisibility(View.VISIBLE);
        } else {
            allComment.setVisibility(View.GONE);
        }
        flEmpty = mHeaderLayout.findViewById(R.id.fl_empty);
        TextView contentView = mHeaderLayout.findViewById(R.id.tv_content);
        contentView.setText(mComment.content);
        if(mComment.content.length() == 0){
            contentView.setVisibility(View.GONE);
        }else{
            contentView.setVisibility(View.VISIBLE);
        }

        TextView deleteView = mHeaderLayout.findViewById(R.id.iv_delete_comment);

        if (!UserInfoHelper.getUid().equals(mComment.userId)){
            deleteView.setVisibility(View.GONE);
        }
        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                deleteDialog = new TwoButtonDialog.Builder(getActivity())
                        .setIcon(R.mipmap.tab_window_error).setOnConfirmListener(new TwoButtonDialog.ClickListener() {
                            @Override
                            public void onClick(TwoButtonDialog dialog, View view) {
                                mTiaomuId = mComment.id;
                                mPresenter.deleteComment(mComment.id);
                                deleteDialog.dismiss();
                            }
                        }).setCancelText("取消").setConfirmText("确定").setMessage("确定删除").build();
                deleteDialog.show();
            }
        });
        avatarView = mHeaderLayout.findViewById(R.id.iv_avatar);

        avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtils.e("头部点击 id : "+mComment.userId);
                Bundle bundle = new Bundle();
                bundle.putString("id_extra", mComment.userId);
                $startActivity(TestHomepageActivity.class,bundle);
            }
        });
        Glide.with(getActivity()).load(mComment.userAvatar).asBitmap().placeholder(R.mipmap.img_portrait).into(avatarView);
        replyView = mHeaderLayout.findViewById(R.id.iv_comment);
        newCommentView = mHeaderLayout.findViewById(R.id.iv_new_comment);
        int huifuNumber = mComment.replyCount;

        LogUtils.e("回复数量 ： "+huifuNumber+"点赞数量 ： "+dianzannumber);

        // With no replies only the reply button shows; otherwise a counter built from the count
        // and "回复" appears too.
        if (huifuNumber == 0) {
            replyView.setText("回复");
            newCommentView.setVisibility(View.GONE);

        } else {
            replyView.setText("回复");
            newCommentView.setVisibility(View.VISIBLE);
            newCommentView.setText(huifuNumber + "回复");
        }
        // Unlike the other reply buttons, this one builds a new sheet on every tap and replaces
        // bottomComment; its picker result goes through type 0 into mHuifuImages.
        replyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtils.e("点击那个评论？");
                type = 0;
                if (isShow) {
                    flEmpty.setVisibility(View.GONE);
                }

                bottomComment = BottomSheetPictureTwoBar.delegation(DetailCommentInfoFragment.this.getContext());
                bottomComment.show("期待您的神回复");

                bottomComment.setOnSeetBarOnClickListener(new BottomSheetPictureTwoBar.OnSheetBarOnClickListener() {
                    @Override
                    public void onAddClick() {
                        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
                            @Override
                            public void onRequestPermissionSuccess() {
                                LogUtils.e("event bus getPicture ");
                                // 动态申请权限成功 启动相册选择界面 / 或者其他操作

                                int maxCount;
                                // The same three-image cap as the other sheets, counted on
                                // mHuifuImages.
                                if (!mHuifuImages.isEmpty()) {
                                    maxCount = 3 - mHuifuImages.size();
                                } else {
                                    maxCount = 3;
                                }

                                com.huantansheng.easyphotos.EasyPhotos.createAlbum(mxFragment, true, ImagePathProvider.getInstance())
                                        .setFileProviderAuthority("com.calbevex.luzhouapp.fileProvider").setCount(maxCount).setOriginalMenu(true, true, null).start(1);
                            }

                            @Override
                            public void onRequestPermissionFailure() {
                                // 动态申请权限失败

                                MyToast.showSuccess("请在设置中开启访问手机相册权限");
                                onBackPressedSupport();
                            }
                        }, mPermissions, rxErrorHandler);

                    }

                    @Override
                    public void onDelClick(ImageFile file,int w) {
                        if (bottomComment.getAdapterData().contains(file)){
                            LogUtils.e("发布评论删除图片 ："+file.getPath().toString());
                            bottomComment.getAdapterData().remove(file);
                            bottomComment.adapterNotifyDataSetChanged();
                        }
                        if (mHuifuImages.contains(file)){
                            LogUtils.e("发布评论删除图片 ："+file.getPath().toString());
                            mHuifuImages.remove(file);
                        }
                    }

                    @Override
                    public void onCommitClick() {
                        final String text = bottomComment.getCommentText();
                        // Both branches target mComment and pass its id as both the comment and
                        // the reply-to id; with pictures the send waits for encoding.
                        if (mHuifuImages.size() >= 1) {
                            pictureHuifuObservable()
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Action1<String>() {
                                        @Override
                                        public void call(String picture) {
                                            mHuifuPicture = picture;
                                            mPresenter.submitReply(mComment.userId, mComment.id, text, mComment.id, mHuifuPicture);
                                        }
                                    });

                        } else {


                            mPresenter.submitReply(mComment.userId, mComment.id, bottomComment.getCommentText(), mComment.id, null);

                        }
                        bottomComment.dismiss();
                    }

                    @Override
                    public void onDissmiss() {

                    }
                });

            }
        });

        authorView = (TextView) mHeaderLayout.findViewById(R.id.tv_author);
        authorView.setText(mComment.userName);

        timeView = (TextView) mHeaderLayout.findViewById(R.id.tv_time);
        timeView.setText(GlideUtils.formatMonthDayTime(mComment.time));
        praiseView = mHeaderLayout.findViewById(R.id.tv_praise_number);
        praiseView.setText(String.format("%s", dianzannumber));
        if(dianzannumber == 0){
            praiseView.setVisibility(View.GONE);
        }else{
            praiseView.setVisibility(View.VISIBLE);
        }
        // The like count takes the remind colour when isFavuor is true and the small-text colour
        // otherwise.
        if (mComment.isFavuor) {
            praiseView.setTextColor(getResources().getColor(R.color.colorRemind));
        } else {
            praiseView.setTextColor(getResources().getColor(R.color.colorSmallText));
        }

        praiseBox = mHeaderLayout.findViewById(R.id.cb_praise);
        praiseBox.setSelected(mComment.isFavuor);

        // Optimistic toggle: flips isFavuor, moves dianzannumber by one, refreshes colour,
        // visibility and text, then sends favourComment with 1 for a like or 2 for an unlike. A
        // count that lands on 0 hides the number, as when unliking at 1.
        praiseBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mComment.isFavuor) {
                    praiseView.setTextColor(getResources().getColor(R.color.colorRemind));
                    mComment.isFavuor = true;
                    dianzannumber++;
                    if(dianzannumber == 0){
                        praiseView.setVisibility(View.GONE);
                    }else{
                        praiseView.setVisibility(View.VISIBLE);
                    }
                    praiseView.setText(String.format("%s", dianzannumber));
                    praiseBox.setSelected(mComment.isFavuor);
                    mPresenter.favourComment(mComment.id, 1, mComment.userId,""+mComment.type);
                } else {
                    praiseView.setTextColor(getResources().getColor(R.color.colorSmallText));
                    mComment.isFavuor = false;
                    dianzannumber--;
                    if(dianzannumber == 0){
                        praiseView.setVisibility(View.GONE);
                    }else{
                        praiseView.setVisibility(View.VISIBLE);
                    }
                    praiseView.setText(String.format("%s", dianzannumber));
                    praiseBox.setSelected(mComment.isFavuor);
                    mPresenter.favourComment(mComment.id, 2, mComment.userId,""+mComment.type);
                }

            }
        });
        // Hides the grid when the comment has no pictures; otherwise it builds mPictureList and a
        // ThreeGridAdapter, and a tap opens ImageDetailsActivity at the tapped index.
        ThreeGridView threeAdapter = mHeaderLayout.findViewById(R.id.threenvGallery);
        if (mComment.picture == null || mComment.picture.size() == 0){
            threeAdapter.setVisibility(View.GONE);
        }else{
            threeAdapter.setVisibility(View.VISIBLE);
            mPictureList = new ArrayList();
            if(mComment.picture.size()>0){
                for (int i = 0; i < mComment.picture.size(); i++) {
                    mPictureList.add(""+mComment.picture.get(i).pictureUrl);
                }
            }
            this.threeAdapter = new ThreeGridAdapter(getActivity(), mPictureList);
            threeAdapter.setAdapter(this.threeAdapter);
            threeAdapter.setOnImageClickListener(new ThreeGridView.ImageClickListener() {
                @Override
                public void onImageClick(int position, View view) {
                    Bundle bundle = new Bundle();
                    Intent intent = new Intent(getActivity(),ImageDetailsActivity.class);
                    bundle.putStringArrayList("detailpicture",mPictureList);
                    // Started with NEW_TASK, the URL list under "detailpicture" and the tapped
                    // index under "page".
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("page",position);
                    intent.putExtras(bundle);
                    getActivity().startActivity(intent);
                }
            });
        }

    }

    /**
     * Same header built from PinglunContent. Delete and like use getTiaomuId, while replies use
     * getPinglunId as both the target and the reply-to id. The content row stays visible even when
     * empty, the "more comments" strip is not touched, and the like toggle changes no colour.
     */
    private void fillHeaderOther() {
        for (int w = 0; w < mPinglunContent.getPicture().size(); w++) {
            mData.add(mPinglunContent.getPicture().get(w).getPictureUrl());
        }
        flEmpty = mHeaderLayout.findViewById(R.id.fl_empty);
        TextView contentView = (TextView) mHeaderLayout.findViewById(R.id.tv_content);
        contentView.setText(mPinglunContent.getContent());

        TextView deleteView = mHeaderLayout.findViewById(R.id.iv_delete_comment);
        if (!UserInfoHelper.getUid().equals(mPinglunContent.getPinglunerId())) {
            deleteView.setVisibility(View.GONE);
        }
        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                deleteDialog = new TwoButtonDialog.Builder(getActivity())
                        .setIcon(R.mipmap.tab_window_error).setOnConfirmListener(new TwoButtonDialog.ClickListener() {
                            @Override
                            public void onClick(TwoButtonDialog dialog, View view) {
                                mPresenter.deleteComment(mPinglunContent.getTiaomuId());
                                mTiaomuId = mPinglunContent.getTiaomuId();
                                deleteDialog.dismiss();

                            }
                        }).setCancelText("取消").setConfirmText("确定").setMessage("确定删除").build();
                deleteDialog.show();

            }
        });
        CircleImageView circleAvatarView = (CircleImageView) mHeaderLayout.findViewById(R.id.iv_avatar);

        circleAvatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("id_extra", mPinglunContent.getPinglunerId());
                $startActivity(TestHomepageActivity.class,bundle);
            }
        });
        Glide.with(getActivity()).load(mPinglunContent.getPinglunerTouxiang()).asBitmap().placeholder(R.mipmap.img_portrait).into(circleAvatarView);
        replyView = mHeaderLayout.findViewById(R.id.iv_comment);
        newCommentView = mHeaderLayout.findViewById(R.id.iv_new_comment);
        int huifuNumber = mPinglunContent.getHuifuCount();

        if (huifuNumber == 0) {
            replyView.setText("回复");
            newCommentView.setVisibility(View.GONE);

        } else {
            replyView.setText("回复");
            newCommentView.setVisibility(View.VISIBLE);
            newCommentView.setText(huifuNumber + "回复");
        }
        // The reply button and the reply counter below both open the same lazily built sheet with
        // identical handlers, and both route pictures into mHuifuImages.
        replyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 0;
                if (isShow) {
                    flEmpty.setVisibility(View.GONE);
                }
                if (bottomComment == null) {
                    bottomComment = BottomSheetPictureTwoBar.delegation(DetailCommentInfoFragment.this.getContext());
                }
                bottomComment.show("期待您的神回复");
                bottomComment.setOnSeetBarOnClickListener(new BottomSheetPictureTwoBar.OnSheetBarOnClickListener() {
                    @Override
                    public void onAddClick() {
                        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
                            @Override
                            public void onRequestPermissionSuccess() {
                                LogUtils.e("event bus getPicture ");
                                // 动态申请权限成功 启动相册选择界面 / 或者其他操作

                                int maxCount;
                                if (!mHuifuImages.isEmpty()) {
                                    maxCount = 3 - mHuifuImages.size();
                                } else {
                                    maxCount = 3;
                                }

                                com.huantansheng.easyphotos.EasyPhotos.createAlbum(mxFragment, true, ImagePathProvider.getInstance())
                                        .setFileProviderAuthority("com.calbevex.luzhouapp.fileProvider").setCount(maxCount).setOriginalMenu(true, true, null).start(1);
                            }

                            @Override
                            public void onRequestPermissionFailure() {
                                // 动态申请权限失败

                                MyToast.showSuccess("请在设置中开启访问手机相册权限");
                                onBackPressedSupport();
                            }
                        }, mPermissions, rxErrorHandler);

                    }

                    @Override
                    public void onDelClick(ImageFile file,int w) {
                        if (bottomComment.getAdapterData().contains(file)){
                            LogUtils.e("发布评论删除图片 ："+file.getPath().toString());
                            bottomComment.getAdapterData().remove(file);
                            bottomComment.adapterNotifyDataSetChanged();
                        }
                        if (mHuifuImages.contains(file)){
                            LogUtils.e("发布评论删除图片 ："+file.getPath().toString());
                            mHuifuImages.remove(file);
                        }
                    }

                    @Override
                    public void onCommitClick() {
                        final String text = bottomComment.getCommentText();
                        if (mHuifuImages.size() >= 1) {
                            pictureHuifuObservable()
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Action1<String>() {
                                        @Override
                                        public void call(String picture) {
                                            mHuifuPicture = picture;
                                            mPresenter.submitReply(mPinglunContent.getPinglunerId(), mPinglunContent.getPinglunId(), text, mPinglunContent.getPinglunId(), mHuifuPicture);
                                            LogUtils.e("有图片咋的了");
                                        }
                                    });

                        } else {


                            mPresenter.submitReply(mPinglunContent.getPinglunerId(), mPinglunContent.getPinglunId(), bottomComment.getCommentText(), mPinglunContent.getPinglunId(), null);

                        }
                        bottomComment.dismiss();
                    }

                    @Override
                    public void onDissmiss() {

                    }
                });
            }
        });
        newCommentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 0;
                if (isShow) {
                    flEmpty.setVisibility(View.GONE);
                }
                if (bottomComment == null) {
                    bottomComment = BottomSheetPictureTwoBar.delegation(DetailCommentInfoFragment.this.getContext());
                }
                bottomComment.show("期待您的神回复");
                bottomComment.setOnSeetBarOnClickListener(new BottomSheetPictureTwoBar.OnSheetBarOnClickListener() {
                    @Override
                    public void onAddClick() {
                        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
                            @Override
                            public void onRequestPermissionSuccess() {
                                // 动态申请权限成功 启动相册选择界面 / 或者其他操作

                                int maxCount;
                                if (!mHuifuImages.isEmpty()) {
                                    maxCount = 3 - mHuifuImages.size();
                                } else {
                                    maxCount = 3;
                                }

                                com.huantansheng.easyphotos.EasyPhotos.createAlbum(mxFragment, true, ImagePathProvider.getInstance())
                                        .setFileProviderAuthority("com.calbevex.luzhouapp.fileProvider").setCount(maxCount).setOriginalMenu(true, true, null).start(1);
                            }

                            @Override
                            public void onRequestPermissionFailure() {
                                // 动态申请权限失败

                                MyToast.showSuccess("请在设置中开启访问手机相册权限");
                                onBackPressedSupport();
                            }
                        }, mPermissions, rxErrorHandler);

                    }

                    @Override
                    public void onDelClick(ImageFile file,int w) {
                        if (bottomComment.getAdapterData().contains(file)){
                            LogUtils.e("发布评论删除图片 ："+file.getPath().toString());
                            bottomComment.getAdapterData().remove(file);
                            bottomComment.adapterNotifyDataSetChanged();
                        }
                        if (mHuifuImages.contains(file)){
                            LogUtils.e("发布评论删除图片 ："+file.getPath().toString());
                            mHuifuImages.remove(file);
                        }
                    }

                    @Override
                    public void onCommitClick() {
                        final String text = bottomComment.getCommentText();
                        if (mHuifuImages.size() >= 1) {
                            pictureHuifuObservable()
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Action1<String>() {
                                        @Override
                                        public void call(String picture) {
                                            mHuifuPicture = picture;
                                            mPresenter.submitReply(mPinglunContent.getPinglunerId(), mPinglunContent.getPinglunId(), text, mPinglunContent.getPinglunId(), mHuifuPicture);
                                            LogUtils.e("有图片咋的了");
                                        }
                                    });

                        } else {


                            mPresenter.submitReply(mPinglunContent.getPinglunerId(), mPinglunContent.getPinglunId(), bottomComment.getCommentText(), mPinglunContent.getPinglunId(), null);

                        }
                        bottomComment.dismiss();
                    }

                    @Override
                    public void onDissmiss() {

                    }

                });
            }
        });

        authorView = (TextView) mHeaderLayout.findViewById(R.id.tv_author);
        authorView.setText(mPinglunContent.getPinglunerName());

        timeView = (TextView) mHeaderLayout.findViewById(R.id.tv_time);
        timeView.setText(GlideUtils.formatMonthDayTime(mPinglunContent.getTime()));
        praiseView = mHeaderLayout.findViewById(R.id.tv_praise_number);
        praiseView.setText(String.format("%s", dianzannumber));
        // A zero count hides the number; there is no else here, so any other count keeps the
        // visibility the layout or an earlier fill left.
        if(dianzannumber == 0){
            praiseView.setVisibility(View.GONE);
        }

        praiseBox = mHeaderLayout.findViewById(R.id.cb_praise);
        praiseBox.setSelected(mPinglunContent.getIsdianzan());

        // The same optimistic toggle as in fillHeader, stored on mPinglunContent through
        // setIsdianzan; liked at 1, a tap unlikes, the count drops to 0 and the number hides.
        praiseBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mPinglunContent.getIsdianzan()) {
                    mPinglunContent.setIsdianzan(true);
                    dianzannumber++;
                    if(dianzannumber == 0){
                        praiseView.setVisibility(View.GONE);
                    }else{
                        praiseView.setVisibility(View.VISIBLE);
                    }
                    praiseView.setText(String.format("%s", dianzannumber));
                    praiseBox.setSelected(mPinglunContent.getIsdianzan());
                    mPresenter.favourComment(mPinglunContent.getTiaomuId(), 1, mPinglunContent.getPinglunerId(),""+mPinglunContent.getType());
                } else {
                    mPinglunContent.setIsdianzan(false);
                    dianzannumber--;
                    if(dianzannumber == 0){
                        praiseView.setVisibility(View.GONE);
                    }else {
                        praiseView.setVisibility(View.VISIBLE);
                    }
                    praiseView.setText(String.format("%s", dianzannumber));
                    praiseBox.setSelected(mPinglunContent.getIsdianzan());
                    mPresenter.favourComment(mPinglunContent.getTiaomuId(), 2, mPinglunContent.getPinglunerId(),""+mPinglunContent.getType());
                }

            }
        });
        ThreeGridView threeAdapter = mHeaderLayout.findViewById(R.id.threenvGallery);
        if (mPinglunContent.getPicture() == null || mPinglunContent.getPicture().size() == 0){
            LogUtils.e("数量为0隐藏");
            threeAdapter.setVisibility(View.GONE);
        }else{
            threeAdapter.setVisibility(View.VISIBLE);
            mPictureList = new ArrayList();
            if(mPinglunContent.getPicture().size()>0){
                for (int i = 0; i < mPinglunContent.getPicture().size(); i++) {
                    mPictureList.add(""+mPinglunContent.getPicture().get(i).getPictureUrl());
                }
            }
            this.threeAdapter = new ThreeGridAdapter(getActivity(), mPictureList);
            threeAdapter.setAdapter(this.threeAdapter);
            threeAdapter.setOnImageClickListener(new ThreeGridView.ImageClickListener() {
                @Override
                public void onImageClick(int position, View view) {
                    Bundle bundle = new Bundle();
                    Intent intent = new Intent(getActivity(),ImageDetailsActivity.class);
                    bundle.putStringArrayList("detailpicture",mPictureList);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("page",position);
                    intent.putExtras(bundle);
                    getActivity().startActivity(intent);
                }
            });

        }



    }

    /**
     * Opens an article by looking up its column among the SubclassDataSupport rows stored locally
     * through LitePal. A row whose subitem id equals muban_id launches DetailContainerActivity
     * with 1 and both ids when leibie is 1, or with 5 and tiaomu_id when it is 2; any other value
     * shows a toast. The loop does not stop at a match, so each matching row acts, and no match
     * does nothing.
     */
    private void intentActicle(String muban_id, String tiaomu_id) {
        List<SubclassDataSupport> shuju = DataSupport.findAll(SubclassDataSupport.class);
        for (int i = 0; i < shuju.size(); i++) {
            if (shuju.get(i).getSubitem_id().equals(muban_id)) {


                if (shuju.get(i).getLeibie() == 1) {
                    DetailContainerActivity.launchActivity(getActivity(), 1,muban_id, tiaomu_id);

                } else if (shuju.get(i).getLeibie() == 2) {
                    DetailContainerActivity.launchActivity(getActivity(), 5, tiaomu_id);

                } else {

                    MyToastPK.showSuccess("该栏目暂不支持跳转", getActivity());
                }

            }
        }
    }

    /**
     * Fills the comment header for the id-based entry from the comment the presenter loaded. It
     * saves the id, author id, type and like count in fields that onComment, haveHuifu and the
     * reply-like callback use when mComment is null. A reply count of 0 shows the empty frame and
     * hides the counter and "more" strip; any higher count does the reverse.
     */
    @Override
    public void setHeadViewData(final HuifuComment comment) {
        LogUtils.e("setHeadViewData");
        mPinglunId = comment.getPinglunId();
        mPinglunerId = comment.getPinglunerId();
        mPinglunType = comment.getType();
        netDianzanNumber = comment.getDianzanCount().getDianzanCount();
        for (int w = 0; w < comment.getPicture().size(); w++) {
            mData.add(comment.getPicture().get(w).getPictureUrl());
        }
        flEmpty = mHeaderLayout.findViewById(R.id.fl_empty);
        allComment = mHeaderLayoutMoreComment.findViewById(R.id.ll_have_more_comment);
        int commentCount = comment.getHuifuCount();
        if(commentCount > 0){
            allComment.setVisibility(View.VISIBLE);
        }else{
            allComment.setVisibility(View.GONE);
        }
        TextView contentView = (TextView) mHeaderLayout.findViewById(R.id.tv_content);
        contentView.setText(comment.getContent());

        TextView deleteView = mHeaderLayout.findViewById(R.id.iv_delete_comment);
        if (!UserInfoHelper.getUid().equals(comment.getPinglunerId())){
            deleteView.setVisibility(View.GONE);
        }
        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteDialog = new TwoButtonDialog.Builder(getActivity())
                        .setIcon(R.mipmap.tab_window_error).setOnConfirmListener(new TwoButtonDialog.ClickListener() {
                            @Override
                            public void onClick(TwoButtonDialog dialog, View view) {
                                // Deletion here goes by the comment's pinglun id.
                                mPresenter.deleteComment(comment.getPinglunId());
                                mTiaomuId = comment.getPinglunId();
                                deleteDialog.dismiss();

                            }
                        }).setCancelText("取消").setConfirmText("确定").setMessage("确定删除").build();
                deleteDialog.show();

            }
        });
        avatarView = (RoundedImageView) mHeaderLayout.findViewById(R.id.iv_avatar);
        avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtils.e("头部点击 id : "+comment.getPinglunerId());
                Bundle bundle = new Bundle();
                bundle.putString("id_extra", comment.getPinglunerId());
                $startActivity(TestHomepageActivity.class,bundle);
            }
        });

        Glide.with(getActivity()).load(comment.getPinglunerTouxiang()).asBitmap().placeholder(R.mipmap.img_portrait).into(avatarView);
        replyView = mHeaderLayout.findViewById(R.id.iv_comment);
        newCommentView = mHeaderLayout.findViewById(R.id.iv_new_comment);
        int huifuNumber = comment.getHuifuCount();
        LogUtils.e("huifuNumber:"+huifuNumber);
        if (huifuNumber == 0) {
            replyView.setText("回复");
            allComment.setVisibility(View.GONE);
            newCommentView.setVisibility(View.GONE);
            flEmpty.setVisibility(View.VISIBLE);
        } else {
            replyView.setText("回复");
            newCommentView.setVisibility(View.VISIBLE);
            allComment.setVisibility(View.VISIBLE);
            flEmpty.setVisibility(View.GONE);
            newCommentView.setText(huifuNumber + "回复");

        }
        LogUtils.e("到这里了把");
        // Lazily built sheet whose commit sends to mPinglunerId and mPinglunId, passing mPinglunId
        // again as the reply-to id.
        replyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 0;
                if (isShow) {
                    flEmpty.setVisibility(View.GONE);
                }
                if (bottomComment == null) {
                    bottomComment = BottomSheetPictureTwoBar.delegation(DetailCommentInfoFragment.this.getContext());
                }
                bottomComment.show("期待您的神回复");
                bottomComment.setOnSeetBarOnClickListener(new BottomSheetPictureTwoBar.OnSheetBarOnClickListener() {
                    @Override
                    public void onAddClick() {
                        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
                            @Override
                            public void onRequestPermissionSuccess() {
                                LogUtils.e("event bus getPicture ");
                                // 动态申请权限成功 启动相册选择界面 / 或者其他操作

                                int maxCount;
                                if (!mHuifuImages.isEmpty()) {
                                    maxCount = 3 - mHuifuImages.size();
                                } else {
                                    maxCount = 3;
                                }

                                com.huantansheng.easyphotos.EasyPhotos.createAlbum(mxFragment, true, ImagePathProvider.getInstance())
                                        .setFileProviderAuthority("com.calbevex.luzhouapp.fileProvider").setCount(maxCount).setOriginalMenu(true, true, null).start(1);
                            }

                            @Override
                            public void onRequestPermissionFailure() {
                                // 动态申请权限失败

                                MyToast.showSuccess("请在设置中开启访问手机相册权限");
                                onBackPressedSupport();
                            }
                        }, mPermissions, rxErrorHandler);

                    }

                    @Override
                    public void onDelClick(ImageFile file,int w) {
                        if (bottomComment.getAdapterData().contains(file)){
                            LogUtils.e("发布评论删除图片 ："+file.getPath().toString());
                            bottomComment.getAdapterData().remove(file);
                            bottomComment.adapterNotifyDataSetChanged();
                        }
                        if (mHuifuImages.contains(file)){
                            LogUtils.e("发布评论删除图片 ："+file.getPath().toString());
                            mHuifuImages.remove(file);
                        }
                    }

                    @Override
                    public void onCommitClick() {
                        final String text = bottomComment.getCommentText();
                        if (mHuifuImages.size() >= 1) {
                            pictureHuifuObservable()
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Action1<String>() {
                                        @Override
                                        public void call(String picture) {
                                            mHuifuPicture = picture;
                                            mPresenter.submitReply(mPinglunerId, mPinglunId, text, mPinglunId, mHuifuPicture);
                                            LogUtils.e("有图片咋的了");
                                        }
                                    });

                        } else {


                            mPresenter.submitReply(mPinglunerId, mPinglunId, bottomComment.getCommentText(), mPinglunId, null);

                        }
                        bottomComment.dismiss();

                    }

                    @Override
                    public void onDissmiss() {

                    }

                });
            }
        });

        authorView = (TextView) mHeaderLayout.findViewById(R.id.tv_author);
        authorView.setText(comment.getPinglunerName());
        // In this header the author name also opens the homepage, like the avatar.
        authorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("id_extra", comment.getPinglunerId());
                $startActivity(TestHomepageActivity.class,bundle);
            }
        });


        timeView = (TextView) mHeaderLayout.findViewById(R.id.tv_time);
        timeView.setText(GlideUtils.formatMonthDayTime(comment.getTime()));
        praiseView = mHeaderLayout.findViewById(R.id.tv_praise_number);
        // Uses netDianzanNumber, not dianzannumber, so this header's count is separate from the
        // argument-based ones.
        praiseView.setText(String.format("%s", netDianzanNumber));
        if(netDianzanNumber == 0){
            praiseView.setVisibility(View.GONE);
        }else{
            praiseView.setVisibility(View.VISIBLE);
        }
        if (comment.getIsdianzan()) {
            praiseView.setTextColor(getResources().getColor(R.color.colorRemind));
        } else {
            praiseView.setTextColor(getResources().getColor(R.color.colorSmallText));
        }

        praiseBox = mHeaderLayout.findViewById(R.id.cb_praise);
        praiseBox.setSelected(comment.getIsdianzan());

        // Optimistic like toggle on the loaded HuifuComment: a like tap turns 2 into 3 and sends
        // favourComment with 1, and the next tap turns 3 back into 2 and sends it with 2.
        praiseBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!comment.getIsdianzan()) {
                    praiseView.setTextColor(getResources().getColor(R.color.colorRemind));
                    comment.setIsdianzan(true);
                    netDianzanNumber++;
                    if(netDianzanNumber == 0){
                        praiseView.setVisibility(View.GONE);
                    }else{
                        praiseView.setVisibility(View.VISIBLE);
                    }
                    praiseView.setText(String.format("%s", netDianzanNumber));
                    praiseBox.setSelected(comment.getIsdianzan());
                    mPresenter.favourComment(comment.getPinglunId(), 1, comment.getPinglunerId(),""+comment.getType());
                } else {
                    praiseView.setTextColor(getResources().getColor(R.color.colorSmallText));
                    comment.setIsdianzan(false);
                    netDianzanNumber--;
                    if(netDianzanNumber == 0){
                        praiseView.setVisibility(View.GONE);
                    }else{
                        praiseView.setVisibility(View.VISIBLE);
                    }
                    praiseView.setText(String.format("%s", netDianzanNumber));
                    praiseBox.setSelected(comment.getIsdianzan());
                    mPresenter.favourComment(comment.getPinglunId(), 2, comment.getPinglunerId(),""+comment.getType());
                }

            }
        });
        // The same picture grid as the other headers, built from the loaded comment.
        ThreeGridView threeAdapter = mHeaderLayout.findViewById(R.id.threenvGallery);
        if (comment.getPicture() == null || comment.getPicture().size() == 0){
            threeAdapter.setVisibility(View.GONE);
        }else{
            threeAdapter.setVisibility(View.VISIBLE);
            mPictureList = new ArrayList();
            if(comment.getPicture().size()>0){
                for (int i = 0; i < comment.getPicture().size(); i++) {
                    mPictureList.add(""+comment.getPicture().get(i).getPictureUrl());
                }
            }
            this.threeAdapter = new ThreeGridAdapter(getActivity(), mPictureList);
            threeAdapter.setAdapter(this.threeAdapter);
            threeAdapter.setOnImageClickListener(new ThreeGridView.ImageClickListener() {
                @Override
                public void onImageClick(int position, View view) {
                    Bundle bundle = new Bundle();
                    Intent intent = new Intent(getActivity(),ImageDetailsActivity.class);
                    bundle.putStringArrayList("detailpicture",mPictureList);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("page",position);
                    intent.putExtras(bundle);
                    getActivity().startActivity(intent);
                }
            });
        }



    }

    /**
     * Presenter callback; moves the list only when the fragment was created with isScroll true,
     * putting adapter position 1 at the top with zero offset. The cast relies on the
     * LinearLayoutManager set in bindAdapter.
     */
    @Override
    public void scrollComment() {
        LogUtils.e("scrollComment");
        if(isScroll){
            LogUtils.e("scrollComment   "+isScroll);
            ((LinearLayoutManager) mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(1, 0);
        }
    }

    /**
     * Posts an empty string under tag "refreshlist" for EventBus subscribers, then closes through
     * the activity's back handling.
     */
    @Override
    public void back() {
        EventBus.getDefault().post("", "refreshlist");
        getActivity().onBackPressed();
    }

    /**
     * The loading dialog is made non-cancellable, so only hideLoading closes it.
     */
    @Override
    public void showLoading() {
        mLoadingDialog.show();
        mLoadingDialog.setCancelable(false);
    }

    /**
     * flEmpty is assigned by the header fills, so this relies on one of them having run.
     */
    @Override
    public void showEmpty() {
        flEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void successMessage(String message) {
        MyToast.showSuccess(message);
    }

    @Override
    public void hideLoading() {
        mLoadingDialog.dismiss();
    }

    /**
     * Toasts the message and clears both pending image lists so the next sheet starts empty.
     */
    @Override
    public void showMessage(String message) {
        MyToast.showSuccess(message);
        mHuifuImages.clear();
        mHuifuHuifuImages.clear();
    }


    /**
     * Inflates the four headers without a parent and adds them in the order friend, article,
     * comment, more-comments, which is their order above the replies. Load-more calls
     * requestData(false), is turned off when the first page does not fill the screen, and uses
     * SimpleLoadMore as its footer.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void bindAdapter(ReplyAdapter adapter) {
        this.mAdapter = adapter;

        mHeaderLayout = LayoutInflater.from(getActivity()).inflate(R.layout.layout_header_comment_info, null, false);
        mActicalHead = LayoutInflater.from(getActivity()).inflate(R.layout.layout_header_actical, null, false);
        mFriendHead = LayoutInflater.from(getActivity()).inflate(R.layout.layout_message_friends_head, null, false);
        mHeaderLayoutMoreComment = LayoutInflater.from(getActivity()).inflate(R.layout.layout_head_info_comment_more, null, false);
        adapter.addHeaderView(mFriendHead);
        adapter.addHeaderView(mActicalHead);
        adapter.addHeaderView(mHeaderLayout);
        adapter.addHeaderView(mHeaderLayoutMoreComment);
        adapter.setOnLoadMoreListener(mLoadMoreListener, mRecyclerView);
        adapter.disableLoadMoreIfNotFullPage();
        adapter.setLoadMoreView(new SimpleLoadMore());
        mAdapter.setReplyListener(mCommentClickListener);
        mRecyclerView.setAdapter(mAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        new SpacedDividerDecoration(getContext(), 1, R.drawable.common_divider_shape);
    }

    /**
     * Clears the avatar row and adds at most six liker avatars, each 27dp square with a 10px right
     * margin; 9 users give 6 avatars and none leaves the row empty. Observable.from runs
     * synchronously here, so the views are added before this returns.
     */
    @Override
    public void fillFavourUsers(List<Detail.FavourUser> users) {
        mAvatarLayout.removeAllViews();
        Observable.from(users)
                .take(6)
                .map(new Func1<Detail.FavourUser, CircleImageView>() {
                    @Override
                    public CircleImageView call(Detail.FavourUser user) {
                        CircleImageView imageView = new CircleImageView(getActivity());
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        Glide.with(getContext()).load(user.avatar).asBitmap().placeholder(R.mipmap.img_portrait).into(imageView);
                        return imageView;
                    }
                })
                .subscribe(new Action1<CircleImageView>() {
                    @Override
                    public void call(CircleImageView imageView) {
                        int size = SizeUtils.dp2px(27.0F);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                        params.rightMargin = 10;
                        mAvatarLayout.addView(imageView, params);
                    }
                });
    }

    @Override
    public void showDeleteMessage(String message) {
        MyToast.showSuccess(message);
    }

    /**
     * After a comment is deleted, toasts, posts the id under tag "detailcommentinfo" for EventBus
     * subscribers and leaves the screen.
     */
    @Override
    public void showDeleteComment(String message,String huifuId) {
        MyToast.showSuccess(message);

        EventBus.getDefault().post(huifuId, "detailcommentinfo");

        getActivity().onBackPressed();
    }

    /**
     * Resets both pending image lists and drops both sheets, so the next reply starts on a new
     * sheet. isShow sets the empty frame and the "more" strip, but a bound adapter's data size
     * then decides instead: 3 replies hide the frame even when isShow is true, and 0 replies show
     * it. Ends by scrolling to the top.
     */
    @Override
    public void setNotComment(boolean isShow) {
        mHuifuImages.clear();
        mHuifuHuifuImages.clear();
        bottomComment = null;
        bottomHuifuComment = null;
        this.isShow = isShow;
        if (isShow) {
            flEmpty.setVisibility(View.VISIBLE);
            allComment.setVisibility(View.GONE);
        } else {
            flEmpty.setVisibility(View.GONE);
            allComment.setVisibility(View.VISIBLE);
        }

        if(mAdapter != null){
            mAdapter.notifyDataSetChanged();
            LogUtils.e("madapter:"+ mAdapter.getData().size());
            if (mAdapter.getData().size()>0){
                flEmpty.setVisibility(View.GONE);
                allComment.setVisibility(View.VISIBLE);
            }else{
                flEmpty.setVisibility(View.VISIBLE);
                allComment.setVisibility(View.GONE);
            }
        }else{
            LogUtils.e("madapter: null");
        }

         LogUtils.e(" scroll to  0 0 ");
        mRecyclerView.smoothScrollToPosition(0);
    }

    /**
     * Load-more asks for the next page with isRefresh false.
     */
    private com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener mLoadMoreListener = new BaseQuickAdapter.RequestLoadMoreListener() {
        @Override
        public void onLoadMoreRequested() {
            requestData(false);
        }
    };

    /**
     * Sends one list request for each source that is set: loadCommentList with mComment.id or the
     * PinglunContent tiaomu id and an empty third argument, or loadMessageCommentList when both
     * message ids exist. If several are set, several requests go out; if none, nothing loads.
     */
    private void requestData(boolean isRefresh) {
        if (mComment != null) {
            LogUtils.e("mComment != null");
            mPresenter.loadCommentList(mComment.id, isRefresh, "");
        }
        if (mPinglunContent != null) {
            LogUtils.e("mPinglunContent != null");
            mPresenter.loadCommentList(mPinglunContent.getTiaomuId(), isRefresh, "");
        }
        if (tiaomuId != null && pinglunId != null){
            LogUtils.e("tiaomuId != null && pinglunId != null");
            mPresenter.loadMessageCommentList(tiaomuId,isRefresh,pinglunId);
        }
    }

    /**
     * Handles the EasyPhotos result, only for request code 1 and RESULT_OK. The picked Photo paths
     * become ImageFiles that are appended to the list chosen by type and passed as a batch to that
     * sheet's setImages; with 1 pending and 2 picked, the list holds 3 and the sheet gets the 2
     * new ones.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            if (type == 0) {
                ArrayList<Photo> resultPhotos = intent.getParcelableArrayListExtra("keyOfEasyPhotosResult");

                ArrayList<ImageFile> imageFiles = new ArrayList<>();
                for (int i = 0; i < resultPhotos.size(); i++) {
                    ImageFile imageFile = new ImageFile();
                    imageFile.setPath(resultPhotos.get(i).path);
                    imageFiles.add(imageFile);
                    mHuifuImages.add(imageFile);
                }
                bottomComment.setImages(imageFiles);
            }
            if (type == 1) {
                ArrayList<Photo> resultPhotos = intent.getParcelableArrayListExtra("keyOfEasyPhotosResult");

                ArrayList<ImageFile> imageFiles = new ArrayList<>();
                for (int i = 0; i < resultPhotos.size(); i++) {
                    ImageFile imageFile = new ImageFile();
                    imageFile.setPath(resultPhotos.get(i).path);
                    imageFiles.add(imageFile);
                    mHuifuHuifuImages.add(imageFile);
                }
                bottomHuifuComment.setImages(imageFiles);
            }
        }
    }

    /**
     * Turns mHuifuImages into the picture JSON for a reply. Each existing file is compressed with
     * Luban (on the file, then on that output), Base64-encoded and added to a list captured per
     * call; a missing file or an IOException yields null and is left out. After last(), Gson
     * serializes the whole list, so 3 images with 1 missing give an array of 2. On an empty list
     * last() emits an error, so callers subscribe only when size >= 1.
     */
    @NonNull
    private Observable<String> pictureHuifuObservable() {
        final List<ReleasePicture> pictures = new ArrayList<>() ;
        return Observable.from(mHuifuImages)
                .map(new Func1<ImageFile, File>() {
                    @Override
                    public File call(ImageFile imageFile) {
                        File file = new File(imageFile.getPath());
                        if (file.exists()) {
                            try {
                                return top.zibin.luban.Luban.with(mActivity)
                                        .load(top.zibin.luban.Luban.with(getContext()).load(file).get())
                                        .get();
                            } catch (IOException e) {
                                e.printStackTrace();
                                return null;
                            }

                        } else {
                            return null;
                        }

                    }
                }).map(new Func1<File, ReleasePicture>() {
                    @Override
                    public ReleasePicture call(final File file) {
                        ReleasePicture releasePicture = new ReleasePicture();
                        // A null file still yields an empty ReleasePicture so the stream goes on,
                        // but only encoded pictures enter the list.
                        if (file != null) {
                            releasePicture.base64Picture = EncodeUtils.base64Encode2String(FileIOUtils.readFile2BytesByStream(file));

                            pictures.add(releasePicture);
                        }

                        return releasePicture;
                    }
                }).last().map(new Func1<ReleasePicture, String>() {
                    // The emitted item is ignored; the JSON comes from the captured list, which by
                    // now holds every encoded picture.
                    @Override
                    public String call(ReleasePicture picture) {
                        return new com.google.gson.Gson().toJson(pictures);
                    }
                });

    }

    /**
     * The same pipeline over mHuifuHuifuImages for the reply-to-reply sheet, with a log line at
     * each step.
     */
    @NonNull
    private Observable<String> pictureHuifuHuifuObservable() {
        final List<ReleasePicture> pictures = new ArrayList<>() ;
        return Observable.from(mHuifuHuifuImages)
                .map(new Func1<ImageFile, File>() {
                    @Override
                    public File call(ImageFile imageFile) {
                        LogUtils.e("File call");
                        File file = new File(imageFile.getPath());
                        if (file.exists()) {
                            try {
                                return top.zibin.luban.Luban.with(mActivity)
                                        .load(top.zibin.luban.Luban.with(getContext()).load(file).get())
                                        .get();
                            } catch (IOException e) {
                                e.printStackTrace();
                                return null;
                            }

                        } else {
                            return null;
                        }

                    }
                }).map(new Func1<File, ReleasePicture>() {
                    @Override
                    public ReleasePicture call(final File file) {

                        LogUtils.e("ReleasePicture call:"+(file != null ? file.getPath() : null));
                        ReleasePicture releasePicture = new ReleasePicture();
                        if (file != null) {
                            releasePicture.base64Picture = EncodeUtils.base64Encode2String(FileIOUtils.readFile2BytesByStream(file));
                            pictures.add(releasePicture);

                        }

                        return releasePicture;
                    }
                }).last().map(new Func1<ReleasePicture, String>() {
                    @Override
                    public String call(ReleasePicture picture) {
                        LogUtils.e("base64Picture :"+picture.base64Picture);
                        return new com.google.gson.Gson().toJson(pictures);
                    }
                });

    }
}
