/*
 * Hosts the search screen: a text box above a ViewPager of result pages, each a
 * SearchRecyclerFragment. Typed text flows through an RxTextView subscription into mSearchStr.
 * Each search trigger hands that value to the current page's requestSearch: the keyboard search
 * key, the top search button, a page switch, a history or hot item tap (via setSearchStr), or a
 * launch string. Emptying the box sends every page back to its hot and history view, and
 * clearHistory fans out to all pages. getCurrentFragment relies on mFragments being in the same
 * order as the adapter's pages.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.search;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseFragment;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.adapter.ScrollablePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import rx.functions.Action1;

public class SearchActivity extends BaseActivity {
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    @BindView(R.id.et_search)
    EditText mSearchView;

    @BindView(R.id.iv_search_delete)
    ImageView ivSearchDelete;

    /**
     * Latest text of the search box, kept in step by the textChanges subscription; it starts as
     * the launch extra and is what the search triggers pass on.
     */
    private String mSearchStr;

    private ScrollablePagerAdapter mAdapter;
    /**
     * Pages in ViewPager order; getCurrentFragment indexes it by the current item, and the loops
     * cast each entry to SearchRecyclerFragment.
     */
    private List<BaseFragment> mFragments = new ArrayList<>();

    public static void launchActivity(Context context) {
        context.startActivity(new Intent(context, SearchActivity.class));
    }

    /**
     * Opens the screen with a preset query under the "search_str" extra, which initData puts into
     * the box and searches once the page list is built.
     */
    public static void launchActivity(Context context, String searchStr) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("search_str", searchStr);
        context.startActivity(intent);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_search, null, false);
    }

    @Override
    protected void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {

    }

    @Override
    protected void initData() {
        setSwipeBackEnable(true);
        mSearchView.setHint("搜索感兴趣的内容");
        // The delete icon empties the box, which through the text subscription hides each page's
        // results. It also posts an empty payload on the "event__hide_image" tag so subscribed
        // pages hide their empty placeholder.
        ivSearchDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSearchView.setText("");
                EventBus.getDefault().post("", "event__hide_image");
            }
        });
        mSearchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled and consumed; returning false for
                // other actions lets the editor's default behaviour run.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    getCurrentFragment().requestSearch(mSearchStr, true);
                    //关闭虚拟键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    }
                    return true;
                }
                return false;
            }
        });
        mSearchStr = getIntent().getStringExtra("search_str");
        if (!TextUtils.isEmpty(mSearchStr)) {
            mSearchView.setText(mSearchStr);
            // Posted rather than run now because mFragments is still empty at this point; the
            // runnable runs after initData has added the pages, so getCurrentFragment has an entry
            // to return.
            mSearchView.post(new Runnable() {
                @Override public void run() {
                    getCurrentFragment().requestSearch(mSearchStr, true);
                }
            });
        }
        mAdapter = new ScrollablePagerAdapter(getSupportFragmentManager(), mViewPager);
        mFragments.add(SearchArticleFragment.newInstance());
        mAdapter.setFragments(mFragments);
        mViewPager.setAdapter(mAdapter);
        // Keeps every page alive off screen; with the single page added above the limit is 1.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Switching pages re-runs the current query on the newly shown page; requestSearch
                // ignores it when that page already shows the same string.
                getCurrentFragment().requestSearch(mSearchStr, true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // RxTextView's stream emits the current text on subscribe and again on every edit,
        // including setText calls, so mSearchStr is already updated when setSearchStr reads it
        // right after setText.
        RxTextView.textChanges(mSearchView).subscribe(new Action1<CharSequence>() {
            @Override public void call(CharSequence charSequence) {
                handleSearchText(charSequence);
            }

            public void handleSearchText(CharSequence text) {
                mSearchStr = text.toString();
                mSearchView.post(new Runnable() {
                    @Override public void run() {
                        // Checks the captured text rather than mSearchStr; only an empty box
                        // resets the pages, while non-empty edits wait for an explicit search.
                        if (TextUtils.isEmpty(text)) {
                            for (int i = 0; i < mFragments.size(); i++) {
                                ((SearchRecyclerFragment)mFragments.get(i)).hideSearchRecycler();
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Clears search history on every page; reached from a page's clear button.
     */
    public void clearHistory() {
        for (int i = 0; i < mFragments.size(); i++) {
            ((SearchRecyclerFragment)mFragments.get(i)).clearHistory();
        }
    }

    /**
     * Used by history and hot item taps: setText updates mSearchStr through the text subscription
     * before the search call reads it.
     */
    public void setSearchStr(String searchStr) {
        mSearchView.setText(searchStr);
        getCurrentFragment().requestSearch(mSearchStr, true);
    }
    @OnClick(R.id.btn_top_back)
    public void onBack(View v) {
        onBackPressedSupport();
    }

    @OnClick(R.id.btn_top_search)
    public void onSearch(View v) {
        // Searches the current text on the visible page, then hides the keyboard.
        getCurrentFragment().requestSearch(mSearchStr, true);
        KeyboardUtils.hideSoftInput(this);
    }

    /**
     * Needs mFragments to be filled and to match the adapter's page order.
     */
    private SearchRecyclerFragment getCurrentFragment() {
        int currentItem = mViewPager.getCurrentItem();
        return (SearchRecyclerFragment) mFragments.get(currentItem);
    }
}
