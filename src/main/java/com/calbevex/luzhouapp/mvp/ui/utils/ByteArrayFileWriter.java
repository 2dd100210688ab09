package com.calbevex.luzhouapp.mvp.ui.utils;

import android.app.Activity;
import android.graphics.Bitmap;

import com.calbevex.luzhouapp.app.LuzhouApplication;
import com.calbevex.luzhouapp.mvp.model.entity.mainhome.SubclassDataSupport;
import com.calbevex.luzhouapp.mvp.ui.activity.detail.DetailContainerActivity;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToast;

import org.litepal.crud.DataSupport;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Helpers of the release screens: pictures kept as bytes (a draft's base64 pictures) or bitmaps
 * are written to new files in the app's cache, so they can be used like picked images; and a
 * released item is opened in its detail screen.
 */
public class ByteArrayFileWriter {

    private ByteArrayFileWriter() {
    }

    /** Writes the bytes to a new file in the cache and returns it; null when it can't be written. */
    public static File writeToFile(byte[] bytes) {
        // nanoTime gives every call its own file name. Nothing here ever deletes these files.
        File file = newCacheFile();
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            out.write(bytes);
            return file;
        } catch (IOException e) {
            return null;
        } finally {
            // Closed on both the success and the failure path; an error on close is ignored and
            // the file is still returned.
            close(out);
        }
    }

    public static File saveToFile(byte[] bytes) {
        // Same as writeToFile.
        return writeToFile(bytes);
    }

    /** Writes the bitmap as a JPEG to a new file in the cache; null when it can't be written. */
    public static File saveToFile(Bitmap bitmap) {
        // A null bitmap returns null without creating a file.
        if (bitmap == null) {
            return null;
        }
        File file = newCacheFile();
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // JPEG at quality 90 of 100.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file;
        } catch (IOException e) {
            return null;
        } finally {
            close(out);
        }
    }

    /**
     * Opens a released item in the detail screen of its column (found by the item's type among
     * the stored columns): article columns as a headline, picture columns as a picture post. A
     * draft or an item under review opens in review mode. My releases list a picture post as 306,
     * which MyReleaseFragment.switchIntent edits as the picture column 102: it opens there too.
     */
    public static void openReleaseDetail(Activity activity, String type, String id, boolean shenhemode) {
        if ("306".equals(type)) type = "102";
        // Reads every stored column from the database on the calling thread, on each call.
        List<SubclassDataSupport> columns = DataSupport.findAll(SubclassDataSupport.class);
        for (SubclassDataSupport column : columns) {
            if (column.getSubitem_id() != null && column.getSubitem_id().equals(type)) {
                if (column.getLeibie() == 1) {
                    // The headline screen is given the column type as well; the picture screen
                    // only the id.
                    DetailContainerActivity.launchActivity(activity, 1, type, id, shenhemode);
                } else if (column.getLeibie() == 2) {
                    DetailContainerActivity.launchActivity(activity, 5, id, shenhemode);
                } else {
                    MyToast.showError("该栏目暂不支持跳转");
                }
                // The first column with a matching subitem id wins. If none matches, nothing opens
                // and no message is shown.
                return;
            }
        }
    }

    private static File newCacheFile() {
        File dir = LuzhouApplication.getContext().getCacheDir();
        return new File(dir, "release_" + System.nanoTime() + ".jpg");
    }

    private static void close(FileOutputStream out) {
        if (out != null) {
            try {
                out.close();
            } catch (IOException ignored) {
            }
        }
    }
}
