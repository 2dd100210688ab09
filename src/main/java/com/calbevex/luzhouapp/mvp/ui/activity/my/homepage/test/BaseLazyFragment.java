/*
 * Provides a fragment base that inflates its layout once and loads data lazily. onCreateView
 * inflates getLayoutId() and calls initView only the first time, then reuses the same root view.
 * onActivityCreated runs onPrepareData, setupViews and lazyLoad in that order, and
 * setUserVisibleHint also calls lazyLoad. tryLoad calls loadData only when the fragment is visible
 * and its activity is created, and only once unless forced.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.homepage.test;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * function: fragment的基类
 */
public abstract class BaseLazyFragment extends Fragment {

  //----------------常规属性----------------------------------------

  protected Context context;
  protected View rootView;
  protected boolean isVisibleToUser;
  protected boolean isDataLoaded;

  protected boolean isActivityCreated;

  //---------------------------------------------------------------

  /** 获取布局文件 id */
  protected abstract int getLayoutId();

  /** 初始化中途的成员变量（不包括UI） */
  protected void onPrepareData() {};

  /** 获取View */
  protected abstract void initView(View root);

  /** 设置View */
  protected void setupViews() {};

  /** 加载数据 */
  public abstract void loadData();

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
          @Nullable Bundle savedInstanceState) {
    if(rootView == null) {
      context = getContext();
      rootView = View.inflate(context, getLayoutId(), null);
      initView(rootView);
    } else {
      // The cached root may still be attached to its previous container. Removing it first avoids
      // the exception Android raises when a view that already has a parent is added again.
      ViewGroup rootParent = (ViewGroup) rootView.getParent();
      if(rootParent != null) {
        rootParent.removeView(rootView);
      }
    }
    return rootView;
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    isActivityCreated = true;
    onPrepareData();
    setupViews();
    lazyLoad();
  }

  @Override public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    this.isVisibleToUser = isVisibleToUser;
    lazyLoad();
  }

  /** 启动加载，加载一次后保持状态 */
  public boolean lazyLoad() {
    return tryLoad(false);
  }

  /**
   * 尝试加载。 如果 force 为 true，表示强制刷新
   */
  public boolean tryLoad(boolean force) {
    // Example: a visible hint of true that arrives before onActivityCreated returns false. The
    // later onActivityCreated call then loads once, and further hints return false until
    // tryLoad(true) is called.
    if(isVisibleToUser && isActivityCreated && (!isDataLoaded || force)) {
      loadData();
      isDataLoaded = true;
      return true;
    }
    return false;
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
  }
}
