/*
 * Shows a list of image URLs in a RecyclerView, one cell per URL, and loads each image with Glide.
 * Both adapter callbacks delegate to the public methods newViewHolder and bindImage. Every holder
 * receives the whole URL list so it can size its cell from the number of images.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.shuoshuo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calbevex.luzhouapp.R;

import java.util.ArrayList;
import java.util.List;

public class NewsImageAdapter extends RecyclerView.Adapter<NewsImageViewHolder> {

    // 存放图片url的集合
    private List<String> imageUrls = new ArrayList<>();

    // 用来加载图片的
    private Context context;

    @Override
    public NewsImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return NewsImageAdapter.this.newViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(NewsImageViewHolder holder, int position) {
        NewsImageAdapter.this.bindImage(holder, position);
    }

    /**
     * The given list replaces the default empty list and is kept by reference, so its current size
     * drives getItemCount.
     */
    public NewsImageAdapter(Context context, List<String> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    public NewsImageViewHolder newViewHolder(ViewGroup parent, int viewType) {
        return new NewsImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_accept, parent, false), imageUrls);
    }

    public void bindImage(NewsImageViewHolder holder, int position) {
        // Appending "" turns a null entry into the string "null" instead of passing null to Glide.
        Glide.with(context).load(imageUrls.get(position) + "").into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return imageUrls.size();
    }
}
