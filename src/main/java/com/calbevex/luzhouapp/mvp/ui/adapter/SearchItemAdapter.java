/*
 * Adapter over SearchItem entries that inflates a layout_item_detail_comment row for each one;
 * convert binds nothing, so each row shows its layout exactly as inflated.
 */
package com.calbevex.luzhouapp.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.SearchItem;
import com.calbevex.luzhouapp.mvp.ui.holder.BaseImageHolder;

import java.util.List;

public class SearchItemAdapter extends BaseQuickAdapter<SearchItem, BaseImageHolder> {


    public SearchItemAdapter(@Nullable List data) {
        super(R.layout.layout_item_detail_comment, data);

    }


    @Override
    protected void convert(BaseImageHolder helper, SearchItem detailRewardMoneyBean) {
    }
}
