// Stand-in for EasyPhotos' album screen (com.huantansheng.easyphotos.ui): picks the newest images of the device album (see DeviceAlbum), up to the count asked for, and hands them back under "keyOfEasyPhotosResult".
package com.huantansheng.easyphotos.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;

public class EasyPhotosActivity extends Activity {

    public static final String EXTRA_COUNT = "keyOfEasyPhotosCount";
    public static final String RESULT_PHOTOS = "keyOfEasyPhotosResult";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<Photo> photos = new ArrayList<>();
        // No screen is shown; the library album lets the user choose.
        for (File file : DeviceAlbum.images(getIntent().getIntExtra(EXTRA_COUNT, 1))) {
            photos.add(new Photo(file.getAbsolutePath()));
        }
        if (photos.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(RESULT_PHOTOS, photos));
        }
        finish();
    }
}
