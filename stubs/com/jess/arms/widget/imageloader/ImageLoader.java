// Stand-in for MVPArms 1.5 (com.jess.arms): the members this app calls.
package com.jess.arms.widget.imageloader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;

/** Loads pictures into views with Glide, as an ImageConfig says. */
public final class ImageLoader {

    /**
     * This stub loads with Glide directly, whereas MVPArms' ImageLoader hands each call to the
     * BaseImageLoaderStrategy it was given.
     */
    public <T extends ImageConfig> void loadImage(Context context, T config) {
        if (config.getImageView() == null) {
            throw new IllegalArgumentException("imageView is required");
        }
        DrawableRequestBuilder<String> request = Glide.with(context).load(config.getUrl())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .crossFade();
        if (config.getPlaceholder() != 0) {
            request = request.placeholder(config.getPlaceholder());
        }
        if (config.getErrorPic() != 0) {
            request = request.error(config.getErrorPic());
        }
        request.into(config.getImageView());
    }

    /** Stops and clears the requests of the config's views. */
    public <T extends ImageConfig> void clear(Context context, T config) {
        if (config.getImageView() != null) {
            Glide.clear(config.getImageView());
        }
        if (config instanceof GlideImageConfig && ((GlideImageConfig) config).getImageViews() != null) {
            for (ImageView imageView : ((GlideImageConfig) config).getImageViews()) {
                Glide.clear(imageView);
            }
        }
    }
}
