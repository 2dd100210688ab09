/*
 * Vertical tab view that builds its icon and title in code and redraws both in setSelected. Glide
 * loads either the selected or the normal icon URL into the icon, and the title colour switches
 * between two app colours. The constructor ends with setSelected(false), so a new tab starts in
 * the unselected look. The tab keeps the position it was built with, which BottomUrlBar reads on
 * click.
 */
package com.calbevex.luzhouapp.mvp.ui.widget.bottomBar;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.calbevex.luzhouapp.R;

/**
 * One tab of the bottom bar: an icon loaded from a URL above a title. Selecting the tab swaps in
 * the selected icon and title colour.
 */
public class BottomBarUrlTab extends LinearLayout {

    private final String mSelectedIconUrl;
    private final String mIconUrl;
    /**
     * The index BottomUrlBar passes to setCurrentItem when this tab is clicked.
     */
    private final int mTabPosition;
    private final ImageView mIcon;
    private final TextView mTitle;

    public BottomBarUrlTab(Context context, String selectedIconUrl, String iconUrl, String title, int position) {
        super(context);
        mSelectedIconUrl = selectedIconUrl;
        mIconUrl = iconUrl;
        mTabPosition = position;
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int padding = dp(4);
        setPadding(0, padding, 0, padding);

        mIcon = new ImageView(context);
        int size = dp(24);
        addView(mIcon, new LayoutParams(size, size));

        mTitle = new TextView(context);
        mTitle.setText(title);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.topMargin = dp(2);
        addView(mTitle, titleParams);

        // This must come after mIcon and mTitle are created, because setSelected uses both.
        setSelected(false);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Loads a URL on every selection change; dontAnimate keeps Glide from cross-fading during
        // the swap.
        Glide.with(getContext()).load(selected ? mSelectedIconUrl : mIconUrl).dontAnimate().into(mIcon);
        mTitle.setTextColor(ContextCompat.getColor(getContext(), selected ? R.color.colorRemind : R.color.colorSmallText));
    }

    /** The tab's index in the bar, as given when it was made. */
    public int getTabPosition() {
        return mTabPosition;
    }

    private int dp(int value) {
        // Converts dp to pixels and truncates; for example, at density 2.75, 24 dp becomes 66 px
        // and 2 dp becomes 5.5, which truncates to 5.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
