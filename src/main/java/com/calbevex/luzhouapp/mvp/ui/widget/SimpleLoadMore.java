package com.calbevex.luzhouapp.mvp.ui.widget;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.calbevex.luzhouapp.R;

/**
 * Footer of the paged lists: "loading", "tap to retry" or "no more" by the load-more status.
 */
public class SimpleLoadMore extends LoadMoreView {

    /**
     * All three view ids below must exist in this layout, because the base class switches which
     * one is visible by the load-more status.
     */
    @Override
    public int getLayoutId() {
        return R.layout.layout_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_fail;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_end;
    }
}
