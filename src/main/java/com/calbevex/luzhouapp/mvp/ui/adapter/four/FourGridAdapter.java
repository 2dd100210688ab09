package com.calbevex.luzhouapp.mvp.ui.adapter.four;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.calbevex.luzhouapp.R;

import java.util.List;

/**
 * The pictures of a FourGridView, by URL: how many there are and the image view for each.
 */
public class FourGridAdapter {

    private final Context context;
    private final List<String> urls;

    public FourGridAdapter(Context context, List<String> urls) {
        this.context = context;
        this.urls = urls;
    }

    public int getCount() {
        // A null list counts as no pictures, so the grid hides instead of failing.
        return urls == null ? 0 : urls.size();
    }

    /** Loads the picture into a new cropped image view; Glide is bound to the application. */
    public ImageView getView(int position) {
        // A new view on every call; the grid adds it itself. The placeholder shows until the URL
        // loads.
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context.getApplicationContext()).load(urls.get(position))
                .placeholder(R.mipmap.position_square_medium).centerCrop().into(imageView);
        return imageView;
    }
}
