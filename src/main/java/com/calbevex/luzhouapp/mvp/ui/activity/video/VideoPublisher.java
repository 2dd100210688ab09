package com.calbevex.luzhouapp.mvp.ui.activity.video;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.calbevex.luzhouapp.mvp.constant.UrlConstant;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads a recorded video and its cover to the video cloud (vod/ under the server's base URL),
 * signed with the signature the server handed out (params.message), then tells the listener the
 * addresses the cloud serves them at and the video's id. Work runs off the main thread and results
 * are posted back to it, so a listener set right after publish still hears them.
 */
public class VideoPublisher {

    private final Context mContext;
    /**
     * Bound to the main looper, so listener calls always land on the main thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final OkHttpClient mClient = new OkHttpClient();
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
        // Each call starts its own thread, so two publishes run at once and each delivers its own
        // result.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final VideoPublishData.VideoPublishResult result = upload(params);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        deliver(result, params);
                    }
                });
            }
        }, "video-publish").start();
    }

    private VideoPublishData.VideoPublishResult upload(VideoPublishData.VideoPublishParams params) {
        VideoPublishData.VideoPublishResult result = new VideoPublishData.VideoPublishResult();
        // A missing file fails without sending any request.
        if (params == null || TextUtils.isEmpty(params.videoUrl) || !new File(params.videoUrl).isFile()) {
            result.retCode = -1;
            result.descMsg = "视频文件不存在";
            return result;
        }
        try {
            String[] video = send(new File(params.videoUrl), params.message);
            result.fileId = video[0];
            result.videoUrl = video[1];
            // The cover goes up only after the video succeeds; if it fails, the whole result
            // fails. With no cover, coverUrl is "".
            result.coverUrl = TextUtils.isEmpty(params.coverPath) ? "" : send(new File(params.coverPath), params.message)[1];
        } catch (IOException | RuntimeException e) {
            result.retCode = -1;
            result.descMsg = e.getMessage();
        }
        return result;
    }

    /** Uploads file to the video cloud; gives its id and the address it is served at. */
    private String[] send(File file, String sign) throws IOException {
        Request request = new Request.Builder().url(UrlConstant.BASEURL + "vod/" + file.getName())
                .header("Signature", String.valueOf(sign))
                .post(RequestBody.create(MediaType.parse("application/octet-stream"), file)).build();
        // try-with-resources closes the response on every path, including the throws below.
        try (Response response = mClient.newCall(request).execute()) {
            JsonObject answer = new JsonParser().parse(response.body().string()).getAsJsonObject();
            // The body is parsed before the status is checked, so an error answer must still be
            // JSON with a "message".
            if (!response.isSuccessful()) throw new IOException(answer.get("message").getAsString());
            return new String[] {answer.get("fileId").getAsString(), answer.get("url").getAsString()};
        }
    }

    private void deliver(VideoPublishData.VideoPublishResult result, VideoPublishData.VideoPublishParams params) {
        // A failure is only logged; the listener hears nothing, as VideoPublishListener describes.
        if (result.retCode != 0) {
            LogUtils.e("视频上传失败：" + result.descMsg);
            return;
        }
        if (mListener != null) {
            // Progress is reported once, after the upload has finished, with the file size as both
            // values.
            long size = new File(params.videoUrl).length();
            mListener.onPublishProgress(size, size);
            mListener.onPublishSuccess(result);
        }
    }
}
