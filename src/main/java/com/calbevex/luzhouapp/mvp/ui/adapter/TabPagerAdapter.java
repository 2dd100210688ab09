/*
 * Feeds a ViewPager a caller-supplied list of fragments, with optional tab titles, and passes two
 * behavior hooks on to them. A NeedExpandListener set here is pushed to each fragment in the list
 * that supports it, and childScroll asks the fragment on the pager's current page whether it
 * scrolls. The ViewPager is held weakly. setFragments must be called before getCount, getItem or
 * setNeedExpendListener, since each of them reads the list.
 */
package com.calbevex.luzhouapp.mvp.ui.adapter;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.calbevex.luzhouapp.mvp.ui.widget.behavior.listener.IsChildScrollListener;
import com.calbevex.luzhouapp.mvp.ui.widget.behavior.listener.NeedExpandListener;
import com.calbevex.luzhouapp.mvp.ui.widget.behavior.listener.SupportNeedExpendListener;

import java.lang.ref.WeakReference;
import java.util.List;

public class TabPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter implements IsChildScrollListener, SupportNeedExpendListener {

    private List<com.jess.arms.base.BaseFragment> fragments;
    /**
     * A WeakReference, so the adapter alone does not keep the pager reachable.
     */
    private WeakReference<ViewPager> viewPagerRef;
    private NeedExpandListener needExpendListener;
    private CharSequence[] titles;


    public TabPagerAdapter(androidx.fragment.app.FragmentManager fm, ViewPager viewPager) {
        super(fm);
        this.viewPagerRef = new WeakReference<>(viewPager);
    }

    public void setFragments(List<com.jess.arms.base.BaseFragment> fragments) {
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    /**
     * getPageTitle indexes titles by position, so the array needs at least as many entries as
     * there are fragments.
     */
    public void setFragments(List<com.jess.arms.base.BaseFragment> fragments, CharSequence[] titles) {
        this.fragments = fragments;
        this.titles = titles;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the caller's own fragment instance from the list rather than creating a new one.
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (titles != null) {
            return titles[position];
        }

        return super.getPageTitle(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Parcelable saveState() {
        // Returning null gives the ViewPager no adapter state to save.
        return null;
    }

    @Override
    public void setNeedExpendListener(NeedExpandListener needExpendListener) {
        this.needExpendListener = needExpendListener;
        // Only fragments in the list at this moment receive the listener; a list passed later
        // through setFragments is not updated.
        notifyNeedExpendListeners();
    }

    @Override
    public NeedExpandListener getNeedExpendListener() {
        return needExpendListener;
    }

    private void notifyNeedExpendListeners() {
        for (Fragment fragment : fragments) {
            if (fragment instanceof SupportNeedExpendListener) {
                ((SupportNeedExpendListener) fragment).setNeedExpendListener(needExpendListener);
            }
        }
    }

    @Override
    public boolean childScroll(boolean isDown, boolean backward) {
        // The page index comes from the live ViewPager, so the answer follows whichever page is
        // showing; a fragment that does not implement IsChildScrollListener yields false.
        Fragment fragment = getItem(viewPagerRef.get().getCurrentItem());
        if (fragment instanceof IsChildScrollListener) {
            return ((IsChildScrollListener) fragment).childScroll(isDown, backward);
        }
        return false;
    }

}
