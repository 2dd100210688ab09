// Stand-in for xUtils 2 (com.lidroid.xutils): the members this app calls.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Downloads on a background thread and reports to the callback on the main thread. */
public class HttpUtils {

    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3);
    private static final int TIMEOUT = 15000;

    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Saves the url to target. With autoResume a partly written target is continued where the
     * server allows it; with autoRename the file takes the name the server gives in
     * Content-Disposition, in the same folder.
     */
    public void download(final String url, final String target, final boolean autoResume, final boolean autoRename,
            final RequestCallBack<File> callBack) {
        // This stub's download returns nothing, so a started download cannot be cancelled; in
        // xUtils, download returns an HttpHandler whose cancel() stops it.
        handler.post(new Runnable() {
            @Override
            public void run() {
                callBack.onStart();
            }
        });
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final File file = fetch(url, new File(target), autoResume, autoRename, callBack);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onSuccess(new ResponseInfo<>(file));
                        }
                    });
                } catch (final HttpException e) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onFailure(e, e.getMessage());
                        }
                    });
                }
            }
        });
    }

    private File fetch(String url, File file, boolean autoResume, boolean autoRename, final RequestCallBack<File> callBack)
            throws HttpException {
        HttpURLConnection conn = null;
        try {
            File dir = file.getParentFile();
            if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            long start = autoResume && file.isFile() ? file.length() : 0;
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(TIMEOUT);
            conn.setReadTimeout(TIMEOUT);
            if (start > 0) {
                conn.setRequestProperty("Range", "bytes=" + start + "-");
            }
            int status = conn.getResponseCode();
            if (status >= 300) {
                throw new HttpException(status, conn.getResponseMessage());
            }
            if (status != HttpURLConnection.HTTP_PARTIAL) {
                start = 0;
            }
            final long total = start + conn.getContentLength();
            long current = start;
            InputStream in = conn.getInputStream();
            OutputStream out = new FileOutputStream(file, start > 0);
            try {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    current += read;
                    final long done = current;
                    // This stub posts onLoading once for every buffer read, whereas xUtils limits
                    // onLoading to the callback's rate, once a second by default.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onLoading(total, done, false);
                        }
                    });
                }
            } finally {
                out.close();
                in.close();
            }
            if (autoRename) {
                String name = fileName(conn.getHeaderField("Content-Disposition"));
                if (name != null) {
                    File renamed = new File(file.getParentFile(), name);
                    if (file.renameTo(renamed)) {
                        return renamed;
                    }
                }
            }
            return file;
        } catch (IOException e) {
            throw new HttpException(e);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private static String fileName(String disposition) {
        if (disposition == null) {
            return null;
        }
        int at = disposition.indexOf("filename=");
        if (at < 0) {
            return null;
        }
        String name = disposition.substring(at + 9).trim();
        int end = name.indexOf(';');
        if (end >= 0) {
            name = name.substring(0, end);
        }
        name = name.replace("\"", "").trim();
        name = new File(name).getName();
        return name.isEmpty() ? null : name;
    }
}
