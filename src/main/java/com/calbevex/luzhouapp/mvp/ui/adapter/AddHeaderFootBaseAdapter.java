/*
 * Base RecyclerView adapter that can reserve a position for a header before the data and one for a
 * footer after it, under two private flags that both start false. getItemCount adds one slot for
 * each flag that is set, getItemViewType maps each position to the header, footer or item type,
 * and getHolder builds a holder for that type. Subclasses give the row layout through
 * getItemLayoutId. They must also assign context before holders are created, because item rows are
 * inflated from it.
 */
package com.calbevex.luzhouapp.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.calbevex.luzhouapp.mvp.ui.activity.shuoshuo.FooterHolder;
import com.calbevex.luzhouapp.mvp.ui.activity.shuoshuo.HeaderHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 向数据源第一条添加HeaderView 、最后一条添加FooterView
 *
 */

public abstract class AddHeaderFootBaseAdapter extends DefaultAdapter<RecyclerView.ViewHolder> {
    /**
     * 上拉加载更多
     */
    public static final int PULLUP_LOAD_MORE = 0;

    /**
     * 正在加载中
     */
    public static final int LOADING_MORE = 1;
    /**
     * 没有更多数据了
     */
    public static final int LOADING_NO_MORE = 3;

    /**
     * 没有更多数据了
     */
    public static final int LOAD_NO = 4;


    /**
     * 上拉加载更多
     */
    public int LOAD_MORE_STATE = PULLUP_LOAD_MORE;
    /**
     * item type
     */
    public static final int TYPE_FOOTER = 1;  //说明是带有Footer的
    public static final int TYPE_HEADER = 2;  //说明是带有Header的
    public static final int TYPE_ITEM = 0;  //说明是不带有header和footer的
    /**
     * With both flags false, the count and view types cover only mInfos and every position is
     * TYPE_ITEM.
     */
    private boolean isHasHeader = false;
    private boolean isHasFooter = false;
    private View headView;
    private View footView;

    /**
     * getHolder inflates item rows from this context, so it must be non-null before the first item
     * holder is created.
     */
    public Context context;

    /**
     * 默认没有footer和header
     *
     * @param data
     */
    public AddHeaderFootBaseAdapter(List<RecyclerView.ViewHolder> data) {
        super(data);
    }

    public LayoutInflater mInflater;

    /**
     * Layout resource that getHolder inflates for each plain data row.
     */
    public abstract int getItemLayoutId();


    @Override
    public BaseHolder<RecyclerView.ViewHolder> getHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            return new FooterHolder(headView);
        } else if (viewType == TYPE_HEADER) {
            return new HeaderHolder(headView);
        } else {
            // An item row binds no data here, so the data-less holder carries the inflated row.
            return new HeaderHolder(LayoutInflater.from(context).inflate(getItemLayoutId(), null, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A header takes position 0, so data rows shift down by one.
        if (isHasHeader && position == 0) {
            return TYPE_HEADER;
        }
        // Example with 5 items: with a header and a footer the count is 7, the header is at 0,
        // items are at 1–5 and the footer is at 6; with only a footer it sits at 5.
        if (isHasHeader && isHasFooter && position == mInfos.size() + 1) {
            return TYPE_FOOTER;
        } else if (!isHasHeader && isHasFooter && position == mInfos.size()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public int getItemCount() {
        // Starts from the data size and adds one slot for each of the header and the footer that
        // is enabled.
        int itemCount = mInfos.size();
        if (isHasFooter) {
            itemCount++;
        }

        if (isHasHeader) {
            itemCount++;
        }
        return itemCount;
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {

        /**
         * Caches findViewById results by id so repeat lookups skip walking the view tree; a lookup
         * that finds nothing stores null, and get then returns null again, so that id is searched
         * again on the next call.
         */
        private Map<Integer, View> viewsCache = new HashMap<>();

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        public View getView(int id) {
            View view = viewsCache.get(id);
            if (view == null) {
                view = itemView.findViewById(id);
                viewsCache.put(id, view);
            }
            return view;
        }
    }
}
