package com.calbevex.luzhouapp.mvp.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * Pages of the home tab, one fragment per column, titled by the column names.
 */
public class HomePagerAdapter extends FragmentPagerAdapter {

    private List<? extends Fragment> fragments;
    private CharSequence[] titles;

    /**
     * The pager is the one this adapter is set on; it is not kept.
     */
    public HomePagerAdapter(FragmentManager fm, ViewPager viewPager) {
        super(fm);
    }

    /**
     * titles[i] names fragments.get(i), so both must have the same length.
     */
    public void setFragments(List<? extends Fragment> fragments, CharSequence[] titles) {
        this.fragments = fragments;
        this.titles = titles;
        // Tells a pager that is already showing this adapter to re-read the count.
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public int getCount() {
        // Zero pages until setFragments is called, so the pager never calls getItem or
        // getPageTitle while both arrays are still null.
        return fragments == null ? 0 : fragments.size();
    }
}
