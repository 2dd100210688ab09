package com.calbevex.luzhouapp.mvp.ui.adapter;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager over a fixed fragment list with one title per page; titles must be at least as long as the
 * fragment list.
 */
public class TabPagerAdapter2 extends androidx.fragment.app.FragmentPagerAdapter
{

    private ArrayList<Fragment> fragments;
    private List<com.jess.arms.base.BaseFragment> items;
    private String[] titles;

    public TabPagerAdapter2( androidx.fragment.app.FragmentManager fm, ArrayList<Fragment> fragments, String[] titles )
    {
        super( fm );
        this.fragments = fragments;
        this.titles = titles;
    }

    /**
     * This constructor leaves fragments null, so getCount and getItem throw when it is used.
     */
    public TabPagerAdapter2( androidx.fragment.app.FragmentManager fm, List<com.jess.arms.base.BaseFragment> items, String[] titles )
    {
        super( fm );
        this.items = items;
        this.titles = titles;
    }

    @Override
    public int getCount()
    {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle( int position )
    {
        return titles[position];
    }

    @Override
    public Fragment getItem( int position )
    {
        return fragments.get( position );
    }

}
