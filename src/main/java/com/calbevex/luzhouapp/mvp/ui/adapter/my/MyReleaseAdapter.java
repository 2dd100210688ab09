/*
 * Shows a list of MyBaseModelResult items, each in one of three layouts chosen per item.
 * getDefItemViewType reads each item's getItemType, and onCreateDefViewHolder hands that type to
 * createHolder, which builds the matching holder around the layout registered in layoutIds.
 * convert then passes each item and its adapter position to that holder's bindData.
 */
package com.calbevex.luzhouapp.mvp.ui.adapter.my;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.MyBaseModelResult;
import com.calbevex.luzhouapp.mvp.ui.holder.mine.CoverStatusHolder;
import com.calbevex.luzhouapp.mvp.ui.holder.mine.ReviewStatusHolder;
import com.calbevex.luzhouapp.mvp.ui.holder.mine.TimeStatusHolder;
import com.calbevex.luzhouapp.mvp.ui.holder.BaseImageHolder;

import java.util.List;

public class MyReleaseAdapter extends BaseQuickAdapter {
    /**
     * Maps item type to layout resource; the constructor fills it through addItemType.
     */
    private SparseArray<Integer> layoutIds;
    private static final int NO_TYPE = -0xFF;

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    //绑定数据
    protected void convert(BaseViewHolder helper, Object item) {
        // Both casts assume every item is a MyBaseModelResult and every holder came from
        // createHolder as a BaseImageHolder.
        bindResult((BaseImageHolder) helper, (MyBaseModelResult) item);
    }


    public MyReleaseAdapter(List data) {
        super(data);

        // Types 1 to 3 are the only ones registered, so they are the only types getLayoutId can
        // resolve.
        addItemType(1, R.layout.layout_item_myrelease_one);
        addItemType(2, R.layout.layout_item_myrelease_two);
        addItemType(3, R.layout.layout_item_myrelease_three);
    }

    /**
     * SparseArray.get returns null for an unregistered type, and unboxing that null into an int
     * throws a NullPointerException.
     */
    private int getLayoutId(int type) {
        return layoutIds.get(type);
    }

    /**
     * 记录类型对应的布局
     *
     * @param type
     * @param layoutResId
     */
    private void addItemType(int type, @LayoutRes int layoutResId) {
        // The map is created on first use, so the calls made during construction find it ready.
        if (layoutIds == null) {
            layoutIds = new SparseArray<>();
        }
        layoutIds.put(type, layoutResId);
    }

    /**
     * 获得holder的type
     *
     * @param position
     * @return
     */
    @Override
    protected int getDefItemViewType(int position) {
        return ((MyBaseModelResult) mData.get(position)).getItemType();
    }

    /**
     * Type 1 gets a ReviewStatusHolder, 2 a TimeStatusHolder and 3 a CoverStatusHolder; the
     * default branch casts the base holder and throws a ClassCastException unless it is a
     * BaseImageHolder.
     */
    protected BaseImageHolder createHolder(ViewGroup parent, int viewType) {

        int layoutId = getLayoutId(viewType);
        LogUtils.e("--Type ----"+viewType);
        switch (viewType) {
            case 1:
                return new ReviewStatusHolder(getItemView(layoutId, parent));
            case 2:
                return new TimeStatusHolder(getItemView(layoutId, parent));
            case 3:
                return new CoverStatusHolder(getItemView(layoutId, parent));
            default:
                return (BaseImageHolder) super.onCreateDefViewHolder(parent, viewType);
        }
    }




    //绑定视图
    protected void bindResult(BaseImageHolder helper, MyBaseModelResult item) {

        helper.bindData(item, helper.getAdapterPosition());
    }


}
