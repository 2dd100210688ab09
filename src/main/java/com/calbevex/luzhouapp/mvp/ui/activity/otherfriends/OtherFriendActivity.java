/*
 * Runs the add-friends screen: a search box from the toolbar search base class, above five fixed
 * tabs in a ViewPager, each backed by its own friend-list fragment. initData builds the pager
 * first, then keeps every edit of the search box in mSearchText. The search button passes that
 * cached text to SearchFriendsActivity under the "searchFriend" key. The tab strip reads titles
 * and icons by the same index as the fragment list, so mFragments, mTitles and mIcons must stay
 * the same length and in the same order.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.otherfriends;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jess.arms.base.BaseFragment;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseSearchActivity;
import com.calbevex.luzhouapp.mvp.ui.adapter.ScrollablePagerAdapter;
import com.calbevex.luzhouapp.mvp.ui.widget.tabLayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class OtherFriendActivity extends ToolBarBaseSearchActivity {

    @BindView(R.id.appBar)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.tab_layout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * List order is tab order: the fragment at index i is shown under mTitles[i] with icon
     * mIcons.get(i).
     */
    private List<BaseFragment> mFragments = new ArrayList<>();

    /**
     * Trimmed copy of the search box text. RxTextView.textChanges emits the current text as soon
     * as it is subscribed, so this is set while initData is still running.
     */
    private String mSearchText;
    /**
     * Five captions, one for each fragment that initPager adds, in the same order.
     */
    private String[] mTitles = {"推荐", "最受关注", "朋友最多", "已认证", "名人"};

    private ScrollablePagerAdapter mAdapter;
    private ArrayList<Integer> mIcons = new ArrayList<>();
    private boolean isFirst;

    @Override
    protected int initContentView() {
        return R.layout.activity_other_friends;
    }

    @Override
    public boolean hasBack() {
        return false;
    }

    @Override
    protected void initData() {
        initPager();
        setTitle("添加朋友");
        // Every keystroke overwrites mSearchText, and the search click reads this cached value
        // instead of the view, so both must stay wired together.
        RxTextView.textChanges(getEditText()).subscribe(new Action1<CharSequence>() {
            @Override
            public void call(CharSequence charSequence) {
                onSearchTextChanged(charSequence);
            }

            public void onSearchTextChanged(CharSequence text) {
                mSearchText = text.toString().trim();
            }
        });
        getSearch().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is ignored when com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick() returns false.
                if (!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick()) {
                    return;
                }
                Bundle bundle = new Bundle();
                // SearchFriendsActivity reads the text back under the key "searchFriend". No
                // "type" extra is put, so its getInt("type") returns 0, which
                // SearchFriendsFragment treats as the global search with recommendations.
                bundle.putString("searchFriend", mSearchText);
                $startActivity(SearchFriendsActivity.class, bundle);
            }
        });
    }

    private void initPager() {
        // The adapter receives the ViewPager as well as the fragment manager; its pages and titles
        // are supplied below through setFragmentsWithTitles.
        mAdapter = new ScrollablePagerAdapter(getSupportFragmentManager(),
                mViewPager);

        mIcons.add(R.mipmap.tab_window_error);
        mIcons.add(R.mipmap.tab_window_error);
        mIcons.add(R.mipmap.tab_window_error);
        mIcons.add(R.mipmap.tab_window_error);
        mIcons.add(R.mipmap.tab_window_error);

        mFragments.add(RecommendFragment.newInstance());
        mFragments.add(MostFocusFragment.newInstance());
        mFragments.add(MostFriendsFragment.newInstance());
        mFragments.add(AuthenticatedFragment.newInstance());
        mFragments.add(CelebrityFragment.newInstance());

        mAdapter.setFragmentsWithTitles(mFragments, mTitles);

        mViewPager.setAdapter(mAdapter);
        // The limit equals the page count (5), so all tab fragments stay alive and the ViewPager
        // does not tear down off-screen lists and reload them when the user switches back.
        mViewPager.setOffscreenPageLimit(mAdapter.getCount());
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        mTabLayout.setViewPager(mViewPager, mTitles, mIcons);
    }
}
