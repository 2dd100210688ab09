/*
 * A ViewPager adapter that reports zero pages and treats no view as belonging to any page object.
 */
package com.calbevex.luzhouapp.mvp.ui.adapter.shuoshuo;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {
    private List<ImageView> images;

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return false;
    }

    @Override
    public int getCount() {
        return 0;
    }
}
