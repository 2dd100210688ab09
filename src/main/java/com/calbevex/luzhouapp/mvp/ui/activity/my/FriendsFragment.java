/*
 * Shows a paged list of posts with pull-to-refresh and load-more, and leaves the actual fetching
 * to subclasses through requestData. The presenter hands over an adapter through bindAdapter or
 * bindHomepagerAdapter, and the fragment then wires each row's actions: delete with confirmation,
 * reply through a bottom sheet with up to three pictures, share, and refreshing neighbours when
 * comments expand. Pictures picked in the album come back through onActivityResult with request
 * code 1 and collect in mImages. The album launcher, the sheet's delete callback and the upload
 * read or change that list, and it is emptied when the sheet closes. Replies with pictures are
 * compressed and base64-encoded on an io thread, then sent as JSON.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huantansheng.easyphotos.filepicker.entity.ImageFile;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.utils.PermissionUtil;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.component.DaggerFriendsComponent;
import com.calbevex.luzhouapp.di.module.PresenterModule5;
import com.calbevex.luzhouapp.mvp.contract.FriendsContract;
import com.calbevex.luzhouapp.mvp.presenter.ShuoshuoPresenter;
import com.calbevex.luzhouapp.mvp.model.entity.InquireShuoshuoResult;
import com.calbevex.luzhouapp.mvp.model.entity.ReleasePicture;
import com.calbevex.luzhouapp.mvp.model.entity.mainhome.MainFirstDataSupport;
import com.calbevex.luzhouapp.mvp.ui.activity.ImagePathProvider;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.login.LoginLocalActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.my.friends.GroupAcitivity;
import com.calbevex.luzhouapp.mvp.ui.activity.my.set.WebActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.otherfriends.SearchFriendsActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.shuoshuo.ShuoshuoDetailActivity;
import com.calbevex.luzhouapp.mvp.ui.adapter.ImageAdapter;
import com.calbevex.luzhouapp.mvp.ui.adapter.friends.FriendsAdapter;
import com.calbevex.luzhouapp.mvp.ui.adapter.friends.HomepageAdapter;
import com.calbevex.luzhouapp.mvp.ui.dialog.FriendShareDialog;
import com.calbevex.luzhouapp.mvp.ui.dialog.OneButtonDialog;
import com.calbevex.luzhouapp.mvp.ui.dialog.ReleaseLoadingDialog;
import com.calbevex.luzhouapp.mvp.ui.dialog.ShareDialog;
import com.calbevex.luzhouapp.mvp.ui.dialog.TwoButtonDialog;
import com.calbevex.luzhouapp.mvp.ui.holder.ShuoshuoViewHolder;
import com.calbevex.luzhouapp.mvp.ui.holder.ShuoshuoViewHolder2;
import com.calbevex.luzhouapp.mvp.ui.utils.SpacedDividerDecoration;
import com.calbevex.luzhouapp.mvp.ui.utils.UserManager;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToast;
import com.calbevex.luzhouapp.mvp.ui.widget.SimpleLoadMore;
import com.calbevex.luzhouapp.mvp.ui.widget.SimpleRefresh;
import com.calbevex.luzhouapp.mvp.ui.widget.comment.BottomSheetPictureTwoBar;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;
import org.simple.eventbus.Subscriber;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Subclasses supply requestData; the presenter and the rest of the view contract are injected in
 * setupFragmentComponent before initData runs its setup.
 */
public abstract class FriendsFragment extends ToolBarBaseFragment<ShuoshuoPresenter> implements BaseQuickAdapter.OnItemClickListener, FriendsContract.View2 {


    /**
     * Toggled by the "more" button of whichever row was last clicked; it is a single flag held by
     * the fragment, not one per row.
     */
    boolean addMoreShow = false;
    @BindView(R.id.fl_empty)
    FrameLayout flEmpty;
    /**
     * list
     */
    @BindView(R.id.recycle_friends)
    RecyclerView recyclerView;
    @BindView(R.id.twinkling_refreshlayout)
    TwinklingRefreshLayout mRefreshLayout;
    private FriendsAdapter friendsAdapter;
    /**
     * 图片添加
     */
    private ImageAdapter mAdapter;
    /**
     * Pictures chosen for the reply being written. Capacity 3 matches the album's maximum. Entries
     * are added in onActivityResult, removed in onDelClick, cleared in onDissmiss and read by
     * pictureObservable.
     */
    private ArrayList<ImageFile> mImages = new ArrayList<>(3);
    protected ReleaseLoadingDialog mLoadingDialog;
    /**
     * Holds this fragment so the anonymous permission callback can pass it to the album builder as
     * the host that receives the result.
     */
    private Fragment mFragment;
    protected BaseApplication mApplication;
    protected com.tbruyelle.rxpermissions.RxPermissions mPermissions;
    private BottomSheetPictureTwoBar bottomComment;
    /**
     * Row index recorded by onItemClick and later used by delete_shuoshuo_list to drop that row
     * from the adapter.
     */
    private int deletePosition;
    private me.jessyan.rxerrorhandler.core.RxErrorHandler rxErrorHandler;
    /**
     * delete
     */
    private TwoButtonDialog deleteDialog;
    /**
     * 分享
     */
    protected FriendShareDialog mShareDialog;
    /**
     * 下拉刷新
     */
    private RefreshListenerAdapter mRefresListener = new RefreshListenerAdapter() {
        @Override
        public void onRefresh(TwinklingRefreshLayout refreshLayout) {
            super.onRefresh(refreshLayout);
            // A pull-down asks for the first page (true); the load-more listener below asks for
            // the next page (false).
            requestData(true);
        }
    };
    /**
     * Registered on the adapter by both bind methods, so paging is driven by the adapter rather
     * than by the refresh layout.
     */
    private BaseQuickAdapter.RequestLoadMoreListener mLoadMoreListener = new BaseQuickAdapter.RequestLoadMoreListener() {
        @Override
        public void onLoadMoreRequested() {
            requestData(false);
        }
    };

    /**
     * 分享回调
     */
    protected UMShareListener mUMShareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {}

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            MyToast.showSuccess("感谢分享");
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            MyToast.showError("分享失败");
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            MyToast.showError("分享取消");
        }
    };

    private ShareDialog.ReportListener mInformSubmitListener = new ShareDialog.ReportListener() {
        @Override
        public void onInform(String content) {
            MyToast.showSuccess("举报");
        }
    };

    /**
     * Called with true to reload from the start and false to append the next page; results reach
     * the view through the contract callbacks.
     */
    protected abstract void requestData(boolean isRefresh);

    /**
     * Shows the empty placeholder; notEmpty hides it again, so the presenter switches between the
     * two as results arrive.
     */
    @Override
    public void empty() {
        flEmpty.setVisibility(View.VISIBLE);
    }

    /**
     * Event-bus entry point tagged "adapter" that opens the album. The count is 3 minus the
     * pictures already chosen, e.g. 1 chosen allows 2 more; an empty list gives 3.
     */
    @Subscriber(tag = "adapter")
    public void refresh(String s) {
        LogUtils.e("event bus getPicture ");
        com.huantansheng.easyphotos.EasyPhotos.createAlbum(this, true, ImagePathProvider.getInstance())
                .setFileProviderAuthority("com.calbevex.luzhouapp.fileProvider")
                .setCount(mImages.isEmpty() ? 3 : 3 - mImages.size())//参数说明：最大选择数量
                .setOriginalMenu(true, true, null)
                .start(1);//参数说明：请求码
    }

    @Override
    public void notEmpty() {
        flEmpty.setVisibility(View.GONE);
    }

    @Override
    protected void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the component with a module wrapping this view, which fills mPresenter and the
        // other injected members.
        DaggerFriendsComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(new PresenterModule5(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        // The dialog, error handler and permission helper are created here because the row
        // callbacks wired later use them.
        super.initData();
        mFragment = this;
        mLoadingDialog = new ReleaseLoadingDialog(getContext());
        mApplication = (BaseApplication) getActivity().getApplication();
        rxErrorHandler = mApplication.getAppComponent().rxErrorHandler();
        mPermissions = new com.tbruyelle.rxpermissions.RxPermissions(getActivity());
        /**
         * 添加标题栏logo
         */
        MainFirstDataSupport firstDataSupport = DataSupport.findFirst(MainFirstDataSupport.class);
        if (firstDataSupport != null) {
            setLogo(firstDataSupport.getTopLogo());
        } else {
            setLogo(R.mipmap.logo_top);
        }
        // Logo click opens the web page activity, passing the page address under the "type" extra.
        getLogo().setOnClickListener(v -> {
            if (!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick()) return;
            Intent intent = new Intent(getActivity(), WebActivity.class);
            intent.putExtra("type", "http://www.news-app.example/logo.html");
            startActivity(intent);
        });
        /**
         * 添加标题栏
         */
        setupActionTwo(R.mipmap.button_top_search_user, v -> {
            if (!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick()) return;
            Bundle bundle = new Bundle();
            // An empty search term opens the user search screen with no query filled in.
            bundle.putString("searchFriend", "");
            $startActivity(SearchFriendsActivity.class, bundle);
        });
        setupActionThree(R.mipmap.button_top_add, v -> {
            if (!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick()) return;
            Intent intent = new Intent(getActivity(), GroupAcitivity.class);
            // The group screen receives the fixed value 100 under "group".
            intent.putExtra("group", 100);
            startActivity(intent);
        });
        // The layout must be configured before startRefresh. Posting defers the call until the
        // view is attached, and the refresh then goes through mRefresListener to
        // requestData(true).
        initRefreshLayout();
        mRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mRefreshLayout.startRefresh();
            }
        });

    }


    private void initRefreshLayout() {
        mRefreshLayout.setHeaderView(new SimpleRefresh(getContext()));
        mRefreshLayout.setEnableOverScroll(false);
        // Load-more is turned off on the layout because the adapter's load-more listener handles
        // paging.
        mRefreshLayout.setEnableLoadmore(false);
        mRefreshLayout.setOnRefreshListener(mRefresListener);
    }

    @Override
    public void showLoading() {
        mLoadingDialog.show();
    }

    /**
     * Also ends the pull-to-refresh animation, so every request finishing through this call stops
     * the spinner.
     */
    @Override
    public void hideLoading() {
        mLoadingDialog.dismiss();
        mRefreshLayout.finishRefreshing();
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.LogUtils.debugInfo(message);
        MyToast.showSuccess(message);
    }

    /**
     * Keeps the adapter for onResume, the delete event and onMoreToggled, attaches the row
     * listeners, then sets it on the list.
     */
    @Override
    public void bindAdapter(FriendsAdapter adapter) {
        friendsAdapter = adapter;
        adapter.setOnItemClickListener(this);
        adapter.setOnLoadMoreListener(mLoadMoreListener, recyclerView);
        adapter.setLoadMoreView(new SimpleLoadMore());
        adapter.setActionListener(new ShuoshuoViewHolder.ShuoshuoActionListener() {
            @Override
            public void onDeleteClick(final String shuoshuoId, final int position) {
                // Asks for confirmation first. Only the confirm button calls the presenter with
                // the post id and row position, then closes the dialog.
                deleteDialog = new TwoButtonDialog.Builder(getActivity())
                        .setIcon(R.mipmap.tab_window_error)
                        .setOnClickListener(new TwoButtonDialog.ClickListener() {
                            @Override
                            public void onClick(TwoButtonDialog dialog, View view) {
                                mPresenter.deleteShuoshuo(shuoshuoId, position);
                                deleteDialog.dismiss();
                            }
                        }).setLeftText("取消")
                        .setRightText("确定")
                        .setMessage("确定删除")
                        .build();

                deleteDialog.show();
            }

            @Override
            public void onCommentClick(final String shuoshuoId, final String targetId, String name) {
                // Guests are sent to the login screen instead of getting the reply sheet.
                if (!UserManager.getInstance().isLogin()) {
                    //go to  login
                    Intent intent = new Intent(getContext(), LoginLocalActivity.class);
                    startActivity(intent);
                } else {

                    // A new sheet is made on each reply click, and its hint is "回复" plus the
                    // target's name.
                    bottomComment = BottomSheetPictureTwoBar.delegation(getContext());
                    bottomComment.show("回复" + name);
                    bottomComment.setOnSeetBarOnClickListener(new BottomSheetPictureTwoBar.OnSheetBarOnClickListener() {
                        @Override
                        public void onAddClick() {
                            // The album opens only after the camera and storage permission request
                            // succeeds; the count uses the same 3 minus chosen rule as refresh.
                            PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
                                @Override
                                public void onRequestPermissionSuccess() {
                                    com.huantansheng.easyphotos.EasyPhotos.createAlbum(mFragment, true, ImagePathProvider.getInstance())
                                            .setFileProviderAuthority("com.calbevex.luzhouapp.fileProvider")
                                            .setCount(mImages.isEmpty() ? 3 : 3 - mImages.size())//参数说明：最大选择数量
                                            .setOriginalMenu(true, true, null)
                                            .start(1);//参数说明：请求码
                                }

                                @Override
                                public void onRequestPermissionFailure() {
                                    MyToast.showSuccess("请在设置中开启访问手机相册权限");
                                    // On refusal a toast points to system settings and a back
                                    // press follows.
                                    onBackPressedSupport();
                                }
                            }, mPermissions, rxErrorHandler);

                        }

                        /**
                         * 评论图片删除
                         */
                        @Override
                        public void onDelClick(ImageFile image, int postion) {
                            // The sheet's list and mImages hold the same ImageFile objects, since
                            // onActivityResult adds each instance to both, so the picture is
                            // removed from each list separately.
                            if (bottomComment.getAdapterData().contains(image)) {
                                LogUtils.e("发布评论删除图片 ：" + image.getPath().toString());
                                bottomComment.getAdapterData().remove(image);
                                bottomComment.adapterNotifyDataSetChanged();
                            }
                            if (mImages.contains(image)) {
                                LogUtils.e("发布评论删除图片 ：" + image.getPath().toString());
                                mImages.remove(image);
                            }
                        }

                        /**
                         * 点击评论按钮
                         */
                        @Override
                        public void onCommitClick() {
                            LogUtils.e("点击评论了啊");
                            // With at least one picture the upload path runs; otherwise the
                            // comment is sent with a null picture field and the same type "301".
                            if (mImages.size() >= 1) {
                                // Compression and encoding run on the io scheduler, and the
                                // resulting JSON string is delivered on the main thread, where
                                // sendComment posts it.
                                pictureObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1() {
                                    @Override
                                    public void call(Object o) {
                                        sendComment((String) o);
                                    }

                                    public void sendComment(String o) {
                                        mPresenter.addComment(shuoshuoId, "" + bottomComment.getCommentText(), targetId, o, "301");
                                        LogUtils.e("有图片咋的了");
                                    }
                                });
                            } else {
                                mPresenter.addComment(shuoshuoId, "" + bottomComment.getCommentText(), targetId, null, "301");
                                LogUtils.e("没图片");
                            }
                        }

                        @Override
                        public void onDissmiss() {
                            LogUtils.e(" diss miss ");
                            // Emptying the list here makes the next reply start with no pictures
                            // and lets the album offer all 3 again.
                            mImages.clear();
                        }
                    });
                }
            }

            @Override
            public void onShareClick(InquireShuoshuoResult data) {
                //url title  summary image
                String url = data.getShare_url();
                // The share title is the releaser name plus the content, or a fixed phrase when
                // the content is empty. Both branches use picture 0, or no image when the item
                // has no pictures.
                String image = data.getPicture().isEmpty() ? null : data.getPicture().get(0).getPictureUrl();
                // Non-empty text is used as the title after the releaser name; empty text uses a
                // fixed phrase instead.
                if (data.getContent().length() > 0) {
                    mShareDialog = new FriendShareDialog(FriendsFragment.this.getActivity(), url, data.getReleaserName() + "：" + data.getContent(), "今日泸州APP，我为酒城点赞！", image);
                } else {
                    mShareDialog = new FriendShareDialog(FriendsFragment.this.getActivity(), url, data.getReleaserName() + "： 我的随拍", "今日泸州APP，我为酒城点赞！", image);
                }
                mShareDialog.setShareListener(mUMShareListener);
                mShareDialog.show();
            }

            /**
             * 通知适配器 评论显示
             */
            @Override
            public void onMoreToggled(int clickPosition, boolean isExpanded) {
                // Rebinds the rows before and after the toggled one with the change animation set
                // to zero. For clickPosition 0 only row 1 is notified; the check on the upper side
                // compares against the adapter's data size.
                if (clickPosition > 0) {
                    friendsAdapter.notifyItemChanged(clickPosition - 1);
                    recyclerView.getItemAnimator().setChangeDuration(0);
                }
                if (clickPosition < friendsAdapter.getData().size()) {
                    friendsAdapter.notifyItemChanged(clickPosition + 1);
                    recyclerView.getItemAnimator().setChangeDuration(0);

                }

            }
        });

        // Vertical list layout, then the adapter, scroll listener and divider for the friends
        // feed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Rebinds every row whenever the scroll state changes, such as starting a drag or coming
        // to rest.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                adapter.notifyDataSetChanged();
                recyclerView.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // Adds a one-unit divider using the padded divider drawable.
        SpacedDividerDecoration divider = new SpacedDividerDecoration(this.getContext(), 1, R.drawable.common_divider_padding14_shape);
        recyclerView.addItemDecoration(divider);
    }

    /**
     * Homepage variant: delete goes to the presenter at once with no confirmation, and comment
     * clicks do nothing. This adapter is not stored in friendsAdapter.
     */
    @Override
    public void bindHomepagerAdapter(HomepageAdapter adapter) {
        adapter.setOnItemClickListener(this);
        adapter.setOnLoadMoreListener(mLoadMoreListener, recyclerView);
        adapter.setLoadMoreView(new SimpleLoadMore());
        adapter.setActionListener(new ShuoshuoViewHolder2.OnActionListener() {
            @Override
            public void onDeleteClick(String shuoshuoId, int position) {
                mPresenter.deleteShuoshuo(shuoshuoId, position);
            }

            @Override
            public void onCommentClick(String shuoshuoId, String name) {
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        SpacedDividerDecoration divider = new SpacedDividerDecoration(this.getContext(), 1, R.drawable.common_divider_padding14_shape);
        recyclerView.addItemDecoration(divider);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Turns mImages into a JSON array of base64 pictures. Each file is compressed, and a missing
     * file or an IOException gives null. A null makes an empty ReleasePicture that is not added to
     * the list. last() waits for every element, and the final map serializes the whole collected
     * list, not only the last item. For example, three images with one missing file give an array
     * of two. With an empty mImages, last() emits an error, so callers run this only when at least
     * one image is chosen.
     */
    @NonNull
    private Observable<String> pictureObservable() {
        // Accumulator filled by the second map as each element passes. A new list is made on each
        // call, so earlier uploads do not leak in.
        final List<ReleasePicture> pictures = new ArrayList<>();
        return Observable.from(mImages)
                //压缩图片
                .map(new Func1<ImageFile, File>() {
                    @Override
                    public File call(ImageFile s) {
                        return compressImage(s);
                    }

                    public File compressImage(ImageFile s) {
                        File file = new File(s.getPath());
                        if (file.exists()) {
                            try {
                                // The compressor is run on the source file, and its output is
                                // compressed again; the final file is what gets encoded.
                                return top.zibin.luban.Luban.with(mActivity).load(top.zibin.luban.Luban.with(getContext()).load(file).get()).get();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        return null;
                    }
                })
                //文件到实体
                .map(new Func1<File, ReleasePicture>() {
                    @Override
                    public ReleasePicture call(File file) {
                        return toReleasePicture(file);
                    }

                    public ReleasePicture toReleasePicture(File file) {
                        ReleasePicture releasePicture = new ReleasePicture();
                        if (file != null) {
                            // Reads the whole compressed file into memory and stores it as a
                            // base64 string.
                            releasePicture.base64Picture = EncodeUtils.base64Encode2String(FileIOUtils.readFile2BytesByStream(file));
                            pictures.add(releasePicture);
                        }
                        return releasePicture;
                    }
                })
                //最后一步转字符串
                .last()
                .map(new Func1<ReleasePicture, String>() {
                    @Override
                    public String call(ReleasePicture releasePicture) {
                        return toJson(releasePicture);
                    }

                    public String toJson(ReleasePicture releasePicture) {
                        // Serializes the accumulated pictures list with Gson; the parameter is
                        // only the trigger that all elements have passed.
                        return new com.google.gson.Gson().toJson(pictures);
                    }
                });
    }

    @Override
    public void setData(Object data) {
    }

    @Override
    public void onResume() {
        // Rebinds the feed on return from detail or other screens; friendsAdapter is set only by
        // bindAdapter.
        super.onResume();
        friendsAdapter.notifyDataSetChanged();

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The click proceeds only when the double-click helper returns true.
        if (!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick()) return;
        // The item is cast to a post, so every adapter using this listener must hold
        // InquireShuoshuoResult items.
        final InquireShuoshuoResult data = (InquireShuoshuoResult) adapter.getItem(position);
        //分享
        ImageView mShare = view.findViewById(R.id.btn_share);
        mShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //url title  summary image
                String url = data.getShare_url();
                // The share title follows the same rule as onShareClick: name plus text, or name
                // plus a fixed phrase, with picture 0 as the image when there is one.
                String image = data.getPicture().isEmpty() ? null : data.getPicture().get(0).getPictureUrl();
                if (data.getContent().length() > 0) {
                    mShareDialog = new FriendShareDialog(FriendsFragment.this.getActivity(), url, data.getReleaserName() + "：" + data.getContent(), "今日泸州APP，我为酒城点赞！", image);
                } else {
                    mShareDialog = new FriendShareDialog(FriendsFragment.this.getActivity(), url, data.getReleaserName() + "： 我的随拍", "今日泸州APP，我为酒城点赞！", image);
                }
                mShareDialog.setShareListener(mUMShareListener);
                mShareDialog.show();


            }
        });


        //更多
        RelativeLayout moreView = (RelativeLayout) view.findViewById(R.id.rl_show_more);
        // The "more" button shows or hides the row's extra panel through the shared addMoreShow
        // flag; INVISIBLE keeps the space it takes up.
        LinearLayout addMoreIv = (LinearLayout) view.findViewById(R.id.ll_more_add);
        addMoreIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.e("点击更多 ：" + addMoreShow);
                addMoreShow = !addMoreShow;
                if (addMoreShow) {
                    LogUtils.e("点击更多了 VISIBLE");
                    moreView.setVisibility(View.VISIBLE);
                } else {
                    LogUtils.e("点击更多了  IN  VISIBLE");
                    moreView.setVisibility(View.INVISIBLE);
                }
            }
        });


        /**
         * 点击事件 跳转
         */
        Intent intent = new Intent(getContext(), ShuoshuoDetailActivity.class);
        // Opens the post detail screen using the post id.
        intent.putExtra("id", data.getShuoshuo_id());
        getContext().startActivity(intent);
        adapter.notifyDataSetChanged();
        // Remembered so that a later "delete_shuoshuo_list" event removes this row.
        deletePosition = position;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only album request code 1 with result -1, Activity.RESULT_OK. Picked photos are
        // read from the album's result extra.
        if (requestCode == 1 && resultCode == -1) {
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            LogUtils.e("评论图片数量：" + resultPhotos.size());
            ArrayList<ImageFile> image = new ArrayList<>();

            // Each photo path is wrapped once and added both to mImages, which grows across repeat
            // picks, and to a list of this pick only.
            for (int i = 0; i < resultPhotos.size(); i++) {
                ImageFile imageFile = new ImageFile();
                imageFile.setPath(resultPhotos.get(i).path);
                mImages.add(imageFile);
                image.add(imageFile);
            }

            // The sheet receives only the pictures picked this time; mImages holds the running
            // total.
            bottomComment.setImages(image);
        }

    }


    /**
     * Closes the reply sheet, then opens the post's detail with "scroll" set to true. It relies on
     * a sheet having been opened by onCommentClick.
     */
    @Override
    public void intentDetail(String shuoshuoId) {
        LogUtils.e("intentDetail");
        bottomComment.dismiss();
        Intent intent = new Intent(getContext(), ShuoshuoDetailActivity.class);
        intent.putExtra("id", shuoshuoId);
        intent.putExtra("scroll", true);
        getContext().startActivity(intent);
    }

    /**
     * Removes the row recorded by the last item click; if no click set deletePosition it keeps its
     * default of 0.
     */
    @Subscriber(tag = "delete_shuoshuo_list")
    public void delete_shuoshuo_list(String msg) {
        friendsAdapter.getData().remove(deletePosition);
        friendsAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDeleteMessage() {

    }

    /**
     * Shows a one-button error dialog with the given message; the button only closes it.
     */
    @Override
    public void showErrorDialog(String message) {
        new OneButtonDialog.Builder(getActivity())
                .setOnClickListener(new OneButtonDialog.ButtonClickListener() {
                    @Override
                    public void onClick(OneButtonDialog dialog, View view) {
                        dialog.dismiss();
                    }
                })
                .setIcon(R.mipmap.tab_window_error)
                .setButtonText("知道了")
                .setMessage(message).build().show();
    }

    /**
     * Jumps to the first row without smooth scrolling.
     */
    public void scrollTop() {
        recyclerView.scrollToPosition(0);
    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_friends;
    }

    /**
     * Returning false means the toolbar shows no back button for this screen.
     */
    @Override
    public boolean hasBack() {
        return false;
    }
}
