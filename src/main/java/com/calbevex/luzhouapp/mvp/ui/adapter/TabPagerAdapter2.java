/*
 * Supplies a ViewPager's pages from a fixed fragment list, with each tab title taken by position
 * from a parallel array.
 */
package com.calbevex.luzhouapp.mvp.ui.adapter;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter2 extends androidx.fragment.app.FragmentPagerAdapter
{

    private ArrayList<Fragment> fragments;
    /**
     * Set only by the second constructor; paging reads fragments instead.
     */
    private List<com.jess.arms.base.BaseFragment> items;
    private String[] titles;

    public TabPagerAdapter2( androidx.fragment.app.FragmentManager fm, ArrayList<Fragment> fragments, String[] titles )
    {
        super( fm );
        this.fragments = fragments;
        this.titles = titles;
    }

    /**
     * This constructor copies the items into the fragment list read by getCount and getItem.
     */
    public TabPagerAdapter2( androidx.fragment.app.FragmentManager fm, List<com.jess.arms.base.BaseFragment> items, String[] titles )
    {
        super( fm );
        this.items = items;
        this.fragments = new ArrayList<Fragment>( items );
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
        // titles needs an entry for every position below getCount, or this index throws
        // ArrayIndexOutOfBoundsException.
        return titles[position];
    }

    @Override
    public Fragment getItem( int position )
    {
        return fragments.get( position );
    }

}
