/*
 * Serves a list of Fragment pages, with an optional title array, to a ViewPager through
 * FragmentPagerAdapter, which reads getCount, getItem and getPageTitle by position. addFragment
 * appends pages after construction.
 */
package com.calbevex.luzhouapp.mvp.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

public class FragmentListPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

	protected List<Fragment> fragments;

	protected String[] titles;

	public FragmentListPagerAdapter(FragmentManager fm) {
		this(fm, null, null);
	}

	public FragmentListPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
		super(fm);
		// A null list becomes an empty one, so getCount starts at 0.
		this.fragments = fragments == null ? new ArrayList<>() : fragments;
		this.titles = titles;
	}

	public void addFragment(Fragment fragment){
		if(isFragmentsNull()){
			fragments = new ArrayList<>();
		}

		fragments.add(fragment);
	}

	@Override
	public Fragment getItem(int position) {
		return isFragmentsNull() ? null : fragments.get(position);
	}

	@Override
	public int getCount() {
		return isFragmentsNull() ?  0 : fragments.size();
	}

	public boolean isFragmentsNull(){
		return fragments == null;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// Needs a title array with an entry at every position.
		return titles[position];
	}
}
