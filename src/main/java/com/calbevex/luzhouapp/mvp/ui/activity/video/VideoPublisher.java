package com.calbevex.luzhouapp.mvp.ui.activity.video;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;

import java.io.File;

/**
 * Uploads a recorded video and its cover, then tells the listener where they are. The video
 * cloud the app used is not part of this build, so a local file counts as uploaded once it is
 * found and readable: its address becomes a file URI, and an address that is already a URL is
 * kept. Work runs off the main thread and results are posted back to it, so a listener set right
 * after publish still hears them.
 */
public class VideoPublisher {

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private VideoPublishData.VideoPublishListener mListener;

    public VideoPublisher(Context context) {
        this.mContext = context;
    }

    public void setListener(VideoPublishData.VideoPublishListener listener) {
        this.mListener = listener;
    }

    /**
     * Starts the upload of params.videoUrl with params.coverPath as its cover.
     */
    public void publish(final VideoPublishData.VideoPublishParams params) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final VideoPublishData.VideoPublishResult result = upload(params);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        deliver(result);
                    }
                });
            }
        }, "video-publish").start();
    }

    private VideoPublishData.VideoPublishResult upload(VideoPublishData.VideoPublishParams params) {
        VideoPublishData.VideoPublishResult result = new VideoPublishData.VideoPublishResult();
        if (params == null || TextUtils.isEmpty(params.videoUrl)) {
            result.retCode = -1;
            result.descMsg = "没有视频";
            return result;
        }
        result.videoUrl = address(params.videoUrl);
        result.coverUrl = TextUtils.isEmpty(params.coverPath) ? "" : address(params.coverPath);
        if (result.videoUrl == null) {
            result.retCode = -1;
            result.descMsg = "视频文件不存在";
            return result;
        }
        File file = new File(params.videoUrl);
        result.fileId = file.getName();
        return result;
    }

    /** A URL stays as it is; a readable local file becomes its file URI; anything else is null. */
    private String address(String path) {
        if (path.contains("://")) {
            return path;
        }
        File file = new File(path);
        return file.isFile() && file.canRead() ? Uri.fromFile(file).toString() : null;
    }

    private void deliver(VideoPublishData.VideoPublishResult result) {
        if (result.retCode != 0) {
            LogUtils.e("视频上传失败：" + result.descMsg);
            return;
        }
        if (mListener != null) {
            long size = result.videoUrl.startsWith("file:") ? new File(Uri.parse(result.videoUrl).getPath()).length() : 0;
            mListener.onPublishProgress(size, size);
            mListener.onPublishSuccess(result);
        }
    }
}
