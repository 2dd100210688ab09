/*
 * Backs a RecyclerView of chosen images followed by one add tile while fewer than maxCount images
 * are held. The list given to the constructor is kept and changed in place by the add, replace and
 * clear methods, so the caller's list and getImages() see every change. Each bind gives the single
 * holder type the shared action listener and tells it which state to show.
 */
package com.calbevex.luzhouapp.mvp.ui.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import com.huantansheng.easyphotos.filepicker.entity.ImageFile;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.holder.ReleaseImageHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布图片
 */
public class ReleaseImagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int VIEW_TYPE_ADD = 0;
    private static final int VIEW_TYPE_IMAGE = 1;
    private List<ImageFile> images;
    private Context context;
    /**
     * Holder of the latest bind, overwritten on every onBindViewHolder call.
     */
    private ReleaseImageHolder currentHolder;
    private ReleaseImageHolder.ImageActionListener itemListener;
    private int maxCount;

    public ReleaseImagesAdapter(Context context, List<ImageFile> images,int maxCount) {
        this.context = context;
        this.images = images;
        this.maxCount = maxCount;
    }

    public void setItemListener(ReleaseImageHolder.ImageActionListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_item_image, parent, false);
        return new ReleaseImageHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // The add tile sits at index images.size(): with 2 images, positions 0 and 1 are images
        // and 2 is the add tile.
        if (images.size() == 0 || position == images.size()) {
            return VIEW_TYPE_ADD;
        } else {
            return VIEW_TYPE_IMAGE;
        }
    }

    public boolean isEmpty() {
        return images.isEmpty();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        int width =   wm.getDefaultDisplay().getWidth();  //屏幕宽度
       int newWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4,
                context.getResources().getDisplayMetrics());//图片与图片间距
        currentHolder = (ReleaseImageHolder) holder;
        View view  = currentHolder.getImageContainer();

        // Only a three-column setup is resized: on a 1080-pixel screen at density 3, 4dp is 12
        // pixels, itemWidth is (1080 − 12) / 3 = 356, so the tile is 341 pixels wide and (int)(356
        // × 0.66) = 234 high.
        if(maxCount ==3){
            ViewGroup.LayoutParams para = view.getLayoutParams();
            int itemWidth = ( width - newWidth)/3;
            para.width =  itemWidth-15;
            para.height = (int)( itemWidth * 0.66);
            view.setLayoutParams(para);
        }

        currentHolder.setImageActionListener(itemListener);


        switch (getItemViewType(position)) {
            case VIEW_TYPE_ADD:
                currentHolder.showAddState();
                break;
            case VIEW_TYPE_IMAGE:
                ImageFile image = images.get(position);
                currentHolder.setImage(image);
                currentHolder.showImageState();
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The extra slot is the add tile: with maxCount 9, 4 images give 5 items, while 9 images
        // give 9 items and no add tile.
        return images.size() < maxCount ? images.size() + 1 : images.size();
    }

    public void addAll(ArrayList<ImageFile> images) {
        this.images.addAll(images);
        notifyDataSetChanged();
    }

    public void addImage(ImageFile images) {
        this.images.add(images);
        notifyDataSetChanged();
    }

    public void replaceAll(ArrayList<ImageFile> images) {
        this.images.clear();
        this.images.addAll(images);
        notifyDataSetChanged();
    }

    public void clear() {
        // Sends no change notification, so the grid keeps its old tiles until refresh or another
        // notify runs.
        this.images.clear();
    }

    public List<ImageFile> getImages() {
        return images;
    }

    /** Redraws the grid after the caller changed the image list. */
    public void refresh() {
        notifyDataSetChanged();
    }
}
