/*
 * Shows the user's own posts in a pull-to-refresh list and lets them open, delete, share and
 * comment on each post, with up to three pictures per comment. Dagger injects a FriendsPresenter,
 * and the contract callbacks bindAdapter, hideLoading, emptyView, intentDetail and showErrorDialog
 * feed results back into the screen. Pull-to-refresh and load-more both call
 * mPresenter.requestList, with true and false respectively. Pictures chosen for a comment survive
 * the picker round trip (request code 1) in mImages, and on commit they are compressed, Base64
 * encoded and sent as one JSON array.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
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
import com.jess.arms.di.component.AppComponent;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.component.DaggerMyShuoshuoComponent;
import com.calbevex.luzhouapp.di.module.ShuoshuoCommentModule;
import com.calbevex.luzhouapp.mvp.contract.ShuoshuoCommentContract;
import com.calbevex.luzhouapp.mvp.presenter.FriendsPresenter;
import com.calbevex.luzhouapp.mvp.model.entity.InquireShuoshuoResult;
import com.calbevex.luzhouapp.mvp.model.entity.ReleasePicture;
import com.calbevex.luzhouapp.mvp.model.entity.mainhome.ColumnsDataSupport;
import com.calbevex.luzhouapp.mvp.ui.activity.ImagePathProvider;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseNewActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.release.ReleaseContainerHomeActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.shuoshuo.ShuoshuoDetailActivity;
import com.calbevex.luzhouapp.mvp.ui.adapter.friends.FriendsAdapter;
import com.calbevex.luzhouapp.mvp.ui.dialog.DetailShareDialog;
import com.calbevex.luzhouapp.mvp.ui.dialog.OneButtonDialog;
import com.calbevex.luzhouapp.mvp.ui.dialog.TwoButtonDialog;
import com.calbevex.luzhouapp.mvp.ui.holder.ShuoshuoViewHolder.ShuoshuoActionListener;
import com.calbevex.luzhouapp.mvp.ui.utils.SpacedDividerDecoration;
import com.calbevex.luzhouapp.mvp.ui.widget.MultiStateView;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToast;
import com.calbevex.luzhouapp.mvp.ui.widget.SimpleLoadMore;
import com.calbevex.luzhouapp.mvp.ui.widget.SimpleRefresh;
import com.calbevex.luzhouapp.mvp.ui.widget.comment.BottomSheetFriendPictureBar;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;

public class MyShuoshuoActivity extends ToolBarBaseNewActivity<FriendsPresenter> implements ShuoshuoCommentContract.ShuoshuoCommentView {


    @BindView(R.id.recycle_friends)
    RecyclerView recyclerView;

    @BindView(R.id.twinkling_refreshlayout)
    TwinklingRefreshLayout mRefreshLayout;
    /**
     * Replaced by a new dialog on every share tap.
     */
    protected DetailShareDialog mShareDialog;

    /**
     * Assigned only in bindAdapter; onResume and onMoreToggled dereference it.
     */
    private FriendsAdapter friendsAdapter ;


    @Override
    protected int initContentView() {
        return R.layout.fragment_friends;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // The module is given this activity as its view, and inject(this) sets mPresenter, which
        // the refresh, load-more, delete and comment paths call.
        DaggerMyShuoshuoComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new ShuoshuoCommentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requires bindAdapter to have run already, because that is the only place friendsAdapter
        // is set; every row is rebound each time the activity returns to the front.
        friendsAdapter.notifyDataSetChanged();
    }

    /**
     * Kept in a field so the confirm listener can dismiss it; each delete tap overwrites it.
     */
    private TwoButtonDialog deleteDialog;
    private BottomSheetFriendPictureBar bottomComment;


    /**
     * Pictures for the comment being written. They are cleared on each comment tap, appended by
     * onActivityResult and removed by onDelete, and pictureObservable reads them. The capacity of
     * 3 matches the picker limit.
     */
    private ArrayList<ImageFile> mImages = new ArrayList<>(3);

    @Override
    protected void initData() {
        setSwipeBackEnable(true);

        // Every stored column is scanned, and each one whose item id equals "30" sets the title,
        // so the last match wins and no match leaves the title as it was. The +"" turns a null
        // name into the text "null".
        List<ColumnsDataSupport> list = DataSupport.findAll(ColumnsDataSupport.class);
        for(int i = 0; i < list.size() ;i++){

            if("30".equals(list.get(i).getItem_id())){
               setTitle(list.get(i).getName()+"");
           }
        }
        getIvBack().setImageResource(R.mipmap.button_top_back_gray);

        // The add button is hidden, yet it still gets its icon and a listener that opens
        // ReleaseContainerHomeActivity with 20.
        getActionThree().setVisibility(View.GONE);
        getActionThree().setBackgroundResource(R.mipmap.button_top_add);
        getActionThree().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReleaseContainerHomeActivity.launcherActivity(getContext(),20);

            }
        });
        getTvTitle().setVisibility(View.VISIBLE);
        initRefreshLayout();
        // Posting delays startRefresh until after initData returns; the refresh it starts reaches
        // mRefresListener, which asks for the list.
        mRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mRefreshLayout.startRefresh();
            }
        });

        // View 2 is the state emptyView switches to, so tapping the empty screen opens the release
        // screen with the same 20 as the add button.
        multiStateView.getView(2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ReleaseContainerHomeActivity.launcherActivity(getContext(),20);
            }
        });
    }

    @BindView(R.id.msv_layout)
    MultiStateView multiStateView;

    @Override
    public void showLoading() {
        LogUtils.e("showloading");

    }

    @Override
    public void hideLoading() {
        // Stops the refresh header, then switches the state view to 0, which replaces the state 2
        // set by emptyView.
        mRefreshLayout.finishRefreshing();
        multiStateView.setViewState(0);
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showDeleteMessage(){

    }


    @Override
    public Context getContext() {
        return this;
    }
    public static final int RELEASE_TYPE_SAY = 5;
    /**
     * Only a header is used: over-scroll and the layout's own load-more are turned off, and paging
     * goes through the adapter's load-more listener set in bindAdapter.
     */
    private void initRefreshLayout() {
        mRefreshLayout.setHeaderView(new SimpleRefresh(this));
        mRefreshLayout.setEnableOverScroll(false);
        mRefreshLayout.setEnableLoadmore(false);
        mRefreshLayout.setOnRefreshListener(mRefresListener);
    }
    /**
     * This field initializer exists before initRefreshLayout registers it, and each pull calls
     * requestList(true).
     */
    private RefreshListenerAdapter mRefresListener = new RefreshListenerAdapter(){
        @Override
        public void onRefresh(TwinklingRefreshLayout refreshLayout) {
            super.onRefresh(refreshLayout);
            mPresenter.requestList(true);
        }
    };
    @Override
    public void bindAdapter(FriendsAdapter adapter) {
        // The adapter is kept first so onResume and onMoreToggled can use it; listeners are
        // attached before recyclerView.setAdapter at the end.
        friendsAdapter = adapter;
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guard from com.jess.arms.utils.DoubleClickUtil. When it returns false, the click is ignored.
                if(!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick())return;
                // The post is taken from the adapter's data at the clicked position, and only its
                // id is passed as extra "id", with no "scroll" flag, unlike intentDetail.
                InquireShuoshuoResult item = (InquireShuoshuoResult) adapter.getItem(position);
                Intent intent = new Intent(getContext(), ShuoshuoDetailActivity.class);
                intent.putExtra("id",item.getShuoshuo_id());
                getContext().startActivity(intent);
            }
        });
        // Load-more calls requestList(false); disableLoadMoreIfNotFullPage stops the adapter from
        // paging when the first page does not fill the list.
        adapter.setOnLoadMoreListener(mLoadMoreListener,recyclerView);

        adapter.disableLoadMoreIfNotFullPage();
        adapter.setActionListener(new ShuoshuoActionListener() {
            @Override
            public void onDeleteClick(final String shuoshuoId, final int position) {
                // Confirming deletes through the presenter with both the post id and its list
                // position, then closes the dialog through the deleteDialog field.
                deleteDialog = new TwoButtonDialog.Builder(MyShuoshuoActivity.this)
                        .setIcon(R.mipmap.tab_window_error)
                        .setClickListener(new TwoButtonDialog.ClickListener() {
                            @Override
                            public void onClick(TwoButtonDialog dialog, View view) {
                                mPresenter.deleteShuoshuo(shuoshuoId,position);
                                deleteDialog.dismiss();
                            }
                        }).setCancelText("取消").setConfirmText("确定").setMessage("确定删除").build();
               deleteDialog.show();
            }
            @Override
            public void onCommentClick(final String shuoshuoId, final String toUserId, String replyName) {
                // A new bottom sheet is created on every comment tap, with no pictures yet. The
                // listeners below close over this post's id and target user.
                bottomComment = BottomSheetFriendPictureBar.delegation(getContext());
                // Pictures left from an earlier sheet are dropped, so the three-picture limit
                // starts again at zero used.
                mImages.clear();
                /*
                 * 显示底部菜单
                 */
                bottomComment.show("回复"+replyName);
                bottomComment.setOnBottomSheetFriendListener(new BottomSheetFriendPictureBar.OnBottomSheetFriendListener() {
                    @Override
                    public void onDelete(ImageFile image) {
                        LogUtils.e("发布评论删除图片 ："+image.getPath().toString());
                        // The removal uses ImageFile.equals; onActivityResult gave the sheet the
                        // same ImageFile objects it put in mImages.
                        mImages.remove(image);
                    }
                    @Override
                    public void onAddComment(String content) {
                        //最多选择3张图片
                        com.huantansheng.easyphotos.EasyPhotos.createAlbum(MyShuoshuoActivity.this, true, ImagePathProvider.getInstance())
                                .setFileProviderAuthority("com.calbevex.luzhouapp.fileProvider")
                                .setCount(!mImages.isEmpty() ? 3 - mImages.size() : 3)
                                .setOriginalMenu(true,true,null)
                                .start(1);
                    }
                });
                bottomComment.setCommitListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick())return;
                        LogUtils.e("点击评论了啊");
                        // With pictures, compression and encoding run on the io scheduler, and the
                        // comment is sent on the main thread once the JSON is ready; the text is
                        // read from the bottomComment field at that moment.
                        if(mImages.size()>=1){
                            pictureObservable()
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Action1<String>() {
                                        @Override
                                        public void call(String s) {
                                            sendCommentWithPictures(s);
                                        }

                                        public void sendCommentWithPictures(String pictures) {
                                            mPresenter.commentShuoshuo(shuoshuoId,bottomComment.getCommentText()+"",toUserId,pictures,"301");
                                            LogUtils.e("有图片咋的了");
                                        }
                                    });
                        }else{
                            // Without pictures, the comment is sent at once with null as its
                            // pictures.
                            mPresenter.commentShuoshuo(shuoshuoId,bottomComment.getCommentText()+"",toUserId,null,"301");
                            LogUtils.e("没图片");
                        }
                        LogUtils.e("dismiss");
                                // Dismissal happens right after either path starts, so with
                                // pictures the sheet closes before the comment is sent.
                                bottomComment.dismiss();


                    }
                });
            }
            @Override
            public void onShareClick(InquireShuoshuoResult bean) {
                // The share title is built from the releaser name, and mUMShareListener reports
                // the outcome with a toast.
                String url = bean.getShare_url();
                LogUtils.e("分享的URL ： "+url);
                mShareDialog = new DetailShareDialog(MyShuoshuoActivity.this, url, "分享" + bean.getReleaserName() + "发布的朋友圈", "点击查看精彩内容详情" , bean.getReleaserTouxiang());
                mShareDialog.setShareListener(mUMShareListener);
                mShareDialog.show();
            }
            @Override
            public void onMoreToggled(int position,boolean boo) {
                // The rows above and below the toggled one are rebound, and setChangeDuration(0)
                // removes the change animation. Example: at position 0, only row 1 is refreshed.
                if (position>0) {
                    friendsAdapter.notifyItemChanged(position-1);
                    recyclerView.getItemAnimator().setChangeDuration(0);
                }
                if (position<friendsAdapter.getData().size()) {
                    friendsAdapter.notifyItemChanged(position+1);
                    recyclerView.getItemAnimator().setChangeDuration(0);
                }
            }
        });
        adapter.setLoadMoreView(new SimpleLoadMore());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // Adds a padded divider between rows in the vertical list.
        SpacedDividerDecoration decoration = new SpacedDividerDecoration(this,1,R.drawable.common_divider_padding14_shape);
        recyclerView.addItemDecoration(decoration);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Every change of scroll state rebinds the whole list.
                adapter.notifyDataSetChanged();
            }
        });
    }
    private BaseQuickAdapter.RequestLoadMoreListener mLoadMoreListener = new BaseQuickAdapter.RequestLoadMoreListener(){
        @Override
        public void onLoadMoreRequested() {
            // Load-more asks for the next part of the list with false.
            mPresenter.requestList(false);
        }
    };
    //分享的回调接口
    protected UMShareListener mUMShareListener = new UMShareListener() {

        @Override
        public void onResult(SHARE_MEDIA platform) {
            MyToast.showSuccess("感谢分享");
        }
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            MyToast.showError("分享失败");
        }
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            MyToast.showError("分享取消");
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {

        }
    };
    @Override
    public void emptyView() {
        LogUtils.e("-emptyView-");
        // State 2 is the view whose tap opens the release screen in initData; this also puts a
        // click listener on the whole state view.
        multiStateView.setViewState(2);
        multiStateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyToast.showError("??");
            }
        });
    }

    @Override
    public void intentDetail(String shuoshuoId) {
        Intent intent = new Intent(this, ShuoshuoDetailActivity.class);
        intent.putExtra("id",shuoshuoId);
        // Unlike the item click, this adds "scroll" as true alongside the post id.
        intent.putExtra("scroll",true);
        getContext().startActivity(intent);
    }

    @Override
    public void showErrorDialog(String meg) {
        // The dialog has one button, which only dismisses it.
        new OneButtonDialog.Builder(this)
                .setClickListener(new OneButtonDialog.ButtonClickListener() {
                    @Override
                    public void onClick(OneButtonDialog dialog, View view) {
                        dialog.dismiss();
                    }
                }).setIcon(R.mipmap.tab_window_error).setButtonText("知道了").setMessage(meg).build().show();
    }



    //图片选择器: the pictures picked for a comment go to mImages and the open sheet
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 1 that were not cancelled are handled, so backing out of
        // the picker keeps mImages. Example: with one picture kept, choosing two leaves three in
        // mImages, while the sheet is passed only the new two.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            ArrayList<Photo> resultPhotoArray = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            ArrayList<ImageFile> resultPhotos = new ArrayList<>();
            for (int i = 0; i < resultPhotoArray.size(); i++) {
                ImageFile imageFile = new ImageFile();
                imageFile.setPath(resultPhotoArray.get(i).path);
                mImages.add(imageFile);
                resultPhotos.add(imageFile);
            }
            bottomComment.setImages(resultPhotos);
        }
    }

    /**
     * 压缩选中的图片，转成Base64后以JSON字符串发出
     */
    @NonNull
    private Observable<String> pictureObservable() {
        // A fresh list is filled as a side effect of the second map. last() waits for every image,
        // and the final map ignores its input and serializes the whole list. Example: of three
        // images, one missing file maps to null and is skipped, giving a JSON array of two.
        final List<ReleasePicture> pictures = new ArrayList<>();
        return Observable.from(mImages)
                .map(new Func1<ImageFile, File>() {
                    @Override
                    public File call(ImageFile o) {
                        File file = new File(o.getPath());
                        if (file.exists()) {
                            try {
                                // The file goes through Luban twice: the inner call compresses the
                                // original, and the outer compresses that result. An IOException
                                // is printed and turns the picture into null, the same as a
                                // missing file.
                                return Luban.with(MyShuoshuoActivity.this)
                                        .load(Luban.with(getContext()).load(file).get())
                                        .get();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        return null;
                    }
                }).map(new Func1<File, ReleasePicture>() {
                    @Override
                    public ReleasePicture call(File file) {
                        ReleasePicture picture = new ReleasePicture();
                        if (file != null) {
                            // The compressed file's bytes are read and stored as a Base64 string
                            // on the picture.
                            picture.base64Picture = EncodeUtils.base64Encode2String(FileIOUtils.readFile2BytesByStream(file));
                            pictures.add(picture);
                        }
                        return picture;
                    }
                }).last().map(new Func1<ReleasePicture, String>() {
                    @Override
                    public String call(ReleasePicture o) {
                        return new Gson().toJson(pictures);
                    }
                });
    }

}
