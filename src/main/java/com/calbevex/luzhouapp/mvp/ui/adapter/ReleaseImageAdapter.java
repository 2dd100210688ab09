/*
 * Shows picked images in a RecyclerView grid followed by one add tile, for as long as fewer than
 * maxCount images are held. Every cell uses the same holder, and getItemViewType only tells the
 * bind step whether to show the add state or an image. Each bind sizes the cell to a third of the
 * screen width less 40dp, and hands the shared action listener to the holder. The add and replace
 * methods change the backing list and redraw the grid, which also drops or restores the add tile.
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

public class ReleaseImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list itself, not a copy, so the add and replace methods change it in place and
     * getImages hands back that same list.
     */
    private List<ImageFile> images;
    private ReleaseImageHolder.ImageActionListener listener;
    /**
     * Limit for showing the add tile; when it is 3 the cells are also drawn flatter.
     */
    private int maxCount;
    private Context context;
    private final static int TYPE_ADD = 0;
    private final static int TYPE_NORMAL = 1;

    public ReleaseImageAdapter(Context context, List<ImageFile> images, int maxCount) {
        this.context = context;
        this.images = images;
        this.maxCount = maxCount;
    }


    public void setListener(ReleaseImageHolder.ImageActionListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One holder type serves both the add tile and the images, so viewType is not used here.
        View root_view = LayoutInflater.from(context).inflate(R.layout.layout_item_say_say_image, parent, false);
        return new ReleaseImageHolder(root_view);
    }

    @Override
    public int getItemViewType(int position) {
        // With no images, the single cell at position 0 is the add tile.
        if (images.size() == 0) {
            return TYPE_ADD;
        } else {
            // The add tile sits at index images.size(), one past the last image, e.g. position 4
            // when there are four images.
            if (position == images.size()) {
                return TYPE_ADD;
            } else {
                return TYPE_NORMAL;
            }
        }
    }

    /**
     * Looks only at the image list; the add tile still shows when this returns true.
     */
    public boolean isEmpty() {
        return images.isEmpty();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        final int screenWidth = wm.getDefaultDisplay().getWidth();
        // 40dp of horizontal space is taken off the screen width before it is split into three
        // columns.
        final int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, context.getResources().getDisplayMetrics());

        final ReleaseImageHolder imageHolder = (ReleaseImageHolder) holder;
        final View itemView = imageHolder.getImageContainer();

        if (maxCount == 3) {
            // Posted, so the resize runs on the UI thread after this bind returns rather than
            // during it.
            itemView.post(new Runnable() {
                @Override
                public void run() {
                    ViewGroup.LayoutParams cameraExtent = itemView.getLayoutParams();
                    cameraExtent.width = (screenWidth - padding) / 3;
                    // Example: a 1080px screen at density 3 gives padding 120, width (1080-120)/3
                    // = 320 and height 320*0.66 = 211.
                    cameraExtent.height = (int) ((screenWidth - padding) / 3 * 0.66);
                    itemView.setLayoutParams(cameraExtent);
                }
            });
        } else {
            itemView.post(new Runnable() {
                @Override
                public void run() {
                    ViewGroup.LayoutParams cameraExtent = itemView.getLayoutParams();
                    cameraExtent.width = (screenWidth - padding) / 3;
                    // With the same 320px width the height here is 336, slightly taller than wide.
                    cameraExtent.height = (int) (cameraExtent.width * 1.05);
                    itemView.setLayoutParams(cameraExtent);
                }
            });
        }


        // Every holder gets the same listener, the add tile included.
        imageHolder.setImageActionListener(listener);

        int itemType = getItemViewType(position);
        switch (itemType) {
            case TYPE_ADD:
                imageHolder.showAddState();
                break;
            case TYPE_NORMAL:
                ImageFile imageItem = images.get(position);
                imageHolder.setImage(imageItem);
                imageHolder.showImageState();
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Example with maxCount 9: four images give five cells, the last one being the add tile,
        // while nine images give nine cells and no add tile. Nothing here trims a list that is
        // longer than maxCount.
        return images.size() < maxCount ? images.size() + 1 : images.size();
    }


    public void addImages(ArrayList<ImageFile> imageList) {
        images.addAll(imageList);
        // A full redraw also re-reads getItemCount, so the add tile disappears once maxCount is
        // reached.
        notifyDataSetChanged();
    }

    public void addImage(ImageFile image) {
        images.add(image);
        notifyDataSetChanged();
    }

    public void replaceImages(ArrayList<ImageFile> imageList) {
        images.clear();
        images.addAll(imageList);
        notifyDataSetChanged();
    }

    public List<ImageFile> getImages() {
        return images;
    }
}
