/*
 * Keeps one LinearLayout of tabs inside the scroll view. setViewPager clears it, builds a tab per
 * title through addTab, moves the single page listener to the new pager and marks the pager's
 * current page. Taps and page changes meet in updateTabSelection: a tap only sets the pager's
 * item, and the pager's onPageSelected callback restyles the tabs and scrolls. The title TextView
 * is each tab's last child, which updateTabSelection relies on.
 */
package com.calbevex.luzhouapp.mvp.ui.widget.tabLayout;

import android.content.Context;
import android.graphics.Typeface;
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

import com.calbevex.luzhouapp.R;

import java.util.Arrays;
import java.util.List;

/**
 * Row of tabs for a ViewPager, each as wide as its title and sharing the width left over (the row
 * scrolls when the titles need more), each a title with an optional icon (a drawable
 * resource; 0 or none shows the title only). Tapping a tab turns the pager, and turning the pager
 * marks its tab and scrolls it into view. Setting the pager again rebuilds the tabs, e.g. with new
 * counts in the titles.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    private final LinearLayout mTabsContainer;
    private ViewPager mViewPager;
    /**
     * One instance is held in a field so that a later setViewPager can detach it from the old
     * pager; otherwise each call would leave another listener behind.
     */
    private final ViewPager.OnPageChangeListener mPageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            updateTabSelection(position);
            View tab = mTabsContainer.getChildAt(position);
            if (tab != null) {
                // Centres the tab: a 360 px row and a 100 px tab at left 500 scroll to 500 - 130 =
                // 370. HorizontalScrollView clamps targets past either end, so the first tabs
                // scroll to 0.
                scrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
            }
        }
    };

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // The container is MATCH_PARENT and each tab has weight 1, so fill viewport stretches a
        // short row across the view and lets a long row scroll.
        setFillViewport(true);
        mTabsContainer = new LinearLayout(context);
        mTabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager viewPager, String[] titles) {
        // The cast picks the List overload; a bare null would match both it and the Integer[]
        // overload.
        setViewPager(viewPager, titles, (List<Integer>) null);
    }

    public void setViewPager(ViewPager viewPager, String[] titles, Integer[] icons) {
        setViewPager(viewPager, titles, icons == null ? null : Arrays.asList(icons));
    }

    /** Builds one tab per title; icons.get(i), when there is one, belongs to titles[i]. */
    public void setViewPager(ViewPager viewPager, String[] titles, List<Integer> icons) {
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(mPageListener);
        }
        mViewPager = viewPager;
        mTabsContainer.removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            // If icons is shorter than titles, or an entry is null, those tabs show the title
            // only; extra icons are ignored.
            Integer icon = icons != null && i < icons.size() ? icons.get(i) : null;
            addTab(i, titles[i], icon == null ? 0 : icon);
        }
        mViewPager.addOnPageChangeListener(mPageListener);
        // onPageSelected fires only on a change, so the page already showing is marked here.
        updateTabSelection(mViewPager.getCurrentItem());
    }

    private void addTab(final int position, String title, int iconRes) {
        LinearLayout tab = new LinearLayout(getContext());
        tab.setOrientation(LinearLayout.HORIZONTAL);
        tab.setGravity(Gravity.CENTER);
        int padding = dp(6);
        tab.setPadding(padding, 0, padding, 0);

        if (iconRes != 0) {
            ImageView icon = new ImageView(getContext());
            icon.setImageResource(iconRes);
            int size = dp(18);
            LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(size, size);
            iconParams.rightMargin = dp(4);
            tab.addView(icon, iconParams);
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
        mTabsContainer.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
    }

    private void updateTabSelection(int position) {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            LinearLayout tab = (LinearLayout) mTabsContainer.getChildAt(i);
            TextView titleView = (TextView) tab.getChildAt(tab.getChildCount() - 1);
            // A position with no tab, such as -1 or one past the end, leaves every tab unselected.
            boolean selected = i == position;
            tab.setSelected(selected);
            titleView.setTextColor(ContextCompat.getColor(getContext(), selected ? R.color.colorRemind : R.color.colorSmallText));
            titleView.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }

    private int dp(int value) {
        // The result is truncated: 6 dp at density 2.75 is 16.5 px, which gives 16.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
