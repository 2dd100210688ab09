// Stand-in for MVPArms 1.5 (com.jess.arms): the members this app calls.
package com.jess.arms.widget.imageloader.glide;

import android.widget.ImageView;

import com.jess.arms.widget.imageloader.ImageConfig;

/** An ImageConfig for Glide; imageViews are the views whose requests clear() stops. */
public class GlideImageConfig extends ImageConfig {

    private final ImageView[] imageViews;

    private GlideImageConfig(Builder builder) {
        this.url = builder.url;
        this.imageView = builder.imageView;
        this.placeholder = builder.placeholder;
        this.errorPic = builder.errorPic;
        this.imageViews = builder.imageViews;
    }

    public ImageView[] getImageViews() {
        return imageViews;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String url;
        private ImageView imageView;
        private int placeholder;
        private int errorPic;
        private ImageView[] imageViews;

        private Builder() {
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder placeholder(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Builder errorPic(int errorPic) {
            this.errorPic = errorPic;
            return this;
        }

        public Builder imageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public Builder imageViews(ImageView... imageViews) {
            this.imageViews = imageViews;
            return this;
        }

        public GlideImageConfig build() {
            return new GlideImageConfig(this);
        }
    }
}
