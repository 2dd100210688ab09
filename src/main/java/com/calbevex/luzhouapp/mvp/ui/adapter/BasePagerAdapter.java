/*
 * Serves a growable list of BaseFragment pages, with optional titles, to a ViewPager through
 * FragmentPagerAdapter, which asks for getCount, getItem and getPageTitle by position. The
 * constructors turn a null list into an empty one, and addItem appends pages after that.
 */
package com.calbevex.luzhouapp.mvp.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

public class BasePagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

	protected List<com.jess.arms.base.BaseFragment> items;

	protected String[] titles;

	public BasePagerAdapter(FragmentManager fm) {
		this(fm, null, null);
	}

	public BasePagerAdapter(FragmentManager fm, List<com.jess.arms.base.BaseFragment> items, String[] titles) {
		super(fm);
		// A null list becomes a new empty list, so getCount returns 0. A list that is passed in is
		// kept by reference, not copied.
		this.items = items == null ? new ArrayList<com.jess.arms.base.BaseFragment>() : items;
		this.titles = titles;
	}

	public void addItem(com.jess.arms.base.BaseFragment item){
		if(isItemsNull()){
			items = new ArrayList<>();
		}

		items.add(item);
	}

	@Override
	public Fragment getItem(int position) {
		if(isItemsNull()){
			return null;
		}
		return items.get(position);
	}

	@Override
	public int getCount() {
		return isItemsNull() ?  0 : items.size();
	}

	public boolean isItemsNull(){
		return items == null;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// Reads titles directly, so a title array with an entry for every position must have been
		// passed in.
		return titles[position];
	}
}
