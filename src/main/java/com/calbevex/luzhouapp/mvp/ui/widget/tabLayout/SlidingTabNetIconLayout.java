/*
 * Builds a tab per title with addTab inside a LinearLayout in the scroll view, loading each icon
 * with Glide. It then listens to the pager, so page changes restyle the tabs through
 * updateTabSelection. Taps only set the pager's item; the pager's callback does the marking.
 * updateTabSelection stores the position in mCurrentTab and posts the scroll, which reads that
 * field when it runs.
 */
package com.calbevex.luzhouapp.mvp.ui.widget.tabLayout;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.calbevex.luzhouapp.R;

import java.util.List;

/**
 * Scrollable row of column tabs for a ViewPager, each an icon loaded from a URL beside its title.
 * A tab with an empty icon URL shows the title only. Tapping a tab turns the pager, and turning
 * the pager marks its tab and scrolls it into view.
 */
public class SlidingTabNetIconLayout extends HorizontalScrollView {

    private final LinearLayout mTabsContainer;
    private ViewPager mViewPager;
    /**
     * Last marked position; the posted scroll reads it, so if several scrolls are posted before
     * any runs, each one goes to the latest tab.
     */
    private int mCurrentTab;

    public SlidingTabNetIconLayout(Context context) {
        this(context, null);
    }

    public SlidingTabNetIconLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        mTabsContainer = new LinearLayout(context);
        mTabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        // WRAP_CONTENT with tabs of no weight keeps each tab as wide as its content, packed from
        // the start; once the tabs are wider than the view, the row scrolls.
        addView(mTabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Builds one tab per title; icons[i] belongs to titles[i], so both must be as long as the
     * pager's page count.
     */
    public void setViewPager(ViewPager viewPager, String[] titles, List<String> icons) {
        mViewPager = viewPager;
        mTabsContainer.removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            // Titles set the tab count; an icon list shorter than titles leaves the remaining tabs
            // with the title only.
            addTab(i, titles[i], i < icons.size() ? icons.get(i) : null);
        }
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTabSelection(position);
            }
        });
        // Marks the current page now, because the listener above reacts only to later changes.
        updateTabSelection(mViewPager.getCurrentItem());
    }

    private void addTab(final int position, String title, String iconUrl) {
        LinearLayout tab = new LinearLayout(getContext());
        tab.setOrientation(LinearLayout.HORIZONTAL);
        tab.setGravity(Gravity.CENTER);
        int padding = dp(10);
        tab.setPadding(padding, 0, padding, 0);

        if (!TextUtils.isEmpty(iconUrl)) {
            ImageView icon = new ImageView(getContext());
            int size = dp(18);
            LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(size, size);
            iconParams.rightMargin = dp(4);
            tab.addView(icon, iconParams);
            // dontAnimate shows the image without Glide's fade-in; until it loads, the 18 dp slot
            // stays empty.
            Glide.with(getContext()).load(iconUrl).dontAnimate().into(icon);
        }

        TextView titleView = new TextView(getContext());
        titleView.setText(title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        titleView.setSingleLine();
        tab.addView(titleView);

        tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewPager.setCurrentItem(position);
            }
        });
        mTabsContainer.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    private void updateTabSelection(int position) {
        mCurrentTab = position;
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            LinearLayout tab = (LinearLayout) mTabsContainer.getChildAt(i);
            // The title is added after the optional icon, so it is always the tab's last child.
            TextView titleView = (TextView) tab.getChildAt(tab.getChildCount() - 1);
            boolean selected = i == position;
            tab.setSelected(selected);
            titleView.setTextColor(ContextCompat.getColor(getContext(), selected ? R.color.colorRemind : R.color.colorSmallText));
            titleView.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        // Posting gives the tabs just added a chance to be laid out first; before layout their
        // left and width read 0 and the centring offset is wrong.
        post(new Runnable() {
            @Override
            public void run() {
                View tab = mTabsContainer.getChildAt(mCurrentTab);
                if (tab != null) {
                    // Centres the tab with a smooth scroll: for a 360 px view and a 120 px tab at
                    // left 600, the target is 600 - 120 = 480, clamped to the scroll range.
                    smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
                }
            }
        });
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
