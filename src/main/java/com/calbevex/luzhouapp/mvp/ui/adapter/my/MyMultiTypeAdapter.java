/*
 * Shows items of four types whose holder class and layout both follow each item's getItemType().
 * The constructor fills a SparseArray mapping type to layout. onCreateDefViewHolder picks the
 * holder class for the type and inflates the registered layout. convert leaves all binding to the
 * holder's bindData.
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
import com.calbevex.luzhouapp.mvp.ui.holder.BaseImageHolder;
import com.calbevex.luzhouapp.mvp.ui.holder.HomeItemViewHolder;
import com.calbevex.luzhouapp.mvp.ui.holder.mine.CoverTimeAltHolder;
import com.calbevex.luzhouapp.mvp.ui.holder.mine.CoverTimeHolder;
import com.calbevex.luzhouapp.mvp.ui.holder.mine.ThreePictureHolder;

import java.util.List;

public class MyMultiTypeAdapter extends BaseQuickAdapter {

    /**
     * Created on the first registerLayout call and filled only by the constructor.
     */
    private SparseArray<Integer> layoutIds;

    private static final int NO_TYPE = -255;

    public MyMultiTypeAdapter(List result) {
        super(result);
        LogUtils.e("--执行了 构造函数");
        this.registerLayout(1, R.layout.layout_item_foot_collect_one);
        this.registerLayout(2, R.layout.layout_item_foot_collect_two);
        this.registerLayout(3, R.layout.layout_item_foot_collect_three);
        this.registerLayout(4, R.layout.layout_item_home_four);
    }


    private int getLayoutId(int viewType) {
        return layoutIds.get(viewType);
    }

    /**
     * Creates the map lazily on first use. Registering a type again replaces its layout.
     */
    private void registerLayout(int type, @LayoutRes int layoutId) {
        if (layoutIds == null) {
            layoutIds = new SparseArray<>();
        }
        layoutIds.put(type, layoutId);
    }

    /**
     * item的类型
     */
    @Override
    protected int getDefItemViewType(int position) {
        // Every item in mData must be a MyBaseModelResult; its getItemType() becomes the view type
        // and the key for the layout lookup.
        return ((MyBaseModelResult) mData.get(position)).getItemType();
    }

    /**
     * 创建一个查看保持者
     */
    protected BaseImageHolder createItemHolder(ViewGroup parent, int viewType) {
        int layoutId = getLayoutId(viewType);
        switch (viewType) {
            case 1:
                return new ThreePictureHolder(getItemView(layoutId, parent));

            case 2:
                return new CoverTimeAltHolder(getItemView(layoutId, parent));

            case 3:
                return new CoverTimeHolder(getItemView(layoutId, parent));
            case 4:
                return new HomeItemViewHolder(getItemView(layoutId, parent));

            // Types outside 1 to 4 fall back to the library's own holder creation, cast to
            // BaseImageHolder.
            default:
                return (BaseImageHolder) super.onCreateDefViewHolder(parent, viewType);
        }
    }

    //显示item内容
    @Override
    protected void convert(BaseViewHolder helper, Object data) {
        // The casts hold as long as items are MyBaseModelResult and holders come from
        // createItemHolder.
        bindResult((BaseImageHolder) helper, (MyBaseModelResult) data);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Routing creation through createItemHolder replaces the library's single-layout inflation
        // with the per-type holder and layout.
        return createItemHolder(parent, viewType);
    }


    protected void bindResult(BaseImageHolder holder, MyBaseModelResult result) {

        // Binding is left wholly to the holder, which gets the item together with its current
        // adapter position.
        holder.bindData(result, holder.getAdapterPosition());
    }
}
