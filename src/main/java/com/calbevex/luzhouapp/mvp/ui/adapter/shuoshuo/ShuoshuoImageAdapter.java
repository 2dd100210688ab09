/*
 * Loads each image URL of a post into a grid cell with Glide. When the image of the last cell is
 * ready, it posts an empty event on the event_shuoshuocomment_scroll tag so that a subscriber can
 * scroll the comment list.
 */
package com.calbevex.luzhouapp.mvp.ui.adapter.shuoshuo;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.holder.BaseImageHolder;

import java.util.List;

import org.simple.eventbus.EventBus;

public class ShuoshuoImageAdapter extends BaseQuickAdapter<String, BaseImageHolder> {
    /**
     * The same list the base adapter holds, read here to tell which position is the last image.
     */
    private List<String> images;

    public ShuoshuoImageAdapter(@Nullable List<String> data) {
        super(R.layout.item_shuoshuo_image, data);
        this.images = data;
    }

    @Override
    public void onBindViewHolder(BaseImageHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(final BaseImageHolder helper, String item) {
        ImageView imageView = (ImageView) helper.getView(R.id.iv_image);

        Glide.with(mContext).load(item).listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                // Returning false leaves failure handling to Glide, and a failed last image never
                // sends the scroll event.
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {

                LogUtils.e("helper.getAdapterPosition()" + helper.getAdapterPosition());
                LogUtils.e(" mData.size()" + images.size());
                // the last image finished loading, let the comment list scroll
                if (helper.getAdapterPosition() + 1 == images.size()) {
                    EventBus.getDefault().post("", "event_shuoshuocomment_scroll");
                }
                // Returning false lets Glide put the drawable into the ImageView itself.
                return false;
            }
        }).into(imageView);


    }
}
