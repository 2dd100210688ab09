/*
 * Downloads one file from the URL in the start intent into the app's save directory, then asks the
 * system to install it. start2 packs the URL and file name into an Intent. onStartCommand builds
 * the target path, shows a notification, rejects names that resolve outside the directory, and
 * runs download on a new thread. The worker posts message codes 0 (done), 1 (progress in arg1) and
 * 2 (failed) to a main-thread Handler, which updates one notification. The static isDownloading
 * flag is raised in onCreate and lowered on completion, rejection or destroy.
 */
package com.calbevex.luzhouapp.mvp.ui.service;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CloseUtils;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.constant.AppConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadService extends Service {

    /**
     * Every notify and cancel call uses this one id, so each update replaces the same
     * notification; it stays 0 unless set elsewhere.
     */
    public static int notificationId;
    public static boolean isDownloading;
    private File downloadFile;
    private String downloadingText = "正在下载";
    /**
     * The target path is this string with the file name appended directly, with no separator
     * added.
     */
    private String saveDirectory = AppConfig.DEFAULT_SAVE_FILE_PATH;
    private String downloadUrl;
    private NotificationManager notificationManager;
    private NotificationCompat.Builder notificationBuilder;

    public static void start2(Context context, String fileName, String downloadUrl) {
        Intent intent = new Intent(context, DownloadService.class);
        intent.putExtra("url", downloadUrl);
        intent.putExtra("fileName", fileName);
        context.startService(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        isDownloading = true;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system can redeliver a null intent after restarting the service; with nothing to
        // download, it stops at once.
        if (intent == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        this.downloadUrl = intent.getStringExtra("url");
        String fileName = intent.getStringExtra("fileName");
        File file = new File(saveDirectory);
        if (!file.exists()) {
            file.mkdirs();
        }
        downloadFile = new File(saveDirectory + fileName);
        // The notification is shown before the path check because the failure message updates
        // notificationBuilder, which would otherwise still be null.
        showStartNotification();
        // Canonical paths resolve ".." segments, so a name such as "../x.apk" that escapes the
        // directory is reported as failed and never downloaded.
        if (!isInsideDirectory(file, downloadFile)) {
            handler.sendEmptyMessage(2);
            isDownloading = false;
            stopSelf();
            return super.onStartCommand(intent, flags, startId);
        }
        // The download runs on its own thread because network I/O on the main thread throws. Any
        // exception, including the 404 case, becomes message 2.
        new Thread() {
            @Override
            public void run() {
                try {
                    download(downloadUrl, downloadFile);
                } catch (Exception e) {
                    handler.sendEmptyMessage(2);
                }
            }
        }.start();

        return super.onStartCommand(intent, flags, startId);
    }

    private static boolean isInsideDirectory(File directory, File target) {
        try {
            String base = directory.getCanonicalPath();
            String path = target.getCanonicalPath();
            // Adding the separator stops a sibling such as "/a/dl2/x" from matching base "/a/dl".
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return path.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    private long download(String urlStr, File file) throws Exception {
        HttpURLConnection urlConnection = null;
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            URL url = new URL(urlStr);
            urlConnection = (HttpURLConnection) url.openConnection();
            // Connect may take 10 s and each read 20 s before a timeout exception ends the
            // download.
            urlConnection.setConnectTimeout(10 * 1000);
            urlConnection.setReadTimeout(20 * 1000);
            int contentLength = urlConnection.getContentLength();
            // Only 404 is turned into an error here. Other error codes reach getInputStream, which
            // throws for statuses of 400 and above.
            if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_NOT_FOUND) {
                throw new Exception("fail!");
            }
            inputStream = urlConnection.getInputStream();
            // false truncates any existing file of the same name instead of appending.
            outputStream = new FileOutputStream(file, false);
            byte buffer[] = new byte[1024 * 2];
            int readSize = 0;
            long readLength = 0;
            int progress = 0;
            while ((readSize = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, readSize);
                readLength += readSize;
                // Progress starts with a report of 4 on the first chunk. After that it rises by 4
                // only when the real percentage exceeds it by more than 4. With 4 reported, a
                // chunk that reaches 9% raises it to 8 and posts it.
                if (progress == 0 || (int) (readLength * 100 / contentLength) - 4 > progress) {
                    progress += 4;
                    //大于4发送更新通知
                    Message message = handler.obtainMessage();
                    message.what = 1;
                    message.arg1 = progress;
                    handler.sendMessage(message);
                }
            }
            // The done message cancels the notification and starts installation on the main
            // thread.
            handler.sendEmptyMessage(0);
            isDownloading = false;
            return readLength;
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
            CloseUtils.closeIO(inputStream, outputStream);
            // Running in finally, this stops the service on both success and failure, and
            // onDestroy then clears the flag.
            stopSelf();
        }
    }

    /**
     * A no-argument Handler binds to the Looper of the thread that builds the service, the main
     * thread. The worker's messages therefore touch the notification only there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0: //下载完成
                    notificationManager.cancel(notificationId);
                    installApk();
                    break;
                case 1: //下载中
                    int progress = msg.arg1;
                    // A value of 100 or more switches to the finished text and removes the
                    // progress bar.
                    if (progress < 100) {
                        notificationBuilder.setContentTitle("下载中").setContentText("下载中，请稍后").setProgress(100, progress, false);
                    } else {
                        notificationBuilder.setContentTitle("下载完成").setContentText("下载完成，点击安装").setProgress(0, 0, false);
                    }
                    notificationManager.notify(notificationId, notificationBuilder.build());
                    break;
                case 2: //下载失败
                    notificationBuilder.setContentTitle("下载失败").setContentText("下载失败，请稍后重试").setProgress(0, 0, false);
                    notificationManager.notify(notificationId, notificationBuilder.build());
                    break;
            }
        }
    };

    /**
     * 安装应用程序
     */
    private void installApk() {
        AppUtils.installApp(DownloadService.this, downloadFile);
    }

    /**
     * 显示下载进度
     */
    private void showStartNotification() {
        long when = System.currentTimeMillis();
        notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        notificationBuilder = new NotificationCompat.Builder(this)
                .setWhen(when)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("开始下载")
                .setContentText("下载中，请稍后");

        // Max 100 with indeterminate false gives a percentage bar that message 1 advances.
        notificationBuilder.setProgress(100, 0, false);
        notificationManager.notify(notificationId, notificationBuilder.build());
    }

    @Override
    public void onDestroy() {
        isDownloading = false;
        super.onDestroy();
    }

}
