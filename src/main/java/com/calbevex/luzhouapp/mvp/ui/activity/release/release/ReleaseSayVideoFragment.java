/*
 * Lets the user add text to a recorded video and publish both. The video path and a cover path, or
 * a marker meaning none, arrive as fragment arguments. initData picks or builds the cover, sizes
 * the preview, and keeps the send controls enabled only while there is a video and some text. A
 * release click first uploads the video and cover through VideoPublisher. Only after that upload
 * succeeds does it post the text and the returned URLs to ReleaseService, then close the screen
 * and post EventBus events.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.release.release;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.huantansheng.easyphotos.filepicker.entity.ImageFile;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.api.service.ReleaseService;
import com.calbevex.luzhouapp.mvp.model.entity.MessageResponse;
import com.calbevex.luzhouapp.mvp.ui.activity.release.ReleaseFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.video.VideoPlayActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.video.VideoPublishData;
import com.calbevex.luzhouapp.mvp.ui.activity.video.VideoPublisher;
import com.calbevex.luzhouapp.mvp.ui.dialog.VideoDialog;
import com.calbevex.luzhouapp.mvp.ui.utils.RetrofitHelper;
import com.calbevex.luzhouapp.mvp.ui.utils.UserManager;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.simple.eventbus.EventBus;

import retrofit2.Retrofit;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ReleaseSayVideoFragment extends ReleaseFragment {

    @BindView(R.id.tv_release)
    TextView mReleaseView;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.et_content)
    EditText mContentView;

    @BindView(R.id.fl_picture)
    FrameLayout flpicture;

    private ImageView sendButton;

    private ArrayList<ImageFile> mImages = new ArrayList<>(9);
    /**
     * mContent follows the text box through the text-change subscription; mCoverPath is a local
     * image file handed to the uploader as the cover.
     */
    private String mContent, mPictureUrl,mVideoUrl,mCoverPath;
    private VideoPublisher mVideoPublish;
    private Retrofit retrofit;
    private VideoDialog videoDialog;


    /**
     * Both values go into the argument bundle under the keys initData reads back; passing "kong"
     * as pictureUrl makes initData extract a cover from the video instead.
     */
    public static ReleaseSayVideoFragment newInstance(String videoUrl, String pictureUrl) {
        Bundle args = new Bundle();
        args.putString("223311a3", videoUrl);
        args.putString("45611A78", pictureUrl);
        ReleaseSayVideoFragment fragment = new ReleaseSayVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Holds the last value passed to showMessage; onRelease forwards it as params.message, and it
     * is still null if showMessage has not run before the click.
     */
    private String tencentMessage;

    @Override
    public void showMessage(String message) {
        tencentMessage = message;
    }

    /**
     * Returns a representative frame chosen by MediaMetadataRetriever; path must point to a
     * readable local video.
     */
    public Bitmap getVideoThumb(String path) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        media.setDataSource(path);// 本地视频的路径
        return media.getFrameAtTime();
    }
    private Thread thread;

    @Override
    protected void initData() {
        super.initData();

         mVideoUrl = getArguments().getString("223311a3");
         mPictureUrl = getArguments().getString("45611A78");

        LogUtils.e("mPicture : "+mPictureUrl);
        // With the marker, a frame is pulled from the video and written to a JPEG so the uploader
        // has a file to send; otherwise the given path is used as the cover. Either way the
        // preview shows the video frame, not the picture argument.
        if (mPictureUrl.equals("kong")||mPictureUrl=="kong"){
            // bitmap2File returns null on a write error, leaving mCoverPath null.
            mCoverPath = bitmap2File(getVideoThumb(mVideoUrl));
            ivVideo.setImageBitmap(getVideoThumb(mVideoUrl));
            LogUtils.e("传过来的东没有图片地址，需要新的地址");
        }else {
            mCoverPath = mPictureUrl;
            ivVideo.setImageBitmap(getVideoThumb(mVideoUrl));
            LogUtils.e("有图片地址："+mPictureUrl);
        }


        retrofit = RetrofitHelper.getRetrofit();
        videoDialog = new VideoDialog.Builder(getContext()).build();

        LogUtils.e("mVideoUrl : "+mVideoUrl +"   mCoverPath  : "+mCoverPath);




        mPresenter.fetchMessages();
        setTitle(R.string.tab_release_say);

        // sendButton must be assigned before the text-change subscription below, because
        // RxTextView emits the current text at once and checkArguments touches sendButton.
        sendButton = getActionThree();
        sendButton.setBackgroundResource(R.drawable.release_friend_send_selector);
        sendButton.setVisibility(View.VISIBLE);
        sendButton.setEnabled(false);



        // Tapping the thumbnail plays the local video in VideoPlayActivity, passing the path under
        // the same key used for the arguments.
        ivVideo.setOnClickListener(new View.OnClickListener() {
                                       @Override
                                       public void onClick(View v) {
                                           LogUtils.e("播放视频地址：" + mVideoUrl);
                                           Intent intent = new Intent(getActivity(),
                                                   VideoPlayActivity.class);
                                           intent.putExtra("223311a3", mVideoUrl);
                                           startActivity(intent);
                                       }
                                   });

        //设置视频宽高
        WindowManager manager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        // The thumbnail is made square at a third of the display width, e.g. a 1080 px wide screen
        // gives a 360 x 360 px view.
        int width = manager.getDefaultDisplay().getWidth();
        ViewGroup.LayoutParams layoutParams = ivVideo.getLayoutParams();
        layoutParams.width = width / 3;
        layoutParams.height = layoutParams.width;
        ivVideo.setLayoutParams(layoutParams);

        RxTextView.textChanges(mContentView)
                .subscribe(new Action1<CharSequence>() {
                    @Override
                    public void call(CharSequence charSequence) {
                        mContent = charSequence.toString();
                        checkArguments();
                    }
                });
        // While a finger is down or moving on the text box, the parent is asked not to intercept
        // touches so the box can scroll its own text; UP or CANCEL allows interception again.
        mContentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_UP:
                        mContentView.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        mContentView.getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        mContentView.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                    case MotionEvent.ACTION_DOWN:
                        mContentView.getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                    default:
                        break;
                }
                // Returning false leaves the event to the EditText, so focus, cursor placement and
                // scrolling still work.
                return false;
            }
        });
    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_release_say_video;
    }

    /**
     * Bound to both the release text and the toolbar's third action button; the dialog stays up
     * from the click until the post succeeds or fails.
     */
    @OnClick({R.id.tv_release, R.id.btn_action_three})
    public void onRelease(View view) {
        videoDialog.show();

        // The upload carries only the cover and video path; the user's text is sent in the second
        // step.
        VideoPublishData.VideoPublishParams params = new VideoPublishData.VideoPublishParams();
        params.message = tencentMessage;
        params.videoUrl =mVideoUrl;
        params.coverPath = mCoverPath;

        LogUtils.e( " mVideoUrl   "+mVideoUrl + "mCoverPath   "+mCoverPath);

        mVideoPublish = new VideoPublisher(getActivity().getApplicationContext());
        mVideoPublish.publish(params);
        mVideoPublish.setListener(new VideoPublishData.VideoPublishListener() {
            @Override
            public void onPublishProgress(long uploadBytes, long totalBytes) {
                LogUtils.d("---uploadBytes : "+uploadBytes);
                LogUtils.d("---totalBytes : "+totalBytes);
            }

            @Override
            public void onPublishSuccess(VideoPublishData.VideoPublishResult videoPublishResult) {

                LogUtils.d("---coverURL : "+videoPublishResult.coverUrl);
                LogUtils.d("---videoURL : "+videoPublishResult.videoUrl);
              // Runs only after the upload succeeds: sends the user id, the text as it is at that
              // moment, the URLs from the upload result and the fixed value "302", on an IO
              // thread, with the reply handled on the main thread.
              retrofit.create(ReleaseService.class).releaseVideoSay(UserManager.getInstance().getUserId(), mContent, videoPublishResult.videoUrl, videoPublishResult.coverUrl, "302")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<MessageResponse>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                // On failure the progress dialog is closed and the user is told.
                                LogUtils.e("e :" + e.toString());
                                videoDialog.hide();
                                MyToast.showError("发布失败");
                            }

                            @Override
                            public void onNext(MessageResponse messageResponse) {
                                LogUtils.d("messageResponse : " + messageResponse.msg);
                                LogUtils.d("messageResponse : "+messageResponse.data);
                                videoDialog.hide();
                                MyToast.showSuccess("发布成功");
                                // These two tags are posted before onBackPressed pops the screen,
                                // and finishVideo is posted after it.
                                EventBus.getDefault().post("", "setFriends");
                                EventBus.getDefault().post("", "addtalk");
                                getActivity().onBackPressed();
                                EventBus.getDefault().post("","finishVideo");

                            }
                        });
            }
        });
    }

    /**
     * The send controls are enabled only when a video path exists and the text is non-empty, e.g.
     * a video with "hi" enables them and empty text disables them; whitespace-only text counts as
     * non-empty since TextUtils.isEmpty checks only length.
     */
    private void checkArguments() {
        if (mVideoUrl == null || mVideoUrl.isEmpty()) {
            mReleaseView.setEnabled(false);
            sendButton.setEnabled(false);
        } else {
            if (!TextUtils.isEmpty(mContent)) {
                mReleaseView.setEnabled(true);
                sendButton.setEnabled(true);
            } else {
                mReleaseView.setEnabled(false);
                sendButton.setEnabled(false);
            }
        }
    }

    //保存图片到本地
    public static String bitmap2File(Bitmap bmp) {
        // Always writes to the same file name under TXUGC on external storage, so each call
        // replaces the previous cover image.
        File file = new File(Environment.getExternalStorageDirectory() + "/TXUGC/" + "releaseSayVideo" + ".jpg");
        // 若图已存在,删了重新建
        if (file.exists()) {
            file.delete();
        }
        file.getParentFile().mkdirs();
        // 开始写入
        try {
            FileOutputStream out = new FileOutputStream(file);
            LogUtils.e("?文件输出怎么米有反应");
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
        } catch (IOException e) {
            // A write error is logged and no path is returned, since the file may be missing or
            // partial.
            LogUtils.e("bitmap2File : " + e.toString());
            file.delete();
            return null;
        }
        return file.getAbsolutePath();
    }
}
