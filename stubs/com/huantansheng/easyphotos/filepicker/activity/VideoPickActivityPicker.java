// Stand-in for the video picker of the EasyPhotos fork (com.huantansheng.easyphotos.filepicker.activity): hands back the newest videos of the device album (ui.DeviceAlbum), at most "MaxNumber", under "ResultPickVideo".
package com.huantansheng.easyphotos.filepicker.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.huantansheng.easyphotos.filepicker.entity.VideoFile;
import com.huantansheng.easyphotos.ui.DeviceAlbum;

import java.io.File;
import java.util.ArrayList;

public class VideoPickActivityPicker extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<VideoFile> videos = new ArrayList<>();
        for (File file : DeviceAlbum.videos(getIntent().getIntExtra("MaxNumber", 1))) {
            VideoFile video = new VideoFile();
            video.setPath(file.getAbsolutePath());
            videos.add(video);
        }
        if (videos.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("ResultPickVideo", videos));
        }
        finish();
    }
}
