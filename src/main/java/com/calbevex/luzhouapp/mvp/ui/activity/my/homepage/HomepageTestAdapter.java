/*
 * BaseQuickAdapter over plain strings that writes each string into the tv_homepagetest TextView of
 * the given item layout.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.homepage;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevex.luzhouapp.R;

import java.util.List;

public class HomepageTestAdapter extends BaseQuickAdapter<String ,BaseViewHolder> {

  private int layoutRes;

  public HomepageTestAdapter(@LayoutRes int layoutResId,
      @Nullable List data) {
    // The layout passed in must contain tv_homepagetest, because convert sets text on that id for
    // every row.
    super(layoutResId, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, String item) {
    helper.setText(R.id.tv_homepagetest,item);
  }
}
