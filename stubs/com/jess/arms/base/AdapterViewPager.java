// Stand-in for MVPArms 1.5 (com.jess.arms): the members this app calls.
package com.jess.arms.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/** Pages of BaseFragments with their titles. */
public class AdapterViewPager extends FragmentStatePagerAdapter {

    private List<? extends BaseFragment> mList;
    private CharSequence[] mTitles;

    /**
     * This takes only the manager, while MVPArms also offers constructors that take the fragment
     * list and titles at once.
     */
    public AdapterViewPager(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public void bindData(List<? extends BaseFragment> list, CharSequence[] titles) {
        this.mList = list;
        this.mTitles = titles;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles == null ? super.getPageTitle(position) : mTitles[position];
    }
}
