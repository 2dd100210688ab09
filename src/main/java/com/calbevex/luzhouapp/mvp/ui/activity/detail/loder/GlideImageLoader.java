/*
 * Banner image loader that loads any path Glide accepts as a bitmap into the ImageView, showing a
 * placeholder until it arrives.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.detail.loder;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.calbevex.luzhouapp.R;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The application context is used, so the request is not tied to the calling Activity's
        // lifecycle.
        Glide.with(context.getApplicationContext()).load(path).asBitmap().placeholder(R.mipmap.position_rectangle_big).into(imageView);
    }
}
