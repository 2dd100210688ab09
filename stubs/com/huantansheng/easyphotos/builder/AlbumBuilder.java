// Stand-in for EasyPhotos (com.huantansheng.easyphotos.builder): the album options; start() opens the stand-in album for a result.
package com.huantansheng.easyphotos.builder;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

public class AlbumBuilder {

    private final Activity activity;
    private final Fragment fragment;
    private int count = 1;

    public AlbumBuilder(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    /** Used for camera shots; the stand-in album has no camera. */
    public AlbumBuilder setFileProviderAuthority(String fileProviderAuthority) {
        return this;
    }

    public AlbumBuilder setCount(int selectorMaxCount) {
        count = selectorMaxCount;
        return this;
    }

    /** The stand-in album has no original-size toggle. */
    public AlbumBuilder setOriginalMenu(boolean isChecked, boolean usable, String unusableHint) {
        return this;
    }

    /** The crop ratio of this fork; the stand-in album hands back the files uncropped. */
    public AlbumBuilder setAspectRatio(int[] aspectRatio) {
        return this;
    }

    public void start(int requestCode) {
        if (fragment != null) {
            Intent intent = new Intent(fragment.getContext(), EasyPhotosActivity.class);
            intent.putExtra(EasyPhotosActivity.EXTRA_COUNT, count);
            fragment.startActivityForResult(intent, requestCode);
        } else {
            Intent intent = new Intent(activity, EasyPhotosActivity.class);
            intent.putExtra(EasyPhotosActivity.EXTRA_COUNT, count);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
