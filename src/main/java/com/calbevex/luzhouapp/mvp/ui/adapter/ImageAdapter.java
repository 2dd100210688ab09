/*
 * Adapter for a grid of picked images that ends with an "add" tile while fewer than maxCount
 * images are held. getItemCount decides whether that extra slot exists, and getItemViewType marks
 * the slot just past the last image as TYPE_ADD. onBindViewHolder switches the holder between its
 * add and image states. It also posts a resize that makes each tile square from its measured
 * width. The add and replace methods change the list and refresh the grid.
 */
package com.calbevex.luzhouapp.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.huantansheng.easyphotos.filepicker.entity.ImageFile;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.holder.ReleaseImageHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 多图适配器
 * <p>
 */
public class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Both types use the same layout and holder; the type only picks which state onBindViewHolder
     * shows.
     */
    private static final int TYPE_ADD = 0;
    private static final int TYPE_IMAGE = 1;

    private ReleaseImageHolder.ImageActionListener imageClickListener;
    private List<ImageFile> images;
    /**
     * Image count at which the add tile stops appearing.
     */
    private int maxCount;

    public void setImageClickListener(ReleaseImageHolder.ImageActionListener imageClickListener) {
        this.imageClickListener = imageClickListener;
    }


    private Context context;

    public ImageAdapter(Context context, List<ImageFile> imagePaths, int maxCount) {
        this.context = context;
        // Stores the caller's list itself, so outside changes show up here, and clear/add/replace
        // change the caller's list.
        this.images = imagePaths;
        this.maxCount = maxCount;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_item_image, parent, false);
        return new ReleaseImageHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // An empty list makes position 0, the only slot, the add tile.
        if (images.size() == 0 || position == images.size()) {
            return TYPE_ADD;
        } else {
            return TYPE_IMAGE;
        }
    }

    public boolean isEmpty() {
        return images.isEmpty();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final ReleaseImageHolder imageHolder = (ReleaseImageHolder) holder;

        View view = imageHolder.getImageContainer();

        //如果是九宫格
        if (maxCount == 3) {
            // Posting defers the resize until the container has been measured, then sets both its
            // width and height to the measured width so the tile is square.
            view.post(new Runnable() {
                @Override
                public void run() {
                 ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                 layoutParams.width = view.getMeasuredWidth();
                 layoutParams.height = view.getMeasuredWidth();
                 view.setLayoutParams(layoutParams);

                }
            });

        } else {
            view.post(new Runnable() {
                @Override
                public void run() {
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    layoutParams.width = view.getMeasuredWidth();
                    layoutParams.height = view.getMeasuredWidth();
                    view.setLayoutParams(layoutParams);
                }
            });
        }


        // The same listener goes to every holder, whether it shows an image or the add tile.
        imageHolder.setImageActionListener(imageClickListener);
        switch (getItemViewType(position)) {
            case TYPE_ADD:
                imageHolder.showAddState();
                break;
            case TYPE_IMAGE:
                imageHolder.setImage(images.get(position));
                imageHolder.showImageState();
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Example with maxCount 3: 2 images give 3 slots (0–1 images, 2 add); 3 images give 3
        // slots and no add tile.
        return images.size() < maxCount ? images.size() + 1 : images.size();
    }

    /**
     * Empties the list without notifying the adapter, so the grid redraws only after a later
     * notify call.
     */
    public void clearImages() {
        images.clear();
    }

    public void addImages(ArrayList<ImageFile> imagePaths) {
        images.addAll(imagePaths);
        notifyDataSetChanged();
    }

    public void addImage(ImageFile imageFile) {
        images.add(imageFile);
        // Nothing here checks maxCount; once the size reaches maxCount, getItemCount simply drops
        // the add tile.
        notifyDataSetChanged();
    }

    public void replaceImages(ArrayList<ImageFile> imagePaths) {
        images.clear();
        images.addAll(imagePaths);
        notifyDataSetChanged();
    }

}
