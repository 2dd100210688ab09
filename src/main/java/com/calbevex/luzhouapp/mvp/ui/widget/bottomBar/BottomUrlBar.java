package com.calbevex.luzhouapp.mvp.ui.widget.bottomBar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom bar of equally wide tabs whose icons come from URLs. One tab is selected at a time;
 * a click or setCurrentItem selects a tab and tells the listener. No tab is selected until the
 * first setCurrentItem, so that first selection also reaches onTabSelected (with prePosition -1).
 */
public class BottomUrlBar extends LinearLayout {

    private final List<BottomBarUrlTab> mTabs = new ArrayList<>();
    /**
     * -1 means no tab is selected yet, and it is passed on as prePosition on the first selection.
     */
    private int mCurrentPosition = -1;
    private OnTabSelectedListener mListener;

    public BottomUrlBar(Context context) {
        this(context, null);
    }

    public BottomUrlBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void addItem(final BottomBarUrlTab tab) {
        tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tab's given position indexes mTabs, so it must match the order of addItem
                // calls or another tab is selected.
                setCurrentItem(tab.getTabPosition());
            }
        });
        mTabs.add(tab);
        // Width 0 with weight 1 shares the bar equally among the tabs.
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        mListener = listener;
    }

    /**
     * Selects the tab at position; positions outside the bar are ignored. The listener may select
     * another tab from inside onTabSelected (the release tab goes back to the previous one).
     */
    public void setCurrentItem(int position) {
        if (position < 0 || position >= mTabs.size()) {
            return;
        }
        // Reselecting changes nothing and only notifies the listener.
        if (position == mCurrentPosition) {
            if (mListener != null) {
                mListener.onTabReselected(position);
            }
            return;
        }
        int prePosition = mCurrentPosition;
        if (prePosition >= 0) {
            mTabs.get(prePosition).setSelected(false);
        }
        mTabs.get(position).setSelected(true);
        // All state is updated before the listener runs, so a setCurrentItem from inside
        // onTabSelected sees this tab as current.
        mCurrentPosition = position;
        if (mListener != null) {
            // onTabUnselected comes before onTabSelected, and it is not sent on the very first
            // selection.
            if (prePosition >= 0) {
                mListener.onTabUnselected(prePosition);
            }
            mListener.onTabSelected(position, prePosition);
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int position, int prePosition);

        void onTabUnselected(int position);

        void onTabReselected(int position);
    }
}
