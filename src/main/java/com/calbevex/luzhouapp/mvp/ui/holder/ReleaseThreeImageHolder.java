/*
 * Shows one tile of a picture grid, either an add slot or a chosen picture with a delete button.
 * bindData picks the tile by whether the ImageFile has a path and wires three click handlers.
 * setImage stores the file and loads its path into the cover with Glide. The handlers read the
 * listener field only when clicked, so setListener works before or after bindData, and they report
 * the holder's layout position at click time.
 */
package com.calbevex.luzhouapp.mvp.ui.holder;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.filepicker.entity.ImageFile;
import com.calbevex.luzhouapp.R;

public class ReleaseThreeImageHolder extends BaseImageHolder<ImageFile> {

    @BindView(R.id.iv_add)
    ImageView mAddView;
    @BindView(R.id.iv_cover)
    ImageView mCoverView;
    @BindView(R.id.iv_delete)
    ImageView mDeleteView;
    @BindView(R.id.add_layout)
    FrameLayout mAddLayout;
    @BindView(R.id.cover_layout)
    FrameLayout mCoverLayout;
    @BindView(R.id.item_layout)
    FrameLayout mRootLayout;

    private View rootView;
    private Context context;
    private ImageFile imageFile;
    private OnImageActionListener listener;
    private int screenWidth;
    private int paddingPx;

    public ReleaseThreeImageHolder(View itemView) {
        super(itemView);
        this.rootView = itemView;
        this.context = itemView.getContext();
        com.jess.arms.utils.ThirdViewUtil.bindTarget(this, itemView);
        screenWidth = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        int padding = 36;
        // Converts 36 dp to pixels for this display's density, truncating the result: at density
        // 3.0 that is 108 px, and at 2.75 it is 99 px.
        paddingPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, padding, context.getResources().getDisplayMetrics());
    }

    public View getRootView() {
        return rootView;
    }

    @Override
    public void bindData(ImageFile data, int position) {
        super.bindData(data, position);


        // A null getPath() selects the add tile and a non-null one selects the cover; setImage loads the
        // cover from the same getPath() value.
        if (data.getPath() == null)
        {
            showAdd();
            LogUtils.e("showAdd");

        }else
        {
            showCover();
            LogUtils.e("showCover");
        }

        // The listeners are set again on every bind, replacing those from the previous row this
        // view showed.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    LogUtils.e("当前这个图片是第几个 ： " + getLayoutPosition());
                    listener.onClick(getLayoutPosition());
                }
            }
        });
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
                    // imageFile is the file last given to setImage, not the bindData argument.
                    // setImage must therefore run for this tile before the delete callback gets a
                    // file; until then the callback passes null.
                    listener.onDeleteClick(imageFile, getLayoutPosition());
                }
            }
        });
    }

    public void setListener(OnImageActionListener listener) {
        this.listener = listener;
    }

    public void showCover() {
        mAddLayout.setVisibility(View.GONE);
        mCoverLayout.setVisibility(View.VISIBLE);
    }

    public void showAdd() {
        mAddLayout.setVisibility(View.VISIBLE);
        mCoverLayout.setVisibility(View.GONE);
    }

    /**
     * bindData alone puts no picture in the cover; callers load it here, and this file is the one
     * a delete click reports.
     */
    public void setImage(ImageFile imageFile) {
        this.imageFile = imageFile;
        Glide.with(context)
             .load( imageFile.getPath())
             .into(mCoverView);
    }

    public interface OnImageActionListener {

        void onClick(int posititon);

        void onAddClick();

        void onDeleteClick(ImageFile image, int i);

    }
}
