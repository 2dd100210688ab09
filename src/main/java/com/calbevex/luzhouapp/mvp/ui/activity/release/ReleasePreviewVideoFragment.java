/*
 * Previews a selected video with its cover image and publishes it in two stages. The video is
 * first uploaded through VideoPublisher, and its success callback then sends the returned file id
 * and URLs to ReleaseService.releaseVideoDetail through Retrofit. newInstanceRelease stores the
 * video list, cover images, title and two int flags as arguments, and initData reads them back and
 * takes the first element of each list. The string passed to showMessage is kept and used as the
 * publish message. A VideoDialog is shown when publishing starts and is hidden when the server
 * call returns.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.release;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jzvd.JZVideoPlayerStandard;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.huantansheng.easyphotos.filepicker.entity.ImageFile;
import com.huantansheng.easyphotos.filepicker.entity.VideoFile;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.contract.ReleaseDetailContract;
import com.calbevex.luzhouapp.mvp.model.api.service.ReleaseService;
import com.calbevex.luzhouapp.mvp.model.entity.MessageResponse;
import com.calbevex.luzhouapp.mvp.model.entity.ReleaseContent;
import com.calbevex.luzhouapp.mvp.model.entity.ReleasePicture;
import com.calbevex.luzhouapp.mvp.ui.activity.my.MyReleaseActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.video.VideoPublishData;
import com.calbevex.luzhouapp.mvp.ui.activity.video.VideoPublisher;
import com.calbevex.luzhouapp.mvp.ui.dialog.VideoDialog;
import com.calbevex.luzhouapp.mvp.ui.holder.ReleaseImageHolder;
import com.calbevex.luzhouapp.mvp.ui.utils.RetrofitHelper;
import com.calbevex.luzhouapp.mvp.ui.utils.UserInfoHelper;
import com.calbevex.luzhouapp.mvp.ui.utils.UserManager;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToast;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;

public class ReleasePreviewVideoFragment extends ReleaseFragment implements ReleaseDetailContract.ReleaseDetailView, ReleaseImageHolder.ImageActionListener {

    @BindView(R.id.iv_hint_draft)
    ImageView ivHintDraft;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.iv_return_edit)
    ImageView ivReturnEdit;
    @BindView(R.id.tv_release)
    TextView tvRelease;

    @BindView(R.id.iv_return_hint)
    ImageView ivReturnHint;
    @BindView(R.id.tv_title_type_three)
    TextView tvTitleTypeThree;
    @BindView(R.id.iv_cover_type_bigimage)
    ImageView ivCoverTypeBigimage;
    @BindView(R.id.tv_name_type_three)
    TextView tvNameTypeThree;
    @BindView(R.id.ll_type_three)
    LinearLayout llTypeThree;
    @BindView(R.id.videoplayer)
    JZVideoPlayerStandard jcVideoPlayerStandard;
    @BindView(R.id.footer_layout)
    RelativeLayout footerLayout;
    /**
     * Returned by ButterKnife.bind in onCreateView and used in onDestroyView to release the
     * bindings.
     */
    Unbinder unbinder;
    Unbinder unbinder2;
    /**
     * Set to "3" only when type is 3.
     */
    private String typeString;
    private String picture;
    private String moreImage;
    private String content;
    private String fileid;
    private String title;
    /**
     * Read from the extra_IMAGETYPE argument; topView checks it to choose which preview card to
     * fill.
     */
    private int type;
    private int typeRelease;
    private VideoDialog videoDialog; //视频发布进度dialog


    /**
     * Only the first element of each list is used: its path becomes the played and uploaded video,
     * or the cover.
     */
    private ArrayList<VideoFile> mVideoContents;
    private ArrayList<ImageFile> mImages;

    /**
     * Stores only the extra_content list; no title, image or type extras are added here.
     */
    public static ReleasePreviewVideoFragment newInstance(ArrayList<ReleaseContent> contents) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("extra_content", contents);
        ReleasePreviewVideoFragment fragment = new ReleasePreviewVideoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The bundle keys must match the ones initData reads back, or the fields there stay null or
     * zero.
     */
    public static ReleasePreviewVideoFragment newInstanceRelease(ArrayList<VideoFile> contents, String title, ArrayList<ImageFile> imageHead, int imageType, int typeRelease) {

        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("extra_content", contents);
        bundle.putParcelableArrayList("imagehead", imageHead);
        bundle.putString("extra_title", title);
        bundle.putInt("extra_IMAGETYPE", imageType);
        bundle.putInt("release_type", typeRelease);
        ReleasePreviewVideoFragment fragment = new ReleasePreviewVideoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * super.initData runs before the arguments are read, and retrofit is assigned here before any
     * release call can use it.
     */
    @Override
    protected void initData() {
        super.initData();
        mPresenter.fetchMessages();

        ivHintDraft.setVisibility(View.GONE);
        videoDialog = new VideoDialog.Builder(getActivity()).build();
        retrofit = RetrofitHelper.getRetrofit();
        mVideoContents = getArguments().getParcelableArrayList("extra_content");
        mImages = getArguments().getParcelableArrayList("imagehead");

        title = getArguments().getString("extra_title");
        LogUtils.e("title : " + title);
        tvTitle.setText(title);

        type = getArguments().getInt("extra_IMAGETYPE");
        typeRelease = getArguments().getInt("release_type");
        // get(0) throws if either list is empty.
        mUrl = mVideoContents.get(0).getPath();
        mCoverUrl = mImages.get(0).getPath();
        jcVideoPlayerStandard.setUp(mUrl,
                1, "");

        // The cover is loaded into the player's thumbnail, and startVideo then begins playback as
        // soon as the screen opens.
        Glide.with(getActivity()).load(mCoverUrl)
                .into(jcVideoPlayerStandard.thumbImageView);
        jcVideoPlayerStandard.startVideo();
        topView();
    }

    /**
     * Adds a toolbar action that calls release with "1", makes the hint image visible and
     * dismissable, and fills the big-image card when type is 3.
     */
    private void topView() {
        setupActionThree(R.mipmap.button_top_reservation, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick()) {
                    return;
                }
                // The toolbar action passes "1", while the tv_release button in onViewClicked
                // passes "0".
                release("1");
            }
        });

        // A tap on the hint hides it, while the next line shows it again each time topView runs.
        getImageViewHint().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getImageViewHint().setVisibility(View.GONE);
            }
        });
        getImageViewHint().setVisibility(View.VISIBLE);

        // Other type values leave the type-three card as the layout defines it.
        if (type == 3) {
            typeString = "3";
            tvTitleTypeThree.setText(title);
            // DiskCacheStrategy.SOURCE caches the original image data rather than the resized
            // result.
            Glide.with(getActivity()).load(mImages.get(0).getPath()).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(ivCoverTypeBigimage);

            // Prefixing with "" always yields a String; a null name shows as "null".
            tvNameTypeThree.setText("" + UserInfoHelper.getName());
        }
    }

    @Override
    public void releaseSuccess() {
        LogUtils.e("执行了releaseSuccess  finish");
        $startActivity(MyReleaseActivity.class, null);
        getActivity().finish();
    }

    /**
     * Null until showMessage runs; release copies whatever value it holds at that moment.
     */
    private String tencentMessage;
    private String mUrl; // 视频地址
    private String mCoverUrl; // 封面地址

    /**
     * Compresses each cover image with Luban, base64-encodes it into the shared pictures list, and
     * emits that list as JSON once the source ends.
     */
    @Nullable
    private Observable<String> pictureObservable() {
        List<ReleasePicture> pictures = new ArrayList<>();
        return Observable.from(mImages)
                .map(new Func1<ImageFile, File>() {
                    @Override
                    public File call(ImageFile imageFile) {
                        return compressImage(imageFile);
                    }

                    private File compressImage(ImageFile imageFile) {
                        File imgFile = new File(imageFile.getPath());
                        if (imgFile.exists()) {
                            try {
                                // Compresses twice: the inner call compresses the original file,
                                // and the outer call compresses that result again.
                                return Luban.with(mActivity).load(Luban.with(getContext())
                                        .load(imgFile).get()).get();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        // A missing file or a compression error yields null, which the next step
                        // turns into an empty ReleasePicture left out of the list.
                        return null;
                    }
                })
                .map(new Func1<File, ReleasePicture>() {
                    @Override
                    public ReleasePicture call(File imgFile) {
                        return toReleasePicture(imgFile);
                    }

                    private ReleasePicture toReleasePicture(File imgFile) {
                        ReleasePicture imgRp = new ReleasePicture();
                        if (imgFile != null) {
                            imgRp.base64Picture = EncodeUtils.base64Encode2String(FileIOUtils.readFile2BytesByStream(imgFile));
                            pictures.add(imgRp);
                        }
                        return imgRp;
                    }
                })
                .last()
                .map(new Func1<ReleasePicture, String>() {
                    @Override
                    public String call(ReleasePicture pictureRp) {
                        return toJson(pictureRp);
                    }

                    private String toJson(ReleasePicture pictureRp) {
                        Gson gson = new Gson();
                        // The whole accumulated list is serialized, not only the picture passed
                        // in.
                        return gson.toJson(pictures);
                    }
                });
    }

    /**
     * The ImageActionListener callbacks have empty bodies, so image clicks, adds and deletes do
     * nothing on this screen.
     */
    @Override
    public void onClick(int pos) {

    }

    @Override
    public void onAddClick() {

    }

    @Override
    public void onDelClick(ImageFile vh, int pos) {

    }

    /**
     * The annotation attaches these three ids to this method when the view is bound.
     */
    @OnClick({R.id.iv_return_edit, R.id.tv_release, R.id.iv_return_hint})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return_edit:
                // Hands back handling to the activity, which leaves the preview.
                getActivity().onBackPressed();
                break;
            case R.id.tv_release:
                release("0");
                break;

            case R.id.iv_return_hint:
                ivReturnHint.setVisibility(View.GONE);
                break;
        }
    }

    //点击发布
    public void release(String type) {
        // 视频发布参数
        VideoPublishData.VideoPublishParams params = new VideoPublishData.VideoPublishParams();
        // 设置发布必要参数
        params.message = tencentMessage;
        LogUtils.e("mURL: " + mUrl);
        LogUtils.e("mCoverUrl : " + mCoverUrl);
        params.videoUrl = mUrl;
        params.coverPath = mCoverUrl;
        // A new publisher is created on every call and is given the application context, so it
        // does not hold the activity.
        mVideoPublish = new VideoPublisher(getActivity().getApplicationContext());
        mVideoPublish.publish(params);
//        搞个dialog
        videoDialog.show();
        mVideoPublish.setListener(new VideoPublishData.VideoPublishListener() {
            @Override
            public void onPublishProgress(long uploadBytes, long totalBytes) {

            }

            // Runs after the upload; the file id and cover and video URLs from the upload result
            // are sent to the server.
            @Override
            public void onPublishSuccess(VideoPublishData.VideoPublishResult result) {//上传腾讯云成功
                LogUtils.d("coverURL : " + result.coverUrl);
                LogUtils.d("videoURL : " + result.videoUrl);
                LogUtils.e("发布时的title : " + title);
                // The request runs on the IO scheduler and its results arrive on the main thread,
                // so the toasts, dialog and activity start run on the UI thread. A null title is
                // sent as the text "null".
                retrofit.create(ReleaseService.class).releaseVideoDetail("104", 0, "", UserManager.getInstance().getUid(), title + "", result.fileId, result.coverUrl + "", result.videoUrl + "")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber() {
                            // Shows a success toast and opens MyReleaseActivity; unlike
                            // releaseSuccess, it does not finish the host activity.
                            void showResult(MessageResponse messageResponse) {
                                LogUtils.d("messageResponse : " + messageResponse.msg);
                                LogUtils.d("messageResponse : " + messageResponse.data);
                                MyToast.showSuccess("发布成功");
                                $startActivity(MyReleaseActivity.class, null);
                                // The progress dialog is hidden here on success and in
                                // onError after a failure.
                                videoDialog.hide();
                            }

                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                LogUtils.e("e :" + e.toString());
                                // Hiding the dialog here as well as on success means a failed
                                // request does not leave the progress dialog on screen.
                                videoDialog.hide();
                                MyToast.showError("发布失败");
                            }

                            @Override
                            public void onNext(Object o) {
                                // The subscriber is raw, so each item is cast; a response of
                                // another type would throw ClassCastException here.
                                showResult((MessageResponse) o);
                            }
                        });
            }
        });

    }

    /**
     * Set in initData and used when the upload callback sends the release request.
     */
    private Retrofit retrofit;


    @Override
    public void onPause() {
        // Releasing all players before super stops playback whenever the fragment leaves the
        // foreground.
        JZVideoPlayerStandard.releaseAllVideos();
        super.onPause();
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning true when the player handles back, for example by leaving full screen, keeps
        // the fragment on screen.
        if (JZVideoPlayerStandard.backPress()) {
            return true;
        }
        return super.onBackPressedSupport();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class creates the view first; binding afterwards fills the @BindView fields
        // from that view tree.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // unbind runs after super.onDestroyView and sets the bound fields to null, so no code may
        // use them after this.
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Replaced on every release call; only the latest publisher is kept.
     */
    private VideoPublisher mVideoPublish;

    @Override
    public void showMessage(String msg) {
        // Only stores the text; it is read the next time release builds its parameters.
        tencentMessage = msg;
    }

    @Override
    protected int initContentView() {
        // Layout whose views the @BindView ids in this class refer to.
        return R.layout.fragment_release_video_preview;
    }
}
