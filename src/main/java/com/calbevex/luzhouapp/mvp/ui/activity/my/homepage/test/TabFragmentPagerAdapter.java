/*
 * Supplies a pager with fragments from a list and titles from a parallel array. getItem and
 * getCount come only from the fragment list, which starts empty when none is given. getPageTitle
 * reads titles at the same position, so titles must be set and must cover every fragment.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.homepage.test;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * function: title+fragment的选项卡
 */
public class TabFragmentPagerAdapter extends FragmentPagerAdapter {
  protected String[] titles;
  protected List<Fragment> fragments;

  public TabFragmentPagerAdapter(FragmentManager fm) {
    this(fm, null, null);
  }

  public TabFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments,
          String[] titles) {
    super(fm);
    this.fragments = fragments == null ? new ArrayList<>() : fragments;
    this.titles = titles;
  }

  public void addFragment(Fragment fragment) {
    // Re-creates the list if the protected fragments field has been set to null.
    if(isListNull()) {
      fragments = new ArrayList<>();
    }
    fragments.add(fragment);
  }

  @Override public Fragment getItem(int position) {
    return isListNull() ? null : fragments.get(position);
  }

  @Override public int getCount() {
    return isListNull() ? 0 : fragments.size();
  }

  public boolean isListNull() {
    return fragments == null;
  }

  @Override public CharSequence getPageTitle(int position) {
    return titles[position];
  }
}
