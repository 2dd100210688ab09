package com.calbevex.luzhouapp.mvp.ui.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.utils.GlideUtils;

/**
 * Base holder that gives subclasses the application and its image loader, plus URL loaders that
 * use placeholders.
 */
public class BaseImageHolder<T> extends BaseViewHolder {

    protected BaseApplication application;
    protected ImageLoader imageLoader;

    public BaseImageHolder(View itemView) {
        super(itemView);
        // Binds the annotated fields of the subclass, so subclasses can use them right after
        // super().
        com.jess.arms.utils.ThirdViewUtil.bindTarget(this, itemView);
        application = (BaseApplication) itemView.getContext().getApplicationContext();
        imageLoader = application.getAppComponent().imageLoader();
    }

    /**
     * No-op by default; subclasses override it to fill the row.
     */
    public void bindData(T data, int position) {

    }

    public void loadPortrait(int id, String url) {
        // An empty or null URL skips the load entirely, so the view keeps whatever it showed
        // before and gets no placeholder.
        if (!TextUtils.isEmpty(url)) {
            ImageView mAvatar = getView(id);
            imageLoader.loadImage(application, GlideImageConfig.builder()
                    .url(url)
                    .imageView(mAvatar)
                    .errorPic(R.mipmap.img_portrait)
                    .placeholder(R.mipmap.img_portrait)
                    .build());
        }
    }

    public void loadRectangleSmall(int id, String url) {
        if (!TextUtils.isEmpty(url)) {
            ImageView mAvatar = getView(id);
            imageLoader.loadImage(application, GlideImageConfig.builder()
                    .url(url)
                    .imageView(mAvatar)
                    .errorPic(R.mipmap.position_rectangle_small)
                    .placeholder(R.mipmap.position_rectangle_small)
                    .build());
        }
    }

    public void loadRectangleBig(int id, String url) {
        if (!TextUtils.isEmpty(url)) {
            ImageView mAvatar = getView(id);
            imageLoader.loadImage(application, GlideImageConfig.builder()
                    .url(url)
                    .imageView(mAvatar)
                    .errorPic(R.mipmap.position_rectangle_big)
                    .placeholder(R.mipmap.position_rectangle_big)
                    .build());
        }
    }

    /**
     * Same as loadRectangleBig, with the same placeholder.
     */
    public void loadRectangleBigSecond(int id, String url) {
        if (!TextUtils.isEmpty(url)) {
            ImageView mAvatar = getView(id);
            imageLoader.loadImage(application, GlideImageConfig.builder()
                    .url(url)
                    .imageView(mAvatar)
                    .errorPic(R.mipmap.position_rectangle_big)
                    .placeholder(R.mipmap.position_rectangle_big)
                    .build());
        }
    }

    public void loadImage(ImageView view, String url){

        // Unlike the other loaders this has no empty-URL check and takes the view directly.
        GlideUtils.loadRectangleBig(application, url, view);
    }

    /** Loads the picture into the image view of the id, like loadImage(ImageView, String). */
    public void loadImage(int id, String url) {
        loadImage((ImageView) getView(id), url);
    }

    /** Loads a cover picture into the image view of the id, with the small rectangle placeholder. */
    public void setImageUrl(int id, String url) {
        loadRectangleSmall(id, url);
    }

    /** Loads a full-width picture into the image view of the id, with the big rectangle placeholder. */
    public void loadLargeImage(int id, String url) {
        loadRectangleBig(id, url);
    }

    /** Loads a wide cover picture into the image view of the id, with the big rectangle placeholder. */
    public void loadWideImage(int id, String url) {
        loadRectangleBig(id, url);
    }

    /** The view of the id in this row, as getView(id). */
    public <V extends View> V findView(int id) {
        return getView(id);
    }

    public void loadTabIcon(int id, String url) {
        if (!TextUtils.isEmpty(url)) {
            ImageView mAvatar = getView(id);
            imageLoader.loadImage(application, GlideImageConfig.builder()
                    .url(url)
                    .imageView(mAvatar)
                    .errorPic(R.mipmap.tab_complete)
                    .placeholder(R.mipmap.tab_complete)
                    .build());
        }
    }

    /**
     * Treats the view's tag (the layout's pattern), else its current text, as a format pattern, so
     * a recycled row formats the same pattern again. A pattern that does not fit the value makes
     * String.format throw.
     */
    public void setFormattedText(int id, Object value) {
        TextView tvTitle = getView(id);
        CharSequence title = tvTitle.getTag() instanceof String ? (String) tvTitle.getTag() : tvTitle.getText().toString();
        if (tvTitle.getTag() == null) {
            tvTitle.setTag(title.toString());
        }
        tvTitle.setText(String.format(title.toString(), value));
    }
}
