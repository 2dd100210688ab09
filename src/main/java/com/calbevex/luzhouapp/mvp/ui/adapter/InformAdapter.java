/*
 * Shows a list of text options with single selection. The constructor wraps each string in an
 * InformItem, and convert shows its text plus a check mark when isCheck is set. selectItem moves
 * the check so that at most one item is marked, and getSelectedItem returns that item.
 */
package com.calbevex.luzhouapp.mvp.ui.adapter;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.InformItem;
import com.calbevex.luzhouapp.mvp.ui.holder.BaseImageHolder;

import java.util.List;

public class InformAdapter extends BaseQuickAdapter<InformItem, BaseImageHolder> {

    /**
     * Null until selectItem is first called.
     */
    private InformItem selectedItem;//选中的栏目

    public InformAdapter(@LayoutRes int layoutResId, List<String> data) {
        super(layoutResId);
        for (int i = 0; i < data.size(); i++) {
            final InformItem item = new InformItem();
            item.inform = data.get(i);
            // Only the last string is flagged isEditInform; an empty list adds no items.
            item.isEditInform = i == data.size() - 1;
            addData(item);
        }
    }

    @Override
    protected void convert(BaseImageHolder helper, InformItem item) {
        helper.setText(R.id.text_view, item.inform);
        helper.setVisible(R.id.iv_determine, item.isCheck);
    }

    /**
     * 获取选中的栏目
     */
    public InformItem getSelectedItem() {
        return selectedItem;
    }

    /**
     * 选中当前栏目
     *
     * @param position 当前栏目在数据源的位置
     */
    public void selectItem(int position) {
        // Clearing the previous item first keeps at most one isCheck true. notifyDataSetChanged
        // then rebinds every row, so the old check mark disappears too; position must index an
        // existing item.
        if (selectedItem != null) {
            selectedItem.isCheck = false;
        }
        selectedItem = getItem(position);
        selectedItem.isCheck = true;
        notifyDataSetChanged();
    }

}
