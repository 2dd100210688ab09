/*
 * Base fragment that inflates its layout once and loads data lazily, only after both the view is
 * ready and the fragment is visible to the user. Three flags are shared between onActivityCreated
 * and setUserVisibleHint, and either can arrive first: the hint may come before the view exists.
 * Both callbacks go through tryLazyLoad, so loadData runs on whichever call completes the
 * conditions. Subclasses supply the layout id, initViews and loadData, and may override
 * initListener and initData.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class LazyFragment extends Fragment {

    protected Context context;
    /**
     * Set in onActivityCreated and never cleared, not even in onDestroyView.
     */
    protected boolean isViewCreated;
    protected boolean isVisibleToUser;
    /**
     * Once true, it stays true for the fragment's life, so a recreated view does not reload unless
     * lazyLoad(true) is called.
     */
    protected boolean isDataLoaded;
    protected View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The inflated view is kept in rootView and reused when the view is recreated, so
        // initViews runs only for the first inflation.
        if (rootView == null) {
            context = getContext();
            rootView = View.inflate(context, getLayoutId(), null);
            initViews(rootView);
        } else {
            // A reused view may still be attached to its previous container, and Android refuses
            // to add a view that already has a parent, so it is detached first.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The flag is set before tryLazyLoad so that a visibility hint that arrived earlier now
        // triggers the load.
        isViewCreated = true;
        initListener();
        initData();
        tryLazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        tryLazyLoad();
    }

    public boolean tryLazyLoad() {
        return lazyLoad(false);
    }

    public boolean lazyLoad(boolean force) {
        /**
         * 当视图初始化完并对用户可见的时加载数据，并只加载一次除非强制加载
         */
        if (isVisibleToUser && isViewCreated && (!isDataLoaded || force)) {
            // Example: hint true arrives first, so the view flag is false and nothing loads;
            // onActivityCreated then loads. A later hint false then true loads nothing more,
            // because isDataLoaded is set.
            loadData();
            isDataLoaded = true;
            return true;
        }
        return false;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * 初始化布局
     *
     * @param v
     */
    protected abstract void initViews(View v);

    /**
     * 获取布局ID
     *
     * @return
     */
    protected abstract int getLayoutId();

    /**
     * 初始化事件监听器
     */
    protected void initListener() {

    }

    /**
     * 初始化数据，视图创建完成后回调
     */
    protected void initData() {
        //do nothing
    }

    /**
     * 加载数据，视图创建完成且对用户可见时触发
     */
    public abstract void loadData();

}
