package com.calbevex.luzhouapp.mvp.ui.activity.my.friends;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.base.BaseFragment;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.api.my.IMy;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.MyNumberResult;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseSearchActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.my.set.BlackListActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.otherfriends.OtherFriendActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.otherfriends.SearchFriendsActivity;
import com.calbevex.luzhouapp.mvp.ui.adapter.ScrollablePagerAdapter;
import com.calbevex.luzhouapp.mvp.ui.utils.GlideUtils;
import com.calbevex.luzhouapp.mvp.ui.utils.RetrofitHelper;
import com.calbevex.luzhouapp.mvp.ui.utils.UserInfoHelper;
import com.calbevex.luzhouapp.mvp.ui.utils.UserManager;
import com.calbevex.luzhouapp.mvp.ui.widget.tabLayout.SlidingTabLayout;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import org.simple.eventbus.Subscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我的朋友
 */
public class MyFriendsActivity extends ToolBarBaseSearchActivity {
    private ScrollablePagerAdapter mAdapter;
    //Tablayout
    @BindView(R.id.tab_layout)
    SlidingTabLayout mTabLayout;
    //Viewpager
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * One icon per tab, in the same order as mTitles; only the blacklist tab has its own image.
     * Both arrays hold five entries, matching the five fragments added in initPager.
     */
    private Integer[] mIcons = {
            R.mipmap.tab_window_error,R.mipmap.tab_window_error,R.mipmap.tab_window_error,
            R.mipmap.tab_window_error,R.mipmap.tab_blacklist
    };
    private List<BaseFragment> mFragments = new ArrayList<>();
    private String[] mTitles={"我关注","关注我","熟人","访客","黑名单"};
    /**
     * Set only inside the count subscribers below; the values are logged but never shown in the
     * tabs.
     */
    private int fansNumber,attentionNumber;
    @Override
    protected int initContentView() {
        return R.layout.activity_my_friends;
    }


    @Override
    protected void initData() {
        setTitle("朋友们");
        initPager();
        getImageEdit().setVisibility(View.VISIBLE);
        getImageEdit().setImageResource(R.mipmap.button_top_add);
        getImageEdit().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                $startActivity(OtherFriendActivity.class,null);
            }
        });
        getSearch().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle args =new Bundle();
                // This screen passes a null searchFriend value, where the group and category
                // screens pass an empty string.
                args.putString("searchFriend",null);
                $startActivity(SearchFriendsActivity.class,args);
            }
        });
    }

    /**
     * Receives the same "FriendFocus" event that reloads the follow list; here the event is only
     * logged.
     */
    @Subscriber(tag = "FriendFocus")
    public void getNumber(String number) {
        LogUtils.e("EventBus 处理事件");
    }



    private void requestNumber() {
        // The request runs on Schedulers.io() and delivers its results on the main thread, so
        // onNext and onCompleted can touch the views.
        RetrofitHelper.getRetrofit().create(IMy.class).requestNumber(UserManager.getInstance().getUserId()).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new rx.Subscriber() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e("粉丝数量" + fansNumber);
                        LogUtils.e("关注数量" + attentionNumber);
                        // Re-attaches the tab strip with titles only, without the icon array that
                        // initPager passes.
                        mTabLayout.setViewPager(mViewPager, mTitles);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("成功了 complteted");
                    }

                    @Override
                    public void onNext(Object o) {
                        // The raw Subscriber receives Object, so this cast is unchecked; a
                        // response of any other type throws ClassCastException here.
                        BaseJson<MyNumberResult> baseJson = (BaseJson<MyNumberResult>) o;
                        setNumbers(baseJson);
                    }

                    public void setNumbers(BaseJson<MyNumberResult> model) {
                        // Reads the first result only; an empty result list throws
                        // IndexOutOfBoundsException, and a null data or result throws
                        // NullPointerException.
                        fansNumber = model.data.result.get(0).getFensiCount();
                        attentionNumber = model.data.result.get(0).getGuanzhuCount();
                    }
                });
    }

    private void initRequestNumber() {
        RetrofitHelper.getRetrofit().create(IMy.class).requestNumber(UserManager.getInstance().getUserId()).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new rx.Subscriber() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e("粉丝数量" + fansNumber);
                        LogUtils.e("关注数量" + attentionNumber);
                        // Runs only after the stream completes; onError just logs, so a failed
                        // request builds no pager.
                        initPager();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("成功了 complteted");
                    }

                    @Override
                    public void onNext(Object o) {
                        BaseJson<MyNumberResult> baseJson = (BaseJson<MyNumberResult>) o;
                        setNumbers(baseJson);
                    }

                    public void setNumbers(BaseJson<MyNumberResult> model) {
                        fansNumber = model.data.result.get(0).getFensiCount();
                        attentionNumber = model.data.result.get(0).getGuanzhuCount();
                    }
                });
    }

    private void initPager() {
        mAdapter = new ScrollablePagerAdapter(getSupportFragmentManager(), mViewPager);
        // Appends to mFragments without clearing it, so each call adds five more entries to the
        // same list.
        mFragments.add(AttentionFragment.newInstance(UserInfoHelper.getUid()));
        mFragments.add(FansFragment.newInstance(UserInfoHelper.getUid()));
        mFragments.add(ShurenFragment.newInstance(UserInfoHelper.getUid()));
        mFragments.add(VisitorFragment.newInstance(UserInfoHelper.getUid()));
        // The blacklist page comes from BlackListActivity.newInstance and joins the same
        // BaseFragment list as the other four.
        mFragments.add(BlackListActivity.newInstance(UserInfoHelper.getUid()));
        mAdapter.setFragmentsWithTitles(mFragments,mTitles);
        mViewPager.setAdapter(mAdapter);
        // The limit equals the page count (5), so every page stays alive and switching tabs
        // neither rebuilds pages nor reloads their lists.
        mViewPager.setOffscreenPageLimit(mAdapter.getCount());
        mTabLayout.setViewPager(mViewPager, mTitles, mIcons);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Counting from 0 in the order the pages were added, position 3 is the visitors
                // page. The static GlideUtils.flagThree is true only while that page is selected.
                if (position == 3) {
                    GlideUtils.flagThree = true;
                } else {
                    GlideUtils.flagThree = false;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Nonnull
    @Override
    public LifecycleTransformer bindUntilEvent(@Nonnull Object event) {
        return null;
    }
}
