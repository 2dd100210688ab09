/*
 * Lists saved search terms, one row each with a delete icon. convert writes the term into tv_text.
 * Clicking the icon deletes every stored SearchHistory record whose text matches, through LitePal,
 * then removes the row at the holder's current position from the adapter data and redraws the
 * list.
 */
package com.calbevex.luzhouapp.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.SearchHistory;
import com.calbevex.luzhouapp.mvp.ui.holder.BaseImageHolder;

import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * 搜索历史记录列表
 */

public class SearchHistoryAdapter extends BaseQuickAdapter<SearchHistory, BaseImageHolder> {

    public SearchHistoryAdapter(Context context, List<SearchHistory> data) {
        super(R.layout.layout_item_search_history, data);

    }

    @Override
    protected void convert(final BaseImageHolder helper, final SearchHistory item) {

        helper.setText(R.id.tv_text, (CharSequence) item.text);

        ImageView remove = (ImageView) helper.getView(R.id.iv_delete);
        remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                LogUtils.e(item.text);
                // Deletes every stored record with that exact text, so duplicates of a term go
                // together, while only one row leaves the list.
                DataSupport.deleteAll(SearchHistory.class, "text = ? ", item.text);
                LogUtils.e("helper.getAdapterPosition():" + helper.getAdapterPosition());
                // Reads the position at click time, not bind time, because earlier removals shift
                // the rows below them.
                getData().remove(helper.getAdapterPosition());
                notifyDataSetChanged();
            }
        });
    }
}
