package com.calbevex.luzhouapp.mvp.ui.activity.video;

/**
 * The types a video upload passes around: what to upload, what came back, and who is told.
 */
public class VideoPublishData {

    /**
     * message is the upload signature the server gave (Tencent_sign); videoUrl is the local video
     * file (or an address), coverPath the local cover picture.
     */
    public static class VideoPublishParams {
        public String message;
        public String videoUrl;
        public String coverPath;
    }

    /**
     * retCode 0 means the upload went through; fileId names the uploaded video, videoUrl and
     * coverUrl are where it and its cover can now be read.
     */
    public static class VideoPublishResult {
        /**
         * A new result starts at 0, so it counts as a success unless VideoPublisher sets it to -1.
         */
        public int retCode;
        public String descMsg;
        public String fileId;
        public String videoUrl;
        public String coverUrl;
    }

    /**
     * Called on the main thread. Progress comes before success; a failed upload reports no
     * success.
     */
    public interface VideoPublishListener {
        /**
         * VideoPublisher calls this once after the upload, with both values equal to the file
         * size.
         */
        void onPublishProgress(long uploadBytes, long totalBytes);

        void onPublishSuccess(VideoPublishResult result);
    }
}
