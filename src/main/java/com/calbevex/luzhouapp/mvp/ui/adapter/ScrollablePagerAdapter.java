/*
 * Pages a list of BaseFragment objects through FragmentStatePagerAdapter and passes two page-level
 * hooks to the fragments. childScroll is answered by the current page, and a NeedExpandListener is
 * pushed down to every fragment that supports it. The pager is held only through a weak reference.
 * The fragment list must be set through setFragments or setFragmentsWithTitles before the pager
 * asks for a count.
 */
package com.calbevex.luzhouapp.mvp.ui.adapter;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.calbevex.luzhouapp.mvp.ui.widget.behavior.listener.IsChildScrollListener;
import com.calbevex.luzhouapp.mvp.ui.widget.behavior.listener.NeedExpandListener;
import com.calbevex.luzhouapp.mvp.ui.widget.behavior.listener.SupportNeedExpendListener;

import java.lang.ref.WeakReference;
import java.util.List;

public class ScrollablePagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter implements IsChildScrollListener, SupportNeedExpendListener {

    private List<com.jess.arms.base.BaseFragment> fragments;
    private CharSequence[] titles;
    private NeedExpandListener expandListener;
    private WeakReference<ViewPager> pagerRef;

    public ScrollablePagerAdapter(FragmentManager fm, ViewPager pager) {
        super(fm);
        pagerRef = new WeakReference<>(pager);
    }

    public void setFragments(List<com.jess.arms.base.BaseFragment> fragments) {
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    public void setFragmentsWithTitles(List<com.jess.arms.base.BaseFragment> fragments, CharSequence[] titles) {
        this.fragments = fragments;
        this.titles = titles;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles != null ? titles[position] : super.getPageTitle(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public void setNeedExpendListener(NeedExpandListener l) {
        expandListener = l;
        // Reaches only the fragments in the current list, so fragments must be set first. A list
        // set later does not get the listener until this is called again.
        propagateExpandListener();
    }

    @Override
    public NeedExpandListener getNeedExpendListener() {
        return expandListener;
    }

    private void propagateExpandListener() {
        for (Fragment f : fragments) {
            if (f instanceof SupportNeedExpendListener) {
                ((SupportNeedExpendListener) f).setNeedExpendListener(expandListener);
            }
        }
    }

    @Override
    public boolean childScroll(boolean isDragingUp, boolean isDragingDown) {
        // Asks the fragment at the pager's current index. The pager must still be alive, since the
        // weak reference is read without a check.
        Fragment f = getItem(pagerRef.get().getCurrentItem());
        if (f instanceof IsChildScrollListener) {
            return ((IsChildScrollListener) f).childScroll(isDragingUp, isDragingDown);
        }
        return false;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // When the fragment already has a view, that view is also added to the container here.
        Fragment f = (Fragment) super.instantiateItem(container, position);
        View view = f.getView();
        if (view != null) {
            container.addView(view);
        }
        return f;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only removes the fragment's view from the container. super is not called, so the base
        // class's fragment removal does not run.
        View view = fragments.get(position).getView();
        if (view != null) {
            container.removeView(view);
        }
    }

    @Override
    public Parcelable saveState() {
        // Returning null leaves no saved state for the pager to restore.
        return null;
    }
}
