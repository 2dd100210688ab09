// Stand-in for the image picker of the EasyPhotos fork (com.huantansheng.easyphotos.filepicker.activity): hands back the newest images of the device album (ui.DeviceAlbum), at most "MaxNumber", under "ResultPickImage"; the crop ratio "with_aspect_ratio" is not applied.
package com.huantansheng.easyphotos.filepicker.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.huantansheng.easyphotos.filepicker.entity.ImageFile;
import com.huantansheng.easyphotos.ui.DeviceAlbum;

import java.io.File;
import java.util.ArrayList;

public class ImagePickActivityPicker extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<ImageFile> images = new ArrayList<>();
        for (File file : DeviceAlbum.images(getIntent().getIntExtra("MaxNumber", 9))) {
            ImageFile image = new ImageFile();
            image.setPath(file.getAbsolutePath());
            images.add(image);
        }
        if (images.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("ResultPickImage", images));
        }
        finish();
    }
}
