package com.calbevex.luzhouapp.mvp.ui.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.filepicker.entity.ImageFile;

/**
 * Cell of a picked-images grid: either the add tile or a picture with a delete button. Taps go to
 * the ImageActionListener; the views are bound by ReleaseImageHolder_ViewBinding.
 */
public class ReleaseImageHolder extends BaseImageHolder<ImageFile> {

    ImageView mAddView;
    ImageView mCoverView;
    ImageView mDeleteView;
    FrameLayout mAddLayout;
    FrameLayout mCoverLayout;
    FrameLayout mRootLayout;

    private ImageFile imageFile;
    private ImageActionListener listener;

    public ReleaseImageHolder(View itemView) {
        // The view fields must be bound by the time super returns, because the click setup below
        // uses them at once.
        super(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The position as currently laid out, i.e. the cell the user saw and tapped.
                    listener.onClick(getLayoutPosition());
                }
            }
        });
        // The add tile takes its own taps, so tapping it does not also fire the item's onClick.
        mAddLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onAddClick();
                }
            }
        });
        mDeleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // imageFile is null until setImage is called; a cell in the add state reports
                    // null.
                    listener.onDelClick(imageFile, getLayoutPosition());
                }
            }
        });
    }

    /** The cell's outer layout, sized square by the adapters. */
    public View getImageContainer() {
        return mRootLayout;
    }

    public void setImageActionListener(ImageActionListener listener) {
        this.listener = listener;
    }

    /** Exactly one of the add tile and the picture is visible at a time. */
    public void showAddState() {
        mAddLayout.setVisibility(View.VISIBLE);
        mCoverLayout.setVisibility(View.GONE);
    }

    public void showImageState() {
        mAddLayout.setVisibility(View.GONE);
        mCoverLayout.setVisibility(View.VISIBLE);
    }

    public void setImage(ImageFile imageFile) {
        // Kept so a delete tap reports the file this cell shows.
        this.imageFile = imageFile;
        // The load is tied to the lifecycle of this view's context.
        Glide.with(itemView.getContext()).load(imageFile.getPath()).into(mCoverView);
    }

    public interface ImageActionListener {
        void onClick(int position);

        void onAddClick();

        void onDelClick(ImageFile image, int position);
    }
}
