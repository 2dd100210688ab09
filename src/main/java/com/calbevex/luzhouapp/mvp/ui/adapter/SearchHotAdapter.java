/*
 * Lists hot search terms, writing each item's ranking and text as strings into
 * layout_item_search_hot rows.
 */
package com.calbevex.luzhouapp.mvp.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.SearchHot;
import com.calbevex.luzhouapp.mvp.ui.holder.BaseImageHolder;

import java.util.List;

/**
 * 热搜词
 */

public class SearchHotAdapter extends BaseQuickAdapter<SearchHot, BaseImageHolder> {

    public SearchHotAdapter(Context context, List<SearchHot> data) {
        super(R.layout.layout_item_search_hot, data);

    }

    @Override
    protected void convert(final BaseImageHolder helper, final SearchHot item) {

        // String.valueOf turns the ranking into text, so the view shows it as text whatever its
        // type.
        helper.setText(R.id.tv_ranking, (CharSequence) String.valueOf(item.ranking));
        helper.setText(R.id.tv_text, (CharSequence) String.valueOf(item.text));
    }
}
