/*
 * Two-tab deal screen: initData creates a buy fragment and a sale fragment, gives them and the
 * titles to a ScrollablePagerAdapter, and then ties the tab strip to the pager. mTitles, mIcons
 * and mFragments are matched by index, so they must keep the same length and order.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.deal;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseSearchActivity;
import com.calbevex.luzhouapp.mvp.ui.adapter.ScrollablePagerAdapter;
import com.calbevex.luzhouapp.mvp.ui.widget.tabLayout.SlidingTabTextLayout;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class DealActivty extends ToolBarBaseSearchActivity {

    @BindView(R.id.tab_layout)
    SlidingTabTextLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    private ScrollablePagerAdapter mAdapter;

    /**
     * Index 0 labels BuyFragment and index 1 labels SaleFragment, following the order the
     * fragments are added in initData.
     */
    private String[] mTitles = {"我买到的", "我卖出的"};
    /**
     * This holds one entry per title, because setViewPager takes titles and icons as parallel
     * arrays.
     */
    private Integer[] mIcons = {0, 0};
    private List<BaseFragment> mFragments;

    @Override
    protected int initContentView() {
        return R.layout.activity_deal;
    }

    /**
     * The list is built in the constructor so that it already exists when initData adds the two
     * tabs.
     */
    public DealActivty() {
        mFragments = new ArrayList<>();
    }

    @Override
    protected void initData() {
        mAdapter = new ScrollablePagerAdapter(getSupportFragmentManager(), mViewPager);

        // The order of the add calls fixes the tab order: buy first, then sale, matching mTitles.
        mFragments.add(BuyFragment.newInstance());
        mFragments.add(SaleFragment.newInstance());

        mAdapter.setFragmentsWithTitles(mFragments, mTitles);
        // The adapter is set before setViewPager, so the tab strip attaches to a pager that
        // already holds its pages.
        mViewPager.setAdapter(mAdapter);

        mTabLayout.setViewPager(mViewPager, mTitles,mIcons);
    }

    @Nonnull
    @Override
    public LifecycleTransformer bindUntilEvent(@Nonnull Object event) {
        return null;
    }


}
