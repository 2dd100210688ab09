package com.calbevex.luzhouapp.mvp.ui.adapter.nine;

import android.app.Application;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.calbevex.luzhouapp.R;

import java.util.List;

/**
 * The pictures of a NineGridView, by URL: how many there are and the image view for each.
 */
public class NineGridAdapter {

    private Context context;
    private List<String> urls;
    private Application application;

    public NineGridAdapter(Context context, List<String> urls, Application application) {
        this.context = context;
        this.urls = urls;
        this.application = application;
    }

    public int getCount() {
        // A null list counts as no pictures.
        return urls == null ? 0 : urls.size();
    }

    /**
     * There is no bounds check; position must be below getCount().
     */
    public String getUrl(int position) {
        return urls.get(position);
    }

    /** Loads the picture into a new cropped image view; Glide is bound to the application. */
    public ImageView getView(int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Loading through the application ties the request to the app's lifecycle, not to an
        // activity's.
        Glide.with(application).load(getUrl(position)).placeholder(R.mipmap.position_square_medium).centerCrop().into(imageView);
        return imageView;
    }
}
