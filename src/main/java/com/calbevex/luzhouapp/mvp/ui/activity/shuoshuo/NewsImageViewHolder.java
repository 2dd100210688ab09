/*
 * Holds one image cell and sizes its ll_accept container once, in the constructor. The size
 * depends only on the URL list passed in by the adapter, so every holder built from the same list
 * gets the same size. A list of zero entries takes the three-column branch, just as a list of
 * several does. The ImageView is looked up once and then filled by the adapter's bindImage.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.shuoshuo;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.stetho.common.LogUtil;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class NewsImageViewHolder extends RecyclerView.ViewHolder {

    ImageView imageView;
    int itemIndex;
    List<String> imageUrls = new ArrayList<>();

    public NewsImageViewHolder(View itemView, List<String> imageUrls) {
        super(itemView);
        this.imageUrls = imageUrls;
        imageView = (ImageView) itemView.findViewById(R.id.item_news_accept_recycle);

        // a single image gets a fixed size, several are laid out in three columns
        if (imageUrls.size() == 1) {
            setFixedSizeLayout(itemView.getContext(), (LinearLayout) itemView.findViewById(R.id.ll_accept));
        } else {
            setThreeColumnSize(itemView.getContext(), (LinearLayout) itemView.findViewById(R.id.ll_accept));
        }
    }

    /**
     * Writes the list size and the position to the error log through Stetho's LogUtil.
     */
    public void logData(Context mContext, List<String> mData, int position) {
        LogUtil.e("mData Size = " + mData.size() + " position = " + position);
    }

    private void setThreeColumnSize(Context mContext, LinearLayout itemView) {
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        // 当前屏幕宽度, 需要减去左右padding值
        int screenWidth = ScreenUtils.getScreenWidth(mContext) - itemView.getPaddingLeft() - itemView.getPaddingRight();
        int paddingLeftRight = ScreenUtils.getScaledSize(mContext, 324.0F);
        float onePercentOfScreen = ScreenUtils.getWidthPercent(mContext);
        // 等分成3列后, 每列的图片宽度
        int imageWidth = (int) ((screenWidth - (float) paddingLeftRight * onePercentOfScreen) / 3.0f);
        layoutParams.width = imageWidth;
        layoutParams.height = imageWidth;
        // Setting the params again makes the container lay out at the new square size.
        itemView.setLayoutParams(layoutParams);
    }

    private void setFixedSizeLayout(Context mContext, LinearLayout itemView) {
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        // Width and height come from the same 193 value, so a single image is also square.
        int width = ScreenUtils.getPixelSize(mContext, 193.0F);
        int height = ScreenUtils.getPixelSize(mContext, 193.0F);
        layoutParams.width = width;
        layoutParams.height = height;
        itemView.setLayoutParams(layoutParams);
    }
}
