/*
 * Binds a home grid cell by loading the URL of the item's first picture into the cover image, so
 * the picture list must not be empty.
 */
package com.calbevex.luzhouapp.mvp.ui.holder;

import android.view.View;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.HomeItem;

public class HomeItemViewHolder extends BaseImageHolder<HomeItem> {

    public HomeItemViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(HomeItem data, int position) {
        loadPortrait(R.id.iv_cover,data.picture.get(0).url);
    }
}
