package com.calbevex.luzhouapp.mvp.ui.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huantansheng.easyphotos.filepicker.entity.ImageFile;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.holder.BaseImageHolder;
import com.calbevex.luzhouapp.mvp.ui.holder.ReleaseThreeImageHolder;

import java.util.List;

/**
 * A three-column image grid on BaseQuickAdapter whose item after the last image acts as the add
 * tile.
 */
public class ReleaseThreeImageAdapter extends BaseQuickAdapter<ImageFile, BaseImageHolder> {
    private List<ImageFile> images;
    private ReleaseThreeImageHolder.OnImageActionListener listener;
    private ReleaseThreeImageHolder currentHolder;
    private int itemType;
    private final static int TYPE_ADD = 0;
    private final static int TYPE_NORMAL = 1;

    /**
     * The same list is handed to the base adapter and kept here, so both read one list.
     */
    public ReleaseThreeImageAdapter(@Nullable List<ImageFile> data) {
        super(data);
        this.images = data;
    }

    /** One cell per image plus the add tile after them. */
    @Override
    public int getItemCount() {
        return images.size() + 1;
    }

    /** The add tile after the images is a cell of this grid too, not the base adapter's load-more footer. */
    @Override
    public int getItemViewType(int position) {
        return getDefItemViewType(position);
    }

    @Override
    protected BaseImageHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        View root_view = LayoutInflater.from(mContext).inflate(R.layout.layout_item_image, parent, false);
        return new ReleaseThreeImageHolder(root_view);
    }


    // the position right after the last image shows the add button
    @Override
    protected void convert(BaseImageHolder holder, ImageFile image) {
        LogUtils.e("convert");
        currentHolder = (ReleaseThreeImageHolder) holder;
        if (images.size() == 0) {
            itemType = TYPE_ADD;
        } else {
            // An adapter position equal to images.size() is the add tile; any lower position is an
            // image.
            if (holder.getAdapterPosition() == images.size()) {
                itemType = TYPE_ADD;
            } else {
                itemType = TYPE_NORMAL;
            }
        }
        switch (itemType) {
            case TYPE_NORMAL:
                LogUtils.e("NORMAL_IMAGE_TYPE");
                ImageFile imageItem = images.get(holder.getAdapterPosition());
                currentHolder.setImage(imageItem);
                currentHolder.showCover();
                holder.bindData(image, holder.getAdapterPosition());
                break;
            case TYPE_ADD:
                LogUtils.e("ADD_IMAGE_TYPE");
                currentHolder.showAdd();
                // The add tile has no image of its own; an empty one keeps it an add tile.
                holder.bindData(new ImageFile(), holder.getAdapterPosition());
                break;
        }
    }

    @Override
    public void onBindViewHolder(BaseImageHolder holder, int position) {
        // The base bind runs before the holder fields below are set.
        super.onBindViewHolder(holder, position);
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        final int screenWidth = wm.getDefaultDisplay().getWidth();
        final int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, mContext.getResources().getDisplayMetrics());

        currentHolder = (ReleaseThreeImageHolder) holder;
        View itemView = currentHolder.getRootView();

        ViewGroup.LayoutParams cameraExtent = itemView.getLayoutParams();
        // Three tiles fill the screen width minus 10dp, at a height of about two thirds. For
        // example, 1080px wide with 30px padding gives 350 x 233px.
        cameraExtent.width = (screenWidth - padding) / 3;
        cameraExtent.height = (int) (cameraExtent.width * 0.666);
        itemView.setLayoutParams(cameraExtent);

        currentHolder.setListener(listener);
        // Runs after the base bind, so it binds the same image (or the add tile's empty one) again.
        currentHolder.bindData(position < images.size() ? images.get(position) : new ImageFile(), position);
    }
}
