/*
 * Builds the find screen as a ViewPager of tabs, each with a title and an icon. initData reads the
 * first MainFirstDataSupport row from LitePal, then initColums builds three parallel lists
 * (fragments, titles, icons), and initPager feeds them to the adapter and the tab layout. The same
 * row, when present, supplies the toolbar logo and the recommend tab's icon. The logo, the add
 * button and the search button each open another screen.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.find;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.base.BaseFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.columns.ChosenColumns;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.contract.BlankContract;
import com.calbevex.luzhouapp.mvp.presenter.DetailPresenter2;
import com.calbevex.luzhouapp.mvp.model.entity.mainhome.MainFirstDataSupport;
import com.calbevex.luzhouapp.mvp.model.entity.mainhome.SubclassDataSupport;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.find.newfind.NewFindRecommendFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.home.ArticleFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.home.HomePictureFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.my.friends.GroupAcitivity;
import com.calbevex.luzhouapp.mvp.ui.activity.my.set.WebActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.search.SearchActivity;
import com.calbevex.luzhouapp.mvp.ui.adapter.TabPagerAdapter;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToastPK;
import com.calbevex.luzhouapp.mvp.ui.widget.tabLayout.SlidingTabNetIconLayout;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * Implements BlankContract.View2, but setData, showLoading and hideLoading are empty, so presenter
 * callbacks change nothing on screen.
 */
public class FindFragment extends ToolBarBaseFragment<DetailPresenter2> implements BlankContract.View2 {

    public static FindFragment newInstance() {
        FindFragment fragment = new FindFragment();
        return fragment;
    }

    @BindView(R.id.tab_layout)
    SlidingTabNetIconLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    private String[] mTitles;
    private TabPagerAdapter mAdapter;
    /**
     * mFragments, mTitles and mIcons are filled in step, so index i of each list describes the
     * same tab.
     */
    private List<BaseFragment> mFragments = new ArrayList<>();
    private MainFirstDataSupport firstSupport;
    private ArrayList<String> mIcons=new ArrayList<>();

    @Override
    protected int initContentView() {
        return R.layout.fragment_find;
    }

    @Override
    protected void initData() {
        super.initData();

        setSwipeBackEnable(false);
        // findFirst gives null when the table has no rows; every use of firstSupport below checks
        // for that.
        firstSupport = DataSupport.findFirst(MainFirstDataSupport.class);
        // initColums must run before initPager, which reads mTitles; if the order is swapped,
        // mTitles.length throws NullPointerException.
        initColums();
        initPager();
        if (firstSupport != null) {
            setLogo(firstSupport.getTopLogo());
        }else
        {
            setLogo(R.mipmap.logo_top);
        }

        // The logo opens WebActivity with a fixed page address passed in the "type" extra.
        getLogo().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick()) return;
                Intent intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("type", "http://www.site.example/logo.html");//打开logo栏目
                startActivity(intent);
            }
        });
        setupActionThree(R.mipmap.button_top_add, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick()) return;

                Intent intent = new Intent(getActivity(), GroupAcitivity.class);
                // The extra "group" is set to 100 for GroupAcitivity, which reads it.
                intent.putExtra("group", 100);
                startActivity(intent);

            }
        });
        setupActionTwo(R.mipmap.button_top_search, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick()) return;

                SearchActivity.launchActivity(getActivity());
            }
        });
    }

    /**
     * Fills the tab lists: the recommend tab always comes first, then one tab for each category-20
     * column whose leibie is 1 or 2, in the order ChosenColumns.find returns them.
     */
    private void initColums() {
        List<SubclassDataSupport> all = DataSupport.findAll(SubclassDataSupport.class);
        all = ChosenColumns.find(all);
        ArrayList<String> colums = new ArrayList<>();
        if (firstSupport != null) {
            mIcons.add(firstSupport.getMimiTjLogo());
            LogUtils.e("firstSupport != null");
        } else {
            // An empty icon is still added so that mIcons keeps one entry for each tab.
            mIcons.add("");
            LogUtils.e("firstSupport null");
        }

        mFragments.add(NewFindRecommendFragment.newInstance());
        colums.add("推荐");

        for (int i = 0; i < all.size(); i++) {
            // Integer.parseInt throws NumberFormatException if a category is not numeric, and that
            // stops initData.
            if (Integer.parseInt(all.get(i).getCategory()) == 20) {

                // leibie 1 makes an ArticleFragment and 2 a HomePictureFragment. Other values show
                // a toast and add nothing, so all three lists stay the same length. Example:
                // columns (20,1,"A"), (20,3), (5,1) give tabs [推荐, A] and one toast.
                if (all.get(i).getLeibie() == 1) {
                    mFragments.add(ArticleFragment.newInstance(all.get(i).getSubitem_id()));
                    mIcons.add(all.get(i).getIcon());
                    colums.add(all.get(i).getName());

                } else if (all.get(i).getLeibie() == 2)//图片
                {
                    mFragments.add(HomePictureFragment.newInstance(all.get(i).getSubitem_id()));
                    mIcons.add(all.get(i).getIcon());
                    colums.add(all.get(i).getName());
                } else {
                    MyToastPK.showSuccess("该栏目暂不支持跳转", getActivity());
                }

            }
        }
        mTitles = colums.toArray(new String[]{});

    }


    private void initPager() {
        LogUtils.e("find title:" + mTitles.length + "  icon:" + mIcons.size());

        mAdapter = new TabPagerAdapter(getChildFragmentManager(), mViewPager);
        mAdapter.setFragments(mFragments, mTitles);
        mViewPager.setAdapter(mAdapter);

        // The limit equals the page count, so the ViewPager keeps every tab fragment alive instead
        // of rebuilding them when swiping.
        mViewPager.setOffscreenPageLimit(mAdapter.getCount());

        // Titles and icons are matched by index; their sizes are logged in initPager, since any
        // gap between them would misalign the tab icons.
        mTabLayout.setViewPager(mViewPager, mTitles,mIcons);

    }


    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * The message is logged and also shown as a snackbar.
     */
    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.LogUtils.debugInfo(message);
        com.jess.arms.utils.UiUtils.SnackbarText(message);

    }

    @Override
    public boolean hasBack() {
        // false removes the back action from this top-level screen.
        return false;
    }

    /**
     * Left empty: this fragment builds no Dagger component, so no presenter is injected from here.
     */
    @Override
    protected void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {

    }
}
