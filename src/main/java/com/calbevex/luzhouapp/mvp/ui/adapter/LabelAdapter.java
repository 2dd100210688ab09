/*
 * Binds each Detail.Label into the text view of the label layout, one row per item.
 */
package com.calbevex.luzhouapp.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.Detail;
import com.calbevex.luzhouapp.mvp.ui.holder.BaseImageHolder;

import java.util.List;

/**
 * 标签
 */
public class LabelAdapter extends BaseQuickAdapter<Detail.Label, BaseImageHolder> {

	public LabelAdapter(@Nullable List<Detail.Label> data) {
		super(R.layout.layout_item_detail_label, data);
	}

	@Override
	protected void convert(BaseImageHolder helper, Detail.Label item) {
		// Empty text shows the fixed fallback label instead. text must not be null, since length
		// is called on it.
		if(item.text.length() == 0){
			helper.setText(R.id.tv_label, "标签");
		}else {
			helper.setText(R.id.tv_label, item.text);
		}
	}
}
