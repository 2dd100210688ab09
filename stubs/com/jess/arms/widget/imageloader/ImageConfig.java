// Stand-in for MVPArms 1.5 (com.jess.arms): the members this app calls.
package com.jess.arms.widget.imageloader;

import android.widget.ImageView;

/** What to load into which view, with the pictures shown while loading and on failure. */
public class ImageConfig {

    protected String url;
    protected ImageView imageView;
    protected int placeholder;
    protected int errorPic;

    public String getUrl() {
        return url;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public int getErrorPic() {
        return errorPic;
    }
}
