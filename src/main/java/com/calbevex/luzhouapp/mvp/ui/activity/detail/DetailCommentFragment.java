/*
 * Shows the comments of one item, whose id comes from the fragment arguments, and handles actions
 * on them. initData asks the presenter for the first page, the presenter hands back a
 * DetailCommentAdapter2 through bindCommentRecycler, and load-more requests fetch further pages.
 * The view callbacks toggle the empty overlay, the reply loading dialog and the success message.
 * Replying goes through a reusable bottom sheet: chosen photos arrive in onActivityResult and
 * collect in mHuifuImages, and on commit they are compressed, Base64-encoded and serialized to
 * JSON before replyComment is called. An EventBus subscriber removes a comment from the list by
 * id.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.huantansheng.easyphotos.filepicker.entity.ImageFile;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.utils.PermissionUtil;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.Detail;
import com.calbevex.luzhouapp.mvp.model.entity.ReleasePicture;
import com.calbevex.luzhouapp.mvp.ui.activity.ImagePathProvider;
import com.calbevex.luzhouapp.mvp.ui.activity.login.LoginLocalActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.my.homepage.test.TestHomepageActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.my.set.SetContainerFragment;
import com.calbevex.luzhouapp.mvp.ui.adapter.DetailCommentAdapter2;
import com.calbevex.luzhouapp.mvp.ui.dialog.ReleaseLoadingDialog;
import com.calbevex.luzhouapp.mvp.ui.dialog.TwoButtonDialog;
import com.calbevex.luzhouapp.mvp.ui.holder.DetailCommentHolder;
import com.calbevex.luzhouapp.mvp.ui.utils.SpacedDividerDecoration;
import com.calbevex.luzhouapp.mvp.ui.utils.UserManager;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToast;
import com.calbevex.luzhouapp.mvp.ui.widget.comment.BottomSheetPictureTwoBar;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 详情 评论 fragment
 */
public class DetailCommentFragment extends SetContainerFragment{
    @BindView(R.id.recycler_view)
    RecyclerView mCommentRecycler;
    @BindView(R.id.fl_empty)
    FrameLayout mEmpty;


    private RecyclerView mRecyclerView;

    private DetailCommentAdapter2 mHuifuAdapter;
    private RecyclerView mHuifuRecyclerView;
    private String mId;
    private TwoButtonDialog deleteDialog;
    private Detail.Comment mCommentData;

    /**
     * JSON of the pictures for the reply being sent; stays empty until a reply with pictures is
     * committed.
     */
    private String mHuifuPicture = "";
    /**
     * Taken from the app component in initData and passed to PermissionUtil together with
     * mPermissions.
     */
    private me.jessyan.rxerrorhandler.core.RxErrorHandler rxErrorHandler;
    /**
     * Holds this fragment so the anonymous listeners can hand it to EasyPhotos, which lets the
     * picked photos come back through this fragment's onActivityResult.
     */
    private Fragment mFragment;
    protected ReleaseLoadingDialog mLoadingDialog;
    protected BaseApplication mApplication;
    protected com.tbruyelle.rxpermissions.RxPermissions mPermissions;

    /**
     * The id is stored under extra_data, the same key initData reads back.
     */
    public static DetailCommentFragment newInstance(String id){
        Bundle args = new Bundle();
        args.putString("extra_data", id);
        DetailCommentFragment fragment = new DetailCommentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        super.initData();
        mFragment = this;
        mApplication = (BaseApplication) getActivity().getApplication();
        rxErrorHandler = mApplication.getAppComponent().rxErrorHandler();
        mPermissions = new com.tbruyelle.rxpermissions.RxPermissions(getActivity());
        mLoadingDialog = new ReleaseLoadingDialog(getContext());
        // The fallback is the current mId, which is still null on a first init, so a missing
        // argument leaves mId null.
        mId = getArguments().getString("extra_data",mId);
        LogUtils.e("mid : " + mId);
        // The true flag marks this first load; the load-more listener passes false.
        mPresenter.loadComments(mId, true);
    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_detail_comment_info;
    }

    @Override
    public void showDeleteMessage(String msg) {

    }

    @Override
    public void showEmpty() {
        super.showEmpty();
        mEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void notEmpty() {
        mEmpty.setVisibility(View.GONE);
    }

    /**
     * Wires up the adapter the presenter hands in. The load-more listener is attached with this
     * RecyclerView after setAdapter, the list is vertical, and nested scrolling is off so the list
     * does not take part in nested scrolling with its parent.
     */
    @Override
    public void bindCommentRecycler(DetailCommentAdapter2 adapter) {
        mHuifuAdapter = adapter;
        mCommentRecycler.setAdapter(mHuifuAdapter);
        mHuifuAdapter.setCommentListener(mCommentClickListener);
        mHuifuAdapter.setOnLoadMoreListener(mLoadMoreListener, mCommentRecycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mCommentRecycler.setLayoutManager(layoutManager);
        mCommentRecycler.setNestedScrollingEnabled(false);
        // 添加分隔线
        SpacedDividerDecoration decoration = new SpacedDividerDecoration(getContext(),
                1, R.drawable.common_divider_shape);
        mCommentRecycler.addItemDecoration(decoration);
    }

    private com.lcodecore.tkrefreshlayout.RefreshListenerAdapter mRefresListener = new com.lcodecore.tkrefreshlayout.RefreshListenerAdapter() {
        @Override
        public void onRefresh(TwinklingRefreshLayout refreshLayout) {
            super.onRefresh(refreshLayout);
        }
    };

    /**
     * 加载更多
     */
    private BaseQuickAdapter.RequestLoadMoreListener mLoadMoreListener = new BaseQuickAdapter.RequestLoadMoreListener() {
        @Override
        public void onLoadMoreRequested() {
            // false asks for the next page for the same id, unlike the first load in initData.
            mPresenter.loadComments(mId, false);
        }
    };

    // 点赞 标记删除 用户选项 回复
    private DetailCommentHolder.CommentActionListener mCommentClickListener = new DetailCommentHolder.CommentActionListener() {

        // 点赞
        @Override
        public void onPraiseChanged(Detail.Comment comment) {
            // Sends 1 when the comment is now favoured and 2 when it is not, with the comment type
            // converted to a string.
            if (comment.isFavuor) {
                mPresenter.submitRating(comment.id, 1,comment.userId,""+comment.type);
            } else {
                mPresenter.submitRating(comment.id, 2,comment.userId,""+comment.type);
            }
        }


        // 点击回复内容, 进入二级评论详情
        @Override
        public void onItemClick(Detail.Comment comment) {
            start(DetailCommentInfoFragment.newInstance(comment));
        }

        @Override
        public void onUserClick(String userId) {
            // The user id travels under id_extra to the homepage activity.
            Bundle bundle = new Bundle();
            bundle.putString("id_extra", userId);
            $startActivity(TestHomepageActivity.class, bundle);

        }

        @Override
        public void onDeleteClick(final String commentId, final int position) {
            // Only the confirm action is wired here: it asks the presenter to delete by comment id
            // and list position, then closes the dialog.
            deleteDialog = new TwoButtonDialog.Builder(getActivity())
                    .setIcon(R.mipmap.tab_window_error)
                    .setClickListener(new TwoButtonDialog.ClickListener() {
                        @Override
                        public void onClick(TwoButtonDialog dialog, View v) {
                            mPresenter.deleteComment(commentId,position);
                            deleteDialog.dismiss();
                        }
                    })
                    .setCancelText("取消")
                    .setConfirmText("确定")
                    .setMessage("确定删除")
                    .build();
            deleteDialog.show();

        }


        // 点击回复按钮
        @Override
        public void onReplyClick(final Detail.Comment comment, final int position) {
            // Kept so that showReplyIntentMessage can open this comment's detail once the reply
            // succeeds.
            mCommentData = comment;
            if (UserManager.getInstance().isLoggedIn()) {
                isFather = false;
                // The sheet is created lazily and reused until showReplyIntentMessage drops it
                // after a successful reply.
                if (bottomChildComment == null) {
                    bottomChildComment = BottomSheetPictureTwoBar.delegation(getContext());
                }
                bottomChildComment.show("回复" + comment.userName);
                // The listener is replaced on each reply click, so the callbacks below act on the
                // comment and position of the latest click.
                bottomChildComment.setOnSeetBarOnClickListener(new BottomSheetPictureTwoBar.OnSheetBarOnClickListener() {
                    @Override

                    public void onAddClick() {
                        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
                            @Override
                            public void onRequestPermissionSuccess() {
                                // Caps the total at three: with one photo already chosen, the
                                // album allows 2 more.
                                int num = 3;
                                if (!mHuifuImages.isEmpty()) {
                                    num = 3 - mHuifuImages.size();
                                }
                                // Request code 1 is the one onActivityResult checks before taking
                                // the picked photos.
                                com.huantansheng.easyphotos.EasyPhotos.createAlbum(mFragment,true, ImagePathProvider.getInstance())
                                        .setFileProviderAuthority("com.calbevex.luzhouapp.fileProvider")
                                        .setCount(num).setOriginalMenu(true, true, null).start(1);
                            }

                            @Override
                            public void onRequestPermissionFailure() {
                                // On refusal, shows a hint to grant album access and navigates
                                // back.
                                MyToast.showSuccess("请在设置中开启访问手机相册权限");
                                onBackPressedSupport();
                            }
                        }, mPermissions , rxErrorHandler);
                    }

                    @Override
                    public void onCommitClick() {
                        LogUtils.e("点击评论了啊");
                        // With pictures, compression and encoding run on an IO thread, and the
                        // reply is sent on the main thread once the JSON is ready. Without
                        // pictures, the reply goes out at once with null pictures. Either way the
                        // sheet is dismissed straight away, without waiting for the picture
                        // pipeline.
                        if (mHuifuImages.size() >= 1){
                            pictureHuifuObservable().subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Action1<String>() {
                                        @Override
                                        public void call(String str) {
                                            sendReply(str);
                                        }

                                        public void sendReply(String str){
                                            // Posts the addOneReply event before the reply request
                                            // is made, not after it succeeds.
                                            EventBus.getDefault().post("","addOneReply");
                                            mHuifuPicture = str;
                                            LogUtils.e("s : " + mHuifuPicture);
                                            mPresenter.replyComment(comment.userId, comment.id, bottomChildComment.getCommentText(), comment.id,mHuifuPicture, position,mCommentData);
                                            LogUtils.e("有图片和的了");

                                        }
                                    });

                        }else {
                            mPresenter.replyComment(comment.userId, comment.id, bottomChildComment.getCommentText(), comment.id,null, position,mCommentData);
                            LogUtils.e("没图片");
                        }


                        LogUtils.e("dismiss");
                        bottomChildComment.dismiss();
                    }

                    @Override
                    public void onDelClick(final ImageFile imageFile, int index) {
                        // Both lists are checked separately, so an image missing from one is still
                        // dropped from the other.
                        if (bottomChildComment.getAdapterData().contains(imageFile)){
                            LogUtils.e("发布评论删除图片 ："  + imageFile.getPath().toString());

                            bottomChildComment.getAdapterData().remove(imageFile);
                            bottomChildComment.adapterNotifyDataSetChanged();
                        }
                        if (mHuifuImages.contains(imageFile)){
                            LogUtils.e("发布评论删除图片 ："  + imageFile.getPath().toString());
                            mHuifuImages.remove(imageFile);
                        }

                    }
                    @Override
                    public void onDissmiss() {

                    }
                });
            }else {
                Intent intent = new Intent(getContext() ,LoginLocalActivity.class);
                startActivity(intent);
            }

        }

    };

    /**
     * 二级评论弹窗
     */
    private BottomSheetPictureTwoBar bottomChildComment;
    private boolean isFather;


    /**
     * Photos picked for the pending reply. The limit of three comes from setCount in onAddClick,
     * not from this initial capacity, and the list is cleared after a successful reply.
     */
    private ArrayList<ImageFile> mHuifuImages = new ArrayList<>(3);

    @NonNull
    private Observable<String> pictureHuifuObservable() {
        List<ReleasePicture> pictures = new ArrayList<>();
        Observable observable = Observable.from(mHuifuImages).map(new Func1<ImageFile, File>() {
            @Override
            public File call(ImageFile imageFile) {

                File oldFile = new File(imageFile.getPath());
                File newFile = null;
                if (oldFile.exists()) {
                    try {
                        // The original is compressed by Luban and that result is compressed again;
                        // an IOException is printed and leaves newFile null.
                        newFile = top.zibin.luban.Luban.with(mActivity).load(top.zibin.luban.Luban.with(getContext()).load(oldFile).get()).get();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }
                return newFile;

            }
        })
                .map(new Func1<File, ReleasePicture>() {
                    @Override
                    public ReleasePicture call(File file) {
                        ReleasePicture picture = new ReleasePicture();
                        if (file != null) {
                            picture.base64Picture = EncodeUtils.base64Encode2String(FileIOUtils.readFile2BytesByStream(file));
                            pictures.add(picture);
                        }
                        return picture;
                    }
                })
                .last()
                .map(new Func1<ReleasePicture, String>() {
                    @Override
                    public String call(ReleasePicture lastPicture) {
                        // The argument is ignored; the output is the list gathered by the previous
                        // map.
                        return new Gson().toJson(pictures);
                    }
                });
        return observable;
    }
    @Override
    public void showReplyLoading() {
        // Not cancelable, so the back key cannot close it before hideReplyLoading dismisses it.
        mLoadingDialog.show();
        mLoadingDialog.setCancelable(false);

    }

    /**
     * After the success message, opens the replied comment's detail and clears the sheet's text.
     * It then drops the sheet so the next reply builds a fresh one, and forgets the picked photos.
     */
    @Override
    public void showReplyIntentMessage(String msg) {
        MyToast.showSuccess(msg);
        if (mCommentData != null) {
            start(DetailCommentInfoFragment.newInstance(mCommentData));
        }
        bottomChildComment.getEditText().setText("");
        bottomChildComment = null;
        mHuifuImages.clear();
    }

    @Override
    public void hideReplyLoading() {
        mLoadingDialog.dismiss();
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the album result with request code 1 is handled. Each returned path is wrapped in
        // an ImageFile that goes into the batch shown by the sheet and into mHuifuImages, so
        // photos picked across several album visits add up for the reply.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            ArrayList<Photo> photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            ArrayList<ImageFile> images = new ArrayList<>();
            for (int i = 0; i < photos.size(); i++) {
                ImageFile file = new ImageFile();
                file.setPath(photos.get(i).path);
                images.add(file);
                mHuifuImages.add(file);
            }
            bottomChildComment.setImages(images);
        }
    }

    /**
     * Receives comment ids posted under the detailcommentinfo tag, removes the rows whose id
     * matches, then refreshes the whole list.
     */
    @Subscriber(tag = "detailcommentinfo")
    public void detailcommentinfo(String id){
        for (int i = 0; i < mHuifuAdapter.getData().size(); i ++){
            if (mHuifuAdapter.getData().get(i).id.equals(id)){
                mHuifuAdapter.remove(i);
            }
        }
        mHuifuAdapter.notifyDataSetChanged();
    }

}
