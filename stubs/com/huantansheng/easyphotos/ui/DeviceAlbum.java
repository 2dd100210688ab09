// Stand-in for EasyPhotos' album scan (com.huantansheng.easyphotos.ui): the device's pictures and movies are the files in the shared Pictures and Movies folders.
package com.huantansheng.easyphotos.ui;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public final class DeviceAlbum {

    private static final List<String> IMAGE_TYPES = Arrays.asList("jpg", "jpeg", "png", "gif", "webp", "bmp");
    private static final List<String> VIDEO_TYPES = Arrays.asList("mp4", "3gp", "mkv", "webm", "mov");

    private DeviceAlbum() {
    }

    /** The newest images first, at most max of them. */
    public static List<File> images(int max) {
        return newest(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), IMAGE_TYPES, max);
    }

    /** The newest videos first, at most max of them. */
    public static List<File> videos(int max) {
        return newest(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), VIDEO_TYPES, max);
    }

    /**
     * Reads only direct files by extension; the library album queries MediaStore across the whole
     * device.
     */
    private static List<File> newest(File folder, List<String> types, int max) {
        List<File> found = new ArrayList<>();
        File[] files = folder == null ? null : folder.listFiles();
        if (files != null) {
            for (File file : files) {
                String name = file.getName();
                int dot = name.lastIndexOf('.');
                if (file.isFile() && dot > 0 && types.contains(name.substring(dot + 1).toLowerCase(Locale.ROOT))) {
                    found.add(file);
                }
            }
        }
        Collections.sort(found, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                int byTime = Long.compare(b.lastModified(), a.lastModified());
                return byTime != 0 ? byTime : a.getName().compareTo(b.getName());
            }
        });
        return found.size() > max ? found.subList(0, Math.max(0, max)) : found;
    }
}
