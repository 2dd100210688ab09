/*
 * Builds the home screen: a toolbar with a logo, add and search actions over a ViewPager of column
 * lists joined to an icon tab strip. initData reads a cached MainFirstDataSupport row for the logo
 * and the recommend-tab icon. initColums then turns stored SubclassDataSupport rows into three
 * parallel lists of fragments, titles and icons, and initPager hands these to HomePagerAdapter and
 * the tab layout. The three lists must stay aligned index by index, and initColums must run before
 * initPager. Dagger injects the DetailPresenter3 presenter.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.home;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DoubleClickUtil;
import com.jess.arms.utils.UiUtils;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.component.DaggerHomeComponent;
import com.calbevex.luzhouapp.di.module.PresenterModule6;
import com.calbevex.luzhouapp.mvp.contract.BannerContract;
import com.calbevex.luzhouapp.mvp.presenter.DetailPresenter3;
import com.calbevex.luzhouapp.mvp.model.entity.mainhome.MainFirstDataSupport;
import com.calbevex.luzhouapp.mvp.model.entity.mainhome.SubclassDataSupport;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.columns.ChosenColumns;
import com.calbevex.luzhouapp.mvp.ui.activity.my.friends.GroupAcitivity;
import com.calbevex.luzhouapp.mvp.ui.activity.my.set.WebActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.search.SearchActivity;
import com.calbevex.luzhouapp.mvp.ui.adapter.HomePagerAdapter;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToastPK;
import com.calbevex.luzhouapp.mvp.ui.widget.tabLayout.SlidingTabNetIconLayout;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class HomeFragment extends ToolBarBaseFragment<DetailPresenter3> implements BannerContract.View2 {

    @BindView(R.id.tab_layout)
    SlidingTabNetIconLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.appBar)
    AppBarLayout mAppBarLayout;

    /**
     * This is the first stored MainFirstDataSupport row, or null when none is saved. It is read
     * once in initData and reused by initColums for the first tab icon.
     */
    private MainFirstDataSupport firstSupport;

    /**
     * Tab fragments in tab order; index i matches mTitles[i] and mIcons.get(i).
     */
    private List<com.jess.arms.base.BaseFragment> mFragments = new ArrayList<>();
    /**
     * One icon per tab. The recommend tab gets an empty string when no cached row exists, so the
     * list stays aligned.
     */
    private ArrayList<String> mIcons = new ArrayList<>();

    /**
     * Built at the end of initColums; it is null until then.
     */
    private String[] mTitles;

    private boolean isLoaded = false;

    private boolean isFirst;

    private HomePagerAdapter  mAdapter;

    public static HomeFragment newInstance() {

        return new HomeFragment();
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {

        // PresenterModule6 receives this fragment as its view, and inject fills this fragment's
        // injected fields. This must happen before the presenter is used.
        DaggerHomeComponent.builder()
                .setAppComponent(appComponent)

                .setModule(new PresenterModule6(this))
                .build()
                .inject(this);


    }

    @Override
    public void onResume() {

        super.onResume();

    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initData() {
        super.initData();
        setSwipeBackEnable(false);

        // LitePal's findFirst returns null on an empty table, which selects the bundled logo_top
        // image below.
        firstSupport = DataSupport.findFirst(MainFirstDataSupport.class);
        if(firstSupport!=null){
            setLogo(firstSupport.getTopLogo());
            LogUtils.e("firstSupport  !null");
        }else{
            setLogo(R.mipmap.logo_top);
            LogUtils.e("firstSupport  null");
        }
        // Order matters: initColums fills mFragments, mTitles and mIcons, which initPager reads.
        // Swapping the calls would hand a null title array to the adapter.
        initColums();
        initPager();
        getLogo().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each toolbar action uses the same DoubleClickUtil gate, and the click is dropped
                // when the check returns false.
                if (!DoubleClickUtil.isFastDoubleClick()) {
                    return;
                }

                Intent intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("type", "http://www.newsportal.example/logo.html");
                startActivity(intent);





            }
        });



        setupActionThree(R.mipmap.button_top_add,new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DoubleClickUtil.isFastDoubleClick()) {
                    return;
                }

                Intent intent = new Intent(getActivity(), GroupAcitivity.class);
                intent.putExtra("group", 100);
                startActivity(intent);




            }
        });

        setupActionTwo(R.mipmap.button_top_search, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DoubleClickUtil.isFastDoubleClick()) {
                    return;
                }
                SearchActivity.launchActivity(getActivity());
            }
        });



    }

    private void initColums() {

        // Every stored column row is read, then passed through ChosenColumns.home, and its result
        // is the list used below.
        List<SubclassDataSupport> allHomeColus = DataSupport.findAll(SubclassDataSupport.class);
        allHomeColus = ChosenColumns.home(allHomeColus);

        List<String> strings = new ArrayList<>();
        // The recommend tab is always added first, so even with no usable columns the pager has
        // one page.
        strings.add("推荐");
        mFragments.add(HomeRecommendFragment.newInstance());

        if(firstSupport!=null){
            mIcons.add(firstSupport.getHomeTjLogo());
            LogUtils.e("firstSupport != null");
        }else{
            mIcons.add("");
            LogUtils.e("firstSupport null");
        }




        for (int i = 0; i < allHomeColus.size(); i++) {
            LogUtils.e(" allHomeColus.get(i).getName():"+allHomeColus.get(i).getName());
            LogUtils.e(" allHomeColus.get(i).getName():"+allHomeColus.get(i).getSubitem_id());

            // The category is stored as a string. A non-numeric value throws NumberFormatException
            // and stops the rest of initData.
            int category = Integer.parseInt(allHomeColus.get(i).getCategory());

            // Only rows with category 10 can become tabs; other rows are skipped silently.
            if((category==10)) {


                    int leibie = allHomeColus.get(i).getLeibie();
                    // leibie 1 gives an article list and leibie 2 a picture list, each keyed by
                    // the column's subitem id. Only when leibie is neither does subitem id "104"
                    // select the video list.
                    if (leibie == 1) {
                        mFragments.add(ArticleFragment.newInstance(allHomeColus.get(i).getSubitem_id()));
                        mIcons.add(allHomeColus.get(i).getIcon());
                        strings.add(allHomeColus.get(i).getName());
                    } else if (leibie == 2) {
                        mFragments.add(HomePictureFragment.newInstance(allHomeColus.get(i).getSubitem_id()));
                        mIcons.add(allHomeColus.get(i).getIcon());
                        strings.add(allHomeColus.get(i).getName());

                    } else if ("104".equals(allHomeColus.get(i).getSubitem_id())) {
                        // The video column (视频, offered by the column editor; no leibie, so the
                        // release dialog opens the video release for it) lists the videos.
                        mFragments.add(HomeVieoFragment.newInstance());
                        mIcons.add(allHomeColus.get(i).getIcon());
                        strings.add(allHomeColus.get(i).getName());
                    } else {
                        // An unsupported column adds to none of the three lists, which keeps them
                        // aligned, and shows one toast per such column.
                        MyToastPK.showSuccess("该栏目暂不支持跳转", getActivity());
                    }


            }



        }

        // For example, two supported columns give a title array of length 3 (recommend plus two),
        // matching 3 fragments and 3 icons.
        mTitles = strings.toArray(new String[0]);






    }

    private void initPager() {

        // The child fragment manager ties the tab fragments to this fragment's lifecycle.
        mAdapter = new HomePagerAdapter(getChildFragmentManager() ,mViewPager);
        mAdapter.setFragments(mFragments, mTitles);

        mViewPager.setAdapter(mAdapter);

        // Every page is kept alive off screen, so switching tabs never rebuilds a list. With many
        // columns, all pages stay in memory at once.
        mViewPager.setOffscreenPageLimit(mAdapter.getCount());

        LogUtils.e("home title:"+mTitles.length+"  icon:"+mIcons.size());

        // Titles and icons are passed separately, so the tab strip relies on both having one entry
        // per page; the log line above prints both sizes to check this.
        mTabLayout.setViewPager(mViewPager, mTitles, mIcons);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);


        // The toolbar menu is cleared before menu_home is inflated, so repeated menu creation does
        // not stack duplicate items.
        getToolbar().getMenu().clear();
        getToolbar().inflateMenu(R.menu.menu_home);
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

    @Override
    public void showMessage(@NonNull  String message) {
        // The message is passed to both LogUtils.debugInfo and UiUtils.SnackbarText.
        com.jess.arms.utils.LogUtils.debugInfo(message);
        UiUtils.SnackbarText(message);


    }


    @Override
    public boolean hasBack() {
        // Returns false for the base toolbar fragment's back-button query.
        return false;
    }
}
