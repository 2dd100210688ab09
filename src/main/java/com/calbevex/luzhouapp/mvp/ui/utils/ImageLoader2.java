/*
 * The two static load methods wrap Glide with a placeholder and no fade. Cache work goes through
 * the lazily created single instance. getCacheSize walks Glide's photo cache directory
 * recursively, adding up file lengths.
 */
package com.calbevex.luzhouapp.mvp.ui.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.calbevex.luzhouapp.R;

import java.io.File;
import java.util.Locale;

/**
 * Glide image loading with the app's placeholders, and the size and clearing of Glide's caches.
 */
public class ImageLoader2 {
    private static ImageLoader2 instance;

    private ImageLoader2() {
    }

    public static ImageLoader2 getInstance() {
        // The instance is made on the first call; later calls return that same object.
        if (instance == null) {
            synchronized (ImageLoader2.class) {
                if (instance == null) {
                    instance = new ImageLoader2();
                }
            }
        }
        return instance;
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        // dontAnimate swaps the placeholder for the loaded image at once, without a crossfade.
        Glide.with(context).load(url).placeholder(R.mipmap.position_square_medium).dontAnimate().into(imageView);
    }

    public static void loadPortrait(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).placeholder(R.mipmap.img_portrait).dontAnimate().into(imageView);
    }

    /** Size of Glide's disk cache, e.g. "0.0KB" or "2.5MB". */
    public String getCacheSize(Context context) {
        long bytes = folderSize(Glide.getPhotoCacheDir(context));
        // Sizes under 1 MiB are shown in KB: 524288 bytes gives "512.0KB", and 2621440 bytes gives
        // "2.5MB".
        if (bytes < 1024 * 1024) {
            return String.format(Locale.US, "%.1fKB", bytes / 1024.0);
        }
        return String.format(Locale.US, "%.1fMB", bytes / (1024.0 * 1024.0));
    }

    /** Clears the memory cache now (main thread) and the disk cache on a background thread. */
    public void clearCache(final Context context) {
        // Glide requires clearMemory on the main thread and clearDiskCache off it, which is why
        // only the disk part runs in the new thread.
        Glide.get(context).clearMemory();
        new Thread() {
            @Override
            public void run() {
                Glide.get(context).clearDiskCache();
            }
        }.start();
    }

    private static long folderSize(File file) {
        // A missing directory counts as 0 bytes.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        // listFiles returns null when the directory cannot be read, and such a directory adds
        // nothing.
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }
}
